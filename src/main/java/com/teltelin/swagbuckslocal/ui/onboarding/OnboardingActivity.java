/*
 * Runs the onboarding tour: a five-page pager whose current page is mirrored in a radio group,
 * plus buttons that leave for login or sign-up. initUI wires the binding, adapter and page
 * listener, and onPageSelected keeps the radio selection in step as the user swipes. The login and
 * sign-up buttons replace the whole task with the target screen. The activity also serves Dagger
 * fragment injection for the pages it hosts.
 */
package com.teltelin.swagbuckslocal.ui.onboarding;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityOnboardingBinding;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.onboarding.adapter.OnboardingAdapter;
import com.teltelin.swagbuckslocal.ui.onboarding.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class OnboardingActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        ClickHandler, HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    ActivityOnboardingBinding onboardingBinding;

    @Override
    public int getLayout() {
        return R.layout.activity_onboarding;
    }

    @Override
    public void initUI(ViewDataBinding mBinding) {
       // The cast assumes a binding for activity_onboarding; a binding of any other type throws
       // ClassCastException.
       onboardingBinding = (ActivityOnboardingBinding) mBinding;
       onboardingBinding.setHandler(this);

       onboardingBinding.pager.removeAllViews();
       onboardingBinding.pager.setAdapter(new OnboardingAdapter(getSupportFragmentManager()));
       // The pager starts on page 0, so the first radio button is checked by hand; after that,
       // onPageSelected moves the check.
       onboardingBinding.pager.addOnPageChangeListener(this);

       ((RadioButton) onboardingBinding.radioBtn.getChildAt(0)).setChecked(true);
    }

    @Override
    public void OnClickLogin(View view) {
        Intent intent = new Intent(OnboardingActivity.this,LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK starts login in a fresh task, so Back cannot return to
        // the tour.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnClickClose(View view) {
        finish();
    }

    @Override
    public void OnClickSignup(View view) {
        Intent intent = new Intent(OnboardingActivity.this,SignupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Position n checks radio child n, so the group needs at least as many children as the
     * adapter's five pages.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) onboardingBinding.radioBtn.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Dagger's support injection asks the hosting activity for this injector, so the tour's
     * fragments are injected through the dispatcher held by this activity.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
