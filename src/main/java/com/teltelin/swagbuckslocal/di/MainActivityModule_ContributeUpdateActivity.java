/*
 * Wires injection for UpdateActivity. The subcomponent builder is registered in the activity
 * injector map under UpdateActivity.class, and the subcomponent it builds injects the activity's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.updates.UpdateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeUpdateActivity.UpdateActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeUpdateActivity {
  private MainActivityModule_ContributeUpdateActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UpdateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UpdateActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateActivity> {}
  }
}
