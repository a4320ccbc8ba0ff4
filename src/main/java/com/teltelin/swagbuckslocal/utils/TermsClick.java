/*
 * A clickable text span that opens WebContentActivity with the extra "type" set to "tos" when
 * tapped, and draws its text underlined in one of two color resources.
 */
package com.teltelin.swagbuckslocal.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity;

public class TermsClick extends ClickableSpan {
    private Activity mactivity;
    /**
     * Zero selects the white color resource in updateDrawState, and any other value selects
     * colorPrimary, so the passed number only acts as a switch.
     */
    private int mcolor = 0;
    public TermsClick(Activity activity) {
        this.mactivity = activity;
        mcolor = 0;
    }

    public TermsClick(Activity activity,int color) {
        this.mactivity = activity;
        this.mcolor = color;
    }


    public void onClick(View widget) {
        Intent webIntent = new Intent(mactivity, WebContentActivity.class);
        webIntent.putExtra("type", "tos");
        mactivity.startActivity(webIntent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass call applies the default link styling first, and the underline and color
        // set after it override that styling.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        if (mcolor == 0)
            ds.setColor(ContextCompat.getColor(mactivity, R.color.white));
        else
            ds.setColor(ContextCompat.getColor(mactivity,R.color.colorPrimary));
    }
}
