// A small stand-in for xUtils 2's HttpRequest, written for this app: only its method enum.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	/**
	 * Only GET and POST; xUtils 2 also has PUT, DELETE and more.
	 */
	public enum HttpMethod {
		GET, POST
	}
}
