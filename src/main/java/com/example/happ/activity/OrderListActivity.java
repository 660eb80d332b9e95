/*
 * Shows the order list as six tabs, which pair a ViewPager with a TabPageIndicator. onCreate
 * builds the fragments list in the same order as titles. OrderPagerAdapter serves fragment i with
 * title i for page i. An offscreen limit of 5 keeps all six pages alive once they are created.
 * Fragment clicks and updates happen inside the fragments; this activity handles no network
 * replies.
 */
package com.example.happ.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.fragment.Order2bCancelFragment;
import com.example.happ.fragment.Order2bCompleteFragment;
import com.example.happ.fragment.Order2bEvaluationFragment;
import com.example.happ.fragment.Order2bPayFragment;
import com.example.happ.fragment.Order2bReceiptFragment;
import com.example.happ.fragment.OrderAllFragment;
import com.example.happ.model.HttpTask;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseFragmentActivity {
	
	@ViewInject(R.id.tv_title)
	TextView titleView;

	@ViewInject(R.id.iv_back)
	ImageView backIcon;

	/**
	 * These two views are looked up with findViewById rather than through ViewInject.
	 */
	TabPageIndicator tabIndicator;
	ViewPager viewPager;

	private FragmentTransaction transaction;
	private FragmentManager fragmentManager;

	private OrderAllFragment allFragment;
	private Order2bPayFragment payFragment;
	private Order2bReceiptFragment receiptFragment;
	private Order2bEvaluationFragment evaluationFragment;
	private Order2bCompleteFragment completeFragment;
	private Order2bCancelFragment cancelFragment;

	/**
	 * Must line up index-for-index with titles; getCount uses titles.length, so fewer than six
	 * entries would make getItem throw IndexOutOfBoundsException.
	 */
	List<Fragment> fragments;

	String[] titles = new String[] { "全部", "代付款", "代发货", "待收货", "已完成", "已取消" };

	@Override
	public void onHttpResult(int requestCode, Object resultObject, HttpTask task) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderlist);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		viewPager = (ViewPager) findViewById(R.id.pager);
		// With six pages, a limit of 5 keeps the current page plus five others, so every page
		// stays attached after its first visit.
		viewPager.setOffscreenPageLimit(5);
		ViewUtils.inject(this);
		setTextSafely(titleView, "我的订单");
		fragments = new ArrayList<Fragment>();
		// On a new activity instance every fragment field starts null, so each check creates its
		// fragment and appends it.
		if (allFragment == null) {
			allFragment = new OrderAllFragment();
			fragments.add(allFragment);
		} else {
			fragments.add(allFragment);
		}
		if (payFragment == null) {
			payFragment = new Order2bPayFragment();
			fragments.add(payFragment);

		} else {
			fragments.add(payFragment);
		}
		if (receiptFragment == null) {
			receiptFragment = new Order2bReceiptFragment();
			fragments.add(receiptFragment);
		} else {
			fragments.add(receiptFragment);
		}
		if (evaluationFragment == null) {
			evaluationFragment = new Order2bEvaluationFragment();
			fragments.add(evaluationFragment);
		} else {
			fragments.add(evaluationFragment);
		}
		if (completeFragment == null) {
			completeFragment = new Order2bCompleteFragment();
			fragments.add(completeFragment);
		} else {
			fragments.add(allFragment);
		}
		if (cancelFragment == null) {
			cancelFragment = new Order2bCancelFragment();
			fragments.add(cancelFragment);
		} else {
			fragments.add(cancelFragment);
		}

		// FragmentPagerAdapter calls getItem only when the manager has no fragment for that
		// position yet.
		viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
		// Bound after the adapter is set, because the indicator builds its tabs from the adapter's
		// page titles.
		tabIndicator.setViewPager(viewPager);

	}

	private class OrderPagerAdapter extends FragmentPagerAdapter {

		OrderPagerAdapter(FragmentManager fragmentmanager) {
			super(fragmentmanager);
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public CharSequence getPageTitle(int i) {
			// The modulo keeps the index inside the array; for positions 0 to 5 it is the
			// identity, for example 2 gives "代发货", and toUpperCase leaves Chinese characters
			// unchanged.
			return titles[i % titles.length].toUpperCase();
		}

		@Override
		public Fragment getItem(int i){
			return fragments.get(i);
		}
	}

}
