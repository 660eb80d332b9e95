/*
 * Bundles everything about one HTTP request made through the xUtils library. The input side holds
 * the url, method, params, whether to show a loading dialog and whether the request can be
 * cancelled. The outcome side holds a success flag and either the response or the exception.
 * Callers fill the inputs before sending and the outcome afterwards, but this class enforces
 * neither that order nor that only one of responseInfo and httpException is set. The boolean flags
 * default to false when never set.
 */
package com.example.happ.model;

import android.app.Dialog;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class HttpTask {
	/**
	 * 请求地址
	 */
	private String url;
	/**
	 * 请求方式
	 */
	private HttpMethod httpMethod;
	/**
	 * 请求参数
	 */
	private RequestParams requestParams;
	/**
	 * 是否显示对话框
	 */
	private boolean showDialog;
	/**
	 * 请求是否可取消
	 */
	private boolean requestCancelable;
	/**
	 * 加载对话框
	 */
	private Dialog loadingDialog;
	/**
	 * 请求是否成功
	 */
	private boolean isSuccess;
	/**
	 * 请求的返回信息
	 */
	private ResponseInfo<Object> responseInfo;
	/**
	 * 请求的异常
	 */
	private HttpException httpException;
	/**
	 * Boxed Integer, so it reads null when unset, and unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer asyncNum;

	public Integer getAsyncNum() {
		return asyncNum;
	}

	public HttpException getHttpException() {
		return httpException;
	}

	public HttpMethod getHttpMethod() {
		return httpMethod;
	}

	/**
	 * Returns a live Android Dialog. A task kept after its screen is gone still keeps the dialog,
	 * and through it that context, reachable.
	 */
	public Dialog getLoadingDialog() {
		return loadingDialog;
	}

	public RequestParams getRequestParams() {
		return requestParams;
	}

	public ResponseInfo<Object> getResponseInfo() {
		return responseInfo;
	}

	public String getUrl() {
		return url;
	}

	public boolean isRequestCancelable() {
		return requestCancelable;
	}

	public boolean isShowDialog() {
		return showDialog;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setAsyncNum(Integer asyncNum) {
		this.asyncNum = asyncNum;
	}

	public void setHttpException(HttpException httpException) {
		this.httpException = httpException;
	}

	public void setHttpMethod(HttpMethod httpMethod) {
		this.httpMethod = httpMethod;
	}

	public void setLoadingDialog(Dialog loadingDialog) {
		this.loadingDialog = loadingDialog;
	}

	public void setRequestCancelable(boolean requestCancelable) {
		this.requestCancelable = requestCancelable;
	}

	public void setRequestParams(RequestParams requestParams) {
		this.requestParams = requestParams;
	}

	public void setResponseInfo(ResponseInfo<Object> responseInfo) {
		this.responseInfo = responseInfo;
	}

	public void setShowDialog(boolean showDialog) {
		this.showDialog = showDialog;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Includes the params, dialog, response and exception objects through their own toString
		// methods.
		return "HttpTask [asyncNum=" + asyncNum + ", url=" + url
				+ ", httpMethod=" + httpMethod + ", requestParams="
				+ requestParams + ", showDialog=" + showDialog
				+ ", requestCancelable=" + requestCancelable
				+ ", loadingDialog=" + loadingDialog + ", isSuccess="
				+ isSuccess + ", responseInfo=" + responseInfo
				+ ", httpException=" + httpException + "]";
	}

}
