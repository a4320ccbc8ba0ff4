/*
 * Holds one image URL from an entry of a venue's medias list, read from the mediumUrl key; it is
 * null when that key is absent.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable {

    @SerializedName("mediumUrl")
    @Expose
    private String mediumUrl;

    public String getMediumUrl() {
        return mediumUrl;
    }

    public void setMediumUrl(String mediumUrl) {
        this.mediumUrl = mediumUrl;
    }

}
