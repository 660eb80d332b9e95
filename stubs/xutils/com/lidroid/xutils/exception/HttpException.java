// A small stand-in for xUtils 2's HttpException, written for this app.
package com.lidroid.xutils.exception;

/**
 * Only wraps a cause; there is no exception code as in xUtils 2.
 */
public class HttpException extends Exception {

	public HttpException(Throwable cause) {
		super(cause);
	}
}
