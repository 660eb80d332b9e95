/*
 * Timer tick for CycleViewPager: it does nothing once the activity is gone or finishing or
 * autoPlay is off. Otherwise it sends the handler either a next-page message or a wait message.
 */
package com.example.happ.customview;

class AutoScrollTask implements Runnable
{

	final CycleViewPager cycleViewPager;

	AutoScrollTask(CycleViewPager cycleViewPager)
	{

		this.cycleViewPager = cycleViewPager;
	}

	@Override
	public void run()
	{
		if (cycleViewPager.getActivity() != null
				&& !cycleViewPager.getActivity().isFinishing())
		{
			if (cycleViewPager.autoPlay)
			{
				long nowTime = System.currentTimeMillis();
				// Advances only after a quiet spell: with delayTime 3000 the threshold is 2500 ms.
				if (nowTime - cycleViewPager.lastTouchTime > cycleViewPager.delayTime - 500)
				{
					cycleViewPager.handler
							.sendEmptyMessage(cycleViewPager.nextPageMessage);
				}
				else
				{
					cycleViewPager.handler
							.sendEmptyMessage(cycleViewPager.waitMessage);
				}
			}
		}

	}
}
