/*
 * Timer tick for CycleViewPagerForGoodsDetail: it does nothing once the activity is gone or
 * finishing or autoPlay is off. Otherwise it sends the handler a next-page message if more than
 * delayTime minus 500 ms has passed since lastTouchTime, else a wait message. For example,
 * delayTime 3000 gives a 2500 ms threshold.
 */
package com.example.happ.customview;

class GoodsDetailAutoScrollTask implements Runnable
{

	final CycleViewPagerForGoodsDetail cycleViewPagerForGoodsDetail;

	GoodsDetailAutoScrollTask(CycleViewPagerForGoodsDetail cycleViewPagerForGoodsDetail)
	{

		this.cycleViewPagerForGoodsDetail = cycleViewPagerForGoodsDetail;
	}

	@Override
	public void run()
	{
		if (cycleViewPagerForGoodsDetail.getActivity() != null
				&& !cycleViewPagerForGoodsDetail.getActivity().isFinishing())
		{
			if (cycleViewPagerForGoodsDetail.autoPlay)
			{
				long nowTime = System.currentTimeMillis();
				if (nowTime - cycleViewPagerForGoodsDetail.lastTouchTime > cycleViewPagerForGoodsDetail.delayTime - 500)
				{
					cycleViewPagerForGoodsDetail.handler
							.sendEmptyMessage(cycleViewPagerForGoodsDetail.nextPageMessage);
				}
				else
				{
					cycleViewPagerForGoodsDetail.handler
							.sendEmptyMessage(cycleViewPagerForGoodsDetail.waitMessage);
				}
			}
		}
	}
}
