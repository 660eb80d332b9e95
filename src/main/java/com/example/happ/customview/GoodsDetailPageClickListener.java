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
		// descriptions is an array indexed by currentPosition minus 1, so position 1 reports
		// element 0.
		goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.listener.onGoodsPageClick(
				goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.descriptions[goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.currentPosition - 1],
				goodsDetailPagerAdapter.cycleViewPagerForGoodsDetail.currentPosition, v);
	}
}
