/*
 * Callback for a page tap, given its description entry, position and tapped view.
 */
package com.example.happ.customview;

import android.view.View;

public interface OnPageClickListener
{

	void onPageClick(String url, int currentPosition, View view);
}
