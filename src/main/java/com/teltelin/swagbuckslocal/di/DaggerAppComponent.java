/*
 * Wires the application's object graph with Dagger: one application-level component creates every
 * shared provider once in initialize, and per-screen subcomponents reuse those providers to fill
 * fields of activities, support fragments and a broadcast receiver. Control enters through
 * builder(), where an Application must be supplied, then build(), whose constructor runs
 * initialize. inject(SBLocalApplication) hands the application four dispatchers, which route each
 * Activity or BroadcastReceiver to a fresh subcomponent builder chosen by its class. Preferences,
 * settings, executors, the main app service, the validation helper, the dialogs and the view model
 * factory are cached per component, so every screen in that component shares them, while
 * repositories and view models are built anew on each request. The view model factory and the
 * dialogs depend on each other, and initialize resolves this with a delegate that it fills in at
 * its very end.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;

import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.api.AppExecutors_Factory;
import com.teltelin.swagbuckslocal.api.AppService;
import com.teltelin.swagbuckslocal.application.SBLocalApplication;
import com.teltelin.swagbuckslocal.application.SBLocalApplication_MembersInjector;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference_Factory;
import com.teltelin.swagbuckslocal.repository.cardList.CardListRepository;
import com.teltelin.swagbuckslocal.repository.cardList.CardListRepository_Factory;
import com.teltelin.swagbuckslocal.repository.home.HomeRepository;
import com.teltelin.swagbuckslocal.repository.home.HomeRepository_Factory;
import com.teltelin.swagbuckslocal.repository.login.LoginRepository;
import com.teltelin.swagbuckslocal.repository.login.LoginRepository_Factory;
import com.teltelin.swagbuckslocal.repository.logout.LogoutRepository;
import com.teltelin.swagbuckslocal.repository.logout.LogoutRepository_Factory;
import com.teltelin.swagbuckslocal.repository.settings.SettingsRepository;
import com.teltelin.swagbuckslocal.repository.settings.SettingsRepository_Factory;
import com.teltelin.swagbuckslocal.repository.signup.SignupRepository;
import com.teltelin.swagbuckslocal.repository.signup.SignupRepository_Factory;
import com.teltelin.swagbuckslocal.repository.userstatus.UserStatusRepository;
import com.teltelin.swagbuckslocal.repository.userstatus.UserStatusRepository_Factory;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.CardLinkActivity;
import com.teltelin.swagbuckslocal.ui.home.CardLinkActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.CongratulationActivity;
import com.teltelin.swagbuckslocal.ui.home.CongratulationActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.HoldUPActivity;
import com.teltelin.swagbuckslocal.ui.home.HoldUPActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity;
import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.ActivityFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.ActivityFragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.AvtivatedOffersFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.AvtivatedOffersFragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.LocationItemsfragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.LocationItemsfragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.MapFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MapFragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyCardFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyCardFragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyListFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyListFragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.RewardsFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.RewardsFragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.home.fragments.WebContentFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.WebContentFragment_MembersInjector;
import com.teltelin.swagbuckslocal.ui.invitefriends.InviteFriendsActivity;
import com.teltelin.swagbuckslocal.ui.invitefriends.InviteFriendsActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity;
import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding1;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding2;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding3;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding4;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding5;
import com.teltelin.swagbuckslocal.ui.onboarding.fragments.Onboarding5_MembersInjector;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;
import com.teltelin.swagbuckslocal.ui.splash.SplashActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.updates.UpdateActivity;
import com.teltelin.swagbuckslocal.ui.updates.UpdateActivity_MembersInjector;
import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity;
import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity_MembersInjector;
import com.teltelin.swagbuckslocal.urbanairship.CustomUrbanAirshipReceiver;
import com.teltelin.swagbuckslocal.urbanairship.CustomUrbanAirshipReceiver_MembersInjector;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.CustomDialogs_Factory;
import com.teltelin.swagbuckslocal.utils.CustomDialogs_MembersInjector;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.utils.MySettings_Factory;
import com.teltelin.swagbuckslocal.utils.MySettings_MembersInjector;
import com.teltelin.swagbuckslocal.utils.VaildationHelper;
import com.teltelin.swagbuckslocal.utils.VaildationHelper_Factory;
import com.teltelin.swagbuckslocal.viewModel.AppViewModelFactory;
import com.teltelin.swagbuckslocal.viewModel.AppViewModelFactory_Factory;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel_Factory;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel_MembersInjector;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel_Factory;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel_MembersInjector;
import com.teltelin.swagbuckslocal.viewModel.login.LoginViewModel;
import com.teltelin.swagbuckslocal.viewModel.login.LoginViewModel_Factory;
import com.teltelin.swagbuckslocal.viewModel.login.LoginViewModel_MembersInjector;
import com.teltelin.swagbuckslocal.viewModel.logout.LogoutViewModel;
import com.teltelin.swagbuckslocal.viewModel.logout.LogoutViewModel_Factory;
import com.teltelin.swagbuckslocal.viewModel.logout.LogoutViewModel_MembersInjector;
import com.teltelin.swagbuckslocal.viewModel.signup.SignupViewModel;
import com.teltelin.swagbuckslocal.viewModel.signup.SignupViewModel_Factory;
import com.teltelin.swagbuckslocal.viewModel.signup.SignupViewModel_MembersInjector;
import com.teltelin.swagbuckslocal.viewModel.splash.SplashViewModel;
import com.teltelin.swagbuckslocal.viewModel.splash.SplashViewModel_Factory;
import com.teltelin.swagbuckslocal.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.swagbuckslocal.viewModel.userstatus.UserStatusViewModel_Factory;
import com.teltelin.swagbuckslocal.viewModel.userstatus.UserStatusViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider or MembersInjector field per binding. The fields
 * are set once in initialize and after that are only read, by inject and by the inner subcomponent
 * classes. Those classes are non-static, so they reach these fields directly instead of receiving
 * them as arguments.
 */
public final class DaggerAppComponent implements AppComponent
{
  /**
   * Wraps the Application given to the builder, so every get returns that same object; it feeds
   * both the shared preference wrapper and the validation helper.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached per component, so all screens, interceptors and view models that ask for it share one
   * MySharedPreference built from the Application.
   */
  private Provider<MySharedPreference> mySharedPreferenceProvider;

  /**
   * Fills a MySettings instance's preference field after construction; mySettingsProvider's
   * factory runs it on the object it builds.
   */
  private MembersInjector<MySettings> mySettingsMembersInjector;

  /**
   * Cached: the first get builds MySettings through its factory and injects it, and every later
   * get returns that instance. Almost every screen injector below takes this provider.
   */
  private Provider<MySettings> mySettingsProvider;

  /**
   * Fills an AddCookiesInterceptor with the shared preferences after it is constructed.
   */
  private MembersInjector<AddCookiesInterceptor> addCookiesInterceptorMembersInjector;

  /**
   * Not cached: each get constructs a new interceptor and injects it. It is read when the cached
   * app service is built.
   */
  private Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  /**
   * Fills a ReceivedCookiesInterceptor with the shared preferences after it is constructed.
   */
  private MembersInjector<ReceivedCookiesInterceptor> receivedCookiesInterceptorMembersInjector;

  /**
   * Not cached, like the other interceptor provider; its only consumer here is the app service
   * provider.
   */
  private Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  /**
   * Cached AppService built by AppModule from the two cookie interceptors. The settings, login,
   * signup, user status, logout, home and card list repositories all take this one instance.
   */
  private Provider<AppService> provideAppServiceProvider;

  /**
   * Cached executors with no dependencies of their own; each repository provider passes this same
   * instance on.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Cached validation helper built from the Application; the login and signup view models receive
   * it through their members injectors.
   */
  private Provider<VaildationHelper> vaildationHelperProvider;

  /**
   * Adds the validation helper, preferences and settings to a LoginViewModel after its constructor
   * has run.
   */
  private MembersInjector<LoginViewModel> loginViewModelMembersInjector;

  /**
   * Unscoped, like every repository provider here: each get constructs a new LoginRepository from
   * the shared executors and app service.
   */
  private Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Each get constructs a LoginViewModel with a fresh repository and then runs the members
   * injector on it. The same provider backs both the view model map entry and LoginActivity's
   * injector.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Adds the validation helper and settings to a SignupViewModel; unlike the login view model it
   * gets no preferences.
   */
  private MembersInjector<SignupViewModel> signupViewModelMembersInjector;

  private Provider<SignupRepository> signupRepositoryProvider;

