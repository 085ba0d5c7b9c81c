/*
 * Holds state for the person home screen: a plain uid string plus two LiveData holders, for the
 * mini-video count and the person-space data, that observers watch for updates.
 */
package refactor.business.me;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import refactor.business.me.model.bean.FZPersonSpace;

public class PersonHomeViewModel extends ViewModel {
    private String mUid;
    public final MutableLiveData<Integer> miniVideoCount = new MutableLiveData<>();
    public final MutableLiveData<FZPersonSpace> personSpace = new MutableLiveData<>();

    public String getUid() {
        return mUid;
    }

    public void setUid(String mUid) {
        this.mUid = mUid;
    }
}
