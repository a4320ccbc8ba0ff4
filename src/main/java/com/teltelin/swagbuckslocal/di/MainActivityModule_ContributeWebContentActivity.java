/*
 * Wires injection for WebContentActivity. Its subcomponent builder enters the activity injector
 * map under WebContentActivity.class, and the subcomponent it builds fills the activity's @Inject
 * fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.webcontent.WebContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeWebContentActivity {
  private MainActivityModule_ContributeWebContentActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WebContentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebContentActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface WebContentActivitySubcomponent extends AndroidInjector<WebContentActivity> {
    // seedInstance hands the activity to the builder before build(), so the subcomponent can
    // supply WebContentActivity as a binding.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebContentActivity> {}
  }
}
