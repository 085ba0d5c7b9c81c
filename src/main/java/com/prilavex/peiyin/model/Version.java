/*
 * Holds the server's version-update response and related feature switches. needUpdate decides
 * whether to offer the update. getSavePath and getSaveName build the local apk location that
 * isApkExists checks.
 */
package com.prilavex.peiyin.model;

import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.io.File;
import java.io.Serializable;

import refactor.common.base.FZBean;

public class Version implements Serializable, FZBean {
    /**
     * 版本更新返回的结果
     */
    private static final long serialVersionUID = 1L;
    public String download;
    public String version;
    public int versioncode;
    public String info;
    public String assignver;
    public int keyupdate;
    public String region;
    public String client_ip;
    public long timestamp;
    public String updateTipsLimit;
    public int limitInstallCount;
    public int recommend_num;//每日视频下发次数
    public int shows_recommend;//是否开启视频
    public String curInstallCount; //每日安装次数
    public int show_views;          //课程详情留言列表显示浏览次数    1：开启    0：不开启
    public int free_score_times;    //每天前几次评价课程奖金币
    public int jpfree_score_times;  //每天前几次评价剑谱奖金币
    public int show_share_plan;     //分享有惊喜入口是否打开    1：打开  0：关闭
    public String dingshare_topic;  //进下载中心后toplist 里面的字符串
    public int advert_second;       //机构界面下发广告停留时长
    public String retry_domain;
    public String show_mini_video_upload_entry;//是否展示配音秀录制入口 1:展示 0:不展示
    public int day_pop_ups_number;//学习决策弹弹框次数 （大于0时展示）
    private int open_vip;//是否开启会员服务(1：开启，0关闭)
    public int open_hlpcdn;//是否开启hlscdn (评论视频使用) (默认不开启)
    public int classic_show_views;  //经典美句点页面处是否下发展示次数  1：开启  0：不开启

    public String getDownloadUrl() {
        return download;
    }

    public String getRetryDomain() {
        return retry_domain;
    }

    public String getSaveName() {
        return FileFactory.getFileName(download);
    }

    /**
     * The path ends with a slash so that getSaveName can be appended directly.
     */
    public String getSavePath() {
        return FileFactory.instance.getDirPath("apk") + "/";
    }

    public boolean isForce() {//强制更新
        return keyupdate == 1;
    }
    public boolean isOpenVip() {
        return open_vip == 1;
    }
    public boolean showClassicViews() {
        return classic_show_views == 1;
    }

    /**
     * Checks run in order, and the first match decides. Forced updates always win. Next, an
     * install cap that has been reached blocks the update. A non-empty assignver then decides on
     * its own, by whether it contains the current version name. Only after that is versioncode
     * compared. For example, keyupdate 0, limitInstallCount 3 and curInstallCount "3" give false.
     * With no cap, an empty assignver and versioncode 120 against installed 118, the result is
     * true.
     */
    public boolean needUpdate() {
        if (isForce()) return true; //强制更新
        // A cap of 0 or less disables this check, and an unparsable count counts as 0.
        if (limitInstallCount > 0 && getIntFromString(curInstallCount, 0) >= limitInstallCount) {//安装次数已达上限，不更新
            return false;
        }
        if (!FZUtils.isEmptyString(assignver)) {
            return assignver.contains(SystemUtils.getVersionName(IShowDubbingApplication.getInstance()));
        }
        // An equal version code also means no update.
        if (versioncode <= SystemUtils.getVersionCode(IShowDubbingApplication.getInstance())) {  //版本号不大于当前应用的版本，不更新
            return false;
        }
        return true;
    }

    //将String转为Int
    public static int getIntFromString(String value, int defaultValue) {
        // null or non-numeric text such as "abc" makes parseInt throw, and the caught exception
        // returns defaultValue.
        try {
            return Integer.parseInt(value);
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    public boolean isApkExists() {
        File f = new File(getSavePath() + getSaveName());
        return f.exists();
    }

}
