/*
 * Reloads SearchGoodsResultActivity's products when a sort option is chosen. firstLoad picks
 * either a keyword search or a category list. Either way it stores the chosen sort key in
 * sortValue and sortField, resets that mode's page counter to 1 and sends an ascending GET
 * request.
 */
package com.example.happ.activity;

import android.net.Uri;
import android.util.Log;

import com.example.happ.customview.CategorySelectedListener;
import com.example.happ.model.GoodsCategory;
import com.lidroid.xutils.http.client.HttpRequest;

// 分类选择监听器
class ResultOrderSelectListener implements CategorySelectedListener {
    final SearchGoodsResultActivity activity;

    ResultOrderSelectListener(SearchGoodsResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 分类选择监听器
     */
    @Override
    public void onCategorySelected(GoodsCategory category) {
        // The order arrow is reset even when the selection is then ignored.
        activity.setOrderArrow(false);
        // After a failed load or search, the sort choice is dropped.
        if (activity.loadFailed || activity.searchFailed)
            return;
        // firstLoad selects the keyword search, which pages with pageCounter; otherwise the
        // category list is sorted and pages with pageNumber.
        if (activity.firstLoad) {
            // An empty or null keyword sends no search.
            if (!"".equals(activity.keyword) && activity.keyword != null) {
                // The sort is stored only when the request will go out, so an empty keyword keeps
                // the previous sortValue and sortField.
                activity.sortValue = category.getSort();
                Log.i("sort1", activity.sortValue);
                activity.pageCounter = 1;
                activity.sortField = activity.sortValue;
                // Uri.encode keeps spaces and non-ASCII keywords intact in the query string.
                activity.request(1025, HttpRequest.HttpMethod.GET,
                        "http://www.shop.example"
                                + "/index.php?route=api2/product/prosearch" +
                                "&name=" + Uri.encode(activity.keyword) + "&sort=" + activity.sortValue + "&order=asc",
                        null, true, true);
            }
        } else {
            activity.sortValue = category.getSort();
            Log.i("sort1", activity.sortValue);
            activity.pageNumber = 1;
            activity.sortField = activity.sortValue;
            // This URL uses categoryTag and carries no page parameter, while pageNumber is still
            // reset to 1. Example: the keyword branch encodes "red cup" as name=red%20cup, and
            // this branch sends no name at all.
            activity.request(4016, HttpRequest.HttpMethod.GET,
                    "http://www.shop.example"
                            + "/index.php?route=api2/product/prolist&category_id=" +
                            activity.categoryTag + "&sort=" + activity.sortValue + "&order=asc",
                    null, true, true);
        }
    }
}
