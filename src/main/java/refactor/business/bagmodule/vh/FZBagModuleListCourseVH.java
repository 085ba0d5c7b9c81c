/*
 * Binds a course-bag row. Given a FZHomeBagCourseWrapper, it fills a two-column grid RecyclerView
 * with at most the first four of the wrapper's courses, using a new CommonRecyclerAdapter on every
 * bind. A tap on a grid cell goes through onCourseClick, which looks the course up in the
 * wrapper's full list and passes it to the OnHomeCourseListener together with the wrapper's module
 * and title and the source given at construction. findView must run before updateView, because
 * updateView uses the RecyclerView field that findView sets. The nested FZSimpleCourseVH draws a
 * single course card, and its view fields are injected by its ButterKnife binding.
 */
package refactor.business.bagmodule.vh;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.FZHeadIconHelper;
import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZHomeBagCourseWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.main.view.viewholder.FZHomeCourseVH2;
import refactor.business.main.view.viewholder.FZHomeMoreRefreshVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 课包模块课程列表
 */
public class FZBagModuleListCourseVH extends FZBaseViewHolder<Object> {
    /**
     * Grid found in findView. Inside updateView a local list with the same name shadows it, so the
     * grid is reached there as this.courseList.
     */
    private RecyclerView courseList;
    /**
     * Replaced by a fresh adapter each time a wrapper is bound.
     */
    private CommonRecyclerAdapter<FZICourseVideo> adapter;
    private String source;
    /**
     * Called on every tap, so it must be non-null by the time a cell is clicked.
     */
    private FZHomeCourseVH2.OnHomeCourseListener listener;

    /**
     * Keeps the course listener and the source string so that clicks can be forwarded with them.
     */
    public FZBagModuleListCourseVH(FZHomeMoreRefreshVH.OnHomeMoreRefreshListener moreRefreshListener, FZHomeCourseVH2.OnHomeCourseListener listener, String source) {
        this.listener = listener;
        this.source = source;
    }

    /**
     * position is the adapter position and is used directly as an index into the full course list.
     * The grid shows a prefix of that list, so cell 2 of a 7-course wrapper maps to
     * courses.get(2).
     */
    private void onCourseClick(Object object, View view, int position) {
        FZHomeBagCourseWrapper wrapper = (FZHomeBagCourseWrapper) object;
        FZICourseVideo item = wrapper.courses.get(position);
        listener.onVideoClick(wrapper.module, wrapper.title, item, position, source);
    }

    @Override
    public void findView(View v) {
        super.findView(v);
        courseList = (RecyclerView) v.findViewById(R.id.rv_course);
    }

