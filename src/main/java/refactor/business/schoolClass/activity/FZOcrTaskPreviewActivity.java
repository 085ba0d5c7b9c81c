/*
 * Shows a student's OCR task: it loads the task detail by task and user id, lists the transcript
 * lines, loads the cover image and title, and plays the task audio in a loop. While audio plays, a
 * self-reposting runnable polls the playback position every 80 ms, flags the matching line as
 * current and scrolls the list toward it. Audio starts only after the detail has loaded, and
 * highlighting starts only from the player's onPrepared callback. Pausing and resuming follow the
 * activity lifecycle, and onDestroy drops the pending request and releases the shared player.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareCallback;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ClassActivityOcrTaskPreviewBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.utils.FZStaticAudioPlayer;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZOcrTaskPreviewActivity extends FZBaseActivity {
    private ClassActivityOcrTaskPreviewBinding  binding;
    private String taskId, userId;

    private ArrayList<FZStudentTaskDetail.PhotosContent> photosContents = new ArrayList<>();
    private String audioUrl;
    /**
     * Row currently flagged as highlighted, starting at 0; highlightCurrentSentence clears this
     * row before it picks a new one.
     */
    private int currentIndex;
    /**
     * Stays null until the detail request succeeds; the share dialog reads its share fields.
     */
    private FZStudentTaskDetail taskDetail;

    /**
     * Both ids travel as intent extras, and onCreate reads them back under the same keys.
     */
    public static void start(Context context, String taskId, String uid) {
        Intent intent = new Intent(context, FZOcrTaskPreviewActivity.class);
        intent.putExtra("task_id", taskId);
        intent.putExtra("user_id", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_activity_ocr_task_preview);
        FZSystemBarUtils.setStatusBarAlpha(this, 0f);
        FZSystemBarUtils.setActivityStatusBarColor(this, getResources().getColor(R.color.transparent), 0f);
        FZSystemBarUtils.setStatusBarDarkMode(this);


        taskId = getIntent().getStringExtra("task_id");
        userId = getIntent().getStringExtra("user_id");

        hideToolbar();

        binding = ClassActivityOcrTaskPreviewBinding.bind(contentView);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        // The adapter is bound to the same list instance that loadTaskDetail later fills, so
        // notifyDataSetChanged is enough to show the rows.
        adapter.setDatas(photosContents);
        binding.rvSrt.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSrt.setAdapter(adapter);

        loadTaskDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing the composite keeps the network callback from touching views or starting
        // audio after the activity is gone.
        subscriptions.unsubscribe();
        FZStaticAudioPlayer.getInstance().release();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The player is a shared singleton, so it is paused here and resumed in onResume rather
        // than being owned by this activity.
        FZStaticAudioPlayer.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        FZStaticAudioPlayer.getInstance().resume();
    }

    /**
     * Each call hands the player a new listener; highlighting starts in onPrepared and stops in
     * onCompleted, so it never runs against finished playback.
     */
    private void playAudio() {
        FZStaticAudioPlayer.getInstance().play(audioUrl, new FZStaticAudioPlayer.AudioPlayerListener() {
            @Override
            public void onPrepared() {
                startHighlighting();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onCompleted() {
                // Stopping first keeps the old poller from running during the restart, and
                // onPrepared of the replay schedules a new one.
                stopHighlighting();
                // loop the audio
                playAudio();
            }
        });
    }

    private void loadTaskDetail() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                new FZSchoolClassModel().getStudentTaskDetail(taskId, userId), new FZNetBaseSubscriber<FZResponse<FZStudentTaskDetail>>() {
                    @Override
                    public void onSuccess(FZResponse<FZStudentTaskDetail> response) {
                        // Rows are appended to the existing list, so the adapter's data reference
                        // stays the same.
                        photosContents.addAll(response.data.photos_content);
                        adapter.notifyDataSetChanged();
                        audioUrl = response.data.photos_audio;

                        ImageLoader.getInstance().display(binding.ivBg, new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setUrl(response.data.cover));
                        binding.tvTitle.setText(response.data.title);

                        taskDetail = response.data;

                        // Playback starts only once audioUrl is set from this response.
                        playAudio();
                    }

                    @Override
                    public void showErrorToast(String msg) {

                    }
                }
        ));
    }

    private void showShareDialog() {
        try {
            ShareEntity shareEntity = new ShareEntity();
            // If the detail has not loaded, taskDetail is null, this line throws, and the outer
            // catch swallows it, so no dialog is shown.
            shareEntity.imageUrl = taskDetail.share_logo;
            shareEntity.title = taskDetail.share_title;
            shareEntity.summary = taskDetail.share_desc;
            shareEntity.url = taskDetail.share_url;

            ShareDialog shareDialog = new ShareDialog(activity, new ShareDialog.ShareListener() {
                @Override
                public void onItemSelected(ShareDialog.ShareItem shareItem) {
                    // Maps the chosen dialog item to the numeric type that ShareProxy receives: QQ
                    // 1, QZONE 2, WeChat 3, Friends 4, Weibo 5. Any other item keeps 0.
                    int share_type = 0;
                    if (shareItem == ShareDialog.ShareItem.WECHAT || shareItem == ShareDialog.ShareItem.WECHAT_2) {
                        share_type = 3;
                    } else if (shareItem == ShareDialog.ShareItem.FRIENDS || shareItem == ShareDialog.ShareItem.FRIENDS_2) {
                        // For the Friends target only, the title replaces the description as the
                        // summary. The entity is shared across selections, so this change persists
                        // for later picks in the same dialog.
                        shareEntity.summary = taskDetail.share_title;
                        share_type = 4;
                    } else if (shareItem == ShareDialog.ShareItem.QQ) {
                        share_type = 1;
                    } else if (shareItem == ShareDialog.ShareItem.QZONE) {
                        share_type = 2;
                    } else if (shareItem == ShareDialog.ShareItem.WEIBO || shareItem == ShareDialog.ShareItem.WEIBO2) {
                        share_type = 5;
                    }

                    ShareProxy.getInstance().share(activity, share_type, shareEntity, new ShareCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(String message, String throwable) {
                            try {
                                FZToast.show(activity, message);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
            shareDialog.addShareItem(ShareDialog.ShareItem.FRIENDS_2);
            shareDialog.addShareItem(ShareDialog.ShareItem.WECHAT_2);
            shareDialog.addShareItem(ShareDialog.ShareItem.QQ);
            shareDialog.addShareItem(ShareDialog.ShareItem.QZONE);
            shareDialog.addShareItem(ShareDialog.ShareItem.WEIBO2);

            shareDialog.show();
        } catch (Exception e) {
        }
    }

    // Marks the sentence whose start time the playback position has reached
    private void highlightCurrentSentence() {
        // Position in milliseconds; each line's start_time is multiplied by 1000, so it is treated
        // as seconds.
        long current = FZStaticAudioPlayer.getInstance().getCurrentPosition();

        // An empty list makes every index invalid, so nothing happens until the rows have loaded.
        if (currentIndex < 0 || currentIndex >= photosContents.size()) return;

        photosContents.get(currentIndex).isCurrent = false;

        for (int i = 0; i < photosContents.size(); i++) {
            if (photosContents.get(i).start_time * 1000.0 > current) {
                if (i == 0) {
                    photosContents.get(i).isCurrent = true;
                    currentIndex = i;
                } else {
                    photosContents.get(--i).isCurrent = true;
                    currentIndex = i;
                }
                break;
            } else if (i == photosContents.size() - 1) {
                photosContents.get(currentIndex = photosContents.size() - 1).isCurrent = true;
                break;
            } else if (photosContents.get(i + 1).start_time * 1000.0 > current) {
                photosContents.get(currentIndex = i).isCurrent = true;
                break;
            }
        }

        adapter.notifyDataSetChanged();

        try {
            int index = currentIndex;
            // Past the fourth row, the scroll target is five rows beyond the current one; for
            // example, index 6 scrolls to 11, so following lines come into view below it. If that
            // call throws, the catch scrolls to the exact index instead.
            if(currentIndex > 3) {
                index = currentIndex + 5;
            }
            binding.rvSrt.smoothScrollToPosition(index);
        }catch (Exception e) {
            binding.rvSrt.smoothScrollToPosition(currentIndex);
        }

    }

    /**
     * Initialized at construction so it already exists when onCreate binds it; each row gets its
     * own view holder.
     */
    CommonRecyclerAdapter<FZStudentTaskDetail.PhotosContent> adapter = new CommonRecyclerAdapter<FZStudentTaskDetail.PhotosContent>() {
        @Override
        public BaseViewHolder<FZStudentTaskDetail.PhotosContent> createViewHolder(int viewType) {
            return new FZOcrTaskPreiewItem();
        }
    };

    /**
     * Created once and reused, so removeCallbacks can cancel the exact instance that was posted.
     */
    private SeletedSrtRunnable highlightRunnable;

    private void startHighlighting() {
        try {
            // Removing any pending copy first keeps only one poller queued, even when onPrepared
            // and the runnable both call this method.
            stopHighlighting();
            if (highlightRunnable == null) highlightRunnable = new SeletedSrtRunnable();
            // The view's handler runs the runnable on the main thread, so it can update the
            // adapter and RecyclerView directly.
            binding.tvTitle.postDelayed(highlightRunnable, 80);
        } catch (Exception e) {
        }
    }

    private void stopHighlighting() {
        try {
            binding.tvTitle.removeCallbacks(highlightRunnable);
        } catch (Exception e) {
        }
    }


    // Updates the highlight and schedules itself again
    public class SeletedSrtRunnable implements Runnable {
        @Override
        public void run() {
            try {
                highlightCurrentSentence();
                // Rescheduling after every update gives an 80 ms polling loop, which lasts until
                // stopHighlighting removes it or the view drops it.
                startHighlighting();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Every network subscription is added here so onDestroy can cancel all of them with one call.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();
}
