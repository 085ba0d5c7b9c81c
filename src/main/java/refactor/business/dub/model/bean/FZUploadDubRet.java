/*
 * Holds the reply to a successful dub upload: the new show id and count, fans and a percentage
 * figure, and the mini-program and regular share data.
 */
package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

public class FZUploadDubRet implements FZBean {

    public int show_id;
    public int shows;

    //上传配音成功返回参数
    public String fans;
    public String transcend_percent;

    //小程序分享参数
    public String mini_id;
    public String mini_path;

    //普通分享参数
    public String share_title;
    public String share_pic;
    public String share_desc;
    public String share_url;
    public String video_url;
    public String audio_url;
    public String register_day;

}
