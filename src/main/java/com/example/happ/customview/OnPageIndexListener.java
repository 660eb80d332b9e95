/*
 * Callback notified with the new index when a page index changes.
 */
package com.example.happ.customview;

public interface OnPageIndexListener
{

	void onIndexChanged(int currentIndex);
}
