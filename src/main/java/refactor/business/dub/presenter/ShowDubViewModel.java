package refactor.business.dub.presenter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the show page's parts share: the show's like and follow state, its comment and talk-day
 * flags, the screen orientation and where the video was.
 */
public class ShowDubViewModel extends ViewModel {

    public final MutableLiveData<Boolean> isPraised = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFollowed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEnglishTalkDay = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isForbiddenComment = new MutableLiveData<>();
    public final MutableLiveData<Integer> orientation = new MutableLiveData<>();
    public long videoPosition;
}
