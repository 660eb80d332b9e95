/*
 * Handler that only stores the Context passed to its constructor.
 */
package com.example.happ.customview;

import android.content.Context;
import android.os.Handler;

public class CycleViewPagerHandler extends Handler {
	Context context;

	public CycleViewPagerHandler(Context context) {
		this.context = context;
	}
}
