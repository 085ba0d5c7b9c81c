/*
 * Shows one leaderboard card at about half the screen width, with a background, a round avatar, a
 * nickname and a title. findView injects DubDependence, caches the context and views and sizes the
 * root layout; updateView then binds an entity and installs a click listener, so findView must run
 * first. A tap on a "popular" entry opens the message centre through DubDependence, and any other
 * type opens the show-rank page. In both cases the optional Callback passed to the constructor is
 * told which entry was clicked.
 */
package com.fz.module.dub.works.viewhoder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.DubRouter;
import com.fz.module.dub.R;
import com.fz.module.dub.works.data.WorkTopEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class WorksRankMainItemViewHolder extends BaseViewHolder<WorkTopEntity.FirstListEntity> {
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    private Context context;
    private TextView titleText;
    private ImageView headImage;
    private TextView nameText;
    private ConstraintLayout rootLayout;
    /**
     * Holds the entity from the latest bind and feeds the name and title text; the click listener
     * uses its own captured parameter instead.
     */
    private WorkTopEntity.FirstListEntity entity;
    private Callback callback;
    private ImageView bgImage;

    @Override
    public void updateView(WorkTopEntity.FirstListEntity entity, int position) {
        this.entity = entity;
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("popular".equals(entity.type)) {
                    mDubDependence.openMessageCenter((Activity) context);
                } else {
                    DubRouter.openShowRankPage("排行榜查看更多",
                            "0");
                }
                // The callback may be null, so it is checked here, and it is told only after the
                // navigation above has started.
                if (callback != null) {
                    callback.onItemClick(entity);
                }
            }
        });
        // Position 0 gets its own placeholder background and every later position shares the other
        // one; both use the same crop, rounding and 8 dp border.
        if (position == 0) {
            ImageLoader.getInstance().display(bgImage,
                    new LoaderOptions()
                            .setPlaceholderResId(R.mipmap.module_dub_popularity_leaderboard_bg)
                            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                            .setBorderWidth(FZUtils.dip2px(context, 8)));
        } else {
            ImageLoader.getInstance().display(bgImage,
                    new LoaderOptions()
                            .setPlaceholderResId(R.mipmap.module_dub_list_works_bg)
                            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                            .setBorderWidth(FZUtils.dip2px(context, 8)));
        }
        ImageLoader.getInstance().display(headImage, new LoaderOptions()
                .setUrl(entity.avatar)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(context, 500)));
        nameText.setText(this.entity.nickname);
        titleText.setText(this.entity.title);
    }

    @Override
    public void findView(View view) {
        //注入service
        ARouter.getInstance().inject(this);
        context = view.getContext();
        titleText = view.findViewById(R.id.title_text);
        headImage = view.findViewById(R.id.head_image);
        nameText = view.findViewById(R.id.name_text);
        ImageView descriptionText = view.findViewById(R.id.description_text);
        rootLayout = view.findViewById(R.id.root_layout);
        bgImage = view.findViewById(R.id.bg_image);


        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        // Half of the screen width minus 36 dp, in whole pixels. For example, a 1080 px screen at
        // density 3 gives (1080 - 108) / 2 = 486 px for the card.
        layoutParams.width = (FZUtils.getScreenWidth(context) - FZUtils.dip2px(context, 36)) / 2;
        rootLayout.setLayoutParams(layoutParams);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_main_rank_item;
    }

    /**
     * The callback is stored as given and may be null; the click handler checks it before each
     * use.
     */
    public WorksRankMainItemViewHolder(Callback callback) {
        this.callback = callback;
    }

    /**
     * Called once per tap after the card's own navigation, with the entity bound at that moment.
     */
    public interface Callback {
        void onItemClick(WorkTopEntity.FirstListEntity listEntity);
    }
}
