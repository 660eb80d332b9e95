/*
 * Handles timer messages for CycleViewPagerForGoodsDetail. A next-page message moves the pager
 * forward one image unless the user is scrolling, stamps lastTouchTime and reposts autoScrollTask
 * after delayTime; a wait message only reposts it. Both are ignored while imageViews is empty, and
 * removeCallbacks before each post keeps a single pending run of the task.
 */
package com.example.happ.customview;

import android.content.Context;
import android.os.Message;

class GoodsDetailAutoScrollHandler extends CycleViewPagerHandler
{

	final CycleViewPagerForGoodsDetail cycleViewPagerForGoodsDetail;

	GoodsDetailAutoScrollHandler(CycleViewPagerForGoodsDetail cycleViewPagerForGoodsDetail, Context context)
	{
		super(context);
		this.cycleViewPagerForGoodsDetail = cycleViewPagerForGoodsDetail;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		if (msg.what == cycleViewPagerForGoodsDetail.nextPageMessage
				&& cycleViewPagerForGoodsDetail.imageViews.size() != 0)
		{
			if (!cycleViewPagerForGoodsDetail.scrolling)
			{
				int viewSize = cycleViewPagerForGoodsDetail.imageViews.size() + 1;
				// Wraps after the last image: with 4 images and currentPosition 3 the target is 0.
				int currentItem = (cycleViewPagerForGoodsDetail.currentPosition + 1)
						% cycleViewPagerForGoodsDetail.imageViews.size();
				cycleViewPagerForGoodsDetail.viewPager.setCurrentItem(currentItem, true);
				if (currentItem == viewSize)
				{
					cycleViewPagerForGoodsDetail.viewPager.setCurrentItem(1, false);
				}
			}
			// This stamp lets the task's next run, delayTime later, pass its elapsed-time check
			// and advance.
			cycleViewPagerForGoodsDetail.lastTouchTime = System.currentTimeMillis();
			cycleViewPagerForGoodsDetail.handler.removeCallbacks(cycleViewPagerForGoodsDetail.autoScrollTask);
			cycleViewPagerForGoodsDetail.handler.postDelayed(cycleViewPagerForGoodsDetail.autoScrollTask,
					cycleViewPagerForGoodsDetail.delayTime);
		}
		else if (msg.what == cycleViewPagerForGoodsDetail.waitMessage
				&& cycleViewPagerForGoodsDetail.imageViews.size() != 0)
		{
			cycleViewPagerForGoodsDetail.handler.removeCallbacks(cycleViewPagerForGoodsDetail.autoScrollTask);
			cycleViewPagerForGoodsDetail.handler.postDelayed(cycleViewPagerForGoodsDetail.autoScrollTask,
					cycleViewPagerForGoodsDetail.delayTime);
		}
	}
}
