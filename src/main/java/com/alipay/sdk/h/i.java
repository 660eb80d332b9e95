package com.alipay.sdk.h;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

final class i implements ServiceConnection {
    final h owner;

    i( h who ) {
        owner = who;
    }

    @Override
    public final void onServiceConnected( ComponentName componentName,
            IBinder iBinder ) {
        // The write and the notify share one lock, so a thread waiting on the lock wakes only after
        // alixPay holds the new interface.
        synchronized ( owner.lock ) {
            owner.alixPay = IAlixPay.Stub.asInterface( iBinder );

            owner.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected( ComponentName componentName ) {
        owner.alixPay = null;
    }
}
