/*
 * Shows a paged list of dub shows for one course and lets the user like or unlike a show and play
 * or pause its audio. Each fetch uses the stored course id with the base list's offset and page
 * size, and every show's like flag is taken from per-user local preferences before the list
 * reaches handleData. A successful like request flips the flag, adjusts the count, writes the
 * preference back and redraws the list. The presenter also listens to the shared audio play
 * manager, and status changes mark which item is playing; subscribe adds that listener, while
 * unsubscribe and refresh pause playback first.
 */
package refactor.business.learn.presenter;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.module.common.utils.prefer.PreferProcessFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.learn.contract.FZFmCourseDubListContract$Presenter;
import refactor.business.learn.contract.FZFmCourseDubListContract$View;
import refactor.business.learn.model.bean.FmDubShow;
import refactor.business.learn.view.viewholder.FZFmShowDubItemAnimController;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

/**
 * 配音列表Presenter
 */

public class FZFmCourseDubListPresenter extends ListDataPresenter<FZFmCourseDubListContract$View, FmDubShow>
        implements FZFmCourseDubListContract$Presenter, FZAudioPlaysevice.AudioPlayListener {
    /**
     * Query key passed to fetchData. setCourseId overwrites it, so the next fetch uses the new key.
     */
    private String courseId;

    public FZFmCourseDubListPresenter(FZFmCourseDubListContract$View view, String courseId) {
        super(view);
        this.courseId = courseId;
    }

    /**
     * Reads the flag stored under the current user's uid with key "fm_support" plus the show id,
     * defaulting to false; it expects getUser to return a logged-in user because uid is read
     * directly.
     */
    private boolean isSupported(FmDubShow fmDubShow) {
        FZUser user = FZLoginManager.getInstance().getUser();
        return PreferProcessFactory.getProcess("common").getBoolean(user.uid, "fm_support" + fmDubShow.id, false);
    }

    /**
     * Sends type "1" to like and "0" to unlike, chosen from the current hasSupport; the item and
     * the preference change only in onSuccess, so a failed request leaves both as they were.
     */
    @Override
    public void toggleSupport(final int position) {
        final FZUser user = FZLoginManager.getInstance().getUser();
        // position indexes the base list's items; item and user are captured so the callback
        // updates exactly this show object.
        final FmDubShow item = items.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("type", item.hasSupport ? "0" : "1");
        params.put("show_id", item.id);
        params.put("show_uid", item.uid);
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().supportShow(params), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                if (item.hasSupport) {
                    item.hasSupport = false;
                    // The count is lowered only while it is positive, so an unlike never takes it
                    // below zero.
                    if (item.supports > 0)
                        item.supports--;
                    PreferProcessFactory.getProcess("common").put(user.uid, "fm_support" + item.id, false);
                } else {
                    item.hasSupport = true;
                    item.supports++;
                    PreferProcessFactory.getProcess("common").put(user.uid, "fm_support" + item.id, true);
                }
                // Redraws the whole list with the current hasMore so the new flag and count
                // appear.
                view.showList(hasMore);
            }
        });
    }

    /**
     * Pauses only when audio is playing and the current audio has this item's id; in every other
     * case (nothing playing, no current audio, a different id) it starts this item. The isPlaying
     * flags are not touched here; onStatusChanged sets them when the manager reports a status.
     */
    @Override
    public void togglePlay(int position) {
        FmDubShow audio = items.get(position);
        if (FZAudioPlayManager.getInstance().isPlaying()) {
            FZIAudio currentAudio = FZAudioPlayManager.getInstance().getCurrentAudio();
            if (currentAudio == null) {
                FZAudioPlayManager.getInstance().play(audio, null);
            } else if (audio.getAudioId().equals(currentAudio.getAudioId())) {
                FZAudioPlayManager.getInstance().pause();
            } else {
                FZAudioPlayManager.getInstance().play(audio, null);
            }
        } else {
            FZAudioPlayManager.getInstance().play(audio, null);
        }
    }

    @Override
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    protected void fetchData() {
        // courseId is whatever the constructor or the latest setCourseId left.
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getAudioShows(courseId, offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<List<FmDubShow>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FmDubShow>> fzResponse) {
                        super.onSuccess(fzResponse);
                        // hasSupport from the response is overwritten for every show, so the like
                        // state shown comes only from local preferences.
                        for (FmDubShow fmDubShow : fzResponse.data) {
                            fmDubShow.hasSupport = isSupported(fmDubShow);
                        }
                        handleData(fzResponse.data);
                    }
                });
    }

    @Override
    public void onProgressUpdate(FZIAudio audio, int progress, int duration) {

    }

    @Override
    public void onStatusChanged(FZIAudio audio, int state, String message) {
        // Audio objects that are not FmDubShow are ignored.
        if (audio instanceof FmDubShow) {
            FmDubShow audio1 = ((FmDubShow) audio);
            switch (state) {
                // For state 3 nothing happens if the reporting show is already flagged; otherwise
                // only the item that is the same object as audio (reference comparison) is flagged
                // and all others are cleared, so an equal show held as a different instance leaves
                // none flagged.
                case 3:
                    if (audio1.isPlaying) return;
                    for (FmDubShow fmDubShow : items) {
                        fmDubShow.isPlaying = audio == fmDubShow;
                    }
                    view.showList(hasMore);
                    return;
                // States 0, 4 and 9 clear every playing flag; any other state changes nothing.
                case 0:
                case 4:
                case 9:
                    for (FmDubShow fmDubShow : items) {
                        fmDubShow.isPlaying = false;
                    }
                    view.showList(hasMore);
                    return;
                default:
            }
        }
    }

    @Override
    public void refresh() {
        // Playback and the item animation are stopped before the base refresh reloads the list.
        FZAudioPlayManager.getInstance().pause();
        FZFmShowDubItemAnimController.getInstance().stop();
        super.refresh();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Removing first means a repeated subscribe re-adds this presenter rather than stacking a
        // second registration beside an existing one.
        FZAudioPlayManager.getInstance().removePlayListener(this);
        FZAudioPlayManager.getInstance().addPlayListener(this);
    }

    @Override
    public void unsubscribe() {
        FZAudioPlayManager.getInstance().pause();
        FZAudioPlayManager.getInstance().removePlayListener(this);
    }
}
