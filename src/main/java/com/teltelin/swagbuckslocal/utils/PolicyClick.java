package com.teltelin.swagbuckslocal.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity;

/**
 * This is were want to click on Policy and Term of use. It will redirect to perticular activity
 * where it can load web page.
 */
public class PolicyClick extends ClickableSpan {
    private Activity mactivity;
    /**
     * 0 selects white link text. Any other value selects colorPrimary, not the color value itself.
     */
    private int mcolor = 0;

    public PolicyClick(Activity mactivity) {
        this.mactivity = mactivity;
        mcolor = 0;

    }

    public PolicyClick(Activity activity, int mcolor) {
        this.mactivity = activity;
        this.mcolor = mcolor;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(mactivity, WebContentActivity.class);
        // Always opens the privacy page, whichever link text this span is attached to.
        intent.putExtra("type", "privacy");
        mactivity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {// override updateDrawState
        // Calls super first so the default link styling is in place before the underline and color
        // are set.
        super.updateDrawState(ds);
        ds.setUnderlineText(true); // set to false to remove underline
        if (mcolor == 0) {
            ds.setColor(ContextCompat.getColor(mactivity, R.color.white));
        } else {
            ds.setColor(ContextCompat.getColor(mactivity, R.color.colorPrimary));
        }

    }
}
