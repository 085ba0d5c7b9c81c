/*
 * Wraps the app's server endpoints as blocking Java methods. Each method builds a string-to-string
 * parameter map, sends it and returns the body parsed into the type named by its TypeToken. Most
 * methods send through the shared OkHttpAndVolley instance; getDubbingArtsByMember and
 * searchDubbingArts instead go through the Retrofit API from FZNetManager. Callers reach the one
 * instance through getInstance. Some methods adjust the result before returning it: they multiply
 * time fields by 1000, join school with school_str, or stamp the current uid. Login-type calls
 * push the returned user into FZLoginManager, and several calls report count changes through
 * OtherUtils broadcasts or the cached account-bind record.
 */
package com.prilavex.peiyin.net;

import android.content.Context;
import android.text.TextUtils;

import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.utils.CommonUtil;
import com.fz.peiyin.R;
import com.google.gson.reflect.TypeToken;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.AttentionUserEntity;
import com.prilavex.peiyin.data.bean.ChanagePwd;
import com.prilavex.peiyin.data.bean.PrivateVideoInfo;
import com.prilavex.peiyin.data.bean.RefreshToken;
import com.prilavex.peiyin.data.bean.Upload;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.database.word.Word;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.SimpleUserInfo;
import com.prilavex.peiyin.group.groupEdit.GroupImageUrl;
import com.prilavex.peiyin.group.wrapper.GroupDayTopInfo;
import com.prilavex.peiyin.group.wrapper.GroupPersonTopInfo;
import com.prilavex.peiyin.group.wrapper.GroupTask;
import com.prilavex.peiyin.group.wrapper.GroupWeekTopInfo;
import com.prilavex.peiyin.group.wrapper.PersonDayShowCourse;
import com.prilavex.peiyin.im.view.imgroup.ChatGroupWrapper1;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.login.LoginCtrl;
import com.prilavex.peiyin.me.wallet.RechargeAdvert;
import com.prilavex.peiyin.me.wallet.RechargeOrder;
import com.prilavex.peiyin.model.AccountBindInfo;
import com.prilavex.peiyin.model.BlackInfo;
import com.prilavex.peiyin.model.City;
import com.prilavex.peiyin.model.CourseAlbum;
import com.prilavex.peiyin.model.Cover;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.model.SchoolAndArea;
import com.prilavex.peiyin.model.SearchUserInfo;
import com.prilavex.peiyin.model.VerifyCode;
import com.prilavex.peiyin.model.WeChatUserInfo;
import com.prilavex.peiyin.net.task.GroupTaskInfoList;
import com.prilavex.peiyin.net.util.HttpException;
import com.prilavex.peiyin.net.util.OkHttpAndVolley;
import com.prilavex.peiyin.search.GroupTaskCourseCategory;
import com.prilavex.peiyin.space.coursecollect.CourseCollectBean;
import com.prilavex.peiyin.space.message.data.MessageV2;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.view.CLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.login.model.FZUser;
import refactor.business.main.model.bean.FZCourseSearch;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import retrofit2.Response;

public class NetInterface {

    /**
     * Single shared instance. It is created lazily by getInstance and never replaced afterwards.
     */
    private static NetInterface instance;
    /**
     * Transport that every non-Retrofit method in this class sends through. It is set once in the
     * constructor and never reassigned.
     */
    private OkHttpAndVolley okHttp;

    /**
     * Private, so the only way to get an instance is getInstance. It takes the OkHttpAndVolley
     * singleton, so all requests from this class share one client.
     */
    private NetInterface() {
        IShowDubbingApplication.getInstance()
                .getApplicationContext();
        okHttp = OkHttpAndVolley.getInstance();
    }

    /**
     * Lazy singleton. The first call builds the instance and later calls return that same object.
     * There is no locking, so only the null check guards creation.
     */
    public static NetInterface getInstance() {
        if (null == instance) {
            instance = new NetInterface();
        }
        return instance;
    }

    /**
     * Sends an empty parameter map. The reply is parsed as a list of City through the TypeToken,
     * because a generic List type cannot be written as a plain class literal.
     */
    public List<City> getCityList() {
        Map<String, String> params = new HashMap<>();
        Type type = new TypeToken<List<City>>() {
        }.getType();
        return okHttp.sendWithMethod(Server.CITY_LIST, params, type,
                2);
    }

    /**
     * Creates an account, then records the mobile binding and the logged-in user locally. The
     * device id goes along as devicetoken. Whatever post returns is passed straight to
     * FZLoginManager.updateUser and to the caller.
     */
    public FZUser registerAccount(Context context, String mobile,
                                String password, String nickname, String verifyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("devicetoken", SystemUtils.getDeviceId(context));
        params.put("nickname", nickname);
        // The password is never sent in plain form. Only the hex MD5 digest from FZAppUtils.md5Hex
        // goes into the map, and resetPassword and mobileLogin hash the same way, so the server
        // sees one consistent form.
        params.put("password", FZAppUtils.md5Hex(password));
        params.put("mobile", mobile);
        params.put("code", verifyCode);
        FZUser user = okHttp.post(Server.REGISTER, params,
                new TypeToken<FZUser>() {
                }.getType());
        // Marks the mobile account as bound in the local cache, using accountType 0 in
        // updateAccountBind, before the user is stored. Nothing happens if no bind record has been
        // cached yet.
        updateAccountBind(context, 0, 1);
        FZLoginManager.getInstance().updateUser(user);
        return user;
    }

