/*
 * A TextView whose isFocused always answers true, whatever the view's real focus state.
 */
package com.example.happ.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.TextView;

public class MyTextView extends TextView {

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	@ViewDebug.ExportedProperty(category = "focus")
	public boolean isFocused() {
		return true;
	}

}
