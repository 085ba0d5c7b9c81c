/*
 * Declares the Retrofit HTTP endpoints for the vip area: home modules and adverts, paged album
 * lists, growth levels and certificates, points exchange, vip packages and coupons, gift-card
 * sending and claiming, follow and fan lists, class groups and member profiles. Every method
 * returns an RxJava Observable or Single of the Response envelope, and the observer classes in
 * this package turn its status into a handleResponse call or an error. GET endpoints take @Query
 * parameters and @FormUrlEncoded POSTs take @Field values. Three POSTs send a whole Map as the
 * @Body. ReleaseNetApi obtains an implementation and forwards most calls to it.
 */
package com.fz.module.viparea.net;

import com.fz.module.viparea.business.center.data.CouponCardInfo;
import com.fz.module.viparea.data.javabean.AlipayMonthlyOnOff;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.ClassEntity;
import com.fz.module.viparea.data.javabean.ClassMemberEntity;
import com.fz.module.viparea.data.javabean.ExchangeEntity;
import com.fz.module.viparea.data.javabean.FZSeriesBagBean;
import com.fz.module.viparea.data.javabean.FollowFansEntity;
import com.fz.module.viparea.data.javabean.GiftCardDiscountEntity;
import com.fz.module.viparea.data.javabean.GiftedCardEntity;
import com.fz.module.viparea.data.javabean.GiveUserEntity;
import com.fz.module.viparea.data.javabean.GradeCenterBean;
import com.fz.module.viparea.data.javabean.GradePrivilegeBean;
import com.fz.module.viparea.data.javabean.H5Bean;
import com.fz.module.viparea.data.javabean.MemberIndexEntity;
import com.fz.module.viparea.data.javabean.SVipPrivateAlbum;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javabean.UserGrowRecordBean;
import com.fz.module.viparea.data.javabean.VipAdBean;
import com.fz.module.viparea.data.javabean.VipAuidoStrate;
import com.fz.module.viparea.data.javabean.VipDiscountAlbum;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javabean.VipPackageEntity;
import com.fz.module.viparea.data.javabean.VipPackageWrapper;
import com.fz.module.viparea.data.javabean.WaitGiveCardEntity;
import com.fz.module.viparea.data.javabean.WaitReceiveCardEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. With the RxJava adapter,
 * calling a method sends nothing; the request goes out only when the returned stream is
 * subscribed, and each subscription sends a fresh request. Paths without a leading slash are
 * appended to the base URL, while paths starting with "/" are resolved from the host root. Methods
 * typed as raw Response leave data with no declared type.
 */
public interface INetApi {

    /* 获取会员首页数据 */
    @GET("vip/index")
    Observable<Response<List<VipModuleDataItem>>> getVipIndex(@Query("from") String from);

    /* 上报会员页访问入口 */
    @FormUrlEncoded
    @POST("vip/reportView")
    Observable<Response> reportView(@Field("entrance") int entrance);

    /* 获取广告位 */
    @GET("advert/lists")
    Observable<Response<List<VipAdBean>>> getAdverts(@Query("type") String position, @Query("from") String from,
                                                     @Query("pid") String pid);

    /* 获取广告位 */
    @GET("advert/lists")
    Observable<Response<List<VipAdBean>>> getAdvertsByPid(@Query("type") String position,
                                                     @Query("pid") String pid);

    /* 刷新vip次新书 */
    @GET("vip/refreshVipAlbum")
    Single<Response<ArrayList<VipNewAlbum>>> refreshVipAlbum(@Query("class_id") String classId,
                                                             @Query("nature_id") String tabId);

    /* 刷新次新书 */
    @GET("vip/refreshNewAlbum")
    Single<Response<ArrayList<VipNewAlbum>>> refreshNewAlbums();

    /* 获取VIP专辑数据 */
    @GET("vip/vipAlbum")
    Single<Response<List<VipNewAlbum>>> getVipAlbums(@Query("class_id") String classId,
                                                     @Query("nature_id") String tabId,
                                                     @Query("start") String start,
                                                     @Query("rows") String rows);

    /* 获取用户记录*/
    @GET("vip/recordList")
    Single<Response<List<SVipPrivateAlbum>>> getRecordList(@Query("start") String start, @Query("rows") String rows);

    /* 次新书*/
    @GET("vip/newAlbum")
    Single<Response<List<VipNewAlbum>>> getNewAlbums(@Query("start") String start, @Query("rows") String rows);

