/*
 * Builds the plan-completion share poster on top of ShareActivity. loadContent inflates the poster
 * layout once into the base root layout, fills its texts and counters from completeShareData,
 * loads the cover and avatar, and shows a blurred copy of the cover as the screen background. The
 * poster bitmap is captured through the base captureShareView only after both the cover and the
 * avatar loads have settled, tracked by two flags that each listener sets. onCreate injects
 * completeShareData before the base onCreate runs, because that onCreate calls createViewModel and
 * loadContent, which need completeViewModel and the field. The share and save hooks only report
 * clicks through TrackHelper.
 */
package com.fz.module.wordbook.share;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.databinding.ModuleWordbookViewPlanCompleteShareBinding;
import com.fz.module.wordbook.utils.TrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/wordbook/planCompleteShare")
public class PlanCompleteShareActivity extends ShareActivity {

    /**
     * Must be non-null by the time loadContent runs, since bindData and the background load read
     * it directly; it is filled from the intent extra of the same name in onCreate.
     */
    @Autowired
    CompleteShareData completeShareData;

    /**
     * Set inside createViewModel during the base onCreate; it is the same object the base class
     * keeps as viewModel.
     */
    private CompleteShareViewModel completeViewModel;

    /**
     * Null until the first loadContent, which inflates it; later loadContent calls rebind into the
     * same views, and createShareView hands its root to the capture.
     */
    private ModuleWordbookViewPlanCompleteShareBinding planBinding;

    /**
     * Each flag is set once its image settles, whether it loaded or failed. Whichever image
     * finishes second triggers the capture. Both flags are cleared each time data is bound.
     */
    private boolean coverLoaded;
    private boolean avatarLoaded;

    private void initViews() {
        planBinding = ModuleWordbookViewPlanCompleteShareBinding.inflate(LayoutInflater.from(this));
        ViewGroup.LayoutParams layoutParams = planBinding.coverImage.getLayoutParams();
        // Cover width is the screen width minus 66dp, and the height keeps a 310:435 ratio; e.g. a
        // 1080px screen at density 3 gives 1080 - 198 = 882 wide and 882 * 435 / 310 = 1237 tall
        // after integer division.
        int imgSize = FZUtils.getScreenWidth(this) - FZUtils.dip2px(this, 66);
        layoutParams.width = imgSize;
        layoutParams.height = imgSize * 435 / 310;
        planBinding.coverImage.setLayoutParams(layoutParams);
        planBinding.count1.setText(R.string.study_time);
        planBinding.count2.setText(R.string.complete_the_plan);
        planBinding.count3.setText(R.string.number_of_openings);
        // The poster goes into the base activity's rootLayout, so this needs the base binding to
        // exist already.
        binding.rootLayout.addView(planBinding.getRoot());
    }

