/*
 * Presenter for a strategy's content list with audio playback. loadContents pages contents 20 at a
 * time and stamps each entry with the buy state from strategyDetail, so setStrategyDetail must be
 * called before a load succeeds. playAudio hands a URL to the player. The prepared listener marks
 * currentContent as playing and starts progressHandler, which polls progress and refreshes that
 * row until stopped. The completion and error listeners reset the row. All three listeners
 * dereference currentContent, so setCurrentContent must come before playback.
 */
package refactor.business.dub.presenter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import refactor.business.dub.contract.FZStrategyContentContract$IPresenter;
import refactor.business.dub.contract.FZStrategyContentContract$IView;
import refactor.business.dub.model.FZStrategyModel;
import refactor.business.dub.model.bean.FZStrategyContentInfo;
import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.business.me.purchase.model.FZMusicPlayer;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZStrategyContentPresenter extends FZBasePresenter implements FZStrategyContentContract$IPresenter {
    private FZStrategyContentContract$IView view;
    private FZStrategyModel model;
    private String strategyId;
    /**
     * Offset of the next content request, always a multiple of 20.
     */
    private int offset;
    private List<FZStrategyContentInfo> contents;
    private FZStrategyDetailInfo strategyDetail;
    private FZStrategyContentInfo currentContent;
    private FZMusicPlayer player;
    private Context context;
    /**
     * True from onPrepared until stopPlay, playAudio, release or a player error. It gates the
     * progress updates and the player stop in stopPlay.
     */
    private boolean playing;
    // refreshes the playing item's progress every 100 ms
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (FZStrategyContentPresenter.this.player != null && FZStrategyContentPresenter.this.playing) {
                    // Progress is scaled to a whole percent. A value of 0.374 is stored as 37.
                    int progress = (int) (FZStrategyContentPresenter.this.player.getProgress() * 100.0);
                    FZStrategyContentPresenter.this.currentContent.progress = progress;
                    FZStrategyContentPresenter.this.view.refreshItem(FZStrategyContentPresenter.this.currentContent.position);
                }

                // The message re-posts itself even while nothing plays. The loop ends only when
                // message 1 is removed by stopPlay, playAudio, release or the error listener.
                FZStrategyContentPresenter.this.progressHandler.sendEmptyMessageDelayed(1, 100L);
            }

        }
    };

    public FZStrategyContentPresenter(Context context, FZStrategyContentContract$IView view, String strategyId) {
        this.contents = new ArrayList();
        this.strategyId = strategyId;
        this.view = view;
        this.context = context;
        this.model = new FZStrategyModel();
        this.view.setPresenter(this);
        // The player is created in the constructor, so its listeners exist before any playAudio
        // call.
        this.initPlayer();
    }

    private void initPlayer() {
        this.player = new FZMusicPlayer(this.context);
        this.player.setPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                FZStrategyContentPresenter.this.playing = true;
                // play_state becomes 3 when playback starts. Completion and error set it to 5.
                FZStrategyContentPresenter.this.currentContent.play_state = 3;
                FZStrategyContentPresenter.this.progressHandler.sendEmptyMessage(1);
                FZStrategyContentPresenter.this.player.startPlay();
            }
        });
        this.player.setCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // stopPlay removes pending progress messages first, so the refresh below shows the
                // reset progress of 0.
                FZStrategyContentPresenter.this.stopPlay();
                FZStrategyContentPresenter.this.currentContent.play_state = 5;
                FZStrategyContentPresenter.this.currentContent.progress = 0;
                FZStrategyContentPresenter.this.view.refreshItem(FZStrategyContentPresenter.this.currentContent.position);
                FZStrategyContentPresenter.this.view.showPageCount(FZStrategyContentPresenter.this.currentContent.position);
            }
        });
        this.player.setErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                ToastUtils.show(FZStrategyContentPresenter.this.context, R.string.load_fail);
                FZStrategyContentPresenter.this.progressHandler.removeMessages(1);
                FZStrategyContentPresenter.this.playing = false;
                FZStrategyContentPresenter.this.player.reset();
                FZStrategyContentPresenter.this.currentContent.play_state = 5;
                FZStrategyContentPresenter.this.view.refreshItem(FZStrategyContentPresenter.this.currentContent.position);
                // Returning true marks the error as handled for MediaPlayer, so the completion
                // listener is not called as well.
                return true;
            }
        });
    }

    private void loadContents() {
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getContents(this.strategyId, this.offset, 20), new FZNetBaseSubscriber<FZResponse<List<FZStrategyContentInfo>>>() {
            @Override
            public void showErrorToast(String msg) {
                // A failed request shows the loading state rather than an error.
                FZStrategyContentPresenter.this.view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<List<FZStrategyContentInfo>> returnObject) {
                super.onSuccess(returnObject);
                List<FZStrategyContentInfo> data = returnObject.data;
                if (data != null && !data.isEmpty()) {
                    // strategyDetail is read here, so it must be set before the response arrives.
                    this.setBuyState(data, FZStrategyContentPresenter.this.strategyDetail.isBuy());
                    FZStrategyContentPresenter.this.contents.addAll(data);
                    // A full page of 20 keeps load-more on. A shorter page marks the last one.
                    FZStrategyContentPresenter.this.view.setLoadMoreEnabled(data.size() >= 20);
                } else if (FZStrategyContentPresenter.this.contents.isEmpty()) {
                    FZStrategyContentPresenter.this.view.showEmpty();
                } else {
                    FZStrategyContentPresenter.this.view.setLoadMoreEnabled(false);
                }

            }

            public void setBuyState(List<FZStrategyContentInfo> contents, boolean buy) {
                Iterator<FZStrategyContentInfo> iterator = contents.iterator();

                while (iterator.hasNext()) {
                    FZStrategyContentInfo content = iterator.next();
                    content.isBuy = buy;
                }

            }
        }));
    }

    @Override
    public List<FZStrategyContentInfo> getContentList() {
        return this.contents;
    }

    @Override
    public FZStrategyDetailInfo getStrategyDetail() {
        return this.strategyDetail;
    }

    @Override
    public void stopPlay() {
        this.progressHandler.removeMessages(1);
        // The player is stopped only when it was playing. The progress loop is cancelled either
        // way.
        if (this.playing) {
            this.playing = false;
            this.player.stopPlay();
        }

    }

    @Override
    public void loadMore() {
        // The offset moves on before the request is made.
        this.offset += 20;
        this.loadContents();
    }

    @Override
    public void refresh() {
        // Offset and list are reset before reloading from the first page.
        this.offset = 0;
        this.view.showLoading();
        this.contents.clear();
        this.loadContents();
    }

    @Override
    public void playAudio(String url) {
        // Progress polling stops and playing is cleared before the source changes. Both resume in
        // onPrepared.
        this.progressHandler.removeMessages(1);
        this.playing = false;
        this.player.changeRecord(false, url);
    }

    @Override
    public void setStrategyDetail(FZStrategyDetailInfo strategyDetail) {
        this.strategyDetail = strategyDetail;
    }

    @Override
    public FZStrategyContentInfo getCurrentContent() {
        return this.currentContent;
    }

    @Override
    public void startPlay() {
        this.player.startPlay();
    }

    @Override
    public void setCurrentContent(FZStrategyContentInfo currentContent) {
        this.currentContent = currentContent;
    }

    @Override
    public void pause() {
        this.player.pause();
    }

    @Override
    public void release() {
        // Stops progress polling before releasing the player.
        this.progressHandler.removeMessages(1);
        this.playing = false;
        this.player.release();
    }
}