    /* 限时优惠课程*/
    @GET("vip/payAlbum")
    Single<Response<List<VipDiscountAlbum>>> getPayAlbums(@Query("bag_id") String bag_id, @Query("start") String start,
                                                          @Query("rows") String rows);

    /* 专享有声书*/
    @GET("vip/audioList")
    Single<Response<List<SVipPrivateAlbum>>> getAudioAlbums(@Query("start") String start, @Query("rows") String rows);

    /* 有声辅导策略*/
    @GET("vip/audioStrate")
    Single<Response<List<VipAuidoStrate>>> getAudioStrategies(@Query("class_id") String class_id, @Query("start") String start,
                                                              @Query("rows") String rows);

    /* 查询课程列表 */
    @GET("/main/list")
    Single<Response<List<SVipPrivateAlbum>>> getMainList(@Query("cate_id") String cate_id, @Query("grade") int grade,
                                                         @Query("term") int term, @Query("start") int start, @Query("rows") int page,
                                                         @Query("is_svip") int is_svip);

    /*获取我的等级特权*/
    @GET("/grow/privilegeList")
    Observable<Response<List<GradePrivilegeBean>>> getGradePrivileges(@Query("level") int level);

    /*获取我的等级成长*/
    @GET("grow/userGrow")
    Observable<Response<UserGrowBean>> getUserGrow();


    /*获取我的等级成长中心*/
    @GET("grow/index")
    Observable<Response<GradeCenterBean>> getGradeCenter();

    //送会员券
    @POST("funds/giveCoupon")
    Observable<Response> giveCoupon(@Body Map<String, String> map);

    /*领取vip礼品卡*/
    @FormUrlEncoded
    @POST("grow/getVipGiftCard")
    Observable<Response> getVipGiftCard(@Field("level") int level);

    /**
     * Like getVipGiftCard above, this posts a single level field and declares no payload type, so
     * success can only be judged from status and msg.
     */
    @FormUrlEncoded
    @POST("grow/getSignCard")
    Observable<Response> getSignCard(@Field("level") int level);

    /*获取证书信息*/
    @GET("/grow/getGrowUp")
    Observable<Response<CertificateBean>> getCertificate(@Query("level") int level);

    /**
     * The leading slash makes Retrofit resolve this path from the host root. The Java parameter
     * named page is bound to the rows query key, so it is a row count, not a page index;
     * getUserGrowRecords(20, 10) sends start=20&rows=10.
     */
    @GET("/grow/userGrowRecord")
    Observable<Response<List<UserGrowRecordBean>>> getUserGrowRecords(@Query("start") int start, @Query("rows") int page);

    @FormUrlEncoded
    @POST("grow/editGrowUp")
    Observable<Response> editGrowUp(@Field("nickname") String nickname, @Field("level") int level);

    //专享精选集合列表
    @GET("/series/allSeries")
    Single<Response<List<FZSeriesBagBean>>> getAllSeries(@Query("start") int start, @Query("rows") int page);

    /**
     * Plain GET with no parameters; as a Single it delivers exactly one envelope carrying the
     * AlipayMonthlyOnOff payload, or a transport error.
     */
    @GET("thirdSdk/onOff")
    Single<Response<AlipayMonthlyOnOff>> getAlipayMonthlyOnOff();

    /**
     * Form POST carrying the id under the key contract_id; ReleaseNetApi.refundAlipay forwards to
     * it unchanged.
     */
    @FormUrlEncoded
    @POST("funds/aliPayRefund")
    Single<Response> refundAlipay(@Field("contract_id") String contractId);

    /*积分兑换商品*/
    @FormUrlEncoded
    @POST("integral/exchange")
    Observable<Response<ExchangeEntity>> exchangeGoods(@Field("goods_id") String goodsId, @Field("price") String price,
                                                       @Field("num") String num, @Field("amount") String amount);

    /*获取头像挂件*/
    @FormUrlEncoded
    @POST("grow/getAvatarFrame")
    Observable<Response> getAvatarFrame(@Field("level") int level);

    /*使用头像挂件*/
    @FormUrlEncoded
    @POST("integral/useAvatarFrame")
    Observable<Response> useAvatarFrame(@Field("id") String id);

    /*隐藏弹窗*/
    @FormUrlEncoded
    @POST("grow/hidePop")
    Observable<Response> hidePop(@Field("level") int level);

    /*切换等级进度*/
    @FormUrlEncoded
    @POST("grow/updateGrade")
    Observable<Response> updateGrade(@Field("grade_id") String gradeId, @Field("position") int position);

