/*
 * Binds a picture exercise: findView sizes the prompt image from the screen width, and updateView
 * loads that image, shows the text line only when there is text, and falls back to a fixed prompt
 * when no description is given.
 */
package com.fz.module.lightlesson.exercise.pickOption.picture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.pickOption.PickOptionExerciseVH;

public class PicturePickOptionExerciseVH extends PickOptionExerciseVH<PicturePickOptionExercise> {
    private LoaderOptions loaderOptions = Injection.createDefaultOptions();
    private ImageView imageView;
    private TextView textView;

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_exercise_pick_option_picture;
    }

    @Override
    public void findView(View contentView) {
        super.findView(contentView);
        imageView = contentView.findViewById(R.id.img_video_cover);
        textView = contentView.findViewById(R.id.tv_text);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // Image spans the screen minus 32dp at a 346:195 ratio; at 1080px and 3x density, width =
        // 1080-96 = 984 and height = 984*195/346 = 554.
        layoutParams.width = FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 32);
        layoutParams.height = layoutParams.width * 195/346;
       imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(PicturePickOptionExercise data, int index) {
        super.updateView(data, index);
        ImageLoader.getInstance().display(imageView, loaderOptions.setUrl(data.getImageUrl()));
        // Visibility is set both ways, so a reused holder does not keep an earlier item's text
        // line.
        if(FZUtils.isEmpty(data.getText())){
            textView.setVisibility(View.GONE);
        }else {
            textView.setText(data.getText());
            textView.setVisibility(View.VISIBLE);
        }
        if(FZUtils.isEmpty(data.getDescription())){
            // Default prompt asking the learner to pick the text that matches the picture.
            descriptionView.setText("请选择图片对应的文本");
        }else {
            descriptionView.setText(data.getDescription());
        }
    }
}
