/*
 * Drives the payment-card screens the way a user reaches them: each test starts a LocalServer,
 * registers a member and logs in through Host, then steps from screen to screen with Host.next and
 * checks texts, views and the server's stored cards. The member field links the UI side to the
 * server side: logIn sets it, and later checks read server.cards(member). The card flow runs from
 * Home to the card terms, the link form, then Congratulation and back to Home or My Cards. My
 * Cards rows are read from the ListView's children, renamed through an edit dialog and deleted by
 * a swipe then a confirmation dialog. Text goes into fields one key at a time, so the form's
 * per-keystroke checks run as they would for a user.
 */
package com.teltelin.swagbuckslocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.ui.home.CardLinkActivity;
import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;
import com.teltelin.swagbuckslocal.ui.home.CongratulationActivity;
import com.teltelin.swagbuckslocal.ui.home.HoldUPActivity;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;

import java.time.Duration;
import java.util.List;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payment cards, each from the app's start: Splash, Login, Home. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * Home shows this text while the member has no linked card; tests check that it appears and
     * that it is gone after a link.
     */
    private static final String BANNER = "Link cards to earn FREE Gift Cards";
    /**
     * A new server for each test, from setUp; some tests stop it themselves to make the next
     * request fail.
     */
    private LocalServer server;
    /**
     * Server id of the member logIn registered; it is only set once logIn has run, and is used to
     * read that member's cards straight from the server.
     */
    private int member;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeSendsAMemberWithNoCardToCardTermsAndShowsTheBanner() {
        HomeActivity home = logIn();
        Host.next(home, CardPleaActivity.class);
        assertTrue(Host.shows(home, BANNER));
        home.findViewById(R.id.notification_popup).performClick();
        Host.next(home, CardPleaActivity.class);
    }

    @Test
    public void cardTermsOpenTheLinkFormOnlyOnceTicked() {
        CardPleaActivity terms = Host.next(logIn(), CardPleaActivity.class);
        terms.findViewById(R.id.ok_card_button).performClick();
        // Without the ticked checkbox, OK starts no link form and the terms screen stays open.
        assertNull(Host.started(CardLinkActivity.class));
        assertFalse(terms.isFinishing());
        terms.findViewById(R.id.check_terms_conditions).performClick();
        terms.findViewById(R.id.ok_card_button).performClick();
        assertEquals(View.GONE, Host.next(terms, CardLinkActivity.class).findViewById(R.id.skip_button).getVisibility());
    }

    // Home opens the card terms once: back from Hold up it shows the banner without opening them again
    @Test
    public void skippingCardTermsLeadsToHoldUpWhoseCloseGoesHome() {
        HomeActivity home = logIn();
        CardPleaActivity terms = Host.next(home, CardPleaActivity.class);
        terms.findViewById(R.id.skip_button).performClick();
        HoldUPActivity holdUp = Host.next(terms, HoldUPActivity.class);
        holdUp.findViewById(R.id.link_my_card).performClick();
        terms = Host.next(holdUp, CardPleaActivity.class);
        terms.findViewById(R.id.skip_button).performClick();
        holdUp = Host.next(terms, HoldUPActivity.class);
        // The Not now control is found by its visible text, not by id.
        Host.click(holdUp.getWindow().getDecorView(), "Not now");
        HomeActivity again = Host.next(holdUp, HomeActivity.class);
        assertTrue(holdUp.isFinishing());
        assertTrue(Host.seen(again, BANNER));
        assertNull(Host.started(CardPleaActivity.class));
    }

    @Test
    public void aValidVisaLinksAndTheCongratulationShowsItsLastFour() {
        HomeActivity home = logIn();
        CardLinkActivity form = linkForm(home);
        // type only appends, so the name field holds "John" first, which gives the last-name
        // error, and then "John Smith".
        type(form, R.id.cc_edittext, "4012888888881881");
        type(form, R.id.ccfname, "John");
        assertEquals("Please enter Last name.", Host.text(form, R.id.fname_error));
        type(form, R.id.ccfname, " Smith");
        type(form, R.id.cczip, "90012");
        form.findViewById(R.id.ok_card_button).performClick();
        CongratulationActivity congrats = Host.next(form, CongratulationActivity.class);
        // The last four digits of the typed number, 1881, follow four asterisks.
        assertEquals("****1881 to your Swagbucks Local Account.", Host.text(congrats, R.id.card_no_txt));
        List<LocalServer.Card> cards = server.cards(member);
        assertEquals(1, cards.size());
        assertEquals("VISA", cards.get(0).type);
        assertEquals(1881, cards.get(0).last4);
        assertFalse(Host.shows(home, BANNER));
    }

    // the checks as typed, the server's field errors, and a refused venue token
    @Test
    public void theCardFormChecksEachFieldAsTypedAndShowsTheServersErrors() {
        CardLinkActivity form = linkForm(logIn());
        // Each row is an input and the error the field shows once it is typed; an empty expected
        // text means the input passes. For example, "3712" gets the 15-digit message while "4"
        // gets the 16-digit one.
        String[][] numbers = {
                {"4", "Must be 16-digit credit card number."},
                {"6", "We only support Amex, Mastercard and Visa."},
                {"3712", "Must be 15-digit credit card number."},
                {"", "Please enter card Number"},
                {"5555555555554444", ""},
        };
        for (String[] n : numbers) {
            retype(form, R.id.cc_edittext, n[0]);
            // The input is the assertion message, so a failure names the row that broke.
            assertEquals(n[0], n[1], Host.text(form, R.id.card_error));
        }
        String[][] names = {
                {"J", "First Name must be between 2-40 characters long."},
                {"John S", "Last Name must be between 2-40 characters long."},
                {" ", "Please enter First name."},
                {" Smith", "Please enter First name."},
                {"J S", "First and Last name must be 2-40 characters long."},
                {"John Smith", ""},
        };
        for (String[] n : names) {
            retype(form, R.id.ccfname, n[0]);
            assertEquals(n[0], n[1], Host.text(form, R.id.fname_error));
        }
        String[][] zips = {
                {"00000", "Please enter a valid 5 digit zip code"},
                {"9001", "Please enter valid zip code."},
                {"", "Please enter zip code."},
        };
        for (String[] z : zips) {
            retype(form, R.id.cczip, z[0]);
            assertEquals(z[0], z[1], Host.text(form, R.id.zip_error));
        }
        // The zip table ends with an empty field, so a valid zip goes back in before the form is
        // sent.
        retype(form, R.id.cczip, "90012");
        retype(form, R.id.cc_edittext, "4111111111111112");
        form.findViewById(R.id.ok_card_button).performClick();
        // The lambda yields null while the card error is empty and true once the server's reply
        // fills it; the number passed the typed checks and only the server rejects it.
        Host.await(() -> Host.text(form, R.id.card_error).isEmpty() ? null : true);
        assertEquals("Card number is not valid.", Host.text(form, R.id.card_error));

        retype(form, R.id.cc_edittext, "4111111111111111");
        // Access tokens are expired before the next send, and the link still reaches
        // Congratulation; the count of 1 also shows that the rejected number stored nothing.
        server.expireAccessTokens();
        form.findViewById(R.id.ok_card_button).performClick();
        Host.next(form, CongratulationActivity.class);
        assertEquals(1, server.cards(member).size());
    }

    @Test
    public void congratulationGetStartedGoesHome() {
        CongratulationActivity congrats = linkVisa(logIn());
        congrats.findViewById(R.id.get_start).performClick();
        Host.next(congrats, HomeActivity.class);
        assertTrue(congrats.isFinishing());
    }

    // with the server down, Get Started says so once and stays
    @Test
    public void congratulationGetStartedWithTheServerDownSaysSo() {
        CongratulationActivity congrats = linkVisa(logIn());
        // The server stops only after the link, so Get Started's own request is the one that
        // fails.
        server.stop();
        congrats.findViewById(R.id.get_start).performClick();
        assertTrue(Host.seen(congrats, "some error occurred please try again."));
        assertNull(Host.started(HomeActivity.class));
    }

    // My Cards, reached as the app goes after linking another card, and Congratulation's Link another card
    @Test
    public void myCardsListsTheLinkedCards() {
        CongratulationActivity congrats = linkVisa(logIn());
        Host.click(congrats.getWindow().getDecorView(), "Link another card");
        CardLinkActivity form = Host.next(congrats, CardLinkActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.skip_button).getVisibility());
        type(form, R.id.cc_edittext, "5555555555554444");
        type(form, R.id.ccfname, "John Smith");
        type(form, R.id.cczip, "90012");
        form.findViewById(R.id.ok_card_button).performClick();
        // A second card, linked from Congratulation's form, leads to Home and not to another
        // Congratulation.
        HomeActivity home = Host.next(form, HomeActivity.class);
        // rows gives -1 while the list is missing or hidden, so the wait holds until exactly two
        // rows are shown.
        ListView list = Host.await(() -> rows(home) == 2 ? (ListView) home.findViewById(R.id.cardlist) : null);
        assertNotNull(list);
        // The Mastercard, linked second, is the first row.
        assertRow(list, 0, "Master Card", "...4444", R.mipmap.mastercard);
        assertRow(list, 1, "Visa", "...1881", R.mipmap.visa);
    }

    // the empty view (its add button opens the card terms), and the network-error view offline
    @Test
    public void myCardsShowsTheEmptyViewAndOfflineTheNetworkError() {
        HomeActivity home = logIn();
        Host.next(home, CardPleaActivity.class);
        openMyCards(home);
        View empty = home.findViewById(R.id.empty_area);
        Host.await(() -> empty.getVisibility() == View.VISIBLE ? true : null);
        assertTrue(Host.shows(home, "You have no linked cards."));
        Host.click(home.getWindow().getDecorView(), "Add a card");
        Host.next(home, CardPleaActivity.class);
        // My Cards is opened again after the network is cut, so the list load runs offline.
        Host.noNetwork();
        openMyCards(home);
        assertTrue(home.findViewById(R.id.net_work_error).isShown());
        assertTrue(Host.shows(home, "Network Unavailable - Unable to Load"));
    }

    @Test
    public void renamingACardShowsTheNewNameAndAnEmptyNameGivesTheBrands() {
        HomeActivity home = myCardsWithVisa();
        rename(home, "Travel Card");
        assertEquals("Travel Card", Host.await(() -> name(home).equals("Travel Card") ? "Travel Card" : null));
        // An empty name sends the row back to the brand name, and the server stores "Visa" as the
        // card's name.
        rename(home, "");
        assertEquals("Visa", Host.await(() -> name(home).equals("Visa") ? "Visa" : null));
        assertEquals("Visa", server.cards(member).get(0).name);
    }

    @Test
    public void deletingACardAsksFirstAndYesRemovesIt() {
        HomeActivity home = myCardsWithVisa();
        swipeAndDelete(home);
        // Cancel closes the question and the server still holds the card.
        Host.click(Host.dialog("Cancel"), "Cancel");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.cards(member).size());
        swipeAndDelete(home);
        Host.click(Host.dialog("Yes"), "Yes");
        View empty = home.findViewById(R.id.empty_area);
        Host.await(() -> empty.getVisibility() == View.VISIBLE ? true : null);
        assertTrue(Host.shows(home, "Card deleted."));
        assertTrue(Host.shows(home, "You have no linked cards."));
        assertTrue(server.cards(member).isEmpty());
    }

    // a delete or a rename that gets no answer from the server leaves no spinner over the list
    @Test
    public void aFailedDeleteOrRenameTakesTheSpinnerAway() {
        HomeActivity home = myCardsWithVisa();
        server.stop();
        swipeAndDelete(home);
        Host.click(Host.dialog("Yes"), "Yes");
        // Both failures are checked through Host.dialogsGone once the server is down.
        assertTrue(Host.dialogsGone());
        rename(home, "Travel Card");
        assertTrue(Host.dialogsGone());
    }

    // ---------------------------------------------------------------- helpers

    /** Splash, then Login as a new member: the Home that follows. */
    private HomeActivity logIn() {
        // Each test has a new server, so the same e-mail can be registered again every time.
        member = server.addMember("ann@example.com", "ann", "secret1", "US");
        return Host.member("ann@example.com", "secret1");
    }

    /** Home's card terms, ticked and accepted: the link form. */
    private CardLinkActivity linkForm(HomeActivity home) {
        CardPleaActivity terms = Host.next(home, CardPleaActivity.class);
        terms.findViewById(R.id.check_terms_conditions).performClick();
        terms.findViewById(R.id.ok_card_button).performClick();
        return Host.next(terms, CardLinkActivity.class);
    }

    private CongratulationActivity linkVisa(HomeActivity home) {
        CardLinkActivity form = linkForm(home);
        type(form, R.id.cc_edittext, "4012888888881881");
        type(form, R.id.ccfname, "John Smith");
        type(form, R.id.cczip, "90012");
        form.findViewById(R.id.ok_card_button).performClick();
        return Host.next(form, CongratulationActivity.class);
    }

    /** A member with a linked Visa on My Cards (drawer "My Cards"). */
    private HomeActivity myCardsWithVisa() {
        CongratulationActivity congrats = linkVisa(logIn());
        congrats.findViewById(R.id.get_start).performClick();
        HomeActivity home = Host.next(congrats, HomeActivity.class);
        openMyCards(home);
        Host.await(() -> rows(home) == 1 ? true : null);
        return home;
    }

    private static void openMyCards(HomeActivity home) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Runs the drawer's My Cards item as if tapped; idleFor then moves the main looper's clock
        // 500 ms forward so delayed posts run.
        drawer.getMenu().performIdentifierAction(R.id.AddCC, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static int rows(HomeActivity home) {
        ListView list = home.findViewById(R.id.cardlist);
        // -1 for a missing or hidden list keeps it apart from a shown list with 0 rows.
        return list == null || !list.isShown() ? -1 : list.getChildCount();
    }

    private static String name(HomeActivity home) {
        ListView list = home.findViewById(R.id.cardlist);
        // Reads the first row only; every caller works with a single card.
        return ((TextView) list.getChildAt(0).findViewById(R.id.textViewType)).getText().toString();
    }

    private static void assertRow(ListView list, int row, String name, String last4, int icon) {
        View view = list.getChildAt(row);
        assertEquals(name, ((TextView) view.findViewById(R.id.textViewType)).getText().toString());
        assertEquals(last4, ((TextView) view.findViewById(R.id.textViewLast4)).getText().toString());
        ImageView image = view.findViewById(R.id.cardImageView);
        // The icon is checked by the resource id its drawable was made from.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private void rename(HomeActivity home, String name) {
        ListView list = home.findViewById(R.id.cardlist);
        list.getChildAt(0).findViewById(R.id.textViewType).performClick();
        // The edit dialog is found by its title string from the app's resources.
        View dialog = Host.dialog(home.getString(R.string.editcard_title));
        EditText field = dialog.findViewById(R.id.card_name);
        field.setText(name);
        dialog.findViewById(R.id.done).performClick();
    }

    private static void swipeAndDelete(HomeActivity home) {
        ListView list = home.findViewById(R.id.cardlist);
        View row = list.getChildAt(0);
        // The touch starts at the row's middle height, 20 px from its right edge, and moves 300 px
        // left in two 150 px steps. A down-up tap at the starting point follows, and callers then
        // answer the confirmation dialog.
        float y = row.getTop() + row.getHeight() / 2f, x = row.getWidth() - 20;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 150, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 300, y);
        touch(list, MotionEvent.ACTION_UP, x - 300, y);
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(ListView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event uses the same time for down and event time and no meta keys; it is recycled
        // once the list has handled it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Types text key by key at the end of the field. */
    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        for (char c : text.toCharArray()) {
            // One char per append, so text watchers see every keystroke, as they would for a user.
            field.getText().append(c);
        }
    }

    /** Deletes the field key by key, then types text. */
    private static void retype(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        while (field.length() > 0) {
            // Deletes from the end one char at a time, so the field's checks see each shorter
            // value and not just an empty field.
            field.getText().delete(field.length() - 1, field.length());
        }
        type(activity, id, text);
    }
}
