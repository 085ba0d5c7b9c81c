/*
 * Shows today's courses as an auto-turning card carousel inside a learn-home list. findView looks
 * up the banner and frame and sizes the frame from the screen width. updateView feeds the list
 * from a LearnModuleCourseBanner to an FZConvenientBanner, switches auto-play by card count and
 * keeps currentBanner in step with the selected page. CourseImageHolderView draws each card's
 * titles, state button and time. Through the LightLessonService, which router injection in the
 * constructor provides, it opens the lesson or the learner's creation.
 */
package com.fz.module.learn.home.viewholder.module;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.common.ui.FZConvenientBanner;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.bean.ModuleTodayCourseBanner;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class LearnModuleCourseRemindVH<T extends LearnModuleCourseRemindVH.LearnModuleCourseBanner> extends BaseViewHolder<T> {
    private FZConvenientBanner<ModuleTodayCourseBanner> banner;
    private List<ModuleTodayCourseBanner> courseBanners;
    private FrameLayout frameLayout;
    /**
     * Card on the selected page. Each bind resets it to the first card, the page listener updates
     * it, and the new-message click reads it.
     */
    private ModuleTodayCourseBanner currentBanner;
    /**
     * Both point at the views of the most recently created card, because every createView
     * overwrites them.
     */
    private View haveNewMessageView;
    private ConstraintLayout newMessageLayout;

    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;

    public LearnModuleCourseRemindVH(Activity activity) {
        // Fills the four @Autowired service fields before any card uses them.
        Router.getInstance().inject(this);
    }

    private String formatDate(String date) {
        String d = date;
        // The string holds seconds since the epoch, so it is scaled to milliseconds.
        // Long.parseLong throws NumberFormatException on text that is not a number.
        long l = Long.parseLong(d)*1000;
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeInMillis(l);
        // Calendar months start at 0, hence the +1, and the device's default time zone applies.
        // E.g. "86400" is one day after the epoch, which in UTC gives month 1, day 2.
        int m = rightNow.get(Calendar.MONTH)+1;
        int day = rightNow.get(Calendar.DAY_OF_MONTH);
        return m+"月"+day+"日";
    }

    @Override
    public void updateView(T t, final int position) {
        this.courseBanners = t.getModuleBanner();
        // A null or empty list leaves the banner as it was.
        if (courseBanners == null || courseBanners.size() == 0) return;
        currentBanner = courseBanners.get(0);
        banner.setPages(new CBViewHolderCreator<CourseImageHolderView>() {

            @Override
            public CourseImageHolderView createHolder() {
                return new CourseImageHolderView();
            }
        }, courseBanners).setPageIndicatorIds(new int[]{R.drawable.module_learn_ic_banner_indicator_normal
                , R.drawable.module_learn_ic_banner_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // One card gets no auto-turn, no indicator and no swiping. Several cards get swiping, the
        // indicator and an auto-turn every 3000 ms. That whole branch is skipped while the banner
        // is already turning, so repeated binds do not restart it.
        if (courseBanners.size() == 1) {
            banner.stopTurning();
            banner.setPageIndicatorVisible(false);
            banner.setManualPageable(false);
        } else if (courseBanners.size() != 0 && !banner.isTurning()) {
            banner.setManualPageable(true);
            banner.startTurning(3000L);
            banner.setPageIndicatorVisible(true);
        }

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentBanner on the card at this page index in courseBanners, so the
                // message click opens the course being shown.
                currentBanner = courseBanners.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void findView(View view) {
        banner = view.findViewById(R.id.banner);
        frameLayout = view.findViewById(R.id.layout_frame);
        // The frame is sized once, when the views are found.
        adjustFrameHeight();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_course_remind;
    }

    private void adjustFrameHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        // The width is the screen width less a 15dp margin on each side. The height keeps a
        // 345:270 ratio with integer division, e.g. a 1080px screen at 3x gives 990 by 774.
        int temp = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 15) * 2;
        layoutParams.width = temp;
        layoutParams.height = 270 * temp / 345;
        frameLayout.setLayoutParams(layoutParams);
    }

    public class CourseImageHolderView implements Holder<ModuleTodayCourseBanner> {
        private ImageView coverImage;
        private TextView studyButton;
        private TextView timeText;
        private TextView classTitleText;
        private TextView mainTitleText;
        private View pageMessageLayout;

        CourseImageHolderView() {
            Injection.provideDefaultOptions();
        }


        /**
         * init layout width and height
         */
        private void adjustCoverSize(ImageView image) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            // Same width rule with a 345:226 ratio, so a 990px-wide cover is 648px high.
            int temp = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 15) * 2;
            layoutParams.width = temp;
            layoutParams.height = 226 * temp / 345;
            image.setLayoutParams(layoutParams);
        }

        @Override
        public View createView(Context context) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_learn_item_single_course_image, null);
            coverImage = inflate.findViewById(R.id.iv_cover);
            studyButton = inflate.findViewById(R.id.tv_study_right_now);
            classTitleText = inflate.findViewById(R.id.tv_title);
            timeText = inflate.findViewById(R.id.time);
            mainTitleText = inflate.findViewById(R.id.tv_main_title);
            classTitleText = inflate.findViewById(R.id.tv_title);

            haveNewMessageView = inflate.findViewById(R.id.have_new_message);
            newMessageLayout = inflate.findViewById(R.id.new_message_layout);
            // pageMessageLayout keeps this card's own reference, because newMessageLayout is
            // shared across cards and ends up pointing at the last one created.
            pageMessageLayout = newMessageLayout;
            newMessageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses currentBanner, the selected page's course, not necessarily the card
                    // this listener was made for.
                    mLightLessonService.openMyCreation(currentBanner.course_id,true, "学习页");
                }
            });


            // The cover is sized when the card view is created.
            adjustCoverSize(coverImage);
            return inflate;
        }

        @Override
        public void UpdateUI(Context context, final int position, final ModuleTodayCourseBanner coursBanner) {
            mainTitleText.setText(coursBanner.course_title);
            classTitleText.setText(coursBanner.class_title);
            // States are compared with "1".equals, so a null state matches nothing. For any other
            // state the button and time view keep their previous values. In state "2" with a null
            // time, the time view's visibility is left as it was.
            if ("1".equals(coursBanner.getState())) {
                studyButton.setText("立即学习");
                timeText.setVisibility(View.GONE);
            } else if ("2".equals(coursBanner.getState())) {
                studyButton.setText("去查看");
                if (coursBanner.getTime() != null) {
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText("开课时间:"+ formatDate(coursBanner.getTime()));
                }
            }else if("3".equals(coursBanner.getState())){
                studyButton.setText("回顾课程");
                timeText.setVisibility(View.VISIBLE);
                timeText.setText("明日解锁");
            }
            // This page's message layout is shown only when the item has a new message.
            if(!FZUtils.isEmptyString(coursBanner.newMessage)){
                pageMessageLayout.setVisibility(View.VISIBLE);
            } else {
                pageMessageLayout.setVisibility(View.GONE);
            }
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the lesson for this card's own course, level and class.
                    mLightLessonService.openMainWithLevel(coursBanner.course_id,coursBanner.level_id,coursBanner.level_name,"学习页",coursBanner.class_id);
                }
            });
            // A new LoaderOptions is built per update, using the same drawable for the corner
            // setting and the error image.
            ImageLoader.getInstance().display(coverImage, new LoaderOptions().setUrl(coursBanner.learn_status_pic)
                    .setCornerRadius(R.drawable.module_learn_study_bg).setErrorResId(R.drawable.module_learn_study_bg));
        }
    }

    /**
     * Item model that carries the card list and a title returned through getTitle.
     */
    public static class LearnModuleCourseBanner extends LearnHomeModule {
        private List<ModuleTodayCourseBanner> mModuleBanner;
        private String mTitle;

        public LearnModuleCourseBanner(List<ModuleTodayCourseBanner> mModuleBanner, String mTitle) {
            this.mModuleBanner = mModuleBanner;
            this.mTitle = mTitle;
        }

        public List<ModuleTodayCourseBanner> getModuleBanner() {
            return mModuleBanner;
        }

        @Override
        public String getTitle() {
            return mTitle;
        }
    }


}
