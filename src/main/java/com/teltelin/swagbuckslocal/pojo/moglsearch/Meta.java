package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * code is an Integer, so it stays null when absent, and comparing it with an int then throws.
 */
public class Meta implements Serializable {

    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
