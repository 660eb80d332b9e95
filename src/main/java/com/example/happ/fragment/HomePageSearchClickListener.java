/*
 * Click handler for the home page search control that opens the goods search result screen through
 * the fragment, passing no extras.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.happ.activity.SearchGoodsResultActivity;

/**
 * 点击搜索按钮跳转到商品搜索结果页。
 */
class HomePageSearchClickListener implements OnClickListener
{
    final HomePageFragment fragment;

    HomePageSearchClickListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        // The screen is started with startActivity, so no result comes back to this fragment.
        fragment.startActivity(new Intent(fragment.getActivity(),
                SearchGoodsResultActivity.class));
    }
}
