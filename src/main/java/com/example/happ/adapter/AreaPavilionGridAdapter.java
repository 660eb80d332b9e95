package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.AreaPavilion;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

/**
 * Grid adapter for area pavilions that binds each area's image, Chinese name and English name into
 * a recycled row. When the area has no image URL it shows a bundled drawable instead of loading
 * one.
 */
public class AreaPavilionGridAdapter extends BaseListAdapter<AreaPavilion> {
	private BitmapUtils imageLoader;

	public AreaPavilionGridAdapter(Context context) {
		super(context);
		imageLoader = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder is created and filled on first inflation, then recovered from the tag when
		// the row is reused.
		AreaPavilionViewHolder areaViewHolder;
		if (convertView == null) {
			areaViewHolder = new AreaPavilionViewHolder(this);
			convertView = View.inflate(context, R.layout.area_pavilion_grid_item, null);
			areaViewHolder.image = (ImageView) convertView.findViewById(R.id.iv_area);
			areaViewHolder.title = (TextView) convertView.findViewById(R.id.tv_chinese);
			areaViewHolder.englishName = (TextView) convertView.findViewById(R.id.tv_english);
			convertView.setTag(areaViewHolder);
		} else {
			areaViewHolder = (AreaPavilionViewHolder) convertView.getTag();
		}
		AreaPavilion areaPavilion = getItem(position);
		// A null or empty URL skips the network loader entirely and shows the local area drawable.
		// A recycled row still gets its image reset, so it does not keep the previous row's
		// picture.
		if (areaPavilion.getAreaImgUrl() == null || areaPavilion.getAreaImgUrl().equals("")) {
			areaViewHolder.image.setImageResource(R.drawable.area);
		} else {
			// For a real URL the same area drawable is set as the load-failed default, configured
			// after display is called.
			imageLoader.display(areaViewHolder.image, areaPavilion.getAreaImgUrl());
			imageLoader.configDefaultLoadFailedImage(R.drawable.area);
		}

		areaViewHolder.title.setText(areaPavilion.getAreaChineseName());
		areaViewHolder.englishName.setText(areaPavilion.getAreaEnglishName());
		return convertView;
	}

}
