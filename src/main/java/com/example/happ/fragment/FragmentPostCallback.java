/*
 * Completes an HttpTask when its request finishes. It records the success flag and the exception
 * or response on the task, then hands the task to BaseFragment.dispatchResponse. When the task
 * asked for a loading dialog, that dialog acts as a gate: it is cancelled and the response
 * dispatched only if it is still showing and the fragment's activity is present and not finishing.
 * Without a dialog, every outcome is dispatched.
 */
package com.example.happ.fragment;

import android.app.Dialog;

import com.example.happ.model.HttpTask;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP 请求回调：记录结果；需显示加载框时仅在加载框仍显示时关闭并分发响应。
 */
class FragmentPostCallback
        extends RequestCallBack<Object>
{
    private final HttpTask task;
    final BaseFragment fragment;

    FragmentPostCallback(BaseFragment fragment, HttpTask task)
    {
        super();
        this.fragment = fragment;
        this.task = task;
    }

    /**
     * Marks the task failed and stores the exception before any dispatch, so whoever handles the
     * response sees both.
     */
    @Override
    public void onFailure(HttpException httpException, String errorMsg)
    {
        task.setSuccess(false);
        task.setHttpException(httpException);
        if (task.isShowDialog())
        {
            Dialog loadingDialog = task.getLoadingDialog();
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()
                    && loadingDialog != null)
            {
                // A response is dispatched only while the loading dialog is still showing. If it
                // was already dismissed or the activity is gone or finishing, nothing is dispatched.
                if (loadingDialog.isShowing())
                {
                    loadingDialog.cancel();
                    fragment.dispatchResponse(task);
                }
            }
        } else
        {
            // Without a loading dialog, the response is always dispatched.
            fragment.dispatchResponse(task);
        }
    }

    @Override
    public void onSuccess(ResponseInfo<Object> responseInfo)
    {
        // The response is stored before any dispatch, so the handler reads it from the task.
        task.setSuccess(true);
        task.setResponseInfo(responseInfo);
        if (task.isShowDialog())
        {
            Dialog loadingDialog = task.getLoadingDialog();
            // If the task requested a dialog but getLoadingDialog returned null, this condition
            // fails and the response is never dispatched.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()
                    && loadingDialog != null)
            {
                if (loadingDialog.isShowing())
                {
                    // Cancelling before dispatch means the handler runs after the dialog has
                    // closed.
                    loadingDialog.cancel();
                    fragment.dispatchResponse(task);
                }
            }
        } else
        {
            fragment.dispatchResponse(task);
        }
    }
}
