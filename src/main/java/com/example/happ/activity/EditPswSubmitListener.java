/*
 * Submit button handler for the password change screen: it passes the old, new and repeated new
 * password text to FormValidator.checkPasswordChange and calls requestEditPsw(1) only when that
 * check returns true.
 */
package com.example.happ.activity;

import android.view.View;

import com.example.happ.util.FormValidator;

class EditPswSubmitListener implements View.OnClickListener {
    final EditPswActivity activity;

    EditPswSubmitListener(EditPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FormValidator.checkPasswordChange(activity.oldPswEdit.getText()
                        .toString(), activity.newPswEdit.getText()
                        .toString(), activity.newPswAgainEdit.getText()
                        .toString(),
                activity.context))
            activity.requestEditPsw(1);
    }

}
