package com.example.happ.activity;

import android.app.Dialog;

import com.example.happ.model.HttpTask;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Same handling as BaseActivityGetCallback: the outcome is recorded on the task, then passed to
 * the activity.
 */
class BaseActivityPostCallback extends RequestCallBack<Object> {
    final BaseActivity activity;
    private final HttpTask task;

    BaseActivityPostCallback(BaseActivity activity, HttpTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        task.setSuccess(false);
        task.setHttpException(error);

        // If the activity is finishing or the loading dialog is already closed, handleResponse is
        // never called.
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
