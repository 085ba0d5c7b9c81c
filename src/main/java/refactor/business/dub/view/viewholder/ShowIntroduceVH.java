/*
 * Binds one dubbing work's introduction card: the author's avatar and fans, score, VIP badge, a
 * colored show tag, the follow button, the dubbed-user count and a row of other dubbers' avatars.
 * findView must run before updateView, because every method reads the view binding it creates.
 * updateView stores the DubbingArt on that binding, and the follow and click handlers later read
 * it back and change it. Follow, unfollow, author, VIP and other-dubbings clicks go to the
 * ShowIntroduceListener passed to the constructor. The follow button can play in two halves:
 * showFollowHint plays the first half of the animation, and after the user follows,
 * refreshFollowState plays the second half and then swaps back to the text button.
 */
package refactor.business.dub.view.viewholder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.ItemShowIntroduceBinding;
import com.prilavex.peiyin.util.FZAppUtils;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.dub.model.bean.ShowIntroduce;
import refactor.business.dub.presenter.ShowDubViewModel;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZNumberUtils;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.net.NetServiceImpl;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class ShowIntroduceVH<D extends ShowIntroduce> extends BaseViewHolder<D> implements View.OnClickListener {

    private ItemShowIntroduceBinding binding;
    /**
     * Whether the description is opened to ten lines. It belongs to the holder, and only a tap on
     * tvDescription flips it.
     */
    private boolean expanded;

    public interface ShowIntroduceListener {

        /**
         * 查看其他人的配音
         *
         * @param courseId
         */
        void showOtherDubbings(String courseId);

        /**
         * 关注
         *
         * @param userId 关注用户的id
         */
        void follow(String userId);

        /**
         * 取消关注
         *
         * @param userId 取消关注用户的id
         */
        void unfollow(String userId);

        /**
         * 用户点击作品发布者信息或者头像
         *
         */
        void onAuthorClick();
    }

    /**
     * Called without a null check from the click handlers and from onVipClick, so it must not be
     * null.
     */
    private ShowIntroduceListener listener;

    public ShowIntroduceVH(ShowIntroduceListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D showIntroduce, int pos) {
        // The DubbingArt drives nearly every view below. The data-bound copy set a few lines down
        // is the one the follow logic later reads and changes.
        DubbingArt artInfo = showIntroduce.getDubbingArt();
        // Only a dubbing_type of 1 shows the in_one_breath label. Any other value hides it.
        if (showIntroduce.getDubbingArt().dubbing_type == 1) {
            binding.tvOneBreath.setVisibility(View.VISIBLE);
            binding.tvOneBreath.setText(R.string.in_one_breath);
        } else {
            binding.tvOneBreath.setVisibility(View.GONE);
        }
        binding.setClickListener(this);
        // The art must be stored on the binding before refreshFollowState runs further down,
        // because that method reads it back through binding.getDubbingArt().
        binding.setDubbingArt(showIntroduce.getDubbingArt());
        // The badge icon on the avatar is picked from the author's dv_type and is_talent flags.
        binding.imgAvatar.setAvatarWithIcon(artInfo.avatar, artInfo.avatar_frame, AvatarIcon.get(artInfo.dv_type, artInfo.is_talent).getIcon());
        // Cooperation works hide the avatar, fan count and author block. refreshFollowState hides
        // the follow button for them as well.
        if (artInfo.isCooperation()) {
            binding.imgAvatar.setVisibility(View.GONE);
            binding.tvFans.setVisibility(View.GONE);
            binding.layoutAuthorInfo.setVisibility(View.GONE);
        } else {
            binding.imgAvatar.setVisibility(View.VISIBLE);
            binding.tvFans.setVisibility(View.VISIBLE);
            binding.layoutAuthorInfo.setVisibility(View.VISIBLE);

        }
        // Builds the show tag background: a 2dp corner radius and a 1dp stroke. The fill has the
        // stroke's RGB with a 1A alpha byte in front.
        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(FZUtils.dp2px(mContext, 2))
                .setSolidColor(Color.parseColor("#1A2ACF6F"))
                .setStrokeColor(Color.parseColor("#2ACF6F"))
                .setStrokeWidth(FZUtils.dp2px(mContext, 1));
        int color = Color.parseColor("#2ACF6F");
        // "new_show" and "best_show" replace the text, fill and stroke colors with their own pair.
        // An empty tag, or any other value, keeps the default pair set above.
        if (!FZUtils.isEmpty(artInfo.show_tag)) {
            switch (artInfo.show_tag) {
                case "new_show":
                    color = Color.parseColor("#23BDFA");
                    builder.setSolidColor(Color.parseColor("#1A23BDFA")).setStrokeColor(Color.parseColor("#23BDFA"));
                    break;
                case "best_show":
                    color = Color.parseColor("#F9AD28");
                    builder.setSolidColor(Color.parseColor("#1AF9AD28")).setStrokeColor(Color.parseColor("#F9AD28"));
                    break;
            }

        }
        binding.tvShowTag.setTextColor(color);
        binding.tvShowTag.setBackground(builder.build());


        refreshFollowState();

        binding.tvScore.setText(artInfo.score + "分");

        // A tap on the VIP badge goes to onVipClick, which tracks the click and then reports it as
        // an author click.
        FZVipViewUtils.setVipImage(binding.imgVip, artInfo.isVip(), artInfo.isSvip(), "作品页", view -> onVipClick(view));
        String showCount = FZNumberUtils.format(artInfo.views);
        binding.tvViews.setVisibility(View.GONE);
        binding.tvViews.setText(showCount + "播放");

        binding.tvFans.setText(CommonData.getString(R.string.text_fans) + FZAppUtils.formatCountTwoDecimals(artInfo.fans));
        // The count is capped for display. For example, 150 shows "99+", while 42 shows "42".
        int dubbedCount = artInfo.show_peoples;
        if (dubbedCount > 99) {
            binding.tvDubbedCount.setText(99 + "+");
        } else {
            binding.tvDubbedCount.setText(String.valueOf(dubbedCount));
        }
        // Rebinding clears the avatars added by the last bind. Without this, they would pile up in
        // the FrameLayout.
        if (binding.layoutDubbedUsers.getChildCount() > 0) {
            binding.layoutDubbedUsers.removeAllViews();
        }
        if (FZUtils.isNotEmpty(showIntroduce.getDubedUsers())) {
            // Adds at most five avatars. Each one is positioned by its index in addAvatarToLayout,
            // and its image loads through the circle loader.
            for (int i = 0; i < showIntroduce.getDubedUsers().size() && i < 5; i++) {
                String img = showIntroduce.getDubedUsers().get(i).avatar;
                ImageView imageView = getCircleAvatar(binding.layoutDubbedUsers.getContext());
                addAvatarToLayout(imageView, binding.layoutDubbedUsers, i);
                ImageLoader.getInstance().loadImage(imageView, new CircleLoaderOptions().setUrl(img));
            }
            // Five or more dubbed users adds a "more" image at slot 5, after the five avatars.
            // With exactly five users the image also appears.
            if (showIntroduce.getDubedUsers().size() >= 5) {
                ImageView imageView = getMoreAvatar(binding.layoutDubbedUsers.getContext());
                addAvatarToLayout(imageView, binding.layoutDubbedUsers, 5);
            }
        }
    }

    @Override
    public void findView(View view) {
        // Every other method reads views and data through this binding, so this must run before
        // updateView or any click.
        binding = ItemShowIntroduceBinding.bind(view);

        ShowDubViewModel showDubViewModel = new ViewModelProvider((FragmentActivity) mContext).get(ShowDubViewModel.class);
    }

    /**
     * The 1dp padding leaves the white circle background showing around the loaded image.
     */
    private ImageView getCircleAvatar(Context context) {
        ImageView avatar = new ImageView(context);
        avatar.setBackgroundResource(R.drawable.img_circle_white);
        int padding = FZUtils.dp2px(context, 1);
        avatar.setPadding(padding, padding, padding, padding);
        return avatar;
    }

    private ImageView getMoreAvatar(Context context) {
        ImageView avatar = new ImageView(context);
        avatar.setImageResource(R.drawable.ic_show_dubbed_more);
        return avatar;
    }

    /**
     * Each image is 24dp square and is shifted right by 16dp per slot, so neighbours overlap by
     * 8dp. For example, slot 3 starts at 48dp and slot 5 at 80dp. The white circle background is
     * also set here, which covers the "more" image too.
     */
    private void addAvatarToLayout(ImageView imageView, FrameLayout showUsers, int pos) {
        imageView.setBackgroundResource(R.drawable.img_circle_white);
        int width = FZUtils.dp2px(showUsers.getContext(), 24);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
        params.leftMargin = FZUtils.dp2px(showUsers.getContext(), 16) * pos;
        showUsers.addView(imageView, params);
    }

    /**
     * Sends the VIP badge tap to the same listener callback as the avatar.
     */
    private void onVipClick(View view) {
        trackClick("会员标签");
        listener.onAuthorClick();

    }

    @Override
    public void onClick(View view) {
        // The text button and the animation view both toggle follow. Guests return without any
        // change.
        if (binding.tvFollow == view || binding.lottieFollow == view) {
            if (FZLoginManager.getInstance().isGuest()) {
                return;
            }
            // The flag is flipped on the local DubbingArt right after the listener call, and
            // refreshFollowState then redraws from that new value. The listener's outcome is not
            // awaited.
            if (binding.getDubbingArt().is_following == 0) {
                listener.follow("" + binding.getDubbingArt().uid);
                binding.getDubbingArt().is_following = 1;
            } else {
                listener.unfollow("" + binding.getDubbingArt().uid);
                binding.getDubbingArt().is_following = 0;
            }
            refreshFollowState();
        } else {
            // An avatar tap notifies the listener, records two tracking events and opens the
            // author's home page, passing the uid as a string.
            if (binding.imgAvatar == view) {
                listener.onAuthorClick();
                FZSensorsTrack.trackEventVarargs("works_click", "click_position", "用户头像");
                trackClick("作者头像昵称");
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, binding.getDubbingArt().uid + ""));
            } else if (binding.layoutDubbedUsers == view) {
                // Passes the work's course_id as a string, so the listener can show other people's
                // dubbings of the same course.
                listener.showOtherDubbings(binding.getDubbingArt().course_id + "");
                trackClick("其他人配音");

            } else if (binding.tvDescription == view) {
                // Toggles between one line with the arrow at 180° and ten lines with the arrow at
                // 0°.
                if (expanded) {
                    expanded = false;
                    binding.imgArrow.setRotation(180);
                    binding.tvDescription.setMaxLines(1);
                } else {
                    expanded = true;
                    binding.imgArrow.setRotation(0);
                    binding.tvDescription.setMaxLines(10);
                }
            }
        }
    }

    /**
     * 展示follow
     */
    public void showFollowHint() {
        // Does nothing before an item is bound, for cooperation works, for the user's own work, or
        // when the user already follows. Otherwise the animation replaces the text button and its
        // progress is capped at 0.5.
        DubbingArt dubbingArt = binding.getDubbingArt();
        if (dubbingArt != null && !dubbingArt.isCooperation() && dubbingArt.is_following != 1
                && dubbingArt.uid != FZLoginManager.getInstance().getUser().uid) {
            binding.tvFollow.setVisibility(View.GONE);
            binding.lottieFollow.setVisibility(View.VISIBLE);
            // Picks the animation file from the app language code. A language other than these
            // five keeps whatever animation the view already has.
            String language = NetServiceImpl.getLanguageCode(IShowDubbingApplication.appContext);
            if ("zh-CN".equals(language)) {
                binding.lottieFollow.setAnimation("lottie/show_follow/data.json");
            } else if ("en".equals(language)) {
                binding.lottieFollow.setAnimation("lottie/show_follow/data_en.json");
            } else if ("zh-HK".equals(language)) {
                binding.lottieFollow.setAnimation("lottie/show_follow/data_tw.json");
            } else if ("vi".equals(language)) {
                binding.lottieFollow.setAnimation("lottie/show_follow/data_vi.json");
            } else if ("ja".equals(language)) {
                binding.lottieFollow.setAnimation("lottie/show_follow/data_ja.json");
            }
            binding.lottieFollow.setRepeatCount(0);
            // Only the first half is played here. The second half, from 0.5 to 1.0, is played by
            // refreshFollowState once the user follows while this animation is still visible.
            binding.lottieFollow.setMinAndMaxProgress(0f, 0.5f);
            binding.lottieFollow.playAnimation();
        }
    }

    /**
     * 刷新关注事件
     */
    private void refreshFollowState() {
        DubbingArt dubbingArt = binding.getDubbingArt();
        // Cooperation works and the user's own works never show a follow button.
        if (dubbingArt.isCooperation()) {
            binding.tvFollow.setVisibility(View.GONE);
        } else {
            if (dubbingArt.uid == FZLoginManager.getInstance().getUser().uid) {
                binding.tvFollow.setVisibility(View.GONE);
                return;
            }

            // Plays the second half of the animation only when the user now follows and the hint
            // from showFollowHint is still on screen. Every other case goes straight to
            // updateFollowButton.
            boolean playLottie = dubbingArt.is_following == 1 && binding.lottieFollow.getVisibility() == View.VISIBLE;

            if (playLottie) {
                String language = NetServiceImpl.getLanguageCode(IShowDubbingApplication.appContext);
                if ("zh-CN".equals(language)) {
                    binding.lottieFollow.setAnimation("lottie/show_follow/data.json");
                } else if ("en".equals(language)) {
                    binding.lottieFollow.setAnimation("lottie/show_follow/data_en.json");
                } else if ("zh-HK".equals(language)) {
                    binding.lottieFollow.setAnimation("lottie/show_follow/data_tw.json");
                } else if ("vi".equals(language)) {
                    binding.lottieFollow.setAnimation("lottie/show_follow/data_vi.json");
                } else if ("ja".equals(language)) {
                    binding.lottieFollow.setAnimation("lottie/show_follow/data_ja.json");
                }
                binding.lottieFollow.setRepeatCount(0);
                binding.lottieFollow.setMinAndMaxProgress(0.5f, 1.0f);
                binding.lottieFollow.playAnimation();
                // Clears listeners left by earlier calls first. Otherwise each follow would add
                // one more listener, and each would call updateFollowButton when the animation
                // ends.
                binding.lottieFollow.removeAllAnimatorListeners();
                binding.lottieFollow.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The text button is restored only after the second half has finished
                        // playing.
                        updateFollowButton();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else {
                updateFollowButton();
            }
        }
    }

    private void updateFollowButton() {
        DubbingArt dubbingArt = binding.getDubbingArt();
        // Returns early if the hosting activity is finishing or destroyed. This method can run
        // from an animation callback after the screen has closed.
        if (mContext != null && mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
        }

        // Hides the animation and shows the text button, whatever state led here.
        binding.lottieFollow.setVisibility(View.GONE);
        binding.tvFollow.setVisibility(View.VISIBLE);

        // Following with is_follow set shows follow_each_other, following alone shows followed,
        // and not following shows follow.
        binding.tvFollow.setText(dubbingArt.is_following == 1 ? dubbingArt.is_follow == 1 ?
                CommonData.getString(R.string.follow_each_other) : CommonData.getString(R.string.followed) : CommonData.getString(R.string.follow));

        // Followed and unfollowed states differ in background, text color and leading icon. Each
        // icon is given its intrinsic bounds, because setCompoundDrawables does not size it.
        if (dubbingArt.is_following == 1) {
            binding.tvFollow.setBackgroundResource(R.drawable.fz_bg_oval_stroke_c7);
            binding.tvFollow.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.c7, null));
            Drawable iconVoice = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_follow_followed, null);
            if (iconVoice != null) {
                iconVoice.setBounds(0, 0, iconVoice.getIntrinsicWidth(), iconVoice.getIntrinsicHeight());
                binding.tvFollow.setCompoundDrawables(iconVoice, null, null, null);
            }
        } else {
            binding.tvFollow.setBackgroundResource(R.drawable.fz_bg_oval_stroke_c1);
            binding.tvFollow.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.c1, null));
            Drawable iconVoice = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_follow_add, null);
            if (iconVoice != null) {
                iconVoice.setBounds(0, 0, iconVoice.getIntrinsicWidth(), iconVoice.getIntrinsicHeight());
                binding.tvFollow.setCompoundDrawables(iconVoice, null, null, null);
            }
        }
    }

    /**
     * 跟踪点击事件
     *
     * @param click_position
     */
    private void trackClick(String click_position) {
        // Sends a "works_click" event whose click_position property names the tapped element.
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_position", click_position);
        FZSensorsTrack.track("works_click", properties);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_show_introduce;
    }
}
