package com.teltelin.swagbuckslocal.utils;

import android.app.Application;
import android.content.Context;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Field checks for login and signup. The is...NotEmpty and isEmailOrSwagName methods return true when
 * the text is non-empty. Each throws NullPointerException on null.
 */
public class VaildationHelper {
    Context context;
    UserVaildation userVaildation;

    @Inject
    VaildationHelper(Application application) {
        // Keeps the application context, not an activity, for string lookups.
        context = application.getApplicationContext();
    }

    /**
     * @param EmailOrSwagName
     * @return boolean
     * @description method stands for checking the user field if empty or not.
     */
    public boolean isEmailNotEmpty(String EmailOrSwagName) {
        if (EmailOrSwagName.isEmpty())
            return false;
        else
            return true;
    }

    /**
     * @descripiton method stands for checking user email is vaildation or not.
     * @param UserEmail
     * @return boolean
     */
    public boolean isVaildEmail(String UserEmail){
        String emailRegexString = "^[\\w!#$%&'*+/=?`{|}~^'\"-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^'\"-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
        Pattern patters = Pattern.compile(emailRegexString, Pattern.CASE_INSENSITIVE);
        Matcher matcher = patters.matcher(UserEmail);
        if (!matcher.matches())
            return false;
        else
            return true;
    }

    public boolean isPasswordNotEmpty(String Password) {
        if (Password.isEmpty())
            return false;
        else
            return true;
    }

    /**
     * @description method stands for checking user password is vaildation or not.
     * @param userPassword
     * @return boolean
     */
    public boolean isVaildPassword(String userPassword) {
        // Inclusive 6 to 12 UTF-16 chars: 5 or 13 fail.
        if (userPassword.length() >= 6 && userPassword.length() <= 12)
            return true;
        else
            return false;
    }

    public boolean isEmailOrSwagName(String EmailOrSwagName) {
        if (EmailOrSwagName.isEmpty())
            return false;
        else
            return true;
    }

    /**
     * @description method stands for checking user email and password is vaild or not.
     * @param EmailOrSwagName
     * @param Password
     * @return UserVaildation
     */
    public UserVaildation getLoginVaildation(String EmailOrSwagName, String Password) {
        // A new result each call replaces the field. The first failing check wins and sets the
        // message. When all checks pass, no setter runs and the result keeps UserVaildation's
        // defaults.
        userVaildation = new UserVaildation();
        if (!isEmailOrSwagName(EmailOrSwagName)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.login_email_vaild_txt));
        } else if (!isPasswordNotEmpty(Password)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.login_password_vaild_txt));
        } else if (!isVaildPassword(Password)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.singup_password_length_txt));
        }
        return userVaildation;
    }

    /**
     * @description method stands for checking the signup fields is vaild or not.
     * @param Email
     * @param password
     * @return UserVaildation
     */
    public UserVaildation getSignupVaildation(String Email, String password) {
        userVaildation = new UserVaildation();
        // Both empty must be checked before either alone, or the combined message would never
        // show.
        if (!isEmailNotEmpty(Email) && !isPasswordNotEmpty(password)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.signup_email_pwd_vaild_txt));
        } else if (!isEmailNotEmpty(Email)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.signup_email_vaild_txt));
        } else if (!isVaildEmail(Email)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.signup_email_invaild_txt));
        } else if (!isPasswordNotEmpty(password)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.login_password_vaild_txt));
        } else if (!isVaildPassword(password)) {
            userVaildation.setStatus(false);
            userVaildation.setMessages(context.getString(R.string.singup_password_length_txt));
        }
        return userVaildation;
    }

}
