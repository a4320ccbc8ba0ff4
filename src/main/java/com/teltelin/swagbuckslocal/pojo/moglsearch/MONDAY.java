package com.teltelin.swagbuckslocal.pojo.moglsearch;

import java.io.Serializable;

/**
 * A reward schedule entry. Nothing reads its values, so it has no fields and Gson drops its keys.
 */
public class MONDAY implements Serializable {
}
