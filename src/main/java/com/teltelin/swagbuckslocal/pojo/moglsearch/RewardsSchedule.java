/*
 * Maps seven upper-case day keys to a list of entries per day, one field each, read by Gson under
 * the key named in the annotation. Each list starts empty, so a day missing from the JSON yields
 * an empty list. Getters return the stored list, and setters replace it.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardsSchedule implements Serializable {

    @SerializedName("SUNDAY")
    @Expose
    private List<SUNDAY> SUNDAY = new ArrayList<>();
    @SerializedName("MONDAY")
    @Expose
    private List<MONDAY> MONDAY = new ArrayList<>();
    @SerializedName("TUESDAY")
    @Expose
    private List<TUESDAY> TUESDAY = new ArrayList<>();
    @SerializedName("WEDNESDAY")
    @Expose
    private List<WEDNESDAY> WEDNESDAY = new ArrayList<>();
    @SerializedName("THURSDAY")
    @Expose
    private List<THURSDAY> THURSDAY = new ArrayList<>();
    @SerializedName("FRIDAY")
    @Expose
    private List<FRIDAY> FRIDAY = new ArrayList<>();
    @SerializedName("SATURDAY")
    @Expose
    private List<SATURDAY> SATURDAY = new ArrayList<>();

    public List<SUNDAY> getSUNDAY() {
        return SUNDAY;
    }

    public void setSUNDAY(List<SUNDAY> SUNDAY) {
        this.SUNDAY = SUNDAY;
    }

    public List<MONDAY> getMONDAY() {
        return MONDAY;
    }

    public void setMONDAY(List<MONDAY> MONDAY) {
        this.MONDAY = MONDAY;
    }

    public List<TUESDAY> getTUESDAY() {
        return TUESDAY;
    }

    public void setTUESDAY(List<TUESDAY> TUESDAY) {
        this.TUESDAY = TUESDAY;
    }

    public List<WEDNESDAY> getWEDNESDAY() {
        return WEDNESDAY;
    }

    public void setWEDNESDAY(List<WEDNESDAY> WEDNESDAY) {
        this.WEDNESDAY = WEDNESDAY;
    }

    public List<THURSDAY> getTHURSDAY() {
        return THURSDAY;
    }

    public void setTHURSDAY(List<THURSDAY> THURSDAY) {
        this.THURSDAY = THURSDAY;
    }

    public List<FRIDAY> getFRIDAY() {
        return FRIDAY;
    }

    public void setFRIDAY(List<FRIDAY> FRIDAY) {
        this.FRIDAY = FRIDAY;
    }

    public List<SATURDAY> getSATURDAY() {
        return SATURDAY;
    }

    public void setSATURDAY(List<SATURDAY> SATURDAY) {
        this.SATURDAY = SATURDAY;
    }

}
