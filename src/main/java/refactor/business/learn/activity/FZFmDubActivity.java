/*
 * Runs a dubbing screen where the user records over a list of subtitle lines, sees a score, and
 * then publishes or re-records. The activity turns taps into FZFmDubViewModel calls and observes
 * the view model's LiveData (timer, waveform, stop, score, submit) to switch which views are
 * visible. Launch extras are injected in onCreate, initParams creates the view model and grade
 * engine, and initView wraps viewModel.srtList in the adapter, so the view model must exist before
 * initView runs. A successful submit posts FZFmDubSubmitSucEvent on EventBus and closes the
 * screen, and onDestroy releases the grade engine.
 */
package refactor.business.learn.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Room.Srt;
import com.prilavex.peiyin.databinding.ActivityFmDubBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.FZFmDubSubmitSucEvent;
import refactor.business.learn.view.viewholder.FmDubSrtVH;
import refactor.business.schoolClass.view.widget.FZSimpleDialog;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmActivity;
import refactor.common.base.FZPlaceHolderView;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZUtils;
import refactor.common.utils.GradeEngineHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZFmDubActivity extends FZBaseMvvmActivity<FZFmDubViewModel> implements View.OnClickListener {
    /**
     * The four routing fields are filled from Intent extras by ARouter.inject in onCreate and are
     * null when the launcher omitted them.
     */
    @Autowired()
    public String audioId;
    @Autowired()
    public String id;
    @Autowired()
    public String srtUrl;
    @Autowired()
    public String picUrl;
    private ActivityFmDubBinding binding;
    private CommonRecyclerAdapter<Srt> adapter;
    /**
     * Created in initParams, shared with the view model, and destroyed and nulled in onDestroy.
     */
    private GradeEngine gradeEngine;
    /**
     * Built lazily on the first LOADING submit state and reused for later submits.
     */
    private WaitDialog waitDialog;
    private FZSimpleDialog retryDialog;

    /**
     * Writes the extras under the same keys that the injector reads back, so changing a key here
     * needs the same change on the reading side.
     */
    public static OriginJump buildJump(Context context, String audioId, String id, String srtUrl, String picUrl) {
        return new OriginJump(context, FZFmDubActivity.class)
                .putString("audioId", audioId)
                .putString("id", id)
                .putString("srtUrl", srtUrl)
                .putString("picUrl", picUrl);
    }

    private void updateWave(Float value) {
        binding.waveView.setAmplitude(value);
    }

    private void onStopDubClick(View v) {
        viewModel.stopDub();
    }

    /**
     * Confirm resubmits the same data, and cancel closes the screen.
     */
    private void showRetryDialog(String msg) {
        // The dialog is built only once, so a later error shows the message text of the first
        // error.
        if (null == retryDialog) {
            retryDialog = new FZSimpleDialog(this,
                    String.format("%s,是否重试?", msg),
                    new FZSimpleDialog.onButtonClick() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onConfirm() {
                            viewModel.submitData();
                        }
                    });
        }
        retryDialog.show();
    }

    /**
     * Sends a click event for this page, using audioId as the related content so the event can be
     * tied to the audio.
     */
    private void trackElementClick(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "听力播放详情页");
        map.put("elements_type", "按钮");
        map.put("elements_content", content);
        map.put("elements_relational_content", audioId);
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    @Override
    public void initData() {
        // The elapsed recording time from the view model is formatted by FZUtils.formatDuration
        // for display.
        viewModel.timerLiveData.observe(this, integer -> binding.tvRecordDuration.setText(FZUtils.formatDuration(integer)));
        viewModel.waveValue.observe(this, this::updateWave);
        // Only a true value swaps the recording group for the completion layout, and false is
        // ignored.
        viewModel.stopRecordLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.groupRecording.setVisibility(View.GONE);
                binding.layoutComplete.setVisibility(View.VISIBLE);
                binding.imgRecord.setVisibility(View.GONE);
            }
        });

        // Score bands: below 60 the number is cleared and the fighting badge is shown, 60 to 70
        // uses the good colour, 71 to 84 the great colour, and 85 or more the excellent colour.
        // For example, 70 falls into the second branch and 84 into the third.
        viewModel.scoreLiveData.observe(this, score -> {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvScore.setText(String.valueOf(score));
            if (score < 60) {
                // This overwrites the number set just above, so low scores show only the badge.
                binding.tvScore.setText("");
                binding.tvScore.setBackgroundResource(R.drawable.img_score_fighting);
            } else if (score <= 70) {
                binding.tvScore.setTextColor(ContextCompat.getColor(this,
                        R.color.module_common_dub_score_good));
                binding.tvScore.setBackgroundResource(R.drawable.img_score_en_great);
            } else if (score <= 84) {
                binding.tvScore.setTextColor(ContextCompat.getColor(this,
                        R.color.module_common_dub_score_great));
                binding.tvScore.setBackgroundResource(R.drawable.img_score_en_excellent);
            } else {
                binding.tvScore.setTextColor(ContextCompat.getColor(this,
                        R.color.module_common_dub_score_excellent));
                binding.tvScore.setBackgroundResource(R.drawable.img_score_en_super);
            }
        });

        // LOADING shows the wait dialog, ERROR hides it and offers a retry, and SHOW_CONTENT hides
        // it, announces success and finishes the activity; any other state is ignored.
        viewModel.submitLiveData.observe(this, loadingState -> {
            if (loadingState == LoadingState.LOADING) {
                if (null == waitDialog) {
                    waitDialog = new WaitDialog(this);
                }
                waitDialog.show();
            } else if (loadingState == LoadingState.ERROR) {
                if (null != waitDialog) {
                    waitDialog.dismiss();
                }
                showRetryDialog(loadingState.getMsg());
            } else if (loadingState == LoadingState.SHOW_CONTENT) {
                if (null != waitDialog) {
                    waitDialog.dismiss();
                }
                EventBus.getDefault().post(new FZFmDubSubmitSucEvent());
                FZToast.show(this, R.string.the_work_was_published_successfully);
                finish();
            }
        });
    }

    @Override
    public void initParams() {

        // The view model is keyed by tag and created here, before initView hands viewModel.srtList
        // to the adapter.
        viewModel = new ViewModelProvider(this).get(tag, FZFmDubViewModel.class);
        viewModel.downloadSrt(srtUrl);
        viewModel.setParams(audioId, id);

        // The engine is passed to the view model, which uses it for scoring, and this activity
        // keeps it to destroy it later.
        gradeEngine = GradeEngineHelper.createDefaultGradeEngine(this);
        viewModel.setGradeEngine(gradeEngine);
    }

    @Override
    public void onLoadingStateChanged(LoadingState loadingState) {
        super.onLoadingStateChanged(loadingState);
        // Once content is ready, the cover image is loaded from picUrl and the subtitle rows are
        // redrawn.
        if (loadingState == LoadingState.SHOW_CONTENT) {
            ImageLoader.getInstance().display(binding.imgCover, new LoaderOptions()
                    .setCornerRadius(R.color.c7)
                    .setErrorResId(R.color.c7)
                    .setUrl(picUrl));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createContainerView() {
        binding = ActivityFmDubBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView(View container) {
        // The placeholder shows loading until onLoadingStateChanged receives a new state.
        placeHolderView = new FZPlaceHolderView(this);
        placeHolderView.addTo(binding.getRoot());
        placeHolderView.showLoading();

        // Every row is an FmDubSrtVH that shares this view model.
        adapter = new CommonRecyclerAdapter<Srt>(viewModel.srtList) {
            @Override
            public BaseViewHolder<Srt> createViewHolder(int viewType) {
                return new FmDubSrtVH(viewModel);
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.imgNaviBack.setOnClickListener(this);
        binding.imgRecord.setOnClickListener(this);
        binding.waveView.setOnClickListener(this);
        binding.tvRetry.setOnClickListener(this);
        binding.tvPublish.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // During a recording, leaving needs confirmation: confirm stops the dub and then leaves,
        // and cancel keeps the user on the screen.
        if (viewModel.isRecording) {
            new FZSimpleDialog(this,
                    "录音中，是否退出",
                    new FZSimpleDialog.onButtonClick() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            viewModel.stopDub();
                            // The qualified super call is needed inside the anonymous class to
                            // reach the base back handling, because calling this override again
                            // would show the dialog again.
                            FZFmDubActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity against the bound views.
        if (v == binding.imgNaviBack) {
            onBackPressed();
        } else if (v == binding.imgRecord) {
            // Both storage and microphone permissions are requested, and dubbing starts only when
            // they are granted; a denial leaves the screen unchanged.
            ArrayList<FZPermissionItem> items = new ArrayList<>();
            items.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            items.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
            FZPermissionUtils.getInstance().requestPermissions(FZFmDubActivity.this, items, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    viewModel.startDub();
                    binding.groupRecording.setVisibility(View.VISIBLE);
                    binding.imgRecord.setVisibility(View.GONE);
                    trackElementClick("开始配音");
                }

                @Override
                public void onDenied() {
                }
            });
        } else if (v == binding.waveView) {
            // Tapping the waveform while recording asks before ending early: the left button stops
            // the dub and the right button just closes the dialog.
            new MainDialog.Builder(this)
                    .setButtonsVisible(true)
                    .setTitleText("注意")
                    .setContentText("要提前结束吗？")
                    .setLeft(R.string.early_finish, view -> onStopDubClick(view))
                    .setRight(R.string.back, null)
                    .create()
                    .show();
        } else if (v == binding.tvRetry) {
            // Restores the pre-recording layout and hides the score, then clears the view model's
            // recorded data.
            trackElementClick("重录");
            binding.groupRecording.setVisibility(View.GONE);
            binding.layoutComplete.setVisibility(View.GONE);
            binding.imgRecord.setVisibility(View.VISIBLE);
            binding.tvScore.setVisibility(View.GONE);
            viewModel.resetData();
        } else if (v == binding.tvPublish) {
            trackElementClick("发布作品");
            // The result comes back through submitLiveData, which the observer in initData
            // handles.
            viewModel.submitData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are injected before super.onCreate so the routing fields are already set when any
        // later setup reads them.
        ARouter.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.BLACK, 1.0F);
        super.onCreate(savedInstanceState);
        hideBaseLayout();

        // Stops the shared audio player and releases the playback notification before this screen
        // starts recording.
        FZFmAudioPlayer.getInstance().stop();
        FmNotifyManager.getInstance().release();
    }

    @Override
    public void onDestroy() {
        // Frees the engine created in initParams and stops any recording that is still running.
        gradeEngine.destroy();
        gradeEngine = null;
        viewModel.stopDub();
        super.onDestroy();
    }
}
