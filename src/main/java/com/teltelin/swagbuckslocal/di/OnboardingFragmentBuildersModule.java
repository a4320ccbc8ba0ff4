/*
 * Declares injection for the five onboarding fragments. Each method yields a subcomponent whose
 * builder is keyed by the fragment class in the support Fragment injector map. Because this module
 * is installed in OnboardingActivity's subcomponent, those entries exist only inside that
 * activity's graph.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding1;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding2;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding3;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding4;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding5;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OnboardingFragmentBuildersModule {
    /**
     * The empty module list means each fragment's dependencies come from the activity subcomponent
     * above it.
     */
    @ContributesAndroidInjector(modules = {})
    abstract Onboarding1 contributeOnboarding1();

    @ContributesAndroidInjector(modules = {})
    abstract Onboarding2 contributeOnboarding2();

    @ContributesAndroidInjector(modules = {})
    abstract Onboarding3 contributeOnboarding3();

    @ContributesAndroidInjector(modules = {})
    abstract Onboarding4 contributeOnboarding4();

    @ContributesAndroidInjector(modules = {})
    abstract Onboarding5 contributeOnboarding5();
}
