// The server replacement for the app's rewards API, venue API and geocoding API: one HTTP server on 127.0.0.1
// that keeps its state in memory (accounts, sessions, cards, venues).
package localserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * One HttpServer answers three APIs from in-memory maps: the rewards API at POST /?cmd=, the venue
 * API under POST /api/v2/ and a geocoding endpoint, plus a grey PNG for any .png path. Every
 * request's state work runs inside synchronized(this), and the admin methods are synchronized too,
 * so seeding, expiry and clock changes never interleave with a request. A test calls start, seeds
 * members and state through the public methods, then points the app at url().
 */
public class LocalServer {

    // The app's signing keys (config.Configuration): SIGN_IN_KEY signs sign-in and sign-up, SECRET_KEY the other calls.
    static final String SIGN_IN_KEY = "YOUR_SECRET_KEY_PART1" + "YOUR_SECRET_KEY_PART2" + "YOUR_SECRET_KEY_PART3"
            + "YOUR_SECRET_KEY_PART4";
    /**
     * Prefixes the text of the apm-7, apm-8, apm-9, apm-20 and apm-21 signatures, each of which
     * joins the parts differently (see each case).
     */
    static final String SECRET_KEY = "YOUR_SECRET_KEY";
    /** Key of the member's balance in the sign-in and status answers, as the app's pojo field names it. */
    static final String BALANCE = "swagbucks";
    /**
     * Message for any session-bound command whose token maps to no live session.
     */
    static final String NOT_LOGGED_IN = "Not Logged In";
    /**
     * Added to the clock's instant when apm-9 issues a token; the venue API accepts the token only
     * while now is before that instant.
     */
    static final Duration ACCESS_TOKEN_LIFETIME = Duration.ofHours(1);
    /** Tail of the venue API's name errors; the app cuts the last 35 characters of them off. */
    static final String NAME_ERROR_TAIL = " Please correct the value and retry";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** What sign-up refuses: throwaway e-mail domains and the commonest passwords. */
    static final Set<String> BLACKLISTED_DOMAINS = Set.of("mailinator.com");
    /**
     * Sign-up compares the lower-cased password, so "Password" and "QWERTY" are refused as well.
     */
    static final Set<String> BLACKLISTED_PASSWORDS = Set.of("password", "123456", "qwerty");

    /**
     * The name is mutable because apm-8 renames a card in place; cardId is also the key in
     * Member.cards.
     */
    public static final class Card {
        public final int cardId;
        public String name;
        public final String type;
        public final int last4;

        Card(int cardId, String name, String type, int last4) {
            this.cardId = cardId;
            this.name = name;
            this.type = type;
            this.last4 = last4;
        }
    }

    /**
     * Found by e-mail or user name, both case-insensitive, through findMember; the password is
     * compared exactly.
     */
    static final class Member {
        final int id;
        final String email, userName, password, countryCode;
        int balance;
        /**
         * Keyed by card id, in insertion order, so apm-6 lists cards in the order they were added.
         */
        final Map<Integer, Card> cards = new LinkedHashMap<>();
        /**
         * Venue ids added and removed by the venues/{id}/bookmark and removeBookmark calls.
         */
        final Set<Integer> bookmarks = new LinkedHashSet<>();
        /**
         * Offer ids filled only by activateOffer; users/offers lists the seed offers whose id is
         * in here.
         */
        final Set<Integer> activatedOffers = new LinkedHashSet<>();

        Member(int id, String email, String userName, String password, String countryCode) {
            this.id = id;
            this.email = email;
            this.userName = userName;
            this.password = password;
            this.countryCode = countryCode;
        }
    }

    /** A user of the venue API's card service, made by users/signupWithCard. */
    static final class VenueUser {
        final int id;
        /**
         * Keyed by the full card number, so signing up the same number again answers the card made
         * the first time.
         */
        final Map<String, Map<String, Object>> cardsByNumber = new LinkedHashMap<>();

        VenueUser(int id) {
            this.id = id;
        }
    }

    /**
     * The expiry is mutable so expireAccessTokens can pull it back to the clock's now.
     */
    static final class AccessToken {
        final int memberId;
        Instant expires;

        AccessToken(int memberId, Instant expires) {
            this.memberId = memberId;
            this.expires = expires;
        }
    }

