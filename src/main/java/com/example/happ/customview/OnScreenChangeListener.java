/*
 * Callback notified with the current position whenever the displayed page changes.
 */
package com.example.happ.customview;

public interface OnScreenChangeListener
{

	/**
	 * 当前页面发生改变
	 */
	public void onPageChanged(int currentPosition);
}
