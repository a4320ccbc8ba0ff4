/*
 * Drives the real screens under Robolectric against a LocalServer that Host starts before each
 * test and that is stopped after it. Tests seed members with addMember, open the login screen with
 * Host.loginScreen, and type into or tap views. They then follow the started activity with
 * Host.next or look for on-screen text with Host.seen; server.memberId returning -1 means no
 * account exists. The helpers at the end reach the signup screen and the tour from the login
 * screen, fill and submit the signup form, and tap a named link inside a spanned text view.
 */
package com.teltelin.swagbuckslocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;
import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity;

import localserver.LocalServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Log in, sign up, the tour, browsing as a guest and the account web pages, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Replaced in setUp for each test, so members seeded in one test never reach another.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
    }

    @After
    public void tearDown() {
        // signupWithTheServerDownClosesTheSpinner stops the server itself, so in that test stop
        // runs here a second time.
        server.stop();
    }

    // ---------------------------------------------------------------- log in

    @Test
    public void memberLogsInWithUserNameAndLandsOnHome() {
        // The last argument is the country: a US member may log in, while the GB member in
        // memberOfAnUnsupportedCountryGetsTheDialog is refused.
        server.addMember("ann@example.com", "ann", "secret1", "US");
        LoginActivity login = Host.loginScreen();
        // The user name, not the email, is typed with spaces around it, so this passes only if the
        // app trims the field and accepts a user name.
        Host.logIn(login, " ann ", "secret1");
        Host.next(login, HomeActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        server.addMember("ann@example.com", "ann", "secret1", "US");
        LoginActivity login = Host.loginScreen();
        Host.logIn(login, "ann@example.com", "secret2");
        // This text comes from the server, not from a string resource, so the screen must show the
        // message the failed login returned.
        assertTrue(Host.seen(login, "Invalid Email Address or Password"));
        // No started activity means the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void fiveCharacterPasswordShowsTheLengthMessageAndMakesNoCall() {
        // Were the call made, this member would log in.
        server.addMember("ann@example.com", "ann", "12345", "US");
        LoginActivity login = Host.loginScreen();
        Host.logIn(login, "ann@example.com", "12345");
        // The supplier never yields a value, so this only lets the full timeout of 2000 pass,
        // giving a call the app must not make time to complete.
        Host.await(2000, () -> null);
        assertTrue(Host.seen(login, login.getString(R.string.singup_password_length_txt)));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordWithAnAmpersandLogsIn() {
        server.addMember("ann@example.com", "ann", "se&cret1", "US");
        // Host.member logs in with these credentials; it succeeds only if the & reaches the server
        // as part of the password.
        Host.member("ann@example.com", "se&cret1");
    }

    @Test
    public void memberOfAnUnsupportedCountryGetsTheDialog() {
        server.addMember("gus@example.com", "gus", "secret1", "GB");
        LoginActivity login = Host.loginScreen();
        Host.logIn(login, "gus@example.com", "secret1");
        assertTrue(Host.seen(login, login.getString(R.string.unsupport_country)));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- sign up

    @Test
    public void newAddressSignsUpAndLandsOnCardTerms() {
        SignupActivity signup = signupScreen();
        signup(signup, "new@example.com", "secret1");
        CardPleaActivity plea = Host.next(signup, CardPleaActivity.class);
        // CardPleaActivity must be told, through the path extra, that it came from signup.
        assertEquals("sign", plea.getIntent().getStringExtra("path"));
        // -1 would mean the server never stored the account.
        assertNotEquals(-1, server.memberId("new@example.com"));
        // The same member on a phone that holds no member yet.
        Host.prefs().edit().clear().commit();
        LoginActivity login = Host.loginScreen();
        Host.logIn(login, "new@example.com", "secret1");
        Host.next(login, HomeActivity.class);
    }

    @Test
    public void addressThatHasAnAccountIsSentToLoginPrefilled() {
        server.addMember("ann@example.com", "ann", "secret1", "US");
        SignupActivity signup = signupScreen();
        signup(signup, "ann@example.com", "secret9");
        assertTrue(Host.seen(signup, signup.getString(R.string.email_not_exist)));
        // The hand-off to login is delayed, so the looper is idled two seconds before looking for
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = Host.next(signup, LoginActivity.class);
        // Both the address and the password typed on signup are carried into the login fields.
        assertEquals("ann@example.com", Host.text(login, R.id.username));
        assertEquals("secret9", Host.text(login, R.id.userpassword));
    }

    @Test
    public void signupFaultsShowTheMessagesTheAppMapsAndMakeNoMember() {
        SignupActivity signup = signupScreen();
        // Each row is an address, a password and the message that the same signup screen must then
        // show.
        String[][] cases = {
                {"joe@mailinator.com", "secret1", signup.getString(R.string.email_vaild)},
                {"joe@example.com", "qwerty", signup.getString(R.string.password_not_allow)}};
        for (String[] c : cases) {
            signup(signup, c[0], c[1]);
            assertTrue(c[2], Host.seen(signup, c[2]));
        }
        // Neither address may have become a member after its refused attempt.
        assertEquals(-1, server.memberId("joe@example.com"));
        assertEquals(-1, server.memberId("joe@mailinator.com"));
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void signupWithTheServerDownClosesTheSpinner() {
        SignupActivity signup = signupScreen();
        // Stopped after the screen opened and before submitting, so the signup request itself
        // fails.
        server.stop();
        signup(signup, "new@example.com", "secret1");
        assertTrue(Host.dialogsGone());
    }

    @Test
    public void aPasswordWithAnAmpersandSignsUp() {
        signup(signupScreen(), "joe@example.com", "se&cret1");
        // await returns the supplier's value once it is non-null, so null here means the account
        // never appeared.
        assertNotNull(Host.await(() -> server.memberId("joe@example.com") == -1 ? null : true));
    }

    @Test
    public void signupChecksTheFormBeforeAnyCall() {
        SignupActivity signup = signupScreen();
        // The server would take this address; the app's own check refuses it.
        signup(signup, "abc@example.c", "secret1");
        assertTrue(Host.seen(signup, signup.getString(R.string.signup_email_invaild_txt)));
        // Empty fields get a different message than a malformed address.
        signup(signup, "", "");
        assertTrue(Host.seen(signup, signup.getString(R.string.signup_email_pwd_vaild_txt)));
        Host.await(2000, () -> null);
        // After the wait there is still no account, so the app's check stopped the request.
        assertEquals(-1, server.memberId("abc@example.c"));
    }

    // ---------------------------------------------------------------- sign up from the tour

    @Test
    public void signupFromTheToursLastPage() {
        OnboardingActivity tour = tour();
        ViewPager pager = tour.findViewById(R.id.pager);
        // Index 4 is the fifth and last page, the one holding the signup form; the short wait lets
        // the pager settle.
        pager.setCurrentItem(4);
        Host.await(200, () -> null);
        TextView email = pager.findViewById(R.id.email_txt);
        TextView pwd = pager.findViewById(R.id.pwd_txt);
        email.setText("new+tour@example.com");
        pwd.setText("secret1");
        // The keyboard's done action submits this form; no button is tapped.
        pwd.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Host.next(tour, CardPleaActivity.class);
        // The plus sign in the address must survive the request for the account to exist under it.
        assertNotEquals(-1, server.memberId("new+tour@example.com"));
    }

    @Test
    public void leavingTheTourBeforeItSendsAKnownAddressToLoginOpensNothing() {
        server.addMember("ann@example.com", "ann", "secret1", "US");
        Host.loginScreen().findViewById(R.id.learnmore_button).performClick();
        // The tour is built through a controller from the intent the login screen started, so the
        // test can take it through pause, stop and destroy itself.
        ActivityController<OnboardingActivity> tour = Robolectric.buildActivity(OnboardingActivity.class,
                Host.nextIntent(OnboardingActivity.class)).setup();
        ViewPager pager = tour.get().findViewById(R.id.pager);
        pager.setCurrentItem(4);
        Host.await(200, () -> null);
        ((TextView) pager.findViewById(R.id.email_txt)).setText("ann@example.com");
        TextView pwd = pager.findViewById(R.id.pwd_txt);
        pwd.setText("secret9");
        pwd.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(Host.seen(tour.get(), tour.get().getString(R.string.email_not_exist)));
        // back, before the two seconds are up
        tour.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once the tour is destroyed, the delayed hand-off must not start LoginActivity.
        assertNull(Host.started(LoginActivity.class));
    }

    // ---------------------------------------------------------------- the tour

    @Test
    public void tourShowsFivePagesAndItsButtonsWork() {
        OnboardingActivity tour = tour();
        ViewPager pager = tour.findViewById(R.id.pager);
        RadioGroup dots = tour.findViewById(R.id.radio_btn);
        int[] titles = {R.string.onboarding1_title, R.string.onboarding2_title, R.string.onboarding3_title,
                R.string.onboarding4_title, R.string.onboarding5_title};
        // Five pages, matching the five titles listed above.
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            pager.setCurrentItem(i);
            Host.await(100, () -> null);
            assertTrue(Host.seen(tour, tour.getString(titles[i])));
            // The dot at the same index must be checked for each page.
            assertTrue(((RadioButton) dots.getChildAt(i)).isChecked());
        }
        tour.findViewById(R.id.login).performClick();
        Host.next(tour, LoginActivity.class);
        // A fresh tour for each button, because the previous one has already started another
        // screen.
        OnboardingActivity again = tour();
        again.findViewById(R.id.signup).performClick();
        Host.next(again, SignupActivity.class);
        OnboardingActivity closed = tour();
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());
    }

    // ---------------------------------------------------------------- web pages

    @Test
    public void forgotPasswordLoadsItsPage() {
        LoginActivity login = Host.loginScreen();
        login.findViewById(R.id.forgotpw_button).performClick();
        WebContentActivity page = Host.next(login, WebContentActivity.class);
        WebView web = page.findViewById(R.id.content_web);
        // The forgot-password page is the server's /p/login path.
        assertEquals(server.url() + "/p/login", shadowOf(web).getLastLoadedUrl());
        assertTrue(Host.seen(page, page.getString(R.string.forgot_password_title)));
    }

    @Test
    public void aWebPageOpenedWithoutExtrasLoadsTheDefaultPage() {
        // With no extras the page falls back to the same /p/login address that the forgot-password
        // button opens.
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, new Intent()).setup().get();
        assertEquals(server.url() + "/p/login", shadowOf((WebView) page.findViewById(R.id.content_web)).getLastLoadedUrl());
    }

    @Test
    public void termsAndPrivacyLoadTheirPagesFromTheSignupScreens() {
        SignupActivity signup = signupScreen();
        // One text view holds both links; assertPage finds each by the start of its text.
        assertPage(signup, signup.findViewById(R.id.terms_and_con), "Terms of Use", "file:///android_asset/terms.html");
        assertPage(signup, signup.findViewById(R.id.terms_and_con), "Privacy Policy", "file:///android_asset/privacy_policy.html");
        OnboardingActivity tour = tour();
        ViewPager pager = tour.findViewById(R.id.pager);
        pager.setCurrentItem(4);
        Host.await(200, () -> null);
        // the links are drawn in colorPrimary, so page 5 must not be
        View page = (View) pager.findViewById(R.id.sceneroot).getParent();
        // The cast means the page background must be a plain ColorDrawable, or the test fails with
        // ClassCastException.
        assertNotEquals(tour.getColor(R.color.colorPrimary), ((ColorDrawable) page.getBackground()).getColor());
        // The tour's link reads Terms where the signup screen's reads Terms of Use, but both open
        // the same asset.
        assertPage(tour, pager.findViewById(R.id.terms_and_con), "Terms", "file:///android_asset/terms.html");
        assertPage(tour, pager.findViewById(R.id.terms_and_con), "Privacy Policy", "file:///android_asset/privacy_policy.html");
    }

    // ---------------------------------------------------------------- guest

    @Test
    public void skipOpensHomeAsAGuest() {
        LoginActivity login = Host.loginScreen();
        login.findViewById(R.id.skip_button).performClick();
        HomeActivity home = Host.next(login, HomeActivity.class);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Guests get no Logout entry in the drawer.
        assertFalse(nav.getMenu().findItem(R.id.Logout).isVisible());
    }

    // ---------------------------------------------------------------- helpers

    private SignupActivity signupScreen() {
        // Each call opens a new login screen first.
        LoginActivity login = Host.loginScreen();
        login.findViewById(R.id.signup_button).performClick();
        return Host.next(login, SignupActivity.class);
    }

    private OnboardingActivity tour() {
        LoginActivity login = Host.loginScreen();
        login.findViewById(R.id.learnmore_button).performClick();
        return Host.next(login, OnboardingActivity.class);
    }

    private static void signup(SignupActivity signup, String email, String password) {
        ((TextView) signup.findViewById(R.id.username)).setText(email);
        ((TextView) signup.findViewById(R.id.userpassword)).setText(password);
        // Tapping the button submits whatever the two fields hold, so the same form can be reused
        // between calls.
        signup.findViewById(R.id.signup_btn).performClick();
    }

    /** Taps the link with this text in the view and checks the page that opens. */
    private static void assertPage(Activity from, TextView view, String link, String url) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan tapped = null;
        // With no break, the last span whose text starts with link wins, so a short link such as
        // Terms would also match a later Terms of Use.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().startsWith(link)) {
                tapped = span;
            }
        }
        // If no span matched, tapped is still null and this throws, failing the test.
        tapped.onClick(view);
        WebContentActivity page = Host.next(from, WebContentActivity.class);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.content_web)).getLastLoadedUrl());
        // The opened page must also show the link's own text.
        assertTrue(Host.seen(page, link));
    }
}
