package com.alipay.sdk.h;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

final class i implements ServiceConnection {
    final h a;

    i( h who ) {
        a = who;
    }

    @Override
    public final void onServiceConnected( ComponentName componentName,
            IBinder iBinder ) {
        // The write and the notify share one lock, so a thread waiting on d_2 wakes only after c
        // holds the new interface.
        synchronized ( a.d_2 ) {
            a.c = IAlixPay.Stub.asInterface( iBinder );

            a.d_2.notify();
        }
    }

    @Override
    public final void onServiceDisconnected( ComponentName componentName ) {
        a.c = null;
    }
}
