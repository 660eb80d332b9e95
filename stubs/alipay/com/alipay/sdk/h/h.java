// A plain stand-in for the Alipay SDK (a payment service), written for this app, which answers
// unpaid: only the two fields that com/alipay/sdk/h/i.java uses.
package com.alipay.sdk.h;

import com.alipay.android.app.IAlixPay;

public class h {
	final Object lock = new Object();
	IAlixPay alixPay;
}
