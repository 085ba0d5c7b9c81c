/*
 * Holds one school class as received from the server, plus two client-side fields for the
 * task-picker checkbox and the relation level. getGradeName turns the numeric grade into a display
 * label from a string-array resource. getIconType passes dav to FZHeadIconHelper so the shared
 * head-icon code can pick this class's icon type.
 */
package refactor.business.schoolClass.model.bean;

import com.fz.peiyin.R;

import java.io.Serializable;

import refactor.FZApplicationCompat;
import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

public class FZClassBean implements FZBean,Serializable,FZHeadIconHelper.IGetType {

    public int id;
    public int uid;
    public String school;
    public int grade;
    public String name;
    public String code;
    public String info;
    public String shows;
    public int cur_num;
    public int limit_num;
    public String update_time;
    public String create_time;
    public int status;
    public String teacher_avatar; //如果是管理班型，教师班的圆形头像地址
    public String user_nick_name; //老师有多个班级的情况，教师本人的姓名
    public String nick_name; //教师本人的nick_name

    public String dav;
    public String avg_score;
    public String image;
    public String share_url;
    public String task_rate;
    public int is_allow;

    public boolean isSelected; //班级选任务的复选框
    public int level; //老师跟佩音管理员的关系

    /**
     * 获取班级的年级
     * @return 年级名称，超出范围时为空字符串
     */
    public String getGradeName(){
        // The array is read through the application context on every call, and grade is used
        // directly as a zero-based index, so grade 0 gives the first entry.
        String classGradesStr [] = FZApplicationCompat.getContext().getResources().getStringArray(R.array.class_grade);
        if (grade < classGradesStr.length && grade >= 0){
            return classGradesStr[grade];
        }else {
            return "";
        }
    }

    @Override
    public int getIconType() {
        return FZHeadIconHelper.getHeadIconType(dav);
    }

}
