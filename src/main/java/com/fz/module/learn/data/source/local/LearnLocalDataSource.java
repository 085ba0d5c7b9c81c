/*
 * Local store for learn home data: saving writes the JSON string to LearnSharedPreferences under
 * the key, and loading reads it back and parses it into a list through the injected JSON service.
 */
package com.fz.module.learn.data.source.local;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.data.Response;
import com.fz.module.learn.home.bean.LearnHomeData;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.JsonServiceImpl;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class LearnLocalDataSource implements ILearnLocalDataSource {
    private static LearnLocalDataSource instance;

    /**
     * Lazy, unsynchronized singleton whose private constructor runs Router injection once.
     */
    public static LearnLocalDataSource getInstance() {
        if (instance == null) {
            instance = new LearnLocalDataSource();
        }
        return instance;
    }

    @Autowired(name = "/serviceJson/json")
    JsonServiceImpl mJsonService;
    private LearnLocalDataSource() {
        // Injection must fill mJsonService here, since loadHomeData calls it without a null check
        // whenever a stored entry exists.
        Router.getInstance().inject(this);
    }



    @Override
    public void saveHomeData(String key, String jsonString) {
        LearnSharedPreferences.getInstance().putHomeData(key, jsonString);
    }

    @Override
    public Single<Response<List<LearnHomeData>>> loadHomeData(final String key) {
        // Single.create defers the read and the parsing until subscription, so they run on the
        // subscriber's scheduler.
        return Single.create(new SingleOnSubscribe<Response<List<LearnHomeData>>>() {
            @Override
            public void subscribe(SingleEmitter<Response<List<LearnHomeData>>> emitter) {
                Response<List<LearnHomeData>> data = new Response<>();
                String homeData = LearnSharedPreferences.getInstance().getHomeData(key);
                if (homeData != null) {
                    List<LearnHomeData> learnHomeDatas = mJsonService.parseObject(homeData, new TypeToken<List<LearnHomeData>>() {
                    }.getType());
                    // Status 100 marks cached data, apart from the remote success code 1; with no
                    // stored entry, status is 0 and data stays null.
                    data.status = 100;
                    data.data = learnHomeDatas;
                } else {
                    data.status = 0;
                }
                emitter.onSuccess(data);
            }
        });
    }
}
