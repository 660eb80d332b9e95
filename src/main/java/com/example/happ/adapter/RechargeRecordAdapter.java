/*
 * Shows recharge records as list rows of amount, description and date, taken from a Card in the
 * list. Rows reuse a RechargeRecordViewHolder from the view's tag. Every bind sets all three
 * texts, so nothing carries over from a recycled row.
 */
package com.example.happ.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.RechargeRecordModel.Card;

import java.util.List;

public class RechargeRecordAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference, not copied. Changes to this list appear after the adapter is told to
	 * redraw.
	 */
	private List<Card> cards;
	private LayoutInflater inflater;

	public RechargeRecordAdapter(Context context, List<Card> cards) {
		this.context = context;
		this.cards=cards;
		this.inflater = LayoutInflater.from(context);
	}


	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The lint warning about inflating with a null parent is suppressed. With no parent, the row
	 * root's layout attributes are not applied at inflation.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Card card = cards.get(position);
		RechargeRecordViewHolder holder = null;
		if (null == convertView) {
			holder = new RechargeRecordViewHolder(this);
			convertView = inflater.inflate(R.layout.item_prestorefund_listview, null);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.tv_amount);
			holder.numberView = (TextView) convertView.findViewById(R.id.tv_number);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (RechargeRecordViewHolder) convertView.getTag();
		}
			holder.amountView.setText(card.getAmount());
			// The view named numberView displays the card's description.
			holder.numberView.setText(card.getDescription());
			holder.timeView.setText(card.getDate_added());
		
		return convertView;
	}

}
