/*
 * Shared state between a comment dialog and its host: whether the video should play, and the
 * comment count, which starts at 0.
 */
package refactor.business.comment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CommentHostViewModel extends ViewModel {
    public final MutableLiveData<Boolean> videoPlay = new MutableLiveData<>();
    public final MutableLiveData<Integer> commentCount = new MutableLiveData<>(0);
}
