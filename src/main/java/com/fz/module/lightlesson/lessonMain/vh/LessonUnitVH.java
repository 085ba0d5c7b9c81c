/*
 * Binds one lesson unit: its title and a nested, non-scrolling list of its days, each drawn by
 * LessonMainDayVH. Every tap on a day is recorded through mTrackService. An unlocked day opens the
 * lesson detail and is saved as the course's last studied day, which LessonMainDayVH reads to show
 * its last-studied badge. A locked day instead shows a toast with its opening month and day.
 */
package com.fz.module.lightlesson.lessonMain.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.lessonMain.bean.FZClassTaskEntity;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LessonUnitVH extends BaseViewHolder<FZClassTaskEntity.FZLessonUnitInfo> {

    private RecyclerView dayListView;
    private TextView     unitTitleView;
    private CommonRecyclerAdapter adapter;
    private String courseId;
    private int level;
    private Activity activity;
    /**
     * Filled by LessonUnitVH$$ARouter$$Autowired. onDayItemClick calls it on every tap, so it must
     * be injected before any click.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * A fresh adapter over item.list is made on each bind, so the click handler reads the current
     * unit's days.
     */
    @Override
    public void updateView(FZClassTaskEntity.FZLessonUnitInfo item, int position) {
        unitTitleView.setText(item.unit_name);
        adapter = new CommonRecyclerAdapter<FZClassTaskEntity.FZDayInfo>(item.list) {
            @Override
            public BaseViewHolder<FZClassTaskEntity.FZDayInfo> createViewHolder(int viewType) {
                return new LessonMainDayVH(courseId,true);
            }
        };
        adapter.setOnItemClickListener((view, i) -> onDayItemClick(view, i));

        // Both scroll directions are turned off so the day list lays out in full inside the unit
        // row and scrolling is left to the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }


            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        dayListView.setLayoutManager(layoutManager);
        dayListView.setAdapter(adapter);
    }

    @Override
    public void findView(View view) {
        unitTitleView = (TextView) view.findViewById(R.id.tv_unit_title);
        dayListView = (RecyclerView) view.findViewById(R.id.rv_dayInfo);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_main_unit;
    }


    /**
     * Taps on positions that have no item are ignored.
     */
    private void onDayItemClick(View view,  int i) {
        if(adapter.getItem(i)==null)
            return;
        FZClassTaskEntity.FZDayInfo item = (FZClassTaskEntity.FZDayInfo) adapter.getItem(i);
        if(item==null)
            return;
        // Complete is reported as "未学" when finish_time is "0" and as "已学" otherwise.
        Map<String,Object> map = new HashMap<>();
        map.put("Unlock",item.lock);
        map.put("Complete",item.finish_time.equals("0")?"未学":"已学");
        map.put("Title",item.title);
        map.put("Today",item.is_today);
        mTrackService.trackEvent("CourseList_LearningClick",map);
        // Only a lock value of "0" opens the lesson; any other value, including null, shows the
        // opening-date toast.
        if("0".equals(item.lock)){
            LightLessonRouter.openLessonDetail(courseId, item.id, false, "1".equals(item.is_today), true, level, "");
            // Recorded after opening, so the next bind of this course's days marks this one as
            // last studied.
            LightLessonSp.getInstance().setLastTimeLearn(courseId,item.id);
        }else{
            //长整型时间戳转日期
            Date date = new Date(item.create_time*1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateString = sdf.format(date);
            // In the yyyy-MM-dd text, characters 5 to length-3 are the two-digit month and the
            // last two characters are the day.
            String month = dateString.substring(5,dateString.length()-3);
            String day = dateString.substring(dateString.length()-2);
            // A leading zero is dropped: month "09" becomes "9", while "11" stays as is.
            if(month.charAt(0)=='0'){
                month = month.substring(month.length()-1);
            }
            if(day.charAt(0)=='0'){
                day = day.substring(day.length()-1);
            }
            Toast.makeText(mContext,"课程将于"+month+"月"+day+"日开放",Toast.LENGTH_SHORT).show();
        }
    }
}
