/*
 * Callbacks for an OK action and for a dialog's cancel and visit buttons; visit receives the
 * Dialog.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

import android.app.Dialog;

public interface CallBackOkevent {

    void OkEvent();

    interface CallBackUrbanDialog {
        void onClickCancel();

        void onClickVisit(Dialog dialog);
    }

}
