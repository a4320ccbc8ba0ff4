/*
 * Login screen that validates the typed email and password, calls the login API and, on success,
 * saves the response and opens HomeActivity in a cleared task. Tapping login or pressing IME Done
 * sends both fields to LoginViewModel for validation. The observer set in LoginObserver gets the
 * result and, when it is valid, LoginApi observes the network call and routes by the response
 * status. Focus and click listeners slide sceneroot up by moveSize. IME back, login, outside taps
 * and onResume snap it back to 0. Launch extras can prefill the credentials and show a push
 * message dialog.
 */
package com.teltelin.swagbuckslocal.ui.login;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityLoginBinding;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.LoginResponsePojo;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CallBackOkevent;
import com.teltelin.swagbuckslocal.ui.login.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;
import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity;
import com.teltelin.swagbuckslocal.utils.BackAwareEditText;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.viewModel.login.LoginViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements TextView.OnEditorActionListener, ClickHandler {

    /**
     * Builds the three view models below, each scoped to this activity so it survives
     * configuration changes.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    ActivityLoginBinding loginBinding;

    LoginViewModel loginViewModel;

    @Inject
    CustomDialogs customDialogs;

    @Inject
    MySettings mySettings;

    CardListModel cardListModel;

    HomeViewModel homeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * Set true only when the username gains focus, not the password. Every reset path sets it back
     * to false.
     */
    boolean isScreenMove = false;

    /**
     * Slide-up time in milliseconds. Resets use duration 0, so returning the form is instant.
     */
    int duration = 800;

    /**
     * animate().y sets an absolute position, so each slide puts sceneroot at y = -300 however many
     * focus or click events fire, and the shifts never add up.
     */
    float moveSize = 300f;

    @Override
    public void initUI(ViewDataBinding viewDataBinding) {
        loginBinding = (ActivityLoginBinding) viewDataBinding;
        loginBinding.setHandler(this);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        cardListModel = ViewModelProviders.of(this, viewModelFactory).get(CardListModel.class);
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);

        // Routes the password field's IME actions to onEditorAction.
        loginBinding.userpassword.setOnEditorActionListener(this);

        // Prefills only when both the email and pwd extras exist. If either is missing, both
        // fields stay as the layout defines them.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("email") && getIntent().getExtras().containsKey("pwd")) {
            loginBinding.username.setText(getIntent().getExtras().getString("email"));
            loginBinding.userpassword.setText(getIntent().getExtras().getString("pwd"));
        }

        // Registered once here, so every later validation result reaches the same callback.
        LoginObserver();

        // Reads the launch intent, so it shows its dialog only when the activity is created.
        HandlerUrbanPush();


        loginBinding.username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isScreenMove = true;
                    // The username gains focus, so the form is marked shifted and sceneroot slides
                    // up by moveSize.
                    loginBinding.sceneroot.animate().y(-moveSize).setDuration(duration).start();
                }
            }
        });


        loginBinding.username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginBinding.sceneroot.animate().y(-moveSize).setDuration(duration).start();
            }
        });


        // Looks up the same view as loginBinding.username. It is typed as BackAwareEditText to get
        // the IME back callback, so the layout must declare that class.
        BackAwareEditText usernameEditText = findViewById(R.id.username);
        usernameEditText.setBackPressedListener(new BackAwareEditText.BackPressedListener() {
            @Override
            public void onImeBack(BackAwareEditText ctrl) {
                isScreenMove = false;
                // Snaps the form back with zero duration when the back key is pressed while this
                // field is being edited.
                loginBinding.sceneroot.animate().y(0).setDuration(0).start();
            }
        });

        loginBinding.userpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Slides up like the username field but leaves isScreenMove unchanged.
                    loginBinding.sceneroot.animate().y(-moveSize).setDuration(duration).start();
                }
            }
        });


        loginBinding.userpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginBinding.sceneroot.animate().y(-moveSize).setDuration(duration).start();
            }
        });


        BackAwareEditText passwordEditText = findViewById(R.id.userpassword);
        passwordEditText.setBackPressedListener(new BackAwareEditText.BackPressedListener() {
            @Override
            public void onImeBack(BackAwareEditText ctrl) {
                isScreenMove = false;
                loginBinding.sceneroot.animate().y(0).setDuration(0).start();
            }
        });

    }

    private void LoginObserver() {
        loginViewModel.getLoginVaildation().observe(this, new Observer<UserVaildation>() {
            @Override
            public void onChanged(@Nullable UserVaildation userVaildation) {
                // The keyboard is hidden for every result, valid or not.
                loginViewModel.HiddenKeyBoard(LoginActivity.this);
                // Only a valid result reaches LoginApi. Otherwise the validator's message is shown
                // in a snackbar anchored to the login button.
                if (userVaildation.isStatus()) {
                    LoginApi();
                } else {
                    mySettings.ShowSnakeBar(loginBinding.loginBtn, userVaildation.getMessages());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Clears focus from both fields and resets the shifted flag before the default back
        // handling runs.
        loginBinding.userpassword.clearFocus();
        loginBinding.username.clearFocus();
        isScreenMove = false;
        super.onBackPressed();
    }

    private void LoginApi() {
        // Offline, only a dialog is shown and no request is made.
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            // Progress dialog stays up until a status branch or the error branch dismisses it.
            customDialogs.ProgressDialogs(LoginActivity.this);
            loginViewModel.getLoginData(loginBinding.username.getText().toString().trim(), loginBinding.userpassword.getText().toString().trim()).observe(LoginActivity.this, new Observer<Resource<LoginResponsePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<LoginResponsePojo> loginResponsePojoResource) {
                    // A response body is handled by its status. No body with ERROR only dismisses
                    // the dialog. No body with any other status leaves the dialog showing.
                    if (loginResponsePojoResource.data != null) {
                        LoginResponsePojo loginResponsePojo = loginResponsePojoResource.data;
                        // Status 400 shows the server message. The exact "Deactivated Member"
                        // text, in any letter case, is replaced by the localized deactivated_txt.
                        if (loginResponsePojo.getStatus() == 400) {
                            if (loginResponsePojoResource.data.getMessage().equalsIgnoreCase("Deactivated Member"))
                            {
                                loginViewModel.HiddenKeyBoard(LoginActivity.this);
                                mySettings.ShowSnakeBar(loginBinding.loginBtn, getString(R.string.deactivated_txt));
                            } else {
                                loginViewModel.HiddenKeyBoard(LoginActivity.this);
                                mySettings.ShowSnakeBar(loginBinding.loginBtn, loginResponsePojo.getMessage());
                            }
                        } else if (loginResponsePojo.getStatus() == 200) {
                            // CountryCode decides whether the account's country is accepted. If it
                            // is, the response is saved and the activity moves to Home. If not, an
                            // OK dialog is shown and the return skips the DismissDialog call
                            // below.
                            if (mySettings.CountryCode(loginResponsePojo.getCountry_code(), getApplicationContext())) {
                                loginViewModel.SaveData(getApplicationContext(), loginResponsePojo);
                                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                // NEW_TASK together with CLEAR_TASK empties the back stack, so
                                // Back from Home cannot return to this screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                customDialogs.ShowOkDialog(LoginActivity.this, getString(R.string.unsupport_country), null);
                                return;
                            }
                        }
                        // Reached after a 400, after a supported 200, and for any other status
                        // value.
                        customDialogs.DismissDialog();
                    } else if (loginResponsePojoResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }
                }
            });

        } else {
            // Shown instead of the progress dialog when no network is available.
            customDialogs.ShowOkDialog(LoginActivity.this, "Network Unavailable - Unable to Load");
        }
    }

    /**
     * Fetches the card list, stores the card count in CategoriesCache, then opens CardPleaActivity
     * when there are no cards or HomeActivity otherwise.
     */
    private void getCardCount() {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            customDialogs.ProgressDialogs(LoginActivity.this);
            cardListModel.getCardListData().observe(LoginActivity.this, new Observer<Resource<CardListPojo>>() {
                @Override
                public void onChanged(@Nullable Resource<CardListPojo> cardListPojoResource) {
                    // Only SUCCESS acts. Its observers are removed first so later emissions cannot
                    // navigate a second time.
                    if (cardListPojoResource.status == Status.SUCCESS) {
                        cardListModel.getCardListData().removeObservers(LoginActivity.this);
                        CardListPojo cardListPojo = cardListPojoResource.data;
                        // Stores 0 when there is no response body, otherwise the size of the card
                        // list.
                        CategoriesCache.getInstance().setAddCardCount(cardListPojo == null ? 0 : cardListPojo.getCards().size());

                        // An empty list goes to CardPleaActivity with a "path" extra. A null or
                        // non-empty list goes to Home in a cleared task.
                        if (cardListPojo.getCards() != null && cardListPojo.getCards().size() == 0) {
                            Intent intent = new Intent(LoginActivity.this, CardPleaActivity.class);
                            intent.putExtra("path", "path");
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    }
                    // Runs on every emission, including ones that are not SUCCESS.
                    customDialogs.DismissDialog();
                }
            });

        } else {
            customDialogs.ShowOkDialog(LoginActivity.this, "Network Unavailable - Unable to Load");
        }
    }


    @Override
    public void OnClickLogin(View view) {
        // Returns the form to y = 0 before validating. Login continues only through
        // LoginObserver's callback, the one shown caller of LoginApi.
        loginBinding.sceneroot.animate().y(0).setDuration(0).start();
        loginViewModel.setLoginVaild(loginBinding.username, loginBinding.userpassword);
    }

    @Override
    public void OnClickSignup(View view) {
        startActivity(new Intent(this, SignupActivity.class));
        // Finishing means Back from signup does not return to login.
        finish();
    }

    @Override
    public void OnClickTour(View view) {
        // The tour is opened on top without finishing, so Back comes back here, and onResume snaps
        // the form down.
        startActivity(new Intent(this, OnboardingActivity.class));

    }

    @Override
    public void OnClickSkip(View view) {
        // Skips to Home only when getLocationNetWork returns true. Otherwise nothing happens here.
        if (homeViewModel.getLocationNetWork(this)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void OnClickForgotPassword(View view) {

        Intent intent = new Intent(this, WebContentActivity.class);
        // Passes "forgot" under the "type" key for WebContentActivity to read.
        intent.putExtra("type", "forgot");
        startActivity(intent);
    }

    @Override
    public void OnClickOutSide(View view) {
        // Clears focus, hides the keyboard and snaps the form back in one step.
        loginBinding.userpassword.clearFocus();
        loginBinding.username.clearFocus();
        loginViewModel.HiddenKeyBoard(LoginActivity.this);
        isScreenMove = false;
        loginBinding.sceneroot.animate().y(0).setDuration(0).start();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME Done resets the form and starts the same path as the login button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            isScreenMove = false;
            loginBinding.sceneroot.animate().y(0).setDuration(0).start();
            OnClickLogin(v);
        }
        // Returning true consumes every editor action, including ones other than Done, so none
        // fall through to default handling.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the form back at y = 0 when returning from another screen with it still shifted.
        loginBinding.sceneroot.animate().y(0).setDuration(0).start();
    }


    void HandlerUrbanPush() {

        // Runs only when isUrban is present and true. getBoolean would otherwise give false.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isUrban") && getIntent().getExtras().getBoolean("isUrban")) {
            String msg = getIntent().getExtras().getString("msg");
            String webLink = getIntent().getExtras().getString("webLink");

            // A null or empty msg shows nothing. webLink may be null and is passed as it is.
            if (msg != null && !msg.isEmpty()) {
                customDialogs.ShowUrbanDialog(LoginActivity.this, msg, webLink, new CallBackOkevent.CallBackUrbanDialog() {
                    @Override
                    public void onClickVisit(Dialog dialog) {
                        // Visit only dismisses the dialog here. Cancel does nothing here.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }

        }

    }
}
