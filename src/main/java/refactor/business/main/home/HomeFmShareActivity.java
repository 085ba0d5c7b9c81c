/*
 * Shows a shareable poster of the user's listening progress, built on the ShareActivity base. A
 * caller starts it through buildJump, which passes a CompleteShareData as JSON. onCreate injects
 * that data and hands it to the CompleteShareViewModel. loadContent inflates the poster once,
 * fills its texts and starts loading the cover and avatar. It also shows a blurred copy of the
 * cover as the background. Once both images have settled, it calls captureShareView. The save and
 * share callbacks and the browse hook only send analytics events.
 */
package refactor.business.main.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.databinding.ModuleWordbookViewPlanCompleteShareBinding;
import com.fz.module.wordbook.share.CompleteShareData;
import com.fz.module.wordbook.share.CompleteShareViewModel;
import com.fz.module.wordbook.share.ShareActivity;
import com.fz.module.wordbook.share.ShareViewModel;
import com.fz.peiyin.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

public class HomeFmShareActivity extends ShareActivity {

    /**
     * Set during Router injection in onCreate. It stays null when no SerializationService is
     * available.
     */
    @Autowired
    CompleteShareData completeShareData;

    /**
     * Null until the first loadContent. createShareView returns its root, so it needs loadContent
     * to have run first.
     */
    private ModuleWordbookViewPlanCompleteShareBinding shareBinding;
    private CompleteShareViewModel completeShareViewModel;

    /**
     * Written from the image loaders' callbacks and reset at the start of each fillShareData.
     */
    private boolean coverReady;
    private boolean avatarReady;


    public static OriginJump buildJump(Context context, CompleteShareData completeShareData) {
        // Serializes with Gson into the same extra key that the injector reads back.
        return new OriginJump(context, HomeFmShareActivity.class).putExtra("completeShareData", new Gson().toJson(completeShareData));
    }

    private void initShareView() {

        shareBinding = ModuleWordbookViewPlanCompleteShareBinding.inflate(LayoutInflater.from(this));
        ViewGroup.LayoutParams layoutParams = shareBinding.coverImage.getLayoutParams();
        // Cover width is the screen width minus 66dp, and its height keeps a 310:435 ratio. For
        // example, a 1080px screen at 3x density gives 1080-198 = 882 wide and 882*435/310 = 1237
        // high, after integer division.
        layoutParams.width = FZUtils.getScreenWidth(this) - FZUtils.dp2px(this, 66);
        layoutParams.height = layoutParams.width * 435 / 310;
        shareBinding.coverImage.setLayoutParams(layoutParams);


        // These labels replace the layout's own texts for this poster.
        shareBinding.count1.setText(R.string.check_in_today);
        shareBinding.count2.setText(R.string.accumulated_listening);
        shareBinding.count3.setText(R.string.cumulative_punch_cards);

        // binding is the base activity's layout, and the poster becomes a child of its
        // layoutContent container.
        binding.layoutContent.addView(shareBinding.getRoot());
    }