  /**
   * Each get builds a new SignupViewModel around a new SignupRepository, then injects it.
   */
  private Provider<SignupViewModel> signupViewModelProvider;

  /**
   * Adds preferences and settings to a UserStatusViewModel after construction.
   */
  private MembersInjector<UserStatusViewModel> userStatusViewModelMembersInjector;

  private Provider<UserStatusRepository> userStatusRepositoryProvider;

  /**
   * Each get builds a new UserStatusViewModel around a new UserStatusRepository, then injects it.
   */
  private Provider<UserStatusViewModel> userStatusViewModelProvider;

  /**
   * Adds preferences and settings to a LogoutViewModel after construction.
   */
  private MembersInjector<LogoutViewModel> logoutViewModelMembersInjector;

  private Provider<LogoutRepository> logoutRepositoryProvider;

  /**
   * Each get builds a new LogoutViewModel around a new LogoutRepository; the map registers it
   * under LogoutViewModel.class.
   */
  private Provider<LogoutViewModel> logoutViewModelProvider;

  /**
   * Used by splashViewModelProvider alone in this class; a new repository is built for each splash
   * view model.
   */
  private Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Built with a no-op members injector, so a SplashViewModel receives only its constructor
   * argument, the settings repository.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Gives CustomDialogs the preferences, the view model factory and settings; it captures the
   * delegate for the factory, not the real provider.
   */
  private MembersInjector<CustomDialogs> customDialogsMembersInjector;

  /**
   * Cached, so one CustomDialogs serves every screen in the component. Its injector needs the view
   * model factory, which in turn reaches the dialogs through the home view model; this loop is why
   * initialize uses a delegate.
   */
  private Provider<CustomDialogs> customDialogsProvider;

  private MembersInjector<HomeViewModel> homeViewModelMembersInjector;

  /**
   * Unscoped: each get builds a HomeRepository from the executors and both AppService providers.
   */
  private Provider<HomeRepository> homeRepositoryProvider;

  /**
   * A second AppService binding from AppModule. Unlike provideAppServiceProvider it is not wrapped
   * in DoubleCheck, so each get calls the module again; the home and card list repositories take
   * it beside the cached service.
   */
  private Provider<AppService> provideMoglServiceProvider;

  /**
   * Built only through its members injector, which after construction supplies preferences, a new
   * HomeRepository, settings and the shared dialogs.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private MembersInjector<CardListModel> cardListModelMembersInjector;

  /**
   * Unscoped: each get builds a CardListRepository from the executors and both AppService
   * providers.
   */
  private Provider<CardListRepository> cardListRepositoryProvider;

  /**
   * Each get builds a new CardListModel with a fresh repository and injects settings and
   * preferences into it. CardLinkActivity takes this provider directly as well as through the view
   * model map.
   */
  private Provider<CardListModel> cardListModelProvider;

  /**
   * Maps each of the 14 activity classes to a provider of its subcomponent builder. The values
   * stay providers, so a builder is created only when an activity of that class is actually
   * injected.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorFactoryMapProvider;

  /**
   * Routes an Activity to the factory registered for its class. An Activity class missing from the
   * map has no factory here and cannot be injected through this dispatcher.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  /**
   * Backed by an empty map, so it holds a factory for no android.app.Fragment at all;
   * support-library fragments go through the dispatchers inside the home and onboarding
   * subcomponents instead.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  /**
   * Backed by an empty map as well, so no Service class has a registered factory.
   */
  private Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  /**
   * A single entry, CustomUrbanAirshipReceiver, mapped to a provider of its subcomponent builder.
   */
  private Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> receiverInjectorFactoryMapProvider;

  /**
   * Dispatches BroadcastReceiver injection over the one-entry receiver map.
   */
  private Provider<DispatchingAndroidInjector<BroadcastReceiver>> dispatchingBroadcastReceiverInjectorProvider;

  /**
   * Writes the four dispatchers into SBLocalApplication; inject(SBLocalApplication) runs it.
   */
  private MembersInjector<SBLocalApplication> sBLocalApplicationMembersInjector;

  /**
   * Holds a DelegateFactory while the graph is being wired, and the cached AppViewModelFactory
   * provider once initialize ends. Any code that copied the field earlier keeps the delegate.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Seven ViewModel classes mapped to unscoped providers, so each value yields a new view model
   * every time it is asked.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Keeps the DelegateFactory for the component's whole life. Its gets forward to the cached
   * factory once initialize has set the delegate, so this field and appViewModelFactoryProvider
   * hand out the same instance.
   */
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  /**
   * Each get returns a new builder. A fresh builder per request keeps one activity's seed from
   * being reused for the next activity.
   */
  private Provider<MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder> updateActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Builder> signupActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Builder> webContentActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder> inviteFriendsActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeCardPleaActivity.CardPleaActivitySubcomponent.Builder> cardPleaActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeHoldUPActivity.HoldUPActivitySubcomponent.Builder> holdUPActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeCardLinkActivity.CardLinkActivitySubcomponent.Builder> cardLinkActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeCongratulationActivity.CongratulationActivitySubcomponent.Builder> congratulationActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule_ContributeMerchantdetailsActivity.MerchantdetailsActivitySubcomponent.Builder> merchantdetailsActivitySubcomponentBuilderProvider;

  /**
   * Provider of new builders for the receiver subcomponent, used only through the receiver map.
   */
  private Provider<MainActivityModule_ContributeCustomUrbanAirshipReceiver.CustomUrbanAirshipReceiverSubcomponent.Builder> customUrbanAirshipReceiverSubcomponentBuilderProvider;

  /**
   * The same object as baseActivitySubcomponentBuilderProvider, held under the
   * AndroidInjector.Factory type that the activity map requires; the other fourteen
   * bind...InjectorFactoryProvider fields repeat this pattern.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindBaseActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindSplashActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindUpdateActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindLoginActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindOnboardingActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindSignupActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindWebContentActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindHomeActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindInviteFriendsActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindCardPleaActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindHoldUPActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindCardLinkActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindCongratulationActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindMerchantdetailsActivityInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends BroadcastReceiver>> bindCustomUrbanAirshipReceiverInjectorFactoryProvider;

  /**
   * The same object as splashViewModelProvider, widened to Provider<ViewModel> so it fits the view
   * model map; the six fields after it do the same for their view models.
   */
  private Provider<ViewModel> bindSplashViewModelProvider;

  private Provider<ViewModel> bindLoginViewModelProvider;

  private Provider<ViewModel> bindSignupViewModelProvider;

  private Provider<ViewModel> bindUserStatusViewModelProvider;

  private Provider<ViewModel> bindUserLogoutViewModelProvider;

  private Provider<ViewModel> bindHomeViewModelProvider;

  private Provider<ViewModel> bindCardListModelProvider;

