package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One string per day under upper-case day keys. Unlike RewardsSchedule, the fields have no initial
 * value, so a day absent from the response reads as null. The fields are declared from MONDAY
 * rather than SUNDAY, but Gson matches by name, so the order has no effect.
 */
public class SimpleHours implements Serializable {

    /**
     * A lower-case or differently spelt key in the response leaves this field null rather than
     * failing.
     */
    @SerializedName("MONDAY")
    @Expose
    private String MONDAY;
    @SerializedName("TUESDAY")
    @Expose
    private String TUESDAY;
    @SerializedName("WEDNESDAY")
    @Expose
    private String WEDNESDAY;
    @SerializedName("THURSDAY")
    @Expose
    private String THURSDAY;
    @SerializedName("FRIDAY")
    @Expose
    private String FRIDAY;
    @SerializedName("SATURDAY")
    @Expose
    private String SATURDAY;
    @SerializedName("SUNDAY")
    @Expose
    private String SUNDAY;

    /**
     * @return The MONDAY
     */
    public String getMONDAY() {
        return MONDAY;
    }

    /**
     * @param MONDAY The MONDAY
     */
    public void setMONDAY(String MONDAY) {
        this.MONDAY = MONDAY;
    }

    /**
     * @return The TUESDAY
     */
    public String getTUESDAY() {
        return TUESDAY;
    }

    /**
     * @param TUESDAY The TUESDAY
     */
    public void setTUESDAY(String TUESDAY) {
        this.TUESDAY = TUESDAY;
    }

    /**
     * @return The WEDNESDAY
     */
    public String getWEDNESDAY() {
        return WEDNESDAY;
    }

    /**
     * @param WEDNESDAY The WEDNESDAY
     */
    public void setWEDNESDAY(String WEDNESDAY) {
        this.WEDNESDAY = WEDNESDAY;
    }

    /**
     * @return The THURSDAY
     */
    public String getTHURSDAY() {
        return THURSDAY;
    }

    /**
     * @param THURSDAY The THURSDAY
     */
    public void setTHURSDAY(String THURSDAY) {
        this.THURSDAY = THURSDAY;
    }

    /**
     * @return The FRIDAY
     */
    public String getFRIDAY() {
        return FRIDAY;
    }

    /**
     * @param FRIDAY The FRIDAY
     */
    public void setFRIDAY(String FRIDAY) {
        this.FRIDAY = FRIDAY;
    }

    /**
     * @return The SATURDAY
     */
    public String getSATURDAY() {
        return SATURDAY;
    }

    /**
     * @param SATURDAY The SATURDAY
     */
    public void setSATURDAY(String SATURDAY) {
        this.SATURDAY = SATURDAY;
    }

    /**
     * @return The SUNDAY
     */
    public String getSUNDAY() {
        return SUNDAY;
    }

    /**
     * @param SUNDAY The SUNDAY
     */
    public void setSUNDAY(String SUNDAY) {
        this.SUNDAY = SUNDAY;
    }

}
