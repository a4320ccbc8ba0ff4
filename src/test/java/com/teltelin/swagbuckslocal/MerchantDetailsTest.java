/*
 * Robolectric tests drive a merchant's details screen and its actions against the LocalServer that
 * Host.start points the app at. Each test reaches Home in one of two ways: as the nearby guest
 * from MerchantsTest, or as a member through memberHome, which can link a card first. From a list
 * row or a map card, a test opens a venue and then checks one of three things: shown text, the
 * intent the app starts, or what the server kept, such as bookmarks and cards. Server answers
 * arrive on other threads, so the helpers poll through Host.await, which also moves the paused
 * looper clock on.
 */
package com.teltelin.swagbuckslocal;

import static com.teltelin.swagbuckslocal.Host.await;
import static com.teltelin.swagbuckslocal.Host.next;
import static com.teltelin.swagbuckslocal.MerchantsTest.list;
import static com.teltelin.swagbuckslocal.MerchantsTest.loaded;
import static com.teltelin.swagbuckslocal.MerchantsTest.nearby;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** A merchant's details and its actions, favourites, activated offers and the venue token. */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailsTest {
    /**
     * The same id keys the member's bookmarks on the server and the venue's menu path.
     */
    static final int SUSHI = 106; // the nearest venue, the list's first row
    private LocalServer server;
    /**
     * Set by memberHome and read by bookmarked and linkCard, so those helpers only hold after
     * memberHome has run.
     */
    private int member;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
        // With frames paused, choreographer work runs only as the main looper's clock is moved on,
        // so layout and animations follow the helpers' idling.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Stopping the server after each test leaves the next test's Host.start a fresh instance.
        server.stop();
    }

    @Test
    public void aListRowOpensTheVenuesDetails() {
        // Every text below comes from the first row's venue, the one handed to the details screen.
        MerchantdetailsActivity details = details(nearby());
        assertTrue(Host.shows(details, "Little Tokyo Sushi Bar"));
        assertTrue(Host.shows(details, "118 Japanese Village Plaza"));
        assertTrue(Host.shows(details, "Los Angeles, CA 90012"));
        assertTrue(Host.shows(details, "11:30 AM - 10:00 PM"));
        assertTrue(Host.shows(details, "5%"));
        assertTrue(Host.shows(details, "Activate before your visit; omakase excluded."));
    }

    @Test
    public void aMapCardOpensTheVenuesDetails() {
        HomeActivity home = nearby();
        // The badge at latitude 34.0410 is the tacos venue. The card gets a real finger down and
        // up rather than performClick.
        tap(cardOnMap(home, 34.0410).findViewById(R.id.main));
        MerchantdetailsActivity details = next(home, MerchantdetailsActivity.class);
        assertTrue(Host.shows(details, "Arts District Tacos"));
    }

    @Test
    public void aMapCardShowsTheVenuesOffers() {
        // The badge at 34.0500 is the sushi venue, whose offer terms also show in its details.
        View card = cardOnMap(nearby(), 34.0500);
        assertTrue(Host.texts(card).contains("Activate before your visit; omakase excluded."));
    }

    @Test
    public void aVenueWithoutCategoriesHidesThatRowAndShowsTheRest() {
        row(nearby(), 0).findViewById(R.id.main).performClick();
        // Taking the intent without starting it lets the test change the serialized venue in its
        // "Item" extra before the screen reads it.
        Intent intent = Host.nextIntent(MerchantdetailsActivity.class);
        Result venue = (Result) intent.getSerializableExtra("Item");
        venue.setCategories(null);
        MerchantdetailsActivity details = Robolectric.buildActivity(MerchantdetailsActivity.class,
                intent.putExtra("Item", venue)).setup().get();
        // Only the categories row hides; the venue's other rows, such as its ambience "Intimate,
        // Classy", still show.
        assertEquals(View.GONE, details.findViewById(R.id.textViewCategoriesLabelDialog).getVisibility());
        assertTrue(Host.shows(details, "Intimate, Classy"));
    }

    @Test
    public void callDialsTheVenuesNumber() {
        MerchantdetailsActivity details = details(nearby());
        details.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the venue's phone number as a tel: URI.
        assertEquals("tel:(213) 555-0106", dial.getData().toString());
    }

    @Test
    public void directionsOpenTheMapsAppAtTheVenue() {
        MerchantdetailsActivity details = details(nearby());
        details.findViewById(R.id.direction).performClick();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The geo URI holds the venue's coordinates, with its name and street as the query.
        assertEquals("geo:34.05,-118.24?q=Little Tokyo Sushi Bar,+118 Japanese Village Plaza", view.getData().toString());
    }

    @Test
    public void seeMenuOpensTheVenuesMenuPage() {
        MerchantdetailsActivity details = details(nearby());
        details.findViewById(R.id.textViewMenuLink).performClick();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The menu link resolves to the local server's address, since Host.start points every
        // outside host there.
        assertEquals(server.url() + "/venues/" + SUSHI + "/menu", view.getDataString());
    }

    @Test
    public void anOffersFinePrintExpandsAndCollapses() {
        MerchantdetailsActivity details = details(nearby());
        ExpandableTextView finePrint = details.findViewById(R.id.finepath);
        details.findViewById(R.id.terms_txt).performClick();
        // Idling a second lets the expand animation finish before its state is read.
        await(1000, () -> null);
        assertTrue(finePrint.isExpanded());
        // The arrow, not the terms text, is what collapses the fine print.
        details.findViewById(R.id.arrow).performClick();
        await(1000, () -> null);
        assertTrue(!finePrint.isExpanded());
    }

    @Test
    public void favouritingWithoutALinkedCardIsRefused() {
        HomeActivity home = memberHome(false);
        row(home, 0).findViewById(R.id.fav_part).performClick();
        assertTrue(Host.shows(home, "You must have at least 1 credit card linked to favorite a merchant"));
        // The refusal happens before any call, so the server holds no bookmark for the member.
        assertEquals(Collections.emptySet(), server.bookmarks(member));
    }

    @Test
    public void aFavouriteShowsItsHeartInListCardAndDetailsAndTheServerKeepsIt() {
        HomeActivity home = memberHome(true);
        row(home, 0).findViewById(R.id.fav_part).performClick();
        // bookmarked gives null while the set is empty, so await keeps polling until the bookmark
        // lands or 10 s pass. Only SUSHI, the first row's venue, is expected.
        assertEquals(Collections.singleton(SUSHI), await(10000, () -> bookmarked()));
        // The row's heart updates only after the server's answer, hence the polling check.
        assertTrue(eventually(() -> heart(row(home, 0))));
        assertTrue(heart(cardOnMap(home, 34.0500)));
        MerchantdetailsActivity details = details(home);
        assertTrue(heart(details.getWindow().getDecorView()));
    }

    @Test
    public void unfavouritingInTheDetailsClearsTheBookmark() {
        HomeActivity home = memberHome(true);
        row(home, 0).findViewById(R.id.fav_part).performClick();
        assertEquals(Collections.singleton(SUSHI), await(10000, () -> bookmarked()));
        MerchantdetailsActivity details = details(home);
        details.findViewById(R.id.fav_area).performClick();
        // Here await gets the empty set itself once it is empty (non-null, so polling stops) and
        // null before that, so the assertion compares against the empty set.
        assertEquals(Collections.emptySet(), await(5000, () -> server.bookmarks(member).isEmpty() ? server.bookmarks(member) : null));
        assertTrue(eventually(() -> !heart(details.getWindow().getDecorView())));
        assertTrue(eventually(() -> !heart(row(home, 0))));
    }

    @Test
    public void anExpiredVenueTokenIsFetchedAgainAndTheFavouriteGoesThrough() {
        HomeActivity home = memberHome(true);
        // Expiring the tokens makes the favourite's first call fail, and the bookmark can only
        // land if the app fetches a new venue token and tries again.
        server.expireAccessTokens();
        row(home, 0).findViewById(R.id.fav_part).performClick();
        assertEquals(Collections.singleton(SUSHI), await(10000, () -> bookmarked()));
    }

    @Test
    public void theOffersTabListsTheMembersActivatedOffers() {
        HomeActivity home = memberHome(true);
        // The offer is activated on the server only; the app learns of it when the offers tab
        // loads.
        server.activateOffer(member, 1031);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The tab's list counts as ready once it shows with exactly one row, the single activated
        // offer.
        RecyclerView offers = await(10000, () -> {
            RecyclerView list = home.findViewById(R.id.recycler_view);
            return list != null && list.isShown() && list.getChildCount() == 1 ? list : null;
        });
        assertEquals("7%", ((TextView) offers.getChildAt(0).findViewById(R.id.text_percent)).getText().toString());
    }

    @Test
    public void theOffersTabLeftBeforeItsAnswersComeStillListsTheOffersLater() {
        HomeActivity home = memberHome(true);
        server.activateOffer(member, 1031);
        server.expireAccessTokens();
        ViewPager tabs = home.findViewById(R.id.viewpager);
        // left while its list is on the way
        tabs.setCurrentItem(2, false);
        tabs.setCurrentItem(0, false);
        await(1000, () -> null);
        // left once the expired token's answer came, while a new token is on the way
        tabs.setCurrentItem(2, false);
        // Waiting until no dialog shows, the spinner among them, marks that the expired token's
        // answer came.
        Host.dialogsGone();
        tabs.setCurrentItem(0, false);
        await(1000, () -> null);
        // Whatever answers arrived while the tab was away, returning to it must still list the one
        // offer.
        tabs.setCurrentItem(2, false);
        RecyclerView offers = await(10000, () -> {
            RecyclerView list = home.findViewById(R.id.recycler_view);
            return list != null && list.isShown() && list.getChildCount() == 1 ? list : null;
        });
        assertEquals("7%", ((TextView) offers.getChildAt(0).findViewById(R.id.text_percent)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    private static boolean eventually(java.util.function.Supplier<Boolean> check) {
        // Maps the boolean check onto await's non-null rule: false becomes null and keeps polling
        // for up to 2 s, and the result tells whether true was ever seen.
        return await(2000, () -> check.get() ? true : null) != null;
    }

    /** Whether the view's heart (the red badge on its picture) shows. */
    private static boolean heart(View view) {
        // The badge exists in rows, map cards and details alike, so one lookup serves all three.
        return view.findViewById(R.id.image_fav).getVisibility() == View.VISIBLE;
    }

    private Set<Integer> bookmarked() {
        // Null while empty, so await keeps polling; a non-empty set stops it.
        return server.bookmarks(member).isEmpty() ? null : server.bookmarks(member);
    }

    /** Taps the list's first row and follows it to the details. */
    private static MerchantdetailsActivity details(HomeActivity home) {
        row(home, 0).findViewById(R.id.main).performClick();
        // next waits for the app to start the details screen, then builds it from that intent.
        return next(home, MerchantdetailsActivity.class);
    }

    /** The list's row at index, once laid out. */
    private static View row(HomeActivity home, int index) {
        return await(2000, () -> {
            // The holder is null until the list has laid out that position, which the looper turns
            // in await bring about.
            RecyclerView.ViewHolder row = list(home).findViewHolderForAdapterPosition(index);
            return row == null ? null : row.itemView;
        });
    }

    /**
     * Taps the map's cluster, the topmost marker, then the badge it parts into at that latitude, and returns
     * the card it shows.
     */
    private static View cardOnMap(HomeActivity home, double lat) {
        GoogleMap map = MerchantsTest.map(home);
        // Waits until the map holds more than one marker, then takes the last visible one, since
        // reduce keeps only its later argument.
        Marker cluster = await(5000, () -> map.getMarkers().size() > 1
                ? MerchantsTest.visible(map).stream().reduce((below, top) -> top).orElse(null) : null);
        // The markers present before the click let the badges the cluster parts into be told apart
        // as new ones.
        List<Marker> before = map.getMarkers();
        map.clickMarker(cluster);
        map.clickMarker(await(5000, () -> {
            for (Marker marker : map.getMarkers()) {
                // The latitude is compared exactly, so lat must equal the venue's stored
                // coordinate, as 34.0500 and 34.0410 do.
                if (!before.contains(marker) && marker.isVisible() && marker.getPosition().latitude == lat) {
                    return marker;
                }
            }
            return null;
        }));
        return await(2000, () -> {
            View shown = shownCard(home);
            return shown != null && shown.isShown() ? shown : null;
        });
    }

    /** The map card the pager shows now. */
    private static View shownCard(HomeActivity home) {
        ViewPager cards = home.findViewById(R.id.pager);
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            // A card whose left edge, less the pager's scroll, is 0 is the one in view; with
            // scrollX 720, the card at left 720 qualifies.
            if (card.getLeft() - cards.getScrollX() == 0) {
                return card;
            }
        }
        return null;
    }

    /** A finger down and up on the view, without moving. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events are at (10, 10) and 50 ms apart, so the view sees a tap and not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * A member from the app's start: Splash, Login with their e-mail and password, Home once the venues
     * came. With a card, the member has linked one before this session, as the card-list call then tells.
     */
    private HomeActivity memberHome(boolean withCard) {
        // addMember gives the member's id, kept for the bookmark and card checks.
        member = server.addMember("amy@example.com", "amy", "secret12", "US");
        Host.logIn(Host.loginScreen(), "amy@example.com", "secret12");
        // Taking Home's intent without building the screen lets the card be linked before Home
        // asks for the card list.
        Intent home = Host.nextIntent(HomeActivity.class);
        if (withCard) {
            linkCard(Host.prefs().getString("__TOKEN", ""));
        }
        // loaded holds Home back until its venues came.
        return loaded(Robolectric.buildActivity(HomeActivity.class, home).setup().get());
    }

    /** Links a card to the session's member through the rewards API, signed as the app signs it. */
    private void linkCard(String token) {
        String cardId = "5001";
        // The sig is the hex MD5 of SECRET_KEY followed by the card id, the form the rewards API
        // checks.
        String body = "token=" + token + "&cardid=" + cardId + "&last4=4242&type=VISA&expmonth=12&expyear=2030&sig="
                + md5(Configuration.SECRET_KEY + cardId);
        try {
            Host.post(Configuration.url("https://api.service.example/?cmd=apm-20&appid=17&appversion=2"), body);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Exactly one card on the server shows that the signed request was accepted.
        assertEquals(1, server.cards(member).size());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Masking with 0xff makes each byte 0 to 255, so %02x gives two digits: the byte
                // -1 becomes "ff" and 10 becomes "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must provide, so this only turns the checked
            // exception into a test failure.
            throw new AssertionError(e);
        }
    }
}
