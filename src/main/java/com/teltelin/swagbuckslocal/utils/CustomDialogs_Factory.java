/*
 * Dagger factory for CustomDialogs. Each get() makes a new instance and then fills its @Inject
 * fields through the supplied MembersInjector.
 */
package com.teltelin.swagbuckslocal.utils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomDialogs_Factory implements Factory<CustomDialogs> {
  private final MembersInjector<CustomDialogs> customDialogsMembersInjector;

  public CustomDialogs_Factory(MembersInjector<CustomDialogs> customDialogsMembersInjector) {
    this.customDialogsMembersInjector = customDialogsMembersInjector;
  }

  /**
   * The instance is built first and its fields injected afterwards, so they are still null inside
   * the constructor.
   */
  @Override
  public CustomDialogs get() {
    return MembersInjectors.injectMembers(
        customDialogsMembersInjector, new CustomDialogs());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<CustomDialogs> create(
      MembersInjector<CustomDialogs> customDialogsMembersInjector) {
    return new CustomDialogs_Factory(customDialogsMembersInjector);
  }
}