    private void fillShareData(CompleteShareData shareData) {

        shareBinding.messageText.setText(shareData.getMessage());

        // The spans cover the last three characters, the "min" suffix. For 25 the text is "25min",
        // and indices 2 to 5 are shrunk to 12dp and colored white.
        SpannableString str1 = new SpannableString(shareData.learnDuration + "min");
        str1.setSpan(new AbsoluteSizeSpan(12, true), str1.length() - 3, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), str1.length() - 3, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        shareBinding.countValue1.setText(str1);

        SpannableString str2 = new SpannableString(shareData.finishTime + "min");
        str2.setSpan(new AbsoluteSizeSpan(12, true), str2.length() - 3, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), str2.length() - 3, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        shareBinding.countValue2.setText(str2);

        // The suffix "天" is one character, so its spans start at length-1.
        SpannableString str3 = new SpannableString(shareData.openCount + "天");
        str3.setSpan(new AbsoluteSizeSpan(12, true), str3.length() - 1, str3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str3.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), str3.length() - 1, str3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        shareBinding.countValue3.setText(str3);
        shareBinding.englishText.setText(shareData.getShareEn());
        shareBinding.chineseText.setText(shareData.getShareZh());

        // Stamps the poster with the device's current date at fill time, as year.month.day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        shareBinding.timeText.setText(format.format(new Date()));
        shareBinding.bookTitle.setText(shareData.getBookTitle());

        // The nickname and avatar URL come from userService, not from shareData.
        shareBinding.nicknameText.setText(userService.getName());

        // The poster is ready only when both the cover and the avatar have finished. A failure
        // shows a placeholder and still counts, so captureShareView runs once the second image
        // completes either way.
        coverReady = false;
        avatarReady = false;
        ImageLoader.getInstance().display(shareBinding.coverImage, new LoaderOptions().setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable drawable) {
                shareBinding.coverImage.setImageDrawable(drawable);
                onImageLoaded();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                // On failure the cover shows a plain color, and the poster still gets captured.
                shareBinding.coverImage.setImageResource(R.color.c7);
                onImageLoaded();
                return true;
            }

            // The flags are cleared at the start of each fill, so a repeat fill waits for both
            // images again.
            private void onImageLoaded() {
                coverReady = true;
                if (avatarReady) {
                    HomeFmShareActivity.this.captureShareView();
                }
            }
        }).setUrl(shareData.getShareCover()));

        // The avatar loads through circle-cropped options and reports into avatarReady, mirroring
        // the cover loader.
        ImageLoader.getInstance().display(shareBinding.avatarImage, new CircleLoaderOptions().setUrl(userService.getHead()).setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable drawable) {
                shareBinding.avatarImage.setImageDrawable(drawable);
                onImageLoaded();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                shareBinding.avatarImage.setImageResource(R.drawable.module_common_img_default_avatar);
                onImageLoaded();
                return true;
            }

            private void onImageLoaded() {
                avatarReady = true;
                if (coverReady) {
                    HomeFmShareActivity.this.captureShareView();
                }
            }
        }));

    }

    /**
     * Every click event carries the same page fields; only elements_relational_content changes,
     * naming the button pressed.
     */
    private void trackShareClick(String relationalContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "分享");
        params.put("page_from", "听力tab");
        params.put("page_module", "分享海报");
        params.put("elements_content", "按钮");
        params.put("elements_relational_content", relationalContent);
        FZSensorsTrack.trackEvent("app_page_click", params);
    }

    private void trackShareBrowse() {
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "浏览");
        params.put("page", "分享");
        params.put("page_from", "听力tab");
        params.put("page_module", "分享海报");
        FZSensorsTrack.trackEvent("app_page_browse", params);
    }

    /**
     * Returns the view the base class works with as the poster. It needs shareBinding to be set
     * already.
     */
    @Override
    protected View createShareView() {
        return shareBinding.getRoot();
    }

    @Override
    protected void loadContent() {
        // The share view is inflated and added to layoutContent only once. Later loadContent calls
        // refill the same view.
        if (shareBinding == null) {
            initShareView();
        }
        fillShareData(completeShareData);

        // The background uses the same cover URL, center-cropped and then blurred, behind the
        // poster.
        ImageLoader.getInstance().display(binding.imageBg, new LoaderOptions().setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.BLUR).setUrl(completeShareData.getShareCover()));
    }

    @Override
    protected void trackPosterBrowse() {
        trackShareBrowse();
    }

    @Override
    protected void onExit() {

    }

    @Override
    protected void onSaveToAlbum() {
        trackShareClick("保存相册");
    }

    @Override
    protected void onShareToMoments() {
        trackShareClick("朋友圈");
    }

    @Override
    protected void onShareToWeChat() {
        trackShareClick("微信好友");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so completeShareData is set when the base class
        // starts. The next line relies on super.onCreate having called createViewModel, the
        // only place completeShareViewModel is assigned.
        Router.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        completeShareViewModel.setCompleteShareData(completeShareData);
    }

    @Override
    protected ShareViewModel createViewModel() {
        // Requested from this activity's ViewModelStore through the shared factory, so the same
        // instance is returned while the store lives.
        completeShareViewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(CompleteShareViewModel.class);
        return completeShareViewModel;
    }
}
