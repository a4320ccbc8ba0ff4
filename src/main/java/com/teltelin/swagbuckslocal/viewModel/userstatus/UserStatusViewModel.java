/*
 * Exposes the user status request to the UI: it reads the login token from the injected MySettings
 * and passes it to UserStatusRepository, returning that repository's LiveData of Resource.
 */
package com.teltelin.swagbuckslocal.viewModel.userstatus;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.teltelin.swagbuckslocal.pojo.UserStatusResonspe;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.repository.userstatus.UserStatusRepository;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.vo.Resource;

import javax.inject.Inject;

public class UserStatusViewModel extends ViewModel {

    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    MySettings mySettings;

    private UserStatusRepository repository;


    @Inject
    UserStatusViewModel(UserStatusRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<UserStatusResonspe>> getUserStatusData() {
        StringBuffer loginToken = new StringBuffer();
        // MySettings writes the token into the buffer. mySettings is set by field injection, so
        // calling this before members injection throws NullPointerException.
        mySettings.getLoginToken(loginToken);
        return repository.getUserStatusApi(loginToken.toString());
    }


}
