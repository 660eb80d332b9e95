/*
 * Pull-to-refresh handler for the home page scroll view that restarts the fragment's data loading.
 */
package com.example.happ.fragment;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 下拉刷新——发出请求刷新首页数据。
 */
class HomePageRefreshListener implements OnRefreshListener<ScrollView>
{
    final HomePageFragment fragment;

    HomePageRefreshListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView)
    {
        // Loading is requested from the STEP_BANNER step, and the fragment's requestData decides
        // what follows from there.
        fragment.requestData(HomePageFragment.STEP_BANNER);
    }
}
