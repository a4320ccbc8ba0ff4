/*
 * Runs the nearby-merchants screens end to end under Robolectric against a local server started
 * for each test and stopped after it. Each test first reaches a loaded Home through nearby(), then
 * works the map, list rows, toolbar search or cuisine popup. The helpers read state back from
 * views, markers and dialogs, polling with Host.await until a condition holds. Place names are
 * resolved by ServerGeocoder, which asks the local server's geocoding endpoint over HTTP. That is
 * why stopping the server mid-test makes a city lookup fail.
 */
package com.teltelin.swagbuckslocal;

import static com.teltelin.swagbuckslocal.Host.await;
import static com.teltelin.swagbuckslocal.Host.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity;
import com.teltelin.swagbuckslocal.ui.home.adapters.LocationAdapter;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import localserver.LocalServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Merchants near me: the map and list, my location, search this area, city search, cuisines. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MerchantsTest.ServerGeocoder.class)
public class MerchantsTest {
    /**
     * The same shape that rows() builds: each name followed by '|', the last one included, in list
     * order.
     */
    static final String LA_VENUES = "Little Tokyo Sushi Bar|Grand Noodle House|Bunker Hill Grill|Olive Street Pizza|"
            + "Arts District Tacos|Echo Park Thai Kitchen|";
    static final String SF_VENUES = "Mission Burrito Co.|Market Street Deli|";
    /**
     * Used both as the device position for the My Location test and as the camera target for the
     * pan and city-search tests.
     */
    static final double SF_LAT = 37.7749, SF_LNG = -122.4194;
    /**
     * Set anew for each test in setUp and stopped in tearDown, so no server state carries between
     * tests.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
        // The venue rows' endless spinners would keep a free-running frame clock busy for ever.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeNamesTheAreaAndListsTheVenuesAroundTheDevice() {
        HomeActivity home = nearby();
        assertEquals("Los Angeles", title(home).trim());
        assertEquals(LA_VENUES, names(home));
    }

    @Test
    public void mapShowsABadgePerVenueAndTheTappedVenuesCard() {
        HomeActivity home = nearby();
        // the map still shows the venues after the Offers tab
        offersTabAndBack(home);
        GoogleMap map = map(home);
        // Polls until exactly one badge is visible (the cluster of all six venues), then returns
        // that one-element list.
        List<Marker> shown = await(5000, () -> visible(map).size() == 1 ? visible(map) : null);
        map.clickMarker(shown.get(0)); // the cluster of all six zooms in and parts
        // at() compares coordinates with exact equality, so these literals must match the venue's
        // stored position exactly.
        Marker pizza = await(5000, () -> at(visible(map), 34.0480, -118.2560));
        // After the cluster parts, all six venues have their own visible badge.
        assertEquals(6, visible(map).size());
        map.clickMarker(pizza);
        assertEquals(true, await(2000, () -> Host.shows(home, "Olive Street Pizza") ? true : null));
        // A tap on empty map away from any venue should dismiss the card, so the second wait
        // succeeds once the name is gone.
        map.clickMap(new LatLng(34.0, -118.3));
        assertEquals(true, await(2000, () -> Host.shows(home, "Olive Street Pizza") ? null : true));
    }

    @Test
    public void theMapKeepsAPlaceForEachVenue() {
        GoogleMap map = map(nearby());
        // One pair per venue; all six must have a marker, hidden or shown, since getMarkers() is
        // read without the visible() filter.
        double[][] venues = {{34.0500, -118.2400}, {34.0561, -118.2390}, {34.0555, -118.2500},
                {34.0480, -118.2560}, {34.0410, -118.2330}, {34.0780, -118.2600}};
        for (double[] venue : venues) {
            assertNotNull(at(map.getMarkers(), venue[0], venue[1]));
        }
    }

    @Test
    public void aCardSeenBeforeATabChangeShowsItsVenueAfterIt() {
        HomeActivity home = nearby();
        // The map is read twice because the tab round trip may rebuild it; each tap uses the map
        // current at that moment.
        GoogleMap before = map(home);
        tapPizza(before);
        assertEquals(true, await(2000, () -> Host.shows(home, "Olive Street Pizza") ? true : null));
        offersTabAndBack(home);
        GoogleMap map = map(home);
        tapPizza(map);
        // The check reads the card list (ListRecycle), not the whole screen, so a stale card
        // elsewhere would not satisfy it.
        View cards = home.findViewById(R.id.ListRecycle);
        assertEquals(true, await(2000, () -> Host.texts(cards).contains("Olive Street Pizza") ? true : null));
    }

    @Test
    public void swipingToTheNextCardKeepsTheLastVenuesBadge() {
        HomeActivity home = nearby();
        GoogleMap map = map(home);
        tapPizza(map);
        assertEquals(true, await(2000, () -> Host.shows(home, "Olive Street Pizza") ? true : null));
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(4);
        // A supplier that never yields a value, used only to let the pager's page change settle
        // before the badge check.
        await(1000, () -> null);
        // Index 3 of LA_VENUES is Olive Street Pizza, whose badge sits at these coordinates.
        assertNotNull(at(visible(map), 34.0480, -118.2560));
    }

    @Test
    public void aVenueTappedAfterANewSearchShowsItsCard() {
        HomeActivity home = nearby();
        GoogleMap map = map(home);
        tapPizza(map);
        assertEquals(true, await(2000, () -> Host.shows(home, "Olive Street Pizza") ? true : null));
        Host.position(SF_LAT, SF_LNG);
        map.clickMyLocationButton();
        // Waits until the list holds the two San Francisco venues, so the marker search below runs
        // against the new results.
        await(() -> names(home).equals(SF_VENUES) ? true : null);
        map.clickMarker(await(5000, () -> at(visible(map), 37.7599, -122.4148)));
        View cards = home.findViewById(R.id.ListRecycle);
        assertEquals(true, await(2000, () -> Host.texts(cards).contains("Mission Burrito Co.") ? true : null));
    }

    @Test
    public void listRowsShowEachVenueWithoutHeartsForGuests() {
        HomeActivity home = nearby();
        RecyclerView list = list(home);
        // Child 0 is the first laid-out row, so the expected values belong to the first name in
        // LA_VENUES.
        View row = list.getChildAt(0);
        assertEquals("Little Tokyo Sushi Bar", text(row, R.id.textViewName));
        assertEquals("Japanese", text(row, R.id.textViewCat));
        assertEquals("0.3 mi", text(row, R.id.textViewDist));
        assertEquals(View.GONE, row.findViewById(R.id.fav_part).getVisibility());
        // the List tab also readies the Offers page, whose call a guest makes without a venue token
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        // A null result means no LoginActivity start was seen within 2 s, so the guest is not
        // pushed to log in.
        assertNull(await(2000, () -> Host.started(LoginActivity.class)));
    }

    @Test
    public void aRecycledRowKeepsNoPriceOrPhotoOfItsLastVenue() {
        RecyclerView list = list(nearby());
        LocationAdapter adapter = (LocationAdapter) list.getAdapter();
        // A fresh holder of view type 0 is bound outside the RecyclerView, so the test controls
        // exactly which venues it shows.
        LocationAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        ImageView photo = row.itemView.findViewById(R.id.imageViewVenue);
        // The photo loads asynchronously, so this polls until a drawable is set.
        assertNotNull(await(() -> photo.getDrawable()));
        assertEquals("$", text(row.itemView, R.id.textViewPriceRange3));
        // a venue with no price range and no photo
        Result stand = new Result();
        stand.setName("Corner Stand");
        // Only the fields the row binding reads are filled; price range and photo are left unset
        // on purpose.
        stand.setvStatus("CLOSED");
        stand.setAcceptedCards(new ArrayList<>());
        stand.setBookmarked(false);
        stand.setRating(4.0);
        stand.setDistance(0.5);
        adapter.setData(Collections.singletonList(stand));
        adapter.notifyDataSetChanged();
        adapter.bindViewHolder(row, 0);
        // Both price fields are concatenated, so the check fails if either keeps text from the
        // earlier venue.
        assertEquals("", text(row.itemView, R.id.textViewPriceRange1) + text(row.itemView, R.id.textViewPriceRange3));
        // Expecting null after the full 500 ms checks that no late load of the old photo lands in
        // the recycled view.
        assertNull(await(500, () -> photo.getDrawable()));
    }

    @Test
    public void eachRowTellsItsCashBackAndWhenItEndsOrThatItIsClosed() {
        // A Monday at 4 pm in Los Angeles.
        server.setClock(Clock.fixed(ZonedDateTime.of(2026, 12, 14, 16, 0, 0, 0, ZoneId.of("America/Los_Angeles")).toInstant(),
                ZoneId.of("UTC")));
        HomeActivity home = nearby();
        assertEquals("Little Tokyo Sushi Bar CASH BACK|Grand Noodle House 6:00 PM|Bunker Hill Grill CASH BACK|"
                + "Olive Street Pizza 5:00 PM|Arts District Tacos CASH BACK|Echo Park Thai Kitchen CLOSED|", statuses(home));
        // the window's 10%, not the default 6%, in the row and, once the list has shown it, in the details
        RecyclerView.ViewHolder pizza = list(home).getAdapter().createViewHolder(list(home), 0);
        // Position 3 is Olive Street Pizza, whose 5:00 PM window appears in the expected statuses
        // above.
        list(home).getAdapter().bindViewHolder(pizza, 3);
        assertEquals("10%", text(pizza.itemView, R.id.textViewSB));
        pizza.itemView.findViewById(R.id.main).performClick();
        // The details screen opened from Home by the row's click must show the same 10%.
        assertTrue(Host.shows(next(home, MerchantdetailsActivity.class), "10%"));
    }

    @Test
    public void myLocationButtonReloadsAroundWhereTheDeviceIsNow() {
        HomeActivity home = nearby();
        Host.position(SF_LAT, SF_LNG);
        map(home).clickMyLocationButton();
        assertEquals(SF_VENUES, await(() -> names(home).equals(SF_VENUES) ? names(home) : null));
        assertEquals("San Francisco", title(home).trim());
    }

    @Test
    public void searchThisAreaReloadsAroundThePannedMap() {
        HomeActivity home = nearby();
        // dragCamera stands in for a user pan to San Francisco at zoom 12, without reloading
        // anything by itself.
        map(home).dragCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(SF_LAT, SF_LNG), 12));
        await(500, () -> null);
        // Only the refresh button triggers the reload around the panned camera.
        home.findViewById(R.id.refresh).performClick();
        assertEquals(SF_VENUES, await(() -> names(home).equals(SF_VENUES) ? names(home) : null));
    }

    @Test
    public void aUsCityMovesThereAndJoinsTheSearchHistory() {
        HomeActivity home = nearby();
        search(home).setQuery("San Francisco", true);
        assertEquals(SF_VENUES, await(() -> names(home).equals(SF_VENUES) ? names(home) : null));
        assertEquals("San Francisco", title(home));
        LatLng camera = map(home).getCameraPosition().target;
        // A 0.1-degree tolerance, because the geocoded centre need not equal SF_LAT and SF_LNG
        // exactly.
        assertTrue(Math.abs(camera.latitude - SF_LAT) < 0.1 && Math.abs(camera.longitude - SF_LNG) < 0.1);

        SearchView.SearchAutoComplete box = search(home).findViewById(R.id.search_src_text);
        // Focus makes the box's suggestion adapter available.
        box.requestFocus();
        ListAdapter suggestions = box.getAdapter();
        // Item 0 is the fixed Current Location entry; the city just searched follows at index 1.
        assertEquals("Current Location", suggestions.getItem(0));
        assertEquals("San Francisco", ((String) suggestions.getItem(1)).trim());
    }

    @Test
    public void aCityOutsideTheUsIsNotFound() {
        HomeActivity home = nearby();
        search(home).setQuery("London, UK", true);
        assertTrue(Host.seen(home, "Oops, we were unable to find this city. Please try another city."));
        // A failed lookup must leave the earlier Los Angeles results in place.
        assertEquals(LA_VENUES, names(home));
    }

    @Test
    public void aCityLookupThatCannotReachTheServerSaysSoAndClosesTheSpinner() {
        HomeActivity home = nearby();
        // With the server down, ServerGeocoder's HTTP request fails with an IOException, which the
        // screen must turn into the not-found message.
        server.stop();
        search(home).setQuery("San Francisco", true);
        assertTrue(Host.seen(home, "Oops, we were unable to find this city. Please try another city."));
        // The progress dialog opened for the lookup must be dismissed on the failure path too.
        assertTrue(Host.dialogsGone());
    }

    @Test
    @Config(shadows = NoCountryGeocoder.class)
    public void aPlaceWithoutACountryIsNotFound() {
        HomeActivity home = nearby();
        search(home).setQuery("Sargasso Sea", true);
        assertTrue(Host.seen(home, "Oops, we were unable to find this city. Please try another city."));
    }

    @Test
    public void aCityWithoutVenuesShowsNoOffersOnTheMap() {
        HomeActivity home = nearby();
        search(home).setQuery("New York", true);
        assertTrue(Host.seen(home, home.getString(R.string.map_no_offers)));
    }

    @Test
    public void oneCuisineLeavesOnlyItsVenues() {
        HomeActivity home = nearby();
        ListView choices = cuisines(home);
        // The label must match the checkbox text exactly, count in parentheses included.
        row(choices, "Chinese(1)").performClick();
        dialogOf(choices).findViewById(R.id.ok).performClick();
        String chinese = "Grand Noodle House|";
        assertEquals(chinese, await(() -> names(home).equals(chinese) ? names(home) : null));
    }

    @Test
    public void cuisinesThatFailToLoadTakeTheSpinnerDown() {
        HomeActivity home = nearby();
        // Checked before the server stops, so the later check shows the failed cuisine load left
        // no dialog behind.
        assertTrue(Host.dialogsGone());
        server.stop();
        home.findViewById(R.id.cuisine_btn).performClick();
        assertTrue(Host.dialogsGone());
    }

    @Test
    public void resetThenOkAsksForAnOption() {
        HomeActivity home = nearby();
        ListView choices = cuisines(home);
        // ALL is ticked first, so the reset has a selection to clear.
        row(choices, "ALL").performClick();
        dialogOf(choices).findViewById(R.id.reset).performClick();
        dialogOf(choices).findViewById(R.id.ok).performClick();
        assertEquals("Please select any option", ShadowToast.getTextOfLatestToast());
        // With nothing selected, OK shows the toast and the popup stays open.
        assertTrue(dialogOf(choices).isShowing());
    }

    // ------------------------------------------------------------------ helpers

    /** To the Offers tab and back to the Map tab. */
    private static void offersTabAndBack(HomeActivity home) {
        ViewPager tabs = home.findViewById(R.id.viewpager);
        // Passing false switches the page without smooth scrolling, so each 500 ms wait starts
        // from the new page.
        tabs.setCurrentItem(2, false);
        await(500, () -> null);
        tabs.setCurrentItem(0, false);
        await(500, () -> null);
    }

