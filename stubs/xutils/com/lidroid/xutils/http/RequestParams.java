// A small stand-in for xUtils 2's RequestParams, written for this app: body parameters only.
package com.lidroid.xutils.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Files and headers cannot be added here, as they can in xUtils 2.
 */
public class RequestParams {

	private final StringBuilder body = new StringBuilder();

	/**
	 * A null value is sent as an empty value.
	 */
	public void addBodyParameter(String name, String value) {
		if (body.length() > 0) {
			body.append('&');
		}
		body.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
				.append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
	}

	/**
	 * The form-urlencoded UTF-8 body that HttpUtils sends for POST.
	 */
	@Override
	public String toString() {
		return body.toString();
	}
}
