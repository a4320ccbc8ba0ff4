/*
 * Declares six click callbacks for a login screen, each receiving the view that was clicked.
 */
package com.teltelin.swagbuckslocal.ui.login.interfaces;

import android.view.View;

public interface ClickHandler {
    void OnClickLogin(View view);
    void OnClickSignup(View view);
    void OnClickTour(View view);
    void OnClickOutSide(View view);
    void OnClickForgotPassword(View view);
    void OnClickSkip(View view);
}