    @Override
    public void updateView(final Object object, int pos) {

        //根据对象类型展示
        if (object instanceof FZHomeBagCourseWrapper) {
            // Only wrappers make the row visible and rebuild the grid. Any other object leaves the
            // row's visibility and list as they were.
            rootView.setVisibility(View.VISIBLE);
            List<FZICourseVideo> courseList = ((FZHomeBagCourseWrapper) object).courses;
            List courses;
            // Caps the grid at four cells. A wrapper with 7 courses gives subList(0, 4), a view of
            // the first four shown as two rows of two, while a wrapper with 3 courses is shown as
            // it is.
            if (courseList.size() > 4) {
                courses = courseList.subList(0, 4);
            } else {
                courses = courseList;
            }
            // 创建适配器
            adapter = new CommonRecyclerAdapter<FZICourseVideo>(courses) {
                @Override
                public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                    FZCourseVideoVH holder = new FZCourseVideoVH();
                    return holder;
                }
            };
            // 每行展示2个
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            // Tells RecyclerView that the grid's own size does not change with adapter content
            // changes.
            this.courseList.setHasFixedSize(true);
            this.courseList.setLayoutManager(gridLayoutManager);
            // The listener captures this bind's object, so a tap is reported against the wrapper
            // that built this adapter.
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onCourseClick(object, view, position);
                }
            });
            this.courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_module_bag_list_course;
    }

    /**
     * Single course card. A null course hides the card but keeps its space, and every other field
     * is refreshed on each bind.
     */
    class FZSimpleCourseVH extends FZBaseViewHolder<FZICourseVideo> {

        /**
         * Applied to the card's root in findView only if it was assigned before then; while it is
         * null, the layout's own background stays.
         */
        protected Drawable background;

        @BindView(R.id.img_cover)
        protected ImageView mImgCover;

        @BindView(R.id.tv_count)
        protected TextView mTvCount;

        @BindView(R.id.tv_title)
        protected TextView mTvTitle;

        @BindView(R.id.tv_ad_tag)
        protected TextView mTvADTag;

        @BindView(R.id.tv_sub_title)
        protected TextView mTvSubTitle;

        @BindView(R.id.tv_tag)
        protected TextView mTvTag;  // 角标

        @BindView(R.id.img_check)
        protected ImageView mImgCheck;

        @BindView(R.id.img_head)
        protected ImageView mImgHead;

        @BindView(R.id.layout_cover)
        protected FrameLayout mLayoutCover;

        @BindView(R.id.img_icon)
        protected ImageView mImgIcon;

        @BindView(R.id.img_head_icon)
        protected ImageView mImgHeadIcon;

        @BindView(R.id.layout_head)
        protected FrameLayout mLayoutHead;

        @BindView(R.id.tv_tag_strategy)
        protected TextView mTvTagStrategy;

        @BindView(R.id.imgMiddle)
        protected ImageView imgMiddle;

        @BindView(R.id.tv_tag_cooperation)
        protected TextView mTvTagCooperation;

        /**
         * Gets a half-transparent backdrop when the course is an FZCourse marked isLastView.
         */
        @BindView(R.id.layout_center)
        View mLayoutCenter;

        @Override
        public void updateView(FZICourseVideo course, int position) {
            // A null course sets INVISIBLE rather than GONE, so the grid cell keeps its size.
            if (course != null) {

                rootView.setVisibility(View.VISIBLE);
                FZImageLoadHelper.create().loadImage(mContext, mImgCover, course.getCover(), R.color.white, R.color.white);
                mTvCount.setText(FZAppUtils.formatCountString(course.getCount()));
                // When the title occurs inside the literal phrase, title and sub-title swap
                // places. Because mTvSubTitle is hidden just below, the card then shows the
                // course's sub-title as its main line.
                if (course.getTitle() != null && "每日一句".indexOf(course.getTitle()) != -1) {
                    mTvTitle.setText(course.getSubTitle());
                    mTvSubTitle.setText(course.getTitle());
                } else {
                    mTvTitle.setText(course.getTitle());
                    mTvSubTitle.setText(course.getSubTitle());
                }
                mTvSubTitle.setVisibility(View.GONE);

                // 角标显示
                mTvTag.setVisibility(View.VISIBLE);
                FZCourseTag.applyTagStyle(course, mTvTag);

                // 攻略标签
                if (course.isStrategy()) {
                    mTvTagStrategy.setVisibility(View.VISIBLE);
                } else {
                    mTvTagStrategy.setVisibility(View.GONE);
                }

                // 广告标签
                if (course.isAD()) {
                    // An empty tag leaves the previous text in place, which on a reused card can
                    // be another course's tag.
                    if (!TextUtils.isEmpty(course.getTag())) {
                        mTvADTag.setText(course.getTag());
                    }
                    mTvADTag.setVisibility(View.VISIBLE);
                } else {
                    mTvADTag.setVisibility(View.GONE);
                }

                // 头像
                if (TextUtils.isEmpty(course.getHead())) {
                    mImgHead.setVisibility(View.GONE);
                    mLayoutHead.setVisibility(View.GONE);
                    mImgIcon.setImageResource(R.drawable.home_icon_play);
                    mImgHead.setOnClickListener(null);
                } else {
                    mImgHead.setVisibility(View.VISIBLE);
                    mLayoutHead.setVisibility(View.VISIBLE);
                    FZImageLoadHelper.create().loadHeadImage(mContext, mImgHead, course.getHead());
                    mImgIcon.setImageResource(R.drawable.home_icon_like);

                    FZHeadIconHelper.setHeadIconFrom(mImgHeadIcon, course);

                    mImgHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, course.getUid()));
                        }
                    });
                }

                // The check toggles from the model's state: a selected course becomes unselected
                // in both the view and the model. The listener is replaced on every bind so that
                // it always refers to the current course.
                if (course.isCanSelect()) {
                    mImgCheck.setVisibility(View.VISIBLE);
                    mImgCheck.setSelected(course.isSelected());
                    mImgCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mImgCheck.setSelected(!course.isSelected());
                            course.setIsSelected(!course.isSelected());
                        }
                    });

                } else {
                    mImgCheck.setVisibility(View.GONE);
                }
                // getMiddleImg is used as a drawable resource id, and 0 or below hides the middle
                // image.
                if (course.getMiddleImg() > 0) {
                    imgMiddle.setVisibility(View.VISIBLE);
                    imgMiddle.setImageResource(course.getMiddleImg());
                } else {
                    imgMiddle.setVisibility(View.GONE);
                }
                mTvTagCooperation.setVisibility(course.isCooperation() ? View.VISIBLE : View.GONE);
                if (course.isClassic()) {
                    mImgIcon.setVisibility(View.GONE);
                    mTvCount.setVisibility(View.GONE);
                } else {
                    mImgIcon.setVisibility(View.VISIBLE);
                    mTvCount.setVisibility(View.VISIBLE);
                }
            } else {
                rootView.setVisibility(View.INVISIBLE);
            }
            // Runs even after the null branch, where instanceof is false. For an FZCourse,
            // isLastView overrides the middle image set above with the play icon, or hides it.
            if (course instanceof FZCourse) {
                if (((FZCourse) course).isLastView) {
                    mLayoutCenter.setBackgroundResource(R.color.transparent_half);
                    imgMiddle.setImageResource(R.drawable.dubbing_icon_play);
                    imgMiddle.setVisibility(View.VISIBLE);
                } else {
                    mLayoutCenter.setBackgroundDrawable(null);
                    imgMiddle.setVisibility(View.GONE);
                }
            }
            // Applied last, so the icon and count end up hidden on every bind, whatever the
            // isClassic branch set above.
            mImgIcon.setVisibility(View.GONE);
            mTvCount.setVisibility(View.GONE);
        }

        /**
         * Runs when the card's views are looked up, so background must be assigned before this
         * point to have any effect.
         */
        @Override
        public void findView(View v) {
            super.findView(v);
            if (background != null) {
                v.setBackgroundDrawable(background);
            }
            FZScreenUtils.dp2px(mContext, 3);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_home_bag_simple_course;
        }
    }
}
