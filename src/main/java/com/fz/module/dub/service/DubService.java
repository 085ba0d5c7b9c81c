package com.fz.module.dub.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * Provider interface for the dub module, looked up through the router by other modules. Screens
 * are opened by IDs, and the from arguments carry tracking or entry-point information as described
 * for each method.
 */
@SuppressWarnings("unused")
public interface DubService extends IProvider {
    /**
     * 刷新原视频页
     */
    void refreshOriginalVideo();

    /**
     * 打开原视频推荐页
     *
     * @param videoId 视频ID
     */
    void openRecommendOriginalVideo(String videoId);

    /**
     * 打开比赛原视频页
     *
     * @param videoId            视频ID
     * @param matchId            比赛ID
     * @param matchSelfGroupId   比赛分组ID
     */
    void openMatchOriginalVideo(String videoId, String matchId, String matchSelfGroupId);

    /**
     * 打开班级练习作业原视频界面
     *
     * @param videoId                  视频ID
     * @param classId                  班级ID
     * @param taskId                   作业ID
     * @param grade                    年级
     * @param courseIdList             内容id列表
     * @param isFreeGrade              是否是会员专享课程
     * @param isHaveWordExercise       是否有单词作业
     */
    void openClassExerciseTaskOriginalVideo(String videoId, String classId, String taskId, String grade, String courseIdList, boolean isFreeGrade, boolean isHaveWordExercise);

    /**
     * 打开原视频界面，并滚动到tab 1指定的位置
     *
     * @param videoId      视频ID
     */
    void openSingleOriginalVideoTab(String videoId);

    /**
     * 打开学习计划原视频界面
     *
     * @param videoId        视频ID
     * @param userPlanId     用户计划ID
     */
    void openUserPlanOriginalVideo(String videoId, String userPlanId);

    /**
     * 打开原视频详情界面
     * @param videoId 视频ID
     */
    void openVideoDetail(String videoId);

    /**
     * 打开原视频界面
     * @param videoId 视频ID
     * @param isFreeGrade 是否是会员专享课程
     * @param activityUrl 活动链接
     */
    void openSingleOriginalVideo(String videoId, boolean isFreeGrade, String activityUrl);

    /**
     * 保存原视频页的来源数据，供打点使用
     * @param data 页面来源数据
     */
    void setOriginalVideoData(OriginalVideoData data);

    /**
     * 打开小组作业原视频界面
     * @param videoId 视频ID
     * @param groupId 小组ID
     * @param groupName 小组名称
     * @param taskId 作业ID
     * @param groupLevel 小组等级
     */
    void openGroupTaskOriginalVideo(String videoId, String groupId, String groupName, String taskId, int groupLevel);

    /**
     * 获取关注界面
     * @param from 页面来源
     */
    Fragment getHomeFollowFragment(String from);

    /**
     * 获取作品界面
     * @param from 页面来源
     */
    Fragment getWorksFragment(String from, int type);

    /**
     * 关闭所有原视频界面
     */
    void finishOriginalVideo();

    /**
     * 作品详情(视频和音频)配置滚动播放
     *
     * @param autoPlay 是否自动播放
     */
    void setAutoPlay(boolean autoPlay);

    /**
     * 设置打点来源
     *
     * @param from 打开来源
     */
    void setTrackFrom(String from);

    /**
     * 打开专辑原视频界面
     * @param videoId 视频ID
     *
     * @param albumId 专辑id
     */
    void openAlbumOriginalVideo(String videoId, String albumId);

    /**
     * 打开专辑内的原视频详情界面
     * @param videoId       视频ID
     * @param albumId       专辑id
     */
    void openVideoDetailInAlbum(String videoId, String albumId);

    /**
     * 打开班级作业原视频界面
     * @param videoId          视频ID
     * @param classId          班级id
     * @param taskId           作业id
     * @param isFreeGrade      是否是会员专享课程
     */
    void openClassTaskOriginalVideo(String videoId, String classId, String taskId, boolean isFreeGrade);

    /**
     * 开放删除作品的功能
     *
     * @param workIds 作品ID
     */
    void deleteWorks(List<String> workIds);

    void openSyncPracticePage(String videoId, String syncPracticePartId);

    /**
     * 设置sourceType，猜你喜欢条目据此决定播放量和时长的显示
     * @param sourceType 来源类型
     */
    void setSourceType(int sourceType);


}
