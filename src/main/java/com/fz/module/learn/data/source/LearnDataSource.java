/*
 * Contract for loading the learn home list for a key as one asynchronous Response.
 */
package com.fz.module.learn.data.source;

import com.fz.module.learn.data.Response;
import com.fz.module.learn.home.bean.LearnHomeData;

import io.reactivex.Single;

import java.util.List;

public interface LearnDataSource {
    Single<Response<List<LearnHomeData>>> loadHomeData(String key);
}
