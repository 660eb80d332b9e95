/*
 * TextWatcher attached to one row's EditText in OrderEvaluationAdapter. On every change it passes
 * the whole current text and that EditText to the adapter's listener, so the listener can tell
 * which row changed. The listener must be set before typing starts, because it is called without a
 * null check.
 */
package com.example.happ.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Passes every change of one row's evaluation text on to the adapter's listener.
 */
class EvaluationContentWatcher implements TextWatcher {
    final OrderEvaluationAdapter adapter;
    private final EditText editText;

    EvaluationContentWatcher(OrderEvaluationAdapter orderEvaluationAdapter, EditText editText) {
        this.adapter = orderEvaluationAdapter;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.adapter.listener.onContentChanged(s, this.editText);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
