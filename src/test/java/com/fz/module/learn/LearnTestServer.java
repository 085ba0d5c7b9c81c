package com.fz.module.learn;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.common.schedulers.BaseSchedulerProvider;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.data.source.local.ILearnLocalDataSource;
import com.fz.module.learn.data.source.remote.ILearnRemoteDataSource;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import refactor.sdkinit.SDKInit;

/**
 * For the learn module's tests: its repository over a remote source that answers each call with the JSON a test
 * sets for it (parsed with Gson into the type the call returns, as the app's net layer does), and schedulers that
 * run at once. The app's net provider (/serviceNet/net) is not in the build yet.
 */
public final class LearnTestServer {
    /** method name -> the whole answer, {"status":1,"msg":"","data":...} */
    public static final Map<String, String> ANSWERS = new HashMap<>();

    private static boolean routerReady;

    private LearnTestServer() {
    }

    public static LearnRepository repository() {
        if (!routerReady) {
            // the route tables as the app's start registers them: the JVM's router is initialised once, so a first
            // init here serves the later tests' routes too
            ReflectionHelpers.callStaticMethod(SDKInit.class, "registerRouteTables",
                    ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
            ARouter.init((Application) RuntimeEnvironment.getApplication());
            routerReady = true;
        }
        ILearnRemoteDataSource remote = (ILearnRemoteDataSource) Proxy.newProxyInstance(
                ILearnRemoteDataSource.class.getClassLoader(), new Class<?>[]{ILearnRemoteDataSource.class},
                (proxy, method, args) -> {
                    String json = ANSWERS.get(method.getName());
                    if (json == null) {
                        return Single.error(new IllegalStateException("no answer for " + method.getName()));
                    }
                    Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                    return Single.just((Response) new Gson().fromJson(json, type));
                });
        ILearnLocalDataSource local = (ILearnLocalDataSource) Proxy.newProxyInstance(
                ILearnLocalDataSource.class.getClassLoader(), new Class<?>[]{ILearnLocalDataSource.class},
                (proxy, method, args) -> null);
        // the repository is kept for the process: drop one an earlier test made over another source
        ReflectionHelpers.setStaticField(LearnRepository.class, "instance", null);
        return LearnRepository.getInstance(remote, local);
    }

    public static BaseSchedulerProvider schedulers() {
        return new BaseSchedulerProvider() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler getIoScheduler() {
                return Schedulers.trampoline();
            }
        };
    }
}
