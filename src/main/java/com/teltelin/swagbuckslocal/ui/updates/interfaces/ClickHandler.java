/*
 * A single callback for an update tap, given the tapped View.
 */
package com.teltelin.swagbuckslocal.ui.updates.interfaces;

import android.view.View;

public interface ClickHandler {
    void OnClickUpdate(View v);
}
