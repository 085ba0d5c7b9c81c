package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * The certificate of a member's growth level: its pictures and the figures of the way up to it.
 */
public class CertificateBean implements IKeep {
    public int level;
    public int is_show;
    public String nickname;
    public String certificate_name;
    public String big_level_pic;
    public String certificate_pic;
    public String share_image;
    public int learn_day;
    public int subtitle_num;
    public int word_num;
    public int pass_percent;
}
