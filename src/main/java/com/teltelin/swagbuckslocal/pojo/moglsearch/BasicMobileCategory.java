package com.teltelin.swagbuckslocal.pojo.moglsearch;

import java.io.Serializable;

/**
 * A facet entry. Nothing reads its values, so it has no fields and Gson drops its keys.
 */
public class BasicMobileCategory implements Serializable {
}
