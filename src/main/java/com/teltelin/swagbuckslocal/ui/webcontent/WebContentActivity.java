/*
 * Shows one web page in a WebView, chosen by the "type" extra of the launching intent: the bundled
 * terms or privacy asset, or otherwise the login page, each with a matching toolbar title. initUI
 * stores the binding and runs init, and onNewIntent runs init again for a reused instance. When a
 * network is reported, JavaScript is enabled and a WebViewClient keeps the toolbar title in step
 * with links followed inside the view.
 */
package com.teltelin.swagbuckslocal.ui.webcontent;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.ActivityWebContentBinding;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;

import javax.inject.Inject;

public class WebContentActivity extends BaseActivity {

    /**
     * Set in initUI; every later method reaches the WebView through it, so none of them may run
     * before initUI.
     */
    ActivityWebContentBinding binding = null;

    /**
     * Stays null when the extra is missing, which setTitleUrl treats as the login case.
     */
    String type = null;

    @Inject
    MySettings mySettings;

    @Inject
    CustomDialogs customDialogs;

    @Override
    public void initUI(ViewDataBinding mBinding) {
        binding = (ActivityWebContentBinding) mBinding;
        init();
    }

    void init() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type"))
            type = getIntent().getExtras().getString("type");


        setTitleUrl();
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            loadWebViewContent();
        } else {
            // When offline, only this dialog is shown, and the WebView gets neither JavaScript nor
            // the custom clients.
            customDialogs.ShowOkDialog(this, "Network Unavailable - Unable to Load");
        }
    }

    private void loadWebViewContent() {


            binding.contentWeb.getSettings().setJavaScriptEnabled(true);
            binding.contentWeb.setWebChromeClient(new WebChromeClient());
            // Both shouldOverrideUrlLoading overloads return false, so the WebView loads every
            // link itself and these hooks only update the title.
            binding.contentWeb.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    setTitle(url);
                    return false;

                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        setTitle(request.getUrl().toString());
                    return false;

                }
            });

    }

    /**
     * Because this overload takes a String, calls with a URL resolve here. A URL that matches none
     * of the three addresses, ignoring case, leaves the title unchanged.
     */
    private void setTitle(String url){

         if (url.equalsIgnoreCase("file:///android_asset/terms.html")) {
            setToolbarBackButton(getString(R.string.terms_services_txt));
        } else if (url.equalsIgnoreCase("file:///android_asset/privacy_policy.html")) {
            setToolbarBackButton(getString(R.string.policy_txt));
        } else if (url.equalsIgnoreCase("https://help.swagbucks.com")) {
            setToolbarBackButton(getString(R.string.help_center_txt));
        }

    }

    void setTitleUrl() {

         // Putting the literal first lets a null type reach the else branch without a
         // NullPointerException; for example, "TOS" loads the terms asset.
         if ("tos".equalsIgnoreCase(type)) {

             binding.contentWeb.loadUrl("file:///android_asset/terms.html");
             setToolbarBackButton(getString(R.string.terms_services_txt));

        } else if ("privacy".equalsIgnoreCase(type)) {
             binding.contentWeb.loadUrl("file:///android_asset/privacy_policy.html");
             setToolbarBackButton(getString(R.string.policy_txt));
        } else {

             binding.contentWeb.loadUrl(Configuration.url("https://www.swagbucks.com/p/login"));
             setToolbarBackButton(getString(R.string.forgot_password_title));
        }
    }

    @Override
    public void onBackPressed() {

            // Closes the screen at once instead of stepping back through the WebView's history.
            finish();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, init would read the extras of the first launch through getIntent.
        setIntent(intent);
        init();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web_content;
    }


}
