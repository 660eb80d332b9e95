/*
 * Fragment that shows a list of ImageViews in a BaseViewPager with a row of dot indicators, and
 * can loop and auto-play. onCreateView finds the views and creates the scroll handler, so setData
 * and startAutoPlay must come after it. In loop mode the list is taken to carry one extra page at
 * each end. onPageSelected maps those edge pages to the matching inner page, and
 * onPageScrollStateChanged jumps there without animation once scrolling goes idle. The loop flag
 * must be set before setData, since it decides the dot count and the starting offset.
 */
package com.example.happ.customview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.happ.R;

import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {
	private ImageView[] indicators; // 图片标题正文的那些点
	private LinearLayout indicatorLayout; // 图片标题正下方的那个一排小点的布局
	private FrameLayout contentLayout;

	private BaseViewPager lockedViewPager; // 这个没用到
	BaseViewPager viewPager;
	private CyclePagerAdapter adapter;
	List<ImageView> imageViews = new ArrayList<ImageView>(); // 滚动图片视图列表
	List<String> descriptions;

	/**
	 * Delay in milliseconds passed to postDelayed for the first auto-play step; setInterval
	 * changes it.
	 */
	int delayTime = 500; // 滚动的时间
	int currentPosition = 0; // 滚动到了哪一页
	boolean scrolling = false; // 是否滚动中
	private boolean loop = false; // 是否循环滚动
	boolean autoPlay = false;
	long lastTouchTime = 0; // 上次滑动停止的时间
	int nextPageMessage = 100; // 继续滚动
	int waitMessage = 1000; // 滚动时间
	CycleViewPagerHandler handler; // 滚动使用的Handler
	final Runnable autoScrollTask = new AutoScrollTask(this);
	OnPageClickListener listener;// 点击事件

	/**
	 * Every dot is reset to the plain icon first, then only the dot at pageIndex is highlighted;
	 * an index at or past the dot count leaves all dots plain.
	 */
	private void updateIndicator(int pageIndex) { // 设置正下方的那排小点中，哪个是选中的
		for (int i = 0; i < indicators.length; i++) {
			indicators[i].setBackgroundResource(R.drawable.icon_point);
		}
		if (indicators.length > pageIndex)
			indicators[pageIndex].setBackgroundResource(R.drawable.icon_point_pre); //对应页码的图标设置为当前页
	}

	public BaseViewPager getViewPager() {
		return viewPager;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 加载布局
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_cycle_viewpager_contet, null); //加载布局
		viewPager = (BaseViewPager) view.findViewById(R.id.viewPager);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.layout_viewpager_indicator);

		contentLayout = (FrameLayout) view.findViewById(R.id.layout_viewager_content);

		handler = new AutoScrollHandler(this, getActivity());
		return view;
	}

	// 公有的函数，对外封装，提供函数
	/**
	 * 对齐指示器到底部<br/>
	 */
	public void alignIndicatorToBottom() {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		indicatorLayout.setLayoutParams(layoutParams);
	}

	/**
	 * 禁止滑动<br/>
	 * <br/>
	 * 用于禁止viewPager滑动，如: 需要结合上拉列表一起使用<br/>
	 */
	public void disableScroll(BaseViewPager vp) {
		if (vp != null) {
			vp.setScrollable(false);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
		
	}

	/**
	 * 设置滚动图片<br/>
	 * <br/>
	 * 
	 * @param views 图片视图
	 * @param listener 参数
	 */
	public void setData(List<ImageView> views, List<String> descriptions, OnPageClickListener listener) {
		setDataAndPosition(views, descriptions, listener, 0);
	}

	/**
	 * 设置滚动图片<br/>
	 * <br/>
	 * 
	 * @param views 图片资源
	 * @param descriptions 描述文字
	 * @param listener 监听器
	 * @param position 位置
	 */
	public void setDataAndPosition(List<ImageView> views, List<String> descriptions, OnPageClickListener listener,
								   int position) {
		this.listener = listener;//传递滑动数据
		this.descriptions = descriptions; //描述数据
		this.imageViews.clear(); //清空图片视图列表

		// An empty list hides the whole content area and leaves the adapter, the dots and the
		// current page as they were.
		if (views.size() == 0)
			this.contentLayout.setVisibility(View.GONE);
		else {
			this.contentLayout.setVisibility(View.VISIBLE);
			for (ImageView view : views) {
				this.imageViews.add(view);
			}

			int length = views.size();

			// Example: five views in loop mode give three dots, one for each inner page between
			// the two end copies.
			indicators = new ImageView[length];
			if (loop)
				indicators = new ImageView[length - 2];

			indicatorLayout.removeAllViews();
			for (int i = 0; i < indicators.length; i++) {
				View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_cycle_viewpager_indicator, null);
				indicators[i] = (ImageView) v.findViewById(R.id.image_indicator);
				indicatorLayout.addView(v);
			}
			
			adapter = new CyclePagerAdapter(this);
			updateIndicator(0);
			viewPager.setOffscreenPageLimit(3);
			viewPager.setOnPageChangeListener(this);
			viewPager.setAdapter(adapter);
			// The start index is clamped to the view count before the loop shift, so in loop mode
			// a requested 0 opens on page 1, the first inner page.
			if (position < 0 || position >= views.size()) {
				position = 0;
			}
			if (loop) {
				position = position + 1;
			}
			viewPager.setCurrentItem(position); // 开始的位置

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
		// Any state other than dragging clears scrolling. Only idle also stamps lastTouchTime and
		// passes currentPosition, as remapped in onPageSelected, to the pager.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			scrolling = true; // 滚动中
		} else {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				if (this.lockedViewPager != null)//是否可以滑动
					this.lockedViewPager.setScrollable(true);//可以滑动
				this.lastTouchTime = System.currentTimeMillis();// 继续滑动
				viewPager.setCurrentItem(currentPosition, false); // 跳到对应的位置，false无滚动动画
			}
			scrolling = false; //开始一下个滑动
		}
	}

	/**
	 * Also forces loop mode on, whether or not autoPlay is true. When it is true, autoScrollTask
	 * is posted once after delayTime on the handler created in onCreateView.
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
		// Example with five views in loop mode (size 4): page 0 maps to 3, page 4 maps to 1 and
		// page 2 stays 2. The dot shown is currentPosition - 1, so these light dots 2, 0 and 1.
		// Outside loop mode, currentPosition and the dot are both the selected page.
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
		updateIndicator(position);
	}

	public void setInterval(int interval) {
		this.delayTime = interval;
	}

	public void setScrollable(boolean scrollable) {
		this.viewPager.setScrollable(scrollable);
	}

	public boolean isAutoPlay() {
		return this.autoPlay;
	}

	/**
	 * Needs the fragment's view to exist, since it sets the height on getView's layout params
	 * before notifying the adapter.
	 */
	public void resizeToFullHeight() {
		getView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		this.refreshAdapter();
	}

	/**
	 * Adapter改变需要刷新<br/>
	 * <br/>
	 */
	public void refreshAdapter() {
		// There is no adapter before the first non-empty setData, so this does nothing until then.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public void hideContent() {
		this.contentLayout.setVisibility(View.GONE);
	}
}
