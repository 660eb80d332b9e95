/*
 * Hands CycleViewPager's prebuilt imageViews to the ViewPager. Each page is the list's ImageView
 * at that position, added to the container on instantiation and removed on destruction, so the
 * page count is the list size.
 */
package com.example.happ.customview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class CyclePagerAdapter extends PagerAdapter
{

	final CycleViewPager cycleViewPager;

	CyclePagerAdapter(CycleViewPager cycleViewPager)
	{

		this.cycleViewPager = cycleViewPager;
	}

	@Override
	public int getCount()
	{
		return cycleViewPager.imageViews.size();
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
		// POSITION_NONE makes the ViewPager rebuild every page after notifyDataSetChanged, so a
		// replaced imageViews list shows up.
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	public View createImageView(ViewGroup container, int i)
	{
		ImageView view = cycleViewPager.imageViews.get(i);
		if (cycleViewPager.listener != null)
		{
			view.setOnClickListener(new CyclePageClickListener(this));
		}
		container.addView(view);
		return view;
	}
}
