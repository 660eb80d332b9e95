package com.example.happ.customview;

import android.view.View;

class CyclePageClickListener implements android.view.View.OnClickListener
{

	final CyclePagerAdapter cyclePagerAdapter;

	CyclePageClickListener(CyclePagerAdapter cyclePagerAdapter)
	{

		this.cyclePagerAdapter = cyclePagerAdapter;
	}

	@Override
	public void onClick(View v)
	{
		// The description index is currentPosition minus 1, so position 1 reports the first
		// description.
		cyclePagerAdapter.cycleViewPager.listener.onPageClick(
				cyclePagerAdapter.cycleViewPager.descriptions.get(cyclePagerAdapter.cycleViewPager.currentPosition - 1),
				cyclePagerAdapter.cycleViewPager.currentPosition, v);
	}
}
