/*
 * Declares no fields, so deserializing into it keeps no data.
 */
package com.teltelin.swagbuckslocal.pojo.moglsearch;

import java.io.Serializable;

public class Details implements Serializable {
}
