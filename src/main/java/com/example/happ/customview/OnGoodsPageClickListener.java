/*
 * Callback for a goods page tap, passed its description, position and view.
 */
package com.example.happ.customview;

import android.view.View;

public interface OnGoodsPageClickListener
{

	void onGoodsPageClick(String url, int currentPosition, View view);
}
