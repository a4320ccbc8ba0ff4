// Seed data of the server replacement (LocalServer): the venues its venue API holds and the places its
// geocoding API knows. Built in code, kept in memory.
package localserver;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {

    private Seed() {
    }

    static final class Venue {
        final int id;
        final String name;
        final double lat, lng;
        final ZoneId zone;
        String street, city, state, postalCode, phone, primaryCategory, priceRange, description;
        double rating, defaultDiscount;
        List<String> categories, attire, serves, ambiance, features, acceptedCards;
        /** Per day, Monday first: {opens, closes} as HHMM, or null on a day it is closed. */
        final int[][] hours = new int[7][];
        /** Per day, Monday first: {startsAt, endsAt, discount %} of its reward window, or null. */
        final int[][] rewards = new int[7][];
        final List<Map<String, Object>> offers = new ArrayList<>();

        Venue(int id, String name, double lat, double lng, String zone) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.zone = ZoneId.of(zone);
        }

        Venue address(String street, String city, String state, String postalCode, String phone) {
            this.street = street;
            this.city = city;
            this.state = state;
            this.postalCode = postalCode;
            this.phone = phone;
            return this;
        }

        Venue about(String primaryCategory, String priceRange, double rating, double defaultDiscount, String description,
                    String... categories) {
            this.primaryCategory = primaryCategory;
            this.priceRange = priceRange;
            this.rating = rating;
            this.defaultDiscount = defaultDiscount;
            this.description = description;
            this.categories = Arrays.asList(categories);
            return this;
        }

        Venue traits(List<String> attire, List<String> serves, List<String> ambiance, List<String> features,
                     String... acceptedCards) {
            this.attire = attire;
            this.serves = serves;
            this.ambiance = ambiance;
            this.features = features;
            this.acceptedCards = Arrays.asList(acceptedCards);
            return this;
        }

        /** Same hours on the days given (1 = Monday .. 7 = Sunday). */
        Venue open(int opens, int closes, int... days) {
            for (int d : days) {
                hours[d - 1] = new int[]{opens, closes};
            }
            return this;
        }

        Venue reward(int startsAt, int endsAt, int discount, int... days) {
            for (int d : days) {
                rewards[d - 1] = new int[]{startsAt, endsAt, discount};
            }
            return this;
        }

        Venue offer(int id, int rewardValue, boolean requiresActivation, String finePrint) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", id);
            o.put("rewardValue", rewardValue);
            o.put("finePrint", finePrint);
            o.put("requiresActivation", requiresActivation);
            offers.add(o);
            return this;
        }
    }

    static final class Place {
        final String name, stateShort, stateLong, countryShort, countryLong;
        final double lat, lng;
        /** Lower-case words that may follow the name in a query: state and country names. */
        final List<String> qualifiers;

        Place(String name, String stateShort, String stateLong, String countryShort, String countryLong,
              double lat, double lng, String... countryAliases) {
            this.name = name;
            this.stateShort = stateShort;
            this.stateLong = stateLong;
            this.countryShort = countryShort;
            this.countryLong = countryLong;
            this.lat = lat;
            this.lng = lng;
            List<String> q = new ArrayList<>(Arrays.asList(stateShort, stateLong, countryShort, countryLong));
            q.addAll(Arrays.asList(countryAliases));
            this.qualifiers = new ArrayList<>();
            for (String s : q) {
                qualifiers.add(LocalServer.words(s));
            }
        }
    }

    private static final int[] WEEKDAYS = {1, 2, 3, 4, 5};
    private static final int[] ALL_DAYS = {1, 2, 3, 4, 5, 6, 7};

    private static List<String> list(String... items) {
        return Arrays.asList(items);
    }

    static List<Venue> venues() {
        String la = "America/Los_Angeles";
        List<Venue> v = new ArrayList<>();
        // Downtown Los Angeles, all within about 2.5 miles of 34.0522,-118.2437
        v.add(new Venue(101, "Olive Street Pizza", 34.0480, -118.2560, la)
                .address("612 S Olive St", "Los Angeles", "CA", "90014", "(213) 555-0101")
                .about("Pizza", "$$", 4.5, 6.0, "Thin-crust pizza baked in a wood oven.", "Pizza", "Italian")
                .traits(list("Casual"), list("Lunch", "Dinner"), list("Casual", "Trendy"), list("Takeout", "Delivery"),
                        "Visa", "MasterCard", "American Express")
                .open(1100, 2200, ALL_DAYS).reward(1400, 1700, 10, WEEKDAYS)
                .offer(1011, 6, false, "Cash back on the bill before tax and tip."));
        v.add(new Venue(102, "Grand Noodle House", 34.0561, -118.2390, la)
                .address("315 N Grand Ave", "Los Angeles", "CA", "90012", "(213) 555-0102")
                .about("Chinese", "$", 4.0, 5.0, "Hand-pulled noodles and dumplings.", "Chinese", "Noodles")
                .traits(list("Casual"), list("Lunch", "Dinner"), list("Casual"), list("Takeout"),
                        "Visa", "MasterCard")
                .open(1030, 2130, ALL_DAYS).reward(1500, 1800, 8, ALL_DAYS)
                .offer(1021, 5, false, "Dine-in and takeout orders."));
        v.add(new Venue(103, "Bunker Hill Grill", 34.0555, -118.2500, la)
                .address("350 S Hope St", "Los Angeles", "CA", "90071", "(213) 555-0103")
                .about("American", "$$$", 4.2, 7.0, "Steaks, burgers and a long bar.", "American", "Burgers")
                .traits(list("Business Casual"), list("Lunch", "Dinner", "Happy Hour"), list("Classy"),
                        list("Full Bar", "Outdoor Seating"), "Visa", "MasterCard", "American Express")
                .open(1130, 2300, WEEKDAYS).open(1700, 2300, 6).reward(1630, 1900, 12, WEEKDAYS)
                .offer(1031, 7, true, "Activate before your visit; excludes alcohol."));
        v.add(new Venue(104, "Arts District Tacos", 34.0410, -118.2330, la)
                .address("820 E 3rd St", "Los Angeles", "CA", "90013", "(213) 555-0104")
                .about("Mexican", "$", 4.7, 9.0, "Street tacos and fresh salsas.", "Mexican", "Tacos")
                .traits(list("Casual"), list("Breakfast", "Lunch", "Dinner"), list("Hip"), list("Takeout", "Outdoor Seating"),
                        "Visa", "MasterCard")
                .open(800, 2200, ALL_DAYS).reward(830, 1130, 15, 6, 7)
                .offer(1041, 9, false, "Valid on all menu items."));
        v.add(new Venue(105, "Echo Park Thai Kitchen", 34.0780, -118.2600, la)
                .address("1450 W Sunset Blvd", "Los Angeles", "CA", "90026", "(213) 555-0105")
                .about("Thai", "$$", 4.4, 6.5, "Curries, noodles and a quiet patio.", "Thai")
                .traits(list("Casual"), list("Lunch", "Dinner"), list("Intimate"), list("Takeout", "Delivery", "Outdoor Seating"),
                        "Visa", "MasterCard", "American Express")
                .open(1100, 2200, 2, 3, 4, 5, 6, 7).reward(1400, 1700, 10, 2, 3, 4, 5)
                .offer(1051, 6, false, "Cash back on dine-in only."));
        v.add(new Venue(106, "Little Tokyo Sushi Bar", 34.0500, -118.2400, la)
                .address("118 Japanese Village Plaza", "Los Angeles", "CA", "90012", "(213) 555-0106")
                .about("Japanese", "$$$", 4.6, 5.5, "Omakase and classic rolls.", "Japanese", "Sushi")
                .traits(list("Casual"), list("Lunch", "Dinner"), list("Intimate", "Classy"), list("Reservations"),
                        "Visa", "American Express")
                .open(1130, 2200, ALL_DAYS).reward(1130, 1400, 8, WEEKDAYS)
                .offer(1061, 5, true, "Activate before your visit; omakase excluded."));
        // San Francisco, near 37.7749,-122.4194
        v.add(new Venue(201, "Mission Burrito Co.", 37.7599, -122.4148, la)
                .address("2889 Mission St", "San Francisco", "CA", "94110", "(415) 555-0201")
                .about("Mexican", "$", 4.3, 8.0, "Burritos rolled to order.", "Mexican")
                .traits(list("Casual"), list("Lunch", "Dinner"), list("Casual"), list("Takeout"),
                        "Visa", "MasterCard", "American Express")
                .open(1000, 2300, ALL_DAYS).reward(1400, 1700, 12, ALL_DAYS)
                .offer(2011, 8, false, "Valid on all menu items."));
        v.add(new Venue(202, "Market Street Deli", 37.7890, -122.4010, la)
                .address("590 Market St", "San Francisco", "CA", "94104", "(415) 555-0202")
                .about("Sandwiches", "$$", 4.1, 5.0, "Sandwiches, soups and salads.", "Sandwiches", "American")
                .traits(list("Casual"), list("Breakfast", "Lunch"), list("Casual"), list("Takeout", "Delivery"),
                        "Visa", "MasterCard")
                .open(700, 1600, WEEKDAYS)
                .offer(2021, 5, false, "Weekday orders only."));
        return v;
    }

    static List<Place> places() {
        List<Place> p = new ArrayList<>();
        p.add(new Place("Los Angeles", "CA", "California", "US", "United States", 34.0522, -118.2437));
        p.add(new Place("San Francisco", "CA", "California", "US", "United States", 37.7749, -122.4194));
        p.add(new Place("New York", "NY", "New York", "US", "United States", 40.7128, -74.0060));
        p.add(new Place("London", "England", "England", "GB", "United Kingdom", 51.5074, -0.1278, "UK"));
        return p;
    }
}
