/*
 * Wires injection for SignupActivity. Its subcomponent builder is entered into the activity
 * injector map under SignupActivity.class, and the subcomponent it builds fills the activity's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeSignupActivity {
  private MainActivityModule_ContributeSignupActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SignupActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SignupActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so SignupActivity's dependencies must all be bound in the parent
   * component.
   */
  @Subcomponent(
      modules = {

      }
  )
  public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignupActivity> {}
  }
}
