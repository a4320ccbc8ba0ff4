/*
 * Wires injection for LoginActivity. Its subcomponent builder is registered in the activity
 * injector map under LoginActivity.class, and the subcomponent it builds injects the activity's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeLoginActivity {
  private MainActivityModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    // The builder receives the activity through seedInstance before build(), so the subcomponent
    // can provide the LoginActivity instance itself.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
