/*
 * Wires injection for CustomUrbanAirshipReceiver. The subcomponent builder is entered into the
 * BroadcastReceiver injector map under CustomUrbanAirshipReceiver.class. When a receiver instance
 * is dispatched for injection, that subcomponent fills its @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.content.BroadcastReceiver;

import com.teltelin.swagbuckslocal.urbanairship.CustomUrbanAirshipReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeCustomUrbanAirshipReceiver.CustomUrbanAirshipReceiverSubcomponent.class)
public abstract class MainActivityModule_ContributeCustomUrbanAirshipReceiver {
  private MainActivityModule_ContributeCustomUrbanAirshipReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(CustomUrbanAirshipReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(CustomUrbanAirshipReceiverSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so the receiver's dependencies must come from the
   * enclosing component.
   */
  @Subcomponent(
      modules = {

      }
  )
  public interface CustomUrbanAirshipReceiverSubcomponent extends AndroidInjector<CustomUrbanAirshipReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomUrbanAirshipReceiver> {}
  }
}
