/*
 * Item click handler for the home page hot goods list that looks up the clicked product in the
 * fragment's hotGoods list and opens its detail screen with that product id.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.example.happ.activity.GoodDetailActivity;

/**
 * 商品项点击——跳转到商品详情。
 */
public class HomePageGoodsClickListener implements OnItemClickListener
{
    final HomePageFragment fragment;

    public HomePageGoodsClickListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        Intent intent = new Intent(fragment.getActivity(), GoodDetailActivity.class);
        // The position indexes hotGoods directly, so the list must match the adapter's data in
        // size and order; a header view or a stale list would shift the lookup or run past its
        // end.
        intent.putExtra("product_id", fragment.hotGoods.get(position)
                .getProduct_id());
        fragment.startActivity(intent);
    }
}