    /** One HTTP answer. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        /**
         * Set only by login; handle sends it as a Set-Cookie header.
         */
        String cookie;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * Serializes the obj maps; as they are LinkedHashMaps, keys come out in the order given to
     * obj.
     */
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /**
     * Rendered once per instance and sent for every GET ending in .png.
     */
    private final byte[] png = placeholderPng();
    private HttpServer server;
    private ExecutorService executor;

    /**
     * Read at each use, so a clock set by setClock takes effect on the next request.
     */
    private Clock clock = Clock.systemUTC();
    private String updateCode = "0";
    /**
     * Counters only go up and ids are never reused, even after logout or a replaced member.
     */
    private int nextMemberId = 1001, nextVenueUserId = 7001, nextVenueCardId = 5001;
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    /**
     * Session token to member id: added by each login, removed by apm-5 or endSession; a member
     * may hold several at once.
     */
    private final Map<String, Integer> sessions = new HashMap<>();
    /**
     * Filled by apm-9 and never pruned; an expired token stays here, which is how users/offers
     * tells expired (403 in the body) from never issued (401).
     */
    private final Map<String, AccessToken> accessTokens = new HashMap<>();
    private final Map<String, VenueUser> venueUsers = new LinkedHashMap<>();
    private final List<Seed.Venue> venues = Seed.venues();
    private final List<Seed.Place> places = Seed.places();

    // ---------------------------------------------------------------- start, stop, admin

    public static LocalServer start(int port) throws IOException {
        // Port 0 lets the system pick a free port, which port() and url() then report.
        LocalServer s = new LocalServer();
        // Bound to the loopback address only, so only clients on the same machine can reach it.
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Exchanges run on pool threads in parallel, but handle serializes all state access on the
        // instance lock.
        s.executor = Executors.newCachedThreadPool();
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges in progress; shutdownNow then
        // interrupts the pool's threads.
        server.stop(0);
        executor.shutdownNow();
    }

    /** XX_APP_UPDATE of the settings answer; "0" means no update is needed. */
    public synchronized void setUpdateCode(String code) {
        updateCode = code;
    }

    /** The clock that access-token expiry and venue hours and rewards go by. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    public synchronized int addMember(String email, String userName, String password, String countryCode) {
        Member m = new Member(nextMemberId++, email, userName, password, countryCode);
        members.put(m.id, m);
        return m.id;
    }

    /** The member's rewards balance, which sign-in and user status answer. */
    public synchronized void setBalance(int memberId, int balance) {
        // The member must exist: an unknown id throws NullPointerException.
        members.get(memberId).balance = balance;
    }

    /** The id of the member with this e-mail address or user name, or -1. */
    public synchronized int memberId(String emailOrUserName) {
        Member m = findMember(emailOrUserName);
        return m == null ? -1 : m.id;
    }

    /** Ends every session of the member: its tokens answer "Not Logged In" from now on. */
    public synchronized void endSession(int memberId) {
        // Removing through the values view deletes the map entries; other members' sessions and
        // the member's access tokens are untouched.
        sessions.values().removeIf(id -> id == memberId);
    }

    /** Makes every access token issued so far expired. */
    public synchronized void expireAccessTokens() {
        // Setting each expiry to now makes the venue API's isBefore test fail at once, until
        // setClock moves the clock back.
        Instant now = clock.instant();
        for (AccessToken t : accessTokens.values()) {
            t.expires = now;
        }
    }

    public synchronized List<Card> cards(int memberId) {
        // The list is a copy, but its Card objects are the live ones, so a later apm-8 rename
        // shows in them.
        return new ArrayList<>(members.get(memberId).cards.values());
    }

    /** Ids of the venues the member has bookmarked. */
    public synchronized Set<Integer> bookmarks(int memberId) {
        return new LinkedHashSet<>(members.get(memberId).bookmarks);
    }

