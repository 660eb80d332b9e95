package com.example.happ.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class OrderListActivity$Madapter extends FragmentPagerAdapter {

	final OrderListActivity activity;

	public OrderListActivity$Madapter(OrderListActivity orderlistactivity,
			FragmentManager fragmentmanager) {
		super(fragmentmanager);
		activity = orderlistactivity;
	}

	@Override
	public int getCount() {
		return activity.titles.length;
	}

	@Override
	public CharSequence getPageTitle(int i) {
		return activity.titles[i % activity.titles.length].toUpperCase();
	}

	@Override
	public Fragment getItem(int i){
		return activity.fragments.get(i);
	}
}
