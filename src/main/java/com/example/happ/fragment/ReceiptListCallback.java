/*
 * Handles one page of the receipt order list returned by the server. Both outcomes stop the
 * pull-to-refresh spinner first. On success it reads "hasmore" and advances the fragment's
 * currentPage, so the next paged request asks for the following page. It then appends the parsed
 * order groups to the shared orders list and redraws. An empty or absent order_group_list shows a
 * toast instead.
 */
package com.example.happ.fragment;

import android.widget.Toast;

import com.example.happ.model.Order;
import com.example.happ.model.OrderGroupListItem;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ReceiptListCallback extends RequestCallBack<String> {
    final Order2bReceiptFragment fragment;

    ReceiptListCallback(Order2bReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.fragment.orderListView.onRefreshComplete();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.fragment.orderListView.onRefreshComplete();
        JSONObject jObj = JsonUtil.parseJsonObject((String) responseInfo.result);
        try {
            // A missing or non-Boolean "hasmore" only prints the exception and leaves hasMore and
            // currentPage unchanged. For example, page 1 with hasmore true moves currentPage to 2.
            this.fragment.hasMore = (Boolean) jObj.get("hasmore");
            if (this.fragment.hasMore) {
                this.fragment.currentPage++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONArray jArray = jObj.optJSONObject("datas").optJSONArray("order_group_list");
        if (jArray != null && jArray.length() != 0) {
            this.fragment.sentOrders = JsonUtil.parseList(jArray.toString(), OrderGroupListItem.class);
            if (!this.fragment.sentOrders.isEmpty()) {
                for (int i = 0; i < this.fragment.sentOrders.size(); i++) {
                    this.fragment.orders.add((Order) this.fragment.sentOrders.get(i));
                }
                this.fragment.orderAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        Toast.makeText(this.fragment.getActivity(), "暂无此类订单信息", Toast.LENGTH_SHORT).show();
    }
}
