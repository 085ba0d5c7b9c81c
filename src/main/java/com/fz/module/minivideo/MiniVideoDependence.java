package com.fz.module.minivideo;

import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.service.service.AdJumpService;

/**
 * 短视频依赖的功能
 */

public interface MiniVideoDependence extends IProvider {
    /**
     * Passed to checkSensitiveInput and called back when the content contains a sensitive word.
     */
    interface SensitiveCallback {
        void onSensitiveWordFound();
    }

    /**
     * 清除本地缓存
     */
    void clearLocalCache();

    /**
     * 是否登录
     */
    boolean isLoggedIn();

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 显示登录对话框
     */
    void showLoginDialog(Context context, String pageName);

    /**
     * 分享短视频
     */
    void shareMiniVideo(Context context, String title, String materialId, String desc, String shareImg);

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
    void openReportPage(Context context, String url, String referer);

    /**
     * 是否可以下载
     */
    boolean isDownloadSupported();

    /**
     * 会员是否有效
     */
    boolean isMemberValid();

    /**
     * 获取评论列表
     */
    Fragment getCommentFragment(String target);

    void jumpToAlbum(Context context, String url, String params, String state, String type);

    void setAdJumpListener(Context context, AdJumpService.AdJumpInterface jumpInterface);

    /**
     * The implementation is looked up by the route /dependenceMiniVideo/minivideo. If it is
     * absent, MiniVideoServiceImpl.init only shows a toast.
     */
    void initDependence();
}
