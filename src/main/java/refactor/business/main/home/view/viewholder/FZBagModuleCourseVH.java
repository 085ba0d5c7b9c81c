/*
 * Renders a horizontal, scrollable row of course or album cards for one home-page module, and
 * reports clicks on and exposures of those cards to FZSensorsTrack. updateView builds the inner
 * adapter, layout manager and scroll listener on its first call. Later calls only swap the course
 * list and, after a short delay, recheck which cards are fully on screen. Each card is drawn by
 * the nested FZSimpleCourseVH, which picks the labels, counts and icons to show from the flags of
 * its FZICourseVideo. findView must run before updateView, because it sets the recyclerView that
 * updateView configures.
 */
package refactor.business.main.home.view.viewholder;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZHeadIconHelper;
import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZCourse;
import refactor.business.main.model.bean.FZHomeBagCourseWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZHomeCourseVH2;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 广告卡和课程卡
 */
public class FZBagModuleCourseVH<D extends FZHomeBagCourseWrapper> extends FZBaseViewHolder<D> {

    /**
     * Created lazily by the first updateView, so a null value is what marks the first bind of this
     * holder.
     */
    private CommonRecyclerAdapter<FZICourseVideo> adapter;
    private FZHomeCourseVH2.OnHomeCourseListener courseListener;

    /**
     * Horizontal manager for the inner list. notifyVisibleItemsExposed also uses it to find which
     * positions are on screen.
     */
    private LinearLayoutManager layoutManager;
    private OnItemExposeListener exposeListener;
    private RecyclerView recyclerView;
    /**
     * Pool passed in by the constructor and handed to the inner list, so card holders can be
     * reused across every list that is given the same pool.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Bean of the latest updateView. The expose and click callbacks are built only once, and they
     * read this at call time so they report the current module and title.
     */
    private FZHomeBagCourseWrapper mCurrentBean;

    public FZBagModuleCourseVH(FZHomeCourseVH2.OnHomeCourseListener courseListener, RecyclerView.RecycledViewPool recycledViewPool) {
        this.courseListener = courseListener;
        this.recycledViewPool = recycledViewPool;
    }

