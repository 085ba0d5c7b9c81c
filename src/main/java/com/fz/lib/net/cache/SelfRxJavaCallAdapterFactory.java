package com.fz.lib.net.cache;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Lets API methods return RxJava 1 types (Observable, Single...), through Retrofit's adapter.
 */
public final class SelfRxJavaCallAdapterFactory extends CallAdapter.Factory {
    private final RxJavaCallAdapterFactory delegate = RxJavaCallAdapterFactory.create();

    private SelfRxJavaCallAdapterFactory() {
    }

    public static SelfRxJavaCallAdapterFactory create() {
        return new SelfRxJavaCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return delegate.get(returnType, annotations, retrofit);
    }
}
