/*
 * Click callbacks for link, skip and cancel buttons, each given the clicked View.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

import android.view.View;

public interface CardLinklistener {
    void OnClickLinkButton(View view);
    void OnClickSkip(View view);
    void OnClickCancel(View view);
}
