/*
 * Hosts the app's home screen: a navigation drawer, a tab pager and a city search in the toolbar,
 * which together pick a latitude and longitude and load nearby merchant results for it. Location
 * comes from the fused provider once the Google API client connects, or from a typed or suggested
 * city that is geocoded, then reverse-geocoded to a name in getNameLocation, which hands off to
 * UpdateMerchants to run the search through HomeViewModel. The fields location, selected_Id,
 * merchant_size and isBusy are shared across callbacks and drive the toolbar title, the options
 * menu, the cuisine button and whether progress dialogs appear. Drawer choices swap fragments onto
 * a back stack, and an empty back stack means the home list is showing.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityHomeBinding;
import com.teltelin.swagbuckslocal.databinding.NavDrawerHeaderBinding;
import com.teltelin.swagbuckslocal.databinding.NavDrawerHeaderNologBinding;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.pojo.UpdateLatLong;
import com.teltelin.swagbuckslocal.pojo.UserStatusResonspe;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.adapters.TabPagerAdapter;
import com.teltelin.swagbuckslocal.ui.home.fragments.ActivityFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.MyCardFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.RewardsFragment;
import com.teltelin.swagbuckslocal.ui.home.fragments.WebContentFragment;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CallBackOkevent;
import com.teltelin.swagbuckslocal.ui.home.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.ui.invitefriends.InviteFriendsActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.FragmentTags;
import com.teltelin.swagbuckslocal.utils.GetAddressToLocation;
import com.teltelin.swagbuckslocal.utils.GetLocationToAddress;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;
import com.teltelin.swagbuckslocal.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;
import com.urbanairship.UAirship;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own drawer listener, Google API client callback, header click handler and fragment
 * injector, so each of those interfaces is served by methods on this activity.
 */
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        DrawerLayout.DrawerListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ClickHandler, HasSupportFragmentInjector {
    /**
     * Sent with the location permission request in onCreate and matched again in
     * onRequestPermissionsResult to tell this request from any other.
     */
    private int REQUEST_CODE_ASK_PERMISSIONS = 123;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    CustomDialogs customDialogs;
    HomeViewModel homeViewModel;
    CardListModel cardListModel;
    @Inject
    MySettings mySettings;
    @Inject
    MySharedPreference mySharedPreference;
    UserStatusViewModel userStatusViewModel;
    GoogleApiClient mGoogleApiClient;
    /**
     * True while a push-message dialog from HandlerUrbanPush is open; onConnected and
     * getNameLocation skip their progress dialogs while it is set, so the two dialogs do not
     * stack.
     */
    boolean isBusy = false;
    Timer timer;
    TimerTask timerTask;
    Handler handler = new Handler();
    /**
     * Result count from the last successful merchant search; the notification close button only
     * re-shows the cuisine button when this is non-zero.
     */
    int merchant_size = 0;
    /**
     * Drawer item id that onPrepareOptionsMenu reads to choose toolbar actions; 0 means the home
     * merchant list is showing.
     */
    int selected_Id = 0;
    ActivityHomeBinding homeBinding = null;
    NavDrawerHeaderBinding navDrawerHeaderBinding = null;
    /**
     * Title restored to the toolbar whenever the user returns to the home list; UpdateMerchants
     * overwrites it with each resolved city name.
     */
    String location = "SwagBucks Local";
    Bundle bundle = null;
    /**
     * In-memory copy of the saved search history, seeded from preferences on the first save and
     * then written back whole on every save.
     */
    private LinkedHashSet<String> hashSet_loc = new LinkedHashSet<>();
    SearchView searchView;
    SearchView.SearchAutoComplete searchAutoComplete;
    Menu menu;
    /**
     * Hides the "link cards" notification as soon as another screen broadcasts "CardCount" and the
     * cached card count is no longer zero.
     */
    BroadcastReceiver cardCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (CategoriesCache.getInstance().getAddCardCount() != 0) {
                popup_notificationDismiss();
            }

        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_home;
    }

    /**
     * Runtime permission prompts only exist from API 23 on; older devices get the permission at
     * install time, so the request is skipped there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The answer arrives in onRequestPermissionsResult, which either starts location work
            // or closes the activity on denial.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            customDialogs.DismissDialog();
        }
        // Handles a push message that launched the activity; onNewIntent repeats this for pushes
        // that arrive while it is already running.
        HandlerUrbanPush();
    }

    String token = null;

    /**
     * Runs with the inflated layout binding; it must set homeBinding before initSettings and the
     * receivers below use it.
     */
    @Override
    public void initUI(ViewDataBinding binding) {

        this.homeBinding = (ActivityHomeBinding) binding;

        token = mySharedPreference.getToken();
        // When no token is stored, the session cookie is saved under the "__TOKEN" key so later
        // calls have a value to read.
        if (token.isEmpty()) {
            mySharedPreference.setStringKeyandValue("__TOKEN", mySharedPreference.getSessionCookie());
        }
        userStatusViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserStatusViewModel.class);
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        cardListModel = ViewModelProviders.of(this, viewModelFactory).get(CardListModel.class);
        setToolbarHome("SwagBucks Local");

        // The client is built once and connected in onStart; its onConnected callback is what
        // starts the first location lookup.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(HomeActivity.this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        // All three receivers are registered with the application context and removed in
        // onDestroy, so they live exactly as long as this activity.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(gpsReceiver, new IntentFilter("GPS"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(networkReceiver, new IntentFilter("NETWORK"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(cardCountReceiver, new IntentFilter("CardCount"));

        // Kept so getCardCount can tell a launch with extras (for example from a push or the card
        // shortcut) from a plain launch and skip its prompts.
        bundle = getIntent().getExtras();
        initSettings();
        try {
            // A launch whose "bundle" extra equals "card" opens the cards screen directly; a
            // missing extra makes getString return null and the resulting exception is caught,
            // leaving the home tabs in place.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("bundle").equalsIgnoreCase("card")) {
                setFragment(MyCardFragment.newInstance(), FragmentTags.MYCARDS.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Sets up the drawer header and menu for guest or member, starts the per-mode data loads, and
     * only wires the location observers when location and network are available.
     */
    void initSettings() {
        View headerLayout = homeBinding.navView.getHeaderView(0);
        // The guest header is inflated up front but only attached when the user is not logged in,
        // replacing the member header at index 0.
        NavDrawerHeaderNologBinding guestHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_drawer_header_nolog, homeBinding.navView, false);
        if (!mySettings.isLogin(getApplicationContext())) {
            homeBinding.navView.removeHeaderView(headerLayout);
            guestHeaderBinding.setHandler(HomeActivity.this);
            homeBinding.navView.addHeaderView(guestHeaderBinding.getRoot());
        } else {
            // Members keep the layout's own header, bound so UserUpdateData can push the user's
            // name and picture into it later.
            navDrawerHeaderBinding = DataBindingUtil.bind(headerLayout);
        }


        homeBinding.drawerLayout.addDrawerListener(this);


        // Members load their status, search token and card count; guests instead get a timer that
        // periodically nudges them to sign up.
        if (mySettings.isLogin(HomeActivity.this)) {

            UserUpdateData();
            UpdateMoglToken();
            getCardCount();

        } else if (!mySettings.isLogin(HomeActivity.this)) {

            startTimer();
        }
        // The title, lat/lng and cuisine button observers are only attached when this check
        // passes, so without location or network those LiveData updates are never shown.
        if (homeViewModel.getLocationNetWork(this)) {

            UpdateTitle();
            UpdateLatLng();
            setCuisineBtn();
        }

        homeBinding.navView.setNavigationItemSelectedListener(this);
        // The pager adapter uses the support fragment manager, the same one setFragment and the
        // back stack logic work with.
        homeBinding.viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        homeBinding.tablayout.setupWithViewPager(homeBinding.viewpager);
    }

    /**
     * Reconnecting on every start restarts the location flow through onConnected, and the title
     * and drawer selection are reset to the home state.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
        setToolbarHome(location);
        homeBinding.navView.setCheckedItem(R.id.Locations);
    }


    /**
     * setMenuItem runs on each resume so guest-only menu hiding is re-applied, and the card popup
     * is hidden once a card has been added elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setMenuItem();

        if (CategoriesCache.getInstance().getAddCardCount() != 0) {
            popup_notificationDismiss();
        }


    }


    /**
     * Fetches the search token for the member and stores it under the MOGL_TOKEN key, which both
     * merchant searches later read back.
     */
    private void UpdateMoglToken() {
        cardListModel.getMoglTokenData(mySettings.getMemberId(HomeActivity.this)).observe(this, new Observer<Resource<CardTokenModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CardTokenModel> resource) {
                // Only a successful resource with data is inspected; loading or error emissions
                // are ignored here.
                if (resource.data != null && resource.status == Status.SUCCESS) {

                    // The token is saved only on status 200; any other status shows the server's
                    // message and leaves the previous stored token in place.
                    switch (resource.data.getStatus()) {
                        case 200:

                            mySharedPreference.setStringKeyandValue(getString(R.string.MOGL_TOKEN), resource.data.getToken());
                            break;
                        default:
                            customDialogs.ShowOkDialog(HomeActivity.this, resource.data.getMessage());
                    }

                }


            }
        });
    }

    /**
     * Mirrors every title update posted to HomeViewModel into the toolbar, drawer selection and
     * options menu, so UpdateMerchants can change the header just by posting a UserVaildation.
     */
    private void UpdateTitle() {
        homeViewModel.getUpdateTitle().observe(this, new Observer<UserVaildation>() {
            @Override
            public void onChanged(@Nullable UserVaildation userVaildation) {
                if (userVaildation.isStatus()) {
                    setToolbarHome(userVaildation.getMessages());
                    // A selected id of 0 means no drawer item, so the checked item is left alone,
                    // but selected_Id is still reset so the search action returns.
                    if (userVaildation.getSelected() != 0) {
                        homeBinding.navView.setCheckedItem(userVaildation.getSelected());
                    }
                    selected_Id = userVaildation.getSelected();
                    invalidateOptionsMenu();
                }
            }
        });
    }

    /**
     * Loads the member's cards, caches their count for other screens, and prompts members with no
     * cards to link one.
     */
    private void getCardCount() {
        cardListModel.getCardListData().observe(this, new Observer<Resource<CardListPojo>>() {
            @Override
            public void onChanged(@Nullable Resource<CardListPojo> cardListPojoResource) {
                if (cardListPojoResource.status == Status.SUCCESS) {
                    CardListPojo cardListPojo = cardListPojoResource.data;

                    switch (cardListPojo.getStatus()) {
                        case 200:

                            // A null card list is cached as a count of 0.
                            CategoriesCache.getInstance().setAddCardCount(cardListPojo == null || cardListPojo.getCards() == null ? 0 : cardListPojo.getCards().size());

                            if(cardListPojo.getCards()!=null) {
                                if (cardListPojo.getCards().size() == 0) {
                                    String memberid = mySettings.getMemberId(getApplicationContext());
                                    // The "card plea" screen is opened once per member: the
                                    // CARD_AUTH key plus member id stays empty until something
                                    // else stores a value, and launches that carry extras never
                                    // open it.
                                    String Key_card = getString(R.string.CARD_AUTH) + memberid;

                                    if (mySharedPreference.getStringValue(Key_card).isEmpty() && bundle == null) {
                                        Intent intent = new Intent(HomeActivity.this, CardPleaActivity.class);
                                        startActivity(intent);
                                    }

                                    // The popup is shown with button mode 0, which makes tapping
                                    // it open the card plea screen too.
                                    if (bundle == null) {
                                        popup_notification("Link cards to earn FREE Gift Cards", 0);
                                    }
                                }
                            }

                            break;
                        default:
                            customDialogs.ShowOkDialog(HomeActivity.this, cardListPojo.getMessage());

                    }


                }
            }
        });
    }

    /**
     * Refreshes the member's status for the drawer header; onDrawerOpened calls it again no more
     * than once per five minutes.
     */
    private void UserUpdateData() {

        userStatusViewModel.getUserStatusData().observe(this, new Observer<Resource<UserStatusResonspe>>() {
            @Override
            public void onChanged(@Nullable Resource<UserStatusResonspe> userStatusResponseResource) {

                if (userStatusResponseResource.status == Status.SUCCESS && userStatusResponseResource.data != null) {
                    if (userStatusResponseResource.data.isLogged_in()) {
                        // Name and picture come from locally stored preferences, overriding
                        // whatever the status response carried, before the header is bound.
                        userStatusResponseResource.data.setName(mySharedPreference.getStringValue(getString(R.string.USER_USERNAME)));
                        userStatusResponseResource.data.setProfile_url(mySharedPreference.getStringValue(getString(R.string.USER_PROFILE_IMAGE)));
                        navDrawerHeaderBinding.setUser(userStatusResponseResource.data);
                    } else {
                        customDialogs.ShowOkDialog(HomeActivity.this, "Not Logged In");
                    }
                }
            }
        });
    }

    /**
     * The toolbar's navigation button toggles the drawer instead of navigating up.
     */
    @Override
    protected View.OnClickListener getNavigationClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBinding.drawerLayout.isDrawerOpen(homeBinding.navView)) {
                    homeBinding.drawerLayout.closeDrawers();
                } else {
                    homeBinding.drawerLayout.openDrawer(homeBinding.navView);
                }
            }
        };
    }


    @Override
    public void onDrawerSlide(View v, float offset) {

    }

    /**
     * Throttles the member status refresh to one per five minutes using a timestamp stored under
     * the Timer key.
     */
    @Override
    public void onDrawerOpened(View view) {
        boolean isUpdate = true;
        try {

            Long lastupdate = mySharedPreference.getLongValue(getString(R.string.Timer));
            // A stored value of 0 means no refresh yet; the timestamp is recorded and isUpdate
            // stays true, so the first open always refreshes.
            if (lastupdate == 0) {
                mySharedPreference.setLongValue(getString(R.string.Timer), System.currentTimeMillis());
            } else {
                long difference = System.currentTimeMillis() - lastupdate;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(difference);

                // Example: last refresh 3 minutes ago gives minutes 3, which is within 5, so no
                // refresh; at 6 minutes the status is fetched and the stamp is reset to now.
                if (minutes <= 5) {
                    isUpdate = false;
                }
            }
        } catch (Exception e) {

        }

        // Guests never refresh, even when the interval has passed.
        if (mySettings.isLogin(getApplicationContext()) && isUpdate) {
            UserUpdateData();
            mySharedPreference.setLongValue(getString(R.string.Timer), System.currentTimeMillis());
        }
    }

    @Override
    public void onDrawerClosed(View v) {

    }

    @Override
    public void onDrawerStateChanged(int i) {

    }

    /**
     * Closes the drawer at once and runs the chosen action 500 ms later, after the drawer has had
     * time to slide shut.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        homeBinding.drawerLayout.closeDrawers();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MoveToFragment(item);
            }
        }, 500);
        return true;
    }

    /**
     * Maps each drawer item to a fragment, another activity, a return to the home list, or the
     * logout prompt; ids with no case do nothing.
     */
    void MoveToFragment(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.Rewards:
                setFragment(RewardsFragment.newInstance(), FragmentTags.REWARDS.getTag());
                break;

            // Invite opens a separate activity, leaving the back stack and the selected item
            // unchanged.
            case R.id.refer_a_friends:
                Intent intent = new Intent(this, InviteFriendsActivity.class);
                startActivity(intent);

                break;
            case R.id.Accounts:
                setFragment(ActivityFragment.newInstance(), FragmentTags.ACTIVITY.getTag());
                break;
            case R.id.AddCC:
                setFragment(MyCardFragment.newInstance(), FragmentTags.MYCARDS.getTag());
                break;
            case R.id.help:
                setFragment(WebContentFragment.newInstance("https://help.rewards.example", "Help Center"), FragmentTags.Webpage_contant.getTag());

                break;
            case R.id.TOS:
                setFragment(WebContentFragment.newInstance("file:///android_asset/terms.html", "Terms of Use"), FragmentTags.Webpage_contant.getTag());

                break;
            case R.id.Privacy:
                setFragment(WebContentFragment.newInstance("file:///android_asset/privacy_policy.html", "Privacy Policy"), FragmentTags.Webpage_contant.getTag());

                break;
            // Returning home restores the last city title, brings back the search action through
            // selected_Id 0 and clears every fragment above the home list.
            case R.id.Locations:
                setToolbarHome(location);
                homeBinding.navView.setCheckedItem(R.id.Locations);
                selected_Id = 0;
                invalidateOptionsMenu();

                if (getSizeAddedFragment() > 0) {
                    // popBackStack only queues the pop, so the count read by the loop stays the
                    // same and one pop is queued for each entry on the stack.
                    for (int i = 0; i < getSizeAddedFragment(); i++) {
                        getSupportFragmentManager().popBackStack();
                    }

                }


                break;

            // Logout is delegated to a confirmation dialog; nothing is cleared here.
            case R.id.Logout:

                customDialogs.LogoutAlert(HomeActivity.this);

                break;
        }

    }

    /**
     * Shows a fragment in frame_view and records it on the back stack under its tag, so
     * onBackPressed and getSizeAddedFragment can count and find it.
     */
    void setFragment(Fragment fragment, String tag) {
        FragmentManager fmanger = getSupportFragmentManager();
        // Popping any earlier entry with the same tag, including that entry, keeps repeated
        // choices of one screen from piling up copies on the stack.
        fmanger.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        FragmentTransaction ft = fmanger.beginTransaction();
        ft.replace(R.id.frame_view, fragment, tag);
        ft.addToBackStack(tag);
        ft.commit();

    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }


    /**
     * Gives the rewards and activity fragments first claim on back, then unwinds to the home list,
     * then closes the drawer, and finally shows the no-back alert on the home list.
     */
    @Override
    public void onBackPressed() {

        RewardsFragment rewardsFragment =
                ((RewardsFragment) getSupportFragmentManager().findFragmentByTag(FragmentTags.REWARDS.getTag()));

        // If the fragment exists and is currently visible
        if (rewardsFragment != null &&
                rewardsFragment.isVisible() && rewardsFragment.getBackStatus()) {
            return;
        }


        ActivityFragment activityFragment =
                ((ActivityFragment) getSupportFragmentManager().findFragmentByTag(FragmentTags.ACTIVITY.getTag()));

        // If the fragment exists and is currently visible
        if (activityFragment != null &&
                activityFragment.isVisible() && activityFragment.getBackStatus()) {
            return;
        }
        if (getSizeAddedFragment() > 0) {
            // The size is read once because each immediate pop shrinks the count; the whole stack
            // is cleared, so back from any inner screen lands on the home list in one step.
            for (int i = 0, size = getSizeAddedFragment(); i < size; i++) {
                getSupportFragmentManager().popBackStackImmediate();
            }

            // After a full unwind the home state is restored and the method returns, so the drawer
            // check and alert below are skipped.
            if (getSizeAddedFragment() == 0) {
                setToolbarHome(location);
                selected_Id = 0;
                invalidateOptionsMenu();
                homeBinding.navView.setCheckedItem(R.id.Locations);
                return;

            }

        }

        if (homeBinding.drawerLayout.isDrawerOpen(homeBinding.navView))
            homeBinding.drawerLayout.closeDrawers();


        else {
            // Only reached with the drawer closed and no fragments, meaning the user pressed back
            // on the home list itself.
            if (getSizeAddedFragment() == 0)
                customDialogs.alertNoBack(HomeActivity.this);

        }

    }


    /**
     * Chooses toolbar actions from selected_Id: the cards screen shows only the add-card action,
     * the home list only the city search, and every other screen neither.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;

        if (selected_Id == R.id.AddCC) {
            MenuItem menuItem = menu.findItem(R.id.action_search);
            menuItem.setVisible(false);
            menuItem = menu.findItem(R.id.new_card);
            menuItem.setVisible(true);
        } else if (selected_Id == 0) {
            MenuItem menuItem = menu.findItem(R.id.action_search);
            menuItem.setVisible(true);
            menuItem = menu.findItem(R.id.new_card);
            menuItem.setVisible(false);
        } else {
            MenuItem menuItem = menu.findItem(R.id.action_search);
            menuItem.setVisible(false);
            menuItem = menu.findItem(R.id.new_card);
            menuItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * The add-card toolbar action is forwarded to the cards fragment only when it is found and
     * visible; every item still reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click

        if (item.getItemId() == R.id.new_card) {
            MyCardFragment cardFragment = ((MyCardFragment) getSupportFragmentManager().findFragmentByTag(FragmentTags.MYCARDS.toString()));
            if (cardFragment != null &&
                    cardFragment.isVisible()) {


                cardFragment.OnClickAddCard(null);
            }


        }
        return (super.onOptionsItemSelected(item));
    }


    /**
     * Inflates the toolbar menu and sets up the city search view: focus shows saved-city
     * suggestions, picking one or submitting text geocodes a city, and closing collapses the view.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        this.menu = menu;
        final MenuItem miSearch = menu.findItem(R.id.action_search);
        searchView = (SearchView) miSearch.getActionView();
        // Both the search view and its inner text field get capitalised-word text input so typed
        // city names start with capitals.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(Color.WHITE);
        searchAutoComplete.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        searchAutoComplete.setDropDownBackgroundResource(R.drawable.btn_bg);

        // A picked suggestion never saves history; only a typed, submitted query does.
        searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int itemIndex, long id) {
                View v = getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                String queryString = (String) parent.getItemAtPosition(itemIndex);
                miSearch.collapseActionView();


                // The fixed first suggestion uses the device position instead of geocoding, and
                // does nothing when location or network is unavailable.
                if (queryString.equalsIgnoreCase("Current Location")) {
                    if (homeViewModel.getLocationNetWork(HomeActivity.this))
                        getCurrentLocation();
                } else {
                    getLocationFromQuery(queryString, false);
                }

            }
        });

        // Each time the field gains focus the suggestion list is rebuilt from the saved history,
        // so a newly saved city appears on the next focus.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                miSearch.collapseActionView();
                if (hasFocus) {
                    Set<String> cityNames = new HashSet<>();
                    // History is stored as a string set whose entries look like "3:Denver", a
                    // running number, a colon, then the city name.
                    HashSet<String> hashSet_load = (HashSet<String>) getSharedPreferences("com.teltelin.swagbuckslocal.search_loc", Context.MODE_PRIVATE).getStringSet(getString(R.string.KEY_LOCATION), new HashSet<String>());
                    cityNames.clear();
                    // With more than 10 saved entries, only some list positions are used: p=10
                    // matches positions 0, 1 and 10 because their digits occur in "10", and p=9
                    // down to 3 each match their own position, so positions 0, 1 and 3 to 10 are
                    // kept.
                    if (hashSet_load.size() > 10) {
                        List<String> list = new ArrayList<>(hashSet_load);

                        for (int p = 10; p > 2; p--) {
                            for (int i = 0; i < list.size(); i++) {
                                if (String.valueOf(p).contains(String.valueOf(i))) {
                                    // The name is everything after the first colon; an entry with
                                    // no colon gives index -1 + 1 = 0 and is used whole.
                                    String cityName = list.get(i).substring(list.get(i).indexOf(":") + 1, list.get(i).length());
                                    cityNames.add(cityName);
                                }
                            }
                        }
                    } else {
                        List<String> list = new ArrayList<>(hashSet_load);
                        for (int i = 0; i < list.size(); i++) {
                            String cityName = list.get(i).substring(list.get(i).indexOf(":") + 1, list.get(i).length());
                            cityNames.add(cityName);
                        }
                    }
                    // Names are de-duplicated by the set and sorted; entries "0:Austin",
                    // "1:Denver" and "2:Austin" yield Current Location, Austin, Denver.
                    TreeSet<String> sortedCityNames = new TreeSet<String>(cityNames);
                    citySuggestions = new String[sortedCityNames.size() + 1];
                    citySuggestions[0] = "Current Location";
                    int i = 1;
                    for (String s : sortedCityNames) {
                        citySuggestions[i] = s;
                        i++;
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.citys_layout, citySuggestions);

                    searchAutoComplete.setAdapter(adapter);

                    // A threshold of 0 with showDropDown shows the whole list before anything is
                    // typed.
                    searchAutoComplete.setThreshold(0);
                    searchAutoComplete.showDropDown();

                }
            }
        });



        // Returning true tells the search view the close was handled here, after it is collapsed
        // and focus is cleared.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchView.onActionViewCollapsed();
                searchView.clearFocus();
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                View v = getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                miSearch.collapseActionView();
                // Typed searches pass true so the resolved city is added to the saved history.
                getLocationFromQuery(query, true);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true without filtering means typing alone never triggers a search;
                // only submit or picking a suggestion does.
                return true;
            }
        });

        return true;
    }

    /**
     * Geocodes a city query off the main thread and, on a match, hands the coordinates to
     * getNameLocation; the progress dialog is shown here and dismissed in both callbacks.
     */
    private void getLocationFromQuery(String query, boolean isSaveHistory) {
        Runtime.getRuntime().gc();


        if (homeViewModel.getLocationNetWork(HomeActivity.this)) {
            customDialogs.ProgressDialogs(HomeActivity.this);
            GetAddressToLocation getAddressToLocation = new GetAddressToLocation(HomeActivity.this, query, new GetAddress() {


                @Override
                public void getAddress(List<Address> addressList) {
                    customDialogs.DismissDialog();
                    // Only a non-empty result whose first address has country code US is accepted;
                    // anything else, including a null list, shows the not-found snackbar.
                    if (addressList != null && addressList.size() != 0 && "US".equalsIgnoreCase(addressList.get(0).getCountryCode())) {

                        // The toolbar shows the text as typed, which UpdateMerchants later reuses
                        // as the title when history is being saved.
                        setToolbarHome(query);
                        getNameLocation(addressList.get(0).getLatitude(), addressList.get(0).getLongitude(), isSaveHistory);
                        // Clearing the saved cuisine makes the next search for the new city
                        // unfiltered.
                        mySharedPreference.setCuisine("");

                    } else {
                        mySettings.ShowSnakeBar(homeBinding.cuisineBtn, "Oops, we were unable to find this city. Please try another city.");

                    }

                }

                @Override
                public void getLatLng(Double lat, Double lng) {
                    customDialogs.DismissDialog();
                    // A position of exactly 0, 0 is treated as a failed lookup rather than a real
                    // location.
                    if (lat == 0 && lng == 0) {
                        mySettings.ShowSnakeBar(homeBinding.cuisineBtn, "Oops, we were unable to find this city. Please try another city.");
                    } else {
                        getNameLocation(lat, lng, isSaveHistory);
                    }
                }
            });
            getAddressToLocation.execute();

        }


    }


    /**
     * Guests get no logout, account, cards, rewards or invite items; members keep the menu as
     * inflated.
     */
    private void setMenuItem() {
        if (!mySettings.isLogin(getApplicationContext())) {
            NavigationView navigationView = homeBinding.navView;
            Menu menu = navigationView.getMenu();
            MenuItem menuItem = menu.findItem(R.id.Logout);
            menuItem.setVisible(false);
            menuItem = menu.findItem(R.id.Accounts);
            menuItem.setVisible(false);
            menuItem = menu.findItem(R.id.AddCC);
            menuItem.setVisible(false);
            menuItem = menu.findItem(R.id.Rewards);
            menuItem.setVisible(false);

            menuItem = menu.findItem(R.id.refer_a_friends);
            menuItem.setVisible(false);


        }
    }

    @Override
    public void OnClickLogin(View view) {
        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
        // Clearing the task removes this activity, so back from login or signup does not return to
        // the guest home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void OnClickSignup(View view) {
        Intent intent = new Intent(HomeActivity.this, SignupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Once location services connect, the view model is asked for a location update and
     * getMyLocation waits for its result.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        homeViewModel.updateLocation(HomeActivity.this);
        getMyLocation();

        // The progress dialog is skipped while a push dialog is open, and also when GPS and
        // location services are off.
        if (!isBusy) {
            if (mySettings.checkGPSAndLocationServices(this)) {
                customDialogs.ProgressDialogs(HomeActivity.this);
            }
        }
    }

    /**
     * Both failure and suspension only dismiss the progress dialog; no retry is made here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        customDialogs.DismissDialog();

    }

    @Override
    public void onConnectionSuspended(int i) {
        customDialogs.DismissDialog();
    }

    /**
     * Observes the view model's location flag and, on the first true value, removes the observer
     * so the lookup runs once per signal.
     */
    public void getMyLocation() {

        homeViewModel.getUplocation().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean located) {
                if (located) {
                    // Removing every observer this activity holds on that LiveData stops repeated
                    // true values from starting duplicate lookups.
                    homeViewModel.getUplocation().removeObservers(HomeActivity.this);
                    getCurrentLocation();
                    Runtime.getRuntime().gc();

                }

            }
        });

    }

    /**
     * Resets the cuisine filter and resolves the last known device position; with neither location
     * permission granted nothing happens.
     */
    private void getCurrentLocation() {

        mySharedPreference.setCuisine("");
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(HomeActivity.this);
            locationProviderClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                // The two-argument overload is used, so device-based lookups never
                                // add to the search history.
                                getNameLocation(location.getLatitude(), location.getLongitude());
                            }
                        }
                    });


        }


    }

    private void getNameLocation(Double lat, Double lng) {

        getNameLocation(lat, lng, false);

    }

    /**
     * Reverse-geocodes the coordinates in the background and passes the resulting city name, with
     * the original coordinates, to UpdateMerchants.
     */
    private void getNameLocation(Double lat, Double lng, boolean isSaveHistory) {

        // The progress dialog is shown only over the home list and not while a push dialog is
        // open.
        if (getSizeAddedFragment() == 0) {
            if (!isBusy)
                customDialogs.ProgressDialogs(HomeActivity.this);
        }
        GetLocationToAddress getLocationToAddress = new GetLocationToAddress(HomeActivity.this, lat, lng, new GetCity() {
            @Override
            public void getCity(String cityName) {
                UpdateMerchants(cityName, lat, lng, isSaveHistory);

            }
        });
        getLocationToAddress.execute();

    }


    /**
     * Saves history or sets the title, stores the coordinates and city, posts the home title, then
     * runs a merchant search filtered by the saved cuisine.
     */
    private void UpdateMerchants(String name, Double lat, Double lng, boolean isSaveHistory) {


        if (isSaveHistory) {

            HashSet<String> hashSet_load = (HashSet<String>)
                    getSharedPreferences("com.teltelin.swagbuckslocal.search_loc", Context.MODE_PRIVATE)
                            .getStringSet(getString(R.string.KEY_LOCATION), new HashSet<String>());

            // The in-memory set is seeded from preferences only while empty, so later saves in
            // this session append to it instead of re-reading.
            if (hashSet_loc.size() == 0) {
                hashSet_loc.addAll(hashSet_load);
            }

            // The prefix is the stored set's size, so with 3 saved entries the new one becomes
            // "3:Denver"; the focus listener strips this prefix off again.
            hashSet_loc.add(hashSet_load.size() + ":" + name);
            SharedPreferences.Editor editor = getSharedPreferences("com.teltelin.swagbuckslocal.search_loc", Context.MODE_PRIVATE).edit();
            // clear wipes every key in the history preference file before the full set is written
            // back.
            editor.clear();
            editor.putStringSet(getString(R.string.KEY_LOCATION), hashSet_loc);
            editor.commit();
        } else {
            // A device or picked location only renames the toolbar when the home list is showing.
            if (getSizeAddedFragment() == 0) {
                setToolbarHome(name);
            }
        }
        // These stored coordinates are what getCuisine reuses for its own search and for the
        // search it reruns after a cuisine is picked.
        mySharedPreference.setLatValue(lat);
        mySharedPreference.setLngValue(lng);
        location = name.toString();


        // Posting to the view model lets UpdateTitle apply the title, checked item and menu
        // together; it is skipped while another screen is on top.
        if (getSizeAddedFragment() == 0) {
            UserVaildation userVaildation = new UserVaildation();
            userVaildation.setStatus(true);
            if (!isSaveHistory) {
                userVaildation.setMessages(name.toString());
            } else {
                // When saving history the title is read back from the toolbar, which
                // getLocationFromQuery set to the typed query.
                TextView textView = findViewById(R.id.toolbar_title);
                userVaildation.setMessages(textView.getText().toString());
            }
            selected_Id = 0;
            invalidateOptionsMenu();
            homeViewModel.setUpdateTitle(userVaildation);
        }

        // A saved cuisine of "ALL" means no filter and is sent as an empty category.
        String moglChoice = mySharedPreference.getCuisineValue(getString(R.string.HERE_NAME));
        moglChoice = moglChoice.equalsIgnoreCase("ALL") ? "" : moglChoice;
        // The category is URI-encoded for the request, so "Thai Food" is sent as "Thai%20Food".
        String category = Uri.encode(moglChoice);

        if (mySettings.isNetworkAvailable(getApplicationContext())) {


            LiveData<Resource<MoglSearchResponse>> liveData =
                    homeViewModel.getMoglSearchData(
                            mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN)), category, lat, lng);

            Observer<Resource<MoglSearchResponse>> moglSearchResponseObserver =
                    new Observer<Resource<MoglSearchResponse>>() {
                        @Override
                        public void onChanged(@Nullable Resource<MoglSearchResponse> moglSearchResponse) {
                            // Any emission with data dismisses the dialog; only meta code 200
                            // updates results, so other codes leave the previous results in place.
                            if (moglSearchResponse.data != null) {
                                customDialogs.DismissDialog();
                                switch (moglSearchResponse.data.getMeta().getCode()) {
                                    case 200:


                                        // The observer is removed after the first 200 response so
                                        // later emissions of this LiveData do not rerun the
                                        // updates.
                                        liveData.removeObservers(HomeActivity.this);
                                        homeViewModel.FliterResponse(moglSearchResponse.data);
                                        homeViewModel.setResultCustom(moglSearchResponse.data);
                                        homeViewModel.setResponse(moglSearchResponse.data);
                                        // The count is taken from the nested results list, and the
                                        // cuisine button appears only for a non-empty list while
                                        // the notification popup is hidden.
                                        merchant_size = moglSearchResponse.data.getResponse().getResults().getResults().size();
                                        if (moglSearchResponse.data.getResponse().getResults().getResults().size() != 0 && homeBinding.notificationPopup.getVisibility() == View.GONE) {
                                            homeBinding.cuisineBtn.setVisibility(View.VISIBLE);
                                            homeViewModel.setIsCusinie(true);
                                        } else {
                                            homeBinding.cuisineBtn.setVisibility(View.GONE);
                                        }


                                        break;

                                }

                            } else if (moglSearchResponse.status == Status.ERROR) {
                                customDialogs.DismissDialog();

                                if (!mySettings.isNetworkAvailable(getApplicationContext())) {
                                    customDialogs.ShowOkDialog(HomeActivity.this, "Network Unavailable - Unable to Load");
                                }
                            }
                        }

                    };
            liveData.observe(this, moglSearchResponseObserver);
        } else {
            // With no network the search is not started and the progress dialog shown earlier
            // stays up.
            customDialogs.ShowOkDialog(HomeActivity.this, "Network Unavailable - Unable to Load");
        }


    }

    /**
     * Coordinates posted to the view model's lat/lng LiveData start the same lookup as a device
     * location, without saving history.
     */
    private void UpdateLatLng() {
        homeViewModel.getLatLong().observe(this, new Observer<UpdateLatLong>() {
            @Override
            public void onChanged(@Nullable UpdateLatLong updateLatLong) {
                getNameLocation(updateLatLong.getLat(), updateLatLong.getLng());
            }
        });
    }


    /**
     * On grant the location flow and the push library's single location fix start; a denial ends
     * the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // An empty results array, as when the request is cancelled, counts as a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                homeViewModel.updateLocation(HomeActivity.this);
                getMyLocation();
                UAirship.shared().getLocationManager().requestSingleLocation();

            } else
                finish();

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Reacts to "GPS" broadcasts: with location services off it shows the location alert,
     * otherwise it hides that alert and reruns onResume after one second.
     */
    BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(
                Context context, Intent intent) {

            if (!mySettings.checkGPSAndLocationServices(HomeActivity.this)) {
                customDialogs.LocationalertCustomText(HomeActivity.this);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onResume();

                    }
                }, 1000);
                customDialogs.HiddenLocationDialogs();
            }
        }
    };


    /**
     * Reacts to "NETWORK" broadcasts with a snackbar reporting whether the network is now
     * available.
     */
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(
                Context context, Intent intent) {

            if (mySettings.isNetworkAvailable(context)) {
                mySettings.ShowSnakeBar(homeBinding.cuisineBtn, "Internet connection turned on.");

            } else {
                mySettings.ShowSnakeBar(homeBinding.cuisineBtn, "Network Unavailable - Unable to Load");
            }
        }
    };

    /**
     * Suggestion list rebuilt on each search focus; index 0 is always "Current Location".
     */
    String citySuggestions[];

    /**
     * Keeps the cuisine button in step with the view model flag, but only while the notification
     * popup is hidden, so the two never show together.
     */
    public void setCuisineBtn() {

        homeViewModel.getIsCusinie().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean && homeBinding.notificationPopup.getVisibility() == View.GONE) {
                    homeBinding.cuisineBtn.setVisibility(View.VISIBLE);
                } else {
                    homeBinding.cuisineBtn.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Click handler for the cuisine button; does nothing without location and network.
     */
    public void cuisineChoices(View v) {
        if (homeViewModel.getLocationNetWork(HomeActivity.this))
            getCuisine();
    }


    /**
     * Runs an unfiltered search at the stored coordinates to collect the available categories,
     * caches them, and opens the cuisine picker.
     */
    public void getCuisine() {
        try {

            customDialogs.ProgressDialogs(HomeActivity.this);
            String moglToken = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));
            final Double lat = mySharedPreference.getLat();
            final Double lng = mySharedPreference.getLng();

            LiveData<Resource<MoglSearchResponse>> liveData = homeViewModel.getMoglSearchData(moglToken, "", lat, lng);
            Observer<Resource<MoglSearchResponse>> moglSearchResponseObserver = new Observer<Resource<MoglSearchResponse>>() {
                @Override
                public void onChanged(@Nullable Resource<MoglSearchResponse> moglSearchResponse) {
                    if (moglSearchResponse.data != null) {

                        customDialogs.DismissDialog();

                        // The picker reads its choices from CategoriesCache, so this must be set
                        // before ShowCousinPopup is called.
                        CategoriesCache.getInstance().setMcuisines(moglSearchResponse.data.getResponse().getResults().getFacetMap().getBasicMoglcategories());

                        customDialogs.ShowCousinPopup(HomeActivity.this, new OKClickHandler() {
                            @Override
                            public void OnClick() {
                                // After a choice, the search is rerun at the same coordinates;
                                // UpdateMerchants then reads the newly saved cuisine as the
                                // filter.
                                getNameLocation(lat, lng);

                            }
                        });
                    } else if (moglSearchResponse.status == Status.ERROR) {
                        customDialogs.DismissDialog();
                    }
                }
            };
            liveData.observe(this, moglSearchResponseObserver);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only guests start this timer; stoptimertask in onDestroy cancels it.
     */
    public void startTimer() {
        //set a new Timer
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask();

        //schedule the timer, first run after 3000ms, then every 86400ms
        timer.schedule(timerTask, 3000, 86400);
    }

    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Builds the guest reminder task; its work is posted to handler, created on the main thread,
     * so it can touch views and the view model.
     */
    public void initializeTimerTask() {

        timerTask = new TimerTask() {
            public void run() {

                //use a handler to run the check on the main thread
                handler.post(new Runnable() {
                    public void run() {


                        // The first run with no stored time records now and shows nothing; later
                        // runs compare against that stored time.
                        String storedTime = homeViewModel.getTimeNotLogin(getApplicationContext());
                        if (storedTime != null) {


                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                            String formattedDate = sdf.format(calendar.getTime());


                            try {
                                // Both times go through the same pattern, so the comparison has
                                // one-second resolution and no milliseconds.
                                Date currentDate = sdf.parse(formattedDate);
                                Date storedDate = sdf.parse(storedTime);

                                long diff = currentDate.getTime() - storedDate.getTime();

                                long seconds = diff / 1000;

                                // A gap of 90,000 seconds exceeds 86,400, a full day, so the time
                                // is reset to now and the sign-up popup shows; anything shorter
                                // waits for a later run.
                                if (seconds > 86400) {

                                    homeViewModel.setTimeNotLogin(getApplicationContext(), formattedDate);//save the timing

                                    popup_notification("Signup or login to get started!", 1);
                                }


                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {

                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                            String formattedDate = sdf.format(calendar.getTime());
                            homeViewModel.setTimeNotLogin(getApplicationContext(), formattedDate);//save the timing

                        }


                    }
                });
            }
        };
    }

    /**
     * Shows the top banner only if it is hidden, so a second call while it is visible changes
     * nothing; mode 0 makes the banner open the card plea screen, mode 1 adds no banner click.
     */
    private void popup_notification(String message, int isButVisible) {
        if (homeBinding.notificationPopup.getVisibility() == View.GONE) {
            if (isButVisible == 0) {
                homeBinding.notificationPopup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HomeActivity.this, CardPleaActivity.class);
                        startActivity(intent);
                    }
                });
            }


            homeBinding.notificationPopup.setVisibility(View.VISIBLE);
            homeBinding.mess.setText(message);
            // Closing the banner brings the cuisine button back only when the last search found
            // merchants and the cuisine flag is true or not yet set.
            homeBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeBinding.notificationPopup.setVisibility(View.GONE);
                    popup_notificationDismiss();
                    boolean status = homeViewModel.getIsCusinie().getValue() == null ? true : homeViewModel.getIsCusinie().getValue();
                    if (merchant_size != 0 && status) {
                        homeBinding.cuisineBtn.setVisibility(View.VISIBLE);
                    }
                }
            });


        }


    }

    /**
     * Hides the banner if visible; called when cards exist or after the close button.
     */
    private void popup_notificationDismiss() {

        if (homeBinding.notificationPopup.getVisibility() == View.VISIBLE) {

            homeBinding.notificationPopup.setVisibility(View.GONE);

        }

    }

    /**
     * Releases everything started in initUI and onCreate: the location client, the guest timer and
     * the three receivers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();

            mGoogleApiClient = null;
        }

        stoptimertask();


        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(gpsReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(networkReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(cardCountReceiver);


    }

    /**
     * The new intent replaces the old one so the push check and "bundle" check below read the new
     * extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        HandlerUrbanPush();
        try {
            // Any open screens are popped first so the activity returns to the home list before
            // handling the new intent.
            if (getSizeAddedFragment() > 0) {
                for (int i = 0, size = getSizeAddedFragment(); i < size; i++) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
                if (getSizeAddedFragment() == 0) {
                    setToolbarHome(location);
                    selected_Id = 0;
                    invalidateOptionsMenu();
                    homeBinding.navView.setCheckedItem(R.id.Locations);

                }

            }
        } catch (Exception ex) {

        }


        try {
            // Same cards shortcut as in initUI; a missing "bundle" extra again ends in the caught
            // exception and changes nothing.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("bundle").equalsIgnoreCase("card")) {
                setFragment(MyCardFragment.newInstance(), FragmentTags.MYCARDS.getTag());
            }
        } catch (Exception e) {

        }
    }


    /**
     * Count of fragments pushed by setFragment; 0 means the home list is the visible screen.
     */
    int getSizeAddedFragment() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * Shows a dialog for a push that launched or re-opened the activity, and holds isBusy until
     * the user responds.
     */
    void HandlerUrbanPush() {

        // Only intents whose "isUrban" extra is true qualify, and a null or empty "msg" shows
        // nothing.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isUrban") && getIntent().getExtras().getBoolean("isUrban")) {
            String msg = getIntent().getExtras().getString("msg");
            String mUrl = getIntent().getExtras().getString("webLink");
            if (msg == null || msg.isEmpty()) {
                return;
            }
            isBusy = true;
            customDialogs.ShowUrbanDialog(HomeActivity.this, msg, mUrl, new CallBackOkevent.CallBackUrbanDialog() {

                @Override
                public void onClickVisit(Dialog alertDialog) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    isBusy = false;
                    // Either button clears isBusy and reruns onStart and onResume, reconnecting
                    // location and restarting the lookup the dialog held back.
                    onStart();
                    onResume();


                }

                @Override
                public void onClickCancel() {
                    isBusy = false;
                    onStart();
                    onResume();
                }
            });
        }
    }

}
