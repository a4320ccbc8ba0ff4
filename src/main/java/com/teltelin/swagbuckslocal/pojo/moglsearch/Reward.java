/*
 * One entry of a venue's rewards list: its active flag, discount and end time, each boxed and null
 * when its key is missing.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * endsAt is a time of day written as HHMM, e.g. 1530.
 */
public class Reward implements Serializable {

    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("discount")
    @Expose
    private Double discount;
    /**
     * If endsAt is HHMM as noted, 1530 / 100 gives hour 15 and 1530 % 100 gives minute 30; 9:30
     * arrives as the integer 930, with no leading zero.
     */
    @SerializedName("endsAt")
    @Expose
    private Integer endsAt;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(Integer endsAt) {
        this.endsAt = endsAt;
    }

}
