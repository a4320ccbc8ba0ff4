/*
 * Wires injection for HoldUPActivity. Its subcomponent builder is registered in the activity
 * injector map under HoldUPActivity.class, and the subcomponent it builds injects the activity's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.home.HoldUPActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeHoldUPActivity.HoldUPActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeHoldUPActivity {
  private MainActivityModule_ContributeHoldUPActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(HoldUPActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HoldUPActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface HoldUPActivitySubcomponent extends AndroidInjector<HoldUPActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HoldUPActivity> {}
  }
}
