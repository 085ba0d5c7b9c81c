package com.fz.module.learn.data.source.local;

import com.fz.module.learn.data.Response;
import com.fz.module.learn.home.bean.LearnHomeData;

import io.reactivex.Single;

import java.util.List;

/**
 * The learn module's local cache: the last learn-home data, saved as JSON under a key.
 */
public interface ILearnLocalDataSource {
    void saveHomeData(String key, String jsonString);

    Single<Response<List<LearnHomeData>>> loadHomeData(String key);
}
