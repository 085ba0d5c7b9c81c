/*
 * Callbacks the paged dubbing presenter drives: loading, content and error states, showing a
 * dubbing on its own or at a page position, the play state, notification messages, and opening a
 * recommended original video by its id.
 */
package refactor.business.dub.contract;

import com.fz.module.dub.notify.NotifyMessageBean;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.List;

import refactor.common.base.FZIBaseView;

public interface FZShowDubWrapperContract$IView extends FZIBaseView<FZShowDubWrapperContract$IPresenter> {
    void setPlaying(boolean isPlaying);

    void showContent();

    void openRecommendOriginalVideo(String videoId);

    void showLoading();

    void showDubbingAt(DubbingArt dubbingArt, int position);

    void showMessages(List<NotifyMessageBean> messageList);

    void showDubbing(DubbingArt dubbing);

    void showError(String s);
}
