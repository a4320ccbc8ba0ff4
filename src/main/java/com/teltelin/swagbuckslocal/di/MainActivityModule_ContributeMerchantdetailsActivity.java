/*
 * Wires injection for MerchantdetailsActivity. The @Binds method places the subcomponent builder
 * in the activity injector map under MerchantdetailsActivity.class, and that subcomponent fills
 * the activity's @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.home.MerchantdetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeMerchantdetailsActivity.MerchantdetailsActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeMerchantdetailsActivity {
  private MainActivityModule_ContributeMerchantdetailsActivity() {}

  /**
   * The builder is usable as the map value because AndroidInjector.Builder implements
   * AndroidInjector.Factory for the same type.
   */
  @Binds
  @IntoMap
  @ActivityKey(MerchantdetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MerchantdetailsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface MerchantdetailsActivitySubcomponent extends AndroidInjector<MerchantdetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MerchantdetailsActivity> {}
  }
}
