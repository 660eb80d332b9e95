/*
 * Shows each ordered product as a review row with image, name, price, quantity, star rating and a
 * comment box. Each row is inflated once with a cached OrderEvaluationViewHolder, then rebound for
 * its current position. The position is stored as the tag of the row's RatingBar and EditText.
 * Rating changes pass through this adapter to the OrderEvaluationListener.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.OrderExtendGoods;
import com.example.happ.util.ImageLoader;

import java.util.List;

public class OrderEvaluationAdapter extends BaseAdapter implements RatingBar.OnRatingBarChangeListener {
	private Context context;
	private LayoutInflater inflater;
	private List<OrderExtendGoods> goods;
	/**
	 * Refers only to the last watcher created; each EditText keeps its own through
	 * addTextChangedListener.
	 */
	private EvaluationContentWatcher textWatcher;

	public OrderEvaluationListener listener;

	public OrderEvaluationAdapter(Context context, List<OrderExtendGoods> goods, OrderEvaluationListener listener) {
		this.context = context;
		this.goods = goods;
		inflater = LayoutInflater.from(context);

		this.listener = listener;
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderEvaluationViewHolder holder;
		// Only a fresh row gets a holder, view lookups and a text watcher; recycled rows keep all
		// three through the tag.
		if (convertView == null) {
			holder = new OrderEvaluationViewHolder(this);
			convertView = inflater.inflate(R.layout.item_evaluation_order, null);
			holder.ratingBar = (RatingBar) convertView
					.findViewById(R.id.ratingbar_item_evaluation);
			holder.image = (ImageView) convertView
					.findViewById(R.id.iv_evaluation_item_order_food);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_evaluation_item_order_name);
			holder.price = (TextView) convertView
					.findViewById(R.id.tv_evaluation_item_order_money);
			holder.num = (TextView) convertView
					.findViewById(R.id.tv_evaluation_item_order_num);
			holder.content = (EditText) convertView
					.findViewById(R.id.et_evaluation_item_content);
			// One watcher per row's text box; it is added once, when the row is inflated.
			textWatcher = new EvaluationContentWatcher(this, holder.content);
			holder.content.addTextChangedListener(textWatcher);
			convertView.setTag(holder);
		}

		OrderExtendGoods good = goods.get(position);
		// Both branches leave a holder in the tag, so it is read back here in either case.
		holder = (OrderEvaluationViewHolder) convertView.getTag();
		ImageLoader.display(context, holder.image, good.getGoods_image_url());
		holder.title.setText(good.getGoods_name());
		holder.price.setText("¥"+good.getGoods_price());
		holder.num.setText(good.getGoods_num());
		
		//评分星级
		holder.ratingBar.setTag(position);
		// Tags are reset on every bind because a recycled row can land at another position; the
		// adapter itself is every bar's listener, so it relays each change.
		holder.ratingBar.setOnRatingBarChangeListener(this);
		//评论内容
		holder.content.setTag(position);
		return convertView;
	}

	/**
	 * Passes the bar, whose tag holds its row position, straight to listener; fromUser tells
	 * touches apart from programmatic changes.
	 */
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		listener.onRatingChanged(ratingBar, rating, fromUser);
	}
	
}
