/*
 * Builds and signs the login request body, hands it to the login repository, and exposes both the
 * request result and local form-validation results as LiveData. Form checks flow from
 * setLoginVaild through the shared isVaild LiveData to observers of getLoginVaildation. A
 * successful login response is copied field by field into shared preferences by SaveData. The
 * three @Inject fields stay null until the members injector runs, so the methods that use them
 * need a fully injected instance.
 */
package com.teltelin.swagbuckslocal.viewModel.login;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.pojo.LoginResponsePojo;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.repository.login.LoginRepository;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.VaildationHelper;
import com.teltelin.swagbuckslocal.vo.Resource;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {

    private LoginRepository repository;
    /**
     * Holds the latest validation result; it is updated with setValue, so setLoginVaild has to be
     * called on the main thread.
     */
    MutableLiveData<UserVaildation> isVaild = new MutableLiveData<>();
    @Inject
    VaildationHelper vaildationHelper;

    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    MySettings mySettings;


    public LoginViewModel(LoginRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<LoginResponsePojo>> getLoginData(String Email,String PassWord) {
        StringBuffer senderStr=new StringBuffer();
        senderStr.append("emailAddress=")
                .append(Uri.encode(Email))
                .append("&osVersion=")
                .append(Build.VERSION.RELEASE)
                .append("&persist=on")
                .append("&pswd=")
                .append(Uri.encode(PassWord))
                .append("&showmeter=1")
                .append("&sig=");
        String Key=Configuration.SecretKey_part1+Configuration.SecretKey_part2+Configuration.SecretKey_part3+Configuration.SecretKey_part4;
        // The signature input uses the raw, unencoded email and password joined to the key with
        // colons, so it does not change with the body's encoding.
        senderStr.append(mySettings.md5(Email + ":" + Key + ":" + PassWord));
        return repository.getLoginApi(senderStr.toString());
    }

    public void setLoginVaild(EditText UserName, EditText Password) {
        UserVaildation vaildation = vaildationHelper.
                getLoginVaildation(UserName.getText().toString(), Password.getText().toString());
        isVaild.setValue(vaildation);
    }

    public LiveData<UserVaildation> getLoginVaildation() {
        return isVaild;
    }


    public void SaveData(Context context, LoginResponsePojo repossData) {
        mySharedPreference.setStringKeyandValue(context.getString(R.string.USER_MEMBER_ID_KEY), "" + repossData.getMember_id());
        mySharedPreference.setStringKeyandValue(context.getString(R.string.USER_COUNTRY), repossData.getCountry());
        mySharedPreference.setStringKeyandValue(context.getString(R.string.USER_EMAIL), repossData.getEmail_address());
        mySharedPreference.setStringKeyandValue(context.getString(R.string.USER_PROFILE_IMAGE), repossData.getProfile());
        mySharedPreference.setStringKeyandValue(context.getString(R.string.USER_USERNAME), repossData.getUser_name());
        // parseInt throws NumberFormatException when the balance text is null or not a whole
        // number; by then the five string calls above have already run.
        mySharedPreference.setIntKeyandValue(context.getString(R.string.USER_SWAGBUCKS), Integer.parseInt(repossData.getSwagbucks()));
        mySharedPreference.setStringKeyandValue("__TOKEN", repossData.getToken());

    }

    public void HiddenKeyBoard(Activity activity){
        try{
            // Check if no view has focus:
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The focused view's window token tells the input manager which window's soft
                // keyboard to hide; flag 0 asks for the default behaviour, and any exception in
                // this block is ignored.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }catch (Exception e){}
    }

}