  /**
   * Private: a component comes only from Builder.build, which has already checked that application
   * is set, so initialize can read builder.application and builder.appModule without further
   * checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Entry point for callers. The returned Builder needs application(...) before build(); it has no
   * other required input.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create call captures the provider values it is
   * given at that moment, so a provider must be assigned before any line that passes it on, or the
   * consumer would hold null for good. The single exception is the view model factory, which is
   * reached through a DelegateFactory because it and the dialogs need each other.
   */
  private void initialize(final Builder builder) {
    // An anonymous uncached factory: every get makes a new BaseActivitySubcomponentBuilder, so
    // each injection request starts from a builder with no seed.
    this.baseActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder get() {
        return new BaseActivitySubcomponentBuilder();
      }
    };
    // Raw cast: the subcomponent builder type also serves as AndroidInjector.Factory for
    // BaseActivity, so the same provider can sit in the activity map. It is one object seen under
    // two field types, not a copy.
    this.bindBaseActivityInjectorFactoryProvider = (Provider) baseActivitySubcomponentBuilderProvider;
    // Same pattern for SplashActivity: a new builder per get, later stored in the map under
    // SplashActivity.class.
    this.splashActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.bindSplashActivityInjectorFactoryProvider = (Provider) splashActivitySubcomponentBuilderProvider;
    this.updateActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder get() {
        return new UpdateActivitySubcomponentBuilder();
      }
    };
    this.bindUpdateActivityInjectorFactoryProvider = (Provider) updateActivitySubcomponentBuilderProvider;
    // Login builder provider; the resulting impl injects LoginActivity with the login view model
    // provider and the shared dialogs.
    this.loginActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.bindLoginActivityInjectorFactoryProvider = (Provider) loginActivitySubcomponentBuilderProvider;
    // Onboarding builder provider. Its impl carries its own fragment dispatcher, so every
    // OnboardingActivity injection also builds five nested builder providers.
    this.onboardingActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder get() {
        return new OnboardingActivitySubcomponentBuilder();
      }
    };
    this.bindOnboardingActivityInjectorFactoryProvider = (Provider) onboardingActivitySubcomponentBuilderProvider;
    this.signupActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Builder get() {
        return new SignupActivitySubcomponentBuilder();
      }
    };
    this.bindSignupActivityInjectorFactoryProvider = (Provider) signupActivitySubcomponentBuilderProvider;
    this.webContentActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Builder get() {
        return new WebContentActivitySubcomponentBuilder();
      }
    };
    this.bindWebContentActivityInjectorFactoryProvider = (Provider) webContentActivitySubcomponentBuilderProvider;
    // Home builder provider. Its impl carries an eight-entry fragment dispatcher, built anew for
    // each HomeActivity that is injected.
    this.homeActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.bindHomeActivityInjectorFactoryProvider = (Provider) homeActivitySubcomponentBuilderProvider;
    this.inviteFriendsActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder get() {
        return new InviteFriendsActivitySubcomponentBuilder();
      }
    };
    this.bindInviteFriendsActivityInjectorFactoryProvider = (Provider) inviteFriendsActivitySubcomponentBuilderProvider;
    this.cardPleaActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeCardPleaActivity.CardPleaActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeCardPleaActivity.CardPleaActivitySubcomponent.Builder get() {
        return new CardPleaActivitySubcomponentBuilder();
      }
    };
    this.bindCardPleaActivityInjectorFactoryProvider = (Provider) cardPleaActivitySubcomponentBuilderProvider;
    this.holdUPActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeHoldUPActivity.HoldUPActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeHoldUPActivity.HoldUPActivitySubcomponent.Builder get() {
        return new HoldUPActivitySubcomponentBuilder();
      }
    };
    this.bindHoldUPActivityInjectorFactoryProvider = (Provider) holdUPActivitySubcomponentBuilderProvider;
    this.cardLinkActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeCardLinkActivity.CardLinkActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeCardLinkActivity.CardLinkActivitySubcomponent.Builder get() {
        return new CardLinkActivitySubcomponentBuilder();
      }
    };
    this.bindCardLinkActivityInjectorFactoryProvider = (Provider) cardLinkActivitySubcomponentBuilderProvider;
    this.congratulationActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeCongratulationActivity.CongratulationActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeCongratulationActivity.CongratulationActivitySubcomponent.Builder get() {
        return new CongratulationActivitySubcomponentBuilder();
      }
    };
    this.bindCongratulationActivityInjectorFactoryProvider = (Provider) congratulationActivitySubcomponentBuilderProvider;
    this.merchantdetailsActivitySubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeMerchantdetailsActivity.MerchantdetailsActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeMerchantdetailsActivity.MerchantdetailsActivitySubcomponent.Builder get() {
        return new MerchantdetailsActivitySubcomponentBuilder();
      }
    };
    this.bindMerchantdetailsActivityInjectorFactoryProvider = (Provider) merchantdetailsActivitySubcomponentBuilderProvider;
    // The size 14 matches the put calls below. Every activity provider above must already be
    // assigned here, because build captures the current value of each.
    this.activityInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(14)
        .put(BaseActivity.class, bindBaseActivityInjectorFactoryProvider)
        .put(SplashActivity.class, bindSplashActivityInjectorFactoryProvider)
        .put(UpdateActivity.class, bindUpdateActivityInjectorFactoryProvider)
        .put(LoginActivity.class, bindLoginActivityInjectorFactoryProvider)
        .put(OnboardingActivity.class, bindOnboardingActivityInjectorFactoryProvider)
        .put(SignupActivity.class, bindSignupActivityInjectorFactoryProvider)
        .put(WebContentActivity.class, bindWebContentActivityInjectorFactoryProvider)
        .put(HomeActivity.class, bindHomeActivityInjectorFactoryProvider)
        .put(InviteFriendsActivity.class, bindInviteFriendsActivityInjectorFactoryProvider)
        .put(CardPleaActivity.class, bindCardPleaActivityInjectorFactoryProvider)
        .put(HoldUPActivity.class, bindHoldUPActivityInjectorFactoryProvider)
        .put(CardLinkActivity.class, bindCardLinkActivityInjectorFactoryProvider)
        .put(CongratulationActivity.class, bindCongratulationActivityInjectorFactoryProvider)
        .put(MerchantdetailsActivity.class, bindMerchantdetailsActivityInjectorFactoryProvider)
        .build();
    // Dispatcher over the 14-entry map; SBLocalApplication receives it to inject its activities.
    this.dispatchingActivityInjectorProvider = DispatchingAndroidInjector_Factory.create(activityInjectorFactoryMapProvider);
    // Empty map: asking this dispatcher to inject any android.app.Fragment finds no factory.
    this.dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>empty());
    // Empty map for services, so no Service can be injected through this dispatcher.
    this.dispatchingServiceInjectorProvider = DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends Service>, AndroidInjector.Factory<? extends Service>>empty());
    // The receiver builder comes from the same uncached pattern: one new builder per injected
    // receiver.
    this.customUrbanAirshipReceiverSubcomponentBuilderProvider = new dagger.internal.Factory<MainActivityModule_ContributeCustomUrbanAirshipReceiver.CustomUrbanAirshipReceiverSubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeCustomUrbanAirshipReceiver.CustomUrbanAirshipReceiverSubcomponent.Builder get() {
        return new CustomUrbanAirshipReceiverSubcomponentBuilder();
      }
    };
    // The raw cast exposes the receiver builder provider as a BroadcastReceiver injector factory
    // for the map.
    this.bindCustomUrbanAirshipReceiverInjectorFactoryProvider = (Provider) customUrbanAirshipReceiverSubcomponentBuilderProvider;
    // The size 1 matches the single put call below.
    this.receiverInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends BroadcastReceiver>, AndroidInjector.Factory<? extends BroadcastReceiver>>builder(1)
        .put(CustomUrbanAirshipReceiver.class, bindCustomUrbanAirshipReceiverInjectorFactoryProvider)
        .build();
    this.dispatchingBroadcastReceiverInjectorProvider = DispatchingAndroidInjector_Factory.create(receiverInjectorFactoryMapProvider);
    // Must follow all four dispatcher assignments, since create captures their current values;
    // moving it earlier would pass null providers.
    this.sBLocalApplicationMembersInjector = SBLocalApplication_MembersInjector.create(dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, dispatchingServiceInjectorProvider, dispatchingBroadcastReceiverInjectorProvider);
    // InstanceFactory returns builder.application on every get; Builder.build has already rejected
    // a missing application, so this never wraps null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck caches the first MySharedPreference it builds, and later gets, from any thread,
    // return that one.
    this.mySharedPreferenceProvider = DoubleCheck.provider(MySharedPreference_Factory.create(applicationProvider));
    this.mySettingsMembersInjector = MySettings_MembersInjector.create(mySharedPreferenceProvider);
    // MySettings is built by its factory and then injected with the preference through
    // mySettingsMembersInjector; DoubleCheck keeps that first instance for the component's life.
    this.mySettingsProvider = DoubleCheck.provider(MySettings_Factory.create(mySettingsMembersInjector));
    // Executors have no inputs; caching them means every repository shares the same executors.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Both cookie interceptors read the shared preferences; their injectors are set up before
    // their factories because each factory captures its injector.
    this.addCookiesInterceptorMembersInjector = AddCookiesInterceptor_MembersInjector.create(mySharedPreferenceProvider);
    this.addCookiesInterceptorProvider = AddCookiesInterceptor_Factory.create(addCookiesInterceptorMembersInjector);
    this.receivedCookiesInterceptorMembersInjector = ReceivedCookiesInterceptor_MembersInjector.create(mySharedPreferenceProvider);
    this.receivedCookiesInterceptorProvider = ReceivedCookiesInterceptor_Factory.create(receivedCookiesInterceptorMembersInjector);
    // The app service is cached, so the interceptor providers are used for the one service that
    // the component keeps. builder.appModule is never null here, because build creates one when it
    // is missing.
    this.provideAppServiceProvider = DoubleCheck.provider(AppModule_ProvideAppServiceFactory.create(builder.appModule, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider));
    // Unscoped: every splash view model gets its own SettingsRepository over the shared executors
    // and service.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    // MembersInjectors.noOp() means nothing is injected after the SplashViewModel constructor
    // runs.
    this.splashViewModelProvider = SplashViewModel_Factory.create(MembersInjectors.<SplashViewModel>noOp(), settingsRepositoryProvider);
    this.bindSplashViewModelProvider = (Provider) splashViewModelProvider;
    // Cached, so both the login and signup view models share one validation helper.
    this.vaildationHelperProvider = DoubleCheck.provider(VaildationHelper_Factory.create(applicationProvider));
    // The login injector must exist before loginViewModelProvider, which captures it; it needs
    // preferences and settings, both assigned above.
    this.loginViewModelMembersInjector = LoginViewModel_MembersInjector.create(vaildationHelperProvider, mySharedPreferenceProvider, mySettingsProvider);
    this.loginRepositoryProvider = LoginRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    // Order inside each get: construct with a new repository, then run the injector, so the
    // constructor cannot see the injected fields yet.
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginViewModelMembersInjector, loginRepositoryProvider);
    this.bindLoginViewModelProvider = (Provider) loginViewModelProvider;
    // Signup skips the preference provider that login receives.
    this.signupViewModelMembersInjector = SignupViewModel_MembersInjector.create(vaildationHelperProvider, mySettingsProvider);
    this.signupRepositoryProvider = SignupRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.signupViewModelProvider = SignupViewModel_Factory.create(signupViewModelMembersInjector, signupRepositoryProvider);
    this.bindSignupViewModelProvider = (Provider) signupViewModelProvider;
    // User status and logout view models get the same two shared objects, preferences and
    // settings.
    this.userStatusViewModelMembersInjector = UserStatusViewModel_MembersInjector.create(mySharedPreferenceProvider, mySettingsProvider);
    this.userStatusRepositoryProvider = UserStatusRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.userStatusViewModelProvider = UserStatusViewModel_Factory.create(userStatusViewModelMembersInjector, userStatusRepositoryProvider);
    this.bindUserStatusViewModelProvider = (Provider) userStatusViewModelProvider;
    this.logoutViewModelMembersInjector = LogoutViewModel_MembersInjector.create(mySharedPreferenceProvider, mySettingsProvider);
    this.logoutRepositoryProvider = LogoutRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider);
    this.logoutViewModelProvider = LogoutViewModel_Factory.create(logoutViewModelMembersInjector, logoutRepositoryProvider);
    // Registered below under LogoutViewModel.class even though this field's name says UserLogout.
    this.bindUserLogoutViewModelProvider = (Provider) logoutViewModelProvider;
    // Not cached: each home or card list repository gets its own result from the module call.
    this.provideMoglServiceProvider = AppModule_ProvideMoglServiceFactory.create(builder.appModule);
    // Must come after provideMoglServiceProvider, because the repository factory captures both
    // services now.
    this.homeRepositoryProvider = HomeRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider, provideMoglServiceProvider);
    // Placeholder so dialogs can depend on the view model factory before it is built.
    this.appViewModelFactoryProvider = new DelegateFactory<>();
    // This field keeps the delegate object, so every consumer wired below through it goes through
    // the delegate rather than the final provider.
    this.bindViewModelFactoryProvider = (Provider) appViewModelFactoryProvider;
    // Captures the delegate; nothing calls get on it during initialize, so the missing target is
    // not noticed before the delegate is filled in.
    this.customDialogsMembersInjector = CustomDialogs_MembersInjector.create(mySharedPreferenceProvider, bindViewModelFactoryProvider, mySettingsProvider);
    // The dialogs are cached, so the delegate-backed factory is read by one shared CustomDialogs
    // instance.
    this.customDialogsProvider = DoubleCheck.provider(CustomDialogs_Factory.create(customDialogsMembersInjector));
    // Needs customDialogsProvider, so it must follow the dialogs assignment; this is the step that
    // makes the home view model depend on the view model factory.
    this.homeViewModelMembersInjector = HomeViewModel_MembersInjector.create(mySharedPreferenceProvider, homeRepositoryProvider, mySettingsProvider, customDialogsProvider);
    // No constructor arguments are passed; every dependency of HomeViewModel arrives through its
    // members injector.
    this.homeViewModelProvider = HomeViewModel_Factory.create(homeViewModelMembersInjector);
    this.bindHomeViewModelProvider = (Provider) homeViewModelProvider;
    // The card list model gets settings and preferences after construction, and its repository
    // through the constructor.
    this.cardListModelMembersInjector = CardListModel_MembersInjector.create(mySettingsProvider, mySharedPreferenceProvider);
    this.cardListRepositoryProvider = CardListRepository_Factory.create(appExecutorsProvider, provideAppServiceProvider, provideMoglServiceProvider);
    this.cardListModelProvider = CardListModel_Factory.create(cardListModelMembersInjector, cardListRepositoryProvider);
    this.bindCardListModelProvider = (Provider) cardListModelProvider;
    // The size 7 matches the put calls below; each value is one of the widened, unscoped view
    // model providers.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
        .put(SplashViewModel.class, bindSplashViewModelProvider)
        .put(LoginViewModel.class, bindLoginViewModelProvider)
        .put(SignupViewModel.class, bindSignupViewModelProvider)
        .put(UserStatusViewModel.class, bindUserStatusViewModelProvider)
        .put(LogoutViewModel.class, bindUserLogoutViewModelProvider)
        .put(HomeViewModel.class, bindHomeViewModelProvider)
        .put(CardListModel.class, bindCardListModelProvider)
        .build();
    // Casts back to the delegate before the field is reassigned; once the next line runs, the
    // field holds the DoubleCheck and this cast would fail with ClassCastException.
    DelegateFactory<AppViewModelFactory> appViewModelFactoryDelegate = (DelegateFactory<AppViewModelFactory>) appViewModelFactoryProvider;
    // The real provider: AppViewModelFactory built from the view model map and cached, so the
    // component gives every screen the same factory.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(viewModelMapProvider));
    // Closes the cycle: from here on gets on the delegate, and on every consumer that captured
    // bindViewModelFactoryProvider, forward to the cached factory. Without this call they would
    // throw IllegalStateException on first use.
    appViewModelFactoryDelegate.setDelegatedProvider(appViewModelFactoryProvider);
  }

  @Override
  public void inject(SBLocalApplication application) {
    sBLocalApplicationMembersInjector.injectMembers(application);
  }

  /**
   * One-shot builder handed out through the activity map: the dispatcher seeds it with the
   * activity being injected and then builds it. As an inner class, the impl it creates reads this
   * component's providers.
   */
  private final class BaseActivitySubcomponentBuilder extends MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder {
    private BaseActivity seedInstance;

    @Override
    public void seedInstance(BaseActivity instance) {
      // checkNotNull throws NullPointerException on null, so a stored seed is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent build() {
      // Rejects build before seedInstance; the message is the activity's canonical name followed
      // by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(BaseActivity.class.getCanonicalName() + " must be set");
      }
      // Each build makes a new impl, which in turn makes its own members injector.
      return new BaseActivitySubcomponentImpl();
    }
  }

  /**
   * The same seed-then-build contract for SplashActivity; build fails with IllegalStateException
   * if no seed was given.
   */
  private final class SplashActivitySubcomponentBuilder extends MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for UpdateActivity; its impl injects settings only.
   */
  private final class UpdateActivitySubcomponentBuilder extends MainActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.Builder {
    private UpdateActivity seedInstance;

    @Override
    public void seedInstance(UpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder extends MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for OnboardingActivity; the impl it builds carries the nested fragment
   * builders.
   */
  private final class OnboardingActivitySubcomponentBuilder extends MainActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Builder {
    private OnboardingActivity seedInstance;

    @Override
    public void seedInstance(OnboardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OnboardingActivity.class.getCanonicalName() + " must be set");
      }
      return new OnboardingActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for SignupActivity.
   */
  private final class SignupActivitySubcomponentBuilder extends MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent.Builder {
    private SignupActivity seedInstance;

    @Override
    public void seedInstance(SignupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignupActivity.class.getCanonicalName() + " must be set");
      }
      return new SignupActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for WebContentActivity.
   */
  private final class WebContentActivitySubcomponentBuilder extends MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.Builder {
    private WebContentActivity seedInstance;

    @Override
    public void seedInstance(WebContentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebContentActivity.class.getCanonicalName() + " must be set");
      }
      return new WebContentActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for HomeActivity; each build sets up a complete eight-fragment
   * dispatcher.
   */
  private final class HomeActivitySubcomponentBuilder extends MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for InviteFriendsActivity.
   */
  private final class InviteFriendsActivitySubcomponentBuilder extends MainActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder {
    private InviteFriendsActivity seedInstance;

    @Override
    public void seedInstance(InviteFriendsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InviteFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendsActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for CardPleaActivity.
   */
  private final class CardPleaActivitySubcomponentBuilder extends MainActivityModule_ContributeCardPleaActivity.CardPleaActivitySubcomponent.Builder {
    private CardPleaActivity seedInstance;

    @Override
    public void seedInstance(CardPleaActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeCardPleaActivity.CardPleaActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CardPleaActivity.class.getCanonicalName() + " must be set");
      }
      return new CardPleaActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for HoldUPActivity.
   */
  private final class HoldUPActivitySubcomponentBuilder extends MainActivityModule_ContributeHoldUPActivity.HoldUPActivitySubcomponent.Builder {
    private HoldUPActivity seedInstance;

    @Override
    public void seedInstance(HoldUPActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeHoldUPActivity.HoldUPActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HoldUPActivity.class.getCanonicalName() + " must be set");
      }
      return new HoldUPActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for CardLinkActivity.
   */
  private final class CardLinkActivitySubcomponentBuilder extends MainActivityModule_ContributeCardLinkActivity.CardLinkActivitySubcomponent.Builder {
    private CardLinkActivity seedInstance;

    @Override
    public void seedInstance(CardLinkActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeCardLinkActivity.CardLinkActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CardLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new CardLinkActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for CongratulationActivity.
   */
  private final class CongratulationActivitySubcomponentBuilder extends MainActivityModule_ContributeCongratulationActivity.CongratulationActivitySubcomponent.Builder {
    private CongratulationActivity seedInstance;

    @Override
    public void seedInstance(CongratulationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeCongratulationActivity.CongratulationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CongratulationActivity.class.getCanonicalName() + " must be set");
      }
      return new CongratulationActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for MerchantdetailsActivity.
   */
  private final class MerchantdetailsActivitySubcomponentBuilder extends MainActivityModule_ContributeMerchantdetailsActivity.MerchantdetailsActivitySubcomponent.Builder {
    private MerchantdetailsActivity seedInstance;

    @Override
    public void seedInstance(MerchantdetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeMerchantdetailsActivity.MerchantdetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MerchantdetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MerchantdetailsActivitySubcomponentImpl();
    }
  }

  /**
   * Seed-then-build builder for the receiver, reached through the BroadcastReceiver dispatcher
   * rather than the activity one.
   */
  private final class CustomUrbanAirshipReceiverSubcomponentBuilder extends MainActivityModule_ContributeCustomUrbanAirshipReceiver.CustomUrbanAirshipReceiverSubcomponent.Builder {
    private CustomUrbanAirshipReceiver seedInstance;

    @Override
    public void seedInstance(CustomUrbanAirshipReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivityModule_ContributeCustomUrbanAirshipReceiver.CustomUrbanAirshipReceiverSubcomponent build() {
      // A receiver injected without a seed cannot reach here through the dispatcher; the check
      // only trips when build is called directly.
      if (seedInstance == null) {
        throw new IllegalStateException(CustomUrbanAirshipReceiver.class.getCanonicalName() + " must be set");
      }
      return new CustomUrbanAirshipReceiverSubcomponentImpl();
    }
  }

  /**
   * Injects a BaseActivity with the shared MySettings only. A new impl and injector are made per
   * injected activity, but the settings object is the component's cached one.
   */
  private final class BaseActivitySubcomponentImpl implements MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent {
    private MembersInjector<BaseActivity> baseActivityMembersInjector;

    private BaseActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(mySettingsProvider);
    }

    @Override
    public void inject(BaseActivity activity) {
      baseActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects SplashActivity; it is the one impl that keeps its own copy of the view model factory
   * provider.
   */
  private final class SplashActivitySubcomponentImpl implements MainActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    /**
     * Shadows the outer field of the same name. It is set from appViewModelFactoryProvider, which
     * by the time any impl exists already holds the cached provider rather than the delegate; both
     * routes give the same factory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private SplashActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.bindViewModelFactoryProvider = (Provider) appViewModelFactoryProvider;
      // Splash gets settings, preferences, the factory, a direct SplashViewModel provider and the
      // dialogs. The direct provider is unscoped, so each get on it makes a new SplashViewModel.
      this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(mySettingsProvider, mySharedPreferenceProvider, bindViewModelFactoryProvider, splashViewModelProvider, customDialogsProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects UpdateActivity with the shared settings only.
   */
  private final class UpdateActivitySubcomponentImpl implements MainActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent {
    private MembersInjector<UpdateActivity> updateActivityMembersInjector;

    private UpdateActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.updateActivityMembersInjector = UpdateActivity_MembersInjector.create(mySettingsProvider);
    }

    @Override
    public void inject(UpdateActivity activity) {
      updateActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects LoginActivity with settings, the factory, the login view model provider and dialogs.
   */
  private final class LoginActivitySubcomponentImpl implements MainActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private LoginActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      // Here bindViewModelFactoryProvider is the outer delegate field, since this impl declares
      // none of its own; loginViewModelProvider is unscoped, so each get builds a new
      // LoginViewModel.
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(mySettingsProvider, bindViewModelFactoryProvider, loginViewModelProvider, customDialogsProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      loginActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Besides injecting OnboardingActivity, owns a dispatcher for the five onboarding support
   * fragments, built per impl. OnboardingActivity receives it so that its fragments are routed to
   * these nested builders.
   */
  private final class OnboardingActivitySubcomponentImpl implements MainActivityModule_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    private Provider<OnboardingFragmentBuildersModule_ContributeOnboarding1.Onboarding1Subcomponent.Builder> onboarding1SubcomponentBuilderProvider;

    private Provider<OnboardingFragmentBuildersModule_ContributeOnboarding2.Onboarding2Subcomponent.Builder> onboarding2SubcomponentBuilderProvider;

    private Provider<OnboardingFragmentBuildersModule_ContributeOnboarding3.Onboarding3Subcomponent.Builder> onboarding3SubcomponentBuilderProvider;

    private Provider<OnboardingFragmentBuildersModule_ContributeOnboarding4.Onboarding4Subcomponent.Builder> onboarding4SubcomponentBuilderProvider;

    private Provider<OnboardingFragmentBuildersModule_ContributeOnboarding5.Onboarding5Subcomponent.Builder> onboarding5SubcomponentBuilderProvider;

    /**
     * Same object as onboarding1SubcomponentBuilderProvider, typed as a support-Fragment injector
     * factory for the map.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindOnboarding1InjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindOnboarding2InjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindOnboarding3InjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindOnboarding4InjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindOnboarding5InjectorFactoryProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMapProvider;

    /**
     * Shadows the outer android.app.Fragment dispatcher; this one is typed for support fragments
     * and has five entries.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingFragmentInjectorProvider;

    private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

    private OnboardingActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      // Uncached, so each fragment injection gets a builder with no leftover seed.
      this.onboarding1SubcomponentBuilderProvider = new dagger.internal.Factory<OnboardingFragmentBuildersModule_ContributeOnboarding1.Onboarding1Subcomponent.Builder>() {
        @Override
        public OnboardingFragmentBuildersModule_ContributeOnboarding1.Onboarding1Subcomponent.Builder get() {
          return new Onboarding1SubcomponentBuilder();
        }
      };
      this.bindOnboarding1InjectorFactoryProvider = (Provider) onboarding1SubcomponentBuilderProvider;
      this.onboarding2SubcomponentBuilderProvider = new dagger.internal.Factory<OnboardingFragmentBuildersModule_ContributeOnboarding2.Onboarding2Subcomponent.Builder>() {
        @Override
        public OnboardingFragmentBuildersModule_ContributeOnboarding2.Onboarding2Subcomponent.Builder get() {
          return new Onboarding2SubcomponentBuilder();
        }
      };
      this.bindOnboarding2InjectorFactoryProvider = (Provider) onboarding2SubcomponentBuilderProvider;
      this.onboarding3SubcomponentBuilderProvider = new dagger.internal.Factory<OnboardingFragmentBuildersModule_ContributeOnboarding3.Onboarding3Subcomponent.Builder>() {
        @Override
        public OnboardingFragmentBuildersModule_ContributeOnboarding3.Onboarding3Subcomponent.Builder get() {
          return new Onboarding3SubcomponentBuilder();
        }
      };
      this.bindOnboarding3InjectorFactoryProvider = (Provider) onboarding3SubcomponentBuilderProvider;
      this.onboarding4SubcomponentBuilderProvider = new dagger.internal.Factory<OnboardingFragmentBuildersModule_ContributeOnboarding4.Onboarding4Subcomponent.Builder>() {
        @Override
        public OnboardingFragmentBuildersModule_ContributeOnboarding4.Onboarding4Subcomponent.Builder get() {
          return new Onboarding4SubcomponentBuilder();
        }
      };
      this.bindOnboarding4InjectorFactoryProvider = (Provider) onboarding4SubcomponentBuilderProvider;
      this.onboarding5SubcomponentBuilderProvider = new dagger.internal.Factory<OnboardingFragmentBuildersModule_ContributeOnboarding5.Onboarding5Subcomponent.Builder>() {
        @Override
        public OnboardingFragmentBuildersModule_ContributeOnboarding5.Onboarding5Subcomponent.Builder get() {
          return new Onboarding5SubcomponentBuilder();
        }
      };
      this.bindOnboarding5InjectorFactoryProvider = (Provider) onboarding5SubcomponentBuilderProvider;
      // The size 5 matches the put calls below; all five builder providers are assigned above, so
      // none is captured as null.
      this.fragmentInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(5)
          .put(Onboarding1.class, bindOnboarding1InjectorFactoryProvider)
          .put(Onboarding2.class, bindOnboarding2InjectorFactoryProvider)
          .put(Onboarding3.class, bindOnboarding3InjectorFactoryProvider)
          .put(Onboarding4.class, bindOnboarding4InjectorFactoryProvider)
          .put(Onboarding5.class, bindOnboarding5InjectorFactoryProvider)
          .build();
      // Dispatcher over the five onboarding fragments; a support fragment not in the map cannot be
      // injected through it.
      this.dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMapProvider);
      // Must follow the dispatcher assignment, because the injector captures its current value.
      this.onboardingActivityMembersInjector = OnboardingActivity_MembersInjector.create(mySettingsProvider, dispatchingFragmentInjectorProvider);
    }

    @Override
    public void inject(OnboardingActivity activity) {
      // Sets the activity's settings and its fragment dispatcher; the fragments are injected later
      // through that dispatcher.
      onboardingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Seed-then-build builder for Onboarding1, nested so that the impl it builds can reach both
     * this subcomponent and the outer component.
     */
    private final class Onboarding1SubcomponentBuilder extends OnboardingFragmentBuildersModule_ContributeOnboarding1.Onboarding1Subcomponent.Builder {
      private Onboarding1 seedInstance;

      @Override
      public void seedInstance(Onboarding1 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardingFragmentBuildersModule_ContributeOnboarding1.Onboarding1Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(Onboarding1.class.getCanonicalName() + " must be set");
        }
        return new Onboarding1SubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for Onboarding2.
     */
    private final class Onboarding2SubcomponentBuilder extends OnboardingFragmentBuildersModule_ContributeOnboarding2.Onboarding2Subcomponent.Builder {
      private Onboarding2 seedInstance;

      @Override
      public void seedInstance(Onboarding2 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardingFragmentBuildersModule_ContributeOnboarding2.Onboarding2Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(Onboarding2.class.getCanonicalName() + " must be set");
        }
        return new Onboarding2SubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for Onboarding3.
     */
    private final class Onboarding3SubcomponentBuilder extends OnboardingFragmentBuildersModule_ContributeOnboarding3.Onboarding3Subcomponent.Builder {
      private Onboarding3 seedInstance;

      @Override
      public void seedInstance(Onboarding3 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardingFragmentBuildersModule_ContributeOnboarding3.Onboarding3Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(Onboarding3.class.getCanonicalName() + " must be set");
        }
        return new Onboarding3SubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for Onboarding4.
     */
    private final class Onboarding4SubcomponentBuilder extends OnboardingFragmentBuildersModule_ContributeOnboarding4.Onboarding4Subcomponent.Builder {
      private Onboarding4 seedInstance;

      @Override
      public void seedInstance(Onboarding4 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardingFragmentBuildersModule_ContributeOnboarding4.Onboarding4Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(Onboarding4.class.getCanonicalName() + " must be set");
        }
        return new Onboarding4SubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for Onboarding5, the only onboarding fragment with fields to fill.
     */
    private final class Onboarding5SubcomponentBuilder extends OnboardingFragmentBuildersModule_ContributeOnboarding5.Onboarding5Subcomponent.Builder {
      private Onboarding5 seedInstance;

      @Override
      public void seedInstance(Onboarding5 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public OnboardingFragmentBuildersModule_ContributeOnboarding5.Onboarding5Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(Onboarding5.class.getCanonicalName() + " must be set");
        }
        return new Onboarding5SubcomponentImpl();
      }
    }

    /**
     * Injection fills nothing for Onboarding1, yet the class still needs its map entry, or the
     * dispatcher would find no factory for it.
     */
    private final class Onboarding1SubcomponentImpl implements OnboardingFragmentBuildersModule_ContributeOnboarding1.Onboarding1Subcomponent {
      private Onboarding1SubcomponentImpl() {
      }

      @Override
      public void inject(Onboarding1 onboarding) {
        // noOp injects nothing; Onboarding2 to Onboarding4 follow the same pattern.
        MembersInjectors.noOp().injectMembers(onboarding);
      }
    }

    private final class Onboarding2SubcomponentImpl implements OnboardingFragmentBuildersModule_ContributeOnboarding2.Onboarding2Subcomponent {
      private Onboarding2SubcomponentImpl() {
      }

      @Override
      public void inject(Onboarding2 onboarding) {
        MembersInjectors.noOp().injectMembers(onboarding);
      }
    }

    private final class Onboarding3SubcomponentImpl implements OnboardingFragmentBuildersModule_ContributeOnboarding3.Onboarding3Subcomponent {
      private Onboarding3SubcomponentImpl() {
      }

      @Override
      public void inject(Onboarding3 onboarding) {
        MembersInjectors.noOp().injectMembers(onboarding);
      }
    }

    private final class Onboarding4SubcomponentImpl implements OnboardingFragmentBuildersModule_ContributeOnboarding4.Onboarding4Subcomponent {
      private Onboarding4SubcomponentImpl() {
      }

      @Override
      public void inject(Onboarding4 onboarding) {
        MembersInjectors.noOp().injectMembers(onboarding);
      }
    }

    /**
     * Injects Onboarding5 with the view model factory, settings and dialogs.
     */
    private final class Onboarding5SubcomponentImpl implements OnboardingFragmentBuildersModule_ContributeOnboarding5.Onboarding5Subcomponent {
      private MembersInjector<Onboarding5> onboarding5MembersInjector;

      private Onboarding5SubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        // bindViewModelFactoryProvider resolves to the outer component's delegate, as neither this
        // class nor OnboardingActivitySubcomponentImpl declares one.
        this.onboarding5MembersInjector = Onboarding5_MembersInjector.create(bindViewModelFactoryProvider, mySettingsProvider, customDialogsProvider);
      }

      @Override
      public void inject(Onboarding5 onboarding) {
        onboarding5MembersInjector.injectMembers(onboarding);
      }
    }
  }

  /**
   * Injects SignupActivity with settings, the view model factory and dialogs; it gets no direct
   * view model provider.
   */
  private final class SignupActivitySubcomponentImpl implements MainActivityModule_ContributeSignupActivity.SignupActivitySubcomponent {
    private MembersInjector<SignupActivity> signupActivityMembersInjector;

    private SignupActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.signupActivityMembersInjector = SignupActivity_MembersInjector.create(mySettingsProvider, bindViewModelFactoryProvider, customDialogsProvider);
    }

    @Override
    public void inject(SignupActivity activity) {
      signupActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects WebContentActivity with settings and dialogs only.
   */
  private final class WebContentActivitySubcomponentImpl implements MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent {
    private MembersInjector<WebContentActivity> webContentActivityMembersInjector;

    private WebContentActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.webContentActivityMembersInjector = WebContentActivity_MembersInjector.create(mySettingsProvider, customDialogsProvider);
    }

    @Override
    public void inject(WebContentActivity activity) {
      webContentActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects HomeActivity and owns the dispatcher for its eight support fragments, all built anew
   * for each HomeActivity injection.
   */
  private final class HomeActivitySubcomponentImpl implements MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeFragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Builder> rewardsFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Builder> activityFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentBuildersModule_ContributeWebContentFragment.WebContentFragmentSubcomponent.Builder> webContentFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentBuildersModule_ContributeMyCardFragment.MyCardFragmentSubcomponent.Builder> myCardFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentBuildersModule_ContributeMyListFragment.MyListFragmentSubcomponent.Builder> myListFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentBuildersModule_ContributeLocationItemsfragment.LocationItemsfragmentSubcomponent.Builder> locationItemsfragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment.AvtivatedOffersFragmentSubcomponent.Builder> avtivatedOffersFragmentSubcomponentBuilderProvider;

    /**
     * Same object as rewardsFragmentSubcomponentBuilderProvider, typed as a support-Fragment
     * injector factory; the seven fields after it follow suit.
     */
    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindRewardsFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindActivityFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindWebContentFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindMyCardFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindMapFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindMyListFragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindLocationItemsfragmentInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> bindAvtivatedOffersFragmentInjectorFactoryProvider;

    private Provider<Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>> fragmentInjectorFactoryMapProvider;

    /**
     * Shadows the outer android.app.Fragment dispatcher with a support-Fragment one covering the
     * eight home fragments.
     */
    private Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> dispatchingFragmentInjectorProvider;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private HomeActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      // Uncached, so each fragment injection starts from a builder with no seed.
      this.rewardsFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Builder get() {
          return new RewardsFragmentSubcomponentBuilder();
        }
      };
      this.bindRewardsFragmentInjectorFactoryProvider = (Provider) rewardsFragmentSubcomponentBuilderProvider;
      this.activityFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Builder get() {
          return new ActivityFragmentSubcomponentBuilder();
        }
      };
      this.bindActivityFragmentInjectorFactoryProvider = (Provider) activityFragmentSubcomponentBuilderProvider;
      this.webContentFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeWebContentFragment.WebContentFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeWebContentFragment.WebContentFragmentSubcomponent.Builder get() {
          return new WebContentFragmentSubcomponentBuilder();
        }
      };
      this.bindWebContentFragmentInjectorFactoryProvider = (Provider) webContentFragmentSubcomponentBuilderProvider;
      this.myCardFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeMyCardFragment.MyCardFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeMyCardFragment.MyCardFragmentSubcomponent.Builder get() {
          return new MyCardFragmentSubcomponentBuilder();
        }
      };
      this.bindMyCardFragmentInjectorFactoryProvider = (Provider) myCardFragmentSubcomponentBuilderProvider;
      this.mapFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder get() {
          return new MapFragmentSubcomponentBuilder();
        }
      };
      this.bindMapFragmentInjectorFactoryProvider = (Provider) mapFragmentSubcomponentBuilderProvider;
      this.myListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeMyListFragment.MyListFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeMyListFragment.MyListFragmentSubcomponent.Builder get() {
          return new MyListFragmentSubcomponentBuilder();
        }
      };
      this.bindMyListFragmentInjectorFactoryProvider = (Provider) myListFragmentSubcomponentBuilderProvider;
      this.locationItemsfragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeLocationItemsfragment.LocationItemsfragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeLocationItemsfragment.LocationItemsfragmentSubcomponent.Builder get() {
          return new LocationItemsfragmentSubcomponentBuilder();
        }
      };
      this.bindLocationItemsfragmentInjectorFactoryProvider = (Provider) locationItemsfragmentSubcomponentBuilderProvider;
      this.avtivatedOffersFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment.AvtivatedOffersFragmentSubcomponent.Builder>() {
        @Override
        public HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment.AvtivatedOffersFragmentSubcomponent.Builder get() {
          return new AvtivatedOffersFragmentSubcomponentBuilder();
        }
      };
      this.bindAvtivatedOffersFragmentInjectorFactoryProvider = (Provider) avtivatedOffersFragmentSubcomponentBuilderProvider;
      // The size 8 matches the put calls below; every builder provider is assigned above it.
      this.fragmentInjectorFactoryMapProvider = MapProviderFactory.<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>builder(8)
          .put(RewardsFragment.class, bindRewardsFragmentInjectorFactoryProvider)
          .put(ActivityFragment.class, bindActivityFragmentInjectorFactoryProvider)
          .put(WebContentFragment.class, bindWebContentFragmentInjectorFactoryProvider)
          .put(MyCardFragment.class, bindMyCardFragmentInjectorFactoryProvider)
          .put(MapFragment.class, bindMapFragmentInjectorFactoryProvider)
          .put(MyListFragment.class, bindMyListFragmentInjectorFactoryProvider)
          .put(LocationItemsfragment.class, bindLocationItemsfragmentInjectorFactoryProvider)
          .put(AvtivatedOffersFragment.class, bindAvtivatedOffersFragmentInjectorFactoryProvider)
          .build();
      // Dispatcher over the eight home fragments; a fragment class not listed here cannot be
      // injected through it.
      this.dispatchingFragmentInjectorProvider = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoryMapProvider);
      // Needs the dispatcher just built plus shared settings, factory, dialogs and preferences;
      // HomeActivity uses the dispatcher to inject its fragments.
      this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(mySettingsProvider, dispatchingFragmentInjectorProvider, bindViewModelFactoryProvider, customDialogsProvider, mySharedPreferenceProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Seed-then-build builder for RewardsFragment.
     */
    private final class RewardsFragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.Builder {
      private RewardsFragment seedInstance;

      @Override
      public void seedInstance(RewardsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RewardsFragment.class.getCanonicalName() + " must be set");
        }
        return new RewardsFragmentSubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for ActivityFragment.
     */
    private final class ActivityFragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Builder {
      private ActivityFragment seedInstance;

      @Override
      public void seedInstance(ActivityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ActivityFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivityFragmentSubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for WebContentFragment.
     */
    private final class WebContentFragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeWebContentFragment.WebContentFragmentSubcomponent.Builder {
      private WebContentFragment seedInstance;

      @Override
      public void seedInstance(WebContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeWebContentFragment.WebContentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebContentFragment.class.getCanonicalName() + " must be set");
        }
        return new WebContentFragmentSubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for MyCardFragment.
     */
    private final class MyCardFragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeMyCardFragment.MyCardFragmentSubcomponent.Builder {
      private MyCardFragment seedInstance;

      @Override
      public void seedInstance(MyCardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeMyCardFragment.MyCardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyCardFragment.class.getCanonicalName() + " must be set");
        }
        return new MyCardFragmentSubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for MapFragment.
     */
    private final class MapFragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      @Override
      public void seedInstance(MapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
        }
        return new MapFragmentSubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for MyListFragment.
     */
    private final class MyListFragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeMyListFragment.MyListFragmentSubcomponent.Builder {
      private MyListFragment seedInstance;

      @Override
      public void seedInstance(MyListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeMyListFragment.MyListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyListFragment.class.getCanonicalName() + " must be set");
        }
        return new MyListFragmentSubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for LocationItemsfragment.
     */
    private final class LocationItemsfragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeLocationItemsfragment.LocationItemsfragmentSubcomponent.Builder {
      private LocationItemsfragment seedInstance;

      @Override
      public void seedInstance(LocationItemsfragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeLocationItemsfragment.LocationItemsfragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LocationItemsfragment.class.getCanonicalName() + " must be set");
        }
        return new LocationItemsfragmentSubcomponentImpl();
      }
    }

    /**
     * Seed-then-build builder for AvtivatedOffersFragment.
     */
    private final class AvtivatedOffersFragmentSubcomponentBuilder extends HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment.AvtivatedOffersFragmentSubcomponent.Builder {
      private AvtivatedOffersFragment seedInstance;

      @Override
      public void seedInstance(AvtivatedOffersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment.AvtivatedOffersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AvtivatedOffersFragment.class.getCanonicalName() + " must be set");
        }
        return new AvtivatedOffersFragmentSubcomponentImpl();
      }
    }

    /**
     * Injects RewardsFragment with a direct home view model provider as well as the factory,
     * dialogs and settings.
     */
    private final class RewardsFragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeRewardsFragment.RewardsFragmentSubcomponent {
      private MembersInjector<RewardsFragment> rewardsFragmentMembersInjector;

      private RewardsFragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        // homeViewModelProvider is the outer unscoped provider, so each get here builds a new
        // HomeViewModel with its own HomeRepository.
        this.rewardsFragmentMembersInjector = RewardsFragment_MembersInjector.create(homeViewModelProvider, bindViewModelFactoryProvider, customDialogsProvider, mySettingsProvider);
      }

      @Override
      public void inject(RewardsFragment fragment) {
        rewardsFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Injects ActivityFragment with the same four providers as RewardsFragment.
     */
    private final class ActivityFragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private MembersInjector<ActivityFragment> activityFragmentMembersInjector;

      private ActivityFragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        this.activityFragmentMembersInjector = ActivityFragment_MembersInjector.create(homeViewModelProvider, bindViewModelFactoryProvider, customDialogsProvider, mySettingsProvider);
      }

      @Override
      public void inject(ActivityFragment fragment) {
        activityFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Injects WebContentFragment with settings, dialogs, preferences and the factory.
     */
    private final class WebContentFragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeWebContentFragment.WebContentFragmentSubcomponent {
      private MembersInjector<WebContentFragment> webContentFragmentMembersInjector;

      private WebContentFragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        this.webContentFragmentMembersInjector = WebContentFragment_MembersInjector.create(mySettingsProvider, customDialogsProvider, mySharedPreferenceProvider, bindViewModelFactoryProvider);
      }

      @Override
      public void inject(WebContentFragment fragment) {
        webContentFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Injects MyCardFragment with the factory, dialogs, preferences and settings.
     */
    private final class MyCardFragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeMyCardFragment.MyCardFragmentSubcomponent {
      private MembersInjector<MyCardFragment> myCardFragmentMembersInjector;

      private MyCardFragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        this.myCardFragmentMembersInjector = MyCardFragment_MembersInjector.create(bindViewModelFactoryProvider, customDialogsProvider, mySharedPreferenceProvider, mySettingsProvider);
      }

      @Override
      public void inject(MyCardFragment fragment) {
        myCardFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Injects MapFragment with preferences, the factory and dialogs; it gets no settings.
     */
    private final class MapFragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent {
      private MembersInjector<MapFragment> mapFragmentMembersInjector;

      private MapFragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        this.mapFragmentMembersInjector = MapFragment_MembersInjector.create(mySharedPreferenceProvider, bindViewModelFactoryProvider, customDialogsProvider);
      }

      @Override
      public void inject(MapFragment fragment) {
        mapFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Injects MyListFragment with the factory, settings, preferences and dialogs.
     */
    private final class MyListFragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeMyListFragment.MyListFragmentSubcomponent {
      private MembersInjector<MyListFragment> myListFragmentMembersInjector;

      private MyListFragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        this.myListFragmentMembersInjector = MyListFragment_MembersInjector.create(bindViewModelFactoryProvider, mySettingsProvider, mySharedPreferenceProvider, customDialogsProvider);
      }

      @Override
      public void inject(MyListFragment fragment) {
        myListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Injects LocationItemsfragment with settings, the factory, preferences and dialogs.
     */
    private final class LocationItemsfragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeLocationItemsfragment.LocationItemsfragmentSubcomponent {
      private MembersInjector<LocationItemsfragment> locationItemsfragmentMembersInjector;

      private LocationItemsfragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        this.locationItemsfragmentMembersInjector = LocationItemsfragment_MembersInjector.create(mySettingsProvider, bindViewModelFactoryProvider, mySharedPreferenceProvider, customDialogsProvider);
      }

      @Override
      public void inject(LocationItemsfragment itemsfragment) {
        locationItemsfragmentMembersInjector.injectMembers(itemsfragment);
      }
    }

    /**
     * Injects AvtivatedOffersFragment with the factory, dialogs, preferences and settings.
     */
    private final class AvtivatedOffersFragmentSubcomponentImpl implements HomeFragmentBuildersModule_ContributeAvtivatedOffersFragment.AvtivatedOffersFragmentSubcomponent {
      private MembersInjector<AvtivatedOffersFragment> avtivatedOffersFragmentMembersInjector;

      private AvtivatedOffersFragmentSubcomponentImpl() {
        initialize();
      }

      private void initialize() {
        this.avtivatedOffersFragmentMembersInjector = AvtivatedOffersFragment_MembersInjector.create(bindViewModelFactoryProvider, customDialogsProvider, mySharedPreferenceProvider, mySettingsProvider);
      }

      @Override
      public void inject(AvtivatedOffersFragment fragment) {
        avtivatedOffersFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Injects InviteFriendsActivity with settings and preferences only.
   */
  private final class InviteFriendsActivitySubcomponentImpl implements MainActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent {
    private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;

    private InviteFriendsActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.inviteFriendsActivityMembersInjector = InviteFriendsActivity_MembersInjector.create(mySettingsProvider, mySharedPreferenceProvider);
    }

    @Override
    public void inject(InviteFriendsActivity activity) {
      inviteFriendsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects CardPleaActivity with settings and preferences only.
   */
  private final class CardPleaActivitySubcomponentImpl implements MainActivityModule_ContributeCardPleaActivity.CardPleaActivitySubcomponent {
    private MembersInjector<CardPleaActivity> cardPleaActivityMembersInjector;

    private CardPleaActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.cardPleaActivityMembersInjector = CardPleaActivity_MembersInjector.create(mySettingsProvider, mySharedPreferenceProvider);
    }

    @Override
    public void inject(CardPleaActivity activity) {
      cardPleaActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects HoldUPActivity with the shared settings only.
   */
  private final class HoldUPActivitySubcomponentImpl implements MainActivityModule_ContributeHoldUPActivity.HoldUPActivitySubcomponent {
    private MembersInjector<HoldUPActivity> holdUPActivityMembersInjector;

    private HoldUPActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.holdUPActivityMembersInjector = HoldUPActivity_MembersInjector.create(mySettingsProvider);
    }

    @Override
    public void inject(HoldUPActivity activity) {
      holdUPActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects CardLinkActivity, the one screen given the card list model provider directly.
   */
  private final class CardLinkActivitySubcomponentImpl implements MainActivityModule_ContributeCardLinkActivity.CardLinkActivitySubcomponent {
    private MembersInjector<CardLinkActivity> cardLinkActivityMembersInjector;

    private CardLinkActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      // cardListModelProvider is unscoped, so each get builds a new CardListModel with a new
      // repository; the same provider also backs the map entry the factory uses.
      this.cardLinkActivityMembersInjector = CardLinkActivity_MembersInjector.create(mySettingsProvider, cardListModelProvider, bindViewModelFactoryProvider, mySharedPreferenceProvider, customDialogsProvider);
    }

    @Override
    public void inject(CardLinkActivity activity) {
      cardLinkActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects CongratulationActivity with settings, dialogs and the view model factory.
   */
  private final class CongratulationActivitySubcomponentImpl implements MainActivityModule_ContributeCongratulationActivity.CongratulationActivitySubcomponent {
    private MembersInjector<CongratulationActivity> congratulationActivityMembersInjector;

    private CongratulationActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.congratulationActivityMembersInjector = CongratulationActivity_MembersInjector.create(mySettingsProvider, customDialogsProvider, bindViewModelFactoryProvider);
    }

    @Override
    public void inject(CongratulationActivity activity) {
      congratulationActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects MerchantdetailsActivity with settings, the factory, preferences and dialogs.
   */
  private final class MerchantdetailsActivitySubcomponentImpl implements MainActivityModule_ContributeMerchantdetailsActivity.MerchantdetailsActivitySubcomponent {
    private MembersInjector<MerchantdetailsActivity> merchantdetailsActivityMembersInjector;

    private MerchantdetailsActivitySubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.merchantdetailsActivityMembersInjector = MerchantdetailsActivity_MembersInjector.create(mySettingsProvider, bindViewModelFactoryProvider, mySharedPreferenceProvider, customDialogsProvider);
    }

    @Override
    public void inject(MerchantdetailsActivity activity) {
      merchantdetailsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects the receiver with the shared dialogs alone, so it reaches the same CustomDialogs as
   * every screen.
   */
  private final class CustomUrbanAirshipReceiverSubcomponentImpl implements MainActivityModule_ContributeCustomUrbanAirshipReceiver.CustomUrbanAirshipReceiverSubcomponent {
    private MembersInjector<CustomUrbanAirshipReceiver> customUrbanAirshipReceiverMembersInjector;

    private CustomUrbanAirshipReceiverSubcomponentImpl() {
      initialize();
    }

    private void initialize() {
      this.customUrbanAirshipReceiverMembersInjector = CustomUrbanAirshipReceiver_MembersInjector.create(customDialogsProvider);
    }

    @Override
    public void inject(CustomUrbanAirshipReceiver receiver) {
      customUrbanAirshipReceiverMembersInjector.injectMembers(receiver);
    }
  }

  /**
   * Collects the inputs for one DaggerAppComponent: application is required, while appModule is
   * created when build runs.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException, so a null application fails here rather than at
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // No member of this Builder assigns appModule, so build always creates a new AppModule here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The message reads as the canonical name of Application followed by " must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Each build makes a separate component with its own cached instances, so two components
      // would not share preferences, settings, dialogs or the app service.
      return new DaggerAppComponent(this);
    }
  }
}
