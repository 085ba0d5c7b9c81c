/*
 * Binds one home-tab plan card and runs the small looping video player inside it. The card shows a
 * cover, a small cover sized by plan type, a tag, a title, a progress bar, learner avatars, a mute
 * toggle and a menu button. updateView stores the plan and position. A hidden plan collapses the
 * row to zero size; otherwise the row gets 12dp margins and a player is attached when the plan has
 * a video URL, or released when it doesn't. The owner then drives playback through playVideo,
 * pauseVideo, onPause, onResume and recycle, and videoPlaying remembers whether playback was
 * requested. Holders compare by position, so a collection of them sorts in list order.
 */
package refactor.business.plan.vh;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.impl.VideoCommonListener;
import com.fz.lib.media.video.BaseVideoViewBuilder;
import com.fz.lib.media.video.SimpleExoVideoView;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabCommonPlanBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.helper.GlideLimitRoundTransform;
import refactor.business.plan.impl.HomeTabCommonPlan;
import refactor.business.plan.impl.HomeTabPlanVhMenuClickListener;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * <pre>
 *     desc   : 首页计划通用的view holder
 * </pre>
 */
public class HomeTabCommonPlanVH<T extends HomeTabCommonPlan> extends BaseViewHolder<T> implements
        Comparable<HomeTabCommonPlanVH> {
    /**
     * The plan from the latest updateView. playVideo reads its URL and mute flag, and the menu
     * click reads it when tapped.
     */
    private T plan;
    private HomeTabPlanVhMenuClickListener menuClickListener;
    /**
     * Set on every bind. compareTo reads it, and so does the menu callback at click time.
     */
    public int position;

    VhHomeTabCommonPlanBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_common_plan;
    }

    public HomeTabCommonPlanVH(HomeTabPlanVhMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Null while no player is attached. attachVideoView sets it and releaseVideoView clears it,
     * and the playback methods do nothing while it is null.
     */
    SimpleExoVideoView videoView;

    @Override
    public void findView(View convertView) {
        // Must run before updateView, because every view access in this class goes through
        // binding.
        binding = VhHomeTabCommonPlanBinding.bind(convertView);
        new DrawableCreator.Builder().
                setSolidColor(ContextCompat.getColor(mContext, R.color.c7)).
                setCornersRadius(FZUtils.dip2px(mContext, 8))
                .build();
    }

    /**
     * Returns early when a player already exists, so rebinding a plan that has a video reuses the
     * same player. The new player has no controller, gestures, loading view or full screen, and
     * loops. It becomes the only child of mediaVideoLayout, with 6dp rounded corners. It does not
     * start playing; playVideo must be called for that.
     */
    private void attachVideoView() {
        if (videoView != null) return;
        videoView = new SimpleExoVideoView(mContext);
        if (videoView.getCoreView().getParent() != null) {
            FZLogger.log("HomeTabCommonPlanVH", "attachVideoView, viewParent != null");
            ((ViewGroup) videoView.getCoreView().getRootView()).removeView(videoView.getCoreView());
        }

        videoView = (SimpleExoVideoView) new BaseVideoViewBuilder<>().
                setShowController(false).
                setGestureEnabled(false).
                setVideoCommonListener(new VideoCommonListener() {
                      @Override
                      public void onSizeChanged(int width, int height) {

                      }

                      @Override
                      public void onError(int errorType, String errorMsg) {
                          // Only logs a message per state code. Codes without a case are ignored,
                          // and no recovery happens here.
                          switch (errorType) {
                              case 1:
                                  Log.d("HomeTabCommonPlanVH", "视频播器放空闲状态");
                                  break;
                              case 2:
                                  Log.d("HomeTabCommonPlanVH", "视频缓冲中");
                                  break;
                              case 3:
                                  Log.d("HomeTabCommonPlanVH", "视频播放中");
                                  break;
                              case 5:
                                  Log.d("HomeTabCommonPlanVH", "视频播放结束");
                                  break;
                              case -1:
                                  Log.d("HomeTabCommonPlanVH", "视频播放错误:" + errorMsg);
                                  break;
                          }
                      }

                      @Override
                      public void onBrightnessChanged(float nowBrightness) {
                          Log.d("HomeTabCommonPlanVH", "倍数成功切换为:" + nowBrightness);
                      }
                  }).
                        setShowLoading(false).
                        setFullScreenEnabled(false).
                        setLooping(true).
                        build(mContext, videoView);

        // Clearing first keeps the container at exactly one player view.
        binding.mediaVideoLayout.removeAllViews();
        binding.mediaVideoLayout.addView(videoView);
        videoView.setRadius(FZUtils.dip2px(mContext, 6));
    }


    /**
     * Stops and releases the player, empties the container, swaps back to the cover image and
     * clears videoPlaying. When no player exists the whole call is a no-op, so calling it twice is
     * harmless.
     */
    private void releaseVideoView() {
        if (videoView != null) {
            videoView.stop();
            videoView.release();
            binding.mediaVideoLayout.removeAllViews();
            binding.mediaVideoLayout.setVisibility(View.GONE);
            binding.mediaCover.setVisibility(View.VISIBLE);
            // Nulling the field lets a later attachVideoView build a fresh player, since attach
            // returns early while the field is set.
            this.videoView = null;
            videoPlaying = false;
        }
    }


    /**
     * Sorts by position in ascending order, for example 3 against 7 gives -1 and 7 against 7 gives
     * 0.
     */
    @Override
    public int compareTo(HomeTabCommonPlanVH o) {
        if (position > o.position) {
            return 1;
        } else if (position < o.position) {
            return -1;
        }
        return 0;
    }

    /**
     * After this, playVideo returns false until a later updateView attaches a new player.
     */
    public void recycle() {
        releaseVideoView();
    }

    /**
     * Becomes true in playVideo and false in pauseVideo and releaseVideoView. onPause leaves it
     * unchanged, which is what lets onResume restart playback.
     */
    private boolean videoPlaying;

    /**
     * 播放视频
     *
     * @return 视频是否可播
     */
    public boolean playVideo() {
        // Without an attached player nothing changes and the result is false.
        if (videoView != null) {
            videoPlaying = true;
            binding.mediaVideoLayout.setVisibility(View.VISIBLE);
            binding.mediaCover.setVisibility(View.INVISIBLE);
            // The video layout is shown before the URL is checked. On a null plan or an empty URL,
            // releaseVideoView hides the layout again, shows the cover and returns false. Example:
            // a URL of "" gets a player in updateView, which this call then releases.
            if (plan == null || TextUtils.isEmpty(plan.getVideoUrl())) {
                releaseVideoView();
                return false;
            }
            videoView.setVideoUrl(plan.getVideoUrl());
            videoView.prepare();
            videoView.start();
            // Mute is applied after start: flag 1 mutes, any other value unmutes.
            videoView.setMute(plan.voiceFlag() == 1);

            return true;
        }
        return false;
    }

    /**
     * Stops rather than pauses, so the next playVideo sets the URL and prepares again from
     * scratch.
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoPlaying = false;
            binding.mediaVideoLayout.setVisibility(View.GONE);
            binding.mediaCover.setVisibility(View.VISIBLE);
            videoView.stop();
        }
    }

    /**
     * The cover loads through Glide with a placeholder colour, an error drawable and full disk
     * caching. The small cover loads 300ms later through FZImageLoadHelper.
     */
    @Override
    public void updateView(final T plan, final int position) {
        this.plan = plan;
        this.position = position;

        // A hidden plan gets zero size and zero margins, so it takes no space while staying in the
        // adapter. Its player is released before returning.
        if (plan.isHide()) {
            RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            itemLayoutParams.width = 0;
            itemLayoutParams.height = 0;
            itemLayoutParams.leftMargin = 0;
            itemLayoutParams.topMargin = 0;
            itemLayoutParams.rightMargin = 0;
            itemLayoutParams.bottomMargin = 0;
            mItemView.setLayoutParams(itemLayoutParams);

            releaseVideoView();
            return;
        }

        // Restores the normal layout, since a recycled holder may have been zeroed by a hidden
        // plan.
        RecyclerView.LayoutParams itemLayoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        itemLayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        itemLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        itemLayoutParams.leftMargin = FZUtils.dip2px(mContext, 12);
        itemLayoutParams.topMargin = FZUtils.dip2px(mContext, 12);
        itemLayoutParams.rightMargin = FZUtils.dip2px(mContext, 12);
        itemLayoutParams.bottomMargin = FZUtils.dip2px(mContext, 12);
        mItemView.setLayoutParams(itemLayoutParams);

        //载入视频封面
        GlideLimitRoundTransform transform = new GlideLimitRoundTransform(mContext, FZUtils.dip2px(mContext, 6));
        // Of the four corner flags, only the last two are set for the 6dp rounding.
        transform.setCorners(false, false, true, true);
        Glide.with(mContext).
                load(plan.getMediaCover()).
                asBitmap().
                placeholder(R.color.c7).
                error(R.drawable.module_common_ic_placeholder).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                transform(transform).
                into(binding.mediaCover);

        // Both state views are hidden on every bind, so a recycled holder can't keep a previous
        // plan's animation. Only the audio branch with isAudioPlaying shows them again.
        binding.mediaCoverSmallState.setVisibility(View.GONE);
        binding.mediaCoverSmallStateBg.setVisibility(View.GONE);

        //小图封面
        switch (plan.getType()) {
            // The small cover's size depends on the type: audio is 50x50dp, words is 39x50dp, and
            // any other type is 68x38dp. getType() must not be null, because switching on a null
            // String throws NullPointerException.
            case "audio":
                if (plan.isAudioPlaying()) {
                    binding.mediaCoverSmallState.setAnimation("lottie_plan_audio_play_style1.json");
                    // A repeat count of Integer.MAX_VALUE keeps the animation cycling for as long
                    // as the card is shown.
                    binding.mediaCoverSmallState.setRepeatCount(Integer.MAX_VALUE);
                    binding.mediaCoverSmallState.playAnimation();
                    binding.mediaCoverSmallState.setVisibility(View.VISIBLE);
                    binding.mediaCoverSmallStateBg.setVisibility(View.VISIBLE);
                }
                ConstraintLayout.LayoutParams audioLayoutParams = (ConstraintLayout.LayoutParams) binding.mediaCoverSmall.getLayoutParams();
                audioLayoutParams.width = FZUtils.dip2px(mContext, 50);
                audioLayoutParams.height = FZUtils.dip2px(mContext, 50);
                binding.mediaCoverSmall.setLayoutParams(audioLayoutParams);
                break;
            case "words":
                ConstraintLayout.LayoutParams wordLayoutParams = (ConstraintLayout.LayoutParams) binding.mediaCoverSmall.getLayoutParams();
                wordLayoutParams.width = FZUtils.dip2px(mContext, 39);
                wordLayoutParams.height = FZUtils.dip2px(mContext, 50);
                binding.mediaCoverSmall.setLayoutParams(wordLayoutParams);
                break;
            default:
                ConstraintLayout.LayoutParams defLayoutParams = (ConstraintLayout.LayoutParams) binding.mediaCoverSmall.getLayoutParams();
                defLayoutParams.width = FZUtils.dip2px(mContext, 68);
                defLayoutParams.height = FZUtils.dip2px(mContext, 38);
                binding.mediaCoverSmall.setLayoutParams(defLayoutParams);
                break;
        }
        // Posted to the view's queue with a 300ms delay. The runnable captures this bind's plan,
        // so rebinding within the delay queues a second load into the same view.
        binding.mediaCoverSmall.postDelayed(new Runnable() {
            @Override
            public void run() {
                FZImageLoadHelper.create().
                        loadWithRadius(mContext, binding.mediaCoverSmall, plan.getMediaCoverSmall(), FZUtils.dip2px(mContext, 6));
            }
        }, 300); //延迟300毫秒加载

        // Only null hides the tag; an empty string still shows an empty tag.
        if (plan.getMediaTag() == null) {
            binding.mediaTag.setVisibility(View.GONE);
        } else {
            binding.mediaTag.setVisibility(View.VISIBLE);
            binding.mediaTag.setText(plan.getMediaTag());
        }
        binding.mediaTitle.setText(plan.getMediaTitle());

        // Hides the bar's text, so only the bar shows progress against getMax().
        binding.proTvMedia.progressText.setVisibility(View.GONE);
        binding.proTvMedia.setMax(plan.getMax());
        binding.proTvMedia.setProgress(plan.getProgress());

        binding.mediaState.setText(plan.getMediaState());

        binding.normalTitle.setText(plan.getNormalTitle());

        //用户围观布局
        binding.multiCircleView.setup(FZUtils.dip2px(mContext, 22), FZUtils.dip2px(mContext, 1), FZUtils.dip2px(mContext, 6));
        // Avatars are replaced only for a non-empty list; otherwise the view keeps whatever it
        // showed before.
        if (!FZUtils.isListEmpty(plan.getLearningAvatars())) {
            binding.multiCircleView.setAvatars(plan.getLearningAvatars());
        }
        binding.learningCount.setText(plan.getLeaningCountStr());

        //静音动态更新
        if (plan.voiceFlag() != -1) {
            binding.voice.setVisibility(View.VISIBLE);
            binding.voice.setImageResource(plan.voiceFlag() == 1 ? R.drawable.ic_plan_mute : R.drawable.ic_plan_loud);
            binding.voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips 1 to 0 and any other value to 1 before the three steps below, so each
                    // step sees the new value. The steps mute or unmute the live player, report
                    // planId and the flag through onTypeMenuClick, and redraw the icon.
                    plan.setVoiceFlag(plan.voiceFlag() == 1 ? 0 : 1);
                    if (videoView != null) {
                        videoView.setMute(plan.voiceFlag() == 1);
                    }
                    menuClickListener.onTypeMenuClick(plan.getPlanId(), plan.voiceFlag());
                    binding.voice.setImageResource(plan.voiceFlag() == 1 ? R.drawable.ic_plan_mute : R.drawable.ic_plan_loud);
                }
            });
        } else {
            binding.voice.setVisibility(View.GONE);
        }

        /* 更新视频视图 */
        if (plan.getVideoUrl() != null) {
            attachVideoView();
        } else {
            releaseVideoView();
        }

        // Reads the holder's fields when tapped, so it reports the latest bound position and plan.
        binding.mediaMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*菜单按钮点击*/
                menuClickListener.onPlanMenuClick(HomeTabCommonPlanVH.this.position, HomeTabCommonPlanVH.this.plan.getPlanIndexEntity());
            }
        });

    }

    /**
     * Stops the player but keeps videoPlaying and the view visibility as they are, so onResume can
     * tell whether to restart.
     */
    public void onPause() {
        if (videoView != null) {
            videoView.stop();
        }
    }

    public void onResume() {
        // Restarts only when playback had been requested. playVideo sets the URL and prepares
        // again.
        if (videoView != null && videoPlaying) {
            playVideo();
        }
    }

}
