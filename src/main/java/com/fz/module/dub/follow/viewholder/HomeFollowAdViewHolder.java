/*
 * Binds one ad row in the follow feed. findView finds the views, sizes the ad image from the
 * screen width and wires up the click area. updateView then casts the item and loads the title,
 * the ad picture and the head picture. A tap on the click area hands the last bound entity to the
 * AdShowListener given at construction, which may be null.
 */
package com.fz.module.dub.follow.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.follow.data.HomeFollowAdEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class HomeFollowAdViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {
    private ImageView headImage;
    private TextView nameText;
    private ImageView adImage;
    private FrameLayout clickAdLayout;
    private AdShowListener listener;
    private HomeFollowAdEntity entity;
    private Context context;

    public HomeFollowAdViewHolder(AdShowListener listener) {
        this.listener = listener;
    }

    /**
     * Divides screen width by a fixed factor and truncates to int. The view's parent must be a
     * ConstraintLayout, or the cast throws.
     */
    private void resizeAdImage(View adImageView) {
        int screenHeight = FZUtils.getScreenWidth(context);
        // With getScreenWidth returning 1080 and dip2px(context, 30) returning 90, height is 990 /
        // 1.869565… ≈ 529.5, and the int cast below keeps 529.
        float height = (screenHeight - FZUtils.dip2px(context, 30)) / 1.869565217391304f;

        ConstraintLayout.LayoutParams param =
                (ConstraintLayout.LayoutParams) adImageView.getLayoutParams();

        int widthToHeightRatio = (int) height;
        param.height = widthToHeightRatio;
        adImageView.setLayoutParams(param);
    }

    @Override
    public void findView(View v) {
        // context must be set before resizeAdImage and updateView run, because both pass it to
        // FZUtils.
        context = v.getContext();

        headImage = v.findViewById(R.id.head_image);
        nameText = v.findViewById(R.id.name_text);
        adImage = v.findViewById(R.id.ad_image);
        ConstraintLayout rootLayout = v.findViewById(R.id.root_layout);
        clickAdLayout = v.findViewById(R.id.click_ad_layout);

        clickAdLayout.setOnClickListener(this);

        // Sizing happens once per holder here, not on each bind, so every item shown in this
        // holder gets the same image height.
        resizeAdImage(adImage);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_follow_ad;
    }

    @Override
    public void onClick(View v) {
        // entity is whatever updateView stored last; a tap before any bind passes null to the
        // listener.
        if (v == clickAdLayout) {
            if (listener != null) {
                listener.onAdClick(entity);
            }
        }
    }

    @Override
    public void updateView(Object o, int position) {
        // The adapter must pass a HomeFollowAdEntity here; any other item type throws
        // ClassCastException.
        entity = (HomeFollowAdEntity) o;
        // When getAdEntity is null the name is set to null, so no title from a previously bound
        // item remains.
        nameText.setText(entity.getAdEntity() != null ? entity.getAdEntity().title : null);
        // Both images get center crop and rounding; the ad image uses a border width of 8 dp and
        // the head image 100 dp, each converted with dip2px.
        ImageLoader.getInstance().display(adImage, new LoaderOptions().setUrl(entity.getImageUrl())
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(context, 8)));
        ImageLoader.getInstance().display(headImage, new LoaderOptions().setUrl(entity.getHead())
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(context, 100)));
    }

    public interface AdShowListener {
        void onAdClick(HomeFollowAdEntity followAdEntity);
    }
}
