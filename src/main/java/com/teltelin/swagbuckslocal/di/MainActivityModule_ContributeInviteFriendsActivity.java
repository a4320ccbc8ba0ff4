/*
 * Wires injection for InviteFriendsActivity. The subcomponent builder enters the activity injector
 * map under InviteFriendsActivity.class. For each instance, the builder makes a subcomponent that
 * fills the activity's @Inject fields.
 */
package com.teltelin.swagbuckslocal.di;

import android.app.Activity;

import com.teltelin.swagbuckslocal.ui.invitefriends.InviteFriendsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeInviteFriendsActivity {
  private MainActivityModule_ContributeInviteFriendsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(InviteFriendsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InviteFriendsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {

      }
  )
  public interface InviteFriendsActivitySubcomponent extends AndroidInjector<InviteFriendsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteFriendsActivity> {}
  }
}