    /** Marks a venue offer as activated by the member; users/offers lists it from then on. */
    public synchronized void activateOffer(int memberId, int offerId) {
        members.get(memberId).activatedOffers.add(offerId);
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            // Built from the Host header, so profile, image and menu URLs point back the way the
            // client came; without the header it falls back to the loopback address and bound
            // port.
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                // A POST to "/" counts as the rewards API only with cmd in the query; its fields
                // come from the form body, not the query.
                if (method.equals("POST") && path.equals("/") && query.containsKey("cmd")) {
                    r = rewardsApi(query.get("cmd"), form(body), base);
                } else if (method.equals("POST") && path.startsWith("/api/v2/")) {
                    r = venueApi(path.substring("/api/v2/".length()), form(body), base);
                } else if (method.equals("GET") && path.equals("/maps/api/geocode/json")) {
                    r = geocode(query);
                } else if (method.equals("GET") && path.endsWith(".png")) {
                    r = new Reply(200, "image/png", png);
                } else {
                    r = json(404, obj("status", 404, "message", "Not Found"));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = json(500, obj("status", 500, "message", String.valueOf(e)));
        }
        if (r.cookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", r.cookie);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body of unknown
        // length.
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    // ---------------------------------------------------------------- rewards API: POST /?cmd=apm-N
    // Every answer is HTTP 200: the app reads status and message from the body.

    private Reply rewardsApi(String cmd, Map<String, String> f, String base) {
        switch (cmd) {
            case "apm-1":
                return login(f, base);
            case "apm-2":
                return json(200, obj("code", 200, "message", obj("XX_APP_UPDATE", updateCode,
                        "VIDEO_SUPPORTED_COUNTRY_CODES", "US|CA")));
            case "apm-4":
                return signup(f);
            default:
        }
        Integer memberId = f.get("token") == null ? null : sessions.get(f.get("token"));
        Member m = memberId == null ? null : members.get(memberId);
        if (m == null) {
            // Only the status command also carries logged_in false, so the app can read a
            // signed-out state rather than just an error.
            return cmd.equals("apm-3") ? status(400, NOT_LOGGED_IN, "logged_in", false) : status(400, NOT_LOGGED_IN);
        }
        switch (cmd) {
            case "apm-3":
                return json(200, obj("status", 200, "logged_in", true, "name", m.userName,
                        "profile_url", profileUrl(m, base), BALANCE, m.balance));
            case "apm-5":
                // Ends only this token's session; other sessions of the same member stay valid.
                sessions.remove(f.get("token"));
                return status(200, "Logged Out");
            case "apm-6": {
                List<Object> cards = new ArrayList<>();
                for (Card c : m.cards.values()) {
                    cards.add(obj("card_id", c.cardId, "card_name", c.name, "type", c.type, "last4", c.last4));
                }
                return json(200, obj("status", 200, "cards", cards));
            }
            case "apm-7": {
                String cardId = f.get("cardid");
                // The text is the key, member id and card id joined by colons, e.g. SECRET_KEY +
                // ":1001:12" for member 1001 deleting card 12.
                if (!signed(f, SECRET_KEY + ":" + m.id + ":" + cardId)) {
                    return status(400, "Invalid Signature");
                }
                // A missing or non-numeric cardid becomes -1, which finds no card added with a
                // numeric id.
                if (m.cards.remove(toInt(cardId, -1)) == null) {
                    return status(400, "Card Not Found");
                }
                return status(200, "Card Deleted");
            }
            case "apm-8": {
                // The name arrives URL-encoded twice; after one decoding it is what the signature covers and
                // what the card list answers (the app decodes it once more to show it).
                String cardId = f.get("cardid");
                // Example: the body carries "My%2520Card"; form leaves it raw, one decode gives
                // "My%20Card", which is signed and stored, and the app's own decode shows "My
                // Card".
                String name = decode(f.getOrDefault("name", ""));
                if (!signed(f, SECRET_KEY + ":" + m.id + ":" + cardId + ":" + name)) {
                    return status(400, "Invalid Signature");
                }
                Card c = m.cards.get(toInt(cardId, -1));
                if (c == null) {
                    return status(400, "Card Not Found");
                }
                c.name = name;
                return status(200, "Card Updated");
            }
            case "apm-9": {
                // No separator here: member 1001 signs SECRET_KEY + "1001".
                if (!signed(f, SECRET_KEY + m.id)) {
                    return status(400, "Invalid Signature");
                }
                String token = newToken();
                accessTokens.put(token, new AccessToken(m.id, clock.instant().plus(ACCESS_TOKEN_LIFETIME)));
                return json(200, obj("status", 200, "token", token, "message", "Token Created"));
            }
            case "apm-20": {
                String cardId = f.get("cardid");
                // The signature covers only the card id, not the member, so the same sig adds that
                // card to any signed-in member.
                if (!signed(f, SECRET_KEY + cardId)) {
                    return status(400, "Invalid Signature");
                }
                int id = toInt(cardId, -1);
                // A repeated add still succeeds and leaves the existing card's name, type and
                // last4 as they were.
                if (m.cards.containsKey(id)) {
                    return status(200, "Card Already Exists");
                }
                // The new card has an empty name until apm-8 renames it; a missing or bad last4
                // becomes 0.
                m.cards.put(id, new Card(id, "", f.getOrDefault("type", ""), toInt(f.get("last4"), 0)));
                return status(200, "Card Added");
            }
            case "apm-21": {
                // Only the signature over SECRET_KEY and empyrid is checked; nothing is stored.
                if (!signed(f, SECRET_KEY + f.get("empyrid"))) {
                    return status(400, "Invalid Signature");
                }
                return status(200, "Member And EmpyrID Linked");
            }
            default:
                return json(404, obj("status", 404, "message", "Unknown Command"));
        }
    }

    /**
     * Credentials must pass the sign-in signature first; the member is then found by e-mail or
     * user name, ignoring case, and the password must match exactly.
     */
    private Reply login(Map<String, String> f, String base) {
        String[] credentials = signedCredentials(f);
        if (credentials == null) {
            return status(400, "Invalid Signature");
        }
        Member m = findMember(credentials[0]);
        if (m == null || !m.password.equals(credentials[1])) {
            return status(400, "Invalid Email Address or Password");
        }
        String token = newToken();
        // Every sign-in makes a new session token; earlier tokens of the member stay valid.
        sessions.put(token, m.id);
        Reply r = json(200, obj("status", 200, "member_id", m.id, "token", token, "country", countryName(m.countryCode),
                "country_code", m.countryCode, "email_address", m.email, "user_name", m.userName,
                "profile", profileUrl(m, base), BALANCE, m.balance));
        // The cookie carries the same token as the body.
        r.cookie = "__urqm=" + token + "; path=/";
        return r;
    }

    /**
     * Checks run in order and the first failure answers, as HTTP 200 with status 400 in the body
     * and a single error code in errors.
     */
    private Reply signup(Map<String, String> f) {
        String[] credentials = signedCredentials(f);
        if (credentials == null) {
            return signupError("Invalid Signature", "Sig_Invalid");
        }
        String email = credentials[0], password = credentials[1];
        if (!EMAIL.matcher(email).matches()) {
            return signupError("Invalid Email Address", "EmailAddress_ValidEmail");
        }
        // EMAIL allows exactly one '@', so the domain is everything after it, compared in lower
        // case.
        if (BLACKLISTED_DOMAINS.contains(email.substring(email.indexOf('@') + 1).toLowerCase())) {
            return signupError("Email Address Not Allowed", "EmailAddress_NotBlackList");
        }
        if (findMember(email) != null) {
            return signupError("An account with this email address already exists", "EmailAddress_NotExists");
        }
        // Both ends count: 6 and 12 characters are accepted, 5 and 13 are not.
        if (password.length() < 6 || password.length() > 12) {
            return signupError("Password must be 6-12 characters long", "Password_Length");
        }
        if (BLACKLISTED_PASSWORDS.contains(password.toLowerCase())) {
            return signupError("Password Not Allowed", "Password_NonBlacklisted");
        }
        // The user name is the e-mail's local part; when taken, nextMemberId is appended, which is
        // the id addMember gives on the next line, e.g. "ann" becomes "ann1003". The suffixed name
        // is not checked again.
        String userName = email.substring(0, email.indexOf('@'));
        if (findMember(userName) != null) {
            userName = userName + nextMemberId;
        }
        // Every sign-up gets country code US.
        int id = addMember(email, userName, password, "US");
        return json(200, obj("status", 200, "message", "Member Created", "member_id", id));
    }

    private Reply signupError(String message, String error) {
        return json(200, obj("status", 400, "message", message, "errors", List.of(error)));
    }

    /**
     * The e-mail (or user name) and password the sig covers. Callers form-encode them; the signature is
     * over the plain values.
     */
    private String[] signedCredentials(Map<String, String> f) {
        // The form fields are emailAddress, pswd and sig; any one missing refuses the call.
        String e = f.get("emailAddress"), p = f.get("pswd"), sig = f.get("sig");
        if (e == null || p == null || sig == null) {
            return null;
        }
        String de = decode(e), dp = decode(p);
        // The text is e-mail, SIGN_IN_KEY and password joined by colons, all decoded; sig is
        // compared as sent, as lower-case hex has nothing to decode.
        return sig.equals(md5(de + ":" + SIGN_IN_KEY + ":" + dp)) ? new String[]{de, dp} : null;
    }

    private boolean signed(Map<String, String> f, String signedText) {
        // A missing sig gives equals(null), which is false, so the call is refused.
        return md5(signedText).equals(f.get("sig"));
    }

    /**
     * Scans in insertion order and returns the first member whose e-mail or user name matches,
     * ignoring case on both.
     */
    private Member findMember(String emailOrUserName) {
        for (Member m : members.values()) {
            if (m.email.equalsIgnoreCase(emailOrUserName) || m.userName.equalsIgnoreCase(emailOrUserName)) {
                return m;
            }
        }
        return null;
    }

    private static String countryName(String code) {
        // Only US and GB are named; any other code comes back as given, in its original case.
        switch (code.toUpperCase()) {
            case "US":
                return "United States";
            case "GB":
                return "United Kingdom";
            default:
                return code;
        }
    }

    private static String profileUrl(Member m, String base) {
        // Ends in .png, so the URL is served by the placeholder image route.
        return base + "/images/members/" + m.id + ".png";
    }

    // ---------------------------------------------------------------- venue API: POST /api/v2/...
    // The HTTP status is the meta code, except users/offers, whose expired-token answer the app reads from a
    // successful body (a request with no token it ever issued is refused outright).

    private Reply venueApi(String path, Map<String, String> f, String base) {
        AccessToken token = accessTokens.get(f.getOrDefault("access_token", ""));
        // The member is null when the token was never issued, has expired (now equal to expiry
        // counts as expired) or names no member.
        Member member = token == null || !clock.instant().isBefore(token.expires) ? null : members.get(token.memberId);
        // E.g. "venues/42/bookmark" splits into venues, 42 and bookmark.
        String[] parts = path.split("/");
        if (path.equals("venues/search")) {
            // Search works with no token; the member only sets the bookmarked flags.
            return search(f, member, base);
        }
        if (parts.length == 3 && parts[0].equals("venues")
                && (parts[2].equals("bookmark") || parts[2].equals("removeBookmark"))) {
            if (member == null) {
                return meta(403, "The access token is not valid or has expired");
            }
            if (parts[2].equals("bookmark")) {
                // Bookmarks are a set, so bookmarking twice is a no-op; a non-numeric id is stored
                // as -1.
                member.bookmarks.add(toInt(parts[1], -1));
            } else {
                member.bookmarks.remove(toInt(parts[1], -1));
            }
            return json(200, obj("meta", obj("code", 200), "response", obj()));
        }
        if (path.equals("users/signupWithCard")) {
            // Needs a valid token, but the venue user made is keyed by the form's e-mail and not
            // tied to the token's member.
            return member == null ? meta(403, "The access token is not valid or has expired") : signupWithCard(f);
        }
        if (path.equals("users/offers")) {
            if (token == null) {
                return meta(401, "An access token is required");
            }
            if (member == null) {
                return json(200, obj("meta", obj("code", 403, "errorMessage", "The access token is not valid or has expired")));
            }
            List<Object> results = new ArrayList<>();
            for (Seed.Venue v : venues) {
                for (Map<String, Object> offer : v.offers) {
                    // The cast needs each seed offer's id to be an Integer.
                    if (member.activatedOffers.contains((Integer) offer.get("id"))) {
                        results.add(obj("offer", offer));
                    }
                }
            }
            return json(200, obj("meta", obj("code", 200), "response", obj("links", obj("results", results))));
        }
        return meta(404, "Not found");
    }

    private Reply search(Map<String, String> f, Member member, String base) {
        // lat and long are required: a missing or bad one throws, which handle turns into a 500.
        double lat = Double.parseDouble(f.get("lat")), lng = Double.parseDouble(f.get("long"));
        // Defaults are 25 miles, page 1 and 150 results; a page or count below 1 becomes 1.
        double distance = toDouble(f.get("distance"), 25);
        int page = Math.max(1, toInt(f.get("page"), 1));
        int numResults = Math.max(1, toInt(f.get("numResults"), 150));
        boolean checkBookmarks = "true".equalsIgnoreCase(f.get("checkBookmarks"));
        Set<String> wanted = new LinkedHashSet<>();
        // Categories are decoded once, split on commas, trimmed and lower-cased; an empty list
        // means no filter, and a venue passes if any of its categories is wanted, ignoring case.
        for (String c : decode(f.getOrDefault("categories", "")).split(",")) {
            if (!c.trim().isEmpty()) {
                wanted.add(c.trim().toLowerCase());
            }
        }
        List<Seed.Venue> found = new ArrayList<>();
        Map<Seed.Venue, Double> miles = new HashMap<>();
        for (Seed.Venue v : venues) {
            double d = miles(lat, lng, v.lat, v.lng);
            // Distance is inclusive: a venue exactly at the limit is kept.
            if (d > distance || (!wanted.isEmpty() && v.categories.stream().noneMatch(c -> wanted.contains(c.toLowerCase())))) {
                continue;
            }
            found.add(v);
            miles.put(v, d);
        }
        // Nearest first; List.sort is stable, so venues at equal distance keep seed order.
        found.sort((a, b) -> Double.compare(miles.get(a), miles.get(b)));
        // Counts run over every found venue, not just the page, using category names as seeded, in
        // first-seen order.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Seed.Venue v : found) {
            for (String c : v.categories) {
                counts.merge(c, 1, Integer::sum);
            }
        }
        List<Object> facet = new ArrayList<>();
        counts.forEach((name, count) -> facet.add(obj("name", name, "count", count)));
        List<Object> results = new ArrayList<>();
        // Page 2 of 150 covers indices 150 to 299; a page past the end gives no results but the
        // full facet counts.
        for (int i = (page - 1) * numResults; i < found.size() && i < page * numResults; i++) {
            Seed.Venue v = found.get(i);
            boolean bookmarked = checkBookmarks && member != null && member.bookmarks.contains(v.id);
            results.add(venueJson(v, miles.get(v), bookmarked, base));
        }
        return json(200, obj("meta", obj("code", 200), "response", obj("results",
                obj("facetMap", obj("basic.moglcategories", facet), "results", results))));
    }

    private Map<String, Object> venueJson(Seed.Venue v, double miles, boolean bookmarked, String base) {
        // Day and time come from the clock in the venue's own zone; Monday is index 0, and 9:05 PM
        // gives hhmm 2105.
        ZonedDateTime now = ZonedDateTime.now(clock.withZone(v.zone));
        int day = now.getDayOfWeek().getValue() - 1;
        int hhmm = now.getHour() * 100 + now.getMinute();
        int[] open = v.hours[day];
        // Open means opening time inclusive to closing time exclusive: with hours 1100 to 2200,
        // 2159 is open and 2200 closed; a close past 2359 keeps the venue open only to midnight,
        // as hhmm never exceeds 2359.
        boolean closed = open == null || hhmm < open[0] || hhmm >= open[1];
        List<Object> rewards = new ArrayList<>();
        // The day's reward window holds start, end and discount in that order; it is active only
        // while the venue is open and start is at most hhmm and end above it, and endsAt is the
        // raw HHMM end.
        int[] w = v.rewards[day];
        if (w != null) {
            rewards.add(obj("active", !closed && hhmm >= w[0] && hhmm < w[1], "discount", (double) w[2], "endsAt", w[1]));
        }
        String[] days = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};
        Map<String, Object> simpleHours = new LinkedHashMap<>();
        for (int d = 0; d < 7; d++) {
            if (v.hours[d] != null) {
                simpleHours.put(days[d], clockTime(v.hours[d][0]) + " - " + clockTime(v.hours[d][1]));
            }
        }
        // Distance is rounded to two places: 3.14159 miles becomes 3.14.
        Map<String, Object> j = obj("id", v.id, "name", v.name, "latitude", v.lat, "longitude", v.lng,
                "distance", Math.round(miles * 100) / 100.0, "defaultDiscount", v.defaultDiscount, "rating", v.rating,
                "closed", closed, "bookmarked", bookmarked, "rewards", rewards);
        j.putAll(obj("phone", v.phone, "primaryCategory", v.primaryCategory, "priceRange", v.priceRange,
                "menuUrl", base + "/venues/" + v.id + "/menu", "website", base + "/venues/" + v.id,
                "description", v.description, "address", obj("streetAddress", v.street, "city", v.city,
                        "state", v.state, "postalCode", v.postalCode),
                "medias", List.of(obj("mediumUrl", base + "/images/venues/" + v.id + ".png")),
                "acceptedCards", v.acceptedCards, "offers", v.offers, "simpleHours", simpleHours,
                "attire", v.attire, "serves", v.serves, "categories", v.categories, "ambiance", v.ambiance,
                "features", v.features));
        return j;
    }

