/*
 * Shows a picture subject as a single image sized to the screen. initView must run before
 * createView and bindData, because it inflates the binding and builds the loader options that both
 * of them use. bindData then hands the subject's image address to the shared ImageLoader, using
 * those options.
 */
package com.fz.module.customlearn.practice.subject.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentQuestionBinding;
import com.fz.module.customlearn.databinding.ModuleCustomlearnViewSubjectPictureBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.fz.module.customlearn.practice.subject.BaseSubjectView;

public class PictureSubjectView extends BaseSubjectView<PictureSubject> {

    private ModuleCustomlearnViewSubjectPictureBinding pictureBinding;
    private LoaderOptions loaderOptions;

    public PictureSubjectView(PracticeViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public View createView() {
        return pictureBinding.getRoot();
    }

    @Override
    public void initView(Context context, ViewGroup container) {
        pictureBinding = ModuleCustomlearnViewSubjectPictureBinding.inflate(LayoutInflater.from(context), container, false);
        // These options are built once per view and reused by every bindData call, which only sets
        // the URL on them.
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.transparent).setErrorResId(R.color.transparent).setPadding(2);
        // 200/375 of the screen width, aspect ratio 200 : 148
        int w = FZUtils.getScreenWidth(context) * 200 / 375;
        // Integer math truncates at each step. For example, on a 1080 px screen w = 1080*200/375 =
        // 576 and h = 576*148/200 = 426.
        int h = w * 148 / 200;
        ViewGroup.LayoutParams layoutParams = pictureBinding.imgCover.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        pictureBinding.imgCover.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(PictureSubject element, ModuleCustomlearnFragmentQuestionBinding binding) {
        // Any earlier initView call has to have set pictureBinding and loaderOptions, or this line
        // throws NullPointerException.
        ImageLoader.getInstance().display(pictureBinding.imgCover, loaderOptions.setUrl(element.getImageUrl()));
    }
}
