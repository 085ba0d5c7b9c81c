/*
 * Builds the mixed item list for an audio home screen and exposes it with a loading state through
 * LiveData. fetchData resets paging, requests the recommended modules and flattens each module
 * into a title item followed by grouped, ranked or single wrappers in mDatas. loadMore then pages
 * in further single items after a one-time "more" header. mDatas is published by reference, so the
 * two paths mutate the same list observers hold. All requests live in one CompositeSubscription
 * that is cancelled in onCleared.
 */
package refactor.business.newFm.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.newFm.model.bean.FZMultiFmWrapper;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.business.newFm.model.bean.FZNewFmModuleTitle;
import refactor.business.newFm.model.bean.FZSingleFmWrapper;
import refactor.business.newFm.model.bean.FZTopRankFmWrapper;
import refactor.common.LoadingState;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class NewFmViewModel extends ViewModel {
    private MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    private MutableLiveData<List<Object>> mDataList = new MutableLiveData<>();
    /**
     * The single backing list; setDatas publishes this object itself, so later additions also
     * change what mDataList holds.
     */
    private List<Object> mDatas = new ArrayList<>();
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Page size for loadMore; mStart is the offset sent with each page request.
     */
    private int mRows = 20;
    private int mStart;
    public static final String MULTI = "1";
    /**
     * Ensures the "more" header is added once per fetch; it is reset when a fetch succeeds with
     * data.
     */
    private boolean isAddMoreTitle = false;

    private FZRequestApi mApi;

    public NewFmViewModel() {
        mApi = FZNetManager.getInstance().getRequestApi();
    }

    private void addMoreTitle() {
        if (isAddMoreTitle) return;
        FZNewFmModuleTitle moreTitle = new FZNewFmModuleTitle();
        moreTitle.title = "更多内容";
        moreTitle.isVisible = true;
        mDatas.add(moreTitle);
        isAddMoreTitle = true;
    }

    /**
     * Groups the first six items into up to two rows of three. For example, 5 items give one group
     * of items 0–2 and items 3–4 are not shown; 8 items give groups 0–2 and 3–5, and items 6–7 are
     * not shown.
     */
    private void addMultiNewFm(List<FZNewFmAudio.AudioBean> list, String title) {
        if (!FZUtils.isListEmpty(list)) {
            if (list.size() >= 3) {
                mDatas.add(new FZMultiFmWrapper(list.subList(0, 3), title));
            }

            if (list.size() >= 6) {
                mDatas.add(new FZMultiFmWrapper(list.subList(3, 6), title));
            }
        }
    }

    /**
     * Each recognised module contributes a title item and then its content; a module string other
     * than the three cases adds nothing.
     */
    private void setDatas(List<FZNewFmAudio> datas) {
        for (FZNewFmAudio data : datas) {
            switch (data.module) {
                case "new": {
                    FZNewFmModuleTitle moduleTitle = new FZNewFmModuleTitle();
                    moduleTitle.title = data.title;
                    moduleTitle.isShowMore = true;
                    // The title is still added when the list is empty; it is only flagged
                    // invisible.
                    moduleTitle.isVisible = !FZUtils.isListEmpty(data.audio_list);
                    moduleTitle.newFmCourse = data;

                    mDatas.add(moduleTitle);
                    addMultiNewFm(new ArrayList<>(data.audio_list), data.title);
                    break;
                }
                case "top": {
                    FZNewFmModuleTitle moduleTitle = new FZNewFmModuleTitle();
                    moduleTitle.title = data.title;
                    moduleTitle.newFmCourse = data;
                    moduleTitle.isVisible = !FZUtils.isListEmpty(data.audio_list);
                    mDatas.add(moduleTitle);

                    // A ranking module puts its whole list into one wrapper, with no limit on
                    // size.
                    mDatas.add(new FZTopRankFmWrapper(new ArrayList<>(data.audio_list), data.title));
                    break;
                }
                case "special_column": {
                    FZNewFmModuleTitle moduleTitle = new FZNewFmModuleTitle();
                    moduleTitle.title = data.title;
                    // Show type "1" gives grouped rows and a more button. Any other value lists
                    // each bean as a single item, and if the mapper throws, the beans added before
                    // it stay.
                    moduleTitle.isShowMore = MULTI.equals(data.show_type);
                    moduleTitle.newFmCourse = data;
                    moduleTitle.isVisible = !FZUtils.isListEmpty(data.audio_list);
                    mDatas.add(moduleTitle);

                    if (MULTI.equals(data.show_type)) {
                        addMultiNewFm(new ArrayList<>(data.audio_list), data.title);
                    } else {
                        List<FZNewFmAudio.AudioBean> list = new ArrayList<>(data.audio_list);
                        try {
                            for (FZNewFmAudio.AudioBean bean : list) {
                                mDatas.add(FZSingleFmWrapper.mapper(bean));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                }
            }
        }

        // Publishes mDatas itself rather than a copy.
        mDataList.setValue(mDatas);
    }

    /**
     * mStart goes back to 0 so paging restarts. A failure sets ERROR, and an empty response sets
     * EMPTY while keeping the previous items.
     */
    public void fetchData() {
        mStart = 0;
        mLoadingState.setValue(LoadingState.LOADING);

        mSubscriptions.add(FZNetBaseSubscription.subscribe(
                mApi.getAudioTabRecommends(), new FZNetBaseSubscriber<FZResponse<List<FZNewFmAudio>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        mLoadingState.setValue(LoadingState.ERROR);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZNewFmAudio>> response) {
                        super.onSuccess(response);
                        if (!FZUtils.isListEmpty(response.data)) {
                            // The old items and the header flag are cleared only when the new
                            // response has data.
                            mDatas.clear();
                            isAddMoreTitle = false;
                            setDatas(response.data);
                            mLoadingState.setValue(LoadingState.HAVE_MORE);
                        } else {
                            mLoadingState.setValue(LoadingState.EMPTY);
                        }
                    }
                }));
    }

    public MutableLiveData<List<Object>> getDataList() {
        return mDataList;
    }

    public MutableLiveData<LoadingState> getLoadingState() {
        return mLoadingState;
    }

    /**
     * The offset advances before the request, so after a fetch the first call asks for start 20
     * and rows 20, and the second asks for start 40.
     */
    public void loadMore() {
        mStart += mRows;

        mSubscriptions.add(FZNetBaseSubscription.subscribe(
                mApi.getAudioLessonIndexBeans("0", mStart + "", mRows + "", "1", "0"),
                new FZNetBaseSubscriber<FZResponse<List<FZNewFmAudio.AudioBean>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Errors while paging report NO_MORE rather than ERROR.
                        mLoadingState.setValue(LoadingState.NO_MORE);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZNewFmAudio.AudioBean>> response) {
                        super.onSuccess(response);
                        if (response.data == null || response.data.size() <= 0) {
                            mLoadingState.setValue(LoadingState.NO_MORE);
                        } else {
                            addMoreTitle();
                            // After a fetch has published, this is mDatas, so the header added
                            // just above comes before the new items in the same list. Before any
                            // fetch, a fresh list is used instead.
                            List<Object> datas = mDataList.getValue();
                            if (datas == null) {
                                datas = new ArrayList<>();
                            }
                            // A mapping exception stops the loop, but items added before it are
                            // still published.
                            try {
                                for (FZNewFmAudio.AudioBean bean : response.data) {
                                    datas.add(FZSingleFmWrapper.mapper(bean));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mDataList.setValue(datas);
                            mLoadingState.setValue(LoadingState.HAVE_MORE);
                        }
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels pending requests so their callbacks no longer update the LiveData after the
        // ViewModel is cleared.
        mSubscriptions.unsubscribe();
    }
}
