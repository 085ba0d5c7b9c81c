/*
 * Holds the difficulty-level list for the album wrapper screen and fetches it on demand. fetchData
 * posts either the server response or, on failure, a fail response built from the error message
 * into mTypesLiveData. Observers therefore always receive an FZResponse and tell success by its
 * status. Network subscriptions are collected in one CompositeSubscription, which onCleared
 * resets.
 */
package refactor.business.main.album;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import refactor.business.data.FZResponseFactory;
import refactor.business.data.javabean.NewDifficultyLevel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class JKAlbumWrapperViewModel extends ViewModel {
    /**
     * postValue hands values to the main thread, and observers see only the latest value when
     * several are posted in quick succession.
     */
    protected MutableLiveData<FZResponse<List<NewDifficultyLevel>>> mTypesLiveData = new MutableLiveData<>();
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();

    protected void fetchData() {
        mSubscriptions.add(
                FZNetBaseSubscription.subscribe(
                        FZNetManager.getInstance().getRequestApi().getNewDifficultyLevels(),
                        new FZNetBaseSubscriber<FZResponse<List<NewDifficultyLevel>>>() {
                            @Override
                            public void showErrorToast(String msg) {
                                // The base hook is not called here; the failure reaches the UI
                                // only as a response in the LiveData.
                                mTypesLiveData.postValue(FZResponseFactory.createFailResponse(msg));
                            }

                            @Override
                            public void onSuccess(FZResponse<List<NewDifficultyLevel>> fzResponse) {
                                super.onSuccess(fzResponse);
                                mTypesLiveData.postValue(fzResponse);
                            }
                        }
                )
        );
    }

    @Override
    protected void onCleared() {
        mSubscriptions.unsubscribe();
        // A new CompositeSubscription replaces the old one, so any later fetchData call has a
        // container to add to.
        mSubscriptions = new CompositeSubscription();
        super.onCleared();
    }
}
