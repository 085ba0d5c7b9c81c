/*
 * Holds the counts, the loading state, the edit mode and the draft source shared by the dubbing
 * list screen. fetchCount requests the counts from the network API and posts the outcome: an error
 * message on failure, or the content state followed by the counts on success. The two Boolean
 * LiveData start as true and false, so their getValue results can be unboxed before anything sets
 * them.
 */
package refactor.business.me.myDubList;

import androidx.lifecycle.MutableLiveData;

import com.prilavex.peiyin.space.dubbingart.DubbingArtCount;

import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

public class MyDubViewModel extends FZBaseMvvmViewModel {
    protected MutableLiveData<DubbingArtCount> artCountLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsShowLocalDraftBox = new MutableLiveData<>(true);
    private MutableLiveData<Boolean> mIsEditMode = new MutableLiveData<>(false);

    /**
     * The subscription is added to mSubscriptions from the base class. The callbacks use
     * postValue, so they can deliver from any thread.
     */
    protected void fetchCount() {
        FZRequestApi api = FZNetManager.getInstance().getRequestApi();
        this.mSubscriptions.add(FZNetBaseSubscription.subscribe(api.getMyDubbingArtCount(),
                new FZNetBaseSubscriber<FZResponse<DubbingArtCount>>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        // The error text travels on the ERROR state and is shown by the activity's
                        // placeholder.
                        MyDubViewModel.this.loadingStateLiveData.postValue(LoadingState.ERROR.setMsg(errMsg));
                    }

                    @Override
                    public void onSuccess(FZResponse<DubbingArtCount> response) {
                        super.onSuccess(response);
                        MyDubViewModel.this.loadingStateLiveData.postValue(LoadingState.SHOW_CONTENT);
                        // Posted after the content state; the activity builds or retitles its tabs
                        // from this value.
                        MyDubViewModel.this.artCountLiveData.postValue(response.data);
                    }
                }));
    }

    public MutableLiveData<Boolean> getIsEditMode() {
        return mIsEditMode;
    }

    public MutableLiveData<Boolean> getIsShowLocalDraftBox() {
        return mIsShowLocalDraftBox;
    }
}
