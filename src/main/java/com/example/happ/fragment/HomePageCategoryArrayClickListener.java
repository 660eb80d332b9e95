/*
 * Item click handler for the home page category grid: the clicked position picks a category id
 * from the fragment's categoryIds array and opens the category result screen with it.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.example.happ.activity.SearchGoodsCagetoryResultActivity;

/**
 * 分类项点击——跳转到对应分类列表。
 */
public class HomePageCategoryArrayClickListener implements OnItemClickListener
{
    final HomePageFragment fragment;

    public HomePageCategoryArrayClickListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * position indexes categoryIds, so the array needs an entry for every item, in the same order.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id)
    {
        Intent intent = new Intent(fragment.getActivity(),
                SearchGoodsCagetoryResultActivity.class);
        // The array is read at click time, so replacing categoryIds after a reload takes effect
        // without a new listener; a position past its end throws ArrayIndexOutOfBoundsException.
        intent.putExtra("category_id", fragment.categoryIds[position]);
        fragment.getActivity().startActivity(intent);
    }
}
