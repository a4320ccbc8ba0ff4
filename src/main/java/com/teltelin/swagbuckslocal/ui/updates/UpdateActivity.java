/*
 * initUI casts the binding it receives to ActivityUpdateBinding, so getLayout must keep naming
 * activity_update, and it registers this activity as the handler for the update tap.
 */
package com.teltelin.swagbuckslocal.ui.updates;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityUpdateBinding;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.updates.interfaces.ClickHandler;

/**
 * Shown by the splash when the settings ask for an update. The button opens the app's store
 * listing.
 */
public class UpdateActivity extends BaseActivity implements ClickHandler {

    ActivityUpdateBinding updateBinding;

    @Override
    public int getLayout() {
        return R.layout.activity_update;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        updateBinding = (ActivityUpdateBinding) binding;
        updateBinding.setHandler(this);
    }

    @Override
    public void OnClickUpdate(View v) {
        // The market URI uses getPackageName, so it matches the installed build; without an app
        // that handles market URIs, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
