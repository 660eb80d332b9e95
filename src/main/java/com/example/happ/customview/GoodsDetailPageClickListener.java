package com.example.happ.customview;

import android.view.View;

class GoodsDetailPageClickListener implements android.view.View.OnClickListener
{

	final GoodsDetailPagerAdapter goodsDetailPagerAdapter;

	GoodsDetailPageClickListener(GoodsDetailPagerAdapter goodsDetailPagerAdapter)
	{

		this.goodsDetailPagerAdapter = goodsDetailPagerAdapter;
	}

	@Override
	public void onClick(View v)
	{
		// In loop mode descriptions is indexed by currentPosition minus 1, so position 1 reports
		// element 0; without loop by currentPosition itself.
		goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.listener.onGoodsPageClick(
				goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.descriptions[goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.currentPosition - (goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.isLoop() ? 1 : 0)],
				goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.currentPosition, v);
	}
}
