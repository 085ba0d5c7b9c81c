/*
 * Process-wide factory that builds ViewModels. It gives every BaseViewModel subclass the same
 * repository and scheduler provider through that subclass's two-argument constructor. Any other
 * class falls back to the default no-argument creation. The single instance is built lazily on the
 * first getSharedInstance call.
 */
package com.fz.module.customlearn.common;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.data.source.CustomLearnRepository;

import java.lang.reflect.InvocationTargetException;

/**
 * Factory for all ViewModels.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    private final CustomLearnRepository repository;
    private final BaseSchedulerProvider schedulerProvider;

    private ViewModelFactory(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static ViewModelFactory getSharedInstance() {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(DataInjection.provideRepository(), DataInjection.getSchedulerProvider());
                }
            }
        }
        return instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (BaseViewModel.class.isAssignableFrom(modelClass)) {
            try {
                // getConstructor finds only a public constructor taking exactly
                // (CustomLearnRepository, BaseSchedulerProvider). A subclass without one fails
                // with NoSuchMethodException. An exception thrown inside the constructor arrives
                // as InvocationTargetException. Each is rethrown as a RuntimeException with its
                // cause kept.
                return modelClass.getConstructor(CustomLearnRepository.class, BaseSchedulerProvider.class).newInstance(repository, schedulerProvider);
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
        return super.create(modelClass);
    }
}
