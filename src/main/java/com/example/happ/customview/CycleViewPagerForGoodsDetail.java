/*
 * Platform-fragment variant of the cycling image pager. It is built on GoodsDetailPagerAdapter, a
 * goods-detail scroll handler and task, string-array descriptions and a goods page listener. It
 * follows the same steps as the other pager: views are found in onCreateView, setDataAndPosition
 * fills the list and installs the adapter, onPageSelected folds loop edge pages back to inner
 * pages, and an idle scroll state jumps to that page without animation. setDataAndPosition builds
 * no dot indicators, and onPageSelected tracks the page without touching them.
 */
package com.example.happ.customview;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.happ.R;
import com.example.happ.model.ActModel;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPagerForGoodsDetail extends Fragment implements ViewPager.OnPageChangeListener {
	private List<ActModel> actList;
	
	private ImageView[] indicators;
	private LinearLayout indicatorLayout;
	private FrameLayout contentLayout;

	private BaseViewPager lockedViewPager;
	BaseViewPager viewPager;
	private GoodsDetailPagerAdapter adapter;
	List<ImageView> imageViews = new ArrayList<ImageView>();
	String[] descriptions;

	/**
	 * Milliseconds before the first auto-play step is posted; setInterval replaces it.
	 */
	int delayTime = 500;
	int currentPosition = 0;
	boolean scrolling = false;
	private boolean loop = false;
	boolean autoPlay = false;
	long lastTouchTime = 0;
	int nextPageMessage = 100;

	int waitMessage = 1000;
	CycleViewPagerHandler handler;
	final Runnable autoScrollTask = new GoodsDetailAutoScrollTask(this);
	OnGoodsPageClickListener listener;

	private void updateIndicator(int pageIndex) {
		for (int i = 0; i < indicators.length; i++) {
			indicators[i].setBackgroundResource(R.drawable.icon_point);
		}
		if (indicators.length > pageIndex)
			indicators[pageIndex].setBackgroundResource(R.drawable.icon_point_pre);
	}

	public BaseViewPager getViewPager() {
		return viewPager;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * viewPager, indicatorLayout, contentLayout and handler are set only here, so setData and startAutoPlay must
	 * follow view creation.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 加载布局
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.view_cycle_viewpager_contet, null);
		viewPager = (BaseViewPager) view.findViewById(R.id.viewPager);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.layout_viewpager_indicator);

		contentLayout = (FrameLayout) view.findViewById(R.id.layout_viewager_content);

		handler = new GoodsDetailAutoScrollHandler(this, getActivity());
		return view;
	}
	
	/**
	 * 对齐指示器到底部<br/>
	 */
	public void alignIndicatorToBottom() {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		indicatorLayout.setLayoutParams(layoutParams);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {

	}

	/**
	 * 禁止滑动<br/>
	 * <br/>
	 * 用于禁止viewPager滑动，如: 需要结合上拉列表一起使用
	 */
	public void disableScroll(BaseViewPager vp) {
		if (vp != null) {
			vp.setScrollable(false);
		}
	}

	/**
	 * 设置滚动图片<br/>
	 * <br/>
	 */
	public void setData(List<ImageView> views, String[] descriptions,
			OnGoodsPageClickListener listener) {
		setDataAndPosition(views, descriptions, listener, 0);
	}
	
	/**
	 * 设置滚动图片<br/>
	 * <br/>
	 */
	public void setDataAndPosition(List<ImageView> views, String[] descriptions,
			OnGoodsPageClickListener listener, int position) {
		this.listener = listener;
		this.descriptions = descriptions;
		this.imageViews.clear();
		// An empty list hides the content area and keeps the previous adapter and page.
		if (views.size() == 0)
			this.contentLayout.setVisibility(View.GONE);
		else {
			this.contentLayout.setVisibility(View.VISIBLE);
			for (ImageView view : views) {
				this.imageViews.add(view);
			}

			int length = views.size();

			adapter = new GoodsDetailPagerAdapter(this);
			viewPager.setOffscreenPageLimit(3);
			viewPager.setOnPageChangeListener(this);
			viewPager.setAdapter(adapter);
			// Clamped against the view count first, then shifted by one in loop mode, so start
			// index 0 lands on page 1, the first page after the leading copy.
			if (position < 0 || position >= views.size()) {
				position = 0;
			}
			if (loop) {
				position = position + 1;
			}
			viewPager.setCurrentItem(position);

		}
	}

	/**
	 * 是否开启循环滚动<br/>
	 */
	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Dragging marks scrolling and any other state clears it. Only idle also stamps
		// lastTouchTime and snaps the pager to currentPosition with no animation, which completes
		// the wrap after an edge page.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			scrolling = true;
		} else {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				if (this.lockedViewPager != null)
					this.lockedViewPager.setScrollable(true);
				this.lastTouchTime = System.currentTimeMillis();
				viewPager.setCurrentItem(currentPosition, false);
			}
			scrolling = false;
		}
	}

	/**
	 * Turns loop mode on even when autoPlay is false, which changes the start offset of any later
	 * setData call. With autoPlay true, the task is posted once after delayTime.
	 */
	public void startAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
		this.loop = true;
		if (autoPlay) {
			handler.postDelayed(autoScrollTask, delayTime);
		}
	}

	public boolean isLoop() {
		return loop;
	}

	@Override
	public void onPageSelected(int position) {
		// Same remapping as the indicator pager: with five views in loop mode, page 0 becomes 3
		// and page 4 becomes 1, while inner pages keep their index. Outside loop mode,
		// currentPosition is the page as selected.
		int size = imageViews.size() - 1;
		currentPosition = position;
		if (loop) {
			if (position == 0) {
				currentPosition = size - 1;
			} else if (position == size) {
				currentPosition = 1;
			}
			position = currentPosition - 1;
		}
	}

	/**
	 * 设置滚动间隔
	 */
	public void setInterval(int interval) {
		this.delayTime = interval;
	}

	public void setScrollable(boolean scrollable) {
		this.viewPager.setScrollable(scrollable);
	}

	public boolean isAutoPlay() {
		return this.autoPlay;
	}

	public void resizeToFullHeight() {
		this.getView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		this.refreshAdapter();
	}

	/**
	 * Adapter改变需要刷新<br/>
	 * <br/>
	 */
	public void refreshAdapter() {
		// Null until the first non-empty setData, so until then nothing is refreshed.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public void hideContent() {
		this.contentLayout.setVisibility(View.GONE);
	}
}
