/*
 * Shows a home-page module as a two-column grid of course cover images, and a tap on one hands
 * that course to the ad jump service. The constructor has Router fill mAdJumpService and
 * mTrackService. findView must run before updateView so that recyclerView is set. Each updateView
 * builds a fresh CommonRecyclerAdapter over the module's course list. Its FreeCourseVH rows size
 * themselves in findView from the screen width and pad themselves by column in updateView.
 * FreeCourse passes only its scheme and type to the jump service; its other AdJumpInterface
 * getters return null or false.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.data.IKeep;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class LearnModuleLimitCourseVH<D extends LearnModuleLimitCourseVH.LearnModuleFreeCourse> extends BaseLearnHomeModuleVH<D> {
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private RecyclerView recyclerView;
    CommonRecyclerAdapter<FreeCourse> adapter;

    /**
     * Injection happens at construction, so both services are set before any click listener
     * created in updateView can use them.
     */
    public LearnModuleLimitCourseVH() {
        Router.getInstance().inject(this);
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_free_course;
    }

    @Override
    protected void onMoreClick() {

    }

    @Override
    public void updateView(D module, int position) {
        super.updateView(module,position);
        // A new adapter is created on every bind and wraps the module's own list, so the grid and
        // the click handler read the list of the module just bound.
        adapter = new CommonRecyclerAdapter<FreeCourse>(module.getCourseFree()) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new FreeCourseVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A position outside the list opens nothing, but the click is still tracked below
                // under the module title.
                if (module.getCourseFree().size() > position && position >= 0) {
                    FreeCourse course = module.getCourseFree().get(position);
                    // mContext must be an Activity here, or the cast throws.
                    mAdJumpService.jump((Activity) mContext, course);
                }
                trackClick(module.getTitle());
            }
        });
        // Two columns, matching FreeCourseVH.spanCount, which sizes and pads each cell for that
        // layout.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        recyclerView = view.findViewById(R.id.rv_course);
    }

    /**
     * The constructor stores the given list as is, so the adapter and click handler read the
     * caller's list object through getCourseFree.
     */
    public static class LearnModuleFreeCourse extends LearnHomeModule {

        private String description;
        private String title;
        private String cate_id;
        private FreeCourse school_area;
        List<FreeCourse> freeCourse;

        public LearnModuleFreeCourse(String id, String style, String name, String sub_title, boolean morePage, List<FreeCourse> freeCourse) {
            super(id, style, name, sub_title, morePage);
            this.freeCourse = freeCourse;
        }

        public List<FreeCourse> getCourseFree() {
            return freeCourse;
        }
    }

    /**
     * Course cell bean. The jump service receives it as an AdJumpInterface, and FreeCourseVH reads
     * cover directly to load the image.
     */
    public static class FreeCourse implements IKeep, AdJumpService.AdJumpInterface {
        private String cover;
        private String type;
        private String module;
        private String scheme;

        @Override
        public String getSchemeUrl() {
            return scheme;
        }

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String getContent() {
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
    }

    /**
     * One grid cell. findView finds its views, builds the image options and computes spacing
     * before sizing the cell. updateView pads the cell by column and loads the cover.
     */
    public static class FreeCourseVH extends BaseViewHolder<FreeCourse> {
        private ImageView coverView;
        private LoaderOptions loaderOptions;
        private LinearLayout itemLayout;
        /**
         * Must match the GridLayoutManager column count in the outer updateView, because the
         * screen width is divided by it.
         */
        private int spanCount = 2;
        /**
         * Stays 0 until findView sets it to 5 dp in pixels.
         */
        protected int spacing = 0;

        public FreeCourseVH() {
            Router.getInstance().inject(this);
        }

        /**
         * Even positions form the left column and get spacing/2 on the right; odd positions get it
         * on the left, so two neighbours leave one full spacing between them. With spacing 10,
         * position 2 gets right padding 5 and position 3 gets left padding 5.
         */
        private void updatePadding(int postion) {
            if (postion == 0) {//第一个
                mItemView.setPadding(0, 0, spacing / 2, 0);
            } else if (postion == 1) {//第二个
                mItemView.setPadding(spacing / 2, 0, 0, 0);
            } else {//其余部分
                if (postion % 2 == 0) {//左列
                    mItemView.setPadding(0, 0, spacing / 2, 0);
                } else {//右列
                    mItemView.setPadding(spacing / 2, 0, 0, 0);
                }
            }
        }

        /**
         * 刷新item布局
         */
        protected void updateItemSize() {
            LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            // Example: a screen value of 1000, spacing 2 and dip2px results of 3 and 5 give (1000
            // - 2 - 6 - 10) / 2 = 491.
            int screenWidth = (FZUtils.getScreenWidth(mContext) - spacing * (spanCount - 1) - 2 * FZUtils.dip2px(mContext, 10) - 2 * FZUtils.dip2px(mContext, 15)) / spanCount;
            itemLayoutParams.width = screenWidth;
            // The height keeps a 160:78 ratio using integer division; the 491 example above gives
            // 491*78/160 = 239.
            itemLayoutParams.height = screenWidth * 78 / 160;
            itemLayout.setLayoutParams(itemLayoutParams);
        }


        @Override
        public void updateView(FreeCourse bean, int postion) {
            updatePadding(postion);
            // loaderOptions is the default set up in findView; setUrl is applied to it on each
            // bind before the cover is displayed.
            ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(bean.cover));
        }

        @Override
        public void findView(View itemView) {
            coverView = itemView.findViewById(R.id.iv_course);
            LinearLayout layoutRoot = itemView.findViewById(R.id.layout_root);
            CardView cardView = itemView.findViewById(R.id.cardView);
            itemLayout = itemView.findViewById(R.id.lv_layout);
            loaderOptions = Injection.provideDefaultOptions();
            // Set before updateItemSize because that method subtracts it from the width; if it
            // were set afterwards, the first sizing would use 0.
            spacing = FZUtils.dip2px(mContext, 5);
            updateItemSize();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_learn_item_single_limit_course;
        }
    }
}
