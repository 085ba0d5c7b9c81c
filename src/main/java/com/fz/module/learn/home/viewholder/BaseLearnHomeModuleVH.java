/*
 * Base holder for home-page modules that share a title bar above a body supplied by a subclass.
 * findView looks up the title bar views, then inflates the subclass's body layout and appends it
 * to the root container, so getModuleLayoutResId is needed during findView, before any bind. Each
 * updateView goes through bindModule, which shows or hides the title bar, subtitle, "more" link
 * and icon from the module's fields. Subclasses provide the body layout and the "more" action, and
 * can report clicks through trackClick.
 */
package com.fz.module.learn.home.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLearnHomeModuleVH<D extends LearnHomeModule> extends BaseViewHolder<D> {
    /**
     * Root of the subclass body. It is inflated once in findView and added to rootLayout, and
     * subclasses can look up their own views inside it.
     */
    protected View moduleView;

    protected LinearLayout rootLayout;
    protected View titleLayout;
    protected ImageView iconView;
    protected TextView titleView;
    protected TextView subTitleView;
    protected TextView moreView;

    /**
     * An empty title hides the whole title bar and skips every other check. With a title, a
     * description takes priority over the "more" link: the subtitle shows and "more" is hidden.
     * Without a description, "more" appears only when isHasMore is true.
     */
    protected void bindModule(D module) {
        if (!FZUtils.isEmptyString(module.getTitle())) {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(module.getTitle());
            if (FZUtils.isEmptyString(module.getDescription())) {
                subTitleView.setVisibility(View.GONE);
                if (module.isHasMore()) {
                    moreView.setVisibility(View.VISIBLE);
                    // The listener is replaced on each bind and only forwards to the subclass's
                    // onMoreClick.
                    moreView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onMoreClick();
                        }
                    });
                } else {
                    moreView.setVisibility(View.GONE);
                }
            } else {
                subTitleView.setText(module.getDescription());
                subTitleView.setVisibility(View.VISIBLE);
                moreView.setVisibility(View.GONE);
            }

            if (FZUtils.isEmptyString(module.getIcon())) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(iconView, new LoaderOptions().setUrl(module.getIcon()));
            }
        } else {
            titleLayout.setVisibility(View.GONE);
        }
    }

    protected void trackClick(String clickLocation){
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", clickLocation);
        // The tracking service is looked up by route on every call. If the lookup returns null,
        // the click is not reported and nothing fails.
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if (trackService != null) {
            trackService.trackEvent("study_page_click", map);
        }
    }

    @Override
    public void updateView(D data, int position) {
        bindModule(data);
    }

    @Override
    public void findView(View mItemView) {
        rootLayout = mItemView.findViewById(R.id.layout_root);
        titleLayout = mItemView.findViewById(R.id.layout_module_title);
        iconView = mItemView.findViewById(R.id.img_icon);
        titleView = mItemView.findViewById(R.id.tv_title);
        subTitleView = mItemView.findViewById(R.id.tv_sub_title);
        moreView = mItemView.findViewById(R.id.tv_more);
        // Inflating with attachToRoot set to false returns the body view itself, so it can be
        // stored in moduleView before addView attaches it explicitly.
        moduleView = LayoutInflater.from(mContext).inflate(getModuleLayoutResId(), rootLayout, false);
        rootLayout.addView(moduleView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_have_title;
    }

    protected abstract int getModuleLayoutResId();

    protected abstract void onMoreClick();
}
