// A plain stand-in for the Alipay SDK (a payment service), written for this app: the pay call
// answers unpaid (6001, cancelled) unless a test has called answerPaidForTest(true).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static volatile boolean paid;

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		// Fixed answer with no payment made, where the SDK runs a real one.
		if (paid) {
			return "resultStatus={9000};result={" + orderInfo + "};memo={}";
		}
		return "resultStatus={6001};result={};memo={用户取消}";
	}

	public static void answerPaidForTest(boolean answerPaid) {
		paid = answerPaid;
	}
}
