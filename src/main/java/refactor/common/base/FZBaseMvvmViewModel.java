/*
 * Base view model that holds the loading state observed by the MVVM screens, plus RxJava 1 and
 * RxJava 2 containers whose subscriptions are released when the view model is cleared.
 */
package refactor.common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import refactor.common.LoadingState;
import refactor.common.login.FZLoginManager;

import rx.subscriptions.CompositeSubscription;

public class FZBaseMvvmViewModel extends ViewModel {

    protected String TAG = "FZBaseMvvmViewModel";

    public MutableLiveData<LoadingState> loadingStateLiveData = new MutableLiveData<>();

    public final CompositeSubscription mSubscriptions = new CompositeSubscription();
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public FZBaseMvvmViewModel() {
        this.TAG = getClass().getSimpleName();
    }

    @Override
    protected void onCleared() {
        // Both containers are closed here, so any subscription added to them later is cancelled as
        // soon as it is added.
        mSubscriptions.unsubscribe();
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public int getUid(){
        return FZLoginManager.getInstance().getUser().uid;
    }
}
