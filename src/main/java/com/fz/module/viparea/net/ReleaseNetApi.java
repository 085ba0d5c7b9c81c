/*
 * Wraps one INetApi client and exposes the vip-area calls the rest of the module uses. Most of
 * them pass their arguments straight through and return the same RxJava stream. A few shape the
 * request first: giveCoupon and the two package methods build the POST body map,
 * getMarketingAdverts pins the advert type and leaves pid empty, and getMainList always asks for
 * is_svip 1. Nothing is subscribed here, so each request runs only when the caller subscribes.
 */
package com.fz.module.viparea.net;

import android.content.Context;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javabean.AlipayMonthlyOnOff;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.ExchangeEntity;
import com.fz.module.viparea.data.javabean.FZSeriesBagBean;
import com.fz.module.viparea.data.javabean.GiftCardDiscountEntity;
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
import com.fz.module.viparea.data.javabean.VipPackageWrapper;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;

public class ReleaseNetApi {

    /**
     * Built during construction through ServiceProvider, so the net service must be ready before
     * any ReleaseNetApi is created. Each instance calls createApi again, and because the field is
     * public and non-final it can be replaced from outside.
     */
    public INetApi netApi = ServiceProvider.getInstance().getNetService().createApi(INetApi.class);

    /**
     * start and page go out as start and rows, so page is a row count: (0, 20) sends
     * start=0&rows=20.
     */
    public Observable<Response<List<UserGrowRecordBean>>> getUserGrowRecords(int start, int page) {
        return netApi.getUserGrowRecords(start, page);
    }

    public Single<Response<List<VipNewAlbum>>> getVipAlbums(String classId, String tabId,
                                                            String start, String rows) {
        return netApi.getVipAlbums(classId, tabId, start, rows);
    }

    public Single<Response<List<SVipPrivateAlbum>>> getAudioAlbums(String start, String rows) {
        return netApi.getAudioAlbums(start, rows);
    }

    public Single<Response<List<VipAuidoStrate>>> getAudioStrategies(String classId,
                                                                     String start, String rows) {
        return netApi.getAudioStrategies(classId, start, rows);
    }

    public Observable<Response<List<VipModuleDataItem>>> getVipModules(String from) {
        return netApi.getVipIndex(from);
    }

    public Observable<Response> reportView(int entrance) {
        return netApi.reportView(entrance);
    }

    public Single<Response<List<VipDiscountAlbum>>> getPayAlbums(String bag_id, String start, String rows) {
        return netApi.getPayAlbums(bag_id, start, rows);
    }

    public Single<Response<List<SVipPrivateAlbum>>> getRecordList(String start, String rows) {
        return netApi.getRecordList(start, rows);
    }

    public Single<Response<ArrayList<VipNewAlbum>>> refreshNewAlbums() {
        return netApi.refreshNewAlbums();
    }

    public Single<Response<ArrayList<VipNewAlbum>>> refreshVipAlbum(String classId, String tabId) {
        return netApi.refreshVipAlbum(classId, tabId);
    }

    public Single<Response> refundAlipay(@Field("contract_id") String contract_id) {
        return netApi.refundAlipay(contract_id);
    }

    public Single<Response<H5Bean>> getHtml5() {
        return netApi.getHtml5();
    }

    /*领取赠送会员卡*/
    public Observable<Response> drawCard(String code_id) {
        return netApi.drawCard(code_id);
    }

    /*编辑我的成长昵称*/
    public Observable<Response> editGrowUp(String nickname, int level) {
        return netApi.editGrowUp(nickname, level);
    }

    /*积分兑换商品*/
    public Observable<Response<ExchangeEntity>> exchangeGoods(String goodsId, String price, String num, String amount) {
        return netApi.exchangeGoods(goodsId, price, num, amount);
    }

    //送会员券
    public Observable<Response> giveCoupon(String coupon_id) {
        // Single-entry body under the key coupon_id. It is serialized by the Retrofit converter
        // rather than form-encoded.
        Map<String, String> body = new HashMap<>();
        body.put("coupon_id", coupon_id);
        return netApi.giveCoupon(body);
    }

