/*
 * Data holder for a user's certificate page: nickname, avatar and three certificate lists, plus
 * static mappers that turn other bean types into the plan and match beans the list adapters use.
 * The display bean holds the union of both kinds' fields. Each mapper copies a subset of fields
 * into a new object and leaves the rest at Java defaults (null or 0). Mappers read the source
 * fields directly, so a null source throws NullPointerException.
 */
package com.prilavex.peiyin.ui.certificate.entity;

import com.fz.module.common.data.IKeep;
import com.prilavex.peiyin.data.bean.LearnPlanCertificateInfo;

import java.io.Serializable;
import java.util.List;

import refactor.business.me.model.bean.FZPersonSpace;

public class CertificateWrapperInfo implements IKeep {
    /**
     * View-type values; the header view holder returns these from getItemViewType depending on
     * whether a list item is a plan bean or a match bean.
     */
    public static final int type_plan = 1;
    public static final int type_match = 2;

    public String nickname;
    public String avatar;

    /**
     * Display entries carry both plan and match fields; the mapperPlanBean and mapperMathBean
     * overloads that take a display bean split them into the typed beans.
     */
    public List<DisplayCertificateListBean> display_certificateList;
    public List<PlanCertificateListBean> plan_certificateList;
    public List<MatchCertificateListBean> match_certificateList;

    public static class DisplayCertificateListBean implements IKeep {
        public String id;
        public String plan_id;
        public String number;
        public long create_time;
        public String content;
        public int type;
        public String tyid;
        public String is_display;
        public String display_time;
        public String pic;
        public String title;
        public String group_name;
        public String zone_name;
        public int position;
    }

    /**
     * Implements Serializable, which the display bean does not.
     */
    public static class PlanCertificateListBean implements IKeep, Serializable {
        public String id;
        public String plan_id;
        public String number;
        public long create_time;
        public int type;
        public String tyid;
        public String is_display;
        public String display_time;
        public String title;
        public int position;
    }

    public static class MatchCertificateListBean implements IKeep, Serializable {
        public String id;
        public String plan_id;
        public String number;
        public long create_time;
        public String nickname;
        public int type;
        public String tyid;
        public String is_display;
        public String display_time;
        public String pic;
        public String content;
        public String group_name;
        public String zone_name;
        public int position;
        public String title;

    }

    /**
     * Copies only id, plan_id, number, create_time, tyid and title; type and position stay 0, and
     * is_display and display_time stay null.
     */
    public static PlanCertificateListBean mapperPlanBean(FZPersonSpace.MedalsBean planBean) {
        PlanCertificateListBean cert = new PlanCertificateListBean();
        cert.id = planBean.id;
        cert.plan_id = planBean.plan_id;
        cert.number = planBean.number;
        cert.create_time = planBean.create_time;
        cert.tyid = planBean.tyid;
        cert.title = planBean.title;
        return cert;
    }

    /**
     * Copies every match field except title, which stays null; nickname is set to an empty string
     * instead of being read from the source.
     */
    public static MatchCertificateListBean mapperMathBean(FZPersonSpace.MedalsBean matchBean) {
        MatchCertificateListBean cert = new MatchCertificateListBean();
        cert.id = matchBean.id;
        cert.plan_id = matchBean.plan_id;
        cert.number = matchBean.number;
        cert.create_time = matchBean.create_time;
        cert.nickname = "";
        cert.type = matchBean.type;
        cert.tyid = matchBean.tyid;
        cert.is_display = matchBean.is_display;
        cert.display_time = matchBean.display_time;
        cert.pic = matchBean.pic;
        cert.content = matchBean.content;
        cert.group_name = matchBean.group_name;
        cert.zone_name = matchBean.zone_name;
        cert.position = matchBean.position;
        return cert;
    }

    /**
     * Copies every field a plan bean has from the display bean; content, pic, group_name and
     * zone_name are dropped.
     */
    public static PlanCertificateListBean mapperPlanBean(DisplayCertificateListBean displayCertificateListBean) {
        PlanCertificateListBean cert = new PlanCertificateListBean();
        cert.id = displayCertificateListBean.id;
        cert.plan_id = displayCertificateListBean.plan_id;
        cert.number = displayCertificateListBean.number;
        cert.create_time = displayCertificateListBean.create_time;
        cert.type = displayCertificateListBean.type;
        cert.tyid = displayCertificateListBean.tyid;
        cert.is_display = displayCertificateListBean.is_display;
        cert.display_time = displayCertificateListBean.display_time;
        cert.position = displayCertificateListBean.position;
        cert.title = displayCertificateListBean.title;
        return cert;
    }

    /**
     * Copies the same six fields as the medal overload but fixes is_display to the string "0"
     * instead of leaving it null; type and position stay 0.
     */
    public static PlanCertificateListBean mapperPlanBean(LearnPlanCertificateInfo.CertificateBean certificateBean) {
        PlanCertificateListBean planCertificateListBean = new PlanCertificateListBean();
        planCertificateListBean.id = certificateBean.id;
        planCertificateListBean.plan_id = certificateBean.plan_id;
        planCertificateListBean.number = certificateBean.number;
        planCertificateListBean.create_time = certificateBean.create_time;
        planCertificateListBean.tyid = certificateBean.tyid;
        planCertificateListBean.title = certificateBean.title;
        planCertificateListBean.is_display = "0";
        return planCertificateListBean;
    }

    /**
     * Same field set as the medal overload of mapperMathBean: title is not copied and nickname
     * becomes an empty string.
     */
    public static MatchCertificateListBean mapperMathBean(DisplayCertificateListBean displayCertificateListBean) {
        MatchCertificateListBean cert = new MatchCertificateListBean();
        cert.id = displayCertificateListBean.id;
        cert.plan_id = displayCertificateListBean.plan_id;
        cert.number = displayCertificateListBean.number;
        cert.create_time = displayCertificateListBean.create_time;
        cert.nickname = "";
        cert.type = displayCertificateListBean.type;
        cert.tyid = displayCertificateListBean.tyid;
        cert.is_display = displayCertificateListBean.is_display;
        cert.display_time = displayCertificateListBean.display_time;
        cert.pic = displayCertificateListBean.pic;
        cert.content = displayCertificateListBean.content;
        cert.group_name = displayCertificateListBean.group_name;
        cert.zone_name = displayCertificateListBean.zone_name;
        cert.position = displayCertificateListBean.position;
        return cert;
    }
}
