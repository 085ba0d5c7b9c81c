package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * The member-level certificate: level reached, the learning figures it quotes and its pictures.
 */
public class CertificateBean implements IKeep {
    public int is_show;
    public int level;
    public String nickname;
    public String certificate_name;
    public String learn_day;
    public String subtitle_num;
    public String word_num;
    public String pass_percent;
    public String big_level_pic;
    public String certificate_pic;
    public String share_image;
}
