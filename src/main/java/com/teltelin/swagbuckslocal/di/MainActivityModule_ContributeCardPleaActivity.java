/*
 * Wires injection for CardPleaActivity. Its subcomponent builder is stored in the activity
 * injector map under CardPleaActivity.class, and the subcomponent it builds injects the activity's
 * @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.home.CardPleaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeCardPleaActivity.CardPleaActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeCardPleaActivity {
  private MainActivityModule_ContributeCardPleaActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CardPleaActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CardPleaActivitySubcomponent.Builder builder);

  /**
   * The modules list is empty, so this subcomponent adds no bindings of its own. Every dependency
   * the activity asks for must come from the parent component.
   */
  @Subcomponent(
      modules = {

      }
  )
  public interface CardPleaActivitySubcomponent extends AndroidInjector<CardPleaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardPleaActivity> {}
  }
}
