package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.happ.R;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter over eight fixed brand image URLs. Each row's image view is loaded through the
 * shared BitmapUtils loader, with default_img1 shown while loading and on failure. getItem returns
 * the URL string at the position.
 */
public class BigmailBrandAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private BitmapUtils imageLoader;
	private List<String> imageUrls;
	public BigmailBrandAdapter(Context context){
		this.context=context;
		inflater=LayoutInflater.from(context);
		imageLoader=ImageLoader.getBitmapUtils(context);
		imageUrls=new ArrayList<String>();
		// The eight entries repeat three distinct URLs in order, so positions 0, 3 and 6 show the
		// same image. getCount is 8 for as long as this list is not changed.
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765388420865511.jpg");
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765388812465944.jpg");
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765380054317465.jpg");
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765388420865511.jpg");
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765388812465944.jpg");
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765380054317465.jpg");
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765388420865511.jpg");
		imageUrls.add("http://www.images.example/data/upload/mobile/home/04765388812465944.jpg");
	}
	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BigmailBrandViewHolder bigmailBrandViewHolder;
		// Only the image view is cached in the holder. A recycled row reuses it and just loads a
		// new URL.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.big_mail_brand_item,null);
			bigmailBrandViewHolder=new BigmailBrandViewHolder(this);
			bigmailBrandViewHolder.image=(ImageView) convertView.findViewById(R.id.iv_brand);
			convertView.setTag(bigmailBrandViewHolder);
		}else{
			bigmailBrandViewHolder=(BigmailBrandViewHolder) convertView.getTag();
		}
		// Both defaults are set before display is called, so this row's load already uses them.
		imageLoader.configDefaultLoadingImage(R.drawable.default_img1);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1);
		imageLoader.display(bigmailBrandViewHolder.image, imageUrls.get(position));
		return convertView;
	}

}
