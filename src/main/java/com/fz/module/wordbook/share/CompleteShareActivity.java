/*
 * Share screen at route /wordbook/completeShare that renders a CompleteShareData into a card on
 * top of ShareActivity. onCreate injects the data, createViewModel supplies the model, and the
 * data is handed to CompleteShareViewModel, which holds the same object. loadContent inflates the
 * card once, fills its text from either the whole-book or the daily counters, and starts the cover
 * and avatar loads. It also shows a blurred copy of the cover as the page background. When both
 * image loads have ended, successfully or not, captureShareView runs; the share and close hooks
 * only send tracking events.
 */
package com.fz.module.wordbook.share;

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

import androidx.annotation.Nullable;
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
import com.fz.module.wordbook.databinding.ModuleWordbookViewShareBinding;
import com.fz.module.wordbook.utils.TrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/wordbook/completeShare")
public class CompleteShareActivity extends ShareActivity {

    @Autowired
    CompleteShareData completeShareData;

    private ModuleWordbookViewShareBinding binding;
    private CompleteShareViewModel viewModel;
    /**
     * Both flags are cleared each time data is bound. onShareViewReady runs from whichever image
     * load finishes second.
     */
    private boolean avatarLoaded, coverLoaded;

    /**
     * Builds the share card once and adds it to super.binding.layoutContent. loadContent
     * guards against adding a second copy.
     */
    private void initShareView() {
        // This binding is the card's own; super.binding is the base activity's page layout, which
        // receives the card.
        binding = ModuleWordbookViewShareBinding.inflate(LayoutInflater.from(this));

        // cover keeps a 310:435 aspect ratio
        ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
        // Example: on a 1080px wide screen where 66dp is 198px, the cover is 882px wide and
        // 882*435/310 = 1237px high after integer division.
        params.width = FZUtils.getScreenWidth(this) - FZUtils.dip2px(this, 66);
        params.height = params.width * 435 / 310;

        binding.coverImage.setLayoutParams(params);

        super.binding.layoutContent.addView(binding.getRoot());
    }

