/*
 * Holds one class: its fields as the server sends them, plus list-only UI state that ClassVH reads
 * and writes, namely selection, the chip color toggle, the expand state and cached chip heights.
 * getGradeName turns the numeric grade into a display name taken from the grade string array.
 */
package refactor.business.classTask.addTask;

import com.fz.peiyin.R;

import java.io.Serializable;
import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.FZHeadIconHelper;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZBean;

/**
 * 班级Bean
 */
public class FZClassBean implements FZBean, Serializable, FZHeadIconHelper.IGetType {

    public int id;
    public String name;
    public String info;
    public int uid;
    public String image;
    public int grade;
    public String code;
    public int level;
    public String school;
    public String shows;
    public int is_allow;
    public int status;
    public int limit_num;
    public int cur_num;
    public String create_time;
    public String update_time;
    public String avg_score;
    public String task_rate;
    public String user_nick_name;
    public String nick_name;
    public String dav;
    public String teacher_avatar;
    public String share_url;

    /**
     * The state below is not server data; both height caches stay 0 until ClassVH measures a
     * positive height for them.
     */
    public boolean isSelected;
    public boolean exerciseToggle;
    public boolean isExpand;
    public int mFlowHeight = 0;
    public int mOneWordHeight = 0;

    public List<FZWordExercise> wordExercisesList;

    /**
     * A negative grade returns an empty string and grade 0 returns a fixed literal. A grade n of 1
     * or more reads array index n − 1, so grade 3 gives strings[2], and a grade past the array's
     * length returns empty.
     */
    public String getGradeName(){
        if(grade < 0){
            return "";
        }
        if(grade == 0){
            return "学前";
        }

        String[] strings = FZApplicationCompat.getContext().getResources().getStringArray(R.array.grade);
        if(strings == null || grade > strings.length){
            return "";
        }
        return strings[grade - 1];
    }

    @Override
    public int getIconType() {
        return FZHeadIconHelper.getHeadIconType(dav);
    }
}
