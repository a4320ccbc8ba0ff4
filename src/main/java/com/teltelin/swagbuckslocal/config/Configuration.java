package com.teltelin.swagbuckslocal.config;

/**
 * Keys and settings of the app. The signing keys are placeholders; the server checks with the same values.
 */
public class Configuration {

    public static final String SecretKey_part1 = "YOUR_SECRET_KEY_PART1";
    public static final String SecretKey_part2 = "YOUR_SECRET_KEY_PART2";
    public static final String SecretKey_part3 = "YOUR_SECRET_KEY_PART3";
    public static final String SecretKey_part4 = "YOUR_SECRET_KEY_PART4";

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    public static final String UserAgent = "SBLocal-Android";

    /**
     * The address to use for a fixed URL: the system property "host." + its host, when set, replaces
     * its scheme and host (for example -Dhost.api.service.example=http://127.0.0.1:8089); the property
     * "hosts" does so for every host that has no setting of its own. A URL without a host (file:///...)
     * stays as it is.
     */
    public static String url(String url) {
        int start = url.indexOf("://") + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String host = end == start ? null : System.getProperty("host." + url.substring(start, end), System.getProperty("hosts"));
        return host == null ? url : host + url.substring(end);
    }
}
