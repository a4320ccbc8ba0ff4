/*
 * Declares which Android classes the dependency graph can inject into. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger create a subcomponent for the method's return type and
 * register that subcomponent's builder in an injector map keyed by the class. At runtime the
 * dagger.android dispatchers look up the instance's class in that map and run the matching
 * subcomponent to fill its @Inject fields. The module holds no state and is never instantiated; it
 * has an effect only once a component includes it.
 */
package com.teltelin.swagbuckslocal.di;

import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.CardLinkActivity;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.CongratulationActivity;
import com.teltelin.swagbuckslocal.ui.home.HoldUPActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity;
import com.teltelin.swagbuckslocal.ui.invitefriends.InviteFriendsActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;
import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;
import com.teltelin.swagbuckslocal.ui.updates.UpdateActivity;
import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity;
import com.teltelin.swagbuckslocal.urbanairship.CustomUrbanAirshipReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityModule {

    /**
     * BaseActivity gets its own entry because the lookup uses the instance's exact runtime class.
     * An object whose class is BaseActivity itself is covered here, and each subclass below needs
     * its own entry.
     */
    @ContributesAndroidInjector
    abstract BaseActivity contributeBaseActivity();

    /**
     * The receiver's entry goes into the BroadcastReceiver injector map rather than the Activity
     * one, so it is resolved by the receiver dispatcher.
     */
    @ContributesAndroidInjector
    abstract CustomUrbanAirshipReceiver contributeCustomUrbanAirshipReceiver();

    @ContributesAndroidInjector(modules = {})
    abstract UpdateActivity contributeUpdateActivity();

    @ContributesAndroidInjector(modules = {})
    abstract WebContentActivity contributeWebContentActivity();

    @ContributesAndroidInjector(modules = {})
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector(modules = {})
    abstract HomeActivity contributeHomeActivity();

    @ContributesAndroidInjector(modules = {})
    abstract CongratulationActivity contributeCongratulationActivity();

    @ContributesAndroidInjector(modules = {})
    abstract HoldUPActivity contributeHoldUPActivity();

    @ContributesAndroidInjector(modules = {})
    abstract MerchantdetailsActivity contributeMerchantdetailsActivity();

    @ContributesAndroidInjector(modules = {})
    abstract CardPleaActivity contributeCardPleaActivity();

    @ContributesAndroidInjector(modules = {})
    abstract CardLinkActivity contributeCardLinkActivity();

    /**
     * This is the only entry that installs a module. OnboardingFragmentBuildersModule is placed in
     * the onboarding activity's subcomponent, so the fragment injectors it declares live there
     * rather than in the top-level graph.
     */
    @ContributesAndroidInjector(modules = {OnboardingFragmentBuildersModule.class})
    abstract OnboardingActivity contributeOnboardingActivity();

    @ContributesAndroidInjector(modules = {})
    abstract InviteFriendsActivity contributeInviteFriendsActivity();

    @ContributesAndroidInjector(modules = {})
    abstract SignupActivity contributeSignupActivity();

    @ContributesAndroidInjector(modules = {})
    abstract SplashActivity contributeSplashActivity();
}
