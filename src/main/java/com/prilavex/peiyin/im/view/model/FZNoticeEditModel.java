package com.prilavex.peiyin.im.view.model;

import java.util.HashMap;
import java.util.Map;

import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * Saves a group's notice (the group's "group_bbs" field) through the group edit endpoint.
 */
public class FZNoticeEditModel extends FZBaseModel {

    public Observable<FZResponse> submitInfo(String groupId, String notice) {
        Map<String, String> params = new HashMap<>();
        params.put("id", groupId);
        params.put("group_bbs", notice);
        return api.editGroupInfo(params);
    }
}
