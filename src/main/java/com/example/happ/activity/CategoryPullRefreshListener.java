/*
 * Handles a pull-to-refresh on the category result grid by requesting a product page with request
 * code 4016. The URL is built from the activity's categoryId, optional parentId, sortField,
 * pageNumber and orderDirection. Any status other than "1" sends no request; the listener then
 * shows a toast and stops the refresh indicator itself. status must not be null, or equals throws.
 */
package com.example.happ.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.client.HttpRequest;

// 下拉刷新监听器
class CategoryPullRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final SearchGoodsCagetoryResultActivity activity;

    CategoryPullRefreshListener(SearchGoodsCagetoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // 下拉加载，分页查询
        if (activity.status.equals("1")) {
            // parent_id is appended only when parentId is non-null, since concatenating null would
            // put the text "null" into the URL. Example: category 20, parent 3, sort p.sort_order,
            // page 2, order asc gives
            // "...&category_id=20&parent_id=3&sort=p.sort_order&page=2&order=asc".
            if (activity.parentId != null) {
                activity.request(4016, HttpRequest.HttpMethod.GET,
                        "http://www.shop.example" + "/index.php?route=api2/product/prolist&category_id=" +
                                activity.categoryId + "&parent_id=" + activity.parentId +
                                "&sort=" + activity.sortField +
                                "&page=" + activity.pageNumber + "&order=" + activity.orderDirection,
                        null, false, false);
            } else {
                // Top-level category: the same query without parent_id, e.g.
                // "...&category_id=20&sort=p.sort_order&page=2&order=asc".
                activity.request(4016, HttpRequest.HttpMethod.GET,
                        "http://www.shop.example" + "/index.php?route=api2/product/prolist&category_id=" +
                                activity.categoryId +
                                "&sort=" + activity.sortField +
                                "&page=" + activity.pageNumber + "&order=" + activity.orderDirection,
                        null, false, false);
            }
        } else {
            activity.showToast("无数据");
            activity.goodGridView.onRefreshComplete();
        }
    }
}
