/*
 * Receives the outcome of an HTTP request through the xUtils callback, records success or failure
 * on the HttpTask, then hands the task to the activity's handleResponse. When the task shows a
 * loading dialog, the response is delivered only while the activity is not finishing and that
 * dialog is still showing, and the dialog is cancelled before delivery.
 */
package com.example.happ.activity;

import android.app.Dialog;

import com.example.happ.model.HttpTask;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class BaseActivityTaskCallback extends RequestCallBack<Object> {
    final BaseActivity activity;
    private final HttpTask task;

    BaseActivityTaskCallback(BaseActivity activity, HttpTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        task.setSuccess(false);
        task.setHttpException(error);

        // If the activity is finishing, or the dialog is null or already closed, handleResponse is
        // not called for this failure, although the task fields above are already set.
        if (task.isShowDialog()) {
            Dialog dialog = task.getLoadingDialog();
            if (!activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                    activity.handleResponse(task);
                }
            }
        } else {
            activity.handleResponse(task);
        }
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        task.setSuccess(true);
        task.setResponseInfo(responseInfo);

        // Same gating as onFailure: the response info is stored first, then delivery depends on
        // the dialog and the activity state.
        if (task.isShowDialog()) {
            Dialog dialog = task.getLoadingDialog();
            if (!activity.isFinishing()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                    activity.handleResponse(task);
                }
            }
        } else {
            activity.handleResponse(task);
        }
    }

}
