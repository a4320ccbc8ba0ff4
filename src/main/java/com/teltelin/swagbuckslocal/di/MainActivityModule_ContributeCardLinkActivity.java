/*
 * Wires injection for CardLinkActivity. The subcomponent builder is registered in the activity
 * injector map under CardLinkActivity.class. When an instance asks to be injected, that builder
 * makes a subcomponent which fills the activity's @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.home.CardLinkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeCardLinkActivity.CardLinkActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeCardLinkActivity {
  private MainActivityModule_ContributeCardLinkActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CardLinkActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CardLinkActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface CardLinkActivitySubcomponent extends AndroidInjector<CardLinkActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardLinkActivity> {}
  }
}
