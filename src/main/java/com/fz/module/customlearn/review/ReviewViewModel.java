/*
 * Holds the values ReviewActivity copies from its launch extras: route id, review count, review
 * list and review index. It also holds two LiveData selection flags that ReviewFragment's layout
 * observes. The launch values are plain fields, not LiveData, so readers get whatever was last set
 * and are not notified of changes. One instance is shared by the activity and the fragment through
 * the activity's ViewModelStore.
 */
package com.fz.module.customlearn.review;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.data.source.CustomLearnRepository;

import java.util.ArrayList;

public class ReviewViewModel extends BaseViewModel {

    private String mRouteId;
    private int mReviewCount;
    /**
     * Stores the list reference passed to setReviewList, which may be null, and hands that same
     * reference back to callers.
     */
    private ArrayList<String> mReviewList;
    private int mReviewIndex;

    public ReviewViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Both flags start with no value until ReviewFragment sets them in onCreateView.
     */
    public final MutableLiveData<Boolean> isSelectedSeeVideo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSelectedPractice = new MutableLiveData<>();

    public String getRouteId() {
        return mRouteId;
    }

    public int getReviewCount() {
        return mReviewCount;
    }

    public ArrayList<String> getReviewList() {
        return mReviewList;
    }

    public int getReviewIndex() {
        return mReviewIndex;
    }

    public void setRouteId(String mRouteId) {
        this.mRouteId = mRouteId;
    }

    public void setReviewCount(int mReviewCount) {
        this.mReviewCount = mReviewCount;
    }

    public void setReviewList(ArrayList<String> mReviewList) {
        this.mReviewList = mReviewList;
    }

    public void setReviewIndex(int mReviewIndex) {
        this.mReviewIndex = mReviewIndex;
    }
}
