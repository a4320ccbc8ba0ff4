/*
 * Final tour page: an email and password sign-up form that, on success, logs the user in and
 * routes them by their saved card count. Pressing Done in the password field asks SignupViewModel
 * to validate the form. The validation LiveData drives SignupApi, whose success calls LoginApi,
 * whose success calls getCardCount, which opens the next screen. A progress dialog is shown before
 * each network step and dismissed in that step's result callback. While a field has focus the form
 * root slides up, and IME Back or onResume puts it back at zero.
 */
package com.teltelin.swagbuckslocal.ui.onboarding.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.FragmentOnboarding5Binding;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.LoginResponsePojo;
import com.teltelin.swagbuckslocal.pojo.SignupResponsePojo;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.utils.BackAwareEditText;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.HttpNetWorkCall;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.NetWorkCallback;
import com.teltelin.swagbuckslocal.utils.PolicyClick;
import com.teltelin.swagbuckslocal.utils.TermsClick;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.login.LoginViewModel;
import com.teltelin.swagbuckslocal.viewModel.signup.SignupViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class Onboarding5 extends BaseFragment implements TextView.OnEditorActionListener {
    @Inject
    MySettings mySettings;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    SignupViewModel signupViewModel;
    LoginViewModel loginViewModel;
    FragmentOnboarding5Binding binding;
    CardListModel cardListModel;
    /**
     * Length of the slide-up animation, in milliseconds.
     */
    int duration = 500;
    /**
     * Slide distance in pixels; this starting value is replaced in onActivityCreated.
     */
    float moveSize = 300f;
    boolean isScreenMove =false;
    public static Onboarding5 newInstance() {
        Onboarding5 fragment = new Onboarding5();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding  = DataBindingUtil.inflate(inflater,R.layout.fragment_onboarding5,container,false);
        return binding.getRoot();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The slide distance computed next is an int division by 5 before widening to float: a
        // display 1920 pixels high gives 384, and 1924 also gives 384.
        super.onActivityCreated(savedInstanceState);

        // The form is shifted up by a fifth of the screen height while the keyboard is shown
        moveSize= getActivity().getWindowManager().getDefaultDisplay().getHeight() / 5 ;

        // The signup and login view models come from the host activity, so any other fragment of
        // that activity that asks for these classes shares them; the card-list model belongs to
        // this fragment alone.
        signupViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SignupViewModel.class);
        loginViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LoginViewModel.class);
        cardListModel = ViewModelProviders.of(this, viewModelFactory).get(CardListModel.class);
        // The fragment itself handles the password field's editor actions, and Done there starts
        // validation.
        binding.pwdTxt.setOnEditorActionListener(this);
        // Registers the validation observer, which turns a passing result into the sign-up
        // request.
        SignupObserver();
        // Gaining focus starts the slide; losing focus does not move the form back.
        binding.emailTxt.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    isScreenMove =true;
                    DisplayAnimation();

                }else{
                    isScreenMove =false;
                        }
            }
        });
        binding.pwdTxt.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    isScreenMove =true;
                    DisplayAnimation();
                }else{
                    isScreenMove =false;
                }
            }
        });
        // Clicks also start the slide, because tapping a field that already has focus raises no
        // new focus change.
        binding.emailTxt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                DisplayAnimation();

            }
        });
        binding.pwdTxt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                DisplayAnimation();
            }
        });

        // The same view as binding.emailTxt, looked up again as BackAwareEditText to reach its
        // back listener.
        final BackAwareEditText editText= binding.getRoot().findViewById(R.id.email_txt);
        editText.setBackPressedListener(new BackAwareEditText.BackPressedListener() {
            @Override
            public void onImeBack(BackAwareEditText ctrl) {
                isScreenMove =false;
                // A duration of 0 puts the form back at its resting position at once when the
                // keyboard is closed with Back.
                binding.sceneroot.animate().y( 0).setDuration(0).start();
            }
        });

        final BackAwareEditText editTextpwd= binding.getRoot().findViewById(R.id.pwd_txt);
        editTextpwd.setBackPressedListener(new BackAwareEditText.BackPressedListener() {
            @Override
            public void onImeBack(BackAwareEditText ctrl) {
                isScreenMove =false;
                binding.sceneroot.animate().y( 0).setDuration(0).start();
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next on the email keyboard moves focus to the password field; returning false
                // leaves the event unconsumed, so default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_NEXT){
                     editTextpwd.requestFocus();
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Character ranges in this sentence: 29 to 34 covers "Terms", and 39 to the end covers
        // "Privacy Policy." with its full stop; any edit to the text must move these offsets.
        Spannable spannable = new SpannableString("By Signing up I agree to the Terms and Privacy Policy.");
        spannable.setSpan(new TermsClick(getActivity(), 1), 29, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new PolicyClick(getActivity(), 1), 39, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.termsAndCon.setText(spannable);
        binding.termsAndCon.setMovementMethod(LinkMovementMethod.getInstance());
        // Resets any slide left over from before the page was paused.
        binding.sceneroot.animate().y( 0).setDuration(0).start();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done lowers the form at once and hands both fields to the view model; the outcome
        // arrives through the observer set in SignupObserver.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.sceneroot.animate().y( 0).setDuration(0).start();
            signupViewModel.setSignupVaild(binding.emailTxt,binding.pwdTxt);
        }
        return false;
    }

    private void SignupObserver() {
        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        signupViewModel.getSignupVaildation().observe(this, new Observer<UserVaildation>() {
            @Override
            public void onChanged(@Nullable UserVaildation userVaildation) {
                // The keyboard is hidden for every result; a passing one starts sign-up, and a
                // failing one shows its messages in a snackbar.
                loginViewModel.HiddenKeyBoard(getActivity());
                if(userVaildation.isStatus()){
                    SignupApi();
                }else{
                    mySettings.ShowSnakeBar(binding.sceneroot, userVaildation.getMessages());
                }
            }
        });
    }

    private void SignupApi() {
        // With no network, nothing is sent and an OK dialog reports it.
        if(mySettings.isNetworkAvailable(getActivity())) {
            customDialogs.ProgressDialogs(getActivity());
            String email = binding.emailTxt.getText().toString();
            String password = binding.pwdTxt.getText().toString();

            // The four configured key parts are joined in order; reordering them changes every
            // signature.
            String pwdsecretKey = Configuration.SecretKey_part1 + Configuration.SecretKey_part2 + Configuration.SecretKey_part3 +
                    Configuration.SecretKey_part4;
            // Request signature: md5 of "email:secret:password"
            String signatureKey = mySettings.md5(email + ":" + pwdsecretKey + ":" + password);
            // The hash covers the raw email and password, while the body carries them
            // form-encoded, for example sig=<hash>&emailAddress=a%40b.com&pswd=...&cmp=777.
            StringBuffer reqData = new StringBuffer("sig=");
            reqData.append(signatureKey).append("&emailAddress=").append(formEncode(email)).append("&pswd=").append(formEncode(password)).append("&cmp=").append("777");

            new HttpNetWorkCall<SignupResponsePojo>("/?cmd=apm-4&appid=YOUR_APP_ID&appversion=2", reqData.toString(), new NetWorkCallback<SignupResponsePojo>() {
                @Override
                public void onSuccess(SignupResponsePojo response) {
                    // The progress dialog closes on every response before the status is checked; a
                    // status other than 200 or 400 ends the flow here.
                    customDialogs.DismissDialog();

                    if (response.getStatus() == 200) {
                        // A successful sign-up goes straight on to log in with the same typed
                        // credentials.
                        LoginApi();
                    } else if (response.getStatus() == 400) {
                        signupViewModel.HandlerError(response, binding.signup);
                        // After the view model shows the errors, a first error of
                        // EmailAddress_NotExists, in any letter case, sends the user to the login
                        // screen after a delay.
                        if (response.getErrors() != null && response.getErrors().get(0).equalsIgnoreCase("EmailAddress_NotExists"))
                            LandLoginScreen();
                    }
                }
                // A failed call only closes the dialog and leaves the form as it was.
                @Override
                public void onFail() { customDialogs.DismissDialog(); }
            }).execute();
        }else{
            customDialogs.ShowOkDialog(getActivity(),"Network Unavailable - Unable to Load");
        }
    }

    private static String formEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void LandLoginScreen() {
        // Waits 2000 ms, then opens login with the typed email and password as the "email" and
        // "pwd" extras and closes the host activity.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The user may have left the tour in the two seconds: nothing opens then.
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("email", binding.emailTxt.getText().toString());
                intent.putExtra("pwd", binding.pwdTxt.getText().toString());
                startActivity(intent);
                getActivity().finish();
            }
        }, 2000);

    }

    private void LoginApi() {
        // Opens its own progress dialog, because the one from SignupApi was already dismissed.
        if(mySettings.isNetworkAvailable(getActivity())) {
            customDialogs.ProgressDialogs(getActivity());
            loginViewModel.getLoginData(binding.emailTxt.getText().toString(), binding.pwdTxt.getText().toString()).observe(this, new Observer<Resource<LoginResponsePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<LoginResponsePojo> loginResponsePojoResource) {
                    // The dialog is dismissed only for a success that carries data or for an
                    // error; any other status leaves it open until a later update.
                    if ((loginResponsePojoResource.data != null) &&
                            (loginResponsePojoResource.status == Status.SUCCESS)) {
                        customDialogs.DismissDialog();
                        LoginResponsePojo response = loginResponsePojoResource.data;
                        // A login response other than 200 closes the dialog and does nothing more.
                        if (response.getStatus() == 200) {
                            // An unsupported country stops the flow with a dialog and nothing is
                            // saved; otherwise the response is saved before the card list is
                            // fetched.
                            if (!mySettings.CountryCode(response.getCountry_code(), getActivity())) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.unsupport_country), null);
                            } else {
                                loginViewModel.SaveData(getContext(), response);
                                getCardCount();
                            }
                        }
                    } else if (loginResponsePojoResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }
                }
            });
        }else{
            customDialogs.ShowOkDialog(getActivity(),"Network Unavailable - Unable to Load");
        }
    }

    private void getCardCount() {
        if(mySettings.isNetworkAvailable(getActivity())) {
            customDialogs.ProgressDialogs(getActivity());
            cardListModel.getCardListData().observe(this, new Observer<Resource<CardListPojo>>() {
                @Override
                public void onChanged(@Nullable Resource<CardListPojo> cardListPojoResource) {
                    if (cardListPojoResource.status == Status.SUCCESS) {
                        customDialogs.DismissDialog();
                        CardListPojo listPojo = cardListPojoResource.data;
                        // A null result or a null card list counts as 0 cards.
                        CategoriesCache.getInstance().setAddCardCount(listPojo == null || listPojo.getCards() == null ? 0 : listPojo.getCards().size());
                        // Only an empty, non-null list opens the add-card prompt; a null card list
                        // also stores 0 but goes to HomeActivity.
                        if (listPojo != null && listPojo.getCards() != null && listPojo.getCards().size() == 0) {
                            Intent intent = new Intent(getActivity(), CardPleaActivity.class);
                            // The prompt is opened with path set to "sign", and unlike the home
                            // route it does not clear the task.
                            intent.putExtra("path", "sign");
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Intent intent = new Intent(getActivity(), HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK makes home the only screen left in
                            // the task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else if (cardListPojoResource.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }
                }
            });
        }else{
            customDialogs.ShowOkDialog(getActivity(),"Network Unavailable - Unable to Load");
        }
    }


    /**
     * After a 200 ms delay, slides the form root up by moveSize over duration milliseconds, for
     * example to y = -384 on a display 1920 pixels high.
     */
    private void DisplayAnimation(){

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    binding.sceneroot.animate().y( -moveSize).setDuration(duration).start();

                }
            }, 200);
    }
}
