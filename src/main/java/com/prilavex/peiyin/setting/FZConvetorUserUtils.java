/*
 * Turns stored user profile codes into display text: an int role into a localized string resource,
 * and string study-stage and grade codes into fixed Chinese labels. Each method falls back to a
 * default label for codes outside its table.
 */
package com.prilavex.peiyin.setting;

import android.content.Context;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

public class FZConvetorUserUtils {

    /**
     * Codes 1 to 4 pick their own strings; 0 and any other value give the please_select prompt, so
     * role 7 shows the same text as role 0.
     */
    public static String getRoleName(Context mContext, int role){
        String mRole;
        switch (role) {
            case 0:
                mRole = mContext.getResources().getString(R.string.please_select);
                break;
            case 1:
                mRole = mContext.getResources().getString(R.string.text_select_student);
                break;
            case 2:
                mRole = mContext.getResources().getString(R.string.text_select_parent);
                break;
            case 3:
                mRole = mContext.getResources().getString(R.string.text_select_teacher);
                break;
            case 4:
                mRole = mContext.getResources().getString(R.string.text_select_offic_work);
                break;
            default:
                mRole = mContext.getResources().getString(R.string.please_select);
        }
        return mRole;
    }

    /**
     * 学段名称
     */
    public static String getStudyStageLabel(String studyStage) {
        // Empty codes, as judged by FZUtils.isEmptyString, and unlisted codes both give "其他". For
        // example, "7" and "" return the same label.
        if (!FZUtils.isEmptyString(studyStage)) {
            switch (studyStage) {
                case "0":
                    // "0" gets its own "未设置" label rather than the fallback.
                    return "未设置";
                case "1":
                    return "学龄前儿童";
                case "2":
                    return "小学生";
                case "3":
                    return "初中生";
                case "4":
                    return "高中生";
                case "5":
                    return "大学生";
                case "6":
                    return "上班族";
                default:
                    return "其他";
            }
        }
        return "其他";
    }

    /**
     * 年级
     */
    public static String getGradeLabel(String grade) {
        // Empty or unlisted codes such as "10" return "其他".
        if (!FZUtils.isEmptyString(grade)) {
            switch (grade) {
                case "0":
                    // Grade "0" returns an empty string, unlike the fallback label used for
                    // unknown codes.
                    return "";
                case "1":
                    return "一年级";
                case "2":
                    return "二年级";
                case "3":
                    return "三年级";
                case "4":
                    return "四年级";
                case "5":
                    return "五年级";
                case "6":
                    return "六年级";
                case "7":
                    return "七年级";
                case "8":
                    return "八年级";
                case "9":
                    return "九年级";
                default:
                    return "其他";
            }
        }
        return "其他";
    }
}
