package com.fz.ugc.net;

import com.fz.ugc.model.bean.NatureListBean;
import com.fz.ugc.model.bean.SubmitBean;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.fz.ugc.model.bean.UGCAudioSrtBean;
import com.fz.ugc.model.bean.UGCBoxDetailBean;
import com.fz.ugc.model.bean.UGCCreationDateBean;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.model.bean.UGCDraftsBean;
import com.fz.ugc.model.bean.UGCIdentityAudioSrtBean;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.fz.ugc.model.bean.UGCSmallVideoBean;
import com.fz.ugc.model.bean.UGCUploadTokenBean;
import com.fz.ugc.model.bean.UGCVideoBean;
import com.fz.ugc.model.bean.UGCViewsBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * UGC 相关接口
 */
public interface FZRequestApi {
    /**
     * 通过uid登录
     */
    @POST("/ugc/loginByUid")
    Observable<FZResponse> loginByUid();


    /**
     * 保存课程
     *
     * @param title            标题
     * @param cover            封面图
     * @param video_url        视频URL地址
     * @param description      描述
     * @param tag              标签
     * @param parent_nature_id 一级类目id
     * @param nature_id        二级类目id
     * @param suitable_crowd   适合人群
     * @param _from            内容来源
     * @param srt              字幕
     * @param box_id           草稿箱id
     * @param resource_id      教材资源id
     * @param ugc_activity_id  活动id
     */
    @FormUrlEncoded
    @POST("/ugc/courseSave")
    Observable<FZResponse> saveCourse(@Field("title") String title,
                                      @Field("pic") String cover,
                                      @Field("video") String video_url,
                                      @Field("sub_title") String subTitle,
                                      @Field("description") String description,
                                      @Field("tag") String tag,
                                      @Field("parent_nature_id") String parent_nature_id,
                                      @Field("nature_id") String nature_id,
                                      @Field("copyright") String copyright,
                                      @Field("from") String _from,
                                      @Field("suitable_crowd") String suitable_crowd,
                                      @Field("srt") String srt,
                                      @Field("box_id") String box_id,
                                      @Field("resource_id") String resource_id,
                                      @Field("ugc_activity_id") String ugc_activity_id,
                                      @Field("type") int type);


    /**
     * 获取已经提交课程列表
     */
    @GET("/ugc/myUpload")
    Observable<FZResponse<List<UGCVideoBean>>> getMyUploads(@Query("status") int status,
                                                            @Query("start") int start,
                                                            @Query("rows") int rows);

    /**
     * 获取排行榜
     */
    @GET("/ugc/rankList")
    Observable<FZResponse<List<UGCCreationRankBean>>> getRankList();

    /**
     * 获取上传token
     */
    @FormUrlEncoded
    @POST("/ugc/getUploadToken")
    Observable<FZResponse<UGCUploadTokenBean>> getUploadToken(@Field("key") String key,
                                                              @Field("type") String type,
                                                              @Field("expire_days") String expire_time);

    /**
     * 获取稿件统计数据
     */
    @GET("/ugc/statistics")
    Observable<FZResponse<UGCViewsBean>> getStatistics();

    /**
     * 获取创作日期选项
     */
    @GET("/ugc/selectItem")
    Observable<FZResponse<List<UGCCreationDateBean>>> getCreationDates();

    /**
     * 获取自然分类数据
     */
    @GET("/ugc/natureList")
    Observable<FZResponse<List<NatureListBean>>> getNatureList();

    /**
     * 删除课程
     */
    @FormUrlEncoded
    @POST("/ugc/courseDel")
    Observable<FZResponse> deleteCourse(@Field("id") String id);

    /**
     * 获取音频字幕
     */
    @GET("/ugc/getAudioSrt")
    Observable<FZResponse<UGCAudioSrtBean>> getAudioSrt(@Query("id") int id);

    /**
     * 识别音频字幕
     */
    @FormUrlEncoded
    @POST("/ugc/identityAudioSrt")
    Observable<FZResponse<UGCIdentityAudioSrtBean>> getIdentityAudioSrt(@Field("audio") String audio);


