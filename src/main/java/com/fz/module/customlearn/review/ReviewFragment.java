/*
 * Lets the user choose a review mode and start it. Mode 1 watches the video and mode 2 is
 * practice. The choice lives in two LiveData flags on the activity-scoped ReviewViewModel, which
 * the layout observes. It is also stored per user id in CustomLearnSp. The start button reads the
 * stored type, not the flags, to decide which route to open, then finishes the activity. The
 * header text shows the review word count inside a gradient pill span.
 */
package com.fz.module.customlearn.review;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnRouter;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.data.source.local.CustomLearnSp;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentPreviewBinding;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;

public class ReviewFragment extends BaseFragment implements View.OnClickListener {

    private ModuleCustomlearnFragmentPreviewBinding binding;
    private ReviewViewModel viewModel;
    private UserService userService;

    @Override
    public void onClick(View v) {
        if (binding.btnBack == v) {
            activity.finish();
        } else if (binding.btnSeeVideo == v) {
            // The two flags are always set as a pair, one true and one false, so the layout shows
            // one mode as selected.
            viewModel.isSelectedSeeVideo.setValue(true);
            viewModel.isSelectedPractice.setValue(false);
            //记录当前选中的复习模式的类型（1是观看视屏,2是字母练习)
            CustomLearnSp.getInstance().setReviewModeType(userService.getUid(), 1);
        } else if (binding.btnPractice == v) {
            viewModel.isSelectedSeeVideo.setValue(false);
            viewModel.isSelectedPractice.setValue(true);
            //记录当前选中的复习模式的类型（1是观看视屏,2是字母练习)
            CustomLearnSp.getInstance().setReviewModeType(userService.getUid(), 2);
        } else if (binding.btnStart == v) {
            // The route is chosen from the type stored for this uid, which the mode buttons and
            // onCreateView write.
            if (CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 1) {
                // Stores that this user has started a review with a chosen mode. onCreateView
                // checks this flag.
                CustomLearnSp.getInstance().setSettingReviewMode(userService.getUid(), true);
                // The video route receives the route id, true, the review count, null and the
                // review list. Finishing the activity keeps this screen out of the back stack.
                CustomLearnRouter.openVideo(viewModel.getRouteId(), true
                        , viewModel.getReviewCount(), null, viewModel.getReviewList());
                activity.finish();
            } else if (CustomLearnSp.getInstance().getReviewModeType(userService.getUid()) == 2) {
                CustomLearnSp.getInstance().setSettingReviewMode(userService.getUid(), true);
                // The practice route receives "0" and the review index instead of the review list.
                CustomLearnRouter.openPracticeReview(viewModel.getRouteId(),
                        "0", viewModel.getReviewIndex(), viewModel.getReviewCount(), true);
                activity.finish();
            } else {
                // Reached only when the stored type is neither 1 nor 2.
                ToastUtils.show("请先选择复习模式");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentPreviewBinding.inflate(inflater, container, false);

        // Every CustomLearnSp entry here is keyed by this service's uid, so it must be set before
        // any of those calls.
        userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        // Taking the store from the activity gives the same ReviewViewModel that ReviewActivity
        // filled with the count, route id, index and list.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getSharedInstance()).get(ReviewViewModel.class);

        binding.setClickListener(this);
        binding.setViewModel(viewModel);
        // A lifecycle owner is needed for the binding to observe the LiveData flags.
        binding.setLifecycleOwner(this);
        // Video is selected by default. Both flags and the stored type are set for it, so tapping
        // start without choosing opens the video.
        viewModel.isSelectedSeeVideo.setValue(true);
        viewModel.isSelectedPractice.setValue(false);
        //初始化复习模式的类型（1是观看视屏,2是练习)
        CustomLearnSp.getInstance().setReviewModeType(userService.getUid(), 1);
        // Relies on ReviewActivity having already called setReviewCount on the shared view model.
        showWordCount(viewModel.getReviewCount());

        // Only when the started flag is stored for this uid are the flags set again, from the type
        // read back here. Any value other than 1 or 2 leaves them unchanged.
        if (CustomLearnSp.getInstance().isSettingReviewMode(userService.getUid())) {
            int anInt = CustomLearnSp.getInstance().getReviewModeType(userService.getUid());
            switch (anInt) {
                case 1:
                    viewModel.isSelectedSeeVideo.setValue(true);
                    viewModel.isSelectedPractice.setValue(false);
                    break;
                case 2:
                    viewModel.isSelectedSeeVideo.setValue(false);
                    viewModel.isSelectedPractice.setValue(true);
                    break;
            }
        }

        return binding.getRoot();
    }

    private void showWordCount(int wordCount) {
        // The text must be set first, because the span is built from getText() and placed over
        // fixed offsets in the formatted string.
        binding.tvInfo.setText(getString(R.string.module_customlearn_review_word_count, wordCount));

        SpannableString spannableString = new SpannableString(binding.tvInfo.getText());
        // Replaces the count digits with white bold text on a rounded gradient pill. The span
        // covers index 3 up to 3 plus the digit count, so a count of 25 covers indexes 3 to 5.
        // This assumes the number starts at index 3 of the formatted string.
        spannableString.setSpan(new ReplacementSpan() {
            private int spanWidth;
            private Paint bgPaint = new Paint();

            @Override
            public int getSize(Paint paint, CharSequence charSequence, int start, int end,
                               Paint.FontMetricsInt fontMetricsInt) {
                // draw uses the spanWidth recorded here, so getSize must run before draw. The
                // width is the text width plus 22 passed through dip2px, and 6 more is returned as
                // space after the pill.
                spanWidth =
                        (int) (FZUtils.dip2px(activity, 22) + paint.measureText(charSequence, start, end));
                return spanWidth + FZUtils.dip2px(activity, 6);
            }

            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                             int top, int y, int bottom, @NonNull Paint paint) {
                // The pill starts 3 after x (through dip2px), spans spanWidth, runs from the
                // canvas top and ends 5 above the line bottom.
                RectF rectF = new RectF(x + FZUtils.dip2px(activity, 3), 0
                        , x + FZUtils.dip2px(activity, 3) + spanWidth,
                        bottom - FZUtils.dip2px(activity, 5));
                // Half of this height is used as the corner radius, which rounds each end into a
                // full semicircle.
                float elevatedHeight = rectF.bottom - rectF.top;
                bgPaint.setStyle(Paint.Style.FILL);
                // A horizontal gradient over exactly the pill's width, from the left edge to the
                // right edge.
                Shader mShader = new LinearGradient(x + FZUtils.dip2px(activity, 3), 0, x + FZUtils.dip2px(activity, 3) + spanWidth, 0,
                        Color.parseColor("#2CD3D7"), Color.parseColor("#2ACF6F"), Shader.TileMode.REPEAT);
                bgPaint.setShader(mShader);
                canvas.drawRoundRect(rectF, elevatedHeight / 2F, elevatedHeight / 2F, bgPaint);
                // Sets the passed-in text paint to white and fake bold for the digits.
                paint.setColor(Color.WHITE);
                paint.setFakeBoldText(true);
                // The text starts 3 plus 11 after x, each value passed through dip2px.
                canvas.drawText(text, start, end, x + FZUtils.dip2px(activity, 3) + FZUtils.dip2px(activity, 11), y, paint);
            }
        }, 3, 3 + String.valueOf(wordCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPANNABLE keeps the text in a form that still carries the custom span.
        binding.tvInfo.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
