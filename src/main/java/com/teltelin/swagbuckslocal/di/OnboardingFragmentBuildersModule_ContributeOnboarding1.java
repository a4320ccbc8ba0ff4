/*
 * Wires injection for Onboarding1. The subcomponent builder is stored under Onboarding1.class in
 * the support Fragment injector map, and the subcomponent it builds fills the fragment's @Inject
 * fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding1;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingFragmentBuildersModule_ContributeOnboarding1.Onboarding1Subcomponent.class)
public abstract class OnboardingFragmentBuildersModule_ContributeOnboarding1 {
  private OnboardingFragmentBuildersModule_ContributeOnboarding1() {}

  @Binds
  @IntoMap
  @FragmentKey(Onboarding1.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Onboarding1Subcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface Onboarding1Subcomponent extends AndroidInjector<Onboarding1> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Onboarding1> {}
  }
}
