/*
 * Wraps every group-related data source behind RxJava observables: HTTP calls go through the
 * inherited api client, search history goes through the local search-history DAO, IM conversations
 * come from the local IM store, and one int setting comes from a cache file. Network methods
 * mostly build a string parameter map or convert ints to decimal strings before delegating. The
 * methods share no state, so they can be called in any order. The locally backed observables are
 * created lazily and do their work only when subscribed.
 */
package refactor.business.group.model;

import com.feizhu.publicutils.CacheUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.imgroup.ChatGroupWrapper1;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.main.model.bean.FZSearch;
import refactor.business.me.model.bean.FZUnReadMsgCount;
import refactor.common.base.FZBaseModel;
import refactor.service.db.bean.FZGroupSearchHistory;
import refactor.service.db.dao.FZGroupSearchHistoryDao;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

public class FZGroupModel extends FZBaseModel {

    /**
     * 发现群
     *
     * @param categoryKey 首页标识
     * @return Observable
     */
    public Observable<FZResponse<List<FZGroupModuleInfo>>> fetchGroupModules(String categoryKey) {
        return api.getGroupModules(categoryKey);
    }

    public Observable<FZSearch> loadSearchHistory(long count) {
        // Deferred: the DAO query runs each time this observable is subscribed, on the subscribing
        // thread, and emits one value and then completes.
        return Observable.create(new Observable.OnSubscribe<FZSearch>() {
            @Override
            public void call(Subscriber<? super FZSearch> subscriber) {
                List<FZGroupSearchHistory> recent = FZGroupSearchHistoryDao.getInstance().findRecent(count);
                FZSearch result = null;
                // With no stored history the single emitted value is null rather than an empty
                // FZSearch, so subscribers must handle null. Otherwise the keys keep the order
                // findRecent returns, and the FZSearch is constructed with the argument 2.
                if (recent != null && !recent.isEmpty()) {
                    result = new FZSearch(2);
                    result.searchWords = new ArrayList<>();
                    for (FZGroupSearchHistory history : recent) {
                        result.searchWords.add(history.searchKey);
                    }
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 群分类列表
     *
     * @param parentId -- 分类父id
     * @return observable
     */
    public Observable<FZResponse<List<FZGroupType>>> fetchGroupTypes(int parentId) {
        return api.getGroupTags(parentId);
    }

    public Observable<List<GroupImConversation>> loadImConversations() {
        return Observable.create(new Observable.OnSubscribe<List<GroupImConversation>>() {
            @Override
            public void call(final Subscriber<? super List<GroupImConversation>> subscriber) {
                ImManager.getImLocal().loadGroupConversations(new ResultCallback<List<GroupImConversation>>() {
                    @Override
                    public void onError(int errorCode) {
                        // An IM load failure is not surfaced as an error; the subscriber receives
                        // a null list instead, so downstream code must accept null.
                        subscriber.onNext(null);
                    }

                    @Override
                    public void onSuccess(List<GroupImConversation> groupImConversations) {
                        subscriber.onNext(groupImConversations);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    public Observable<FZResponse<ChatGroupWrapper1>> fetchChatGroup(int page, int pageSize) {
        // Page and page size are sent as decimal strings, e.g. page 3 with size 20 becomes "3" and
        // "20".
        return api.getMyChatGroups("" + page, "" + pageSize);
    }

    public Observable<FZResponse<FZPersonGroup>> fetchMemberGroups(String memberId, int start, int rows) {
        return api.getMemberGroupList(memberId, "" + start, "" + rows);
    }

    public Observable<FZResponse<FZUnReadMsgCount>> fetchUnReadMsgCount() {
        return api.getUnreadMessageCount();
    }

    public Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> fetchPersonGroupItems(int start, int rows) {
        return api.getUserTagGroups(start, rows);
    }

    public Observable<FZResponse<Integer>> addGroupStudyTask(String uid, String auth_token, String group_id, String course_list, String remark, String start_time, String end_time) {
        // Each argument is put into the form map under the server's field name without checks;
        // HashMap keeps a null argument as a null value rather than dropping it.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("auth_token", auth_token);
        params.put("group_id", group_id);
        params.put("course_list", course_list);
        params.put("remark", remark);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        return api.addGroupStudyTask(params);
    }

    public Observable<FZResponse<GroupImConversation>> fetchGroupConversation(String groupId) {
        return api.getGroupDetail(groupId);
    }

    public Observable<FZResponse> deleteGroupMember(int type, String groupId, String uid) {
        Map<String, String> params = new HashMap<>();
        // The int type is sent as its decimal string, and the member being removed is keyed as
        // del_uid, not uid.
        params.put("type", String.valueOf(type));
        params.put("group_id", groupId);
        params.put("del_uid", uid);
        return api.deleteGroupMember(params);
    }

    public Observable<FZResponse<ArrayList<GroupMember>>> fetchGroupMembers(String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        return api.getGroupMemberList(params);
    }

    public int readSettingInt(String key) {
        // Reads the key as an int from the "file_setting" cache through the application-wide
        // context, so no Activity is needed; 1 is passed as the last argument.
        return CacheUtils.getInt(IShowDubbingApplication.appContext, "file_setting", key, 1);
    }

    public void saveSearchHistory(FZGroupSearchHistory searchHistory) {
        // A null entry is silently ignored, so callers can pass an unbuilt history without
        // checking.
        if (searchHistory != null) {
            FZGroupSearchHistoryDao.getInstance().saveHistory(searchHistory);
        }
    }

    public Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> searchGroups(int start, int rows, String keywords) {
        Map<String, String> params = new HashMap<>();
        // start and rows are stringified; keywords are passed exactly as given, with no trimming.
        params.put("start", start + "");
        params.put("rows", "" + rows);
        params.put("keywords", keywords);
        return api.searchGroups(params);
    }

    public void clearSearchHistory() {
        FZGroupSearchHistoryDao.getInstance().clearHistory();
    }

    public Observable<FZResponse<GroupImConversation>> createGroup(FZPersonGroup.FZPersonGroupItem groupItem) {
        // Only name, category_id, tag_id and area_id are sent; other fields of the item are
        // ignored, and groupItem must be non-null.
        Map<String, String> params = new HashMap<>();
        params.put("name", groupItem.name);
        params.put("category_id", groupItem.category_id);
        params.put("tag_id", groupItem.tag_id);
        params.put("area_id", groupItem.area_id);
        return api.addGroup(params);
    }

    public Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> fetchRecommendGroups(int start, int rows) {
        return api.getBackstageGroups(start, rows);
    }

    public Observable<GroupImConversation> fetchImConversation(final String conversationId) {
        return Observable.create(new Observable.OnSubscribe<GroupImConversation>() {
            @Override
            public void call(final Subscriber<? super GroupImConversation> subscriber) {
                ImManager.getImLocal().loadGroupConversation(conversationId, new ResultCallback<GroupImConversation>() {
                    @Override
                    public void onError(int errorCode) {
                        // Unlike loadImConversations, a failure here ends the stream with onError;
                        // the numeric code becomes the message, e.g. code 5 gives a Throwable with
                        // message "5".
                        subscriber.onError(new Throwable(String.valueOf(errorCode)));
                    }

                    @Override
                    public void onSuccess(GroupImConversation groupImConversation) {
                        subscriber.onNext(groupImConversation);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    public Observable<FZResponse<List<FZPersonGroup.FZPersonGroupItem>>> fetchGroupsByFilter(int offset, int rows, int categoryId, int tagId, String filter) {
        // Paging and filter values go to the api as typed ints and a string, unlike the
        // string-converted paging in fetchChatGroup.
        return api.getGroupList(offset, rows, categoryId, tagId, filter);
    }

}
