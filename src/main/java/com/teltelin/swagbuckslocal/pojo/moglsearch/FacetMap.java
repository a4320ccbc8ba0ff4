/*
 * Holds the facet groups of a search response, each a list of typed entries read from a JSON key
 * of its own. Every list starts empty, so when Gson builds the object through its no-argument
 * constructor, a key missing from the response leaves an empty list rather than null. Getters hand
 * back the stored list itself, and setters swap the reference and accept null.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FacetMap implements Serializable {

    /**
     * The dotted name is one literal JSON key, not a path into nested objects; Gson matches it
     * character for character.
     */
    @SerializedName("basic.mobileCategories")
    @Expose
    private List<BasicMobileCategory> basicMobileCategories = new ArrayList<>();
    @SerializedName("basic.moglcategories")
    @Expose
    private List<BasicMoglcategory> basicMoglcategories = new ArrayList<>();
    @SerializedName("business.priceRange")
    @Expose
    private List<BusinessPriceRange> businessPriceRange = new ArrayList<>();
    @SerializedName("business.features")
    @Expose
    private List<BusinessFeature> businessFeatures = new ArrayList<>();
    /**
     * The annotation value alone decides the JSON key; neither the field name nor the element type
     * name has to match it.
     */
    @SerializedName("business.serves")
    @Expose
    private List<BusinessSerf> businessServes = new ArrayList<>();
    @SerializedName("business.bestNights")
    @Expose
    private List<BusinessBestNight> businessBestNights = new ArrayList<>();
    @SerializedName("business.city")
    @Expose
    private List<BusinessCity> businessCity = new ArrayList<>();
    @SerializedName("business.ambiances")
    @Expose
    private List<BusinessAmbiance> businessAmbiances = new ArrayList<>();
    /**
     * A list of entries, not a boolean, so the JSON value under this key must be an array for Gson
     * to read it.
     */
    @SerializedName("business.hasCashback")
    @Expose
    private List<BusinessHasCashback> businessHasCashback = new ArrayList<>();

    public List<BasicMobileCategory> getBasicMobileCategories() {
        return basicMobileCategories;
    }

    public void setBasicMobileCategories(List<BasicMobileCategory> basicMobileCategories) {
        this.basicMobileCategories = basicMobileCategories;
    }

    public List<BasicMoglcategory> getBasicMoglcategories() {
        return basicMoglcategories;
    }

    public void setBasicMoglcategories(List<BasicMoglcategory> basicMoglcategories) {
        this.basicMoglcategories = basicMoglcategories;
    }

    public List<BusinessPriceRange> getBusinessPriceRange() {
        return businessPriceRange;
    }

    public void setBusinessPriceRange(List<BusinessPriceRange> businessPriceRange) {
        this.businessPriceRange = businessPriceRange;
    }

    public List<BusinessFeature> getBusinessFeatures() {
        return businessFeatures;
    }

    public void setBusinessFeatures(List<BusinessFeature> businessFeatures) {
        this.businessFeatures = businessFeatures;
    }

    public List<BusinessSerf> getBusinessServes() {
        return businessServes;
    }

    public void setBusinessServes(List<BusinessSerf> businessServes) {
        this.businessServes = businessServes;
    }

    public List<BusinessBestNight> getBusinessBestNights() {
        return businessBestNights;
    }

    public void setBusinessBestNights(List<BusinessBestNight> businessBestNights) {
        this.businessBestNights = businessBestNights;
    }

    public List<BusinessCity> getBusinessCity() {
        return businessCity;
    }

    public void setBusinessCity(List<BusinessCity> businessCity) {
        this.businessCity = businessCity;
    }

    public List<BusinessAmbiance> getBusinessAmbiances() {
        return businessAmbiances;
    }

    public void setBusinessAmbiances(List<BusinessAmbiance> businessAmbiances) {
        this.businessAmbiances = businessAmbiances;
    }

    public List<BusinessHasCashback> getBusinessHasCashback() {
        return businessHasCashback;
    }

    public void setBusinessHasCashback(List<BusinessHasCashback> businessHasCashback) {
        this.businessHasCashback = businessHasCashback;
    }

}