    /**
     * 保存用户课程
     *
     * @param suitable_crowd 适合人群
     * @param title          标题
     * @param video_url      视频URL地址
     * @param cover          封面图
     */
    @FormUrlEncoded
    @POST("/ugc/userCourseSave")
    Observable<FZResponse<SubmitBean>> saveUserCourse(@Field("title") String title,
                                                      @Field("pic") String cover,
                                                      @Field("video") String video_url,
                                                      @Field("sub_title") String subTitle,
                                                      @Field("description") String description,
                                                      @Field("tag") String tag,
                                                      @Field("parent_nature_id") String parent_nature_id,
                                                      @Field("nature_id") String nature_id,
                                                      @Field("copyright") String copyright,
                                                      @Field("from") String _from,
                                                      @Field("suitable_crowd") String suitable_crowd,
                                                      @Field("box_id") String box_id,
                                                      @Field("resource_id") String resource_id,
                                                      @Field("srt") String srt,
                                                      @Field("ugc_activity_id") String ugc_activity_id);

    /**
     * 按排行榜id获取排名
     *
     * @param list_id 排行榜id
     */
    @GET("/ugc/rankList")
    Observable<FZResponse<List<UGCCreationRankBean>>> getRankListById(@Query("list_id") int list_id);


    /**
     * 获取活动列表
     */
    @GET("/ugc/activityList")
    Observable<FZResponse<List<UGCActivityBean>>> getActivityList(@Query("start") int start,
                                                                  @Query("rows") int rows);

    /**
     * 获取进行中或者征稿中的活动列表
     *
     * @param start        偏移量
     * @param rows         条数
     * @param is_join      是否参与
     * @param creativeType 创作类型
     */
    @GET("/ugc/activityEffectiveList")
    Observable<FZResponse<List<UGCActivityBean>>> getActivityEffectiveList(@Query("start") int start,
                                                                            @Query("rows") int rows,
                                                                            @Query("is_join") String is_join,
                                                                            @Query("creativeType") String creativeType);


    /**
     * 获取草稿箱列表
     *
     * @param type  草稿箱类型
     * @param start 偏移量
     * @param rows  条数
     */
    @GET("/ugc/boxList")
    Observable<FZResponse<List<UGCDraftsBean>>> getBoxList(@Query("type") int type,
                                                           @Query("start") int start,
                                                           @Query("rows") int rows);


    /**
     * 获取我的草稿箱投稿详情
     *
     * @param id 草稿箱id
     */
    @GET("/ugc/boxDetail")
    Observable<FZResponse<UGCBoxDetailBean>> getBoxDetail(@Query("id") int id);


    /**
     * 删除我的草稿箱稿件
     *
     * @param id 草稿箱id
     */
    @FormUrlEncoded
    @POST("/ugc/boxDel")
    Observable<FZResponse> deleteBox(@Field("id") String id);

    /**
     * 获取课程详情
     *
     * @param id 课程id
     */
    @GET("/ugc/courseDetail")
    Observable<FZResponse<UGCBoxDetailBean>> getCourseDetail(@Query("id") int id);


    /**
     * 获取微课分类数据
     */
    @GET("/ugc/miniCourseCategoryList")
    Observable<FZResponse<List<NatureListBean>>> getMiniCourseCategories();

    /**
     * 获取微课列表
     *
     * @param uploadType 上传类型
     * @param start      偏移量
     * @param rows       条数
     */
    @GET("/ugc/miniCourseList")
    Observable<FZResponse<List<UGCSmallVideoBean>>> getMiniCourseList(@Query("uploadType") int uploadType,
                                                                      @Query("start") int start,
                                                                      @Query("rows") int rows);

    /**
     * 添加微课
     */
    @FormUrlEncoded
    @POST("/ugc/miniCourseSave")
    Observable<FZResponse<SubmitBean>> saveMiniCourse(@Field("title") String title,
                                                      @Field("pic") String cover,
                                                      @Field("video") String video_url,
                                                      @Field("tag") String tag,
                                                      @Field("parent_nature_id") String parent_nature_id,
                                                      @Field("nature_id") String nature_id,
                                                      @Field("ugc_activity_id") String ugc_activity_id);

    /**
     * 删除微课
     */
    @FormUrlEncoded
    @POST("/ugc/miniCourseDel")
    Observable<FZResponse> deleteMiniCourse(@Field("id") String id);


    /**
     * 获取通知列表
     *
     * @param start 偏移量
     * @param row   条数
     */
    @GET("/ugc/noticeList")
    Observable<FZResponse<List<UGCNoticeListBean>>> getNoticeList(@Query("start") String start,
                                                                  @Query("rows") String row);
}
