/*
 * Loads the audio category tabs and the user's listening-duration figures from the network and
 * exposes them as LiveData for a screen to observe. fetchCategory moves loadingState to LOADING
 * and requests categories for the type given to setType. On success it builds a list that starts
 * with a fixed "推荐" entry and ends in SHOW_CONTENT or EMPTY, and on failure it ends in ERROR.
 * fetchFmInfo skips guests and posts the duration result. Both requests are held in one
 * CompositeSubscription, which onCleared unsubscribes.
 */
package refactor.business.main.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.lib.ui.refreshview.LoadingState;
import com.prilavex.peiyin.data.bean.AudioLessonDuration;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.model.bean.FZCategory;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class HomeFmCourseViewModel extends ViewModel {

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public final MutableLiveData<List<HomeCategoryVH.HomeCategory>> homeCategoryList = new MutableLiveData<>();
    public final MutableLiveData<AudioLessonDuration> durationLiveData = new MutableLiveData<>();


    /**
     * Collects every request this ViewModel starts, so onCleared can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Passed as-is to getAudioCategories and stays null until setType runs, so setType should come
     * before fetchCategory.
     */
    private String mType;

    public void fetchCategory() {
        // LiveData.setValue must run on the main thread, so fetchCategory has to be called from
        // it.
        loadingState.setValue(LoadingState.LOADING);
        mCompositeSubscription.add(
                FZNetBaseSubscription.subscribe(
                        FZNetManager.getInstance().getRequestApi().getAudioCategories(mType),
                        new FZNetBaseSubscriber<FZResponse<List<FZCategory>>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                loadingState.setValue(LoadingState.ERROR);
                            }

                            @Override
                            public void onSuccess(FZResponse<List<FZCategory>> data) {
                                super.onSuccess(data);
                                List<HomeCategoryVH.HomeCategory> categoryList = new ArrayList<>();
                                // An empty result ends in EMPTY and leaves homeCategoryList
                                // holding whatever it held before.
                                if (FZUtils.isListNotEmpty(data.data)) {
                                    // The fixed first tab has id "0" and starts selected. For
                                    // example, two server categories give three entries, and only
                                    // the first is selected.
                                    HomeCategoryVH.HomeCategory category = new HomeCategoryVH.HomeCategory("推荐", "0");
                                    category.setSelected(true);
                                    categoryList.add(category);
                                    for (FZCategory fzCategory : data.data) {
                                        categoryList.add(new HomeCategoryVH.HomeCategory(fzCategory.name, fzCategory.id));
                                    }
                                    // The loading state switches to content before the list is
                                    // published.
                                    loadingState.setValue(LoadingState.SHOW_CONTENT);
                                    homeCategoryList.setValue(categoryList);
                                } else {
                                    loadingState.setValue(LoadingState.EMPTY);
                                }
                            }
                        }
                )
        );
    }

    public void fetchFmInfo() {
        // Guests never request the duration, so durationLiveData keeps its previous value.
        if (FZLoginManager.getInstance().isGuest()) {
            return;
        }
        mCompositeSubscription.add(
                FZNetBaseSubscription.subscribe(
                        FZNetManager.getInstance().getRequestApi().getAudioLessonDuration(),
                        new FZNetBaseSubscriber<FZResponse<AudioLessonDuration>>() {
                            @Override
                            public void onSuccess(FZResponse<AudioLessonDuration> data) {
                                super.onSuccess(data);
                                // postValue, unlike the setValue calls in fetchCategory, may be
                                // called from any thread.
                                durationLiveData.postValue(data.data);
                            }

                            // A failed duration request changes no state, not even a loading
                            // state.
                            @Override
                            public void showErrorToast(String msg) {
                            }
                        }
                )
        );

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels requests still in flight, so their callbacks no longer touch the LiveData fields
        // after the ViewModel is gone.
        mCompositeSubscription.unsubscribe();
    }

    /**
     * Only read when fetchCategory starts a request; a request already running keeps the old type.
     */
    public void setType(String type) {
        this.mType = type;
    }
}
