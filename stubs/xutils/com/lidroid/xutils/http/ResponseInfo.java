// A small stand-in for xUtils 2's ResponseInfo, written for this app: result is always the body
// as a String.
package com.lidroid.xutils.http;

/**
 * Only result is kept; xUtils 2's also carries the status code and headers.
 */
public final class ResponseInfo<T> {
	public T result;
}
