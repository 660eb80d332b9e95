/*
 * Click handler for the home page entry list that routes by position. Positions 0 and 1 open the
 * category result screen with fixed category ids. Position 2 opens score card recharge for a
 * logged-in user and the login screen otherwise. Position 3 sends a local broadcast, and any other
 * position does nothing.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.example.happ.activity.LoginActivity;
import com.example.happ.activity.ScoreCardRechargeActivity;
import com.example.happ.activity.SearchGoodsCagetoryResultActivity;
import com.example.happ.common.App;

/**
 * 首页入口列表项点击——按位置跳转。
 */
public class HomePageCategoryClickListener implements OnItemClickListener
{
    final HomePageFragment fragment;

    public HomePageCategoryClickListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id)
    {
        // Behaviour is tied to list order, so reordering the entries in the adapter changes what
        // each one opens.
        switch (position)
        {
            case 0:
                Intent intent = new Intent(fragment.getActivity(),
                        SearchGoodsCagetoryResultActivity.class);
                intent.putExtra("category_id", "1086");
                fragment.getActivity().startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(fragment.getActivity(),
                        SearchGoodsCagetoryResultActivity.class);
                intent1.putExtra("category_id", "1087");
                fragment.getActivity().startActivity(intent1);
                break;
            //积分卡：未登录时先跳转登录
            case 2:
                // Login state is read on each click rather than cached, so logging in or out
                // elsewhere changes the route on the next tap.
                boolean isLogin = App.getInstance().isLoggedIn();
                if (isLogin)
                {
                    Intent scoreCardIntent = new Intent(fragment.getActivity(), ScoreCardRechargeActivity.class);
                    fragment.getActivity().startActivity(scoreCardIntent);
                } else
                {
                    Intent loginIntent = new Intent(fragment.getActivity(), LoginActivity.class);
                    // The login screen gets an extra whose key and value are both the recharge
                    // screen's name; this listener does not open the recharge screen after login,
                    // so any continuation depends on LoginActivity reading that extra.
                    loginIntent.putExtra("ScoreCardRechargeActivity", "ScoreCardRechargeActivity");
                    fragment.getActivity().startActivity(loginIntent);
                }

                break;
            //更多分类
            case 3:
                Intent categoryIntent = new Intent();
                // LocalBroadcastManager delivers only to receivers registered in this process for
                // this exact action string, and the intent carries no extras.
                categoryIntent.setAction("COM.UNGEO.TYKOU.MAIN.FRAGMNET.CATEGORY");
                LocalBroadcastManager.getInstance(fragment.getActivity())
                        .sendBroadcast(categoryIntent);
            default:
                break;
        }
    }
}
