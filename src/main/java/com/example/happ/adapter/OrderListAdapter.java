/*
 * Binds orders to rows. Each row shows the order number, a totals line, one inflated sub-row per
 * product, and action views chosen by orderType and, for type 0, by each order's status code.
 * Every bind attaches new click listeners that capture the current order and holder. These
 * listeners open dialogs, send requests, and then update rows or send local broadcasts. The
 * context must be an OrderListActivity, because it is cast in the constructor and later used to
 * start activities and reach the broadcast manager.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.activity.OrderListActivity;
import com.example.happ.model.Goods;
import com.example.happ.model.Order;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class OrderListAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * The same object as context, cast. The constructor throws ClassCastException for any other
	 * context type.
	 */
	OrderListActivity orderListActivity;
	Context context;
	private List<Order> orders;
	private LayoutInflater inflater;
	/**
	 * Selects the row layout. Type 0 picks buttons per order status, and types 1 to 5 give every
	 * row one fixed set. The callbacks also read it to choose which broadcasts to send.
	 */
	int orderType;
	/**
	 * Set true at the start of each getView and false after the first product is added. The check
	 * sits outside the loop, so every product is still added and sub-rows are rebuilt on every
	 * bind.
	 */
	private boolean rebuildGoods = false;
	/**
	 * Scratch reference to the product sub-row currently being inflated in getView.
	 */
	private View orderItemView;
	private BitmapUtils imageLoader;
	private OrderActionListener listener;

	public OrderListAdapter(Context context, List<Order> orders,
			int orderType, OrderActionListener listener) {
		this.context = context;
		orderListActivity = (OrderListActivity) context;
		this.orders = orders;
		this.inflater = LayoutInflater.from(context);
		this.orderType = orderType;
		this.listener = listener;
	}

	public Order getOrder(int position) {
		return orders.get(position);
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return getOrder(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder = null;
		rebuildGoods = true;

		if (convertView == null) {
			holder = new OrderViewHolder(this);
			convertView = inflater.inflate(R.layout.item_orderlist, null);
			holder.orderSnView = (TextView) convertView
					.findViewById(R.id.tv_orderlist_order_bianhao);// 订单编号
			holder.statusView = (TextView) convertView
					.findViewById(R.id.tv_orderlist_order_state);// 状态
			holder.totalView = (TextView) convertView
					.findViewById(R.id.tv_orderlist_youfei);// 应付款/运费
			holder.detailButton = (Button) convertView
					.findViewById(R.id.btn_detail_order);// 订单详情按钮
			holder.goodsContainer = (LinearLayout) convertView
					.findViewById(R.id.ll_orderlist_ordercontent);
			holder.cancelView = (TextView) convertView
					.findViewById(R.id.tv_order_cancel);
			holder.receiveView = (TextView) convertView
					.findViewById(R.id.tv_order_shouhuo);
			holder.payView = (TextView) convertView
					.findViewById(R.id.tv_order_pay);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		Order order = getOrder(position);
		List<Goods> goodsList = order.getProducts();
		// When an order's product list is null, none of the binding below runs. The row keeps the
		// text, visibility and listeners a recycled view already had.
		if (null != goodsList) {
			String total;
			String orderTotal;
			String freight = order.getTotalfreight();
			String tax = order.getTotaltax();
			// Total and tax go through Double.valueOf, and freight is shown as given. For example,
			// 2 products, total 12, freight "3" and tax "0" give "共2件商品    应支付：￥12.0(含运费：3元
			// ,税费：0.0元 )". A non-numeric tax throws NumberFormatException.
			total = Double.valueOf(order.getTotal()) + "";
			orderTotal = "共" + order.getProductsum() + "件商品 "
					+ "   应支付：￥" + total + "(含运费：" + freight
					+ "元 ,税费：" + Double.valueOf(tax) + "元 )";
			holder.totalView.setText(orderTotal);
			// 商品
			imageLoader = ImageLoader.getBitmapUtils(context);

			// 显示商品信息
			if (rebuildGoods) {
				// Clearing first keeps the products of the order this recycled row showed before
				// from staying visible.
				holder.goodsContainer.removeAllViews();
				for (Goods g : goodsList) {
					orderItemView = inflater.inflate(
							R.layout.item_orderlist_order, null);
					ImageView orderImage = (ImageView) orderItemView
							.findViewById(R.id.iv_orderlist_order_food);
					TextView orderName = (TextView) orderItemView
							.findViewById(R.id.tv_orderlist_order_name);
					TextView orderPrice = (TextView) orderItemView
							.findViewById(R.id.tv_orderlist_order_money);
					TextView orderNumber = (TextView) orderItemView
							.findViewById(R.id.tv_orderlist_order_num);
					imageLoader.display(orderImage, g.getImage_url());
					imageLoader
							.configDefaultLoadFailedImage(R.drawable.default_img1);
					// The price is turned into a string and parsed back as a double, so a price of
					// 8 shows as "￥8.0".
					Double money = Double.valueOf(new StringBuilder(String
							.valueOf(g.getPrice())).toString());
					orderName.setText(g.getName().replace("&nbsp;", " "));
					orderPrice.setText("￥" + money + "");
					orderNumber.setText("x "
							+ g.getQuantity());
					holder.goodsContainer.addView(orderItemView);
					rebuildGoods = false;
				}
			}

			holder.orderSnView.setText(order.getOrder_sn());
			// Status and confirm receipt are hidden and the detail button shown before the switch, so
			// recycled rows start from a known state.
			holder.statusView.setVisibility(View.GONE);
			holder.receiveView.setVisibility(View.GONE);
			holder.detailButton.setVisibility(View.VISIBLE);

			// Type 0 tests status codes in the order "10", "0", "20", "30", "40". Code 10 shows
			// cancel and pay, and code 30 shows confirm receipt. Codes 0, 20 and 40 show the
			// server's status text. Any other code shows none of these, and a null status throws.
			switch (orderType) {
			case 0:
				if (order.getOrderstatus().equals("10")) {
					holder.cancelView.setVisibility(View.VISIBLE);
					holder.cancelView.setText("取消订单");
					holder.payView.setVisibility(View.VISIBLE);
					holder.payView.setText("付款");
					break;
				}
				holder.cancelView.setVisibility(View.GONE);
				holder.payView.setVisibility(View.GONE);
				if (order.getOrderstatus().equals("0")) {
					holder.statusView.setVisibility(View.VISIBLE);
					holder.statusView.setText(order.getOrder_status());
					break;
				}
				holder.statusView.setVisibility(View.GONE);
				if (order.getOrderstatus().equals("20")) {
					holder.statusView.setVisibility(View.VISIBLE);
					holder.statusView.setText(order.getOrder_status());
					break;
				}
				holder.statusView.setVisibility(View.GONE);
				if (order.getOrderstatus().equals("30")) {
					holder.receiveView.setVisibility(View.VISIBLE);
					holder.receiveView.setText("确认收货");
					break;
				}
				holder.receiveView.setVisibility(View.GONE);
				if (order.getOrderstatus().equals("40")) {
					holder.statusView.setVisibility(View.VISIBLE);
					holder.statusView.setText(order.getOrder_status());
					break;
				}
				holder.statusView.setVisibility(View.GONE);
				break;
			// Types 1 to 5 apply the same views to every row whatever its status. Type 1 always
			// offers cancel and pay, type 3 confirm receipt, and types 2, 4 and 5 the status text.
			case 1:
				holder.cancelView.setVisibility(View.VISIBLE);
				holder.cancelView.setText("取消订单");
				holder.payView.setVisibility(View.VISIBLE);
				holder.payView.setText("付款");
				break;
			case 2:
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText(order.getOrder_status());
				break;
			case 3:
				holder.receiveView.setVisibility(View.VISIBLE);
				holder.receiveView.setText("确认收货");
				break;
			case 4:
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText(order.getOrder_status());
				break;
			case 5:
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText(order.getOrder_status());
				break;
			default:
				break;
			}
			// Listeners are replaced on each bind, so a tap acts on the order this row shows now,
			// not the order it was first created for.
			holder.cancelView
					.setOnClickListener(new CancelOrderClickListener(this,
							holder, order));
			// The position goes into the detail button's tag.
			holder.detailButton.setTag(Integer.valueOf(position));
			holder.payView.setOnClickListener(new PayOrderClickListener(this,
					order));
			holder.receiveView.setOnClickListener(new ConfirmReceiptClickListener(this,
					order, holder));

			holder.detailButton.setOnClickListener(new OrderDetailClickListener(this,
					order));

		}
		return convertView;
	}

	/**
	 * Forwards any click routed to the adapter itself to the listener given in the constructor,
	 * unchanged.
	 */
	@Override
	public void onClick(View v) {
		listener.onActionClick(v);
	}

}
