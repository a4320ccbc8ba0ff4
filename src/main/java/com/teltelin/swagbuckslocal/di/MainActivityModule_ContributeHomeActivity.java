/*
 * Wires injection for HomeActivity. The @Binds method registers the subcomponent builder in the
 * activity injector map under HomeActivity.class, and that subcomponent fills the activity's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeHomeActivity {
  private MainActivityModule_ContributeHomeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  /**
   * With an empty module list, any dependency HomeActivity asks for must be bound in the parent
   * component.
   */
  @Subcomponent(
      modules = {

      }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
