package com.teltelin.swagbuckslocal.pojo.moglsearch;

import java.io.Serializable;

/**
 * No Gson annotations, so field names are the wire keys. Java serialization of an Offer also
 * serializes details, which works because Details is Serializable.
 */
public class Offer implements Serializable {

    // The ID for the offer.
    private int id;
    /** The type of reward being offered. */
    private String rewardType;
    /** The value of the reward. */
    private int rewardValue;
    /** The ceiling of the reward. */
    private int rewardMax;
    /** The required fine print from the merchant companies, if any. */
    private String finePrint;
    /** Whether the offer requires activation before it can be awarded to a user. */
    private boolean requiresActivation;
    /** Whether the offer is from a basic merchant company. */
    private boolean basic;
    /** Specific details about the offer. */
    private Details details;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * rewardValue and rewardMax are ints, so a fractional value in the response makes parsing
     * throw. A missing one reads as 0.
     */
    public int getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public int getRewardMax() {
        return rewardMax;
    }

    public void setRewardMax(int rewardMax) {
        this.rewardMax = rewardMax;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public boolean getRequiresActivation() {
        return requiresActivation;
    }

    public void setRequiresActivation(boolean requiresActivation) {
        this.requiresActivation = requiresActivation;
    }

    public boolean getBasic() {
        return basic;
    }

    public void setBasic(boolean basic) {
        this.basic = basic;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }
}
