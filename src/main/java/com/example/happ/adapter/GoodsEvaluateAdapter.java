/*
 * Lists product reviews. Each row shows the reviewer name, the add time formatted through
 * DateFormatter.formatMinute, a star rating and the review text.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.GoodsEvaluate;
import com.example.happ.util.DateFormatter;

import java.util.List;

public class GoodsEvaluateAdapter extends BaseAdapter{
	
	private List<GoodsEvaluate> evaluations;
	private Context context;
	
	public GoodsEvaluateAdapter(Context context, List<GoodsEvaluate> evaluations){
		this.evaluations = evaluations;
		this.context = context;
	}

	@Override
	public int getCount() {
		return evaluations.size();
	}

	@Override
	public Object getItem(int position) {
		return evaluations.get(position);
	}

	/**
	 * Ids are plain positions, so an item's id changes when the list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsEvaluate evaluate = evaluations.get(position);
		// A fresh row is inflated on every call and the convertView passed in is never reused, so
		// no holder or tag is involved.
		convertView = LayoutInflater.from(context).inflate(R.layout.layout_goods_eval_item, null);
		TextView tvName = (TextView) convertView.findViewById(R.id.tv_buyer_name);
		TextView tvTime = (TextView) convertView.findViewById(R.id.tv_add_time);
		TextView tvContent = (TextView) convertView.findViewById(R.id.tv_eval_content);
		RatingBar ratingBar = (RatingBar) convertView.findViewById(R.id.rb_scores);
		tvName.setText(evaluate.getGeval_frommembername());
		tvTime.setText(DateFormatter.formatMinute(evaluate.getGeval_addtime()));
		// With max 5 the score is the progress directly: a score of 4 fills four fifths of the
		// bar, and ProgressBar clamps values outside 0 to 5.
		ratingBar.setMax(5);
		ratingBar.setProgress(evaluate.getGeval_scores());
		tvContent.setText(evaluate.getGeval_content());
		return convertView;
	}

}
