/*
 * Course card holder for LightLesson items, placed in a row where each card after the first is set
 * off by a left margin instead of BaseCourseVH's two-column padding. The constructor has the
 * router inject mUserService, which updateView later asks whether the user is a VIP in order to
 * pick the price. Every cover uses one size that is computed once and kept in static fields for
 * all instances. LightLesson carries the card data along with purchase, trial and price details.
 */
package com.fz.module.learn.home.viewholder.courseVideo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.R;
import com.fz.module.learn.common.bean.ICourseVideo;
import com.fz.module.learn.data.IKeep;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

public class LightLessonVH extends BaseCourseVH<LightLessonVH.LightLesson> {
    /**
     * Shared by all instances, with -1 meaning not yet computed. Once set, the size is never
     * recomputed, even if a later instance sees a different screen width.
     */
    private static int coverWidth = -1;
    private static int coverHeight = -1;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public LightLessonVH() {
        // Injection runs in the constructor, so mUserService is already set before updateView
        // reads it.
        Router.getInstance().inject(this);
    }

    @Override
    protected void updateItemPadding(int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        // Only the first item sits flush. Every later item is pushed right by itemSpacing, and
        // both branches set the margin because a recycled view may still carry the other value.
        if (position != 0) {
            params.leftMargin = itemSpacing;
        } else {
            params.leftMargin = 0;
        }
        mItemView.setLayoutParams(params);
    }

    @Override
    protected void updateCoverSize() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutCover.getLayoutParams();
        if (coverWidth < 0) {
            // For example, 1080 px minus 2*9 spacing gives 1062; 1062*111/123 = 958, halved to 479
            // wide, and 479*34/64 = 254 high.
            int screenWidth = FZUtils.getScreenWidth(mContext) - itemSpacing * 2;
            coverWidth = screenWidth * 111 / 123 / 2;
            coverHeight = coverWidth * 34 / 64;
        }
        params.width = coverWidth;
        params.height = coverHeight;
        mLayoutCover.setLayoutParams(params);
    }

    @Override
    public void updateView(LightLesson data, int position) {
        // The base bind runs first for padding, cover and text. The price line is then always made
        // visible: free lessons show the free label, and others show the price for the user's VIP
        // state formatted into module_learn_price.
        super.updateView(data, position);
        mTvPrice.setVisibility(View.VISIBLE);
        if (data.isFree()) {
            mTvPrice.setText(R.string.module_learn_free);
        } else {
            mTvPrice.setText(mContext.getString(R.string.module_learn_price, data.getPrice(mUserService.isVip())));
        }
    }

    /**
     * Card data with purchase and trial state. The constructor takes introduce_pic before
     * experience_open, so arguments must follow the parameter list rather than the field order.
     */
    public static class LightLesson implements ICourseVideo, IKeep {
        private String id;
        private String title;
        private String subTitle;
        private String tag;
        private String cover;
        private int views;
        private boolean isBuy;
        private int experience_open;
        private String introduce_pic;
        private boolean isFree;
        private int is_experience;
        private float price;
        private float vipPrice;
        private String type;

        /**
         * @param id                 ID
         * @param title              标题
         * @param subTitle           副标题
         * @param cover              封面
         * @param tag                标签
         * @param views              浏览量
         * @param isBuy              是否购买
         * @param experience_open    是否课程开始，1：已开课
         * @param introduce_pic      简介
         * @param isFree             是否免费
         * @param price              非会员价
         * @param vipPrice           会员价
         * @param is_experience      1：已加入免费课
         * @param type               类型
         */
        public LightLesson(String id, String title, String subTitle, String cover, String tag, int views,
                           boolean isBuy, String introduce_pic, int experience_open, boolean isFree,
                           int is_experience, float price, float vipPrice, String type) {
            this.id = id;
            this.title = title;
            this.subTitle = subTitle;
            this.cover = cover;
            this.tag = tag;
            this.views = views;
            this.isBuy = isBuy;
            this.introduce_pic = introduce_pic;
            this.isFree = isFree;
            this.is_experience = is_experience;
            this.price = price;
            this.vipPrice = vipPrice;
            this.type = type;
            this.experience_open = experience_open;
        }

        public String getId() {
            return id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getSubTitle() {
            return subTitle;
        }

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public int getViews() {
            return views;
        }

        public boolean isBuy() {
            return isBuy;
        }

        public String getIntroducePic() {
            return introduce_pic;
        }

        public boolean isFree() {
            return isFree;
        }

        /**
         * is_experience and experience_open are int flags where only 1 means true; any other
         * value, including 0, reads as false.
         */
        public boolean isJoinFreeCourse() {
            return 1 == is_experience;
        }

        /**
         * Returns vipPrice for VIP users and price otherwise. isFree is a separate flag and does
         * not depend on either price.
         */
        public float getPrice(boolean vip) {
            return vip ? vipPrice : price;
        }

        public String getType() {
            return type;
        }

        public boolean isCourseStart() {
            return 1 == experience_open;
        }
    }
}
