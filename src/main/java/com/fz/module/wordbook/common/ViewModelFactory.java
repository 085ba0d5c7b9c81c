/*
 * Supplies ViewModels from one process-wide factory that holds the repository and scheduler
 * provider taken from DataInjection. create builds any BaseViewModel subclass by reflection
 * through its public (WordBookRepository, BaseSchedulerProvider) constructor, so all such models
 * share these two objects. Any other class goes to the framework's no-argument factory.
 */
package com.fz.module.wordbook.common;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.DataInjection;
import com.fz.module.wordbook.data.source.WordBookRepository;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory implements ViewModelProvider.Factory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see only a fully
     * built instance, and the second check inside the lock stops two threads from both
     * constructing one.
     */
    public static ViewModelFactory getInstance() {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(
                            DataInjection.provideWordBookRepository(),
                            DataInjection.provideSchedulerProvider());
                }
            }
        }
        return instance;
    }

    private final WordBookRepository repository;
    private final BaseSchedulerProvider schedulerProvider;

    private ViewModelFactory(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        T result;
        // Only BaseViewModel subclasses get the two dependencies. A subclass without that exact
        // public constructor fails with NoSuchMethodException, which is rethrown unchecked like
        // the other reflection failures.
        if (BaseViewModel.class.isAssignableFrom(modelClass)) {
            try {
                Constructor<T> constructor = modelClass.getConstructor(WordBookRepository.class, BaseSchedulerProvider.class);
                result = constructor.newInstance(repository, schedulerProvider);

            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps an exception thrown by the constructor itself;
                // it is kept as the cause of the RuntimeException.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } else {
            // A class outside BaseViewModel must have a public no-argument constructor for this
            // path to work.
            result = new ViewModelProvider.NewInstanceFactory().create(modelClass);
        }
        return result;
    }
}