    private void bindShareData(CompleteShareData shareData) {
        binding.messageText.setText(shareData.getMessage());

        // isAllBook picks which three counters fill countValue1 to countValue3; the other set
        // keeps the zero defaults left by the constructor that built the data.
        if (shareData.isAllBook()) {
            // Each value has its last character shrunk to 12dp and greyed, while the learn-time
            // line styles its last three characters. The spans count back from the end, so the
            // format strings decide which trailing characters get the style.
            SpannableString spannable = new SpannableString(getString(R.string.module_wordbook_d_word, shareData.getMasterCount()));
            spannable.setSpan(new AbsoluteSizeSpan(12, true), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countValue1.setText(spannable);

            spannable = new SpannableString(getString(R.string.module_wordbook_f_hour, shareData.getLearnTime()));
            spannable.setSpan(new AbsoluteSizeSpan(12, true), spannable.length() - 3, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spannable.length() - 3, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countValue2.setText(spannable);

            spannable = new SpannableString(getString(R.string.module_wordbook_d_day, shareData.getLearnDay()));
            spannable.setSpan(new AbsoluteSizeSpan(12, true), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countValue3.setText(spannable);
        } else {
            SpannableString spannable = new SpannableString(getString(R.string.module_wordbook_d_word, shareData.getTodayNew()));
            spannable.setSpan(new AbsoluteSizeSpan(12, true), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countValue1.setText(spannable);

            // Both daily counters use the same word-count format string.
            spannable = new SpannableString(getString(R.string.module_wordbook_d_word, shareData.getTodayReview()));
            spannable.setSpan(new AbsoluteSizeSpan(12, true), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countValue2.setText(spannable);

            spannable = new SpannableString(getString(R.string.module_wordbook_d_day, shareData.getClockInDay()));
            spannable.setSpan(new AbsoluteSizeSpan(12, true), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countValue3.setText(spannable);
        }
        binding.englishText.setText(shareData.getShareEn());
        binding.chineseText.setText(shareData.getShareZh());

        // The card shows the device's current date, not a date taken from the share data.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        binding.timeText.setText(dateFormat.format(new Date()));
        binding.bookTitle.setText(shareData.getBookTitle());

        // Nickname and avatar come from userService, not from the share data.
        binding.nicknameText.setText(userService.getName());

        // the share view is ready once both the cover and the avatar have finished loading
        coverLoaded = false;
        avatarLoaded = false;
        // A failed cover load falls back to the c7 color and still marks the cover as done, so a
        // failing image never blocks the capture.
        ImageLoader.getInstance().display(binding.coverImage, new LoaderOptions()
                .setRequestListener(new DrawableRequestListener() {

                    private void onCoverLoaded() {
                        coverLoaded = true;
                        if (avatarLoaded) {
                            // Whichever listener finishes second sees the other flag set and
                            // triggers the capture; the first one only records its own flag.
                            captureShareView();
                        }
                    }

                    @Override
                    public boolean onLoadSuccess(Drawable drawable) {
                        binding.coverImage.setImageDrawable(drawable);
                        onCoverLoaded();
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(Exception e) {
                        binding.coverImage.setImageResource(R.color.c7);
                        onCoverLoaded();
                        return true;
                    }
                })
                .setUrl(shareData.getShareCover()));

        // The avatar is loaded with circle options and falls back to the default avatar drawable
        // on failure, feeding the same two-flag check.
        ImageLoader.getInstance().display(binding.avatarImage, new CircleLoaderOptions().setUrl(userService.getHead()).setRequestListener(new DrawableRequestListener() {

            private void onAvatarLoaded() {
                avatarLoaded = true;
                if (coverLoaded) {
                    captureShareView();
                }
            }

            @Override
            public boolean onLoadSuccess(Drawable drawable) {
                binding.avatarImage.setImageDrawable(drawable);
                onAvatarLoaded();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                binding.avatarImage.setImageResource(R.drawable.module_common_img_default_avatar);
                onAvatarLoaded();
                return true;
            }
        }));
    }


    @Override
    protected View createShareView() {
        // Returns null until loadContent has run initShareView.
        return binding.getRoot();
    }

    @Override
    protected void loadContent() {
        // Only the view creation is guarded. bindShareData clears the ready flags, so a repeat
        // call waits for both images again.
        if (binding == null) {
            initShareView();
        }

        // completeShareData is the object CompleteShareViewModel updates in handleShareEntity, so
        // share text and cover read here reflect any update made before this call.
        bindShareData(completeShareData);

        // The page background reuses the cover URL, center-cropped and blurred, and takes no part
        // in the ready flags.
        ImageLoader.getInstance().display(super.binding.imageBg, new LoaderOptions()
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.BLUR)
                .setUrl(completeShareData.getShareCover()));
    }

    @Override
    protected void trackPosterBrowse() {
        // Page-view and click events share one page name and pass null for the fields they leave
        // empty.
        TrackHelper.getInstance().trackPageBrowse("词书分享页", null, null, null);
    }

    @Override
    protected void onExit() {
        TrackHelper.getInstance().trackPageClick("词书分享页",  null, "按钮",  "关闭",  null);
    }

    @Override
    protected void onSaveToAlbum() {
        TrackHelper.getInstance().trackPageClick("词书分享页",  null, "按钮",  "保存相册",  null);
    }

    @Override
    protected void onShareToMoments() {
        TrackHelper.getInstance().trackPageClick("词书分享页",  null, "按钮",  "朋友圈",  null);
        // isAllBook chooses which share label is sent together with the channel.
        TrackHelper.getInstance().trackShare(completeShareData.isAllBook() ? "词书全部已完成" : "词书学习计划完成",  "朋友圈");
    }

    @Override
    protected void onShareToWeChat() {
        TrackHelper.getInstance().trackPageClick("词书分享页",  null, "按钮",  "微信",  null);
        TrackHelper.getInstance().trackShare(completeShareData.isAllBook() ? "词书全部已完成" : "词书学习计划完成",  "微信");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so completeShareData is already set while the base
        // class sets up.
        Router.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // viewModel is assigned only in createViewModel, so this line needs that call to have
        // happened during super.onCreate.
        viewModel.setCompleteShareData(completeShareData);
    }

    @Override
    protected ShareViewModel createViewModel() {
        // Kept as a CompleteShareViewModel in the field so onCreate can call setCompleteShareData,
        // while the base class receives it as a ShareViewModel.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(CompleteShareViewModel.class);
        return viewModel;
    }
}
