/*
 * Wires injection for Onboarding5. The subcomponent builder is registered in the support Fragment
 * injector map under Onboarding5.class, and the subcomponent it builds injects the fragment's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding5;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingFragmentBuildersModule_ContributeOnboarding5.Onboarding5Subcomponent.class)
public abstract class OnboardingFragmentBuildersModule_ContributeOnboarding5 {
  /**
   * The private constructor: this module only carries abstract declarations and is never created.
   */
  private OnboardingFragmentBuildersModule_ContributeOnboarding5() {}

  @Binds
  @IntoMap
  @FragmentKey(Onboarding5.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Onboarding5Subcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface Onboarding5Subcomponent extends AndroidInjector<Onboarding5> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Onboarding5> {}
  }
}
