/*
 * Wires injection for BaseActivity. The @Binds method puts the subcomponent's builder into the
 * activity injector map under BaseActivity.class. That builder then creates a subcomponent for
 * each activity instance, which injects the activity's members.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeBaseActivity {
  /**
   * The private constructor keeps this module abstract-only, since Dagger only reads its
   * declarations and never creates it.
   */
  private MainActivityModule_ContributeBaseActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BaseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
  }
}
