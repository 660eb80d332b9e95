/*
 * Binds cart goods into list rows and pushes cart totals into static views held by CartFragment.
 * refreshCartTotals counts the quantities of the list it is given and writes the count into one of
 * three tab labels, chosen by type. When the list is empty it shows CartFragment's empty-cart
 * state instead. It then sums price × quantity through NumberUtils into the total text and asks
 * the list to redraw. getView reuses rows through a GoodsCartViewHolder kept in the view tag, and
 * gives each row's delete area a GoodsCartDeleteListener that carries the adapter, the item, the
 * item list and the position.
 */
package com.example.happ.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.fragment.CartFragment;
import com.example.happ.model.Goods;
import com.example.happ.util.ImageLoader;
import com.example.happ.util.NumberUtils;
import com.lidroid.xutils.BitmapUtils;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsCartListAdapter extends BaseListAdapter<Goods> {


    /**
     * Loader shared by all rows; its default images are set again each time a row binds, before
     * that row's display call.
     */
    private BitmapUtils bitmapUtils;

    protected static final String TAG = "GoodsCartListAdapter";
    public GoodsCartListAdapter(Context context) {
        super(context);

        bitmapUtils = ImageLoader.getBitmapUtils(context);

    }

    /**
     * items and type must be non-null, and every quantity string must parse both as an int and as
     * a double, or Integer.valueOf / Double.valueOf throws NumberFormatException. It works on the
     * list passed in, not on the adapter's own items.
     */
    public void refreshCartTotals(List<Goods> items, String type) {
        // 根据type，来区分是哪一个tab的商品
        if (!items.isEmpty()) {
            int totalCount = 0;
            for (int i = 0; i < items.size(); i++) {
                String amount;
                amount = items.get(i).getQuantity();
                // Example: quantities "2" and "3" give totalCount 5, so type "1" shows "集货商品(5)".
                totalCount += Integer.valueOf(amount);
            }
            // Only "1" and "2" pick the first two tabs; any other type, including an unknown one,
            // falls through to the direct-mail tab.
            if (type.equals("1")) {
                CartFragment.rbStockActive.setText("集货商品(" + totalCount + ")");
            } else if (type.equals("2")) {
                CartFragment.rbStockBackorder.setText("备货商品(" + totalCount + ")");
            } else {
                CartFragment.rbStockDirect.setText("直邮商品(" + totalCount + ")");
            }
        }else {
            // The price loop below still runs on the empty list, so the total text becomes "￥0.0".
            CartFragment.showEmptyCart();

            if (type.equals("1")) {
                CartFragment.rbStockActive.setText("集货商品(0)");
            } else if (type.equals("2")) {
                CartFragment.rbStockBackorder.setText("备货商品(0)");
            } else {
                CartFragment.rbStockDirect.setText("直邮商品(0)");
            }
        }

        // 合计：单价 × 数量 累加
        Double totalPrice = 0.0;
        for (int i = 0; i < items.size(); i++) {
            float price = items.get(i).getPrice();
            String quantity = items.get(i).getQuantity();
            // Going through the float's string form keeps its short decimal text: 19.9f becomes
            // 19.9, not the 19.899999618530273 that a plain widening gives.
            Double dprice = Double.valueOf("" + price);
            Double dquantity = Double.valueOf(quantity);

            // Example: price 19.9 and quantity "2" give a line total of 39.8, which is added to
            // the running total.
            double lineTotal = NumberUtils.multiply(dprice, dquantity);
            totalPrice = NumberUtils.add(totalPrice, lineTotal);
        }
        // The total goes through Double's default toString with no fixed decimals, so 39.8 shows
        // as "￥39.8" and 40 as "￥40.0", unlike the "0.00" row prices.
        CartFragment.totalPriceText.setText("￥" + totalPrice + "");

        notifyDataSetChanged();

    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final GoodsCartViewHolder holder;
        // Inflate once and cache the child views in the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_goods_cart_item, null);
            holder = new GoodsCartViewHolder(this);

            holder.image = (ImageView) convertView
                    .findViewById(R.id.iv_img);
            holder.name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.price = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.quantity = (TextView) convertView
                    .findViewById(R.id.tv_num);
            holder.deleteLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_delete);
            holder.duty = (TextView) convertView
                    .findViewById(R.id.tv_tariff_rates);
            holder.consumption = (TextView) convertView
                    .findViewById(R.id.tv_consume_rates);
            holder.vat = (TextView) convertView
                    .findViewById(R.id.tv_valueadd_rates);

            convertView.setTag(holder);
        } else {
            holder = (GoodsCartViewHolder) convertView.getTag();
        }

        // 获取当前条目的商品实体对象 用于删除
        final Goods item = getItem(position);

        // The list that getItems returns goes to the delete listener along with this row's
        // position, so the listener can act on the same rows the adapter shows.
        final List<Goods> list = getItems();
        // 设置空数据默认图片
        bitmapUtils.configDefaultLoadingImage(R.drawable.default_img1);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);

        bitmapUtils.display(holder.image, item.getImage_url());
        holder.name.setText(item.getName());
        // "0.00" always prints two decimals, e.g. 5.5 becomes "5.50".
        java.text.DecimalFormat priceFormat=new java.text.DecimalFormat("0.00");

        String priceText=priceFormat.format(item.getPrice());
        holder.price.setText("￥" + priceText);
        holder.quantity.setText("X " + item.getQuantity());
        Log.i("关税", "" + item.getDuty());
        holder.duty.setText(item.getDuty());
        holder.consumption.setText(item.getConsumption());
        holder.vat.setText(item.getVAT());

        //删除商品操作

        holder.deleteLayout.setOnClickListener(new GoodsCartDeleteListener(
                GoodsCartListAdapter.this, item, list, position));

        return convertView;
    }

}
