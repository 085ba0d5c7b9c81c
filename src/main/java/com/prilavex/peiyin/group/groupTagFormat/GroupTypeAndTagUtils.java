/*
 * Parses JSON arrays of group types and group tags with the shared Gson from OkHttpAndVolley and
 * reduces them to the string or list a caller needs. Each public method returns an empty result
 * for null or empty input. Any exception thrown while parsing or joining is caught and also turned
 * into that empty result, so callers never see a parse failure. parseTagIds feeds the parsed tags
 * into joinTagIds.
 */
package com.prilavex.peiyin.group.groupTagFormat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilavex.peiyin.group.groupCreating.GroupTag;
import com.prilavex.peiyin.group.groupCreating.GroupType;
import com.prilavex.peiyin.net.util.OkHttpAndVolley;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组分类
 */
public class GroupTypeAndTagUtils {
    /**
     * 拼接tag的id,逗号分隔
     */
    private static String joinTagIds(List<GroupTag> tags) {
        // Tag ids 3, 7 and 12 give "3,7,12": the comma is appended only before the last element,
        // so there is no trailing comma, and an empty list gives an empty string.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            ids.append(tags.get(i).id + "");
            if (i < (tags.size() - 1)) {
                ids.append(",");
            }
        }
        return ids.toString();
    }

    /**
     * 返回第一个分类id
     */
    public static String parseFirstTypeId(String json) {
        if (null == json || json.length() < 1) return "";
        try {
            Gson gson = OkHttpAndVolley.getGson();
            List<GroupType> allGroupTypes = gson.fromJson(json, new TypeToken<List<GroupType>>() {
            }.getType());
            // An empty array falls through to the empty string; only the first element's id is
            // ever returned.
            if (allGroupTypes.size() > 0) {
                GroupType rootType = allGroupTypes.get(0);
                return rootType.id + "";
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static String parseTagIds(String json) {
        if (null == json || json.length() < 1) return "";
        try {
            Gson gson = OkHttpAndVolley.getGson();
            List<GroupTag> allGroupTypes = gson.fromJson(json, new TypeToken<List<GroupTag>>() {
            }.getType());
            return joinTagIds(allGroupTypes);
        } catch (Exception e) {
            return "";
        }
    }

    public static List<GroupTag> parseGroupTags(String json) {
        if (null == json || json.length() < 1) return new ArrayList<>();
        try {
            Gson gson = OkHttpAndVolley.getGson();
            return gson.fromJson(json, new TypeToken<List<GroupTag>>() {
            }.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
