/*
 * Listens for taps on the home page carousel and holds the HomePageFragment it was created for; a
 * tap currently triggers no action.
 */
package com.example.happ.fragment;

import android.view.View;

import com.example.happ.customview.OnPageClickListener;

/**
 * 首页轮播页点击监听。
 */
class HomePageBannerClickListener implements OnPageClickListener
{
    final HomePageFragment fragment;

    HomePageBannerClickListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Tapping a carousel page has no effect; all arguments are ignored.
     */
    @Override
    public void onPageClick(String topic_type, int id, View view)
    {
    }
}
