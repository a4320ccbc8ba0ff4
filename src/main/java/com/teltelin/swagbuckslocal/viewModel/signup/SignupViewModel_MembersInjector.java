/*
 * Sets SignupViewModel's validation-helper and settings fields from providers, either both through
 * injectMembers or one at a time through the static helpers. The fields have package access, so
 * these direct writes work from this package. setSignupVaild and HandlerError read these fields,
 * so injection has to complete before either is called.
 */
package com.teltelin.swagbuckslocal.viewModel.signup;

import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.VaildationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupViewModel_MembersInjector implements MembersInjector<SignupViewModel> {
      private final Provider<VaildationHelper> vaildationHelperProvider;
      private final Provider<MySettings> mySettingsProvider;

      public SignupViewModel_MembersInjector(Provider<VaildationHelper> vaildationHelperProvider, Provider<MySettings> mySettingsProvider) {
          this.vaildationHelperProvider = vaildationHelperProvider;
          this.mySettingsProvider = mySettingsProvider;
      }


      public static MembersInjector<SignupViewModel> create(Provider<VaildationHelper> vaildationHelperProvider, Provider<MySettings> mySettingsProvider) {
          return new SignupViewModel_MembersInjector(vaildationHelperProvider, mySettingsProvider);
      }


      @Override
      public void injectMembers(SignupViewModel instance) {
          // A null target throws NullPointerException with a message before any field is written.
          if (instance == null) {
              throw new NullPointerException("Cannot inject members into a null reference");
          }
          instance.vaildationHelper = vaildationHelperProvider.get();
          instance.mySettings = mySettingsProvider.get();
      }

      /**
       * Writes only vaildationHelper; mySettings keeps whatever value it already had.
       */
      public static void injectVaildationHelper(SignupViewModel instance, Provider<VaildationHelper> vaildationHelperProvider) {
          instance.vaildationHelper = vaildationHelperProvider.get();
      }


      public static void injectMySettings(SignupViewModel instance, Provider<MySettings> mySettingsProvider) {
          instance.mySettings = mySettingsProvider.get();
      }
}
