package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * 幸运号码 活动中心 兑会活动 包含普通 小程序
 */
public class FZRedeemActivite implements FZBean{

    //    1(绿色)v 会员 v卡 --> 充值应用内会员
    //    2(蓝色)fm卡 --> 充值应用内的fm
    //    3(紫色)电视剧VIP卡 --> 充值腾讯视频VIP
    //    4(棕色)专辑卡：有使用限制，例如只能兑换XX专辑
    //    5(金色)SVIP卡 --> 充值应用内SVIP
    //    6(粉色)正课VIP年卡
    //    7(灰色)CCVTA专业发音年卡
    //    8(蓝色)职场CCVTA高级特权
    //    9(橙色)时刻英语轻课7天vip

    public static final int REDEEM_TYPE_VIP = 1;
    /**
     * These card kinds are separate from the type field below, which only chooses between h5 (1)
     * and mini program (0).
     */
    public static final int REDEEM_TYPE_FM = 2;
    public static final int REDEEM_TYPE_TV = 3;
    public static final int REDEEM_TYPE_ALBUM = 4;
    public static final int REDEEM_TYPE_SVIP = 5;
    public static final int REDEEM_TYPE_MAIN_COURSE = 6;
    public static final int REDEEM_TYPE_VOICE_TRAININT = 7;
    public static final int REDEEM_TYPE_PROFESSIONAL_GRADE = 8;
    public static final int REDEEM_TYPE_LIGHT_LESSON = 9;

    /**
     * 1:支持/跳转h5页面  0：小程序
     */
    public int type;
    /**
     * type为1事,此字段必传
     */
    public String url;
    /**
     * type为0时,则传,表示小程序
     */
    public String routine_mini_id;
    public String routine_path;

    /**
     * Never returns null: a missing url gives an empty string, so callers test for emptiness, not
     * null.
     */
    public String getUrl(){
        if(url!=null){
            return url;
        }
        return "";
    }
}
