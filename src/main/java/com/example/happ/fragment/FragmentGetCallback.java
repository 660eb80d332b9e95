/*
 * Completes an HttpTask when its request finishes. Each outcome is written onto the task first:
 * the success flag, then the exception or the response. The task is then passed to
 * BaseFragment.dispatchResponse, so the handler reads everything from one object.
 */
package com.example.happ.fragment;

import android.app.Dialog;
import android.util.Log;

import com.example.happ.model.HttpTask;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Records the outcome on the HttpTask, then passes it to dispatchResponse.
 */
class FragmentGetCallback extends RequestCallBack<Object> {
    /**
     * The fragment that receives the finished task. It is also checked for a live activity before
     * dispatching when a loading dialog is involved.
     */
    final BaseFragment fragment;
    private final HttpTask task;

    FragmentGetCallback(BaseFragment baseFragment, HttpTask httpTask) {
        this.fragment = baseFragment;
        this.task = httpTask;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.task.setSuccess(false);
        this.task.setHttpException(error);
        // When a loading dialog was requested, the result is dispatched only if the fragment still
        // has an activity that is not finishing and the dialog is still showing. Otherwise it is
        // dropped, e.g. after the dialog was dismissed.
        if (this.task.isShowDialog()) {
            Dialog loadingDialog = this.task.getLoadingDialog();
            if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
                this.fragment.dispatchResponse(this.task);
                return;
            }
            return;
        }
        this.fragment.dispatchResponse(this.task);
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo) {
        this.task.setSuccess(true);
        // Logging happens before the response is stored on the task.
        Log.i("responseInfo", responseInfo.result.toString());
        this.task.setResponseInfo(responseInfo);
        // The same dialog rule as in onFailure applies. With a dialog requested but already
        // dismissed or null, or the activity gone or finishing, the response is stored but never
        // dispatched.
        if (this.task.isShowDialog()) {
            Dialog loadingDialog = this.task.getLoadingDialog();
            if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                // The dialog is cancelled before dispatch, so the handler runs with the loading
                // dialog already closed.
                loadingDialog.cancel();
                this.fragment.dispatchResponse(this.task);
                return;
            }
            return;
        }
        this.fragment.dispatchResponse(this.task);
    }
}
