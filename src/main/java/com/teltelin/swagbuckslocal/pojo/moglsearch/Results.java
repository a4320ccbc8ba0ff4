/*
 * Wraps one search response: the facet groups, the result entries and a hit count, each read from
 * the JSON key named in its annotation.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Results implements Serializable{
    @SerializedName("facetMap")
    @Expose
    private FacetMap facetMap;
    @SerializedName("results")
    @Expose
    private ArrayList<Result> results = new ArrayList<Result>();

    /**
     * An Integer rather than an int, so it stays null when the key is absent, while results starts
     * as an empty list.
     */
    @SerializedName("hits")
    @Expose
    private Integer hits;

    public FacetMap getFacetMap() {
        return facetMap;
    }

    public void setFacetMap(FacetMap facetMap) {
        this.facetMap = facetMap;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }

    public Integer getHits() {
        return hits;
    }

    public void setHits(Integer hits) {
        this.hits = hits;
    }

}