    /**
     * Fills every poster field; each counter is shown as a number followed by a unit suffix that
     * is styled at 12dp in white.
     */
    private void bindData(CompleteShareData completeShareData) {
        planBinding.messageText.setText(completeShareData.getMessage());

        SpannableString spannableString = new SpannableString(completeShareData.learnDuration + "min");
        // The span covers the last three characters, which are always "min"; e.g. learnDuration 25
        // gives "25min" with indices 2 to 5 styled.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), spannableString.length() - 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        planBinding.countValue1.setText(spannableString);

        spannableString = new SpannableString(completeShareData.finishTime + "次");
        // Here the unit is one character, so only the last character is styled; e.g. finishTime 3
        // gives "3次" with index 1 styled.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        planBinding.countValue2.setText(spannableString);

        spannableString = new SpannableString(completeShareData.openCount + "次");
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        planBinding.countValue3.setText(spannableString);

        planBinding.englishText.setText(completeShareData.getShareEn());
        planBinding.chineseText.setText(completeShareData.getShareZh());

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        // The date shown is the device's current date when binding happens, not a value from
        // completeShareData.
        planBinding.timeText.setText(formatter.format(new Date()));
        planBinding.bookTitle.setText(completeShareData.getBookTitle());
        // The nickname and the avatar come from the user service, not from the share data.
        planBinding.nicknameText.setText(userService.getName());

        // The poster is captured only after both the cover and the avatar have finished loading
        coverLoaded = false;
        // Reset before starting the loads so that a rebind waits for both new loads instead of
        // counting ones finished for the previous binding.
        avatarLoaded = false;
        ImageLoader.getInstance().display(planBinding.coverImage,
                new LoaderOptions()
                        .setRequestListener(new DrawableRequestListener() {
                            @Override
                            public boolean onLoadSuccess(Drawable resource) {
                                planBinding.coverImage.setImageDrawable(resource);
                                finishLoad();
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(Exception e) {
                                // A failed cover falls back to a plain colour and still counts as
                                // settled, so a bad URL does not block the capture.
                                planBinding.coverImage.setImageResource(R.color.c7);
                                finishLoad();
                                return true;
                            }

                            private void finishLoad() {
                                coverLoaded = true;
                                // Whichever listener settles second sees the other flag already
                                // set and starts the capture.
                                if (avatarLoaded)
                                    captureShareView();
                            }
                        })
                        .setUrl(completeShareData.getShareCover()));

        ImageLoader.getInstance().display(planBinding.avatarImage,
                new CircleLoaderOptions()
                        .setUrl(userService.getHead())
                        .setRequestListener(new DrawableRequestListener() {
                            @Override
                            public boolean onLoadSuccess(Drawable resource) {
                                planBinding.avatarImage.setImageDrawable(resource);
                                finishLoad();
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(Exception e) {
                                // A failed avatar falls back to the default avatar drawable and
                                // still counts as settled.
                                planBinding.avatarImage.setImageResource(R.drawable.module_common_img_default_avatar);
                                finishLoad();
                                return true;
                            }

                            private void finishLoad() {
                                avatarLoaded = true;
                                if (coverLoaded)
                                    captureShareView();
                            }
                        }));
    }


    /**
     * Nothing extra happens on exit beyond the base class calling finish.
     */
    @Override
    protected void onExit() {

    }

    /**
     * The returned root is what captureShareView renders into the poster bitmap, so it must be the
     * inflated poster layout.
     */
    @Override
    protected View createShareView() {
        return planBinding.getRoot();
    }

    /**
     * Runs once from the base onCreate and again whenever the view model's loadingState becomes
     * SHOW_CONTENT.
     */
    @Override
    protected void loadContent() {
        if (planBinding == null)
            initViews();
        bindData(completeShareData);

        // The background uses the same cover URL, center-cropped and blurred, in the base imageBg,
        // which sits outside the captured poster view.
        ImageLoader.getInstance().display(binding.imageBg,
                new LoaderOptions()
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.BLUR)
                        .setUrl(completeShareData.getShareCover()));
    }

    @Override
    protected void trackPosterBrowse() {
        TrackHelper.getInstance().trackSharePosterBrowse();
    }

    @Override
    protected void onSaveToAlbum() {
        // Each hook reports the button click to TrackHelper with its own label string.
        TrackHelper.getInstance().trackShareButtonClick("保存相册");
    }

    @Override
    protected void onShareToMoments() {
        TrackHelper.getInstance().trackShareButtonClick("朋友圈");
    }

    @Override
    protected void onShareToWeChat() {
        TrackHelper.getInstance().trackShareButtonClick("微信好友");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because the base onCreate calls loadContent, which
        // reads completeShareData.
        Router.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point createViewModel has set completeViewModel.
        completeViewModel.setCompleteShareData(completeShareData);
    }

    @Override
    protected ShareViewModel createViewModel() {
        // The provider is keyed on this activity's ViewModelStore, so the same view model instance
        // is returned while that store is kept.
        completeViewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelFactory.getInstance()).get(CompleteShareViewModel.class);
        return completeViewModel;
    }
}
