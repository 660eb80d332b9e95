/*
 * Builds a banner ImageView from the view_banner layout and passes its image URL to the
 * BitmapUtils obtained from ImageLoader, with a default drawable configured for failed loads.
 */
package com.example.happ.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.example.happ.R;
import com.lidroid.xutils.BitmapUtils;

/**
 * 广告图加载类
 */
public class BannerLoader {
    /**
     * 创建广告Image View
     *
     * @return 返回广告Image View
     */
    public static ImageView createBanner(Context context, String imageUrl) {
        BitmapUtils bitmapUtils = ImageLoader.getBitmapUtils(context);
        // Inflated with a null parent, so the caller must add the returned view to a container
        // itself.
        ImageView imgBanner = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_banner,null);
        bitmapUtils.display(imgBanner, imageUrl);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img2);
        return imgBanner ;
    }
}
