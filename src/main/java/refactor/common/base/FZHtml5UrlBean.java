package refactor.common.base;

import java.io.Serializable;

/**
 * Holds the H5 page addresses that FZHtml5UrlRequest fetches and keeps for later callers. Any
 * field may be null when the response leaves it out.
 */
public class FZHtml5UrlBean implements Serializable, FZBean {

    //作品榜
    public String ranking_url;
    //名师榜
    public String teacher_auth_url;
    //饭团
    public String funchat_url;
    //商城
    public String youzan_url;
    //签到
    public String sign_url;
    //签到背包
    public String sign_bag_url;
    //基地社区使用说明
    public String group_use_url;
    //会员使用说明
    public String vip_use_url;
    //会员赠送声望
    public String vip_score_url;
    //声望获取方法
    public String score_guide_activity_url;
    //论坛
    public String help_url;
    //学校排行
    public String sch_ranking_url;
    //FAQ
    public String faq_url;
    //建立配音组说明
    public String dub_url;
    //保证金说明
    public String deposit_url;
    //天赋值规则
    public String talent_help_url;
    //学分规则
    public String credit_url;
    //名家课堂
    public String class_url;
    //下载app
    public String install_url;
    //加入我们
    public String joinus_url;
    //关于我们
    public String about_url;
    //意见反馈
    public String feedback_url;
    //优秀作品集
    public String bestshow_url;
    //举报原因
    public String report_url;
    //敏感词库
    public String sensitive_word;
    //内容合作
    public String ugc_consult;
    //大赛协议
    public String match_agreement;
    //大赛介绍
    public String match_introduce;
    //大赛报名链接
    public String match_apply;

    /**
     * Returns dub_url unchanged, so it is null whenever dub_url is.
     */
    public String createDubFolderHelpUrl() {
        return dub_url;
    }

    @Override
    public String toString() {
        // Always returns an empty string, so logging this bean shows none of its fields.
        return "";
    }
}
