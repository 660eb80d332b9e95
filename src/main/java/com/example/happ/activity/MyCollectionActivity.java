/*
 * Shows the user's favourites as two tabs, goods and stores, which swap two fragments inside one
 * container. initFragments adds and shows the goods fragment and only creates the store fragment.
 * switchFragment adds a fragment the first time it is shown and afterwards just hides and shows,
 * with currentFragment tracking which one is visible. No network replies are handled here.
 */
package com.example.happ.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.fragment.CollectionGoodsFragment;
import com.example.happ.fragment.CollectionStoreFragment;
import com.example.happ.model.HttpTask;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class MyCollectionActivity extends BaseFragmentActivity {

	@ViewInject(R.id.tv_title)
	private TextView titleView;

	@ViewInject(R.id.iv_back)
	private ImageView backIcon;

	@ViewInject(R.id.rg_collection)
	private RadioGroup collectionGroup;

	@ViewInject(R.id.rb_collection_goods)
	private RadioButton goodsButton;

	@ViewInject(R.id.rb_collection_store)
	private RadioButton storeButton;

	private FragmentManager fragmentManager;
	/**
	 * Holds the most recently begun transaction; switchFragment begins a new one for each switch,
	 * since a committed transaction cannot be committed again.
	 */
	private FragmentTransaction transaction;

	private CollectionGoodsFragment goodsFragment;
	private CollectionStoreFragment storeFragment;

	/**
	 * The fragment now visible; switchFragment compares against it so re-selecting the active tab
	 * does nothing.
	 */
	private Fragment currentFragment;

	private void initFragments() {
		setTextSafely(titleView, "我的收藏");
		fragmentManager = getSupportFragmentManager();
		transaction = fragmentManager.beginTransaction();
		// On a fresh activity both fragments are still null, so nothing is hidden here.
		hideFragments(transaction);
		if (goodsFragment != null) {
			transaction.show(goodsFragment);
		} else {
			goodsFragment = new CollectionGoodsFragment();
			transaction.add(R.id.fl_collection_content, goodsFragment);
		}
		transaction.commit();
		currentFragment = goodsFragment;
		// The store fragment is only instantiated here; it is added to the container later, by
		// switchFragment, on first selection.
		if (storeFragment == null) {
			storeFragment = new CollectionStoreFragment();
		}
	}

	@Override
	public void onHttpResult(int requestCode, Object resultObject, HttpTask task) {

	}

	public void switchFragment(Fragment from, Fragment to) {
		if (currentFragment != to) {
			currentFragment = to;
			transaction = fragmentManager.beginTransaction();
			// isAdded picks between add and show, because adding the same fragment twice makes the
			// FragmentManager throw IllegalStateException.
			if (!to.isAdded()) {
				transaction.hide(from).add(R.id.fl_collection_content, to).commit();
			} else {
				transaction.hide(from).show(to).commit();
			}
		}
	}

	/**
	 * The null checks let this run before either fragment exists, as it does at the start of
	 * initFragments.
	 */
	public void hideFragments(FragmentTransaction fragmentTransaction) {
		if (goodsFragment != null) {
			fragmentTransaction.hide(goodsFragment);
		}
		if (storeFragment != null) {
			fragmentTransaction.hide(storeFragment);
		}
	}

	@OnClick({ R.id.rb_collection_goods, R.id.rb_collection_store })
	public void btnClick(View v) {
		switch (v.getId()) {
		case R.id.rb_collection_goods:
			hideFragments(transaction);
			switchFragment(currentFragment, goodsFragment);
			break;

		case R.id.rb_collection_store:
			hideFragments(transaction);
			switchFragment(currentFragment, storeFragment);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycollection);
		ViewUtils.inject(this);
		initFragments();
	}

}
