/*
 * Shared holder, created on the first getInstance call, for the cuisine category list and a
 * card-add counter. The category list is kept sorted by name, and the cuisine picker relies on
 * that to match rows to cache indexes.
 */
package com.teltelin.swagbuckslocal.utils;

import com.teltelin.swagbuckslocal.pojo.moglsearch.BasicMoglcategory;

import java.util.Collections;
import java.util.List;

public class CategoriesCache {

    private static CategoriesCache categoriesCache;

    private List<BasicMoglcategory> mcuisines;
private   int addCardCount=0;

    private CategoriesCache(){

    }

    public static CategoriesCache getInstance(){
        if(categoriesCache==null){
            categoriesCache = new CategoriesCache();
        }
        return categoriesCache;
    }

    /**
     * Sorts the given list itself, so the caller's list is reordered too. A null list makes
     * Collections.sort throw.
     */
    public void setMcuisines(List<BasicMoglcategory> mcuisines) {
        this.mcuisines = mcuisines;
        Collections.sort(this.mcuisines,BasicMoglcategory.NameComparator);
    }

    public List<BasicMoglcategory> getMcuisines() {
        return mcuisines;
    }

    public void setAddCardCount(int addCardCount) {
        this.addCardCount = addCardCount;
    }

    public int getAddCardCount() {
        return addCardCount;
    }
}
