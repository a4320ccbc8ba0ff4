/*
 * Single callback for an add-card click, given the clicked View.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

import android.view.View;

public interface Cardlistener {
    void OnClickAddCard(View view);
}
