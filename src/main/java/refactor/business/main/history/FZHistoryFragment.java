/*
 * Shows play history, opens an entry on tap and deletes entries in an edit mode. Rows come from an
 * inline view holder that reads editMode to show per-item delete marks. onItemClick either toggles
 * an item's isSelectDel or, by item type, opens a scheme URL in the web view or jumps straight to
 * the audio player. editMode and selectAll are written by FZHistoryActivity and by the select-all
 * click, and refreshBottomBar lazily attaches the delete bar and sets the list's bottom margin.
 * Between onViewCreated and onDestroyView the fragment listens to the audio player and writes live
 * progress into the first row's progress text.
 */
package refactor.business.main.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZFmAudioListenerNotifier;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.main.history.contract.FZHistoryContract$Presenter;
import refactor.business.main.history.contract.FZHistoryContract$View;
import refactor.business.main.history.model.bean.FZHistoryBean;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Desc 播放历史
 */
public class FZHistoryFragment extends FZListDataFragment<FZHistoryContract$Presenter, FZHistoryBean>
        implements FZHistoryContract$View, View.OnClickListener, FZFmAudioPlayer.AudioListener {
    /**
     * Created on first use and then reused for every delete confirmation.
     */
    SimpleAlertDialog deleteDialog;
    /**
     * Public because the activity toggles it; every row bind reads it.
     */
    public boolean editMode;
    /**
     * Set only by the select-all click or reset by the activity; any item tap in edit mode clears
     * it.
     */
    public boolean selectAll;
    /**
     * Root view returned by onCreateView; the delete bar is added to it on the first
     * refreshBottomBar.
     */
    ViewGroup container;
    /**
     * Null until refreshBottomBar first runs.
     */
    FZHistoryDelVH delBottomBar;
    /**
     * Progress text of whichever recycled row view last bound position 0 with an audioId; null
     * until then, and onProgress skips updates while null.
     */
    TextView playProgressView;

    @Override
    protected BaseViewHolder<FZHistoryBean> createItemViewHolder() {
        return new BaseViewHolder<FZHistoryBean>() {
            ImageView coverView;
            TextView typeView;
            TextView titleView;
            TextView descView;
            View playProgressLayout;
            ImageView playImage;
            TextView playProgressText;
            ImageView deleteView;

            @Override
            public int getLayoutResId() {
                return R.layout.adapter_history_item;
            }

            @Override
            public void updateView(final FZHistoryBean fzHistoryBean, int i) {
                // An empty audioId means nothing playable, so the progress line and play icon are
                // hidden.
                if (FZUtils.isEmptyString(fzHistoryBean.audioId)) {
                    playProgressLayout.setVisibility(View.GONE);
                    playImage.setVisibility(View.GONE);
                } else {
                    // Only position 0 is tracked for live updates; other rows keep the stored
                    // percentage.
                    if (i == 0) {
                        playProgressView = playProgressText;
                    }
                    playProgressLayout.setVisibility(View.VISIBLE);
                    playImage.setVisibility(View.VISIBLE);
                    // The stored progress gets a percent sign, e.g. 40 becomes "40%", before it
                    // fills the play_progress format string.
                    String text = fzHistoryBean.progress + "%";
                    playProgressText.setText( mContext.getString(R.string.play_progress, text));
                    // The icon follows the global player state rather than this item, so every row
                    // with an audioId shows the same icon.
                    if (FZAudioPlayManager.getInstance().isPlaying()) {
                        playImage.setImageResource(R.drawable.other_play);
                    } else {
                        playImage.setImageResource(R.drawable.icon_play);
                    }
                }
                typeView.setVisibility(View.VISIBLE);
                // Only "show" and "audio" have a label; any other type hides the type view.
                if ("show".equals(fzHistoryBean.type)) {
                    typeView.setText(getString(R.string.personal_works));
                } else if ("audio".equals(fzHistoryBean.type)) {
                    typeView.setText(R.string.audio);
                } else {
                    typeView.setVisibility(View.GONE);
                }
                titleView.setText(fzHistoryBean.title);
                descView.setText(fzHistoryBean.sub_title);
                // Corner radius is 6 dp converted to pixels for this screen.
                FZImageLoadHelper.create()
                        .loadRoundImage(mActivity, coverView, fzHistoryBean.pic, FZUtils.dip2px(mActivity, 6));

                // Selected state is set in both branches so a recycled row never keeps a previous
                // item's mark.
                if (editMode) {
                    deleteView.setVisibility(View.VISIBLE);
                    if (fzHistoryBean.isSelectDel) {
                        deleteView.setSelected(true);
                    } else {
                        deleteView.setSelected(false);
                    }
                } else {
                    deleteView.setVisibility(View.GONE);
                }
            }

            @Override
            public void findView(View view) {
                coverView = (ImageView) view.findViewById(R.id.iv_cover);
                typeView = (TextView) view.findViewById(R.id.tv_type);
                titleView = (TextView) view.findViewById(R.id.tv_title);
                descView = (TextView) view.findViewById(R.id.tv_desc);
                playProgressLayout = view.findViewById(R.id.ll_play_progress);
                playImage = (ImageView) view.findViewById(R.id.img_play);
                playProgressText = (TextView) view.findViewById(R.id.tv_play_progress);
                deleteView = (ImageView) view.findViewById(R.id.iv_del);
            }
        };
    }


    @Override
    protected void onItemClick(View itemView, int position) {
        FZHistoryBean data = adapter.getItem(position);
        // A tap toggles only this item and redraws only its row; select-all is cleared even if
        // every item ends up selected.
        if (editMode) {
            data.isSelectDel = !data.isSelectDel;
            selectAll = false;
            delBottomBar.setSelectAll(false);
            adapter.notifyItemChanged(position);
        } else {
            // data.type must be non-null because equals is called on it. url stays null for
            // unknown types and for audio items with an audioId, so the web view is not opened
            // then.
            String url = null;
            if (data.type.equals("course")) {
                url = String.format(CommonData.getAppName() + "://play_course?couserId=%s", data.course_show_id);
            } else if (data.type.equals("second")) {
                url = String.format(CommonData.getAppName() + "://play_secondLearn?couserId=%s", data.course_show_id);
            } else if (data.type.equals("show")) {
                // Dubbing type "3" adds a dubbingType=3 parameter; other values use the plain URL.
                if ("3".equals(data.dubbing_type)) {
                    url = String.format(CommonData.getAppName() + "://play_dubbing_art?dubbingArtId=%s&dubbingType=%s", data.course_show_id, "3");
                } else {
                    url = String.format(CommonData.getAppName() + "://play_dubbing_art?dubbingArtId=%s", data.course_show_id);
                }
            } else if (data.type.equals("mini_course")) {
                url = String.format(CommonData.getAppName() + "://mini_video_detail?fromPage=我的足迹&id=%s", data.course_show_id);
            } else if (data.type.equals("audio")) {
                if (FZUtils.isEmptyString(data.audioId)) {
                    url = String.format(CommonData.getAppName() + "://goto_album_strate?albumId=%s", data.course_show_id);
                } else {
                    // The player opens directly. The resume position and duration come from the
                    // manager's last play history, not from this item, and audioId must parse as
                    // an int or parseInt throws.
                    FZAudioHistory audioHistory = FZAudioPlayManager.getInstance().getLastPlayHistory();
                    FZFmCourseAudioDetail audioDetail = new FZFmCourseAudioDetail();
                    audioDetail.fmCourseId = data.course_show_id;
                    audioDetail.audioId = Integer.parseInt(data.audioId);
                    audioDetail.isNeedSeek = true;
                    audioDetail.position = audioHistory.position;
                    audioDetail.currentDuration = audioHistory.currentDuration;
                    FZFmCourseAudioPlayActivity.createJump(mActivity, audioDetail).start();
                }
            } else if (data.type.equals("album")) {
                url = String.format(CommonData.getAppName() + "://goto_album?albumId=%s", data.course_show_id);
            }
            if (url != null){
                FZWebViewActivity.createUrlJump(mActivity, url).start();
            }
        }
    }

    private void showDeleteDialog() {
        // The dialog is created once and reused. onNegative reads selectAll when it is pressed,
        // not when the dialog was created.
        if (deleteDialog == null) {
            deleteDialog = new SimpleAlertDialog(getActivity(), new OnButtonClick() {
                @Override
                public void onNegative() {
                    mPresenter.deleteHistory(selectAll);
                }

                @Override
                public void onPositive() {

                }
            }, getResources().getString(R.string.text_dlg_sure_delete));
        }
        deleteDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects progress or deletions made while the page
        // was hidden.
        mPresenter.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with removeListener in onDestroyView so player callbacks stop once the views are
        // gone.
        FZFmAudioPlayer.getInstance().addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // Saved so refreshBottomBar can attach the delete bar to the same root later.
        this.container = container;
        return container;
    }

    @Override
    public void onDestroyView() {
        FZFmAudioPlayer.getInstance().removeListener(this);
        super.onDestroyView();

    }

    /**
     * 设置全选的勾选状态
     */
    private void applySelectionToAll() {
        // Pushes selectAll to the bar icon and to every item but does not notify the adapter;
        // callers do that.
        delBottomBar.setSelectAll(selectAll);
        for (FZHistoryBean data : mPresenter.getData()) {
            data.isSelectDel = selectAll;
        }
    }


    public void refreshBottomBar() {
        // refreshView's parent must be a RelativeLayout for this cast; outside edit mode the
        // margin drops to 0.
        if (!editMode){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)refreshView.getLayoutParams();
            layoutParams.bottomMargin = FZScreenUtils.dp2px(mActivity,0);
            refreshView.setLayoutParams(layoutParams);
        }
        // The bar is created on the first call whichever mode is active.
        if (delBottomBar == null) {
            delBottomBar = new FZHistoryDelVH(this);
            delBottomBar.attachToGroup(container);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
            layoutParams.bottomMargin = FZScreenUtils.dp2px(mActivity, 45);
            refreshView.setLayoutParams(layoutParams);
        }
        if (editMode) {
            // Entering from the toolbar, selectAll is false after any earlier cancel, so this
            // clears leftover isSelectDel marks.
            applySelectionToAll();
            RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
            editParams.bottomMargin = FZScreenUtils.dp2px(mActivity, 45);
            refreshView.setLayoutParams(editParams);
            delBottomBar.show();
        } else {
            delBottomBar.hide();
        }
        // Rebinds all rows so delete marks follow the new editMode.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onProgress(long total, long seek) {
        if (playProgressView == null){
            return;
        }
        FZLogger.debug(TAG, "total == " + total + ", seek == " + seek);
        // Float division avoids integer truncation to 0: seek 30 of total 120 gives 0.25, times
        // 100 is 25, shown as 25%.
        playProgressView.setText(getString(R.string.has_played)+(int)((seek/(float)total)*100)+"%");
    }

    @Override
    public void onDeleteSuccess() {
        adapter.notifyDataSetChanged();
        ((FZHistoryActivity)mActivity).resetEditState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_select_all:
                // Flips select-all, applies it to every item and redraws all rows.
                selectAll = !selectAll;
                applySelectionToAll();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del:
                // Deletion starts only after the dialog is confirmed.
                showDeleteDialog();
                break;
        }
    }

    @Override
    public void onStateChanged(int currentState, String oldState) {

    }

    @Override
    public void onCountdownTick(int millisUntilFinished) {
        // This and the remaining player callbacks are passed to FZFmAudioListenerNotifier together
        // with this listener instead of being handled here.
        FZFmAudioListenerNotifier.onCountdownTick(this,millisUntilFinished);
    }

    @Override
    public void onCountdownFinished() {
        FZFmAudioListenerNotifier.onCountdownFinished(this);
    }

    @Override
    public void onCourseSwitched(int currentAudioId) {
        FZFmAudioListenerNotifier.onCourseSwitched(this,currentAudioId);
    }

    @Override
    public void onLastCourse(FZFmCourseContent courseContent) {
        FZFmAudioListenerNotifier.onLastCourse(this,courseContent);
    }

    @Override
    public void onCourseNotObtained(FZFmCourseContent courseContent, int musicId) {
        FZFmAudioListenerNotifier.onCourseNotObtained(this,courseContent,musicId);
    }
}