    /**
     * The names are decoded before checks, while postal code, e-mail and card number are used as
     * sent; all failing fields are reported together in one 400.
     */
    private Reply signupWithCard(Map<String, String> f) {
        String firstName = decode(f.getOrDefault("user.firstName", "")).trim();
        String lastName = decode(f.getOrDefault("user.lastName", "")).trim();
        String postalCode = f.getOrDefault("user.address.postalCode", "").trim();
        String email = f.getOrDefault("user.email", "").trim();
        String number = f.getOrDefault("billingDetail.cardNumber", "").trim();
        Map<String, Object> errors = new LinkedHashMap<>();
        String first = nameError("First name", firstName);
        if (first != null) {
            errors.put("user.firstName", first);
        }
        String last = nameError("Last name", lastName);
        if (last != null) {
            errors.put("user.lastName", last);
        }
        // Exactly five ASCII digits, as \d without flags means 0 to 9.
        if (!postalCode.matches("\\d{5}")) {
            errors.put("user.address.postalCode", "Postal code must be 5 digits.");
        }
        // Type is picked from the prefix (4 Visa, 51 to 55 MasterCard, 34 or 37 American Express)
        // and used only once the number is all digits.
        String type = number.startsWith("4") ? "VISA"
                : number.matches("5[1-5].*") ? "MASTERCARD"
                : number.startsWith("34") || number.startsWith("37") ? "AMERICAN_EXPRESS" : null;
        if (!number.matches("\\d+")) {
            errors.put("billingDetail.cardNumber", "Card number must contain digits only.");
        } else if (type == null) {
            errors.put("billingDetail.cardNumber", "Card number is not accepted.");
            errors.put("billingDetail.cardType", "Only Visa, MasterCard and American Express cards are accepted.");
        } else if (number.length() != (type.equals("AMERICAN_EXPRESS") ? 15 : 16)) {
            errors.put("billingDetail.cardNumber", "Card number has the wrong number of digits.");
        } else if (!luhn(number)) {
            errors.put("billingDetail.cardNumber", "Card number is not valid.");
        }
        // Only emptiness is checked; no e-mail format is enforced here.
        if (email.isEmpty()) {
            errors.put("user.email", "Email is required.");
        }
        if (!errors.isEmpty()) {
            return json(400, obj("meta", obj("code", 400, "errorMessage", "Invalid input", "errorDetails", errors)));
        }
        // One venue user per lower-cased e-mail; a new id is consumed only when the e-mail is new.
        VenueUser user = venueUsers.computeIfAbsent(email.toLowerCase(), e -> new VenueUser(nextVenueUserId++));
        // Within a user, a card number seen before returns its first card unchanged; last4 is the
        // number's last four characters.
        Map<String, Object> card = user.cardsByNumber.computeIfAbsent(number, n -> obj("id", nextVenueCardId++,
                "last4", n.substring(n.length() - 4), "cardType", type));
        return json(200, obj("meta", obj("code", 200), "response", obj("user", obj("id", user.id), "card", card)));
    }

