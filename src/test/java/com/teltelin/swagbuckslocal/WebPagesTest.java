/*
 * Robolectric tests of the pages Home shows in its WebView from the drawer, and of Invite Friends,
 * run against a LocalServer started fresh per test with one member who is already logged in
 * through HomeTest.member. open taps a drawer item and returns the WebView. assertPage checks the
 * last loaded URL, the _appid and User-Agent headers, the session cookie for http URLs and the
 * toolbar title. The WebView's client is driven directly with fake requests from request. History
 * and Back are checked through Robolectric's WebView shadow.
 */
package com.teltelin.swagbuckslocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.ui.home.HomeActivity;
import com.teltelin.swagbuckslocal.ui.invitefriends.InviteFriendsActivity;

import java.util.Collections;
import java.util.Map;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephony;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private LocalServer server;
    private int memberId;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = Host.start();
        // The id addMember returns is the rb value in the referral link that
        // inviteFriendsSendsReferralLink expects.
        memberId = server.addMember("ann@example.com", "ann", "secret1", "US");
        home = HomeTest.member("ann@example.com");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Redeem loads the rewards store with the session cookie and the app's headers; links keep them, but a link
     * to another host gets no cookie; Back goes back in the page first.
     */
    @Test
    public void redeemLoadsStoreAndBackStepsThroughPage() {
        WebView web = open(R.id.Rewards);
        // The store URL carries responsive=yes, as the account summary URL does.
        String url = server.url() + "/rewards-store?responsive=yes";
        assertPage(web, url, "YOUR_APP_ID", "Redeem SB");
        // The member follows a link in the store.
        String link = server.url() + "/rewards-store/item/7";
        // Calling the client directly stands in for a tap on a link in the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(link));
        assertPage(web, link, "YOUR_APP_ID", "Redeem SB");
        leaveForAnotherHost(web);
        // Two history entries make the WebView able to go back, so the first Back steps back in
        // the page (one goBack) and keeps the WebView shown; the second Back, with no entry left
        // behind it, removes the page fragment from frame_view.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(link);
        home.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(web.isShown());
        home.onBackPressed();
        // Idling lets the fragment removal commit before findFragmentById is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frame_view));
    }

    /** Activity loads the account summary the same way, and Back goes back in the page first. */
    @Test
    public void activityLoadsAccountSummary() {
        WebView web = open(R.id.Accounts);
        String url = server.url() + "/account/summary?responsive=yes";
        // The Activity page expects its own _appid value, not the store's.
        assertPage(web, url, "17", "Activity");
        leaveForAnotherHost(web);
        shadowOf(web).pushEntryToHistory(url);
        // The second entry differs only by &page=2, which is enough for one step back.
        shadowOf(web).pushEntryToHistory(url + "&page=2");
        home.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(web.isShown());
    }

    /** Help loads the help site, and its links, with the app's headers, Terms and Privacy the app's own pages; Back returns to the map. */
    @Test
    public void helpTermsAndPrivacyPages() {
        WebView help = open(R.id.help);
        // The help site is loaded from the server root, with no path.
        assertPage(help, server.url(), "APP_ID_PLACEHOLDER", "Help Center");
        String article = server.url() + "/articles/12";
        shadowOf(help).getWebViewClient().shouldOverrideUrlLoading(help, request(article));
        assertPage(help, article, "APP_ID_PLACEHOLDER", "Help Center");
        // No history was pushed for help, so the first Back closes the page at once.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frame_view));
        // The asset pages are file URLs, so assertPage skips the cookie check for them.
        assertPage(open(R.id.TOS), "file:///android_asset/terms.html", "APP_ID_PLACEHOLDER", "Terms of Use");
        assertPage(open(R.id.Privacy), "file:///android_asset/privacy_policy.html", "APP_ID_PLACEHOLDER", "Privacy Policy");
    }

    /** Invite Friends shows three swipeable pages and sends the referral link with the member id by e-mail or SMS. */
    @Test
    public void inviteFriendsSendsReferralLink() {
        HomeTest.openDrawer(home);
        HomeTest.tapItem(home, R.id.refer_a_friends);
        InviteFriendsActivity invite = Host.next(home, InviteFriendsActivity.class);
        ViewPager pager = invite.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving the pager to its third page must check the third dot.
        pager.setCurrentItem(2);
        RadioGroup dots = invite.findViewById(R.id.radio_btn);
        assertTrue(((RadioButton) dots.getChildAt(2)).isChecked());
        // The link is the server URL plus the member id and fixed cmp and cxid values; both the
        // e-mail and the SMS text must contain it.
        String link = server.url() + "/?cmd=sb-register&rb=" + memberId + "&cmp=197&cxid=2007";

        invite.findViewById(R.id.emailArea).performClick();
        // E-mail goes through a chooser whose EXTRA_INTENT holds the mailto SENDTO intent.
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains(link));

        // With a default SMS app set, the app's SEND intent is expected to be addressed to that
        // package.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
        invite.findViewById(R.id.smsArea).performClick();
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sms.getAction());
        assertEquals("com.example.sms", sms.getPackage());
        assertTrue(sms.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }

    /** Opens a drawer item that shows a page in Home, and gives its WebView. */
    private WebView open(int item) {
        HomeTest.openDrawer(home);
        HomeTest.tapItem(home, item);
        // The WebView is looked up in Home after the tap, so it is the one the tapped item's page
        // put in place.
        return home.findViewById(R.id.web_content);
    }

    private void assertPage(WebView web, String url, String appId, String title) {
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals(appId, headers.get("_appid"));
        assertEquals("SBLocal-Android", headers.get("User-Agent"));
        // The session cookie is only checked for http and https URLs; it must be "__urqm=" plus
        // the stored __TOKEN preference, or plain "__urqm=" when that preference is absent; for
        // example a token abc gives "__urqm=abc".
        if (url.startsWith("http")) {
            assertEquals("__urqm=" + Host.prefs().getString("__TOKEN", ""), CookieManager.getInstance().getCookie(url));
        }
        assertEquals(title, ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** The member follows a link to a page on another host: the page loads, without the session cookie. */
    private static void leaveForAnotherHost(WebView web) {
        String away = "https://partner.example/offer";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(away));
        assertEquals(away, shadowOf(web).getLastLoadedUrl());
        // A null cookie for the other host shows the session token was not set there.
        assertNull(CookieManager.getInstance().getCookie(away));
    }

    /**
     * The fake request is a GET in the main frame with a user gesture, no redirect and no headers;
     * only the URL changes from call to call.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
