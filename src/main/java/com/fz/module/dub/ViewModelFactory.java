/*
 * Lazily created singleton factory that builds the module's ViewModels around one shared
 * DubRepository and BaseSchedulerProvider from DataInjection. ShowDetailViewModel and
 * RankViewModel are created directly. Any other class is built by reflection through a public
 * (DubRepository, BaseSchedulerProvider) constructor, and a class without one ends in an
 * IllegalArgumentException.
 */
package com.fz.module.dub;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.rank.RankViewModel;
import com.fz.module.dub.showDetail.ShowDetailViewModel;

import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance = null;

    private final DubRepository repository;
    private final BaseSchedulerProvider schedulerProvider;

    private ViewModelFactory(@NonNull DubRepository repository,
                             BaseSchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Double-checked locking on the volatile field, so concurrent first calls create one instance.
     * The dependencies are fetched from DataInjection only at that first creation.
     */
    public static ViewModelFactory obtainInstance(){
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(DataInjection.provideDubRepository(), DataInjection.provideSchedulerProvider());
                }
            }
        }
        return instance;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches a supertype of ShowDetailViewModel, so a request for such
        // a type gets a ShowDetailViewModel. It is built without the repository.
        if (modelClass.isAssignableFrom(ShowDetailViewModel.class)) {
            return (T) new ShowDetailViewModel();
        }
        if(modelClass.isAssignableFrom(RankViewModel.class)){
            return (T) new RankViewModel(repository, schedulerProvider);
        }

        try {
            // getConstructor finds only public constructors with exactly these two parameter
            // types. A ViewModel without one raises NoSuchMethodException, which is caught below.
            return modelClass.getConstructor(DubRepository.class, BaseSchedulerProvider.class).newInstance(repository, schedulerProvider);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException
                | NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Reached only after a reflection failure has been printed, so a caller never gets null
        // back.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
