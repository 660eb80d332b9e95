package com.example.happ.adapter;

import android.widget.TextView;

import com.example.happ.customview.RoundImageView;

/**
 * Holds the icon and name views of one row, plus the adapter that made the holder.
 */
public final class AgencyProcureViewHolder {

	public RoundImageView icon;
	
	public TextView name;
	
	final AgencyProcureAdapter adapter;

	public AgencyProcureViewHolder(AgencyProcureAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
