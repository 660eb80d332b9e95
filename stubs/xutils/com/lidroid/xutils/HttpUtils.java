// A small stand-in for xUtils 2's HttpUtils, written for this app: each request runs on its own
// thread through HttpURLConnection, with no cache, and calls back on the main thread.
package com.lidroid.xutils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * xUtils 2 instead sends through Apache HttpClient from a thread pool and retries failed requests;
 * neither happens here.
 */
public class HttpUtils {

	public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url,
			RequestCallBack<T> callBack) {
		return send(method, url, null, callBack);
	}

	/**
	 * GET sends no body; POST sends the params form-urlencoded. Transport errors and non-2xx
	 * statuses go to onFailure.
	 */
	@SuppressWarnings("unchecked")
	public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url,
			RequestParams params, RequestCallBack<T> callBack) {
		String body = method == HttpRequest.HttpMethod.POST
				? (params == null ? "" : params.toString()) : null;
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				ResponseInfo<T> info = new ResponseInfo<T>();
				info.result = (T) new String(fetch(method.name(), url, body), StandardCharsets.UTF_8);
				main.post(() -> callBack.onSuccess(info));
			} catch (Exception e) {
				main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
			}
		}).start();
		return new HttpHandler<T>();
	}

	/**
	 * Blocking request, also used by BitmapUtils. A null body sends none.
	 */
	static byte[] fetch(String method, String url, String body) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(escape(url)).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod(method);
			if (body != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
			}
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;) {
					data.write(buffer, 0, n);
				}
			}
			return data.toByteArray();
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * Percent-encodes what may not stand in a URL as it is, such as a typed keyword's spaces.
	 */
	private static String escape(String url) {
		StringBuilder out = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			int c = b & 0xff;
			out.append(c > ' ' && c < 0x7f && c != '"' && c != '<' && c != '>'
					? String.valueOf((char) c) : String.format("%%%02X", c));
		}
		return out.toString();
	}
}
