/*
 * Shows one medal's detail as a custom view. setData binds an FZAllMedalsItem to the title,
 * description, image, an optional progress bar and an optional prize link, and sets button labels
 * from the item's type string. For position 0 it plays a scale-in of the medal image, followed by
 * the Lottie medal and star animations. Clicks are routed by view id to sharing, a user's home
 * page, the medal wall, or a wear/unwear request, and each result is reported to the Callback.
 * setData must run before any click or playEnterAnimation, because those read medalItem.medal
 * without a null check.
 */
package refactor.business.me.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import aptintent.lib.AptIntent;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FzMedalDetailDialogItemBinding;
import com.prilavex.peiyin.ui.MedalAndCertActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.sign.calendar.ShareTreasureBoxActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class FZMedalDetailDialogItem extends ConstraintLayout implements View.OnClickListener {

    /**
     * View binding for the layout that the constructor inflates into this view.
     */
    private FzMedalDetailDialogItemBinding binding;
    /**
     * May be null; every use checks it first.
     */
    private Callback callback;
    /**
     * Collects the wear and unwear requests started by updateWearState.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    private FZAllMedalsItem medalItem;
    private String otherUid;
    /**
     * Copy of the item type taken in setData. The "sure" branch tests this copy, and the wear
     * updates change only medalItem.type, not this field.
     */
    private String medalType = "type_default";
    /**
     * Number of medals already worn. It stays -1 until setOwnMedalNum is called, is compared with
     * 3 before wearing, and moves by one after each successful wear or unwear.
     */
    private int ownMedalNum = -1;
    private LottieAnimationView animationView;//勋章动画
    private LottieAnimationView starView1;//星星1动画
    private LottieAnimationView starView2;//星星2动画
    /**
     * Set by Router injection in the constructor; trackClick calls it without a null check.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private String pageFrom;

    /**
     * Injection runs first, so mTrackService is ready before any click. inflate with this as the
     * parent attaches the layout to this view and returns it for binding. The three Lottie views
     * are looked up by id rather than through the binding.
     */
    public FZMedalDetailDialogItem(Context context, Callback callback,String pageFrom) {
        super(context);
        Router.getInstance().inject(this);
        this.callback = callback;
        binding = FzMedalDetailDialogItemBinding.bind(LayoutInflater.from
                ((getContext())).inflate(R.layout.fz_medal_detail_dialog_item, this));
        animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        starView1 = (LottieAnimationView) findViewById(R.id.animation_view_star1);
        starView2 = (LottieAnimationView) findViewById(R.id.animation_view_star2);
        binding.sure.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.rootView.setOnClickListener(this);
        this.pageFrom = pageFrom;
    }
    /**
     * Sends "medal_detail_pop" with the page source, click location, medal name and a label for
     * type codes "0" to "3". A null or unknown type code gives an empty label, and nothing is sent
     * while no medal is bound.
     */
    private void trackClick(String site) {
        if (medalItem!=null && medalItem.medal!=null){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("page_from", pageFrom);
            map.put("click_location", site);
            String medal_type = "";
            if (medalItem.medal.type != null) {
                switch (medalItem.medal.type) {
                    case "0":
                        medal_type = "普通勋章";
                        break;
                    case "1":
                        medal_type = "活动勋章";
                        break;
                    case "2":
                        medal_type = "学习勋章";
                        break;
                    case "3":
                        medal_type = "社区勋章";
                        break;
                }
            }
            map.put("medal_type", medal_type);
            map.put("medal_name", medalItem.medal.title);
            mTrackService.trackEvent("medal_detail_pop",map);
        }
    }
    /**
     * Grows the view from zero to full size around the pivot (width/2, height/2) in 300 ms with
     * linear timing. With a repeat count of 0 the repeat mode has no effect. The listener is
     * attached just after the start, which is before the end callback fires on a later frame.
     */
    private void playScaleAnimation(View view, int width, int height) {

        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, width / 2.0f, height / 2.0f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The Lottie medal animation therefore begins only once the image has reached full
                // size.
                playMedalAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * The wear argument means the medal is currently worn and should be taken off. The request
     * sends "0" to take it off and "1" to put it on, along with the user_medal_id. This method
     * never calls updateButtons, so the new type reaches the screen only through
     * callback.onItemClick.
     */
    private void updateWearState(final FZAllMedalsItem medalItem, final boolean wear) {
        FZMeModel model = new FZMeModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.updateMedalDisplay(0, medalItem.medal.user_medal_id, wear ? "0" : "1"), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String strMsg) {
                super.showErrorToast(strMsg);
            }

            @Override
            public void onSuccess(FZResponse data) {
                super.onSuccess(data);
                // Taking a medal off lowers the count and sets the type to "type_own_show", so the
                // cancel button then offers wearing again. Putting one on does the reverse.
                if (wear) {
                    ownMedalNum--;
                    ToastUtils.show( "取消佩戴成功");
                    FZMedalDetailDialogItem.this.medalItem.type = "type_own_show";
                } else {
                    ownMedalNum++;
                    ToastUtils.show( "佩戴成功");
                    FZMedalDetailDialogItem.this.medalItem.type = "type_own_cancel_show";
                }
                if (callback != null) {
                    callback.onItemClick(FZMedalDetailDialogItem.this.medalItem);
                }
            }
        }));
    }

    /**
     * The ratio is rounded to two decimals with US symbols, so parseDouble always sees a '.'
     * decimal point whatever the device locale. For example, 3/7 gives "0.43" and a progress of
     * 43. 1/100 gives 0.01, and any result of 5 or less shows as 5. A ratio above 1 shows 100, and
     * userVal of 0 or less shows 0.
     */
    private void updateProgress(double userVal, double totalVal, String progressText) {
        binding.progress.setVisibility(VISIBLE);
        binding.progressText.setVisibility(VISIBLE);
        binding.progressText.setText(progressText);

        if (userVal > 0) {
            double value = Double.parseDouble(new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(userVal / totalVal));
            if (value > 1) {
                binding.progress.setProgress(100);
            } else {
                if (value * 100 <= 5) {
                    binding.progress.setProgress(5);
                } else {
                    binding.progress.setProgress((int) (value * 100));
                }
            }
        } else {
            binding.progress.setProgress(0);
        }
    }

    /**
     * Only sets texts and hides views and never makes a view visible again. An unlisted type
     * leaves the layout's defaults in place, and an item shown after "type_not_own" keeps both
     * buttons hidden.
     */
    private void updateButtons() {
        if (medalItem.type.equals("type_own_show")) {
            binding.cancel.setText("佩戴");
        } else if (medalItem.type.equals("type_own_cancel_show")) {
            binding.cancel.setText("取消佩戴");
        } else if (medalItem.type.equals("type_not_own")) {
            binding.cancel.setVisibility(GONE);
            binding.sure.setVisibility(GONE);
        } else if (medalItem.type.equals("type_other_medal")) {
            binding.sure.setText("进入TA的主页");
            binding.cancel.setText("我的勋章墙");
        } else if (medalItem.type.equals("type_me_medal")) {
            binding.sure.setVisibility(GONE);
            binding.cancel.setText("我的勋章墙");
        } else if (medalItem.type.equals("type_share")) {
            binding.cancel.setVisibility(GONE);
        } else if (medalItem.type.equals("type_share_medal_wall")) {
            binding.cancel.setText("去勋章墙佩戴");
        }
    }

    /**
     * An owned medal plays the background together with star 1, and star 2 starts when star 1
     * ends. Listeners are cleared first so that repeated calls do not chain star 2 more than once.
     * An unowned medal plays only the background, with different assets, and the star views keep
     * whatever visibility they had.
     */
    private void playMedalAnimation() {
        animationView.setVisibility(VISIBLE);
        if (medalItem.medal.isOwned()) {//已拥有动画
            starView1.setVisibility(VISIBLE);
            starView2.setVisibility(VISIBLE);
            animationView.setImageAssetsFolder("medal/own/bg/images");
            animationView.setAnimation("medal/own/bg/data.json");
            starView1.setImageAssetsFolder("medal/own/star1/images");
            starView1.setAnimation("medal/own/star1/data.json");
            starView2.setImageAssetsFolder("medal/own/star2/images");
            starView2.setAnimation("medal/own/star2/data.json");
            starView1.removeAllAnimatorListeners();
            starView1.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    starView2.playAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            starView1.playAnimation();
        } else {//未拥有动画
            animationView.setImageAssetsFolder("medal/notowned/images");
            animationView.setAnimation("medal/notowned/data.json");
        }
        animationView.playAnimation();
    }


    /**
     * 点击勋章墙 埋点
     *
     * @param isCheck
     */
    private void trackMedalWall(boolean isCheck) {
        try {
            String medalType = "";
            switch (medalItem.medal.type) {
                case "0":
                    medalType = "普通勋章";
                    break;
                case "1":
                    medalType = "活动勋章";
                    break;
                case "2":
                    medalType = "学习勋章";
                    break;
                case "3":
                    medalType = "社区勋章";
                    break;
            }
            String medalName = medalItem.medal.title;
            boolean isGet = medalItem.medal.isOwned();
            if (isCheck) {
                FZSensorsTrack.trackEventVarargs("Medal_Wall", "CheckMedal_Type", medalType, "CheckMedal_Name", medalName);
            } else {
                FZSensorsTrack.trackEventVarargs("Medal_Wall", "ShareMedal_Type", medalType, "MedalShared_IsGet", isGet, "CheckMedal_Name", medalName);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置勋章图标
     *
     * @param url
     */
    private void setMedalImage(String url) {
        // The default medal drawable is used both while loading and when loading fails.
        FZImageLoadHelper.create().loadImage(getContext(), binding.imgMedal, url, R.drawable.xunzhang_default, R.drawable.xunzhang_default);
    }

    /**
     * A null item is ignored; otherwise medalItem.medal is assumed to be non-null. A view event is
     * tracked on every call.
     */
    public void setData(FZAllMedalsItem medalsItem, int pos) {
        if (medalsItem == null) return;
        this.medalItem = medalsItem;
        medalType = medalsItem.type;
        trackMedalWall(true);
        binding.tvMedalTitle.setText(medalItem.medal.title);
        binding.tvMedalDesc.setText(medalItem.medal.description);
        if (medalItem.medal.isOwned()) {
            setMedalImage(medalItem.medal.pic);
        } else {
            setMedalImage(medalItem.medal.pic_disable);
        }

        if (medalItem.medal.isScalable()) {
            // parseDouble throws on text that is not a number. Both values are scaled by 100,
            // which cancels in the ratio. For example, "3" and "10" give 300/1000, so the bar is
            // at 30 and the label reads "3/10".
            double val1 = Double.parseDouble(medalItem.medal.user_value)*100;
            double val2 = Double.parseDouble(medalItem.medal.next_level_value)*100;
            String text = medalItem.medal.user_value + "/" + medalItem.medal.next_level_value;
            updateProgress(val1,val2,text);
        } else {
            binding.progress.setVisibility(GONE);
            binding.progressText.setVisibility(GONE);
        }

        if (medalItem.medal.prize != null) {
            binding.tvMedalPrize.setVisibility(VISIBLE);
            binding.imgMedalPrizeArrowRight.setVisibility(VISIBLE);
            binding.imgMedalPrizeArrowRight.setColorFilter(Color.parseColor("#FFD600"));
            binding.tvMedalPrize.setText(medalItem.medal.prize.description);
            // The click opens the prize page in a web view first, then sends an ad click event
            // whose failures are ignored.
            binding.tvMedalPrize.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FZWebViewActivity.createUrlJump(getContext(), medalItem.medal.prize.act_redirect).start();
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("event_type", "点击");
                        map.put("from", "勋章预览");
                        map.put("Ad_site", "勋章预览广告");
                        map.put("Ad_name", medalItem.medal.prize.title);
                        map.put("ad_id", medalItem.medal.prize.id);
                        FZSensorsTrack.trackEvent("AD_click", map);
                    } catch (Exception e) {

                    }
                }
            });
            // An ad impression is sent every time setData binds a medal that has a prize.
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("event_type", "浏览");
                map.put("from", "勋章预览");
                map.put("Ad_site", "勋章预览广告");
                map.put("Ad_name", medalItem.medal.prize.title);
                map.put("ad_id", medalItem.medal.prize.id);
                FZSensorsTrack.trackEvent("AD_impression", map);
            } catch (Exception e) {

            }

        } else {
            binding.tvMedalPrize.setVisibility(GONE);
            binding.imgMedalPrizeArrowRight.setVisibility(GONE);
        }
        updateButtons();
        // Only the first page animates on bind; other positions wait for a call to
        // playEnterAnimation.
        if (pos == 0) {
            playEnterAnimation();
        }
    }

    public void playEnterAnimation() {
        // The pivot is the centre of a 185 dp square, converted to pixels for the current screen.
        playScaleAnimation(binding.imgMedal, FZUtils.dip2px(getContext(), 185), FZUtils.dip2px(getContext(), 185));

    }

    public void stopAnimations() {
        // This returns at once unless animationView.isAnimating() is true. The stars are only reset together
        // with the medal view.
        if (!animationView.isAnimating()) return;
        animationView.cancelAnimation();
        starView1.cancelAnimation();
        starView2.cancelAnimation();
        animationView.setVisibility(GONE);
        starView1.setVisibility(GONE);
        starView2.setVisibility(GONE);

    }

    @Override
    public void onClick(View v) {
        // "sure" may share and may open a home page, and it always calls onConfirm. "cancel" may
        // wear, unwear or open the medal wall, and it always calls onMedalAction. Any other id
        // falls through to onItemClick.
        switch (v.getId()) {
            case R.id.sure:
                trackMedalWall(false);
                // Uses the medalType copy from setData, so a wear toggle does not change which
                // types share here.
                if (medalType.equals("type_own_show") || medalType.equals("type_own_cancel_show") || medalType.equals("type_share") || medalType.equals("type_share_medal_wall")) {
                    trackClick("炫耀一下");
                    getContext().startActivity(ShareTreasureBoxActivity.newIntent(getContext(), "", medalItem.medal.title, medalItem.medal.pic, medalItem.medal.description));
                }

                // Opens the other user's home page with otherUid only when redirectIfGuest returns
                // false. otherUid must have been set beforehand through setOtherUid.
                if (medalItem.type.equals("type_other_medal") && !FZLoginManager.getInstance().redirectIfGuest()) {
                    trackClick("进入Ta的主页");
                    getContext().startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(getContext(), otherUid));
                }
                if (callback != null) {
                    callback.onConfirm(medalItem);
                }
                break;
            case R.id.cancel:
                if (medalItem.type.equals("type_own_show")) {//佩戴
                    trackClick("佩戴");
                    // Wearing is refused only when the count is exactly 3; the default of -1 never
                    // matches.
                    if (ownMedalNum == 3) {
                        ToastUtils.show( "最多只能佩戴3个勋章，取下1个才能佩戴它哦");
                    } else {
                        updateWearState(medalItem, false);
                    }
                } else if (medalItem.type.equals("type_own_cancel_show")) {//取消佩戴
                    trackClick("取消佩戴");
                    updateWearState(medalItem, true);
                } else if ((medalItem.type.equals("type_other_medal") || medalItem.type.equals("type_me_medal") || medalItem.type.equals("type_share_medal_wall"))
                        && !FZLoginManager.getInstance().redirectIfGuest()) {//自己他人勋章
                    if (medalItem.type.equals("type_me_medal")) {
                        trackClick("我的勋章墙");
                    } else {
                        trackClick("去勋章墙展示");
                    }
                    MedalAndCertActivity.Companion.createIntent(getContext(), 0).start();

                }
                if (callback != null) {
                    callback.onMedalAction(medalItem);
                }
                break;
            case R.id.root_layout:
            default:
                if (callback != null) {
                    callback.onItemClick(medalItem);
                }
                break;
        }
    }


    /**
     * onConfirm follows the sure button and onMedalAction follows the cancel button. onItemClick
     * follows a background click or a successful wear change.
     */
    public interface Callback {
        void onConfirm(FZAllMedalsItem medalItem);

        void onItemClick(FZAllMedalsItem medalItem);

        void onMedalAction(FZAllMedalsItem medalItem);
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public void setOwnMedalNum(int ownMedalNum) {
        this.ownMedalNum = ownMedalNum;
    }
}