    /**
     * All four arguments are turned into strings with String.valueOf, so isReset=1, type=2 and
     * cType=0 are sent as "1", "2" and "0". The false flag and the trailing 2 are passed through
     * to sendRequest unchanged.
     */
    public VerifyCode getVerifyCode(String mobile, int isReset, int type,
                                    int cType) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", String.valueOf(mobile));
        params.put("isreset", String.valueOf(isReset));
        params.put("type", String.valueOf(type));
        params.put("c_type", String.valueOf(cType));
        return okHttp.sendRequest(Server.VERIFY_CODE, params, false,
                new TypeToken<VerifyCode>() {
                }.getType(), 2);
    }

    public Result cancelCollect(String collectId) {
        Map<String, String> params = new HashMap<>();
        params.put("collect_id", collectId);
        return okHttp.post(Server.COLLECT_CANCEL, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * The album id is written as a decimal string by concatenation, so 42L is sent as "42".
     */
    public CourseAlbum getCourseAlbum(long albumId) {
        Map<String, String> params = new HashMap<>();
        params.put("album_id", "" + albumId);
        return okHttp.sendWithMethod(Server.COURSE_ALBUM, params,
                new TypeToken<CourseAlbum>() {
                }.getType(), 2);
    }

    public Result updateMemberType(String memberId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("type", type);
        return okHttp.post(Server.MEMBER_TYPE_UPDATE, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * The fixed paging keys are put first, then every entry of sort is copied in. Because a later
     * put replaces an earlier value, a sort entry named "start" or "rows" wins. For example, sort
     * {"start":"5"} with start=0 sends start=5. The LinkedHashMap keeps the sort entries in
     * insertion order, but they land in a HashMap, so send order is not kept.
     */
    public List<CourseAlbum> getCourseAlbumList(int start, int count,
                                                LinkedHashMap<String, String> sort, int category_id) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "" + start);
        params.put("rows", "" + count);
        params.put("category_id", "" + category_id);
        for (Map.Entry<String, String> entry : sort.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }

        return okHttp.sendWithMethod(Server.COURSE_ALBUM_LIST, params,
                new TypeToken<List<CourseAlbum>>() {
                }.getType(), 2);
    }

    /**
     * Uploads a finished dubbing. Optional fields are added only when present, and the rest are
     * always sent. Several keys differ from the parameter names: images goes under "audio",
     * coopurate_* under "cooperate_*", config under "user_audio_zip", and eva_local under
     * "evalue_original_json".
     */
    public Upload uploadDubbingWork(String course_id, String file_info,
                                    String images, String album_id, String group_id,
                                    String task_id, String area_id, String lon, String lat,
                                    String score, String contest_id, String coopurate_id,
                                    String coopurate_uid, int showrole, String userPlanId,
                                    String info, int durationn, int eva_type, String eva_local,
                                    String config, String matchSelfId, String matchSelfGroupId,
                                    int isHide) {
        Map<String, String> params = new HashMap<>();
        params.put("album_id", album_id);
        params.put("course_id", course_id);
        params.put("group_id", group_id);
        params.put("task_id", task_id);
        params.put("area_id", area_id);
        params.put("lon", lon);
        params.put("lat", lat);
        // contest_id is first filled from matchSelfId, not from the contest_id argument. An empty
        // matchSelfId gives "". The value can be replaced below, so the order of these puts
        // decides what is sent.
        params.put("contest_id", TextUtils.isEmpty(matchSelfId) ? "" : matchSelfId);
        params.put("match_self_id", TextUtils.isEmpty(matchSelfId) ? "" : matchSelfId);
        params.put(
                "match_self_group_id",
                !TextUtils.isEmpty(matchSelfGroupId) ? matchSelfGroupId : "");
        if (!TextUtils.isEmpty(file_info)) {
            params.put("file_info", file_info);
        }
        // Only null is filtered here, unlike the TextUtils.isEmpty checks around it, so an empty
        // images string is still sent as audio="".
        if (images != null) {
            params.put("audio", images);
        }
        // A non-null contest_id argument replaces the value set from matchSelfId above. For
        // example, matchSelfId "7" with contest_id "3" sends contest_id=3 and match_self_id=7.
        if (contest_id != null) {
            params.put("contest_id", contest_id);
        }
        if (!TextUtils.isEmpty(userPlanId)) {
            params.put("user_plan_id", userPlanId);
        }

        // show_role, score, dub_duration, evalue_type, evalue_original_json, user_audio_zip and
        // is_hide are always put in the map, whatever their value.
        params.put("show_role", String.valueOf(showrole));
        if (!TextUtils.isEmpty(coopurate_id)) {
            params.put("cooperate_id", coopurate_id);
        }
        if (!TextUtils.isEmpty(coopurate_uid)) {
            params.put("cooperate_uid", coopurate_uid);
        }

        if (!TextUtils.isEmpty(info)) {
            params.put("info", info);
        }
        params.put("score", score);

        params.put("dub_duration", String.valueOf(durationn));
        params.put("evalue_type", String.valueOf(eva_type));
        params.put("evalue_original_json", eva_local);
        params.put("user_audio_zip", config);
        params.put("is_hide", String.valueOf(isHide));

        return okHttp.post(Server.DUBBING_UPLOAD, params,
                new TypeToken<Upload>() {
                }.getType());
    }

    /**
     * Sends the signature key from CommonUtil.getSignatureKey as "crack" next to the course id.
     * getDubbingArt does the same, but it takes the key from the application instance instead of
     * CommonData.application.
     */
    public Course getCourse(long courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", "" + courseId);
        params.put("crack", CommonUtil.getSignatureKey(CommonData.application));
        return okHttp.sendWithMethod(Server.COURSE_DETAIL, params,
                new TypeToken<Course>() {
                }.getType(), 2);
    }

    /**
     * albumId is sent under the key category_id. The sort entries can override start, rows and
     * category_id, because they are copied in after those three keys.
     */
    public List<Course> getCourseList(int albumId, int start, int count,
                                      LinkedHashMap<String, String> sort, int isShow) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "" + start);
        params.put("rows", "" + count);
        params.put("category_id", "" + albumId);
        for (Map.Entry<String, String> entry : sort.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        // ishow is put after the sort loop, so it always carries the isShow argument, even if sort
        // holds an "ishow" entry.
        params.put("ishow", "" + isShow);

        return okHttp.sendWithMethod(Server.COURSE_LIST, params,
                new TypeToken<List<Course>>() {
                }.getType(), 2);
    }

    /**
     * Fetches the course search page data. The timestamp is sent as last_time in decimal text.
     */
    public FZCourseSearch getCourseSearchPage(long timeStamp) {
        Map<String, String> params = new HashMap<>();
        params.put("last_time", "" + timeStamp);
        return okHttp.sendWithMethod(Server.COURSE_SEARCH, params,
                new TypeToken<FZCourseSearch>() {
                }.getType(), 2);
    }

    public PrivateVideoInfo getPrivateVideoInfo(long courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", "" + courseId);
        return okHttp.sendWithMethod(Server.PRIVATE_VIDEO_INFO, params,
                new TypeToken<PrivateVideoInfo>() {
                }.getType(), 2);

    }

    /**
     * Fetches one dubbing work by show id and type, signed with the crack key. If a result comes
     * back, its school field is rewritten before it is returned.
     */
    public DubbingArt getDubbingArt(int dubbingArtId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("show_id", "" + dubbingArtId);
        params.put("type", type);
        params.put(
                "crack",
                CommonUtil.getSignatureKey(IShowDubbingApplication.getInstance()));
        DubbingArt dubbingArt = okHttp.sendWithMethod(Server.DUBBING_ART_DETAIL, params,
                new TypeToken<DubbingArt>() {
                }.getType(), 2);
        // The school field becomes "school@school_str". For example, school "15" and school_str
        // "Beijing" give "15@Beijing". This is applied once per fetch, so passing the same object
        // back through here would append the suffix again.
        if (dubbingArt != null) {
            dubbingArt.school = dubbingArt.school + "@"
                    + dubbingArt.school_str;
        }

        return dubbingArt;
    }

    /**
     * uid is sent as member_id. keyword is put in as given and may be null. getFansUsers builds
     * the same parameters for the fans list.
     */
    public AttentionUserEntity getAttentionUsers(int uid, int start, int count,
                                                 String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "" + start + "");
        params.put("rows", "" + count + "");
        params.put("member_id", uid + "");
        params.put("keyword", keyword);

        return okHttp.sendWithMethod(Server.ATTENTION_LIST, params,
                new TypeToken<AttentionUserEntity>() {
                }.getType(), 2);
    }

    public List<CourseCollectBean> getCourseCollects(int start, int rows,
                                                     String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("rows", String.valueOf(rows));
        params.put("keyword", keyword);
        return okHttp
                .sendWithMethod(Server.COURSE_COLLECT_LIST, params,
                        new TypeToken<List<CourseCollectBean>>() {
                        }.getType(), 2);
    }

    /**
     * The returned conversation time is multiplied by 1000 once, so a server value of 1500 reaches
     * callers as 1500000. Callers must not scale it again.
     */
    public GroupImConversation getGroupConversation(String group_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + group_id);
        GroupImConversation groupImConversation = okHttp.sendWithMethod(
                Server.GROUP_CONVERSATION, params,
                new TypeToken<GroupImConversation>() {
                }.getType(), 2);
        if (groupImConversation != null) {
            groupImConversation.setTime(groupImConversation.getTime() * 1000);
        }
        return groupImConversation;
    }

    /**
     * Posts through post() rather than sendWithMethod. The type string is passed through unchanged
     * to select the member list.
     */
    public List<GroupMember> getGroupMembers(String group_id, String type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", group_id);
        params.put("type", type);
        return okHttp.post(Server.GROUP_MEMBER_LIST, params,
                new TypeToken<List<GroupMember>>() {
                }.getType());
    }

    public List<String> getHotKeywords() {
        Map<String, String> params = new HashMap<>();
        return okHttp.sendWithMethod(Server.HOT_KEYWORDS, params,
                new TypeToken<List<String>>() {
                }.getType(), 2);
    }

    public List<GroupTaskCourseCategory> getGroupTaskCategories() {
        Map<String, String> params = new HashMap<>();
        return okHttp.sendWithMethod(Server.GROUP_TASK_CATEGORIES, params,
                new TypeToken<List<GroupTaskCourseCategory>>() {
                }.getType(), 2);
    }

    /**
     * page is sent unchanged as start and pageSize as rows. No offset is computed here, so the
     * caller's page value is exactly what the server receives.
     */
    public List<Course> getCoursePage(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "" + page);
        params.put("rows", "" + pageSize);
        return okHttp.post(Server.COURSE_PAGE, params,
                new TypeToken<List<Course>>() {
                }.getType());
    }

    public FZHtml5UrlBean getHtml5Url() {
        Map<String, String> params = new HashMap<String, String>();
        return okHttp.sendWithMethod(Server.HTML5_URL, params,
                new TypeToken<FZHtml5UrlBean>() {
                }.getType(), 2);
    }

    public List<MessageV2> getMessageList(String type, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("start", String.valueOf(start));
        params.put("rows", String.valueOf(rows));
        return okHttp.sendWithMethod(Server.MESSAGE_LIST, params,
                new TypeToken<List<MessageV2>>() {
                }.getType(), 2);
    }

    /**
     * Goes through the Retrofit API and calls execute(), which runs the request on the calling
     * thread and blocks until it finishes. Android rejects network calls on the main thread, so
     * this must be called from a worker thread.
     */
    public List<DubbingArt> getDubbingArtsByMember(int userId)
            throws HttpException {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("member_id", "" + userId);
            List<DubbingArt> dubbingArts = new ArrayList<DubbingArt>();
            Response<FZResponse<List<DubbingArt>>> response = FZNetManager.getInstance().getRequestApi()
                    .getMemberTopShows(params).execute();
            if (response != null) {
                FZResponse<List<DubbingArt>> netBaseInfo = response
                        .body();
                // Items are collected only when the body is present and status equals 1. Any other
                // status, a missing body or a null Retrofit response leaves the returned list
                // empty rather than null.
                if (netBaseInfo != null && netBaseInfo.status == 1) {
                    // Each item gets the same "school@school_str" join as getDubbingArt before the
                    // list is copied into the result.
                    for (DubbingArt dubbingArt : netBaseInfo.data) {
                        dubbingArt.school = dubbingArt.school + "@"
                                + dubbingArt.school_str;
                    }
                    dubbingArts.addAll(netBaseInfo.data);
                }
            }
            return dubbingArts;
        } catch (Exception e) {
            throw new HttpException(e);
        }

    }

    /**
     * Fetches the user's groups and prepares them for the chat layer. It returns null when the
     * wrapper or its lists field is missing. Otherwise it scales new_time and each conversation's
     * time by 1000 and stamps every conversation with the current user's uid.
     */
    public ChatGroupWrapper1 getMyGroupList(int page, int pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("start", "" + page);
        params.put("rows", "" + pageSize);
        ChatGroupWrapper1 chatGroupWrapper = okHttp
                .sendWithMethod(Server.MY_GROUP_LIST, params,
                        new TypeToken<ChatGroupWrapper1>() {
                        }.getType(), 2);
        if (chatGroupWrapper == null) {
            CLog.logInfo("NetInterface", "getMyGroupList chatGroupWrapper == null");
            return null;
        }

        // new_time is scaled before the lists check. When lists is null, the wrapper is dropped
        // anyway and null is returned.
        chatGroupWrapper.new_time = chatGroupWrapper.new_time * 1000;
        List<GroupImConversation> groupImConversations = chatGroupWrapper.lists;
        if (groupImConversations == null) {
            CLog.logInfo("NetInterface", "getMyGroupList chatGroupWrapper.lists == null");
            return null;
        }

        // setAccountName receives the logged-in user's uid as text. It reads FZLoginManager on
        // every pass, so a user must be logged in when this runs.
        for (GroupImConversation groupImConversation : groupImConversations) {
            groupImConversation.setAccountName(""
                    + FZLoginManager.getInstance().getUser()
                    .uid);
            groupImConversation.setTime(groupImConversation.getTime() * 1000);
        }

        return chatGroupWrapper;
    }

    /**
     * Uses the same endpoint and the same null handling as getMyGroupList, with one difference: it
     * scales the times but does not call setAccountName on the conversations.
     */
    public ChatGroupWrapper1 getGroupListPage(int page, int pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("start", "" + page);
        params.put("rows", "" + pageSize);
        ChatGroupWrapper1 chatGroupWrapper = okHttp
                .sendWithMethod(Server.MY_GROUP_LIST, params,
                        new TypeToken<ChatGroupWrapper1>() {
                        }.getType(), 2);
        if (chatGroupWrapper == null) {
            CLog.logInfo("NetInterface", "getMyGroupList chatGroupWrapper == null");
            return null;
        }

        chatGroupWrapper.new_time = chatGroupWrapper.new_time * 1000;
        List<GroupImConversation> groupImConversations = chatGroupWrapper.lists;
        if (groupImConversations == null) {
            CLog.logInfo("NetInterface", "getMyGroupList chatGroupWrapper.lists == null");
            return null;
        }

        for (GroupImConversation groupImConversation : groupImConversations) {
            groupImConversation.setTime(groupImConversation.getTime() * 1000);
        }

        return chatGroupWrapper;
    }

    /**
     * Same Retrofit path, status check and school join as getDubbingArtsByMember, but with search
     * filters. last_id carries dubbingId and sort carries the sort code, both as decimal strings.
     * It blocks the calling thread and wraps any failure in HttpException.
     */
    public List<DubbingArt> searchDubbingArts(int uid, int start, int count,
                                              String keyword, int dubbingId, int sort) throws HttpException {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("member_id", "" + uid);
            params.put("keyword", keyword);
            params.put("start", "" + start);
            params.put("rows", "" + count);
            params.put("last_id", "" + dubbingId);
            params.put("sort", "" + sort);
            List<DubbingArt> dubbingArts = new ArrayList<>();
            Response<FZResponse<List<DubbingArt>>> response = FZNetManager.getInstance().getRequestApi()
                    .getMyShowsCall(params).execute();
            if (response != null) {
                FZResponse<List<DubbingArt>> netBaseInfo = response
                        .body();
                if (netBaseInfo != null && netBaseInfo.status == 1) {
                    for (DubbingArt dubbingArt : netBaseInfo.data) {
                        dubbingArt.school = dubbingArt.school + "@"
                                + dubbingArt.school_str;
                    }
                    dubbingArts.addAll(netBaseInfo.data);
                }
            }

            return dubbingArts;
        } catch (Exception e) {
            throw new HttpException(e);
        }

    }

    public List<RechargeAdvert> getRechargeAdverts(int type, int start,
                                                   int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", String.valueOf(type));
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        return okHttp.post(Server.RECHARGE_ADVERT_LIST, params,
                new TypeToken<List<RechargeAdvert>>() {
                }.getType());
    }

    /**
     * String.valueOf keeps outOrderId as it is. A null argument would be sent as the text "null".
     */
    public RechargeOrder getRechargeOrder(String outOrderId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("out_order_id", String.valueOf(outOrderId));
        return okHttp.post(Server.RECHARGE_ORDER, params,
                new TypeToken<RechargeOrder>() {
                }.getType());
    }

    /**
     * act_id is added only when actId has text. A null or empty actId sends just amount and type.
     */
    public RechargeOrder createRechargeOrder(String amount, String actId,
                                             int typeId) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("type", String.valueOf(typeId));
        if (!TextUtils.isEmpty(actId)) {
            params.put("act_id", actId);
        }
        return okHttp.post(Server.RECHARGE_ORDER_CREATE, params,
                new TypeToken<RechargeOrder>() {
                }.getType());
    }

    /**
     * Follows a user and reports the change. Guests are sent elsewhere and get null without any
     * request. A successful result adds 1 to the attention count through a broadcast.
     */
    public Result addAttention(Context context, int toUserId) {
        // When redirectIfGuest returns true, it has already handled the guest case, so this method
        // stops and returns null before building parameters.
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("fans_uid", "" + toUserId);
        Result result = okHttp.post(Server.ATTENTION_ADD, params,
                new TypeToken<Result>() {
                }.getType());
        // The +1 broadcast goes out only for a non-null result, so a failed follow leaves the
        // listeners' counts as they were.
        if (result != null) {
            OtherUtils.sendNumChangeBroadcast(context, "key_attention_num_add", 1);
        }
        return result;

    }

    /**
     * Declared to throw HttpException, but the body has no try block. After a non-null reply, each
     * item's create_time is multiplied by 1000, so 1600 becomes 1600000.
     */
    public List<UnprogressedMatter> getUnprogressedMatters(int start, int rows)
            throws HttpException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        List<UnprogressedMatter> unprogressedMatters = okHttp
                .sendWithMethod(Server.UNPROGRESSED_MATTERS, params,
                        new TypeToken<List<UnprogressedMatter>>() {
                        }.getType(), 2);

        if (unprogressedMatters != null) {
            for (UnprogressedMatter unprogressedMatter : unprogressedMatters) {
                unprogressedMatter.create_time = unprogressedMatter.create_time * 1000;
            }
        }

        return unprogressedMatters;
    }

    public Result setGroupAdmin(String group_id, String admin_uid) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("admin_uid", admin_uid);
        return okHttp.post(Server.GROUP_ADMIN_SET, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * Unlike the other methods, this one calls an external WeChat endpoint through a fixed
     * absolute URL rather than a Server constant. It sends the access token and openid, and uses
     * requestAndShowError with the flags false and 1.
     */
    public WeChatUserInfo getWeChatUserInfo(String access_token, String openId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", access_token);
        params.put("openid", openId);
        String url = "https://api.weixin.qq.com/sns/userinfo?qupeiyin=1";
        return okHttp.requestAndShowError(
                url,
                params,
                false,
                new TypeToken<WeChatUserInfo>() {
                }.getType(),
                1);
    }

    /**
     * 单词本上传服务器
     */
    public Result uploadWords(Context context, List<Word> words,
                              boolean isUpdate, String userPlanId) throws HttpException {
        // Sends the word list in one request and can notify listeners. Any failure inside is
        // rethrown as HttpException.
        try {
            Map<String, String> params = new HashMap<>();
            StringBuffer buf = new StringBuffer();
            buf.append("[");
            // Builds a JSON array by hand from each word's getWordJson output, with a comma
            // between items only. Two words A and B give "[A,B]", and an empty list gives "[]".
            for (int i = 0; i < words.size(); i++) {
                buf.append(words.get(i).getWordJson());
                if (i < words.size() - 1) {
                    buf.append(",");
                }
            }
            buf.append("]");
            params.put("word", buf.toString());
            if (!TextUtils.isEmpty(userPlanId)) {
                params.put("user_plan_id", userPlanId);
            }
            Result result = okHttp.post(Server.WORDS_UPLOAD, params,
                    new TypeToken<Result>() {
                    }.getType());
            // The new-word broadcast of +1 depends only on isUpdate, not on the server result. A
            // null result still triggers it when isUpdate is true.
            if (isUpdate) {
                OtherUtils.sendNumChangeBroadcast(context, "key_new_word_add", 1);
            }
            return result;
        } catch (Exception e) {
            throw new HttpException(e);
        }
    }

    /**
     * The reply is parsed as Integer through the TypeToken and returned as a primitive int.
     */
    public int submitGroupCourseList(String group_id, String course_list,
                                     String remark) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", group_id);
        params.put("course_list", course_list);
        params.put("remark", remark);
        return okHttp.post(Server.GROUP_COURSE_LIST_SUBMIT, params,
                new TypeToken<Integer>() {
                }.getType());
    }

    public GroupImConversation getGroupApplyInfo(Context context, int apply_id,
                                                 int group_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + apply_id);
        params.put("apply_uid", "" + group_id);

        return okHttp.post(Server.GROUP_APPLY_INFO, params,
                new TypeToken<GroupImConversation>() {
                }.getType());
    }

    /**
     * Reads one page of the group's daily ranking. start and rows are sent as decimal strings
     * under the usual paging keys.
     */
    public List<GroupDayTopInfo> getGroupDayTop(String group_id, int start,
                                                int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", group_id);
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        return okHttp.sendWithMethod(Server.GROUP_DAY_TOP, params,
                new TypeToken<List<GroupDayTopInfo>>() {
                }.getType(), 2);
    }

    public List<BlackInfo> getBlackList(int uid, int start, int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", "" + uid);
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        return okHttp.sendWithMethod(Server.BLACK_LIST, params,
                new TypeToken<List<BlackInfo>>() {
                }.getType(), 2);
    }

    public GroupTaskInfoList getGroupTaskInfo(String group_id, int task_id,
                                              long course_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", group_id);
        params.put("task_id", "" + task_id);
        params.put("course_id", "" + course_id);
        return okHttp.sendWithMethod(Server.GROUP_TASK_INFO, params,
                new TypeToken<GroupTaskInfoList>() {
                }.getType(), 2);
    }

    /**
     * Passes 1 as the last argument to sendWithMethod, as cancelBlackUser and finishGroupTask also
     * do. The list reads in this class pass 2.
     */
    public Result addBlackUser(int blackUid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("black_uid", "" + blackUid);
        return okHttp.sendWithMethod(Server.BLACK_ADD, params,
                new TypeToken<Result>() {
                }.getType(), 1);
    }

    public Result cancelBlackUser(int blackUid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("black_uid", "" + blackUid);
        return okHttp.sendWithMethod(Server.BLACK_CANCEL, params,
                new TypeToken<Result>() {
                }.getType(), 1);
    }

    public List<PersonDayShowCourse> getPersonDayShowCourses(String groupId,
                                                             int cursor, int range, int memberid) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("start", "" + cursor);
        params.put("rows", "" + range);
        params.put("memberid", "" + memberid);
        return okHttp.sendWithMethod(Server.PERSON_DAY_SHOW_COURSES, params,
                new TypeToken<List<PersonDayShowCourse>>() {
                }.getType(), 2);
    }

    public Result updateMemberStatus(String group_id, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", group_id);
        params.put("type", status);
        return okHttp.post(Server.MEMBER_STATUS_UPDATE, params,
                new TypeToken<Result>() {
                }.getType());
    }

    public GroupPersonTopInfo getGroupPersonTop(String groupId, int day) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", groupId);
        params.put("type", "" + day);
        return okHttp.sendWithMethod(Server.GROUP_PERSON_TOP, params,
                new TypeToken<GroupPersonTopInfo>() {
                }.getType(), 2);
    }

    /**
     * Posts an image key and treats the reply as the updated user. That user is stored in
     * FZLoginManager before being returned, and any failure comes out as HttpException.
     */
    public FZUser loginWithImageKey(Context context, String imgKey)
            throws HttpException {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("img_key", imgKey);
            FZUser user = okHttp.post(Server.USER_IMAGE_UPLOAD, params,
                    new TypeToken<FZUser>() {
                    }.getType());
            FZLoginManager.getInstance().updateUser(user);
            return user;
        } catch (Exception e) {
            throw new HttpException(e);
        }

    }

    public List<GroupWeekTopInfo> getGroupWeekTop(String groupId, int cursor,
                                                  int range) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", groupId);
        params.put("start", "" + cursor);
        params.put("rows", "" + range);
        return okHttp.sendWithMethod(Server.GROUP_WEEK_TOP, params,
                new TypeToken<List<GroupWeekTopInfo>>() {
                }.getType(), 2);
    }

    /**
     * Returns the cover field of the reply, or "" when no Cover comes back. Callers should
     * therefore test for an empty string, not for null.
     */
    public String getCoverUrl(String imgKey) throws HttpException {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("img_key", imgKey);
            Cover cover = okHttp.post(Server.COVER_URL, params,
                    new TypeToken<Cover>() {
                    }.getType());
            if (cover != null) {
                return cover.cover;
            }
            return "";
        } catch (Exception e) {
            throw new HttpException(e);
        }

    }

    /**
     * Guests get null with no request, as in addAttention. All four values are sent as strings,
     * and type is written as its decimal form.
     */
    public Result inviteToGroup(int type, String groupId, String acceptId,
                                String msg) {
        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return null;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "" + type);
        params.put("group_id", "" + groupId);
        params.put("invited_uid", "" + acceptId);
        params.put("remark", "" + msg);
        return okHttp.post(Server.GROUP_INVITE, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * sizeType is sent under the key "id" next to img_key. Exceptions are wrapped in
     * HttpException.
     */
    public GroupImageUrl getGroupImageUrl(String imgKey, String sizeType)
            throws HttpException {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put("img_key", imgKey);
            params.put("id", sizeType);
            return okHttp.post(Server.GROUP_IMAGE_URL, params,
                    new TypeToken<GroupImageUrl>() {
                    }.getType());
        } catch (Exception e) {
            throw new HttpException(e);
        }

    }

    public Result signUpActivity(int actId) {
        Map<String, String> params = new HashMap<>();
        params.put("act_id", String.valueOf(actId));
        return okHttp.post(Server.ACTIVITY_SIGN_UP, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * Sends the hex MD5 of both the old and the new password. The mobile number is read from the
     * logged-in user, so a user must be stored in FZLoginManager before this is called.
     */
    public ChanagePwd changePassword(Context context, String oldPwd,
                                     String newPwd) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("password", FZAppUtils.md5Hex(oldPwd));
        params.put("mobile", String.valueOf(FZLoginManager.getInstance()
                .getUser().mobile));
        params.put("newpassword", FZAppUtils.md5Hex(newPwd));
        return okHttp.post(Server.PASSWORD_CHANGE, params,
                new TypeToken<ChanagePwd>() {
                }.getType());
    }

    public Result setGroupRank(String group_id, String rank, String group_uid) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("group_uid", group_uid);
        params.put("rank", rank);
        return okHttp.post(Server.GROUP_RANK_SET, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * Unlike changePassword, the mobile number comes from the caller here, together with the
     * verification code and the hashed new password.
     */
    public Result resetPassword(String mobile, String password, String verCode) {
        Map<String, String> params = new HashMap<>();
        params.put("password", FZAppUtils.md5Hex(password));
        params.put("mobile", mobile);
        params.put("code", verCode);
        return okHttp.post(Server.PASSWORD_RESET, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * Sends only the profile fields that are set, and stores the reply as the current user. It
     * returns null without any request for guests, or when no field qualifies.
     */
    public FZUser updateUserInfo(Context context, FZUser user, String classId) {
        // For a guest, a bind-mobile event is recorded with three string resources taken from the
        // context, and no update request is made.
        if (new LoginCtrl().isGuestUser()) {
            IShowDubbingApplication.getInstance().recordEvent(
                    context.getString(R.string.text_dlg_bind_mobile_modify_info),
                    context.getString(R.string.btn_text_bind_now),
                    context.getString(R.string.btn_text_dlg_cancel_bind));
            return null;
        }

        Map<String, String> params = new HashMap<>();

        if (user.nickname != null) {
            params.put("nickname", user.nickname);
        }
        if (user.email != null) {
            params.put("email", user.email);
        }
        if (user.school != null) {
            params.put("school", user.school);
        }
        if (user.school_str != null) {
            params.put("school_str", user.school_str);
        }
        if (user.area != null) {
            params.put("area", user.area);
        }
        if (user.signature != null) {
            params.put("signature", user.signature);
        }
        // 0 means unset for sex and station, and -1 means unset for typeid. Those values are never
        // sent, so a field cannot be cleared to them through this method.
        if (user.sex != 0) {
            params.put("sex", String.valueOf(user.sex));
        }
        if (classId != null) {
            params.put("class_id", classId);
        }
        if (user.birthday != null) {
            params.put("birthday", String.valueOf(user.birthday));
        }
        if (user.station != 0) {
            params.put("station", String.valueOf(user.station));
        }
        if (user.typeid != -1) {
            params.put("typeid", String.valueOf(user.typeid));
        }

        // If every field was null or unset and classId is null too, nothing is sent and null is
        // returned.
        if (params.size() == 0) {
            return null;
        }

        FZUser userT = okHttp.post(Server.USER_INFO_UPDATE, params,
                new TypeToken<FZUser>() {
                }.getType());

        // The server reply replaces the stored user, so later reads of FZLoginManager see the
        // fields as the server returned them.
        FZLoginManager.getInstance().updateUser(userT);
        return userT;

    }

    /**
     * Unlike addAttention, this method has no guest check. A non-null result sends -1 through the
     * same key_attention_num_add broadcast, which keeps one counter for both directions.
     */
    public Result removeAttention(Context context, int toUserId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("fans_uid", "" + toUserId);
        Result result = okHttp.post(Server.ATTENTION_REMOVE, params,
                new TypeToken<Result>() {
                }.getType());
        if (result != null) {
            OtherUtils.sendNumChangeBroadcast(context, "key_attention_num_add", -1);
        }
        return result;
    }

    public Result removeWaitingItem(String waitId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("wait_id", waitId);
        return okHttp.post(Server.WAITING_ITEM_REMOVE, params,
                new TypeToken<Result>() {
                }.getType());
    }

    public Result deleteGroupMember(String group_id, String del_uid, int memberTag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + group_id);
        params.put("del_uid", "" + del_uid);
        params.put("type", "" + memberTag);
        return okHttp.post(Server.GROUP_MEMBER_DELETE, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * Reads uid and refresh_token from the current user. The user must therefore be logged in,
     * because getUser() is dereferenced twice here.
     */
    public RefreshToken refreshToken(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", "" + FZLoginManager.getInstance().getUser().uid);
        params.put("refresh_token", FZLoginManager.getInstance().getUser().refresh_token);
        RefreshToken result = okHttp.sendWithMethod(Server.TOKEN_REFRESH, params,
                new TypeToken<RefreshToken>() {
                }.getType(), 2);
        // The reply is handed to saveToken before it is returned, whether or not it is null. What
        // saveToken does with a null value is decided inside OkHttpAndVolley.
        okHttp.saveToken(context, result);
        return result;
    }

    public Result removeGroupUser(String group_id, String del_uid, int memberTag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + group_id);
        params.put("del_uid", "" + del_uid);
        params.put("type", "" + memberTag);
        return okHttp.post(Server.GROUP_USER_REMOVE, params,
                new TypeToken<Result>() {
                }.getType());
    }

    public Result rejectGroupApply(int apply_id, int group_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + apply_id);
        params.put("apply_uid", "" + group_id);
        return okHttp.post(Server.GROUP_APPLY_REJECT, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * Marks a group task as finished. The task id is sent in decimal form, with the same trailing
     * 1 that the blacklist calls use.
     */
    public Result finishGroupTask(String group_id, int task_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", group_id);
        params.put("task_id", String.valueOf(task_id));
        return okHttp.sendWithMethod(Server.GROUP_TASK_FINISH, params,
                new TypeToken<Result>() {
                }.getType(), 1);
    }

    /**
     * Logs in by mobile with auto_login=1 and attaches a JSON device_info block. The reply is
     * stored as the current user through updateUser.
     */
    public FZUser mobileLogin(Context context, String mobile,
                              String password, String nickname, String verifyCode) {
        Map<String, String> params = new HashMap<>();
        params.put("devicetoken", SystemUtils.getDeviceId(context));
        params.put("nickname", nickname);
        params.put("password", FZAppUtils.md5Hex(password));
        params.put("mobile", mobile);
        params.put("code", verifyCode);
        params.put("auto_login", "1");

        //获取设备信息
        final String DEVICE_ID = "deviceId";
        final String ANDROID_ID = "android_id";
        final String MAC = "mac";
        final String IMSI = "imsi";
        // device_info is a JSON object with deviceId, android_id, mac and imsi, each read from
        // SystemUtils. It is serialised to one string parameter.
        JSONObject deviceInfoObject = new JSONObject();
        try {
            deviceInfoObject.put(DEVICE_ID,SystemUtils.getDeviceId(context));
            deviceInfoObject.put(ANDROID_ID,SystemUtils.getAndroidId(context));
            deviceInfoObject.put(MAC,SystemUtils.getMacAddress(context));
            deviceInfoObject.put(IMSI,SystemUtils.getImsi(context));
            params.put("device_info",deviceInfoObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses postWithFlag with false, which is a different entry point from the plain post()
        // used by registerAccount, so the two login paths do not share transport handling.
        FZUser user = okHttp.postWithFlag(Server.MOBILE_LOGIN, params, false,
                new TypeToken<FZUser>() {
                }.getType());
        FZLoginManager.getInstance().updateUser(user);
        return user;
    }

    /**
     * The -1 cache-count broadcast is sent whatever the server returned, even a null result. This
     * differs from removeAttention, which checks the result first.
     */
    public Result removeCourseCache(Context context, String collectId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("collect_id", collectId);
        Result result = okHttp.post(Server.COURSE_CACHE_REMOVE, params,
                new TypeToken<Result>() {
                }.getType());
        OtherUtils.sendNumChangeBroadcast(context, "key_cache_course_add", -1);
        return result;
    }

    /**
     * Updates one binding flag in the cached account-bind record and writes it back. If the record
     * has never been cached, it returns without creating one.
     */
    public void updateAccountBind(Context context, int accountType, int isBind) {
        AccountBindInfo accountBindInfo = (AccountBindInfo) OtherUtils.readCache(context,
                "file_json_cache", "key_account_bind_info",
                new TypeToken<AccountBindInfo>() {
                }.getType());
        if (accountBindInfo == null) {
            return;
        }
        // accountType picks the flag: 0 for mobile, 1 for QQ, 2 for Weibo and 3 for WeChat. Any
        // other value, such as 4 or -1, sets is_guest. isBind is stored as given, for example 1
        // after a registration.
        switch (accountType) {
            case 0:
                accountBindInfo.is_mobile = isBind;
                break;
            case 1:
                accountBindInfo.is_qq = isBind;
                break;
            case 2:
                accountBindInfo.is_weibo = isBind;
                break;
            case 3:
                accountBindInfo.is_wechat = isBind;
                break;
            default:
                accountBindInfo.is_guest = isBind;
                break;
        }
        // mtype is set to 1 on every update, whatever the account type, before the record is
        // written back under the same file and key.
        accountBindInfo.mtype = 1;
        OtherUtils.writeCache(context, "file_json_cache",
                "key_account_bind_info", accountBindInfo);
    }

    public Result removeGroupAdmin(String group_id, String group_uid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", group_id);
        params.put("admin_uid", group_uid);
        return okHttp.post(Server.GROUP_ADMIN_REMOVE, params,
                new TypeToken<Result>() {
                }.getType());
    }

    /**
     * album_ids is sent under the key "type", next to the keyword and the paging values.
     */
    public FZVideoSearch searchVideos(String keyword, String album_ids,
                                      int start, int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keyword", keyword);
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        params.put("type", album_ids);
        return okHttp.sendWithMethod(Server.VIDEO_SEARCH, params,
                new TypeToken<FZVideoSearch>() {
                }.getType(), 2);
    }

    /**
     * isClear and msgId are sent as decimal strings next to the message type, through
     * sendWithMethod with 2.
     */
    public Result clearMessages(String type, int isClear, int msgId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("isclear", String.valueOf(isClear));
        params.put("msg_id", String.valueOf(msgId));
        return okHttp.sendWithMethod(Server.MESSAGE_CLEAR, params,
                new TypeToken<Result>() {
                }.getType(), 2);
    }

    /**
     * Posts the keyword under "keywords", the plural form that this endpoint uses. Each returned
     * group's time is multiplied by 1000, and a null reply is passed back as null.
     */
    public List<GroupImConversation> searchGroupConversations(String keywords,
                                                              int start, int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keywords", "" + keywords);
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        List<GroupImConversation> groups = okHttp.post(Server.GROUP_SEARCH, params,
                new TypeToken<List<GroupImConversation>>() {
                }.getType());
        if (groups != null) {
            for (GroupImConversation group : groups) {
                group.setTime(group.getTime() * 1000);
            }
        }
        return groups;
    }

    /**
     * name and about are sent only when non-null, and about goes under "info". category_id, tag_id
     * and group_bbs are always sent. A returned group is stamped with the current uid, and its
     * time is multiplied by 1000.
     */
    public GroupImConversation editGroupInfo(String groupId, String name,
                                             String about, String categoryId, String tag, String groupBbs) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + groupId);
        if (name != null) {
            params.put("name", name);
        }
        if (about != null) {
            params.put("info", about);
        }
        params.put("category_id", "" + categoryId);
        params.put("tag_id", "" + tag);
        params.put("group_bbs", groupBbs);
        GroupImConversation group = okHttp.post(Server.GROUP_EDIT, params,
                new TypeToken<GroupImConversation>() {
                }.getType());
        if (group != null) {
            group.setAccountName("" + FZLoginManager.getInstance().getUser().uid);
            group.setTime(group.getTime() * 1000);
        }
        return group;
    }

    public List<SearchUserInfo> getSearchUsers(int start, int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        return okHttp.sendWithMethod(Server.USER_LIST, params,
                new TypeToken<List<SearchUserInfo>>() {
                }.getType(), 2);
    }

    /**
     * Posts to the same GROUP_EDIT endpoint as editGroupInfo, but sends only id and join_set. The
     * reply is stamped and scaled the same way.
     */
    public GroupImConversation joinGroup(String id, int join_set) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("join_set", String.valueOf(join_set));
        GroupImConversation group = okHttp.post(Server.GROUP_EDIT, params,
                new TypeToken<GroupImConversation>() {
                }.getType());
        if (group != null) {
            group.setAccountName("" + FZLoginManager.getInstance().getUser().uid);
            group.setTime(group.getTime() * 1000);
        }
        return group;
    }

    public List<SearchUserInfo> searchUsers(String usename, int start, int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keyword", "" + usename);
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        return okHttp.post(Server.USER_SEARCH, params,
                new TypeToken<List<SearchUserInfo>>() {
                }.getType());
    }

    public GroupMember getGroupMemberByNickname(String groupId, String nickname) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + groupId);
        params.put("nickname", "" + nickname);
        return okHttp.post(Server.GROUP_MEMBER_BY_NICKNAME, params,
                new TypeToken<GroupMember>() {
                }.getType());
    }

    public GroupMember changeGroupNickName(String groupId, String nickname) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + groupId);
        params.put("nickname", "" + nickname);
        return okHttp.post(Server.GROUP_MEMBER_NICKNAME_EDIT, params,
                new TypeToken<GroupMember>() {
                }.getType());
    }

    /**
     * Unlike getGroupConversation and the other group reads, this method does not multiply the
     * returned time by 1000. Callers get the server's value as it is.
     */
    public GroupImConversation getGroupConversationById(int conversationId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + conversationId);
        GroupImConversation groupImConversation = okHttp.post(Server.GROUP_DETAIL,
                params, new TypeToken<GroupImConversation>() {
                }.getType());
        return groupImConversation;
    }

    /**
     * The keyword is sent under "name". The type, start and rows values are written in decimal
     * form.
     */
    public List<SimpleUserInfo> getGroupSimpleUsers(String groupId, int type,
                                                    int start, int rows, String keyword) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + groupId);
        params.put("type", "" + type);
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        params.put("name", "" + keyword);
        return okHttp.post(Server.GROUP_SIMPLE_USERS, params,
                new TypeToken<List<SimpleUserInfo>>() {
                }.getType());
    }

    public Result dismissGroup(int groupId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", "" + groupId);
        return okHttp.post(Server.GROUP_DISMISS, params,
                new TypeToken<Result>() {
                }.getType());
    }

    public List<Course> getAlbumCourses(int albumID, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("album_id", "" + albumID);
        params.put("start", "" + start + "");
        params.put("rows", "" + rows + "");
        return okHttp.sendWithMethod(Server.ALBUM_COURSES, params,
                new TypeToken<List<Course>>() {
                }.getType(), 2);
    }

    public Result praiseShow(int showId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("show_id", "" + showId);
        return okHttp.sendWithMethod(Server.SHOW_PRAISE, params,
                new TypeToken<Result>() {
                }.getType(), 2);
    }

    /**
     * area_id is sent only when keyword is empty, so a keyword search is not limited by area.
     * keyword is always put in the map, even when empty.
     */
    public List<SchoolAndArea> getSchoolAreas(String area_id, int typeId,
                                              String keyword, int start, int rows) throws HttpException {
        Map<String, String> params = new HashMap<String, String>();
        if (FZUtils.isEmptyString(keyword)) {
            params.put("area_id", area_id);
        }

        params.put("typeid", "" + typeId + "");
        params.put("keyword", keyword);
        params.put("start", "" + start + "");
        params.put("rows", "" + rows + "");
        return okHttp.sendWithMethod(Server.SCHOOL_AREAS, params,
                new TypeToken<List<SchoolAndArea>>() {
                }.getType(), 2);
    }

    public Result postFeedback(String content) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        return okHttp.post(Server.FEEDBACK, params,
                new TypeToken<Result>() {
                }.getType());
    }

    public AttentionUserEntity getFansUsers(int uid, int start, int count,
                                            String keyword) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("start", "" + start + "");
        params.put("rows", "" + count + "");
        params.put("member_id", uid + "");
        params.put("keyword", keyword);
        return okHttp.sendWithMethod(Server.FANS_LIST, params,
                new TypeToken<AttentionUserEntity>() {
                }.getType(), 2);
    }

    /**
     * The status argument is sent under the key "type". The reply is parsed as one GroupTask
     * object rather than as a list.
     */
    public GroupTask getGroupTasks(String group_id, int status, int start,
                                   int rows) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("group_id", group_id);
        params.put("type", "" + status);
        params.put("start", "" + start);
        params.put("rows", "" + rows);
        return okHttp.post(Server.GROUP_TASK_LIST, params,
                new TypeToken<GroupTask>() {
                }.getType());
    }


}
