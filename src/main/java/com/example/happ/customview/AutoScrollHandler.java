/*
 * Turns timer messages from the auto-scroll task into page moves for a CycleViewPager. Both
 * branches ignore messages while imageViews is empty. Each branch calls removeCallbacks before
 * postDelayed, which replaces any pending run of autoScrollTask instead of stacking a second one.
 */
package com.example.happ.customview;

import android.content.Context;
import android.os.Message;

/**
 * Drives auto-play: nextPageMessage advances a page and restarts the timer; waitMessage only
 * restarts it.
 */
class AutoScrollHandler extends CycleViewPagerHandler
{

	final CycleViewPager cycleViewPager;

	AutoScrollHandler(CycleViewPager cycleViewPager, Context context)
	{
		super(context);
		this.cycleViewPager = cycleViewPager;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		if (msg.what == cycleViewPager.nextPageMessage
				&& cycleViewPager.imageViews.size() != 0)
		{
			if (!cycleViewPager.scrolling)
			{
				int viewSize = cycleViewPager.imageViews.size() + 1;
				// Wraps to the first page after the last: with 5 images and currentPosition 4 the
				// target is 0.
				int currentItem = (cycleViewPager.currentPosition + 1)
						% cycleViewPager.imageViews.size();
				cycleViewPager.viewPager.setCurrentItem(currentItem, true);
				if (currentItem == viewSize)
				{
					cycleViewPager.viewPager.setCurrentItem(1, false);
				}
			}
			// Stamping the time here lets the task's next run, delayTime later, see enough elapsed
			// time to advance again.
			cycleViewPager.lastTouchTime = System.currentTimeMillis();
			cycleViewPager.handler.removeCallbacks(cycleViewPager.autoScrollTask);
			cycleViewPager.handler.postDelayed(cycleViewPager.autoScrollTask,
					cycleViewPager.delayTime);
		}
		else if (msg.what == cycleViewPager.waitMessage
				&& cycleViewPager.imageViews.size() != 0)
		{
			cycleViewPager.handler.removeCallbacks(cycleViewPager.autoScrollTask);
			cycleViewPager.handler.postDelayed(cycleViewPager.autoScrollTask,
					cycleViewPager.delayTime);
		}

	}
}
