/*
 * Binds one day entry of a lesson list to its row: cover, title, a day label, a three-star rating,
 * a lock overlay and at most one of three status badges (last studied, new today, finished).
 * findView caches the row's views, and updateView then sets every visual state on each bind.
 * updateView also reads the last-studied day id that LightLessonSp stores for the course. The
 * badge rules run in sequence, so later steps override earlier ones: the finished badge, then the
 * today badge, then the last-studied badge.
 */
package com.fz.module.lightlesson.lessonMain.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LessonMainDayVH extends BaseViewHolder<FZClassTaskEntity.FZDayInfo> {

    private ImageView   coverImage;
    private TextView    titleView;
    private TextView    dayMarkView;
    private ImageView   star1;
    private ImageView   star2;
    private ImageView   star3;
    private LinearLayout lastStudyLayout;
    private LinearLayout newTodayLayout;
    private LinearLayout successLayout;
    private ImageView   lockView;

    /**
     * Loading options shared by this holder; each bind sets the cover URL on them and passes them
     * to the image loader.
     */
    private LoaderOptions loaderOptions = Injection.createDefaultOptions();

    /**
     * Key under which LightLessonSp looks up the last studied day id for this course.
     */
    private String courseId;
    /**
     * When true, the day label shows the item's alias instead of the padded "Day" number.
     */
    private boolean showAlias;


    /**
     * Every alpha and visibility is set on both branches because the RecyclerView reuses this
     * holder's views for other items; a state left unset would carry over from the previous item.
     */
    @Override
    public void updateView(final FZClassTaskEntity.FZDayInfo item, int position) {


        ImageLoader.getInstance().display(coverImage,loaderOptions.setUrl(item.cover));
        titleView.setText(item.title);
        // Hidden first so the last-studied badge stays off unless a stored id matches this item.
        lastStudyLayout.setVisibility(View.GONE);
        // A one-character day gets a leading zero: day "7" gives "Day 07", while "12" stays "Day
        // 12".
        String dayFormat = item.day;
        if (item.day != null && item.day.length() == 1) {
            dayFormat = "0" + dayFormat;
        }
        if (showAlias) {
            dayMarkView.setText(item.alias);
        } else {
            dayMarkView.setText("Day " + dayFormat);
        }

        // Only the string "1" locks the day. A locked day is drawn at 20% opacity with the lock
        // icon and with all badges hidden. Any other value restores full opacity.
        if("1".equals(item.lock)){
            titleView.setAlpha(0.2f);
            coverImage.setAlpha(0.2f);
            star1.setAlpha(0.2f);
            star2.setAlpha(0.2f);
            star3.setAlpha(0.2f);
            dayMarkView.setAlpha(0.2f);
            dayMarkView.setBackgroundResource(R.drawable.module_lightlesson_bg_corner_5_orange);

            lockView.setVisibility(View.VISIBLE);
            lastStudyLayout.setVisibility(View.GONE);
            newTodayLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
        }else{
            titleView.setAlpha(1f);
            coverImage.setAlpha(1f);
            star1.setAlpha(1f);
            star2.setAlpha(1f);
            star3.setAlpha(1f);
            dayMarkView.setAlpha(1f);
            dayMarkView.setBackgroundResource(R.drawable.module_lightlesson_bg_corner_5_orange);

            lockView.setVisibility(View.GONE);
        }

        // The number of selected stars follows achieve_stars. "0", "1" and "2" select that many
        // stars, and any other value, including "3" or null, selects all three.
        if ("0".equals(item.achieve_stars)) {
            star1.setSelected(false);
            star2.setSelected(false);
            star3.setSelected(false);
        } else if ("1".equals(item.achieve_stars)) {
            star1.setSelected(true);
            star2.setSelected(false);
            star3.setSelected(false);
        } else if ("2".equals(item.achieve_stars)) {
            star1.setSelected(true);
            star2.setSelected(true);
            star3.setSelected(false);
        } else {
            star1.setSelected(true);
            star2.setSelected(true);
            star3.setSelected(true);
        }
        // A finish_time of "0" means the day is not finished, so the finished badge is hidden.
        if(item.finish_time.equals("0")){
            successLayout.setVisibility(View.GONE);
        }else{
            successLayout.setVisibility(View.VISIBLE);
        }
        // Today's day shows the new-today badge and hides the finished badge that was set just
        // above.
        if("1".equals(item.is_today)){
            newTodayLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
        }else{
            newTodayLayout.setVisibility(View.GONE);
        }
        // The lookup is per course. An empty string means nothing was recorded, and then the
        // badges set above stand.
        String lastTimeLearnId = LightLessonSp.getInstance().getLastTimeLearn(courseId);
        if(!lastTimeLearnId.equals("")){
            // The last-studied badge outranks the others and hides both the today and finished
            // badges.
            if(lastTimeLearnId.equals(item.id)){
                if("1".equals(item.is_today)){
                    newTodayLayout.setVisibility(View.GONE);
                }
                successLayout.setVisibility(View.GONE);
                lastStudyLayout.setVisibility(View.VISIBLE);
            }else{
                lastStudyLayout.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Caches the row views that updateView uses; the casts assume the view types declared in the
     * row layout.
     */
    @Override
    public void findView(View view) {
        coverImage = (ImageView) view.findViewById(R.id.iv_img_cover);
        titleView = (TextView) view.findViewById(R.id.tv_content);
        dayMarkView = (TextView) view.findViewById(R.id.tv_day_mark);
        star1 = (ImageView) view.findViewById(R.id.iv_star_1);
        star2 = (ImageView) view.findViewById(R.id.iv_star_2);
        star3 = (ImageView) view.findViewById(R.id.iv_star_3);
        lastStudyLayout = (LinearLayout) view.findViewById(R.id.layout_last_study);
        newTodayLayout = (LinearLayout) view.findViewById(R.id.layout_new_today);
        successLayout = (LinearLayout) view.findViewById(R.id.layout_success);
        lockView = (ImageView) view.findViewById(R.id.iv_lock);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_main_day;
    }

    /**
     * LessonUnitVH creates these holders with showAlias set to true.
     */
    public LessonMainDayVH(String courseId, boolean showAlias){
        this.courseId = courseId;
        this.showAlias = showAlias;
    }
}
