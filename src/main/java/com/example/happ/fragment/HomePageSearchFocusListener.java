/*
 * Focus listener for the home page search box that treats gaining focus like a tap, opening the
 * goods search result screen instead of leaving the box for typing.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.example.happ.activity.SearchGoodsResultActivity;

/**
 * 搜索框获焦时跳转到商品搜索结果页。
 */
class HomePageSearchFocusListener implements OnFocusChangeListener
{
    final HomePageFragment fragment;

    HomePageSearchFocusListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            fragment.startActivity(new Intent(fragment.getActivity(),
                    SearchGoodsResultActivity.class));
            // Clearing focus lets the box fire this listener again on the next focus; the focus
            // loss it causes calls onFocusChange with hasFocus false, which the check above
            // ignores.
            fragment.searchEdit.clearFocus();
        }
    }
}
