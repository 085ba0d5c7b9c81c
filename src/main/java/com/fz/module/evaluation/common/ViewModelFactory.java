/*
 * Process-wide ViewModelProvider.Factory. Subclasses of BaseViewModel are built by reflection and
 * receive the repository and scheduler provider taken once from DataInjection when the singleton
 * is first created. Any other class falls back to NewInstanceFactory, which needs a no-arg
 * constructor.
 */
package com.fz.module.evaluation.common;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.evaluation.DataInjection;
import com.fz.module.evaluation.data.source.EvaluationRepository;

import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory implements ViewModelProvider.Factory {

    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    private final EvaluationRepository repository;
    private final BaseSchedulerProvider schedulerProvider;

    private ViewModelFactory(EvaluationRepository repository, BaseSchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    public static ViewModelFactory getInstance() {
        // The outer check skips locking once the factory exists. The inner check stops two threads
        // that both passed the outer check from each creating a factory.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(DataInjection.getEvaluationRepository(), DataInjection.getSchedulerProvider());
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
                // (EvaluationRepository, BaseSchedulerProvider). Without one, the
                // NoSuchMethodException below is rethrown as a RuntimeException. Errors thrown
                // inside the constructor arrive as InvocationTargetException.
                return modelClass.getConstructor(EvaluationRepository.class, BaseSchedulerProvider.class).newInstance(repository, schedulerProvider);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } else {
            return new ViewModelProvider.NewInstanceFactory().create(modelClass);
        }
    }
}
