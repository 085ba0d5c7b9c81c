/*
 * Holds one category's list state: the shows, its loading state, and a page counter where 0 marks
 * the first page. The fragment fetches it from the view model by category id and observes the
 * list.
 */
package com.fz.module.dub.rank;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.dub.common.bean.LoadingState;

import java.util.List;

/**
 * 排行榜Data
 */
public class RankShowData {
    private final MutableLiveData<List<RankShow>> shows = new MutableLiveData<>();
    private final MutableLiveData<LoadingState> loadingState=new MutableLiveData<>();
    private int page = 0;

    public MutableLiveData<LoadingState> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<List<RankShow>> getRankShowList() {
        return shows;
    }

    public int getPage() {
        return page;
    }

    public boolean isFirstPage(){
        return page == 0;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
