/*
 * Callbacks for login, signup, skip, tour and outside taps, each receiving the tapped View.
 */
package com.teltelin.swagbuckslocal.ui.signup.interfaces;

import android.view.View;

public interface ClickHandler {
    void OnClickLogin(View v);
    void OnClickSignup(View v);
    void OnClickSkip(View v);
    void OnClickTour(View v);
    void OnClickOutSide(View v);
}
