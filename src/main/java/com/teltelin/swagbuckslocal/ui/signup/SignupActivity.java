/*
 * Sign-up screen. A sign-up tap, or the keyboard's Done action, asks SignupViewModel to validate
 * the email and password fields, and an observer on its validation LiveData either shows the error
 * messages or calls the sign-up endpoint. A 200 sign-up response leads to a login through
 * LoginViewModel and then to a card-list fetch through CardListModel, and the card count decides
 * whether CardPleaActivity or HomeActivity opens. Each network step opens the CustomDialogs
 * progress dialog and closes it when a result arrives. Focus listeners lift the scene root while a
 * field is being edited; back, outside taps, submit and resume put it back at y = 0.
 */
package com.teltelin.swagbuckslocal.ui.signup;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.ActivitySignupBinding;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.LoginResponsePojo;
import com.teltelin.swagbuckslocal.pojo.SignupResponsePojo;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity;
import com.teltelin.swagbuckslocal.ui.signup.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.utils.BackAwareEditText;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.HttpNetWorkCall;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.NetWorkCallback;
import com.teltelin.swagbuckslocal.utils.PolicyClick;
import com.teltelin.swagbuckslocal.utils.TermsClick;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.viewModel.login.LoginViewModel;
import com.teltelin.swagbuckslocal.viewModel.signup.SignupViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

import javax.inject.Inject;

/**
 * @Description -The Signup Activity
 */

public class SignupActivity extends BaseActivity implements TextView.OnEditorActionListener, ClickHandler {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySettings mySettings;
    @Inject
    CustomDialogs customDialogs;

    ActivitySignupBinding signupBinding;
    SignupViewModel signupViewModel;
    LoginViewModel loginViewModel;
    CardListModel cardListModel;
    HomeViewModel homeViewModel;
    /**
     * Timing in milliseconds and offset in pixels for the focus lift: the scene root animates to y
     * = -300 over 800 ms.
     */
    int duration = 800;
    float moveSize = 300;
    /**
     * Set true when either field gains focus. Set false when focus leaves, when the keyboard back
     * key is pressed, or when an outside tap is handled.
     */
    boolean isScreenMove = false;

