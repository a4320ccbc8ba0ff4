/*
 * Builds the signup request body for the signup repository, publishes local form-validation
 * results through a LiveData, and turns server error codes into snackbar messages. setSignupVaild
 * writes to isVaild, which getSignupVaildation exposes to observers. HandlerError is meant for
 * responses that carry errors. The injected helpers must be set before either method that uses
 * them runs.
 */
package com.teltelin.swagbuckslocal.viewModel.signup;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.SignupResponsePojo;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.repository.signup.SignupRepository;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.VaildationHelper;
import com.teltelin.swagbuckslocal.vo.Resource;

import javax.inject.Inject;

public class SignupViewModel extends ViewModel {

      private SignupRepository signupRepository;

      @Inject
      VaildationHelper vaildationHelper;

      @Inject
      MySettings mySettings;

      MutableLiveData<UserVaildation> isVaild = new MutableLiveData<>();

      SignupViewModel(SignupRepository signupRepository) {
          super();
          this.signupRepository = signupRepository;
      }


    public LiveData<Resource<SignupResponsePojo>> getSignupData(String EmailAddress,String Password) {
          StringBuffer stringBuffer=new StringBuffer();
          // Email and password are percent-encoded by Uri.encode, while cmp is a fixed literal;
          // unlike the login body, no signature is added.
          stringBuffer.append("emailAddress=").append(Uri.encode(EmailAddress)).append("&pswd=").append(Uri.encode(Password)).append("&cmp=").append("777");
          return signupRepository.getSignupApi(stringBuffer.toString());
    }

   public void setSignupVaild(EditText Email,EditText Password){
          UserVaildation vaildation = vaildationHelper.getSignupVaildation(Email.getText().toString(), Password.getText().toString());
          isVaild.setValue(vaildation);
   }

   public LiveData<UserVaildation> getSignupVaildation(){
       return isVaild;
   }

   public  void HandlerError(SignupResponsePojo responsePojo, View view){
        // Only the first error code is examined; a null error list becomes the empty string, which
        // matches no case and gets the generic message.
        String errorCode=responsePojo.getErrors()==null?"":responsePojo.getErrors().get(0);
        // Matching ignores case, so "password_length" still selects the password-length message,
        // and two different email codes share one message.
        if(errorCode.equalsIgnoreCase("EmailAddress_NotExists")){
            mySettings.ShowSnakeBar(view,view.getContext().getString(R.string.email_not_exist));
        }else if(errorCode.equalsIgnoreCase("EmailAddress_ValidEmail")||errorCode.equalsIgnoreCase("EmailAddress_NotBlackList")){
            mySettings.ShowSnakeBar(view,view.getContext().getString(R.string.email_vaild));
        }else if(errorCode.equalsIgnoreCase("Password_NonBlacklisted")){
            mySettings.ShowSnakeBar(view,view.getContext().getString(R.string.password_not_allow));
        }else if(errorCode.equalsIgnoreCase("Password_Length")){
            mySettings.ShowSnakeBar(view,view.getContext().getString(R.string.password_length_txt));
        }else{
            mySettings.ShowSnakeBar(view,view.getContext().getString(R.string.other_error_issue));
        }
   }


  }
