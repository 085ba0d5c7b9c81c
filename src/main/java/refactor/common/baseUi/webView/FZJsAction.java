/*
 * Describes the JSON messages that page scripts pass to FZJavaScriptBridge.jsCallback, where Gson
 * maps them field by field onto this class. The action code selects the request and the other
 * public fields carry its arguments; which ones matter depends on the action, and the bridge's
 * switch reads only htmlHeight for ACTION_HTML_HEIGHT, and path and mini_id for ACTION_JUMP_MINI.
 * The nested classes give the shapes of other payloads.
 */
package refactor.common.baseUi.webView;

import java.util.List;

import refactor.common.base.FZBean;

public class FZJsAction implements FZBean {

    /**
     * Codes are compared with the action field and are neither contiguous nor in order
     * (ACTION_GET_SHOOT_PIC is 47, placed between 29 and 30, and no constant here takes 8, 11 or
     * 28), so a new code must be checked against every existing value to avoid a clash.
     */
    public static final int ACTION_GET_USER                  = 1;  //获取用户信息
    public static final int ACTION_TO_BIND_PHONE             = 2;  //去绑定手机号
    public static final int ACTION_TO_APP_ALBUM              = 3;  //跳到app专辑详情页
    public static final int ACTION_TO_APP_DEATIL_DUBBING     = 4;  //跳到app关卡配音详情页
    public static final int ACTION_TO_APP_ISHARE             = 5;  //跳到app爱秀
    public static final int ACTION_REGISTER                  = 6;  //去注册
    public static final int ACTION_BACK                      = 7;  //返回
    public static final int ACTION_COURSE_DETAIL             = 9;  //课程详情
    public static final int ACTION_TO_VIP_PAY                = 10;  //去会员购买
    public static final int ACTION_SUBSCRIBE_SUCCESS         = 12; //订阅成功
    public static final int ACTION_UN_SUBSCRIBE_SUCCESS      = 13; //取消订阅成功
    public static final int ACTION_HTML_HEIGHT               = 14; //设置页面高度
    public static final int ACTION_JUMP_MINI                 = 15; //跳转小程序
    public static final int ACTION_START_RECORD              = 16; //h5 -> app开始录音
    public static final int ACTION_STOP_RECORD               = 17; //h5 -> app结束录音
    public static final int ACTION_PLAY_RECORD               = 18; //h5 -> app播放录音
    public static final int ACTION_STOP_PLAY_RECORD          = 19; //h5 -> app停止播放录音
    public static final int ACTION_PAUSE_PLAY_RECORD         = 20; //h5 -> app暂停播放录音
    public static final int ACTION_UPLOAD_RECORD             = 21; //h5 -> app上传录音
    public static final int ACTION_QUESTIONNAIRE_COMPLETE    = 22;
    public static final int ACTION_LOGOUT                    = 23; //退出当前账号
    public static final int ACTION_PRIVATE_MSG_SIGN_IN       = 24; //私聊签到
    public static final int ACTION_UPDATE_USER_INFO          = 25; //更新个人信息
    public static final int ACTION_DOWNLOAD_IMAGE            = 26; //下载图片
    public static final int ACTION_SINGLE_SHARE              = 27; //调起分享面板
    public static final int ACTION_RECORD                    = 29; //录音
    public static final int ACTION_GET_SHOOT_PIC             = 47; //拍照
    public static final int ACTION_WECHAT_BIND               = 30; //微信绑定
    public static final int ACTION_CLOSE_DIALOG_GO_NEW       = 31; //关闭当前弹窗，跳转新的h5页面
    public static final int ACTION_GET_SENSOR_PROPERTIES     = 38; //h5 -> app获取神策全局公共属性
    public static final int ACTION_H5_BEFORE_BACK            = 43; //h5 -> app点击back按钮
    public static final int ACTION_GET_STATUS_BAR_HEIGHT     = 44; //h5 -> app获取状态栏高度
    public static final int ACTION_UGC_ACTIVITY_JOIN         = 42; //ugc活动报名通知
    public static final int ACTION_SENSITIVE_FILTER          = 45; //敏感词过滤
    public static final int ACTION_GET_CUSTOM_UNREAD_COUNT   = 46; //获取自定义消息未读信息
    public static final int ACTION_PUSH_LOG                  = 48; //log上报
    public static final int ACTION_FULL_SCREEN               = 40; //全屏
    public static final int ACTION_BACK_REFRESH              = 101; //返回上一页，刷新
    public static final int ACTION_DOWNLOAD               = 99; //下载

    /**
     * Stays 0 when the JSON has no action key, and 0 matches none of the constants above.
     */
    public int action;
    /**
     * Height in page pixels; the bridge multiplies it by screen density before resizing the view.
     */
    public float htmlHeight;
    public String actionName;
    public int type;
    /**
     * Gson matches field names literally, so snake_case fields such as this one, mini_id and
     * app_share need exactly the same keys in the JSON.
     */
    public int match_type;//比赛类型
    public String matchId;
    public String groupId;
    public String dubbingId;
    public String title;
    public String url;
    public int close;
    public String pic;
    public String desc;
    public int gradeType;
    public String gradeContent;
    public String courseId;
    public String albumId;
    public String mini_id;
    public String path;
    public String localId;
    public String content;
    public String params;
    public int app_share;
    public int refresh;//是否刷新原页面
    public int backRefresh; //是否刷新上一页

    /**
     * Payload shape for an image download request: a picture URL and a callback string.
     */
    public static class DownloadImage implements FZBean {
        public String picUrl;
        public String callback;
    }

    public static class PrivateMsgSignIn implements FZBean {
        public String title;
        public String desc;
        public String pic;
        /**
         * Declared with Object elements, so Gson fills it with generic maps, lists, strings or
         * numbers rather than typed user objects.
         */
        public List<Object> userList;
    }
}
