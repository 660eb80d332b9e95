/*
 * Supplies CycleViewPagerForGoodsDetail's existing imageViews as ViewPager pages. Each page is the
 * ImageView at its position, added to the container when instantiated and removed when destroyed.
 * A page gets a GoodsDetailPageClickListener only when the pager has a listener.
 */
package com.example.happ.customview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class GoodsDetailPagerAdapter extends PagerAdapter
{

	final CycleViewPagerForGoodsDetail cycleViewPagerForGoodsDetail;

	GoodsDetailPagerAdapter(CycleViewPagerForGoodsDetail cycleViewPagerForGoodsDetail)
	{

		this.cycleViewPagerForGoodsDetail = cycleViewPagerForGoodsDetail;
	}

	@Override
	public int getCount()
	{
		return cycleViewPagerForGoodsDetail.imageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		return createImageView(container, position);
	}

	@Override
	public int getItemPosition(Object object)
	{
		// Returning POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, so
		// changes to imageViews are displayed.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	public View createImageView(ViewGroup container, int i)
	{
		ImageView view = cycleViewPagerForGoodsDetail.imageViews.get(i);
		if (cycleViewPagerForGoodsDetail.listener != null)
		{
			view.setOnClickListener(new GoodsDetailPageClickListener(this));
		}
		container.addView(view);
		return view;
	}
}
