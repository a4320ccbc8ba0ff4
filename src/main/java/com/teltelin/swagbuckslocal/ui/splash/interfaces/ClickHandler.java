/*
 * Callbacks for settings and cancel taps, each receiving the tapped View.
 */
package com.teltelin.swagbuckslocal.ui.splash.interfaces;

import android.view.View;

public interface ClickHandler {
    void OnClickSettings(View v);
    void OnClickCancel(View v);
}
