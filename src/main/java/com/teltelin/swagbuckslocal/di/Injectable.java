/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package com.teltelin.swagbuckslocal.di;

public interface Injectable {
}
