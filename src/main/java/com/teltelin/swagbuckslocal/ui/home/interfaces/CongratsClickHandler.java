/*
 * Click callbacks for a get-started button and a link-card button.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

import android.view.View;

public interface CongratsClickHandler {
    void OnClickGetStart(View view);

    void OnClickLinkCard(View view);
}
