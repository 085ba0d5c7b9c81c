/*
 * Binds one unit as a row holding its title and a nested vertical list of its days, each shown by
 * a UnitLessonVH. Tapping an unlocked day does four things: it stores that day's level for the
 * current user, opens the lesson detail for its class, records it as the last lesson learned and
 * posts an EventUpdateLessonMain on the default EventBus. The course and level ids come from the
 * creating fragment, and the user service is injected when the holder is constructed.
 */
package com.fz.module.lightlesson.modifyLevel.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.event.EventUpdateLessonMain;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

public class LevelLessonVH extends BaseViewHolder<LevelLessonEntity.UnitEntity> {

    private String courseId;
    private int levelId;

    private TextView titleView;
    private RecyclerView lessonRecycler;
    private CommonRecyclerAdapter<LevelLessonEntity.DayInfoEntity> adapter;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public LevelLessonVH(String courseId, int levelId) {
        this.courseId = courseId;
        this.levelId = levelId;
        Router.getInstance().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_level_lesson;
    }

    @Override
    public void updateView(LevelLessonEntity.UnitEntity unit, int position) {
        titleView.setText(unit.name);
        adapter = new CommonRecyclerAdapter<LevelLessonEntity.DayInfoEntity>(unit.days) {
            @Override
            public BaseViewHolder<LevelLessonEntity.DayInfoEntity> createViewHolder(int viewType) {
                // Each day holder gets the whole days list so it can tell whether its row is the
                // last one.
                return new UnitLessonVH(unit.days);
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (adapter.getItem(position) == null) {
                    return;
                }
                LevelLessonEntity.DayInfoEntity infoEntity = adapter.getItem(position);
                // Locked days ignore taps.
                if(infoEntity == null || infoEntity.getIsLock()){
                    return;
                }
                // The level is saved before navigating, and the is_today text counts as today only
                // when it equals "1".
                LightLessonSp.getInstance().setLessonLevel(mUserService.getUid(),courseId,infoEntity.level_id);
                LightLessonRouter.openLessonDetail(courseId,infoEntity.class_id,false,"1".equals(infoEntity.is_today),true,levelId,"");
                LightLessonSp.getInstance().setLastTimeLearn(courseId,infoEntity.class_id);
                EventBus.getDefault().post(new EventUpdateLessonMain());
            }
        });
        lessonRecycler.setAdapter(adapter);
        lessonRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void findView(View convertView) {
        titleView = convertView.findViewById(R.id.tv_title);
        lessonRecycler = convertView.findViewById(R.id.rv_lesson);
    }
}
