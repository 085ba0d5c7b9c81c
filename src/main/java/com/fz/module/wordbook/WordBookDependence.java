package com.fz.module.wordbook;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.lib.lib_grade.GradeEngine;

/**
 * Host-side services this module calls into, obtained as an ARouter IProvider so the module does
 * not depend on the host directly.
 */
public interface WordBookDependence extends IProvider {

    /**
     * 用户是否已登录
     * @return bool
     */
    boolean isLoggedIn();

    /**
     * 退出登录
     */
    void logout();

    /**
     * 获取userId
     * @return userId
     */
    String getUserId();

    /**
     * 清除所有缓存
     */
    void clearCache();

    /**
     * 录音工具引擎
     * @return GradeEngine
     */
    GradeEngine getGradeEngine();

    /**
     * 跳转单词本首页
     */
    void openWordBookPage();

    void setBookName(String name);

    void setWordCount(int count);

    void refreshWordBook();

}
