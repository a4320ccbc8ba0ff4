package com.teltelin.swagbuckslocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;

import java.time.Duration;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String LOGGED_OUT = "You have been logged out. Please contact support for assistance.";
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The drawer header shows the member's name and the balance the server holds. */
    @Test
    public void memberHeaderShowsNameAndBalance() {
        server.setBalance(server.addMember("ann@example.com", "annlee", "secret1", "US"), 250);
        HomeActivity home = member("ann@example.com");
        openDrawer(home);
        assertEquals("annlee", ((TextView) home.findViewById(R.id.nav_header_name)).getText().toString());
        assertTrue(Host.shows(home, "250 SB"));
    }

    /** The drawer refreshes the header on opening only once more than 5 minutes have passed. */
    @Test
    public void drawerRefreshesHeaderAfterFiveMinutes() {
        int id = server.addMember("ann@example.com", "ann", "secret1", "US");
        HomeActivity home = member("ann@example.com");
        openDrawer(home);
        closeDrawer(home);
        server.setBalance(id, 40);
        openDrawer(home);
        assertFalse(Host.shows(home, "40 SB"));
        closeDrawer(home);
        // Six minutes pass.
        String timer = home.getString(R.string.Timer);
        Host.prefs().edit().putLong(timer, Host.prefs().getLong(timer, 0) - Duration.ofMinutes(6).toMillis()).commit();
        openDrawer(home);
        assertTrue(Host.seen(home, "40 SB"));
    }

    /** Log out, Yes: the server forgets the token and the member lands on Login. */
    @Test
    public void logOutEndsSessionAndOpensLogin() throws Exception {
        server.addMember("ann@example.com", "ann", "secret1", "US");
        HomeActivity home = member("ann@example.com");
        String token = Host.prefs().getString("__TOKEN", "");
        assertTrue(status(token).contains("\"logged_in\":true"));
        openDrawer(home);
        tapItem(home, R.id.Logout);
        assertTrue(Host.shows(home, home.getString(R.string.logout_app_txt)));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.next(home, LoginActivity.class);
        assertTrue(status(token).contains("\"logged_in\":false"));
        assertEquals("", Host.prefs().getString("__TOKEN", ""));
    }

    /** No keeps the member in. */
    @Test
    public void logOutNoKeepsMember() throws Exception {
        server.addMember("ann@example.com", "ann", "secret1", "US");
        HomeActivity home = member("ann@example.com");
        openDrawer(home);
        tapItem(home, R.id.Logout);
        alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.await(1000, () -> null);
        assertFalse(alert().isShowing());
        assertFalse(home.isFinishing());
        assertTrue(status(Host.prefs().getString("__TOKEN", "")).contains("\"logged_in\":true"));
    }

    /** A session the server ended brings the logged-out dialog, and OK lands on Login. */
    @Test
    public void endedSessionLogsMemberOut() {
        int id = server.addMember("ann@example.com", "ann", "secret1", "US");
        HomeActivity home = member("ann@example.com");
        server.endSession(id);
        openDrawer(home);
        assertTrue(Host.seen(home, LOGGED_OUT));
        Host.dialog(LOGGED_OUT).findViewById(R.id.ok).performClick();
        Host.next(home, LoginActivity.class);
        assertEquals("", Host.prefs().getString(home.getString(R.string.USER_MEMBER_ID_KEY), ""));
    }

    /** A guest gets the Log in / Sign up header, whose buttons open those screens. */
    @Test
    public void guestHeaderOpensLoginAndSignup() {
        HomeActivity home = Host.guest();
        openDrawer(home);
        home.findViewById(R.id.login_menu).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.signup_menu).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        NavigationView nav = home.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.Logout).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.Rewards).isVisible());
    }

    /** A guest is reminded once a day has passed since the last reminder, not before. */
    @Test
    public void guestReminderAfterADay() {
        HomeActivity first = Host.guest();
        Host.await(4000, () -> null);
        assertFalse(Host.shows(first, "Signup or login to get started!"));
        android.content.SharedPreferences stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("TIME_NOT_LOGIN", Context.MODE_PRIVATE);
        assertNotNull(stored.getString("time_not_login", null));
        // More than a day passes.
        stored.edit().putString("time_not_login", "01/01/2020 10:00:00").commit();
        HomeActivity next = Host.guest();
        assertNotNull(Host.await(6000, () -> Host.shows(next, "Signup or login to get started!") ? true : null));
        next.findViewById(R.id.close).performClick();
        assertFalse(Host.shows(next, "Signup or login to get started!"));
    }

    /** Back on Home asks, and Yes closes Home. */
    @Test
    public void backYesClosesHome() {
        HomeActivity home = Host.guest();
        home.onBackPressed();
        assertTrue(Host.shows(home, home.getString(R.string.exit_app_txt)));
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /** Back with the drawer open only closes the drawer. */
    @Test
    public void backClosesOpenDrawerFirst() {
        HomeActivity home = Host.guest();
        openDrawer(home);
        home.onBackPressed();
        settle(home);
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertFalse(Host.shows(home, home.getString(R.string.exit_app_txt)));
    }

    /** Back, or a new intent (a push tapped), with drawer pages stacked goes back to Home itself. */
    @Test
    public void backOrANewIntentWithPagesStackedGoesHome() {
        server.addMember("ann@example.com", "ann", "secret1", "US");
        HomeActivity home = member("ann@example.com");
        stack(home, R.id.Rewards, R.id.Accounts, R.id.help);
        home.onBackPressed();
        assertHome(home);
        stack(home, R.id.Rewards, R.id.Accounts);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, new Intent(home, HomeActivity.class));
        assertHome(home);
    }

    // ---------------------------------------------------------------- helpers

    /** Opens these drawer pages one after the other. */
    private static void stack(HomeActivity home, int... items) {
        for (int item : items) {
            openDrawer(home);
            tapItem(home, item);
        }
        assertEquals(items.length, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** No page left over Home, whose toolbar offers the search again. */
    private static void assertHome(HomeActivity home) {
        settle(home);
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).isVisible());
    }

    static HomeActivity member(String email) {
        HomeActivity home = Host.member(email, "secret1");
        // A member without linked cards is shown the card terms first, and goes back from them.
        Host.next(home, CardPleaActivity.class).onBackPressed();
        Host.await(() -> home.findViewById(R.id.nav_header_sb) != null
                && ((TextView) home.findViewById(R.id.nav_header_sb)).length() > 0 ? true : null);
        return home;
    }

    static void openDrawer(HomeActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        settle(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        Host.await(1000, () -> null);
    }

    private static void closeDrawer(HomeActivity home) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).closeDrawers();
        settle(home);
    }

    /** Runs the frames that move the drawer (Robolectric draws none, so the drawer's scroll is run here). */
    static void settle(Activity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Taps the drawer item with this id, as shown in the open drawer. */
    static void tapItem(Activity home, int id) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        String title = nav.getMenu().findItem(id).getTitle().toString();
        if (Host.find(nav, title) == null) {
            // The item is below the screen's edge: the member scrolls the drawer down.
            RecyclerView list = (RecyclerView) nav.getChildAt(0);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle(home);
        }
        Host.click(nav, title);
        settle(home);
    }

    private static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** What the server's user-status call answers for this token. */
    private String status(String token) throws Exception {
        return Host.post(server.url() + "/?cmd=apm-3&appid=17&appversion=2", "token=" + token);
    }
}
