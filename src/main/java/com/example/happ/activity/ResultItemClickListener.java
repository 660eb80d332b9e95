/*
 * Launches GoodDetailActivity for the tapped search result through the activity's con context,
 * carrying the product id under the "product_id" extra.
 */
package com.example.happ.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.happ.model.Goods;

// 商品网格项点击监听器
class ResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchGoodsResultActivity activity;

    ResultItemClickListener(SearchGoodsResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击搜索结果项，打开所选商品的详情页
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Assumes the adapter returns a Goods at this position; any other item type fails the cast
        // with ClassCastException.
        Goods goods = (Goods) parent.getAdapter().getItem(position);

        Intent intent = new Intent(activity.con,
                GoodDetailActivity.class);
        intent.putExtra("product_id", goods.getProduct_id());
        activity.con.startActivity(intent);
    }
}
