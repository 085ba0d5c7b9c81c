/*
 * Binds one list row that shows the two people in a cooperation dub, each with an avatar,
 * nickname, role label and a follow button paired with a Lottie view. updateView works out the
 * followed flags from the DubbingArt cooperators, fills side A, and either fills or hides side B.
 * Clicks open a profile page or, for a user who is not a guest, report the follow through
 * RoleInfoListener and flip the local is_following values, flipping both sides together when they
 * share one uid. The two followed flags are shared by updateView, the toggles and
 * playHintAnimations: the hint plays the first half of the follow animation on sides that are not
 * followed, and playFollowAnimation plays the second half and then restores the plain button.
 */
package refactor.business.dub.view.viewholder;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import aptintent.lib.AptIntent;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.ItemShowCooperationBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.FZIntentCreator;
import refactor.business.dub.presenter.TrackHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.NetServiceImpl;

/**
 * Shows the originator and the partner of a cooperation dub with their follow buttons.
 */

public class ShowCooperationVH <D extends ShowCooperationVH.ShowCooperation> extends BaseViewHolder<D> implements View.OnClickListener {

    private ItemShowCooperationBinding binding;
    private DubbingArt dubbingArt;

    /**
     * Cached follow state for side A, rewritten by every bind and every toggle; playHintAnimations
     * reads it to decide whether to show the hint.
     */
    private boolean originatorFollowed;
    /**
     * Written only when side B is shown, so it keeps its old value while side B is hidden;
     * playHintAnimations reads it only when groupB is visible.
     */
    private boolean partnerFollowed;

    /**
     * Called with the tapped cooperator before the local is_following value is flipped, so the
     * receiver sees the state from before the click.
     */
    public interface RoleInfoListener {
        void onCooperatorFollowClick(DubbingArt.Cooperator info);
    }

    private RoleInfoListener roleInfoListener;

    public ShowCooperationVH(RoleInfoListener listener) {
        roleInfoListener = listener;
    }

    public static class ShowCooperation {
        private DubbingArt art;

        public DubbingArt getArt() {
            return art;
        }

        public void setArt(DubbingArt art) {
            this.art = art;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_show_cooperation;
    }

    @Override
    public void findView(View parentView) {
        binding = ItemShowCooperationBinding.bind(parentView);
    }