    /** Taps the map's cluster of all six venues, then the badge of Olive Street Pizza it parts into. */
    private static void tapPizza(GoogleMap map) {
        // The lone visible marker is the cluster; clicking it zooms in until the six badges part.
        map.clickMarker(await(5000, () -> visible(map).size() == 1 ? visible(map).get(0) : null));
        map.clickMarker(await(5000, () -> at(visible(map), 34.0480, -118.2560)));
    }

    /** A guest from the app's start: Splash, Login, Skip, Home, once the device has a fix and the venues came. */
    static HomeActivity nearby() {
        return loaded(Host.guest());
    }

    /** Home once the device's fix has come and the list holds the venues around it. */
    static HomeActivity loaded(HomeActivity home) {
        // The fix must come first; the venue request is only expected after the device has a
        // position.
        Host.fix();
        // Polls until the list exists, has an adapter and holds at least one venue.
        await(() -> list(home) != null && list(home).getAdapter() != null
                && list(home).getAdapter().getItemCount() > 0 ? true : null);
        // A further pause after the first items arrive, so the list and map finish settling before
        // the test reads them.
        await(300, () -> null);
        return home;
    }

    static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.merchant_list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The names the list's rows show, in order. */
    static String names(HomeActivity home) {
        return rows(home, false);
    }

