/*
 * Holds fragment tags, where each constant's getTag returns its own name, e.g. REFER gives
 * "REFER".
 */
package com.teltelin.swagbuckslocal.utils;

public enum FragmentTags {
    LOCATION("LOCATION"),
    ACTIVITY("ACTIVITY"),
    OFFERS("OFFERS"),
    MYCARDS("MYCARDS"),
    REWARDS("REWARDS"),
    REFER("REFER"),
    Webpage_contant("Webpage_contant");

    private String tag;

    FragmentTags(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
