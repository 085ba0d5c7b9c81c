/*
 * Birthday gift popup that plays two animations before revealing the gifts. The constructor only
 * stores the coupon list, integral item, head frame and listener. onCreate inflates the layout,
 * fills the coupon RecyclerView and the optional integral and head-frame rows, and wires the
 * clicks. Tapping the gift box shows the shaking Lottie animation. Tapping that swaps in the
 * opening animation and notifies onOpenGift, and when the opening animation ends a scale-up
 * reveals the list. Dismissal is reported through the listener's dismiss, and analytics events
 * record the exposure and the click.
 */
package refactor.business.main.dialog.vipbirthgift;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.login.model.FZUser;
import refactor.business.main.dialog.vipbirthgift.model.SingleHeadFrame;
import refactor.business.main.dialog.vipbirthgift.model.SingleInteger;
import refactor.business.main.dialog.vipbirthgift.model.SingleVipCoupon;
import refactor.business.main.dialog.vipbirthgift.vh.VipGiftCouponVH;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class VipGifListDialog extends Dialog {
    private ImageView giftButton;
    private LinearLayout listLayout;
    private ImageView giftBox;
    private RecyclerView couponList;
    private CommonRecyclerAdapter<SingleVipCoupon> couponAdapter;
    private List<SingleVipCoupon> coupons;
    private TextView integralText;
    private SingleInteger integral;
    private TextView headText;
    private SingleHeadFrame headFrame;
    private AvatarView avatarView;
    private ImageView integralIcon;
    private LoaderOptions avatarOptions;
    private GifDialogListener listener;
    private LottieAnimationView shakingAnimation;
    private LottieAnimationView openAnimation;

    public VipGifListDialog(Context context, List<SingleVipCoupon> coupons, SingleInteger integral, SingleHeadFrame headFrame, GifDialogListener listener) {
        super(context);
        this.coupons = coupons;
        this.integral = integral;
        this.headFrame = headFrame;
        this.listener = listener;
        // Circle-cropped, with the default avatar as both placeholder and error image. The
        // integral icon load later starts from this same object and sets its own url and
        // transformations on it.
        avatarOptions = new LoaderOptions()
                .setPlaceholderResId(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE);
    }

    private void playScaleAnimation() {
        // Grows from half to full size around the list layout's centre, using absolute pivots from
        // its current size: a 600 by 800 px layout pivots at (300, 400). It runs for 320 ms, and
        // fill-after keeps the final scale.
        final ScaleAnimation animation = new ScaleAnimation(
                0.5f,
                1f,
                0.5f,
                1f,
                Animation.ABSOLUTE,
                listLayout.getWidth() / 2f,
                Animation.ABSOLUTE,
                listLayout.getHeight() / 2f);
        animation.setDuration(320);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The list is set visible and the opening animation is removed once the scale
                // finishes.
                listLayout.setVisibility(View.VISIBLE);
                openAnimation.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        listLayout.startAnimation(animation);
    }

    private void trackClick(String text) {
        Map<String, Object> properties = new HashMap<>();
        // The event name and property key are sent exactly as written. The text argument tells the
        // exposure event apart from the click event.
        properties.put("nterbehavior", text);
        FZSensorsTrack.trackEvent("member_birthday_gift_pop", properties);
    }

    @Override
    public void dismiss() {
        // The normal dismissal runs first, then the host is told, which lets the activity finish
        // itself.
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_vip_gift);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        // Only outside touches are blocked. Back still cancels, and cancelling goes through the
        // dismiss override above.
        setCanceledOnTouchOutside(false);
        shakingAnimation = findViewById(R.id.lottieAnimationView);
        openAnimation = findViewById(R.id.lottieopenView);
        // Each Lottie view loads its JSON and its image folder from assets. The shaking one starts
        // playing as soon as the dialog is created.
        shakingAnimation.setImageAssetsFolder("birthday/shaking/images");
        shakingAnimation.setAnimation("birthday/shaking/data.json");
        shakingAnimation.playAnimation();
        shakingAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps in the opening animation, records the click and notifies the host. The
                // list reveal follows later from the animator's end callback.
                openAnimation.setVisibility(View.VISIBLE);
                shakingAnimation.setVisibility(View.GONE);
                trackClick("点击");
                openAnimation.playAnimation();
                listener.onOpenGift();
            }
        });
        openAnimation.setImageAssetsFolder("birthday/open/images");
        openAnimation.setAnimation("birthday/open/data.json");
        openAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Chaining the scale-up here makes the list appear only after the opening
                // animation has finished.
                playScaleAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        listLayout = findViewById(R.id.layout_list);
        giftBox = findViewById(R.id.layout_git_box);
        couponList = findViewById(R.id.rv_coupon);
        giftButton = findViewById(R.id.iv_get_gift);
        integralText = findViewById(R.id.tv_integral);
        integralIcon = findViewById(R.id.iv_integral);
        headText = findViewById(R.id.tv_head);
        avatarView = findViewById(R.id.img_avatar);
        couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the coupon list passed to the constructor and builds a VipGiftCouponVH
        // for each item.
        couponAdapter = new CommonRecyclerAdapter<SingleVipCoupon>(coupons) {
            @Override
            public BaseViewHolder<SingleVipCoupon> createViewHolder(int type) {
                return new VipGiftCouponVH();
            }
        };
        couponList.setAdapter(couponAdapter);
        //integral
        if (integral != null) {
            integralText.setText(integral.title);
            ImageLoader.getInstance().display(integralIcon, avatarOptions.setUrl(integral.pic).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
        }
        //head
        if (headFrame != null) {
            headText.setText(headFrame.title);
            // The head-frame preview combines the logged-in user's avatar with the gift's frame
            // picture.
            FZUser user = FZLoginManager.getInstance().getUser();
            avatarView.setAvatarAndFrame(user.avatar, headFrame.pic);
        }

        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This calls the listener directly rather than dismiss(). The host then finishes,
                // and its onDestroy dismisses this dialog.
                listener.dismiss();
            }
        });
        giftBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the box and restarts the shaking animation in its place.
                giftBox.setVisibility(View.GONE);
                shakingAnimation.setVisibility(View.VISIBLE);
                shakingAnimation.playAnimation();
            }
        });
        // The exposure event fires once for each onCreate.
        trackClick("曝光");
    }

    public interface GifDialogListener {
        void onOpenGift();

        void dismiss();
    }
}