    @Override
    public void updateView(D data, int pos) {
        binding.setClickListener(this);
        dubbingArt = data.getArt();
        DubbingArt.Cooperator originator = dubbingArt.originator;
        DubbingArt.Cooperator partner = dubbingArt.partner;
        FZUser user = FZLoginManager.getInstance().getUser();

        // A person counts as followed if either record says so when both records share one uid.
        // For example, if originator and partner both have uid "7" and only the partner
        // is_following, side A still shows as followed.
        originatorFollowed = originator.isFollowing() ||
                (partner != null && partner.uid != null && partner.uid.equals(originator.uid) && partner.isFollowing());
        binding.dubButtonA.setText(originatorFollowed ? R.string.followed : R.string.follow);
        playFollowAnimation(binding.lottieA, binding.dubButtonA, originatorFollowed);
        // Hides the button on the user's own side. INVISIBLE keeps its layout space on side A,
        // while side B uses GONE.
        binding.dubButtonA.setVisibility(user.getStringUid().equals(originator.uid) ? View.INVISIBLE : View.VISIBLE);
        binding.nicknameA.setText(originator.nickname);
        // New-style cooperations show fixed role labels instead of the cooperator's role name.
        if (dubbingArt.isNewCooperation()) {
            binding.dubNameA.setText("角色A");
        } else {
            // A show_role of 0 shows the text_all string instead of show_role_name.
            binding.dubNameA.setText(originator.show_role == 0 ? mContext.getString(R.string.text_all) : originator.show_role_name);
        }
        binding.avatarA.setAvatar(originator.avatar, originator.avatar_frame);

        // Side B is hidden for an origin cooperation or a missing partner or partner uid. This
        // makes a visible groupB imply a partner with a non-null uid.
        if (dubbingArt.isOriginCooperation() || partner == null || partner.uid == null) {
            binding.groupB.setVisibility(View.GONE);
            binding.dubButtonB.setVisibility(View.GONE);
        } else {
            partnerFollowed = partner.isFollowing() || (partner.uid.equals(originator.uid) && originator.isFollowing());
            binding.groupB.setVisibility(View.VISIBLE);
            if (dubbingArt.isNewCooperation()) {
                binding.dubNameB.setText("角色B");
            } else {
                binding.dubNameB.setText(partner.show_role_name);
            }
            binding.nicknameB.setText(partner.nickname);
            binding.dubButtonB.setText(partnerFollowed ? R.string.followed : R.string.follow);
            playFollowAnimation(binding.lottieB, binding.dubButtonB, partnerFollowed);
            binding.dubButtonB.setVisibility(user.getStringUid().equals(partner.uid) ? View.GONE : View.VISIBLE);
            binding.avatarB.setAvatar(partner.avatar, partner.avatar_frame);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares against the exact view instances that the binding routes to this listener.
        if (binding.avatarA == v) {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, String.valueOf(dubbingArt.originator.uid)));
            TrackHelper.getInstance().getParams().put("click_location","发起人头像");
            TrackHelper.getInstance().trackCurrentPage();
        } else if (binding.avatarB == v) {
            // Taps on avatar B are ignored for origin cooperations.
            if (!dubbingArt.isOriginCooperation()) {
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, String.valueOf(dubbingArt.partner.uid)));
                TrackHelper.getInstance().getParams().put("click_location","其他人头像");
                TrackHelper.getInstance().trackCurrentPage();
            }
        } else if (binding.dubButtonA == v || binding.lottieA == v) {
            // The follow path runs only when redirectIfGuest returns false.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                roleInfoListener.onCooperatorFollowClick(dubbingArt.originator);
                toggleOriginatorFollow();
                // When the same person fills both roles, both buttons are flipped so they never
                // disagree. The null check is needed because side A can be tapped while side B is
                // hidden.
                if (dubbingArt.partner != null && dubbingArt.originator.uid.equals(dubbingArt.partner.uid)) {
                    togglePartnerFollow();
                }
                TrackHelper.getInstance().getParams().put("click_location","关注");
                TrackHelper.getInstance().trackCurrentPage();
            }
        } else if (binding.dubButtonB == v || binding.lottieB == v) {
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                roleInfoListener.onCooperatorFollowClick(dubbingArt.partner);
                togglePartnerFollow();
                // No null check is needed here, since button B is only visible when a partner with
                // a uid was bound.
                if (dubbingArt.originator.uid.equals(dubbingArt.partner.uid)) {
                    toggleOriginatorFollow();
                }
                TrackHelper.getInstance().getParams().put("click_location","关注");
                TrackHelper.getInstance().trackCurrentPage();
            }
        }
    }

    /**
     * Flips is_following so that 1 becomes 0 and any other value becomes 1. Going 0→1 plays the
     * second half of the follow animation if the Lottie view is showing; going 1→0 restores the
     * plain button at once.
     */
    private void toggleOriginatorFollow() {
        DubbingArt.Cooperator originator = dubbingArt.originator;
        originator.is_following = originator.is_following == 1 ? 0 : 1;
        originatorFollowed = originator.is_following == 1;
        playFollowAnimation(binding.lottieA, binding.dubButtonA, originator.is_following == 1);
    }

    private void togglePartnerFollow() {
        DubbingArt.Cooperator partner = dubbingArt.partner;
        partner.is_following = partner.is_following == 1 ? 0 : 1;
        partnerFollowed = partner.is_following == 1;
        playFollowAnimation(binding.lottieB, binding.dubButtonB, partner.is_following == 1);
    }

    /**
     * Returns without touching views when the host Activity is finishing or destroyed, because
     * this also runs from an animation-end callback that can fire after the screen closes.
     * Otherwise it hides the Lottie view, shows the button and styles it for the given state.
     */
    private void updateFollowButton(LottieAnimationView lottieAnimationView, TextView button, boolean followed) {
        if (mContext != null && mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        lottieAnimationView.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
        button.setText(followed ? R.string.followed : R.string.follow);
        if (followed) {
            button.setBackgroundResource(R.drawable.fz_bg_oval_stroke_c7);
            button.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.c7, null));
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_follow_followed, null);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so its intrinsic size
                // has to be applied first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                button.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            button.setBackgroundResource(R.drawable.fz_bg_oval_stroke_c1);
            button.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.c1, null));
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_follow_add, null);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                button.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * Animates only when the new state is followed and the Lottie view is already visible, which
     * happens after playHintAnimations swapped it in. It plays progress 0.5–1.0 once and then
     * restores the button from onAnimationEnd. Every other case restores the button immediately.
     */
    private void playFollowAnimation(LottieAnimationView lottieAnimationView, TextView button, boolean followed) {
        if (followed && lottieAnimationView.getVisibility() == View.VISIBLE) {
            String languageCode = NetServiceImpl.getLanguageCode(IShowDubbingApplication.getInstance());
            // A language code that matches none of these branches keeps whatever animation the
            // view already had loaded.
            if ("zh-CN".equals(languageCode)) {
                lottieAnimationView.setAnimation("lottie/show_follow/data.json");
            } else if ("en".equals(languageCode)) {
                lottieAnimationView.setAnimation("lottie/show_follow/data_en.json");
            } else if ("zh-HK".equals(languageCode)) {
                lottieAnimationView.setAnimation("lottie/show_follow/data_tw.json");
            } else if ("vi".equals(languageCode)) {
                lottieAnimationView.setAnimation("lottie/show_follow/data_vi.json");
            } else if ("ja".equals(languageCode)) {
                lottieAnimationView.setAnimation("lottie/show_follow/data_ja.json");
            }
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.setMinAndMaxProgress(0.5F, 1.0F);
            lottieAnimationView.playAnimation();
            // Clearing old listeners before adding the new one means only this call's end
            // callback, with its followed value, restores the button.
            lottieAnimationView.removeAllAnimatorListeners();

            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    updateFollowButton(lottieAnimationView, button, followed);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            // Drops any pending end callback, so an earlier animation cannot later restore the
            // button with an outdated followed value.
            lottieAnimationView.removeAllAnimatorListeners();
            updateFollowButton(lottieAnimationView, button, followed);
        }
    }

    /**
     * Called from outside after a bind. For each side that is neither followed nor the current
     * user, it swaps the button for the Lottie view and plays progress 0–0.5 once, so a follow tap
     * on that view can continue with the second half. It does nothing before the first bind,
     * because dubbingArt is still null then.
     */
    public void playHintAnimations() {
        DubbingArt art = this.dubbingArt;
        FZUser user = FZLoginManager.getInstance().getUser();

        if (art != null) {
            if (!originatorFollowed && !user.getStringUid().equals(art.originator.uid)) {
                binding.dubButtonA.setVisibility(View.GONE);
                binding.lottieA.setVisibility(View.VISIBLE);

                String languageCode = NetServiceImpl.getLanguageCode(IShowDubbingApplication.getInstance());
                if ("zh-CN".equals(languageCode)) {
                    binding.lottieA.setAnimation("lottie/show_follow/data.json");
                } else if ("en".equals(languageCode)) {
                    binding.lottieA.setAnimation("lottie/show_follow/data_en.json");
                } else if ("zh-HK".equals(languageCode)) {
                    binding.lottieA.setAnimation("lottie/show_follow/data_tw.json");
                } else if ("vi".equals(languageCode)) {
                    binding.lottieA.setAnimation("lottie/show_follow/data_vi.json");
                } else if ("ja".equals(languageCode)) {
                    binding.lottieA.setAnimation("lottie/show_follow/data_ja.json");
                }

                binding.lottieA.setRepeatCount(0);
                binding.lottieA.setMinAndMaxProgress(0F, 0.5F);
                binding.lottieA.playAnimation();
            }

            // A visible groupB guarantees that art.partner and its uid are non-null here, since
            // the bind shows the group only in that case.
            if (binding.groupB.getVisibility() == View.VISIBLE) {
                if (!partnerFollowed && !user.getStringUid().equals(art.partner.uid)) {
                    binding.dubButtonB.setVisibility(View.GONE);
                    binding.lottieB.setVisibility(View.VISIBLE);

                    String languageCode = NetServiceImpl.getLanguageCode(IShowDubbingApplication.getInstance());
                    if ("zh-CN".equals(languageCode)) {
                        binding.lottieB.setAnimation("lottie/show_follow/data.json");
                    } else if ("en".equals(languageCode)) {
                        binding.lottieB.setAnimation("lottie/show_follow/data_en.json");
                    } else if ("zh-HK".equals(languageCode)) {
                        binding.lottieB.setAnimation("lottie/show_follow/data_tw.json");
                    } else if ("vi".equals(languageCode)) {
                        binding.lottieB.setAnimation("lottie/show_follow/data_vi.json");
                    } else if ("ja".equals(languageCode)) {
                        binding.lottieB.setAnimation("lottie/show_follow/data_ja.json");
                    }

                    binding.lottieB.setRepeatCount(0);
                    binding.lottieB.setMinAndMaxProgress(0F, 0.5F);
                    binding.lottieB.playAnimation();
                }
            }
        }
    }

}
