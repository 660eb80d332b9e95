/*
 * Receives the outcome of an HTTP request for a fragment-based activity, stores success or failure
 * and the response or exception on the HttpTask, and passes the task to the activity's
 * handleResponse. For tasks with a loading dialog, that dialog is cancelled first and delivery
 * happens only if it is still showing.
 */
package com.example.happ.activity;

import android.app.Dialog;

import com.example.happ.model.HttpTask;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class BaseFragmentTaskCallback extends RequestCallBack<Object> {
    final BaseFragmentActivity activity;
    private final HttpTask task;

    BaseFragmentTaskCallback(BaseFragmentActivity activity, HttpTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        task.setSuccess(false);
        task.setHttpException(error);

        // Unlike the BaseActivity callback, there is no isFinishing check here; a null or closed
        // dialog alone means handleResponse is skipped.
        if (task.isShowDialog()) {
            Dialog dialog = task.getLoadingDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                activity.handleResponse(task);
            }
        } else {
            activity.handleResponse(task);
        }
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        task.setSuccess(true);
        task.setResponseInfo(responseInfo);

        // Same rule as onFailure: the task is populated before the dialog check.
        if (task.isShowDialog()) {
            Dialog dialog = task.getLoadingDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                activity.handleResponse(task);
            }
        } else {
            activity.handleResponse(task);
        }
    }
}
