/*
 * Creates ViewModels for a ViewModelProvider from a map of classes to providers: create looks up
 * the exact class first, then falls back to the first entry whose key is a subclass of the
 * requested class, and throws IllegalArgumentException when neither matches.
 */
package com.teltelin.swagbuckslocal.viewModel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class AppViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;}
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> viewmodelProvider = creators.get(modelClass);
        if (viewmodelProvider == null) {

            // When several keys match, the chosen provider depends on the map's iteration order.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    viewmodelProvider = entry.getValue();
                    break;
                }
            }
        }
        if (viewmodelProvider == null) {

            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The cast is unchecked, and any exception thrown by the provider is rethrown wrapped in a
        // RuntimeException.
        try {

            return (T) viewmodelProvider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
