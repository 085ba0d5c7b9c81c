/*
 * Holds the dubbing screen's shared state as observable values, together with a current index and
 * a disposable set that lasts as long as the view model.
 */
package refactor.business.dub.dubbing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class DubbingViewModel extends ViewModel {

    public final MutableLiveData<Boolean> isAutoNext = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAutoPlayRecord = new MutableLiveData<>();
    /**
     * Only this flag starts with a value (true). The others hold no value, and their observers get
     * no callback, until something sets them.
     */
    public final MutableLiveData<Boolean> isAutoPlayOriginal = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isStartRecord = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlayRecord = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isPlayOriginal = new MutableLiveData<>();
    public final MutableLiveData<Float> waveValue = new MutableLiveData<>();

    public final MutableLiveData<DubMode> dubMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isCooperateMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRoman = new MutableLiveData<>();

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * This is a plain field rather than LiveData, so changing it notifies no observer.
     */
    private int mCurrentIndex;

    public void setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the set here stops any work added to it once the view model is cleared.
        mCompositeDisposable.dispose();
    }
}
