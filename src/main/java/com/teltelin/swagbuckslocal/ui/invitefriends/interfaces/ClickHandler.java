/*
 * Callbacks the invite screen's binding calls when the email and SMS controls are tapped.
 */
package com.teltelin.swagbuckslocal.ui.invitefriends.interfaces;

import android.view.View;

public interface ClickHandler {
    public void OnClickEmail(View view);

    public void OnClickSMS(View view);
}
