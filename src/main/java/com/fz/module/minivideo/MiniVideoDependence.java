package com.fz.module.minivideo;

import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.service.service.AdJumpService;

/**
 * 短视频依赖的功能
 * <p>
 * The implementation is looked up by the route /dependenceMiniVideo/minivideo. If it is absent,
 * MiniVideoServiceImpl.init only shows a toast.
 */

public interface MiniVideoDependence extends IProvider {
    /**
     * Passed to checkSensitiveInput and called back when the content has no sensitive word.
     */
    interface SensitiveCallback {
        void onNoSensitiveWord();
    }

    /**
     * 停止音频播放
     */
    void stopAudioPlayback();

    /**
     * 是否登录
     */
    boolean isLoggedIn();

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 打开用户主页
     */
    void openPersonHome(Context context, String uid);

    /**
     * 分享短视频专辑到小组
     */
    void shareMiniVideoAlbumToGroup(Context context, String title, String materialId, String desc, String shareImg);

    /**
     * 获取打分引擎
     */
    GradeEngine getGradeEngine();

    /**
     * 敏感词验证
     */
    void checkSensitiveInput(EditText editText, String content, SensitiveCallback callback);

    /**
     * 打开举报页
     */
    void openReportPage(Context context, String url, String title);

    /**
     * 为真时评论与点赞被拦下，只显示青少年模式提示
     */
    boolean isOpenGroupWhite();

    /**
     * 今天是否还需提示正在使用移动网络
     */
    boolean isMobileNetTipDue();

    /**
     * 获取用户主页
     */
    Fragment getPersonHomeFragment(String uid);

    /**
     * 分享短视频到小组
     */
    void shareMiniVideoToGroup(Context context, String title, String content, String imgUrl, String url);

    void openAdvert(Context context, AdJumpService.AdJumpInterface advert);

    /**
     * The user chose to play on the mobile network: the prompt is done for today.
     */
    void markMobileNetTipDone();
}
