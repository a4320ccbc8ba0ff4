/*
 * Wires injection for Onboarding3. The @Binds method registers the subcomponent builder in the
 * support Fragment injector map under Onboarding3.class, and that subcomponent injects the
 * fragment's @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding3;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingFragmentBuildersModule_ContributeOnboarding3.Onboarding3Subcomponent.class)
public abstract class OnboardingFragmentBuildersModule_ContributeOnboarding3 {
  private OnboardingFragmentBuildersModule_ContributeOnboarding3() {}

  @Binds
  @IntoMap
  @FragmentKey(Onboarding3.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Onboarding3Subcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface Onboarding3Subcomponent extends AndroidInjector<Onboarding3> {
    // The builder receives the fragment through seedInstance before build(), so the fragment
    // itself is available inside its subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Onboarding3> {}
  }
}
