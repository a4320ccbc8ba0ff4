/*
 * Shows the member's account summary page in a web view and reports its title to the activity
 * through a shared view model. On each resume the fragment checks the network. loadWebView then
 * sets cookies and web settings, installs a client that shows a progress dialog while a page loads
 * and reroutes every link, and loads the summary page with app id and user agent headers. The view
 * model is looked up in onActivityCreated, which the lifecycle runs before onResume; both the
 * title update and the cookie setup go through it. getBackStatus lets the host walk back through
 * the web view's history.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.FragmentActivityBinding;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;

import java.util.HashMap;

import javax.inject.Inject;

public class ActivityFragment extends BaseFragment {
    FragmentActivityBinding activityBinding;
    @Inject
    HomeViewModel homeViewModel;
    /**
     * Reused on every resume to carry the selected item id, status flag and title text to the view
     * model.
     */
    UserVaildation userVaildation = new UserVaildation();
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySettings mySettings;
    public ActivityFragment() {}

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false);
        return activityBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the injected view model with the one scoped to the host activity, so this
        // fragment shares one instance, and its title updates, with others in that activity.
        homeViewModel= ViewModelProviders.of(getActivity(),viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is reloaded on every resume, not only the first, so coming back to this
        // fragment shows a fresh summary.
        LoadContent();
        userVaildation.setSelected(R.id.Accounts);
        userVaildation.setStatus(true);
        userVaildation.setMessages("Activity");
        homeViewModel.setUpdateTitle(userVaildation);

    }
    private void loadWebView(){
        homeViewModel.setCookiesOnURL(Configuration.url("https://appm.rewards.example/account/summary?responsive=yes"),activityBinding.webContent);
        homeViewModel.setWebSettings(activityBinding.webContent);

        activityBinding.webContent.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                customDialogs.DismissDialog();
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                customDialogs.ProgressDialogs(getActivity());
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The session cookie goes only to the page's own host, not to links that leave it.
                if (Uri.parse(Configuration.url("https://appm.rewards.example/account/summary?responsive=yes")).getHost().equalsIgnoreCase(request.getUrl().getHost()))
                    homeViewModel.setCookiesOnURL(request.getUrl().toString(),view);
                // A link followed inside the page is reloaded by hand so it carries the same app
                // id and user agent headers as the first load. Returning true stops the web view
                // from also loading the link itself.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("_appid", "17");
                headers.put("User-Agent", Configuration.UserAgent);
                view.loadUrl(request.getUrl().toString(), headers);

                return true;
            }


        });
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("_appid", "17");
        headers.put("User-Agent", Configuration.UserAgent);
        activityBinding.webContent.loadUrl(Configuration.url("https://appm.rewards.example/account/summary?responsive=yes"),headers);
    }

    /**
     * Returns true when it used a back press to step back in the web view's history. Returns false
     * when there is no earlier page, so the caller can handle back itself.
     */
    public boolean getBackStatus(){
        if (activityBinding.webContent.canGoBack()){
            activityBinding.webContent.goBack();
            return true;
        }
        return false;
    }
    private void LoadContent(){
        if (mySettings.isNetworkAvailable(getActivity())){
            loadWebView();
        }else {
            customDialogs.ShowOkDialog(getActivity(),"Network Unavailable - Unable to Load");
        }
    }

}
