/*
 * Shows the rewards store page in a WebView. On every resume it reloads the page when the network
 * is up and publishes the Rewards selection and its title to the shared HomeViewModel. A progress
 * dialog opens on each page start and closes when the page finishes or an HTTP error arrives. Link
 * taps load in the same WebView with the app's headers, and session cookies are set only for the
 * store's own host. getBackStatus lets the host step back through the WebView history first.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.FragmentRewardsBinding;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RewardsFragment extends BaseFragment {

    /**
     * Replaced in onActivityCreated by the activity-scoped instance, which is the one onResume and
     * the WebView code use.
     */
    @Inject
    HomeViewModel homeViewModel;
    FragmentRewardsBinding rewardsBinding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;


    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySettings mySettings;

    /**
     * One instance, refilled on every resume before it is passed to setUpdateTitle.
     */
    UserVaildation userVaildation=new UserVaildation();

    public static RewardsFragment newInstance() {
        RewardsFragment fragment = new RewardsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rewardsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false);
        return rewardsBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);

    }

    @Override
    public void onResume() {

        super.onResume();
        // The page is loaded again on every resume, not only the first, so returning to this
        // screen restarts at the store's start page.
        LoadContent();
        userVaildation.setSelected(R.id.Rewards);
        userVaildation.setStatus(true);
        userVaildation.setMessages("Redeem SB");
        homeViewModel.setUpdateTitle(userVaildation);

    }

    private void loadWebView() {
        // Cookies are set for the start page before the web settings and client are applied and
        // before the first load.
        homeViewModel.setCookiesOnURL(Configuration.url("https://appm.swagbucks.com/rewards-store?responsive=yes"),rewardsBinding.webContent);
        homeViewModel.setWebSettings(rewardsBinding.webContent);
        rewardsBinding.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                customDialogs.DismissDialog();
                super.onPageFinished(view, url);
                // The network check after loading shows the offline dialog when the page finished
                // without a connection.
                if (!mySettings.isNetworkAvailable(getActivity())) {
                    customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
                }

            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                // Opens a progress dialog on every page start, including links followed inside the
                // WebView.
                customDialogs.ProgressDialogs(getActivity());
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Also closes the dialog on HTTP errors, which the WebView can report for
                // sub-resources as well as for the page itself.
                customDialogs.DismissDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The session cookie goes only to the store's own host, not to links that leave it.
                if (Uri.parse(Configuration.url("https://appm.swagbucks.com/rewards-store?responsive=yes")).getHost().equalsIgnoreCase(request.getUrl().getHost()))
                    homeViewModel.setCookiesOnURL(request.getUrl().toString(),view);
                // Returning true after loading the URL here sends every navigation through loadUrl
                // with these headers instead of the WebView's own load.
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("_appid", "YOUR_APP_ID");
                extraHeaders.put("User-Agent", Configuration.UserAgent);
                view.loadUrl(request.getUrl().toString(), extraHeaders);
                return true;
            }
        });
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("_appid", "YOUR_APP_ID");
        extraHeaders.put("User-Agent", Configuration.UserAgent);
        rewardsBinding.webContent.loadUrl(Configuration.url("https://appm.swagbucks.com/rewards-store?responsive=yes"), extraHeaders);
    }

    /**
     * Returns true when it moved the WebView back a page, so the caller should consume the back
     * press; false means the WebView has no history left.
     */
    public boolean getBackStatus(){
        if (rewardsBinding.webContent.canGoBack()) {
          rewardsBinding.webContent.goBack();
            return true;
        }else {
            return false;
        }
    }

    /**
     * Without a network only the dialog is shown, and the WebView keeps whatever it showed before.
     */
    private void LoadContent(){
        if (mySettings.isNetworkAvailable(getActivity())) {
            loadWebView();
        } else {
            customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
        }
    }

}