    /**
     * NAME_ERROR_TAIL is exactly 35 characters, so the app's cut leaves e.g. "First name is
     * required."; lengths of 2 to 40 after trimming pass.
     */
    private static String nameError(String field, String name) {
        if (name.isEmpty()) {
            return field + " is required." + NAME_ERROR_TAIL;
        }
        if (name.length() < 2 || name.length() > 40) {
            return field + " must be between 2 and 40 characters long." + NAME_ERROR_TAIL;
        }
        return null;
    }

    /**
     * Here the HTTP status and the meta code are the same.
     */
    private Reply meta(int code, String message) {
        return json(code, obj("meta", obj("code", code, "errorMessage", message)));
    }

    // ---------------------------------------------------------------- geocoding: GET /maps/api/geocode/json

    private Reply geocode(Map<String, String> q) {
        List<Seed.Place> found = new ArrayList<>();
        if (q.containsKey("address")) {
            Seed.Place p = findPlace(words(decode(q.get("address"))));
            if (p != null) {
                found.add(p);
            }
        } else if (q.containsKey("latlng")) {
            String[] ll = decode(q.get("latlng")).split(",");
            // An unparsable coordinate becomes NaN; every distance is then NaN, so the NaN <= 30
            // test below fails and the answer is ZERO_RESULTS.
            double lat = toDouble(ll[0], Double.NaN), lng = ll.length > 1 ? toDouble(ll[1], Double.NaN) : Double.NaN;
            Seed.Place nearest = null;
            for (Seed.Place p : places) {
                if (nearest == null || miles(lat, lng, p.lat, p.lng) < miles(lat, lng, nearest.lat, nearest.lng)) {
                    nearest = p;
                }
            }
            // Nothing beyond 30 miles of a place it knows.
            if (nearest != null && miles(lat, lng, nearest.lat, nearest.lng) <= 30) {
                found.add(nearest);
            }
        } else {
            return json(200, obj("results", List.of(), "status", "INVALID_REQUEST"));
        }
        List<Object> results = new ArrayList<>();
        for (Seed.Place p : found) {
            // Each result carries locality, state and country short names and the place's
            // location.
            results.add(obj("address_components", List.of(
                            obj("short_name", p.name, "types", List.of("locality", "political")),
                            obj("short_name", p.stateShort, "types", List.of("administrative_area_level_1", "political")),
                            obj("short_name", p.countryShort, "types", List.of("country", "political"))),
                    "geometry", obj("location", obj("lat", p.lat, "lng", p.lng))));
        }
        return json(200, obj("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    /** The place whose name starts the query, followed by nothing but its state or country names. */
    private Seed.Place findPlace(String query) {
        for (Seed.Place p : places) {
            String name = words(p.name);
            if (!query.equals(name) && !query.startsWith(name + " ")) {
                continue;
            }
            String rest = query.substring(name.length()).trim();
            while (!rest.isEmpty()) {
                String hit = null;
                for (String a : p.qualifiers) {
                    if ((rest.equals(a) || rest.startsWith(a + " ")) && (hit == null || a.length() > hit.length())) {
                        hit = a;
                    }
                }
                if (hit == null) {
                    break;
                }
                rest = rest.substring(hit.length()).trim();
            }
            if (rest.isEmpty()) {
                return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** Splits a=b&c=d without decoding: the app sends most values unencoded. */
    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                m.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return m;
    }

    /**
     * Also turns '+' into a space; a malformed escape such as "%zz" makes URLDecoder throw, and
     * the text is then returned as it came.
     */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Lower case, with every run of other characters than letters and digits made one space. */
    static String words(String s) {
        // E.g. "Austin, TX  (USA)" becomes "austin tx usa".
        return s.toLowerCase().replaceAll("[^\\p{L}\\p{Nd}]+", " ").trim();
    }

    /** Lower-case hex MD5 of the text, as the app signs. */
    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            // Masking with 0xff makes each byte unsigned, so each gives two hex digits and the
            // result is 32 characters.
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * From the rightmost digit, every second digit is doubled and 9 taken off when the double
     * exceeds 9 (7 becomes 14, then 5); the number passes when the total is a multiple of 10.
     * Callers check it is all digits first.
     */
    static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine great-circle distance, with 3958.8 as the Earth's mean radius in miles.
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** HHMM as "h:mm AM". */
    private static String clockTime(int hhmm) {
        // Hours wrap at 24, so 1330 gives "1:30 PM", 0 gives "12:00 AM" and 2600 gives "2:00 AM".
        int h = hhmm / 100 % 24, m = hhmm % 100;
        return (h % 12 == 0 ? 12 : h % 12) + ":" + (m < 10 ? "0" : "") + m + (h < 12 ? " AM" : " PM");
    }

    /**
     * Trims first; a null argument throws NullPointerException on trim, which the catch also turns
     * into the fallback.
     */
    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double toDouble(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String newToken() {
        // 16 random bytes give a 32-character lower-case hex token.
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    /**
     * Takes alternating keys and values; keys must be Strings and the count even, or the cast or
     * index throws.
     */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The rewards API's shape: status and message, then any extra key and value pairs, always sent
     * as HTTP 200.
     */
    private Reply status(int status, String message, Object... more) {
        Map<String, Object> m = obj("status", status, "message", message);
        m.putAll(obj(more));
        return json(200, m);
    }

    private static byte[] placeholderPng() {
        // A 64 by 64 light grey square, encoded once as PNG bytes.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xCCCCCC));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
