/*
 * Wires injection for Onboarding4. Its subcomponent builder is entered into the support Fragment
 * injector map under Onboarding4.class, and the subcomponent it builds fills the fragment's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.support.v4.app.Fragment;

import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding4;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OnboardingFragmentBuildersModule_ContributeOnboarding4.Onboarding4Subcomponent.class)
public abstract class OnboardingFragmentBuildersModule_ContributeOnboarding4 {
  private OnboardingFragmentBuildersModule_ContributeOnboarding4() {}

  @Binds
  @IntoMap
  @FragmentKey(Onboarding4.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Onboarding4Subcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface Onboarding4Subcomponent extends AndroidInjector<Onboarding4> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Onboarding4> {}
  }
}
