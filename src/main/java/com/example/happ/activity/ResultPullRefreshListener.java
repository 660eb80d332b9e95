/*
 * Loads more results on pull-to-refresh for the keyword search result screen, picking the endpoint
 * from pageNumber. When pageNumber is not 1, the screen is browsing a category and fetches that
 * page of categoryTag from prolist with code 4016. When it is 1, the keyword search is repeated on
 * prosearch with code 1025, paged by pageCounter instead. In both branches, any status other than
 * "1" shows a toast and ends the refresh without a request.
 */
package com.example.happ.activity;

import android.net.Uri;
import android.util.Log;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

// 下拉刷新监听器
class ResultPullRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final SearchGoodsResultActivity activity;

    ResultPullRefreshListener(SearchGoodsResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 下拉刷新分页处理
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        if (activity.pageNumber != 1) {
            // status must not be null; any value other than "1" ends the refresh without a
            // request.
            if (activity.status.equals("1")) {
                Log.i("page", String.valueOf(activity.pageNumber));
                RequestParams params = new RequestParams();
                params.addBodyParameter("category_id", activity.categoryTag);
                params.addBodyParameter("page", String.valueOf(activity.pageNumber));
                params.addBodyParameter("sort", activity.sortField);
                // The order is always ascending. Example: categoryTag 25, page 3, sort
                // p.sort_order gives "...&category_id=25&page=3&sort=p.sort_order&order=asc".
                activity.request(4016, HttpRequest.HttpMethod.GET,
                        "http://www.shop.example" + "/index.php?route=api2/product/prolist" +
                                "&category_id=" + activity.categoryTag +
                                "&page=" + activity.pageNumber +
                                "&sort=" + activity.sortField + "&order=asc",
                        null, false, false);
            } else {
                activity.showToast("无数据");
                activity.goodGridView.onRefreshComplete();
            }
        } else {
            // status must be non-null here too, since equals is called on it.
            if (activity.status.equals("1")) {
                // The keyword is URI-encoded so spaces and non-ASCII text survive in the query:
                // "red tea" with sort p.sort_order and pageCounter 2 gives
                // "&name=red%20tea&sort=p.sort_order&page=2&order=asc".
                activity.request(1025, HttpRequest.HttpMethod.GET,
                        "http://www.shop.example"
                                + "/index.php?route=api2/product/prosearch" +
                                "&name=" + Uri.encode(activity.keyword) + "&sort=" + activity.sortField + "&page=" + activity.pageCounter + "&order=asc",
                        null, false, false);
            } else {
                activity.showToast("无数据");
                activity.goodGridView.onRefreshComplete();
            }
        }
    }

}