    //获取vip套餐列表
    @POST("funds/vip_list")
    Observable<Response<VipPackageWrapper>> postVipList(@Body Map<String, String> map);

    //获取关注列表
    @GET("member/follows")
    Single<Response<FollowFansEntity>> getFollows(@Query("member_id") String member_id, @Query("start") int start,
                                                  @Query("rows") int rows);

    //获取粉丝列表
    @GET("member/fans")
    Single<Response<FollowFansEntity>> getFans(@Query("member_id") String member_id, @Query("start") int start,
                                               @Query("rows") int rows);

    //赠送会员券获取可兑换的vip规格
    @GET("funds/couponVipList")
    Single<Response<List<VipPackageEntity>>> getCouponVipList(@Query("user_coupon_id") String user_coupon_id);

    //获取我的优惠券
    @GET("funds/useMyCoupon")
    Observable<Response<CouponCardInfo>> getMyCoupons(@Query("all") int all);

    //赠送会员券已领取的券列表
    @GET("giftCard/alreadySendList")
    Single<Response<List<GiftedCardEntity>>> getAlreadySentCards(@Query("start") int start,
                                                                 @Query("rows") int rows);

    //赠送会员券待送出的券列表
    @GET("giftCard/waitSendList")
    Single<Response<List<WaitGiveCardEntity>>> getWaitSendCards(@Query("start") int start, @Query("rows") int rows);

    //赠送会员券等待领取的券列表
    @GET("giftCard/waitDrawList")
    Single<Response<List<WaitReceiveCardEntity>>> getWaitDrawCards(@Query("start") int start,
                                                                   @Query("rows") int rows);

    //领取赠送的会员卡
    @FormUrlEncoded
    @POST("giftCard/draw")
    Single<Response> drawCardSingle(@Field("code_id") String code_id);

    /**
     * Same giftCard/draw request and code_id field as drawCardSingle above, exposed as an
     * Observable; the two differ only in the stream type the caller subscribes to.
     */
    @FormUrlEncoded
    @POST("giftCard/draw")
    Observable<Response> drawCard(@Field("code_id") String code_id);

    /**
     * Form POST keyed by code_id; the raw envelope means only status and msg are meaningful to the
     * caller.
     */
    @FormUrlEncoded
    @POST("giftCard/recover")
    Single<Response> recoverGiftCard(@Field("code_id") String code_id);

    //分享赠送会员券
    @FormUrlEncoded
    @POST("giftCard/shareSend")
    Single<Response> shareCard(@Field("sn_id") String code_id);

    /**
     * A form POST keyed by code_id whose Response declares no payload type, so any data returned
     * is not mapped to a bean.
     */
    @FormUrlEncoded
    @POST("giftCard/message")
    Single<Response> getCardMessage(@Field("code_id") String code_id);

    /*搜索赠送用户*/
    @FormUrlEncoded
    @POST("search/search_user")
    Single<Response<List<GiveUserEntity>>> searchUsers(@Field("keyword") String keyword, @Field("start") int start,
                                                      @Field("rows") int rows);

    /*送出赠送会员券*/
    @FormUrlEncoded
    @POST("giftCard/send")
    Single<Response> sendCard(@Field("sn_id") String sn_id, @Field("receive_uid") String receive_uid);

    /*会员礼品卡折扣配置*/
    @GET("giftCard/config")
    Observable<Response<List<GiftCardDiscountEntity>>> getGiftCardConfig();

    /*获取H5配置*/
    @GET("basic/html5")
    Single<Response<H5Bean>> getHtml5();

    /*获取班级群列表*/
    @GET("class/group/chat_group")
    Single<Response<List<ClassEntity>>> getChatGroups(@Query("type") String type, @Query("start") int start, @Query("rows") int rows);

    /*获取群成员列表*/
    @GET("class/groupMember/group_member")
    Single<Response<List<ClassMemberEntity>>> getGroupMembers(@Query("group_id") String groupId);

    /**
     * The caller builds the whole map, so the keys sent are whatever it puts there. The map is
     * serialized by the converter configured on the Retrofit instance, not form-encoded.
     */
    @POST("user/edit_member")
    Single<Response> editMember(@Body Map<String, String> body);

    /**
     * GET keyed by member_id that returns one MemberIndexEntity rather than a list.
     */
    @GET("member/index")
    Single<Response<MemberIndexEntity>> getMemberIndex(@Query("member_id") String member_id);

}
