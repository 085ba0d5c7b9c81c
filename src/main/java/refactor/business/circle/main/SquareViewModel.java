/*
 * Holds the square screen's shared state as LiveData: the selected SquareTab, which stays empty
 * until SquareFragment defaults it to SHOW, a follow show id, and an isClassTab flag that starts
 * false. The getters return the mutable instances themselves, so callers write values directly.
 */
package refactor.business.circle.main;

import androidx.lifecycle.MutableLiveData;

import refactor.business.circle.main.bean.SquareTab;
import refactor.common.base.FZBaseMvvmViewModel;

public class SquareViewModel extends FZBaseMvvmViewModel {
    private final MutableLiveData<SquareTab> mCurrentTab = new MutableLiveData<>();
    private final MutableLiveData<String> mFollowShowId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isClassTab = new MutableLiveData<>(false);

    public MutableLiveData<SquareTab> getCurrentTab() {
        return mCurrentTab;
    }

    public MutableLiveData<String> getFollowShowId() {
        return mFollowShowId;
    }
}