    public Observable<Response<VipPackageWrapper>> getVipPackages(Context context, boolean needSvip) {
        Map<String, String> body = new HashMap<>();
        // The device id from FZUtils is sent under the key channel, turned into text with
        // String.valueOf.
        body.put("channel", String.valueOf(FZUtils.getDeviceId(context)));
        // The flag goes as text: needSvip true sends svip "1", false sends "0".
        body.put("svip", needSvip ? "1" : "0");
        return netApi.postVipList(body);
    }

    /**
     * Hits the same funds/vip_list endpoint as getVipPackages but without the channel entry, so no
     * Context is needed.
     */
    public Observable<Response<VipPackageWrapper>> getSvipPackages(boolean needSvip) {
        Map<String, String> body = new HashMap<>();
        body.put("svip", needSvip ? "1" : "0");
        return netApi.postVipList(body);
    }

    public Observable<Response<List<VipAdBean>>> getVipAdverts(String type, String pid) {
        // Uses the advert variant without from, so only type and pid reach the query.
        return netApi.getAdvertsByPid(type, pid);
    }

    public Single<Response<AlipayMonthlyOnOff>> getAlipayMonthlyOnOff() {
        return netApi.getAlipayMonthlyOnOff();
    }

    public Observable<Response> getAvatarFrame(int level) {
        return netApi.getAvatarFrame(level);
    }

    public Observable<Response<List<VipAdBean>>> getMarketingAdverts(String from) {
        // Pins the advert type to vip_marketing and sends pid as an empty string, so only from
        // varies between calls.
        return netApi.getAdverts("vip_marketing", from, "");
    }

    public Observable<Response<List<GiftCardDiscountEntity>>> getGiftCardConfig() {
        return netApi.getGiftCardConfig();
    }

    public Observable<Response<GradeCenterBean>> getGradeCenter() {
        return netApi.getGradeCenter();
    }

    public Observable<Response<CertificateBean>> getCertificate(int level) {
        return netApi.getCertificate(level);
    }

    public Single<Response<List<SVipPrivateAlbum>>> getMainList(String cate_id, int grade, int term, int start, int rows) {
        // rows goes into INetApi's page parameter, which Retrofit sends as rows, and is_svip is
        // always 1. For example, getMainList("c", 3, 1, 0, 10) sends
        // cate_id=c&grade=3&term=1&start=0&rows=10&is_svip=1.
        return netApi.getMainList(cate_id, grade, term, start, rows, 1);
    }

    public Single<Response<MemberIndexEntity>> getMemberIndex(String memberId) {
        return netApi.getMemberIndex(memberId);
    }

    public Single<Response<List<FZSeriesBagBean>>> getAllSeries(int start, int rows) {
        return netApi.getAllSeries(start, rows);
    }

    public Observable<Response> getSignCard(int level) {
        return netApi.getSignCard(level);
    }

    public Observable<Response<UserGrowBean>> getUserGrow() {
        return netApi.getUserGrow();
    }

    public Observable<Response> getVipGiftCard(int level) {
        return netApi.getVipGiftCard(level);
    }

    public Observable<Response> hidePop(int level) {
        return netApi.hidePop(level);
    }

    public Observable<Response> updateGrade(String gradeId, int position) {
        return netApi.updateGrade(gradeId, position);
    }

    public Single<Response<List<VipNewAlbum>>> getNewAlbums(String start, String rows) {
        return netApi.getNewAlbums(start, rows);
    }

    public Observable<Response<List<GradePrivilegeBean>>> getGradePrivileges(int level) {
        return netApi.getGradePrivileges(level);
    }

    public Observable<Response> useAvatarFrame(String id) {
        return netApi.useAvatarFrame(id);
    }

    /**
     * The map is passed through untouched, so the caller chooses every key sent to
     * user/edit_member.
     */
    public Single<Response> editMember(Map<String, String> body) {
        return netApi.editMember(body);
    }
}