    /**
     * Adds a left gap of space pixels before every card except the first. For example, with 10,
     * positions 1, 2 and onward get a left offset of 10 and position 0 gets none, so gaps appear
     * only between cards.
     */
    static class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;


        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildPosition(view);
            if (pos != 0) {
                outRect.left = space;
            }
        }

    }

    @Override
    public void updateView(final D bean, int position) {
        rootView.setVisibility(View.VISIBLE);
        mCurrentBean = bean;

        // The adapter, scroll listener and layout manager are created once per holder. The expose
        // listener and the click lambda read the bean of the latest call; later calls only
        // replace the data list.
        if (adapter == null) {
            // onItemViewVisible passes each item found in the adapter on to
            // notifyItemExposeChanged. onItemExposed tracks a card only when it is called with
            // initOrScoll true.
            exposeListener = new OnItemExposeListener() {
                @Override
                public void onItemViewVisible(boolean initOrScoll, int itemIndex) {
                    OnItemExposeListener.ExposeItem exposable = (OnItemExposeListener.ExposeItem) adapter.getItem(itemIndex);
                    if (exposable != null) {
                        notifyItemExposeChanged(exposable, initOrScoll, itemIndex);
                    }
                }

                @Override
                protected void onItemExposed(boolean initOrScoll, int itemIndex) {
                    if (initOrScoll) {
                        FZICourseVideo video = adapter.getItem(itemIndex);
                        if (video != null) {
                            // The module title is passed as the channel argument and the module as
                            // booksnew, so they become module_name and theme_module_name.
                            // itemIndex is still 0-based at this point.
                            trackCourseExpose(video, mCurrentBean.title, mCurrentBean.module, itemIndex);
                        }
                    }
                }
            };

            adapter = new CommonRecyclerAdapter<FZICourseVideo>() {

                @Override
                public int getItemViewType(int position) {
                    // Every card has the same view type, so createViewHolder only ever builds
                    // FZSimpleCourseVH.
                    return 1;
                }

                @Override
                public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                    return new FZSimpleCourseVH();
                }
            };

            // Scrolling the row reports newly visible cards to exposeListener.
            recyclerView.addOnScrollListener(new RecyclerViewCheckVisibleScrollListener(exposeListener));

            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // The lambda reads mCurrentBean when a click fires, not the bean of this first bind.
            adapter.setOnItemClickListener((view, itemPosition) -> onCourseItemClick(mCurrentBean, view, itemPosition));
            recyclerView.setAdapter(adapter);
            recyclerView.setRecycledViewPool(recycledViewPool);
            adapter.setDatas(bean.courses);
        } else {
            // A rebind with new data produces no scroll event. So the visible cards are measured
            // by hand 100 ms later, once the new list has had time to lay out.
            adapter.setDatas(bean.courses);
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyVisibleItemsExposed();
                }
            }, 100);
        }
    }

    /**
     * Walks the visible positions from first to last and reports each card whose global visible
     * rect equals its measured size, meaning it is fully on screen. For example, a card 300 px
     * wide that is clipped to 200 px at the edge fails widthVisible and is not reported.
     */
    private void notifyVisibleItemsExposed() {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        while (first <= last) {
            View view = layoutManager.findViewByPosition(first);
            if (view == null) {
                // Returns rather than skipping ahead, so any later positions in the range go
                // unchecked.
                return;
            }
            Rect rect = new Rect();
            boolean globalVisible = view.getGlobalVisibleRect(rect);
            boolean heightVisible = rect.height() == view.getMeasuredHeight();
            boolean widthVisible = rect.width() == view.getMeasuredWidth();
            boolean totalViewVisible = heightVisible && widthVisible;
            if (globalVisible && totalViewVisible) {
                // Passes true for initOrScoll, so onItemExposed tracks these cards just as it does
                // scrolled ones.
                exposeListener.onItemViewVisible(true, first);
            }
            first++;
        }
    }


    /**
     * Sends a course_recommend_use click event and then notifies courseListener. A position with
     * no item does nothing. Exceptions from tracking are swallowed, so they never stop the
     * courseListener callback.
     */
    private void onCourseItemClick(FZHomeBagCourseWrapper bean, View view, int position) {
        FZICourseVideo course = adapter.getItem(position);
        if (course != null) {
            try {
                FZSensorsTrack.trackEventVarargsTyped("course_recommend_use",
                        "course_module_type", "" + bean.module,
                        "object_index", position,
                        "object_type", "" + bean.module,
                        "object_title", "" + bean.title,
                        "object_id", course.getId(),
                        "subchannel", "" + bean.title,
                        "module_name", bean.title,
                        "using_behavior", "点击"
                );
            } catch (Exception e) {

            }
            // bean.title is passed twice, as the title and as the last argument.
            courseListener.onVideoClick(bean.module, bean.title, course, position, bean.title);
        }
    }

    /**
     * Builds one exposure event. Albums report album_id and album_title, and other items report
     * course_id and course_title. theme_module_name is added only when booksnew is non-empty.
     * content_sort is 1-based, so index 0 becomes "1".
     */
    private void trackCourseExpose(FZICourseVideo video, String channel, String booksnew, int index) {
        Map<String, Object> map = new HashMap<>();
        if (video.isAlbum()) {
            map.put("album_id", video.getId());
            map.put("album_title", video.getTitle());
        } else {
            map.put("course_id", video.getId());
            map.put("course_title", video.getTitle());
        }
        map.put("module_name", channel);
        if (!FZUtils.isEmpty(booksnew)) {
            map.put("theme_module_name", booksnew);
        }
        map.put("nterbehavior", "曝光");
        map.put("content_sort", String.valueOf(index + 1));
        FZSensorsTrack.track("home_page_course_album", map);
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        recyclerView = view.findViewById(R.id.rv_course);
        // The decoration is added once per holder with a gap of 10 raw pixels, not dp.
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_bag_course;
    }

    /**
     * One card in the row. Holders are recycled, so updateView resets each view's visibility on
     * every bind instead of relying on what a previous item left behind.
     */
    public static class FZSimpleCourseVH extends FZBaseViewHolder<FZICourseVideo> {
        @BindView(R.id.img_cover)
        protected ImageView mImgCover;
        @BindView(R.id.tv_count)
        protected TextView mTvCount;
        @BindView(R.id.tv_duration)
        TextView mTvDuration;
        @BindView(R.id.tv_title)
        protected TextView mTvTitle;
        @BindView(R.id.tv_ad_tag)
        protected TextView mTvADTag;
        @BindView(R.id.tv_sub_title)
        protected TextView mTvSubTitle;
        @BindView(R.id.tv_tag)
        protected TextView mTvTag;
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
        @BindView(R.id.layout_center)
        View mLayoutCenter;
        @BindView(R.id.tv_album_num)
        TextView mTvAlbumNum;
        @BindView(R.id.video_ll)
        LinearLayout mVideoLl;
        @BindView(R.id.tv_hot_num)
        TextView mTvHotNum;
        @BindView(R.id.tv_video_num)
        TextView mTvVideoNum;
        @BindView(R.id.tv_audio_num)
        TextView mTvAudioNum;
        /**
         * Applied to the item view only when it is set before findView runs.
         */
        protected Drawable background;
        /**
         * The ad tag text that comes from the layout, captured on the first ad bind. Later ads
         * without a tag of their own get it back after a custom tag has replaced it.
         */
        private CharSequence mDefaultADTag;


        @Override
        public void updateView(final FZICourseVideo data, int position) {
            if (data != null) {
                rootView.setVisibility(View.VISIBLE);
                // 封面
                FZImageLoadHelper.create().loadRoundImage(mContext, mImgCover, data.getCover(),
                        FZScreenUtils.dp2px(mContext, 6), R.color.c7, R.color.c7);
                // 播放人数
                mTvCount.setText(FZAppUtils.formatCountString(data.getCount()));

                // A null title takes the first branch. A title equal to the literal, or to part of
                // it, takes the second branch, which shows the subtitle in the title slot.
                if (data.getTitle() == null || "每日一句".indexOf(data.getTitle()) == -1) {
                    // 标题
                    mTvTitle.setText(data.getTitle());
                    mTvSubTitle.setText(data.getSubTitle());
                } else {
                    // 标题
                    mTvTitle.setText(data.getSubTitle());
                    mTvSubTitle.setText(data.getTitle());
                }

                // 副标题
                mTvSubTitle.setVisibility(View.GONE);

                mTvTag.setVisibility(View.VISIBLE);
                FZCourseTag.applyTagStyle(data, mTvTag);

                // 配音指南
                if (data.isStrategy()) {
                    mTvTagStrategy.setVisibility(View.VISIBLE);
                } else {
                    mTvTagStrategy.setVisibility(View.GONE);
                }

                // 广告
                if (data.isAD()) {
                    // Captured before any setText below, so it holds the text from the layout.
                    if (mDefaultADTag == null) {
                        mDefaultADTag = mTvADTag.getText();
                    }
                    if (!TextUtils.isEmpty(data.getTag())) {
                        mTvADTag.setText(data.getTag());
                    } else {
                        mTvADTag.setText(mDefaultADTag);
                    }
                    mTvADTag.setVisibility(View.VISIBLE);
                } else {
                    mTvADTag.setVisibility(View.GONE);
                }

                // With no head URL, the avatar and its frame are hidden, the play icon is used,
                // and the avatar click listener left by a recycled item is removed.
                if (TextUtils.isEmpty(data.getHead())) {
                    mImgHead.setVisibility(View.GONE);
                    mLayoutHead.setVisibility(View.GONE);
                    mImgIcon.setImageResource(R.drawable.home_icon_play);
                    mImgHead.setOnClickListener(null);
                } else {
                    mImgHead.setVisibility(View.VISIBLE);
                    mLayoutHead.setVisibility(View.VISIBLE);
                    FZImageLoadHelper.create().loadImage(mContext, mImgHead,
                            data.getHead());
                    mImgIcon.setImageResource(R.drawable.home_icon_like);
                    FZHeadIconHelper.setHeadIconFrom(mImgHeadIcon, data);
                    mImgHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAuthorClick(data, v);
                        }
                    });
                }

                if (data.isCanSelect()) {
                    mImgCheck.setVisibility(View.VISIBLE);
                    mImgCheck.setSelected(data.isSelected());
                    // Tapping the check box flips the item's selection in both the view and the
                    // model.
                    mImgCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onCheckClick(data, v);
                        }
                    });
                } else {
                    mImgCheck.setVisibility(View.GONE);
                }

                // getMiddleImg is used as a drawable resource id, and zero or less means there is
                // none.
                if (data.getMiddleImg() > 0) {
                    imgMiddle.setVisibility(View.VISIBLE);
                    imgMiddle.setImageResource(data.getMiddleImg());
                } else {
                    imgMiddle.setVisibility(View.GONE);
                }

                mTvTagCooperation.setVisibility(
                        data.isCooperation() ? View.VISIBLE : View.GONE);

                // 不显示播放，人数及icon
                if (data.isClassic()) {
                    mImgIcon.setVisibility(View.GONE);
                    mTvCount.setVisibility(View.GONE);
                } else {
                    mImgIcon.setVisibility(View.VISIBLE);
                    mTvCount.setVisibility(View.VISIBLE);

                }
                // Albums show only the featured-count line. Other items show the hot count, plus
                // the shows value on either the audio or the video label, chosen by isAudio.
                if (data.isAlbum()) {
                    mVideoLl.setVisibility(View.GONE);
                    mTvDuration.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(data.getShows())) {
                        mTvAlbumNum.setVisibility(View.VISIBLE);
                        mTvAlbumNum.setText(mContext.getResources().getString(R.string.featured_videos_count, data.getShows()));
                    } else {
                        mTvAlbumNum.setVisibility(View.GONE);
                    }
                } else {
                    mTvAlbumNum.setVisibility(View.GONE);
                    mVideoLl.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(data.getCount())) {
                        mTvHotNum.setVisibility(View.VISIBLE);
                        mTvHotNum.setText(FZAppUtils.formatCountString(data.getCount()));
                    } else {
                        mTvHotNum.setVisibility(View.GONE);
                    }
                    if (data.isAudio()) {
                        mTvVideoNum.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(data.getShows())) {
                            mTvAudioNum.setVisibility(View.VISIBLE);
                            mTvAudioNum.setText(data.getShows());
                        } else {
                            mTvAudioNum.setVisibility(View.GONE);
                        }
                    } else {
                        mTvAudioNum.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(data.getShows())) {
                            mTvVideoNum.setVisibility(View.VISIBLE);
                            mTvVideoNum.setText(data.getShows());
                        } else {
                            mTvVideoNum.setVisibility(View.GONE);
                        }
                    }
                    // Reads the visibility set at the cooperation tag just above, so the duration
                    // appears only when the cooperation tag is hidden.
                    if (mTvTagCooperation.getVisibility() == View.VISIBLE) {
                        mTvDuration.setVisibility(View.GONE);
                    } else {
                        mTvDuration.setVisibility(View.VISIBLE);
                        mTvDuration.setText(formatDuration(data.getDuration()));
                    }
                }
            } else {
                // A null item keeps its space in the row but is invisible. The views inside keep
                // whatever values the previous item set.
                rootView.setVisibility(View.INVISIBLE);
            }
            // For an FZCourse, the last-viewed overlay decides imgMiddle and replaces whatever the
            // getMiddleImg branch set above.
            if (data instanceof FZCourse) {
                FZCourse course = (FZCourse) data;
                if (course.isLastView) {
                    mLayoutCenter.setBackgroundResource(R.color.transparent_half);
                    imgMiddle.setImageResource(R.drawable.dubbing_icon_play);
                    imgMiddle.setVisibility(View.VISIBLE);
                } else {
                    mLayoutCenter.setBackgroundDrawable(null);
                    imgMiddle.setVisibility(View.GONE);
                }
            }
            mImgIcon.setVisibility(View.GONE);
            mTvCount.setVisibility(View.GONE);
        }

        // 秒数格式化为 mm:ss
        private String formatDuration(int duration) {
            // Minutes are taken modulo 60 and both parts are zero-padded to two digits. For
            // example, 125 gives "02:05" and 3725 gives "02:05".
            int seconds = duration % 60;
            int minutes = duration / 60 % 60;
            String minStr = (minutes < 10) ? "0" + minutes : "" + minutes;
            String secStr = (seconds < 10) ? "0" + seconds : "" + seconds;
            return minStr + ':' + secStr;
        }

        private void onAuthorClick(FZICourseVideo video, View view) {
            // Opens the home page of the person whose uid is on the video.
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext,video.getUid()));
        }

        private void onCheckClick(FZICourseVideo video, View view) {
            // View and model are both set to the negation of the model's old value, so they stay
            // in step.
            mImgCheck.setSelected(!video.isSelected());
            video.setIsSelected(!video.isSelected());
        }

        @Override
        public void findView(View view) {
            super.findView(view);
            if (background != null) {
                view.setBackgroundDrawable(background);
            }
            FZScreenUtils.dp2px(mContext, 3);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_home_bag_simple_course;
        }


    }

}
