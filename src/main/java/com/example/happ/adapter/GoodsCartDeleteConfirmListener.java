/*
 * Carries out a confirmed cart deletion. Logged-in users get a server request, and its
 * DeleteCartCallback removes the row only after success. For guests the row is removed at once.
 * The remaining list is then stored both in App memory and as JSON in UserPrefs, under the bucket
 * that matches the goods' stock type, and the totals are refreshed.
 */
package com.example.happ.adapter;

import android.content.DialogInterface;

import com.example.happ.common.App;
import com.example.happ.model.Goods;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

class GoodsCartDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final Goods goods;
    private final List list;
    final GoodsCartDeleteListener owner;
    private final int position;

    GoodsCartDeleteConfirmListener(GoodsCartDeleteListener goodsCartDeleteListener, Goods goods, List list, int position) {
        this.owner = goodsCartDeleteListener;
        this.goods = goods;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String stock = this.goods.getStock();
        App app = App.getInstance();
        UserPrefs userPrefs = UserPrefs.getInstance();
        String productId = this.goods.getProduct_id();
        // The server path returns early, leaving the list, storage and totals to the callback.
        if (App.getInstance().isLoggedIn()) {
            String token = app.getLoginData().getToken();
            HttpUtils httpUtils = App.getHttpUtils();
            RequestParams requestParams = new RequestParams();
            requestParams.addBodyParameter("product_id", productId);
            requestParams.addBodyParameter("token", token);
            httpUtils.send(HttpRequest.HttpMethod.POST, "https://www.mall.example/index.php?route=api2/productdo/delcart", requestParams, new DeleteCartCallback(this, this.list, this.position, stock));
            return;
        }
        this.list.remove(this.position);
        this.owner.adapter.notifyDataSetChanged();
        // Serialised after the removal, so the saved JSON already excludes the deleted item.
        String json = JsonUtil.toJson(this.list);
        // Stock type picks the cart bucket: "1" is consolidation, "2" is stock-up, anything else
        // is direct mail; for example, stock "2" writes through App.setStockupGoods and
        // UserPrefs.setStockupGoods.
        if (stock.equals("1")) {
            app.setConsolidationGoods(this.list);
            userPrefs.setGoodsConsolidationGoods(json);
        } else if (stock.equals("2")) {
            app.setStockupGoods(this.list);
            userPrefs.setStockupGoods(json);
        } else {
            app.setDirectmailGoods(this.list);
            userPrefs.setDirectmailGoods(json);
        }
        this.owner.adapter.refreshCartTotals(this.list, stock);
    }
}
