/*
 * Mutable holder for a teacher authentication state: an integer status, failure feedback, the
 * teacher's name and school details, plus a group id, a group name and a from-group flag. Each
 * private field has a plain getter and setter that store and return values with no checks, so
 * callers can fill the object in any order and overwrite it.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class TeacherAuthStatus implements IKeep{

    /**
     * The four status codes run from 0 to 3. setStatus accepts any int, and an unset status reads
     * as 0, the same as STATUS_NO_AUTH.
     */
    public static final int STATUS_NO_AUTH = 0;
    public static final int STATUS_AUTH_ING = 1;
    public static final int STATUS_AUTH_PASS = 2;
    public static final int STATUS_AUTH_NOT_PASS = 3;

    private int status;//认证状态
    private String feedback;//未通过原因
    private String real_name;//认证教师姓名
    private String school;//认证学校
    private String school_name;//手动输入学校名称

    private String groupId;
    private String groupName;

    /**
     * isFromGroup defaults to false. It is read through isFromGroup() and written through
     * setFromGroup, whose name drops the "is" prefix.
     */
    private boolean isFromGroup;

    public String getFeedback() {
        return feedback;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSchool() {
        return school;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFromGroup(){
        return isFromGroup;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFromGroup(boolean fromGroup) {
        isFromGroup = fromGroup;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    /**
     * No range check is made, so values outside 0 to 3 are stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
