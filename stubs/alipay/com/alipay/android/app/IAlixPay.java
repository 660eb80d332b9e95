// A plain stand-in for the Alipay SDK (a payment service), written for this app, which answers
// unpaid: the service interface with only the Stub.asInterface that com/alipay/sdk/h/i.java uses.
package com.alipay.android.app;

import android.os.Binder;
import android.os.IBinder;

public interface IAlixPay {

	public static abstract class Stub extends Binder implements IAlixPay {

		public static IAlixPay asInterface(IBinder obj) {
			// Remote binders give null here, while generated AIDL stubs wrap them in a proxy.
			return obj instanceof IAlixPay ? (IAlixPay) obj : null;
		}
	}
}
