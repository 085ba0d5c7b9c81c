/*
 * Binds one vocabulary card in the swipe stack. Type 99 shows a fixed intro picture, while other
 * types load the word picture with rounded corners. Only type 2 enlarges the card and reveals the
 * word, translation and play button. The exercise calls startVoiceAnimation and stopVoiceAnimation
 * on the holder it treats as current.
 */
package com.fz.module.lightlesson.exercise.flashCard;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.ExerciseDataEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class SingleCardVH extends BaseViewHolder<ExerciseDataEntity.VocabulariesEntity> {
    private ImageView cardImage;
    private TextView contentText;
    private ImageView playButton;
    private TextView translationText;
    private LinearLayout cardView;
    /**
     * Last bound entity; the voice animation methods log its text, so updateView must have run
     * first.
     */
    private ExerciseDataEntity.VocabulariesEntity vocabulary;
    /**
     * Layout height captured in findView before any resize; it restores the card when a recycled
     * holder is bound to an entity that is not type 2.
     */
    private int defaultCardHeight;
    private final String TAG = SingleCardVH.class.getSimpleName();

    /**
     * Both size branches write the layout params, so a recycled holder never keeps the previous
     * card's height.
     */
    @Override
    public void updateView(ExerciseDataEntity.VocabulariesEntity vocabulariesEntity, int position) {
        vocabulary = vocabulariesEntity;
        if (vocabulariesEntity.type == 99) {
            cardImage.setBackgroundResource(R.drawable.ic_light_lesson_flash_first_card);
        } else {
            // The background is cleared so only the loaded picture shows; on a load error, the
            // corner drawable is shown instead.
            cardImage.setBackgroundResource(R.color.transparent);
            ImageLoader.getInstance().display(cardImage, new LoaderOptions().setCornerRadius(R.drawable.module_lightlesson_bg_corner_5_c7)
                    .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7).setUrl(vocabulariesEntity.pic).
                            setTransformations(LoaderOptions.Transformation.CENTER_INSIDE, LoaderOptions.Transformation.ROUND)
                            .setBorderWidth(FZUtils.dip2px(mContext, 5)));
        }
        contentText.setText(vocabulariesEntity.text);
        translationText.setText(vocabulariesEntity.translation);
        if (vocabulariesEntity.type == 2) {
            resizeCard();
            playButton.setVisibility(View.VISIBLE);
            translationText.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.VISIBLE);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            params.height = defaultCardHeight;
            cardView.setLayoutParams(params);
            playButton.setVisibility(View.GONE);
            translationText.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
        }

    }

    private void resizeCard() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // Width is the screen width less twice dip2px(mContext, 15), the same value findView
        // sets; height is fixed at dip2px(mContext, 430).
        params.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 15) * 2;
        params.height = FZUtils.dip2px(mContext, 430);
        cardView.setLayoutParams(params);
    }

    /**
     * Width is set once per holder here, and the layout height is saved before resizeCard can
     * change it.
     */
    @Override
    public void findView(View view) {
        cardImage = view.findViewById(R.id.card_img);
        contentText = view.findViewById(R.id.tv_content);
        playButton = view.findViewById(R.id.iv_img_play);
        translationText = view.findViewById(R.id.tv_transform);
        cardView = view.findViewById(R.id.card_view);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        defaultCardHeight = params.height;
        params.width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 15) * 2;
        cardView.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_single_card;
    }

    private void startFrameAnimation(ImageView img) {
        AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
        animationDrawable.start();
    }

    /**
     * Stops the animation and rewinds it to the first frame so the button shows its resting image;
     * other drawable types are left alone.
     */
    private void stopFrameAnimation(ImageView img) {
        if (img.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    /**
     * Sets the ripple drawable again before each start, so the animation runs from that drawable's
     * own frames.
     */
    public void startVoiceAnimation() {
        FZLogger.e(TAG, "start--->" + vocabulary.text);

        if (playButton != null) {
            playButton.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
            startFrameAnimation(playButton);
        }
    }

    /**
     * Sets the same drawable before stopping, so the first frame is shown even if no animation
     * ran.
     */
    public void stopVoiceAnimation() {
        FZLogger.e(TAG, "stop--->" + vocabulary.text);
        if (playButton != null) {
            playButton.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
            stopFrameAnimation(playButton);
        }
    }


}
