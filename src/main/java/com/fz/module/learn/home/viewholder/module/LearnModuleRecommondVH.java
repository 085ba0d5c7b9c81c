/*
 * Shows one recommended item as a wide cover image with the module title below it. findView sizes
 * the cover from the screen width minus side margins. updateView acts only on LearnModuleRecommond
 * data: it loads the cover URL, sets the title and attaches a click handler. That handler jumps
 * through AdJumpService with the wrapped SingleRecommond, then tracks study_page_click. The
 * constructor prepares the image loader options and requests injection of both services.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc : 推荐位
 */
public class LearnModuleRecommondVH extends BaseViewHolder {
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;

    private ImageView coverView;
    private TextView titleView;
    /**
     * One options object is shared by every bind; updateView sets a new URL on it before each
     * display call.
     */
    private LoaderOptions loaderOptions;

    public LearnModuleRecommondVH() {
        loaderOptions = Injection.provideDefaultOptions();
        // Requests injection of mTrackService and mAdJumpService, which the click handler uses
        // without a null check.
        Router.getInstance().inject(this);
    }

    @Override
    public void findView(View view) {
        coverView = view.findViewById(R.id.iv_cover);
        titleView = view.findViewById(R.id.tv_recommond);
        // The cover's parent must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) coverView.getLayoutParams();
        // Width is the screen dimension minus twice the dip2px value of 15. Height keeps a 140:345
        // ratio with integer division: width 1000 gives height 405.
        int width = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 15) * 2;
        params.width = width;
        params.height = width * 140 / 345;
        coverView.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_module_recommond;
    }

    @Override
    public void updateView(Object data, int position) {
        // Any other data type leaves the row untouched, including the previous image, title and
        // click handler.
        if (data instanceof LearnModuleRecommond) {
            ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(((LearnModuleRecommond) data).getRecomondData().cover));
            titleView.setText(((LearnModuleRecommond) data).getTitle());
            // Each bind replaces the earlier listener, and the new one captures this bind's data.
            coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's context must be an Activity for this cast to succeed.
                    mAdJumpService.jump((Activity) mContext, ((LearnModuleRecommond) data).mSingleRecommond);
                    Map<String, Object> map = new HashMap<>();
                    // click_location takes the module's title from LearnHomeModule, not the
                    // SingleRecommond's getTitle, which always returns null.
                    map.put("click_location", ((LearnModuleRecommond) data).getTitle());
                    mTrackService.trackEvent("study_page_click", map);
                }
            });
        }

    }

    /**
     * Wraps one SingleRecommond in a home module. The title, type, sorce, id and clearable
     * arguments go to LearnHomeModule.
     */
    public static class LearnModuleRecommond extends LearnHomeModule {
        private String cate_id;
        private String description;
        private LearnModuleLimitCourseVH.FreeCourse school_area;
        SingleRecommond mSingleRecommond;

        public LearnModuleRecommond(String title, String type, String sorce, String id, boolean clearable, SingleRecommond data) {
            super(title, type, sorce, id, clearable);
            this.mSingleRecommond = data;
        }

        public SingleRecommond getRecomondData() {
            return mSingleRecommond;
        }
    }

    /**
     * Among the AdJumpInterface getters, only getSchemeUrl and getStringType return stored fields.
     * The rest return null, and isShare returns false. cover and title are read directly as public
     * fields.
     */
    public static class SingleRecommond implements IKeep, AdJumpService.AdJumpInterface {
        public String cover;
        public String scheme;
        public String title;
        private String type;
        @Override
        public String getSchemeUrl() {
            return scheme;
        }

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public boolean isShare() {
            return false;
        }

        @Override
        public String tyid() {
            return null;
        }

        @Override
        public String getSharePic() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getContent() {
            return null;
        }
    }
}
