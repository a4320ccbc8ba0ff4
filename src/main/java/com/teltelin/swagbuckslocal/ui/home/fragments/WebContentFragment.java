/*
 * Shows a page in an embedded WebView, either a bundled asset or a remote address, and reports
 * which menu entry and title belong to it. newInstance stores the start URL in the arguments and
 * onCreate reads it back. onActivityCreated binds the activity-scoped HomeViewModel, and onStart
 * then loads the page once the network check passes. Every navigation is intercepted and reloaded
 * with the same extra headers, and each navigation and each resume pushes a title update through
 * HomeViewModel.setUpdateTitle.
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
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.FragmentWebContentBinding;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;

import java.util.HashMap;

import javax.inject.Inject;

public class WebContentFragment extends BaseFragment {
    /**
     * Bundle keys for the start URL and title; newInstance writes them and onCreate reads them, so
     * both must use the same pair.
     */
    private static final String ARG_START_URL = "param1";
    private static final String ARG_TITLE = "param2";

    FragmentWebContentBinding webContentBinding;
    /**
     * Filled by WebContentFragment_MembersInjector; mySettings and customDialogs must be set
     * before onStart runs, since it uses both.
     */
    @Inject
    MySettings mySettings;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    HomeViewModel homeViewModel;

    /**
     * Only set from the arguments, so the fragment is meant to be created through newInstance.
     */
    private String mStartUrl;
    private String mTitle;

    public WebContentFragment() {
    }

    /**
     * The start URL is kept as mStartUrl; every load, host check and title choice below compares
     * against it.
     */
    public static WebContentFragment newInstance(String startUrl, String title) {
        WebContentFragment fragment = new WebContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_START_URL, startUrl);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStartUrl = getArguments().getString(ARG_START_URL);
            mTitle = getArguments().getString(ARG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        webContentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_content, container, false);
        return webContentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity rather than to this fragment, so title updates land in the model
        // the hosting activity holds; this runs before onStart, which needs homeViewModel for
        // loadWebView.
        homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (mStartUrl.contains("http")) {
            if (mySettings.isNetworkAvailable(getActivity())) {
                loadWebView();
            }else {
                customDialogs.ShowOkDialog(getActivity(), "Network Unavailable - Unable to Load");
            }
        }else {
            loadWebView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume resets the title to the start page, even after the user has navigated to
        // another page.
        try {
            setTitleUrl(mStartUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void loadWebView() {
        // Cookies are put on the start URL before the first loadUrl below, so that first request
        // already carries them.
        homeViewModel.setCookiesOnURL(Configuration.url(mStartUrl), webContentBinding.webContent);
        webContentBinding.webContent.getSettings().setJavaScriptEnabled(true);
        webContentBinding.webContent.setWebChromeClient(new WebChromeClient());
        webContentBinding.webContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the progress dialog opened in onPageStarted; onReceivedError closes it
                // too, so a failed load does not leave it on screen.
                customDialogs.DismissDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                customDialogs.DismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                customDialogs.ProgressDialogs(getActivity());
            }

            // String overload: reloads the URL with the extra headers and updates the title,
            // returning true so WebView does not also load it itself; unlike the request overload
            // it sets no cookies.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                HashMap<String, String> header = new HashMap<String, String>();
                header.put("_appid", "APP_ID_PLACEHOLDER");
                header.put("User-Agent", Configuration.UserAgent);
                webContentBinding.webContent.loadUrl(url, header);
                setTitleUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Cookies are re-applied only when the target host equals the start URL's host, so
                // pages on other hosts do not receive them.
                if (isSameHostAsStartUrl(request.getUrl())) {
                    homeViewModel.setCookiesOnURL(request.getUrl().toString(), view);
                }

                HashMap<String, String> header = new HashMap<String, String>();
                header.put("_appid", "APP_ID_PLACEHOLDER");
                header.put("User-Agent", Configuration.UserAgent);
                webContentBinding.webContent.loadUrl(request.getUrl().toString(), header);
                setTitleUrl(request.getUrl().toString());
                return true;
            }
        });
        // The same two headers go on the first load and on every intercepted navigation.
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("_appid", "APP_ID_PLACEHOLDER");
        header.put("User-Agent", Configuration.UserAgent);
        webContentBinding.webContent.loadUrl(Configuration.url(mStartUrl), header);
    }

    /**
     * Compares hosts case-insensitively and returns false when either URI or either host is
     * missing; the start URL is parsed as stored, without Configuration.url.
     */
    private boolean isSameHostAsStartUrl(Uri uri) {
        if (uri == null || mStartUrl == null) {
            return false;
        }
        String host = uri.getHost();
        String startHost = Uri.parse(mStartUrl).getHost();
        return host != null && startHost != null && host.equalsIgnoreCase(startHost);
    }

    /**
     * Publishes a UserVaildation that names the menu entry (TOS, Privacy or help) for url and its
     * title text.
     */
    private void setTitleUrl(String url) {

        try {
            UserVaildation vaildation = new UserVaildation();
            vaildation.setStatus(true);
            // Exact asset URLs and the help host pick the entry directly; any other URL falls back
            // to whichever of the three pages mStartUrl names, so following a link out of the
            // terms page still shows the terms title. If neither matches, only the status flag is
            // set before publishing.
            if (url.equalsIgnoreCase("file:///android_asset/terms.html")) {
                vaildation.setSelected(R.id.TOS);
                vaildation.setMessages(getString(R.string.terms_services_txt));
            } else if (url.equalsIgnoreCase("file:///android_asset/privacy_policy.html")) {
                vaildation.setSelected(R.id.Privacy);
                vaildation.setMessages(getString(R.string.policy_txt));
            } else if (url.contains("help.rewards.example")) {
                vaildation.setSelected(R.id.help);
                vaildation.setMessages(getString(R.string.help_center_txt));
            } else if (!url.contains("help.rewards.example")) {

                if (mStartUrl.equalsIgnoreCase("file:///android_asset/terms.html")) {
                    vaildation.setSelected(R.id.TOS);
                    vaildation.setMessages(getString(R.string.terms_services_txt));
                } else if (mStartUrl.equalsIgnoreCase("file:///android_asset/privacy_policy.html")) {
                    vaildation.setSelected(R.id.Privacy);
                    vaildation.setMessages(getString(R.string.policy_txt));
                } else if (mStartUrl.equalsIgnoreCase("https://help.rewards.example")) {
                    vaildation.setSelected(R.id.help);
                    vaildation.setMessages(getString(R.string.help_center_txt));
                }
            }
            // Any exception in this method, such as getString on a detached fragment, is
            // swallowed, and then no update is sent.
            homeViewModel.setUpdateTitle(vaildation);

        } catch (Exception e) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
