/*
 * Lazily builds one shared factory that holds the module's repository and scheduler provider, and
 * uses them to build view models for ViewModelProvider. Subclasses of BaseViewModel are built by
 * reflection through their (repository, scheduler) constructor. Any other class is passed to the
 * default no-argument factory.
 */
package com.fz.module.minivideo.common;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.minivideo.DataInjection;
import com.fz.module.minivideo.data.source.MiniVideoRepository;

import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Because the field is volatile and is checked a second time inside the lock, two threads
     * racing on first use create only one instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    public static ViewModelFactory getInstance() {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(DataInjection.provideMiniVideoRepository(),
                            DataInjection.provideSchedulerProvider());
                }
            }
        }
        return instance;
    }

    private final MiniVideoRepository repository;
    private final BaseSchedulerProvider schedulerProvider;

    private ViewModelFactory(MiniVideoRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (BaseViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // getConstructor finds only a public constructor with exactly these parameter
                // types. If it is missing, or if building the instance throws, the failure is
                // rethrown as an unchecked RuntimeException that names the class.
                return modelClass.getConstructor(
                        MiniVideoRepository.class, BaseSchedulerProvider.class).newInstance(repository, schedulerProvider);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        // The fallback needs the class to have a no-argument constructor.
        return new ViewModelProvider.NewInstanceFactory().create(modelClass);
    }
}
