/*
 * Builds the order string from the order number, order id and price. The blocking PayTask call
 * then runs off the UI thread, and its answer is posted to the caller's Handler.
 */
package com.example.happ.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付. pay() runs the pay call on its own thread and sends the raw result String to the
 * handler as message 1.
 */
public class AlipayPayment {
	private Handler handler;
	private Activity activity;
	private String orderId;
	private String price;
	private String orderSn;

	public AlipayPayment(Handler handler, Activity activity, String orderId, String price, String orderSn) {
		this.handler = handler;
		this.activity = activity;
		this.orderId = orderId;
		this.price = price;
		this.orderSn = orderSn;
	}

	public void pay() {
		// Example: orderSn A1, orderId 7 and price 9.90 give
		// out_trade_no="A1"&subject="7"&total_fee="9.90".
		final String orderInfo = "out_trade_no=\"" + orderSn + "\"&subject=\"" + orderId
				+ "\"&total_fee=\"" + price + "\"";
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Because the message is sent through the handler, it arrives on the handler's own
				// thread; PayResult can then parse the raw string.
				Message message = new Message();
				message.what = 1;
				message.obj = new PayTask(activity).pay(orderInfo);
				handler.sendMessage(message);
			}
		}).start();
	}
}