    @Override
    public void initUI(ViewDataBinding binding) {
        signupBinding = ((ActivitySignupBinding) binding);
        signupBinding.setHandler(this);

        // All four view models come from the same injected factory and are scoped to this activity
        // through ViewModelProviders.of(this, ...).
        signupViewModel = ViewModelProviders.of(this, viewModelFactory).get
                (SignupViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get
                (LoginViewModel.class);
        cardListModel = ViewModelProviders.of(this, viewModelFactory).get
                (CardListModel.class);
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get
                (HomeViewModel.class);

        // Editor actions on the password field go to onEditorAction, where Done submits the form.
        signupBinding.userpassword.setOnEditorActionListener(this);
        // Registers the validation observer once; the result of every later OnClickSignup is
        // handled there.
        SignupObserver();
        signupBinding.username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus lifts the scene root to -moveSize. Losing focus only clears the
                // flag and leaves the position as it is.
                if (hasFocus) {
                    isScreenMove = true;
                    signupBinding.sceneroot.animate().y(-moveSize).
                            setDuration(duration).start();
                } else {
                    isScreenMove = false;
                }
            }
        });
        signupBinding.userpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isScreenMove = true;
                    signupBinding.sceneroot.animate().y(-moveSize).
                            setDuration(duration).start();
                } else {
                    isScreenMove = false;
                }
            }
        });
        ((BackAwareEditText) findViewById(R.id.username)).setBackPressedListener(new BackAwareEditText.BackPressedListener() {
            @Override
            public void onImeBack(BackAwareEditText editText) {
                // Back on the email field's keyboard moves the scene root to y = 0 at once,
                // because the duration is 0.
                isScreenMove = false;
                signupBinding.sceneroot.animate().y(0).
                        setDuration(0).start();
            }
        });
        ((BackAwareEditText) findViewById(R.id.userpassword)).setBackPressedListener(new BackAwareEditText.BackPressedListener() {
            @Override
            public void onImeBack(BackAwareEditText editText) {
                // Same instant reset for the password field's keyboard back key.
                isScreenMove = false;
                signupBinding.sceneroot.animate().y(0).
                        setDuration(0).start();
            }
        });

    }

    /**
     * @Desc This method is used to observe the email and password validation result
     */
    private void SignupObserver() {
        signupViewModel.getSignupVaildation().observe(this, new Observer<UserVaildation>() {
            @Override
            public void onChanged(UserVaildation userVaildation) {
                // The keyboard is hidden before either outcome.
                loginViewModel.HiddenKeyBoard(SignupActivity.this);
                // A passing result starts the network sign-up. A failing one shows its messages in
                // a snackbar anchored to the sign-up button and sends no request.
                if (userVaildation.isStatus()) {
                    SignupApi();
                } else
                    mySettings.ShowSnakeBar(signupBinding.signupBtn,
                            userVaildation.getMessages());
            }
        });

    }

    private void SignupApi() {
        // Without a network connection, an OK dialog is shown and no request is made.
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            customDialogs.ProgressDialogs(this);
            String email = signupBinding.username.getText().toString();
            String password = signupBinding.userpassword.getText().toString();
            // The key is the four configuration parts joined in order. The signature is email, key
            // and password joined by colons and hashed with mySettings.md5, so changing the field
            // order or the separator changes the sig value that is sent.
            String plainKey = Configuration.SecretKey_part1 + Configuration.SecretKey_part2
                    + Configuration.SecretKey_part3 + Configuration.SecretKey_part4;
            String signature = email + ":" + plainKey + ":" + password;
            StringBuffer paramaters = new StringBuffer();
            // Email and password are percent-encoded with Uri.encode so characters such as & or =
            // cannot split the parameter string. The signature above is built from the raw,
            // unencoded values.
            paramaters.append("sig=")
                    .append(mySettings.md5(signature))
                    .append("&emailAddress=")
                    .append(Uri.encode(email))
                    .append("&pswd=")
                    .append(Uri.encode(password))
                    .append("&cmp=")
                    .append("777");

            // The progress dialog opened above is closed in both onSuccess and onFail, so every
            // completed request removes it.
            HttpNetWorkCall httpNetWorkCall = new HttpNetWorkCall<SignupResponsePojo>(
                    "/?cmd=apm-4&appid=17&appversion=2", paramaters.toString(),
                    new NetWorkCallback<SignupResponsePojo>() {
                        @Override
                        public void onSuccess(SignupResponsePojo signupResponsePojo) {
                            customDialogs.DismissDialog();
                            // Status 200 goes straight on to logging in with the same credentials.
                            // Status 400 passes the response to HandlerError, and if the first
                            // error equals EmailAddress_NotExists, ignoring case, it also
                            // redirects to login. Any other status only closes the dialog.
                            if (signupResponsePojo.getStatus() == 200) {
                                LoginApi();
                            } else if (signupResponsePojo.getStatus() == 400) {
                                signupViewModel.HandlerError(signupResponsePojo, signupBinding.signupBtn);
                                //Error Handler
                                if (signupResponsePojo.getErrors() != null && signupResponsePojo.getErrors().get(0).
                                        equalsIgnoreCase("EmailAddress_NotExists")) {
                                    LandLoginScreen();
                                }
                            }
                        }

                        @Override
                        public void onFail() {
                            customDialogs.DismissDialog();
                        }
                    });
            httpNetWorkCall.execute();
        } else {
            customDialogs.ShowOkDialog(this, "Network Unavailable - Unable to Load");

        }
    }

    private void LandLoginScreen() {
        // After 2000 ms, opens LoginActivity with the typed email and password as the "email" and
        // "pwd" extras and finishes this screen. The fields are read when the delay ends, not when
        // it is scheduled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SignupActivity.this, LoginActivity.class);
                intent.putExtra("email", signupBinding.username.getText().toString());
                intent.putExtra("pwd", signupBinding.userpassword.getText().toString());
                startActivity(intent);
                finish();
            }
        }, 2000);
    }

    private void LoginApi() {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            customDialogs.ProgressDialogs(this);
            // Logs in with the current field values and observes the Resource that getLoginData
            // returns.
            loginViewModel.getLoginData(signupBinding.username.getText().toString(),
                    signupBinding.userpassword.getText().toString()).observe(this, new Observer<Resource<LoginResponsePojo>>() {
                @Override
                public void onChanged(Resource<LoginResponsePojo> loginResponsePojoResource) {
                    // Only SUCCESS with non-null data closes the dialog and goes on; ERROR just
                    // closes it. Any other status leaves the dialog showing until a later update
                    // arrives.
                    if (loginResponsePojoResource.data != null &&
                            loginResponsePojoResource.status == Status.SUCCESS) {
                        customDialogs.DismissDialog();
                        LoginResponsePojo loginResponsePojo = loginResponsePojoResource.data;
                        if (loginResponsePojo.getStatus() == 200) {
                            // A 200 login is not enough on its own: the returned country code must
                            // pass mySettings.CountryCode. Only then is the login saved and the
                            // card count fetched. Otherwise an unsupported-country dialog appears
                            // and nothing is saved.
                            if (mySettings.CountryCode(loginResponsePojo.getCountry_code(), getApplicationContext())) {
                                loginViewModel.SaveData(getApplicationContext(), loginResponsePojo);
                                getCardCount();
                            } else {
                                customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.unsupport_country), null);
                            }
                        }
                    } else if (loginResponsePojoResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }
                }
            });

        } else {
            customDialogs.ShowOkDialog(this, "Network Unavailable - Unable to Load");

        }

    }

    private void getCardCount() {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            customDialogs.ProgressDialogs(this);
            // Runs after a successful login and saved session. It caches the card count and
            // chooses the next screen from it.
            cardListModel.getCardListData().observe(this, new Observer<Resource<CardListPojo>>() {
                @Override
                public void onChanged(Resource<CardListPojo> cardListPojoResource) {
                    if (cardListPojoResource.status == Status.SUCCESS) {
                        customDialogs.DismissDialog();
                        CardListPojo cardListPojo = cardListPojoResource.data;
                        // A null response or a null card list counts as 0; for example, data ==
                        // null stores 0 in CategoriesCache.
                        int size = cardListPojo == null || cardListPojo.getCards() == null
                                ? 0 : cardListPojo.getCards().size();
                        CategoriesCache.getInstance().setAddCardCount(size);
                        // Only an empty, non-null list opens CardPleaActivity with path "sign". A
                        // null response or null list is cached as 0 but still opens HomeActivity.
                        // For example, cards = [] opens CardPleaActivity, while cards = null opens
                        // HomeActivity.
                        if (cardListPojo != null && cardListPojo.getCards() != null && cardListPojo.getCards().size() == 0) {
                            Intent intent = new Intent(SignupActivity.this, CardPleaActivity.class);
                            intent.putExtra("path", "sign");
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SignupActivity.this, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the current task, so back
                            // from home does not return to sign-up.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }

                    } else if (cardListPojoResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }

                }
            });

        } else {
            customDialogs.ShowOkDialog(this, "Network Unavailable - Unable to Load");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The span offsets index into this exact literal. The first line is 28 characters and
        // index 28 is the newline, so "Terms of Use" covers 29 to 41. "Privacy Policy" runs from
        // 46 to length - 1 = 60, which leaves the final period unlinked. Changing the sentence
        // means recomputing these offsets.
        Spannable text = new SpannableString("By Signing up I agree to the\nTerms of Use and Privacy Policy.");
        text.setSpan(new TermsClick(this), 29, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new PolicyClick(this), 46, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        signupBinding.termsAndCon.setText(text);
        // LinkMovementMethod makes the click spans respond to taps.
        signupBinding.termsAndCon.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears any lift left over from before the activity was paused.
        signupBinding.sceneroot.animate().y(0).
                setDuration(0).start();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_signup;
    }

    @Override
    public void OnClickSignup(View view) {
        // Puts the screen back at y = 0, then asks the view model to validate both fields. The
        // result arrives in the SignupObserver callback, not here.
        signupBinding.sceneroot.animate().y(0).
                setDuration(0).start();
        signupViewModel.setSignupVaild(signupBinding.username, signupBinding.userpassword);
    }

    @Override
    public void OnClickLogin(View view) {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes sign-up from the back stack.
        finish();
    }

    @Override
    public void OnClickSkip(View view) {
        // Opens home only when homeViewModel.getLocationNetWork returns true; otherwise the tap
        // does nothing here.
        if (homeViewModel.getLocationNetWork(this)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void OnClickTour(View view) {
        // This activity is not finished here, so back from the tour returns to sign-up.
        startActivity(new Intent(this, OnboardingActivity.class));
    }

    @Override
    public void OnClickOutSide(View view) {
        loginViewModel.HiddenKeyBoard(this);
        isScreenMove = false;
        signupBinding.sceneroot.animate().y(0).
                setDuration(0).start();
        // Focus is cleared after 500 ms. That fires the focus listeners with hasFocus false, which
        // only reset the flag, so the screen stays at y = 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                signupBinding.userpassword.clearFocus();
                signupBinding.username.clearFocus();
            }
        }, 500);

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only Done submits, and it puts the screen back at y = 0 first.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            signupBinding.sceneroot.animate().y(0).
                    setDuration(0).start();
            OnClickSignup(textView);
        }
        // Returning true consumes every editor action, so actions other than Done are swallowed
        // and do nothing.
        return true;
    }
}