    private static String statuses(HomeActivity home) {
        return rows(home, true);
    }

    private static String rows(HomeActivity home, boolean withStatus) {
        RecyclerView list = list(home);
        StringBuilder rows = new StringBuilder();
        // Each position is bound into a fresh holder rather than read from laid-out children. That
        // way venues scrolled off screen are counted too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            rows.append(text(row.itemView, R.id.textViewName))
                    .append(withStatus ? " " + text(row.itemView, R.id.textViewVenueTiming) : "").append('|');
        }
        return rows.toString();
    }

    /** The map on the Map page, whose own fragments hold it. */
    static GoogleMap map(HomeActivity home) {
        // A one-element array lets the lambda store the map; map[0] stays null unless getMapAsync
        // has called back before the return.
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            // The map fragment sits one level down, inside a page fragment's child manager, never
            // directly in the activity's.
            for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
                if (fragment instanceof SupportMapFragment) {
                    ((SupportMapFragment) fragment).getMapAsync(m -> map[0] = m);
                }
            }
        }
        return map[0];
    }

    static List<Marker> visible(GoogleMap map) {
        List<Marker> visible = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            // Markers without an icon are skipped along with hidden ones.
            if (marker.isVisible() && marker.getIcon() != null) {
                visible.add(marker);
            }
        }
        return visible;
    }

    private static Marker at(List<Marker> markers, double lat, double lng) {
        for (Marker marker : markers) {
            // Exact double comparison; returns the first match, or null so that an enclosing await
            // keeps polling.
            if (marker.getPosition().latitude == lat && marker.getPosition().longitude == lng) {
                return marker;
            }
        }
        return null;
    }

    /** The toolbar's search box, opened. */
    private static SearchView search(HomeActivity home) {
        MenuItem item = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        // The search view only exists once the action item is expanded; setQuery on it then
        // submits.
        item.expandActionView();
        return (SearchView) item.getActionView();
    }

    /** Taps the cuisine button and returns the choices the popup shows. */
    private static ListView cuisines(HomeActivity home) {
        home.findViewById(R.id.cuisine_btn).performClick();
        return await(() -> {
            for (Dialog dialog : Host.dialogs()) {
                // Only a showing dialog that contains the cuisine list counts.
                if (dialog.isShowing() && dialog.findViewById(R.id.cuisine_list) != null) {
                    ListView list = dialog.findViewById(R.id.cuisine_list);
                    // Waits for laid-out rows, since row() reads children and not the adapter.
                    return list.getChildCount() > 0 ? list : null;
                }
            }
            return null;
        });
    }

    private static Dialog dialogOf(ListView choices) {
        for (Dialog dialog : Host.dialogs()) {
            // Identity comparison finds the dialog that owns this exact ListView.
            if (dialog.findViewById(R.id.cuisine_list) == choices) {
                return dialog;
            }
        }
        throw new AssertionError("no cuisine popup");
    }

    private static View row(ListView choices, String label) {
        for (int i = 0; i < choices.getChildCount(); i++) {
            View row = choices.getChildAt(i);
            if (((CheckBox) row.findViewById(R.id.check)).getText().toString().equals(label)) {
                // Returns the row's item view, the part whose click toggles the choice, not the
                // checkbox itself.
                return row.findViewById(R.id.item);
            }
        }
        throw new AssertionError("no choice " + label);
    }

    /** The phone's geocoder finding every name as a place in no country, as a sea. */
    @Implements(Geocoder.class)
    public static class NoCountryGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int maxResults) {
            // No address is returned for a position, so the title cannot come from reverse
            // geocoding here.
            return new ArrayList<>();
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // No country code is set, so the caller sees a place with coordinates but no country.
            Address sea = new Address(Locale.getDefault());
            sea.setLatitude(28.0);
            sea.setLongitude(-66.0);
            return Collections.singletonList(sea);
        }
    }

    /**
     * The phone's geocoder: place names are answered by the server's geocoding API (Robolectric's
     * own waits for a backend it lacks); positions get no address, as Robolectric answers them.
     */
    @Implements(Geocoder.class)
    public static class ServerGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int maxResults) {
            return new ArrayList<>();
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) throws IOException {
            // The name is URL-encoded as UTF-8, so a query such as "London, UK" keeps its comma
            // and space intact in the address parameter.
            String url = Configuration.url("https://maps.googleapis.com/maps/api/geocode/json?address="
                    + URLEncoder.encode(name, "UTF-8"));
            // An unreachable server fails here with an IOException that goes straight to the
            // caller.
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter makes the Scanner return the whole response body as one token.
                JSONArray results = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                        .getJSONArray("results");
                List<Address> found = new ArrayList<>();
                // Stops at maxResults even when the response holds more results.
                for (int i = 0; i < results.length() && i < maxResults; i++) {
                    JSONObject result = results.getJSONObject(i);
                    JSONObject at = result.getJSONObject("geometry").getJSONObject("location");
                    Address address = new Address(Locale.getDefault());
                    address.setLatitude(at.getDouble("lat"));
                    address.setLongitude(at.getDouble("lng"));
                    JSONArray parts = result.getJSONArray("address_components");
                    for (int j = 0; j < parts.length(); j++) {
                        // Matching the quoted "country" against the types array's JSON text avoids
                        // hitting a longer type name that merely contains the word.
                        if (parts.getJSONObject(j).getJSONArray("types").toString().contains("\"country\"")) {
                            // If several components carry the country type, the last one's short
                            // name wins.
                            address.setCountryCode(parts.getJSONObject(j).getString("short_name"));
                        }
                    }
                    found.add(address);
                }
                return found;
            } catch (JSONException e) {
                // Malformed JSON is wrapped as an IOException, so the caller sees the same failure
                // as when the server cannot be reached.
                throw new IOException(e);
            }
        }
    }
}
