/*
 * Shows a pause screen in the card-linking flow and routes on from the "path" extra it was started
 * with.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityHoldUpBinding;
import com.teltelin.swagbuckslocal.ui.BaseActivity;

public class HoldUPActivity extends BaseActivity {

    ActivityHoldUpBinding holdUpBinding = null;

    private String path = null;

    @Override
    public int getLayout() {
        return R.layout.activity_hold_up;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        holdUpBinding = (ActivityHoldUpBinding) binding;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null when "path" is absent; goToCardLink handles that null.
            path = extras.getString("path");
        }
    }

    public void goToCardLink(View view) {
        // Only "card", ignoring case, goes straight to CardLinkActivity. Null or any other value
        // goes to CardPleaActivity, and either way the same path is passed on.
        if (path != null && path.equalsIgnoreCase("card")) {
            Intent cardlink = new Intent(HoldUPActivity.this, CardLinkActivity.class);
            cardlink.putExtra("path", path);
            startActivity(cardlink);
            finish();
        } else {
            Intent card = new Intent(HoldUPActivity.this, CardPleaActivity.class);
            card.putExtra("path", path);
            startActivity(card);
            finish();
        }
    }

    public void close(View view) {
        // Home is opened without the path extra.
        startActivity(new Intent(HoldUPActivity.this, HomeActivity.class));
        finish();
    }
}
