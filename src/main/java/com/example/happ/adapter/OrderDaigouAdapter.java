/*
 * Lists GoodsDaigou orders. Each row shows the creation time, state text, title, goods name,
 * count, specifications and buy URL. A detail button is shown or hidden by the numeric state code.
 * Rows are reused through an OrderListViewHolder kept in the view tag, and no images are loaded.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.GoodsDaigou;

public class OrderDaigouAdapter extends BaseListAdapter<GoodsDaigou> {

    public OrderDaigouAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final OrderListViewHolder holder;
        // Every child view is looked up once here and cached in the holder stored as the tag.
        if (convertView == null) {
            holder = new OrderListViewHolder();
            convertView = View.inflate(context, R.layout.item_order_daigou,
                    null);

           holder.createTime = (TextView) convertView
                    .findViewById(R.id.tv_orderlist_order_time);
            holder.state = (TextView) convertView
                    .findViewById(R.id.tv_orderlist_order_state);
            holder.title = (TextView) convertView
                    .findViewById(R.id.tv_orderlist_order_title);

            holder.goodsName = (TextView) convertView
                    .findViewById(R.id.tv_orderlist_goodsName);

            holder.goodsCount = (TextView) convertView
                    .findViewById(R.id.tv_orderlist_order_acount);
            holder.specifications = (TextView) convertView
                    .findViewById(R.id.tv_orderlist_specifications);
            holder.buyUrl = (TextView) convertView
                    .findViewById(R.id.tv_orderlist_buy_url);

            holder.buttonLayout = (RelativeLayout) convertView
                    .findViewById(R.id.lay_btn);

            holder.detailButton = (Button) convertView
                    .findViewById(R.id.btn_orderlist_detail);

            convertView.setTag(holder);
        } else {
           holder = (OrderListViewHolder) convertView.getTag();
        }

        // 获取当前对象
         GoodsDaigou item = getItem(position);

        // 渲染数据
        holder.createTime.setText(item.getCreateTime());
        // The state label text and the numeric state code that controls the button come from
        // separate getters.
        holder.state.setText(item.getOrderState());
        holder.title.setText(item.getOrderTitle());
       	holder.goodsName.setText(item.getGoodsName());
       	holder.goodsCount.setText(item.getGoodsCount());

        holder.buyUrl.setText(item.getBuyUrl());
        holder.specifications.setText(item.getGoodsSpecifications());
        
        int orderState = item.getOrderStateCode();
        // State 1 hides the button and any other code shows it, as a newly inflated row does.
        if (orderState == 1) {
                holder.detailButton.setVisibility(View.GONE);
                  }else {
                      // Setting VISIBLE here matters when a recycled row was hidden by an earlier
                      // item with state 1.
                      holder.detailButton.setVisibility(View.VISIBLE);
                  }
        return convertView;
    }
}
