package com.fz.module.dub.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * Provider interface for the dub module, looked up through the router by other modules. Screens
 * are opened by IDs, and the from, source and trackFullTag arguments carry tracking or entry-point
 * information as described for each method.
 */
@SuppressWarnings("unused")
public interface DubService extends IProvider {
    /**
     * 刷新首页
     */
    void refreshHome();

    /**
     * 打开原视频推荐页
     *
     * @param videoId 视频ID
     */
    void openRecommendOriginalVideo(String videoId);

    /**
     * 打开课程详情页
     *
     * @param courseId           课程ID
     * @param courseType         课程类型
     * @param trackFullTag       track属性
     */
    void openCourseDetail(String courseId, String courseType, String trackFullTag);

    /**
     * 打开跟读界面
     *
     * @param courseId                 课程ID
     * @param workId                 作品ID
     * @param courseTitle              课程标题
     * @param audioL48K                音频地址
     * @param audioSize                音频大小
     * @param isForeignOrAudio         国外版 or 音频作品
     * @param isAudio                  音频作品
     */
    void startDubbing(String courseId, String workId, String courseTitle, String audioL48K, String audioSize, boolean isForeignOrAudio, boolean isAudio);

    /**
     * 打开作品详情界面
     *
     * @param workId       作品ID
     */
    void openWorkDetail(String workId);

    /**
     * 打开课程详情界面
     *
     * @param courseId       课程ID
     */
    void openDubbingPage(String courseId, String trackFullTag);

    /**
     * 打开视频作品详情界面
     * @param workId 作品ID
     */
    void openVideoDetail(String workId);

    /**
     * 打开评论界面
     * @param workId 当前作品id
     * @param isOwner 是否为当前登录用户作品
     * @param userName 作品作者用户名
     */
    void openCommentPage(String workId, boolean isOwner, String userName);

    /**
     * 保存原视频页的来源数据，供打点使用
     * @param data 页面来源数据
     */
    void setOriginalVideoData(OriginalVideoData data);

    /**
     * 打开视频微课播放页
     * @param videoUrl 视频链接
     * @param title 视频标题
     * @param videoNameKey 打点session文件夹名称
     * @param courseId 打点课程id
     * @param source 打点页面来源
     */
    void openVideoPlayer(String videoUrl, String title, String videoNameKey, String courseId, int source);

    /**
     * 获取排行榜界面
     * @param from 页面来源
     */
    Fragment getRankFragment(String from);

    /**
     * 获取个人作品指定作品界面
     * @param workId 作品id
     */
    Fragment getWorksFragment(String workId, int type);

    /**
     * 开放清空配音缓存功能
     */
    void clearDubbingCache();

    /**
     * 作品详情(视频和音频)配置滚动播放
     *
     * @param autoPlay 是否自动播放
     */
    void setAutoPlay(boolean autoPlay);

    /**
     * 打开或分享通知
     *
     * @param from 打开来源
     */
    void openNotification(String from);

    /**
     * 打开话题详情界面
     * @param topicId 话题id
     *
     * @param title 话题标题
     */
    void openTopicPage(String topicId, String title);

    /**
     * 打开搜索结果界面
     * @param keyword       关键词
     * @param searchFrom    搜索入口
     */
    void openSearchResult(String keyword, String searchFrom);

    /**
     * 打开作品列表界面
     * @param title            列表标题
     * @param topicId          话题id
     * @param topicNatureId    话题性质id
     * @param showChapterName  是否展示章节名
     */
    void openWorkList(String title, String topicId, String topicNatureId, boolean showChapterName);

    /**
     * 开放删除作品的功能
     *
     * @param workIds 作品ID
     */
    void deleteWorks(List<String> workIds);

    void openCategory(String title, String nature);

    /**
     * 播放模式设置
     * @param playMode 播放模式
     */
    void setPlayMode(int playMode);


}
