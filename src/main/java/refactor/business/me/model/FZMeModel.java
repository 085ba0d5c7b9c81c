/*
 * Exposes the profile area's server requests as RxJava Observables. Most methods turn int
 * arguments into strings or build a parameter map and pass them to the inherited api. Two methods
 * do more. getMemberDubWorks zips a member's pinned works and other works into one list with group
 * markers. getImConversations adapts the local IM store's callback into a stream of at most four
 * conversations. No results are kept between calls; each call returns the Observable for callers
 * to subscribe to.
 */
package refactor.business.me.model;

import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.model.bean.FZDubWork;
import refactor.business.me.model.bean.FZFansAttentionData;
import refactor.business.me.model.bean.FZFansFollowWrapper;
import refactor.business.me.model.bean.FZGroupWrapper;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.model.bean.FZMyWalletBill;
import refactor.business.me.model.bean.FZNotifySetting;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.business.me.model.bean.FZPrivilegeWrapper;
import refactor.business.me.model.bean.FZRedeem;
import refactor.business.me.model.bean.FZRedeemActivite;
import refactor.business.me.model.bean.FZStrategyList;
import refactor.business.me.model.bean.FZVipPackage;
import refactor.business.me.model.bean.FZVipUrl;
import refactor.business.me.model.bean.FZVisitorWrapper;
import refactor.business.me.model.bean.PersonAllDubExplainBean;
import refactor.business.me.model.bean.PersonAllMainCourseBean;
import refactor.business.me.model.bean.RechargeBeansEntity;
import refactor.business.me.purchasedCourse.PurchasedCourseCategory;
import refactor.business.pay.FZAccountBean;
import refactor.common.base.FZBaseModel;
import refactor.service.db.bean.FZRemark;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class FZMeModel extends FZBaseModel {
    /**
     * start and rows are sent as decimal strings, for example start 20 becomes "20".
     */
    public Observable<FZResponse<FZPhotoAlbum>> getPhotoAlbum(String memberId, int start, int rows) {
        return api.getMemberPhotoAlbums(memberId, start + "", rows + "");
    }

    /**
     * Builds one list from two requests: pinned works first, each marked isTopWork, then the
     * member's other works. The first item of each group carries flag 1 or 2 and a flagCount equal
     * to its group's size.
     */
    public Observable<FZResponse<List<FZDubWork>>> getMemberDubWorks(final String memberId, String rows) {
        Map<String, String> topWorkParams = new HashMap<>();
        topWorkParams.put("member_id", memberId);

        Map<String, String> otherWorksParams = new HashMap<>();
        otherWorksParams.put("member_id", memberId);
        // The second request always starts at offset 0, with keyword and last_id set to "0".
        otherWorksParams.put("start", "0");
        otherWorksParams.put("rows", rows);
        otherWorksParams.put("keyword", "0");
        otherWorksParams.put("last_id", "0");

        // zip combines the first emission of each request into one response; if either request
        // fails, the combined Observable fails.
        return Observable.zip(api.getMemberTopShowList(topWorkParams), api.getMyShows(otherWorksParams), new Func2<FZResponse<List<FZDubWork>>, FZResponse<List<FZDubWork>>, FZResponse<List<FZDubWork>>>() {
            @Override
            public FZResponse<List<FZDubWork>> call(FZResponse<List<FZDubWork>> topWorks, FZResponse<List<FZDubWork>> otherWorks) {
                FZResponse<List<FZDubWork>> temp = new FZResponse<>();
                // Messages are concatenated, and statuses are combined with bitwise OR, so 1 | 0
                // gives 1 and 2 | 1 gives 3.
                temp.msg = topWorks.msg + otherWorks.msg;
                temp.status = topWorks.status | otherWorks.status;

                List<FZDubWork> data = new ArrayList<>();
                if (topWorks.data != null && !topWorks.data.isEmpty()) {
                    // Marks the start of the pinned group; three pinned works give item 0 flag 1
                    // and flagCount 3.
                    topWorks.data.get(0).flag = 1;
                    topWorks.data.get(0).flagCount = topWorks.data.size();
                    // Sets isTopWork on every pinned item; set writes the same object back to its
                    // slot.
                    for (int i = 0; i < topWorks.data.size(); i++) {
                        FZDubWork work = topWorks.data.get(i);
                        work.isTopWork = true;
                        topWorks.data.set(i, work);
                    }
                    data.addAll(topWorks.data);
                }
                // Other works get no isTopWork change here; only their first item gets flag 2 and
                // the group size.
                if (otherWorks.data != null && !otherWorks.data.isEmpty()) {
                    otherWorks.data.get(0).flag = 2;
                    otherWorks.data.get(0).flagCount = otherWorks.data.size();
                    data.addAll(otherWorks.data);
                }

                // Even when both sides return null or empty data, the result holds an empty,
                // non-null list.
                temp.data = data;
                return temp;
            }
        });
    }

    public Observable<FZResponse<FZFansAttentionData>> getFansAttentionData(int start, int rows, String memberId, String keyword) {
        return api.getFansAttention(start + "", rows + "", memberId, keyword);
    }

    public Observable<FZResponse<List<FZMyWalletBill>>> getWalletBills(int type, int page) {
        return api.getMyWalletBills(type + "", page + "");
    }

    public Observable<FZResponse<List<FZStrategyList>>> getStrategyList(int start, int rows, String memberId) {
        return api.getMemberStrategies(start + "", rows + "", memberId);
    }

    /**
     * Each argument is sent unchanged, under member_id, start, rows, keyword and last_id.
     */
    public Observable<FZResponse<List<FZDubWork>>> getDubWorks(String memberId, String start, String rows, String keyword, String last_id) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("start", start);
        params.put("rows", rows);
        params.put("keyword", keyword);
        params.put("last_id", last_id);
        return api.getMyShows(params);
    }

    public Observable<FZResponse<List<FZRedeem>>> getRedeemList(int start, int rows) {
        return api.getMyRedeems(start + "", rows + "");
    }

    public Observable<FZResponse<FZFansAttentionData>> getAttentionData(int start, int rows, String memberId, String keyword) {
        return api.getFollowsAttention(start + "", rows + "", memberId, keyword);
    }

    /**
     * start and rows are sent as strings.
     */
    public Observable<FZResponse<FZFansFollowWrapper>> getFansFollowList(int start, int rows, String memberId) {
        return api.getMemberFans(start + "", rows + "", memberId);
    }

    public Observable<FZResponse<FZFansFollowWrapper>> getAttentionFollowList(int start, int rows, String memberId) {
        return api.getMemberFollows(start + "", rows + "", memberId);
    }

    /**
     * 攻略列表
     */
    public Observable<FZResponse<List<FZStrategyList>>> getStrategyAuthors(int start, int rows, String memberId) {
        return api.getStrategyAuthors(start + "", rows + "", memberId);
    }

    public Observable<FZResponse<FZMedalWallBean>> getMedalWall() {
        return api.getMedalIndex();
    }

    public Observable<FZResponse<FZAccountBean>> getAccount() {
        return api.getMyAccountInfo();
    }

    public Observable<FZResponse<FZGroupWrapper>> getGroupList(int startIndex, int pageNums) {
        return api.getMyGroupList(startIndex + "", pageNums + "");
    }

    public Observable<FZResponse<FZNotifySetting>> getNotifySetting() {
        // Always requests with the fixed argument 1.
        return api.getNotifySetting(1);
    }

    public Observable<FZResponse<List<PersonAllDubExplainBean>>> getAllDubExplains(String memberId, int start, int rows) {
        return api.getAuthorAudios(memberId, start, rows);
    }

    public Observable<FZResponse<FZPersonSpace>> getPersonSpace(String memberId) {
        return api.getMemberSpace(memberId);
    }

    public Observable<FZResponse<List<FZDubWork>>> getDubWorkList(String memberId, String start, String rows) {
        return api.getMemberShows(memberId, start, rows);
    }

    public Observable<FZResponse<List<PersonAllMainCourseBean>>> getAllMainCourses(String memberId, int start, int rows) {
        return api.getMyMainCourses(memberId, start, rows);
    }

    public Observable<FZResponse<List<PurchasedCourseCategory>>> getPurchasedCourses(int typeId) {
        return api.getPurchasedCourseCategories(typeId);
    }

    /**
     * Each subscription triggers a new loadConversations call with argument 1 and relays its
     * callback to the subscriber.
     */
    public Observable<ImConversation> getImConversations() {
        return Observable.create(new Observable.OnSubscribe<ImConversation>() {
            @Override
            public void call(final Subscriber<? super ImConversation> subscriber) {
                ImManager.getImLocal().loadConversations(new ResultCallback<List<ImConversation>>() {
                    @Override
                    public void onSuccess(List<ImConversation> imConversations) {
                        // A null list completes the stream without emitting anything.
                        if (imConversations != null) {
                            // Emit at most the first four conversations
                            for (ImConversation temp : imConversations) {
                                // The limit uses indexOf, the position of the first equal element,
                                // rather than a counter; with six distinct conversations,
                                // positions 0 to 3 are emitted and the loop stops at 4.
                                if (imConversations.indexOf(temp) >= 4) {
                                    break;
                                }
                                subscriber.onNext(temp);
                            }
                            subscriber.onCompleted();
                        } else {
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(int i) {
                        // On error the stream terminates with onError carrying the error code.
                        subscriber.onError(new RuntimeException("loadConversations error: " + i));
                    }
                }, 1);
            }
        });
    }

    public Observable<FZResponse<List<FZRemark>>> getRemarks() {
        return api.getFanRemarks();
    }

    public Observable<FZResponse<List<FZHomeWrapper>>> getHomeWrappers() {
        return api.getVipHome();
    }

    /**
     * channel is sent as a string, and svip is always "0".
     */
    public Observable<FZResponse<FZVipPackage>> getVipPackage(int channel) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel + "");
        params.put("svip", "0");
        return api.getVipPackages(params);
    }

    public Observable<FZResponse<List<FZPrivilegeWrapper>>> getPrivileges() {
        return api.getVipPrivilegeWrappers();
    }

    public Observable<FZResponse<FZVipUrl>> getVipUrl() {
        return api.getVipUrl();
    }

    public Observable<FZResponse<FZVisitorWrapper>> getVisitorList(String memberId, int start, int rows) {
        return api.getMemberVisitors(memberId, start + "", rows + "");
    }

    public Observable<FZResponse<List<RechargeBeansEntity>>> getRechargeBeans() {
        return api.getRechargePrices();
    }

    /**
     * The argument is sent as the redeem code, under the key code.
     */
    public Observable<FZResponse<FZRedeemActivite>> getRedeemActivity(String act_url) {
        Map<String, String> val = new HashMap<>();
        val.put("code", act_url);
        return api.activateRedeem(val);
    }

    public Observable<FZResponse<FZHomeWrapper>> getHomeData(String number, String obj_id, int page) {
        return api.refreshVipHome(number, obj_id, page + "");
    }

    /**
     * Sends the user id under black_uid; removeFromBlacklist sends the same key to
     * cancelBlackUser.
     */
    public Observable<FZResponse> addToBlacklist(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("black_uid", uid);
        return api.addBlack(params);
    }

    public Observable<FZResponse> updateUserInfo(String n_name, String sign, String province_id, String city_id) {
        return api.updateUserInfo(n_name, sign, province_id, city_id);
    }

    public Observable<FZResponse> reportPhoto(String report_uid, String content, String pic, String report) {
        return api.reportPhoto(report_uid, content, pic, report);
    }

    /**
     * Both numbers are sent as strings, under current_level and sex.
     */
    public Observable<FZResponse> getUsersByLevelAndSex(int current_level, int sex) {
        Map<String, String> params = new HashMap<>();
        params.put("current_level", current_level + "");
        params.put("sex", sex + "");
        return api.getUsersByLevelAndSex(params);
    }

    /**
     * isFans true selects type fans, and false selects attention; getFollowPage builds the same
     * map for a different endpoint.
     */
    public Observable<FZResponse> getFollowList(String memberId, boolean isFans) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("type", isFans ? "fans" : "attention");
        return api.getFollowList(params);
    }

    /**
     * medalId is sent under the key type; setMedalDisplayState calls the same endpoint without
     * user_medal_id.
     */
    public Observable<FZResponse> updateMedalDisplay(int medalId, String userMedalId, String display) {
        Map<String, String> params = new HashMap<>();
        params.put("type", medalId + "");
        params.put("user_medal_id", userMedalId);
        params.put("is_display", display);
        return api.displayMedal(params);
    }

    public Observable<FZResponse> setMedalDisplayState(int id, String display) {
        Map<String, String> params = new HashMap<>();
        params.put("type", id + "");
        params.put("is_display", display);
        return api.displayMedal(params);
    }

    /**
     * Sends member_id and nickname to the fan-nickname endpoint.
     */
    public Observable<FZResponse> updateNickname(String uid, String nickname) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", uid);
        params.put("nickname", nickname);
        return api.setFanNickname(params);
    }

    public Observable<FZResponse> getRelationStatus(String toWho, int type) {
        return api.getRelationStatus(toWho, type);
    }

    /**
     * The image key is sent under img_key, the same key deleteImage uses.
     */
    public Observable<FZResponse> uploadPhoto(String imgKey) {
        Map<String, String> params = new HashMap<>();
        params.put("img_key", imgKey);
        return api.addPhoto(params);
    }

    public Observable<FZResponse> deleteImage(String imgKey) {
        Map<String, String> params = new HashMap<>();
        params.put("img_key", imgKey);
        return api.deleteImage(params);
    }

    /**
     * The status argument is sent under the key type, and duration is sent as a string under the
     * key status.
     */
    public Observable<FZResponse> updateStatus(String status, int duration) {
        Map<String, String> params = new HashMap<>();
        params.put("type", status);
        params.put("status", duration + "");
        return api.updateStatus(params);
    }

    /**
     * Overrides the base model's version and sends the uid under fans_uid.
     */
    @Override
    public Observable<FZResponse> addFan(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("fans_uid", uid);
        return api.addFan(params);
    }

    /**
     * Uses the same fans_uid map as addFan but calls deleteFan; cancelFan below sends that map to
     * a separate cancelFan endpoint.
     */
    @Override
    public Observable<FZResponse> removeFan(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("fans_uid", uid);
        return api.deleteFan(params);
    }

    public Observable<FZResponse> removeFromBlacklist(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("black_uid", uid);
        return api.cancelBlackUser(params);
    }

    /**
     * Same member_id and type map as getFollowList, with isFan true giving fans and false giving
     * attention.
     */
    public Observable<FZResponse> getFollowPage(String id, boolean isFan) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", id);
        params.put("type", isFan ? "fans" : "attention");
        return api.getFollowPage(params);
    }

    /**
     * Field name and value are passed straight through, so callers choose which profile field
     * changes.
     */
    public Observable<FZResponse> updateProfileField(String field, String value) {
        return api.updateProfileField(field, value);
    }

    public Observable<FZResponse> getUserInfo(String uid) {
        return api.getUserInfo(uid);
    }

    public Observable<FZResponse> cancelFan(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("fans_uid", uid);
        return api.cancelFan(params);
    }

}
