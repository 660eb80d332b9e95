/*
 * Sends every screen request down one path. request checks the network, wraps its arguments in an
 * HttpTask and passes it to send. send shows an optional loading dialog and issues a GET or POST
 * on the shared HttpUtils with a BaseActivityTaskCallback. handleResponse turns a finished task
 * into a call to the subclass's onHttpResult. resend reissues a task that is already built, and
 * helpers cover opening activities, toasts and a two-second click lock.
 */
package com.example.happ.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.happ.common.App;
import com.example.happ.model.HttpTask;
import com.example.happ.util.NetworkUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.Serializable;

/**
 * Base for activities that send HTTP requests through the shared HttpUtils. Subclasses get every
 * result in onHttpResult, told apart by asyncNum.
 */
public abstract class BaseActivity extends FragmentActivity
{

	/**
	 * One HttpUtils instance from App is shared by every activity, so all requests use the same
	 * client and its settings.
	 */
	HttpUtils httpUtils = App.getHttpUtils();

	void handleResponse(HttpTask task)
	{
		int asyncNum = task.getAsyncNum();
		ResponseInfo httpResponse = task.getResponseInfo();
		// A failed request has no response: it is passed on as a null result, with the task for context.
		Object result = httpResponse != null ? httpResponse.result : null;
		// String.valueOf logs the word null for a failed request and does not throw.
		Log.i("responseInfo", String.valueOf(result));
		onHttpResult(asyncNum, result, task);
	}

	/**
	 * Subclasses can override this to change the dialog that send shows for tasks with showDialog
	 * set.
	 */
	protected ProgressDialog createLoadingDialog()
	{
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("正在拼命加载中，请稍候···");
		return dialog;
	}

	/**
	 * 提交异步请求
	 */
	public void request(int asyncNum, HttpMethod httpMethod, String url,
			RequestParams params, boolean showDialog,
			boolean requestCancelable)
	{
		// 首先检测网络连接
		if (!NetworkUtil.isNetworkAvailable(this))
		{
			// Without network the request is dropped with no callback. The debug flag is cleared
			// before the alert shows.
			App.debugMode = false;
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("呀,咋没网了...");
			builder.setMessage("网络连接断开了呢,请检查网络");
			builder.setPositiveButton("确认", new BaseActivityDismissListener(this));
			builder.show();
		}
		else
		{
			// params may be null here; send puts an empty RequestParams in its place before the
			// request goes out.
			HttpTask task = new HttpTask();
			task.setAsyncNum(asyncNum);
			task.setUrl(url);
			task.setHttpMethod(httpMethod);
			task.setRequestParams(params);
			task.setShowDialog(showDialog);
			task.setRequestCancelable(requestCancelable);
			send(task);
		}
	}

	/**
	 * 请求结果
	 */
	public abstract void onHttpResult(int asyncNum, Object result,
			HttpTask task);

	/**
	 * A direct call with a prepared task skips request's network check. httpMethod must be
	 * non-null, because its equals call chooses the branch.
	 */
	public void send(HttpTask httpTask)
	{
		// An empty RequestParams replaces null, so the task always carries params.
		if (httpTask.getRequestParams() == null)
		{
			httpTask.setRequestParams(new RequestParams());
		}
		Log.i("httpTask", httpTask.toString());
		// Tasks without showDialog get no dialog, and any loadingDialog already on the task stays
		// as it was.
		if (httpTask.isShowDialog())
		{
			Dialog loadingDialog = createLoadingDialog();
			// The dialog can be dismissed by the user only when the task asks for it.
			if (httpTask.isRequestCancelable())
			{
				loadingDialog.setCancelable(true);
			}
			else
			{
				loadingDialog.setCancelable(false);
			}
			// The dialog is kept on the task, where the response callbacks can reach it.
			httpTask.setLoadingDialog(loadingDialog);
			loadingDialog.show();
		}
		// Any method other than GET goes out as POST. Only the POST path sends the request params.
		if (httpTask.getHttpMethod().equals(HttpMethod.GET))
		{
			// get 请求
			httpUtils.send(HttpRequest.HttpMethod.GET, httpTask.getUrl(),
					new BaseActivityTaskCallback(this, httpTask));
		}
		else
		{
			// post 请求
			httpUtils.send(HttpRequest.HttpMethod.POST, httpTask.getUrl(),
					httpTask.getRequestParams(), new BaseActivityTaskCallback(this,
							httpTask));
		}
	}

	/**
	 * 重新提交请求, 同send
	 */
	public void resend(HttpTask httpTask)
	{
		// A reused task with showDialog set gets a new dialog that replaces the one stored on it,
		// and each send creates a new callback.
		send(httpTask);
	}

	/**
	 * 打开某个Activity
	 */
	public void openActivity(Class<?> activityClass)
	{
		Intent intent = new Intent(this, activityClass);
		startActivity(intent);
	}

	/**
	 * 打开某个Activity, 带一个Serializable参数
	 */
	public void openActivityWithExtra(Class<?> activityClass, Serializable value, String key)
	{
		Intent intent = new Intent(this, activityClass);
		// value must be Serializable so the Intent can carry it; the opened activity reads it back
		// under the same key.
		intent.putExtra(key, value);
		startActivity(intent);
	}

	/**
	 * 显示土司
	 * @param msg 提示消息
	 */
	public void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 设置文字, 控件为null时不做任何事
	 */
	public void setTextSafely(TextView textView, String text)
	{
		if (textView != null)
		{
			textView.setText(text);
		}
	}

	/**
	 * 防止重复点击 2秒钟以后才能重新点击
	 * @param view 要设置的View
	 */
	public void disableClickBriefly(View view)
	{
		// 设置不可点击
		view.setClickable(false);
		//2秒钟后重新可以点击
		new Handler().postDelayed(new EnableClickRunnable(this, view), 2000l);
	}

}
