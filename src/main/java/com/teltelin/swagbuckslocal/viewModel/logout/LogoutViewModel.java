/*
 * Requests a logout through the logout repository, sending a body that MySettings fills from the
 * stored login token, and returns the result as LiveData.
 */
package com.teltelin.swagbuckslocal.viewModel.logout;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.teltelin.swagbuckslocal.pojo.LogoutResponsePojo;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.repository.logout.LogoutRepository;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.vo.Resource;

import javax.inject.Inject;

public class LogoutViewModel extends ViewModel {

    @Inject
    MySettings mySettings;

    @Inject
    MySharedPreference mySharedPreference;

    private LogoutRepository repository;

    LogoutViewModel(LogoutRepository repository){
        this.repository=repository;
    }

    public LiveData<Resource<LogoutResponsePojo>> getLogoutData(){
        StringBuffer senderStr=new StringBuffer();
        // The empty buffer is handed to getLoginToken, and whatever it holds afterwards becomes
        // the request body. mySettings must already be injected, or this line throws
        // NullPointerException.
        mySettings.getLoginToken(senderStr);
        return repository.getLogoutApi(senderStr.toString());
    }

}
