/*
 * Wires injection for CongratulationActivity. The @Binds method enters the subcomponent builder
 * into the activity injector map under CongratulationActivity.class, and the subcomponent it
 * builds fills the activity's @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.home.CongratulationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeCongratulationActivity.CongratulationActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeCongratulationActivity {
  private MainActivityModule_ContributeCongratulationActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CongratulationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CongratulationActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface CongratulationActivitySubcomponent extends AndroidInjector<CongratulationActivity> {
    // AndroidInjector.Builder seeds the activity instance before build(). This makes the activity
    // itself available as a binding inside its subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CongratulationActivity> {}
  }
}
