/*
 * Binds a picture option: findView sizes the option box from the screen width, and updateView
 * loads the image, fills the word labels and animates a revealed option. The base class first
 * applies the status icon through the style hooks. A revealed right option then scales its image
 * toward the constructor's target size and reports the end through the listener, while any other
 * revealed option fades out.
 */
package com.fz.module.lightlesson.exercise.pickOption.option;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;

public class PicturePickOptionVH<D extends PicturePickOption> extends PickOptionVH<D> {
    /**
     * Sets the scale pivot: 0 is the image's top-left corner, 1 top-right, 2 bottom-left, and any
     * other value bottom-right.
     */
    private int mode = 0;
    /**
     * Target width and height in pixels at indices 0 and 1; the scale ends at these plus small dp
     * offsets.
     */
    private int[] positions;
    private AnimationListener listener;
    public PicturePickOptionVH(int[] positions, int mode, AnimationListener listener){
        this.positions = positions;
        this.mode = mode;
        this.listener = listener;
    }
    private TextView transformView;
    private ImageView optionImage, statusImage;
    private LoaderOptions loaderOptions;
    private TextView wordView;
    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_pick_option_picture;
    }

    @Override
    public void findView(View contentView) {
        super.findView(contentView);
        loaderOptions = Injection.createDefaultOptions();
        optionImage = contentView.findViewById(R.id.img_option);
        wordView = contentView.findViewById(R.id.tv_word);
        transformView = contentView.findViewById(R.id.tv_word_transform);
        contentView.findViewById(R.id.layout_word);
        View optionLayout = contentView.findViewById(R.id.layout_option);
        ViewGroup.LayoutParams layoutParams = optionLayout.getLayoutParams();
        // Two options share a row: screen width minus 55dp of margins, halved; at 1080px and 3x
        // density that is (1080-165)/2 = 457px.
        layoutParams.width = (FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 55))/ 2;
        // Height keeps a 160:90 ratio, so 457px wide gives 457*90/160 = 257px.
        layoutParams.height = layoutParams.width * 90 / 160;
        optionLayout.setLayoutParams(layoutParams);
        statusImage = contentView.findViewById(R.id.img_status);
    }

    @Override
    protected void showRight() {
        super.showRight();
    }

    @Override
    protected void reset() {
        super.reset();
        // Hides the status icon; only showWrong shows it, with the wrong mark.
        statusImage.setVisibility(View.GONE);
    }

    @Override
    protected void showWrong() {
        super.showWrong();
        statusImage.setVisibility(View.VISIBLE);
        statusImage.setImageResource(R.mipmap.light_lesson_wrong);
    }

    @Override
    public void updateView(D data, int index) {
        super.updateView(data, index);
        ImageLoader.getInstance().display(optionImage, loaderOptions
                .setUrl(data.getImageUrl())
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND
                ).setBorderWidth(FZUtils.dp2px(mContext, 5))
        );
        // Each label is set only when its text is non-empty; an empty value leaves whatever text
        // the view already has.
        if(!FZUtils.isEmpty(data.getWord())){
            wordView.setText(data.getWord());
        }
        if(!FZUtils.isEmpty(data.getWordTransform())){
            transformView.setText(data.getWordTransform());
        }
        // Animation runs only after reveal: result 1 scales the image, any other code, including
        // 0, fades it out.
        if(data.isRevealed()){
            if(data.getResult() == 1){
                startScaleAnimation();
            }else{
                fadeOut();
            }
        }
    }

    private void fadeOut(){
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // Fades from opaque to transparent over 700 ms; fill-after keeps the image hidden when it
        // ends.
        alphaAnimation.setDuration(700);
        alphaAnimation.setFillAfter(true);
        optionImage.startAnimation(alphaAnimation);
    }
    private void startScaleAnimation() {
        // Scale factor is target over current size: a 300px-wide image with positions[0] = 200 and
        // 2dp = 6px gives 206/300 ≈ 0.69; y adds 10dp instead.
        float fromXDelta = optionImage.getWidth();
        float fromYDelta = optionImage.getHeight();
        float toXDelta = (float) (positions[0] + FZUtils.dp2px(mContext, 2)) / fromXDelta;
        float toYDelta = (float) (positions[1] + FZUtils.dp2px(mContext, 10)) / fromYDelta;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, toXDelta, 1.0f, toYDelta, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        // Only the pivot differs between modes; the scale factors are the same.
        if (mode == 0) {
            scaleAnimation = new ScaleAnimation(1.0f, toXDelta, 1.0f, toYDelta, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        } else if (mode == 1) {
            scaleAnimation = new ScaleAnimation(1.0f, toXDelta, 1.0f, toYDelta, Animation.ABSOLUTE, optionImage.getWidth(), Animation.ABSOLUTE, 0);
        } else if (mode == 2) {
            scaleAnimation = new ScaleAnimation(1.0f, toXDelta, 1.0f, toYDelta, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, optionImage.getHeight());
        } else {
            scaleAnimation = new ScaleAnimation(1.0f, toXDelta, 1.0f, toYDelta, Animation.ABSOLUTE, optionImage.getWidth(), Animation.ABSOLUTE, optionImage.getHeight());
        }
        statusImage.setVisibility(View.GONE);
        scaleAnimation.setDuration(800);
        // Fill-after keeps the image at its final scale after the 800 ms run.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Notifies the constructor's listener once the right option reaches its target
                // size.
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        optionImage.startAnimation(scaleAnimation);
    }

    public interface AnimationListener{
        void onAnimationEnd();
    }
}
