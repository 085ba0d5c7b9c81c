/*
 * Builds the poster shown after a word test is finished, for the base share screen to capture.
 * Router injection fills testCompleteShareData before the base onCreate runs, and the same object
 * is handed to the view model, which can replace its picture URL. When the URL is empty,
 * loadContent asks the view model for a new picture. Otherwise it inflates the poster once, fills
 * its texts and starts the cover, avatar and blurred background loads. The cover and avatar
 * callbacks share two flags, so the poster is captured only after both loads have finished.
 */
package com.fz.module.wordbook.test.share;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.fz.module.wordbook.databinding.ModuleWordbookViewShareTestCompleteBinding;
import com.fz.module.wordbook.share.ShareActivity;
import com.fz.module.wordbook.share.ShareViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route(path = "/wordbook/testCompleteShare")
public class TestCompleteShareActivity extends ShareActivity {

    /**
     * Poster layout, inflated once in initBinding. It is separate from super.binding, which holds
     * the screen container.
     */
    private ModuleWordbookViewShareTestCompleteBinding binding;
    private TestCompleteShareViewModel viewModel;
    /**
     * Completion flags for the cover and avatar loads.
     */
    private boolean pictureLoaded;
    private boolean headLoaded;

    @Autowired
    TestCompleteShareData testCompleteShareData;

    private void initBinding() {
        binding = ModuleWordbookViewShareTestCompleteBinding.inflate(LayoutInflater.from(this));
        ViewGroup.LayoutParams pictureParams = binding.coverImage.getLayoutParams();
        // The cover is 66dp narrower than the screen and keeps a 310:435 width to height ratio.
        // Example: a 1080px screen at density 3 gives 1080 - 198 = 882px wide and 882 * 435 / 310
        // = 1237px high, with integer division dropping the fraction.
        pictureParams.width = FZUtils.getScreenWidth(this) - FZUtils.dip2px(this, 66);
        pictureParams.height = pictureParams.width * 435 / 310;
        binding.coverImage.setLayoutParams(pictureParams);

        // The inflated view goes into the container owned by the base class's super.binding.
        super.binding.layoutContent.addView(binding.getRoot());
    }

    private void fillData(TestCompleteShareData data) {
        SpannableString ss = new SpannableString(getString(R.string.module_wordbook_beat_rate, data.getBeatRate()));
        // The span assumes the rate starts at offset 5 of the formatted string, and it covers the
        // rate's float text plus one more character. Example: 85.5 prints as "85.5", so index is 5
        // + 4 + 1 = 10 and characters 5 to 9 are styled. A whole rate still prints with a decimal,
        // as "85.0".
        int index = 5 + String.valueOf(data.getBeatRate()).length() + 1;
        ss.setSpan(new AbsoluteSizeSpan(22, true), 5, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 5, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 5, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.beatRateText.setText(ss);


        ss = new SpannableString(getString(R.string.module_wordbook_d_ge, data.getWordCount()));
        // Styles every character except the last one.
        ss.setSpan(new AbsoluteSizeSpan(22, true), 0, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.testCountValue.setText(ss);

        // Integer percentage, rounded down. A zero word count gives 0 instead of dividing by zero.
        // Example: 7 correct of 9 gives 700 / 9 = 77.
        int correctRate = data.getWordCount() == 0 ? 0 : data.getCorrectCount() * 100 / data.getWordCount();
        binding.correctRateValue.setText(getString(R.string.module_wordbook_test_correct_rate, correctRate));

        // Duration is in seconds. For example, 125 s gives 2 minutes and 5 seconds.
        int minute = (int) (data.getDuration() / 60);
        int second = (int) (data.getDuration() % 60);
        ss = new SpannableString(getString(R.string.module_wordbook_test_duration_d_d, minute, second));
        // Highlights the minute digits at the start, and the second digits, which are assumed to
        // begin one character after them. Example: 2 min 5 s styles [0,1) and [2,3).
        ss.setSpan(new AbsoluteSizeSpan(22, true), 0, String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(22, true), String.valueOf(minute).length() + 1, String.valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), String.valueOf(minute).length() + 1, String.valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), String.valueOf(minute).length() + 1, String.valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.testDurationValue.setText(ss);

        binding.bookTitle.setText(getString(R.string.module_wordbook_test_book, data.getBookName()));
        // Stamps the day the poster is built, not a time taken from the data.
        String time = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date());
        binding.timeText.setText(time);
        binding.nicknameText.setText(userService.getName());

        // Cover and avatar load independently. Each listener sets its own flag and calls
        // onContentReady only if the other flag is already set. A failed load also counts as
        // finished, so a missing image never blocks sharing. Both flags are cleared first, as a
        // changed picture binds the data again.
        pictureLoaded = false;
        headLoaded = false;
        ImageLoader.getInstance().display(binding.coverImage, new LoaderOptions().setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable resource) {
                binding.coverImage.setImageDrawable(resource);
                notifyPictureLoaded();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                // On failure the cover shows the c7 colour resource, so the poster area is still
                // filled.
                binding.coverImage.setImageResource(R.color.c7);
                notifyPictureLoaded();
                return true;
            }

            // Success and failure both call this, so whichever of the two loads finishes second
            // triggers captureShareView.
            private void notifyPictureLoaded() {
                pictureLoaded = true;
                if (headLoaded) {
                    captureShareView();
                }
            }
        }).setUrl(data.getPicUrl()));

        ImageLoader.getInstance().display(binding.avatarImage, new CircleLoaderOptions().setUrl(userService.getHead()).setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable resource) {
                binding.avatarImage.setImageDrawable(resource);
                notifyHeadLoaded();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                // A failed avatar load falls back to the default avatar drawable and still counts
                // as finished.
                binding.avatarImage.setImageResource(R.drawable.module_common_img_default_avatar);
                notifyHeadLoaded();
                return true;
            }

            private void notifyHeadLoaded() {
                headLoaded = true;
                if (pictureLoaded) {
                    captureShareView();
                }
            }
        }));
    }

    @Override
    protected View createShareView() {
        // Needs loadContent to have inflated binding first, since binding is null before that.
        return binding.getRoot();
    }

    @Override
    protected void loadContent() {
        // With no cover URL nothing is bound yet, and the view model is asked for a new picture
        // instead.
        if (FZUtils.isEmptyString(testCompleteShareData.getPicUrl())) {
            viewModel.changePicture();
        } else {
            // Inflating only once keeps repeated loadContent calls from adding a second poster to
            // layoutContent.
            if (binding == null) {
                initBinding();
            }
            fillData(testCompleteShareData);
            // The same cover URL, center-cropped and blurred, fills the base screen's background
            // image.
            ImageLoader.getInstance().display(super.binding.imageBg, new LoaderOptions()
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.BLUR)
                    .setUrl(testCompleteShareData.getPicUrl()));
        }
    }

    @Override
    protected void trackPosterBrowse() {

    }

    @Override
    protected void onShareToWeChat() {

    }

    @Override
    protected void onShareToMoments() {

    }

    @Override
    protected void onSaveToAlbum() {

    }

    @Override
    protected void onExit() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the Autowired field is already set when the
        // base class starts up.
        Router.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // viewModel is assigned only in createViewModel, so that method must have run by this
        // point. From here the view model and this activity share one data object.
        viewModel.setTestCompleteShareData(testCompleteShareData);
    }

    @Override
    protected ShareViewModel createViewModel() {
        // Taken from this activity's ViewModelStore through the module's shared factory, so a
        // configuration change gets the same instance back.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(TestCompleteShareViewModel.class);
        return viewModel;
    }
}
