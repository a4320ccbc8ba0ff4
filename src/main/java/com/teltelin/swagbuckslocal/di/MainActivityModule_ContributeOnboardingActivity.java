/*
 * Wires injection for OnboardingActivity and its fragments. The subcomponent builder is stored in
 * the activity injector map under OnboardingActivity.class.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeOnboardingActivity {
  private MainActivityModule_ContributeOnboardingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Builder builder);

  /**
   * OnboardingFragmentBuildersModule is installed in this subcomponent. That makes the five
   * fragment subcomponents children of the activity's graph, so they can use any binding the
   * activity's graph offers.
   */
  @Subcomponent(
      modules = {
        OnboardingFragmentBuildersModule.class
      }
  )
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {}
  }
}
