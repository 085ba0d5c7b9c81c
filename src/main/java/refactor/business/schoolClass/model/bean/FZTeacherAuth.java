/*
 * Holds a teacher's certification request and its review state as plain public fields, with a
 * class id, class name and an isFromGroup flag carried alongside.
 */
package refactor.business.schoolClass.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZTeacherAuth implements FZBean,Serializable{

    public String status;
    public String real_name;
    public String cert_name;
    public String mobile;
    public String pic;
    public String feedback;
    public String school_name;
    public String mini_pic;
    public String mini_path;
    public String school;


    //班级id和班级名字
    public String groupId;
    public String groupName;
    public boolean isFromGroup;


}
