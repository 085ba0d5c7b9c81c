/*
 * Builds request parameters for the contact and friend features and passes them to the api held by
 * FZBaseModel. Each method puts its arguments into a string map and returns the api's Observable.
 * Nothing here subscribes to it, so the caller decides when the request runs and on which threads.
 * The methods cover following and unfollowing a user, loading friend modules and paged friend
 * lists, loading new-friend modules and uploading contacts.
 */
package refactor.business.contact.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.contact.model.bean.FZFriendModuleInfo;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

public class FZContactModel extends FZBaseModel {

    /**
     * The target user id is sent under the key "fans_uid".
     */
    @Override
    public Observable<FZResponse> addFan(String uid) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("fans_uid", uid);
        return api.addFan(requestMap);
    }

    @Override
    public Observable<FZResponse> removeFan(String uid) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("fans_uid", uid);
        return api.deleteFan(requestMap);
    }

    /**
     * It sends the same parameter as removeFan but goes to a different api method.
     */
    public Observable<FZResponse> batchAddFans(String uids) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("fans_uid", uids);
        return api.batchAddFans(requestMap);
    }

    public Observable<FZResponse<List<FZFriendModuleInfo>>> getFriendModules() {
        return api.getDiscoverFriends();
    }

    /**
     * The ints become strings by concatenation; for example type 2, start 0 and rows 20 give
     * {"start":"0","rows":"20","type":"2"}.
     */
    public Observable<FZResponse<List<FZFriendInfo>>> getFriendList(int type, int start, int rows) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("start", start + "");
        requestMap.put("rows", rows + "");
        requestMap.put("type", type + "");
        return api.getFriendRecommendList(requestMap);
    }

    public Observable<FZResponse<List<FZFriendModuleInfo>>> getNewFriendModules() {
        return api.getNewFriendRecommends();
    }

    /**
     * The whole contact payload is sent as one string under "contacts", and its format is whatever
     * the caller built.
     */
    public Observable<FZResponse<String>> uploadContacts(String contacts) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("contacts", contacts);
        return api.matchContacts(hashMap);
    }

}
