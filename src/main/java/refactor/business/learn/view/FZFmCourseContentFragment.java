/*
 * Shows an audio course's lesson list. A tapped lesson either starts playback and opens the player
 * screen, or offers purchase if the lesson isn't obtained. The presenter owns the course detail
 * and lesson data; the fragment reads both for analytics and asks the presenter to seek, refresh
 * or apply play history. The paused flag, set in onPause and cleared in onResume, keeps the obtain
 * dialog from appearing while the fragment is not resumed. EventBus registration from onCreate to
 * onDestroy lets a payment-success event reload the list.
 */
package refactor.business.learn.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.learn.FmBuyController;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.contract.FZFmCourseContentContract$Presenter;
import refactor.business.learn.contract.FZFmCourseContentContract$View;
import refactor.business.learn.model.FmAlbumPaySucEvent;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.view.viewholder.FZFmCourseContentVH;
import refactor.business.payDetail.vip.VipPayActivity;
import refactor.common.base.FZLazyFetchListDataFragment;
import com.pelbelor.commonadapter.BaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZFmCourseContentFragment extends FZLazyFetchListDataFragment<FZFmCourseContentContract$Presenter, FZFmCourseContent> implements FZFmCourseContentContract$View, FZFmCourseContentVH.OnPlayListener {

    /**
     * True from onPause until onResume has applied play history.
     */
    private boolean paused;
    /**
     * -1 until onPlay first starts a lesson; it is used only to decide whether to send the play
     * event again.
     */
    private int playingPosition = -1;

    public void bindAppBarLayout(AppBarLayout appBarLayout) {

    }

    @Override
    public void refreshItem(int position) {
        // The position is passed straight to the adapter, so callers give an adapter position, not
        // a data index.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showContentList(List<FZFmCourseContent> list) {

    }

    @Override
    protected void initRecyclerView() {
        // Load-more is turned off before the base setup runs, and refresh is turned off after it.
        refreshView.setLoadMoreEnable(false);
        super.initRecyclerView();
        refreshView.setRefreshEnable(false);
        // The cast requires the empty view's layout params to be RelativeLayout params; the empty
        // view is pinned to the top with a 70dp margin and wraps its content.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getEmptyView().getView().getLayoutParams();
        layoutParams.topMargin = FZScreenUtils.dp2px(mActivity, 70);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        refreshView.getEmptyView().getView().setLayoutParams(layoutParams);
    }

    @Override
    protected BaseViewHolder<FZFmCourseContent> createItemViewHolder() {
        return new FZFmCourseContentVH(this);
    }

    @Override
    public void showObtainDialog() {
        // The early return means no purchase dialog is shown while the fragment is paused,
        // including when onItemClick calls this method.
        if (paused) {
            return;
        }
        FZFmObtainDialog obtainDialog = new FZFmObtainDialog(mActivity);
        obtainDialog.bindCourse(mPresenter.getCourseDetail());
        obtainDialog.setCallback(new FZFmObtainDialog.Callback() {
            @Override
            public void onOpenVip() {
                // The page title from buildPageTitle is passed along to the year VIP purchase
                // screen.
                startActivity(VipPayActivity.createYearIntent(requireActivity(), true, true, buildPageTitle()));
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onBuy() {
                // Buying is handed off with the current course detail; a later FmAlbumPaySucEvent
                // reloads the list.
                FmBuyController.buyFmCourse(requireActivity(), mPresenter.getCourseDetail());
            }
        });
        obtainDialog.show();
    }

    /**
     * Example: a course with id 12 gives "音频详情页，audio_12"; with no detail yet, the plain title is
     * used.
     */
    private String buildPageTitle() {
        FZFmCourseDetail courseDetail = mPresenter.getCourseDetail();
        if (courseDetail == null) {
            return "音频详情页";
        }
        return String.format("音频详情页，audio_%s", courseDetail.id);
    }

    @Override
    public void onPlay(int position) {
        // For a sold-out course the tap does nothing at all.
        if (!mPresenter.getCourseDetail().isSoldOut()) {

            // The event is sent when nothing is playing or a different lesson is tapped; tapping
            // the lesson already playing only seeks. Here position indexes presenter data
            // directly, unlike onItemClick, which converts it first.
            if (!FZAudioPlayManager.getInstance().isPlaying() || position != playingPosition) {
                FZSensorsTrack.trackEventVarargs("course_play",
                        "course_type", "FM",
                        "course_id", ((FZFmCourseContent) mPresenter.getData().get(position)).getAudioId(),
                        "course_name", mPresenter.getData().get(position).getAudioName(),
                        "course_price_new", mPresenter.getCourseDetail().audio_price,
                        "course_vip_price_new", mPresenter.getCourseDetail().audio_vip_price,
                        "course_count", mPresenter.getCourseDetail().eps,
                        "is_free", mPresenter.getData().get(position).hasObtain(),
                        "teacher_id", mPresenter.getCourseDetail().tch_id,
                        "teacher_name", mPresenter.getCourseDetail().tch_name,
                        "chapter_title", mPresenter.getData().get(position).lesson_title,
                        "chapter_id", mPresenter.getData().get(position).audio_id,
                        "course_type", mPresenter.getCourseDetail().cid == 1 ? "音频FM" : "音频攻略");
                playingPosition = position;
            }
            // Seeks on every allowed tap, even when the event was skipped.
            mPresenter.seekTo(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the payment subscriber lives exactly as long
        // as the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(FmAlbumPaySucEvent event) {
        // A completed purchase reloads the lessons so their obtained state is fetched again.
        mPresenter.refreshContent();
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Adapter positions are converted to a data index before indexing presenter data or
        // adapter items.
        int dataRealPosition = adapter.getDataRealPosition(position);

        // Both analytics events sit in a try with an empty catch, so any exception while reading
        // lesson or course fields still lets the click be handled below.
        try {
            FZSensorsTrack.trackEventVarargs("course_play",
                    "course_type", "FM",
                    "course_id", ((FZFmCourseContent) mPresenter.getData().get(dataRealPosition)).getAudioId(),
                    "course_name", mPresenter.getData().get(dataRealPosition).getAudioName(),
                    "course_price_new", mPresenter.getCourseDetail().audio_price,
                    "course_vip_price_new", mPresenter.getCourseDetail().audio_vip_price,
                    "course_count", mPresenter.getCourseDetail().eps,
                    "is_free", mPresenter.getData().get(dataRealPosition).hasObtain(),
                    "teacher_id", mPresenter.getCourseDetail().tch_id,
                    "teacher_name", mPresenter.getCourseDetail().tch_name,
                    "chapter_title", mPresenter.getData().get(dataRealPosition).lesson_title,
                    "chapter_id", mPresenter.getData().get(dataRealPosition).audio_id);

            FZSensorsTrack.trackEventVarargs("cousevideo_play",
                    "course_type", mActivity.getIntent().getStringExtra("title"),
                    "course_id", ((FZFmCourseContent) mPresenter.getData().get(dataRealPosition)).getAudioId(),
                    "course_name", mPresenter.getData().get(dataRealPosition).getAudioName(),
                    "course_price_new", mPresenter.getCourseDetail().audio_price,
                    "course_vip_price_new", mPresenter.getCourseDetail().audio_vip_price,
                    "course_count", mPresenter.getCourseDetail().eps,
                    "is_free", mPresenter.getData().get(dataRealPosition).hasObtain(),
                    "show_comment_amount", mPresenter.getData().get(dataRealPosition).comments,
                    "teacher_id", mPresenter.getCourseDetail().tch_id,
                    "teacher_name", mPresenter.getCourseDetail().tch_name);
        } catch (Exception e) {}

        // An unobtained lesson opens the purchase dialog, which is itself skipped while paused.
        if (!adapter.getItem(dataRealPosition).hasObtain()) {
            showObtainDialog();
        }else {

            if (!mPresenter.getCourseDetail().isSoldOut()) {

                // Packs the course detail, the full lesson list and the tapped index for the
                // player screen.
                FZFmCourseAudioDetail fzFmCourseAudioDetail = new FZFmCourseAudioDetail();
                fzFmCourseAudioDetail.fmCourseDetail = mPresenter.getCourseDetail();
                fzFmCourseAudioDetail.fmCourseContentList = mPresenter.getData();
                fzFmCourseAudioDetail.position = dataRealPosition;
                // 避免重复播放
                if (!mPresenter.getData().get(dataRealPosition).isPlaying) {
                    mPresenter.seekTo(dataRealPosition);
                }
                // The player screen opens whether or not a seek was issued.
                FZFmCourseAudioPlayActivity.createJump(mActivity, fzFmCourseAudioDetail).start();
            }else {
                ToastUtils.show("音频已下架");
            }
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // After login the content is reloaded, and load-more is switched off again to match
        // initRecyclerView.
        mPresenter.refreshContent();
        setLoadMoreEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after the base pause runs; showObtainDialog checks it.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stored play progress is applied on every resume, before paused is reset.
        mPresenter.applyPlayHistory();
        paused = false;
    }
}
