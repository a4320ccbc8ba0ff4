/*
 * Models one venue as Gson reads it from a search response: scalar details, an address, media,
 * offers, rewards, hours and several string lists. It doubles as a map cluster item whose position
 * comes from the two coordinates. It also carries two client-side values, a discount percentage
 * and a status label, that have no SerializedName key.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One venue of a search. It travels between screens as a Serializable extra, so it keeps no
 * LatLng: getPosition builds one from latitude and longitude on each call.
 */
public class Result implements ClusterItem, Serializable {

    /**
     * Boxed, so a venue without an id reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Latitude and longitude are boxed and never checked here, so a venue missing either key keeps
     * a null coordinate until getPosition unboxes it.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    /**
     * The server's discount as a Double; the int discountPercent field is set separately and no
     * setter here keeps the two in step, so changing one leaves the other as it was.
     */
    @SerializedName("defaultDiscount")
    @Expose
    private Double defaultDiscount;
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * closed and bookmarked are Boolean, so absent keys read as null and a bare if (getClosed())
     * throws; Boolean.TRUE.equals(getClosed()) reads null as false.
     */
    @SerializedName("closed")
    @Expose
    private Boolean closed;
    @SerializedName("bookmarked")
    @Expose
    private Boolean bookmarked;
    /**
     * The empty-list default survives a response without this key, because Gson builds the object
     * through its no-argument constructor; an explicit JSON null still overwrites it with null,
     * and the same holds for each list field below.
     */
    @SerializedName("rewards")
    @Expose
    private List<Reward> rewards = new ArrayList<>();
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("primaryCategory")
    @Expose
    private String primaryCategory;
    @SerializedName("priceRange")
    @Expose
    private String priceRange;
    @SerializedName("menuUrl")
    @Expose
    private String menuUrl;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A nested object with no default, so it is null when the response has no address and must be
     * checked before getCity and the rest.
     */
    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("medias")
    @Expose
    private List<Media> medias = new ArrayList<>();
    @SerializedName("acceptedCards")
    @Expose
    private List<String> acceptedCards = new ArrayList<>();
    @SerializedName("offers")
    @Expose
    private List<Offer> offers = new ArrayList<>();
    /**
     * Also null when absent; it has no empty default as the lists do.
     */
    @SerializedName("simpleHours")
    @Expose
    private SimpleHours simpleHours;
    @SerializedName("attire")
    @Expose
    private List<String> attire = new ArrayList<>();
    @SerializedName("serves")
    @Expose
    private List<String> serves = new ArrayList<>();
    @SerializedName("categories")
    @Expose
    private List<String> categories = new ArrayList<>();
    @SerializedName("ambiance")
    @Expose
    private List<String> ambiance = new ArrayList<>();
    @SerializedName("features")
    @Expose
    private List<String> features = new ArrayList<>();
    /**
     * Not in the response: the truncated discount and the status label, set on the client after
     * a search. Plain fields, so they survive serialization into an extra.
     */
    private int discountPercent;
    /**
     * A new Result from a search starts with discountPercent 0 and vStatus null until the client
     * sets them.
     */
    private String vStatus;

    @Override
    public LatLng getPosition() {
        // Unboxes both Doubles into a new LatLng on each call, so two calls give equal but
        // distinct objects, and a null coordinate throws NullPointerException here, inside the
        // clustering code that asks for positions.
        return new LatLng(latitude, longitude);
    }

    /**
     * No title or snippet, so item markers get neither.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getDefaultDiscount() {
        return defaultDiscount;
    }

    public void setDefaultDiscount(Double defaultDiscount) {
        this.defaultDiscount = defaultDiscount;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Boolean getClosed() {
        return closed;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public Boolean getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(Boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    /**
     * Returns the live list, not a copy, so adding to or clearing it changes this Result; the
     * other list getters behave the same way.
     */
    public List<Reward> getRewards() {
        return rewards;
    }

    /**
     * Replaces the reference; passing null removes the empty-list default, so later callers of
     * getRewards get null.
     */
    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrimaryCategory() {
        return primaryCategory;
    }

    public void setPrimaryCategory(String primaryCategory) {
        this.primaryCategory = primaryCategory;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    public List<String> getAcceptedCards() {
        return acceptedCards;
    }

    public void setAcceptedCards(List<String> acceptedCards) {
        this.acceptedCards = acceptedCards;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public SimpleHours getSimpleHours() {
        return simpleHours;
    }

    public void setSimpleHours(SimpleHours simpleHours) {
        this.simpleHours = simpleHours;
    }

    public List<String> getAttire() {
        return attire;
    }

    public void setAttire(List<String> attire) {
        this.attire = attire;
    }

    public List<String> getServes() {
        return serves;
    }

    public void setServes(List<String> serves) {
        this.serves = serves;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<String> getAmbiance() {
        return ambiance;
    }

    public void setAmbiance(List<String> ambiance) {
        this.ambiance = ambiance;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getvStatus() {
        return vStatus;
    }

    public void setvStatus(String vStatus) {
        this.vStatus = vStatus;
    }

}
