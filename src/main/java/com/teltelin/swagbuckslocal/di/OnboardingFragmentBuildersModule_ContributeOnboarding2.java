/*
 * Wires injection for Onboarding2. Its subcomponent builder goes into the support Fragment
 * injector map under Onboarding2.class, and the subcomponent it builds fills the fragment's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingFragmentBuildersModule_ContributeOnboarding2.Onboarding2Subcomponent.class)
public abstract class OnboardingFragmentBuildersModule_ContributeOnboarding2 {
  private OnboardingFragmentBuildersModule_ContributeOnboarding2() {}

  @Binds
  @IntoMap
  @FragmentKey(Onboarding2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Onboarding2Subcomponent.Builder builder);

  /**
   * No modules are listed, so Onboarding2 can only receive what the onboarding activity's
   * subcomponent and its parents bind.
   */
  @Subcomponent(
      modules = {

      }
  )
  public interface Onboarding2Subcomponent extends AndroidInjector<Onboarding2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Onboarding2> {}
  }
}
