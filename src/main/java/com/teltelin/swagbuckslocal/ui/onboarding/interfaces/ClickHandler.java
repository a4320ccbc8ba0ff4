/*
 * Callbacks for close, sign-up and login taps, each given the tapped View.
 */
package com.teltelin.swagbuckslocal.ui.onboarding.interfaces;

import android.view.View;

public interface ClickHandler {
    void OnClickClose(View view);

    void OnClickSignup(View view);

    void OnClickLogin(View view);
}
