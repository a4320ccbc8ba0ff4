/*
 * Implements Dagger's MembersInjector for InviteFriendsActivity, filling its @Inject fields from
 * providers held since construction. injectMembers first hands the MySettings provider to
 * BaseActivity's injector, then sets this class's two fields, each from its own get() call. The
 * static inject methods each set a single field for callers that inject one field at a time.
 */
package com.teltelin.swagbuckslocal.ui.invitefriends;

import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity_MembersInjector;
import com.teltelin.swagbuckslocal.utils.MySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector
        implements MembersInjector<InviteFriendsActivity> {
    private final Provider<MySettings> mySettingsProvider;

    private final Provider<MySharedPreference> mySharedPreferenceProvider;

    public InviteFriendsActivity_MembersInjector(
            Provider<MySettings> mySettingsProvider,
            Provider<MySharedPreference> mySharedPreferenceProvider) {
        this.mySettingsProvider = mySettingsProvider;
        this.mySharedPreferenceProvider = mySharedPreferenceProvider;
    }

    public static MembersInjector<InviteFriendsActivity> create(
            Provider<MySettings> mySettingsProvider,
            Provider<MySharedPreference> mySharedPreferenceProvider) {
        return new InviteFriendsActivity_MembersInjector(
                mySettingsProvider, mySharedPreferenceProvider);
    }

    @Override
    public void injectMembers(InviteFriendsActivity instance) {
        // Rejects null before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fills the superclass field before this class's own fields. mySettingsProvider.get() is
        // also called two lines below, so both fields hold one object only if the provider returns
        // the same instance.
        BaseActivity_MembersInjector.injectMySettings(instance, mySettingsProvider);
        instance.mySharedPreference = mySharedPreferenceProvider.get();
        instance.mySettings = mySettingsProvider.get();
    }

    public static void injectMySharedPreference(
            InviteFriendsActivity instance,
            Provider<MySharedPreference> mySharedPreferenceProvider) {
        instance.mySharedPreference = mySharedPreferenceProvider.get();
    }

    public static void injectMySettings(
            InviteFriendsActivity instance, Provider<MySettings> mySettingsProvider) {
        instance.mySettings = mySettingsProvider.get();
    }
}
