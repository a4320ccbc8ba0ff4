package com.teltelin.swagbuckslocal.pojo.moglsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A cuisine facet entry: its name and the number of venues that carry it.
 */
public class BasicMoglcategory implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("count")
    @Expose
    private Integer count;

    /**
     * Natural String order of the names (case-sensitive), the same order Arrays.sort gives the
     * "name(count)" labels built from them. A null name throws.
     */
    public static Comparator<BasicMoglcategory> NameComparator = new Comparator<BasicMoglcategory>() {

        @Override
        public int compare(BasicMoglcategory category1, BasicMoglcategory category2) {
            return category1.getName().compareTo(category2.getName());
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
