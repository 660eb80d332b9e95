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
		// In loop mode the description index is currentPosition minus 1, so position 1 reports the
		// first description; without loop it is currentPosition itself.
		cyclePagerAdapter.cycleViewPager.listener.onPageClick(
				cyclePagerAdapter.cycleViewPager.descriptions.get(cyclePagerAdapter.cycleViewPager.currentPosition - (cyclePagerAdapter.cycleViewPager.isLoop() ? 1 : 0)),
				cyclePagerAdapter.cycleViewPager.currentPosition, v);
	}
}
