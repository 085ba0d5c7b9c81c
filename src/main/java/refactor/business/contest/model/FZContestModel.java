package refactor.business.contest.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.contest.data.javabean.FZContestCertificate;
import refactor.business.contest.data.javabean.FZContestCreateInfo;
import refactor.business.contest.data.javabean.FZContestDetail;
import refactor.business.contest.data.javabean.FZContestEditInfo;
import refactor.business.contest.data.javabean.FZContestJoinedUsers;
import refactor.business.contest.data.javabean.FZContestMyJoined;
import refactor.business.contest.data.javabean.FZContestQueryResult;
import refactor.business.contest.data.javabean.FZContestShow;
import refactor.business.contest.data.javabean.FZContestUserDetail;
import refactor.business.contest.model.bean.FZContest;
import refactor.business.contest.model.bean.FZContestNew;
import refactor.business.contest.model.bean.FZContestRank;
import refactor.business.contest.model.bean.FZContestUser;
import refactor.common.base.FZBaseModel;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * Thin layer over the inherited api. Every method passes its arguments on and returns that call's
 * Observable unchanged.
 */
public class FZContestModel extends FZBaseModel {

    /**
     * get the contest list of a member
     *
     * @param start    start position
     * @param rows     number of rows
     * @param memberId member id
     */
    public Observable<FZResponse<List<FZContest>>> getMemberContests(int start, int rows, String memberId) {
        return api.getContestList(start, rows, memberId);
    }

    /**
     * get contest information list
     *
     * @param start start position
     * @param rows  number of rows
     */
    public Observable<FZResponse<List<FZContest>>> getContestPage(int start, int rows) {
        return api.getMatchList(start, rows);
    }

    /**
     * get contest information list without a keyword
     *
     * @param start start position
     * @param rows  number of rows
     */
    public Observable<FZResponse<List<FZContest>>> getContestList(int start, int rows) {
        // Uses getMemberContests' endpoint with a null member id, while getContestPage calls a
        // separate endpoint.
        return api.getContestList(start, rows, null);
    }

    /**
     * create contest
     *
     * @param createInfo create info params
     */
    public Observable<FZResponse> createContest(FZContestCreateInfo createInfo) {
        // Builds the form for a new contest. The keys must stay in step with updateContest, which
        // sends the same set plus match_id.
        Map<String, String> params = new HashMap<>();
        params.put("pic", createInfo.pic);
        params.put("title", createInfo.title);
        params.put("description", createInfo.description);
        params.put("code", createInfo.code);
        params.put("rank_type", String.valueOf(createInfo.rank_type));
        // Times are held in milliseconds and sent in seconds, e.g. 1500000000123 becomes
        // "1500000000".
        params.put("begin_time", String.valueOf(createInfo.begin_time / 1000));
        params.put("end_time", String.valueOf(createInfo.end_time / 1000));
        // The boolean is sent as "1" or "0".
        params.put("is_group", createInfo.is_group ? "1" : "0");
        params.put("multiple_works", String.valueOf(createInfo.multiple_works));
        // Optional keys are left out when null. pic, title, description, code and certificate_sign
        // are put even when null.
        if (createInfo.course_ids != null) params.put("course_ids", createInfo.course_ids);
        if (createInfo.prize_json != null) params.put("prize_json", createInfo.prize_json);
        params.put("certificate_rank", String.valueOf(createInfo.certificate_rank));
        params.put("certificate_sign", createInfo.certificate_sign);
        if (createInfo.groups != null) params.put("groups", createInfo.groups);
        return api.addMatch(params);
    }

    /**
     * get contest certificate
     *
     * @param match_id contest id
     * @param group_id group id
     */
    public Observable<FZResponse<FZContestCertificate>> getContestCertificate(String match_id, String group_id) {
        return api.getMatchCertificate(match_id, group_id);
    }

    /**
     * get the user's competition details
     *
     * @param matchId contest id
     * @param uid     user id
     * @param groupId group id
     */
    public Observable<FZResponse<FZContestUserDetail>> getContestUserDetail(String matchId, String uid, String groupId) {
        return api.getContestantDetail(uid, matchId, groupId);
    }

    /**
     * delete the contest
     *
     * @param matchId contest id
     */
    public Observable<FZResponse> removeContest(String matchId) {
        Map<String, String> params = new HashMap<>();
        params.put("match_id", matchId);
        return api.deleteMatch(params);
    }

    /**
     * get contest edit information
     *
     * @param matchId contest id
     */
    public Observable<FZResponse<FZContestEditInfo>> getContestEditInfo(String matchId) {
        return api.getMatchDetail(matchId);
    }

    /**
     * update contest info
     *
     * @param matchId    contest id
     * @param createInfo information
     */
    public Observable<FZResponse> updateContest(String matchId, FZContestCreateInfo createInfo) {
        // Same key set as createContest, with match_id added to identify the contest to change.
        Map<String, String> params = new HashMap<>();
        params.put("match_id", matchId);
        params.put("pic", createInfo.pic);
        params.put("title", createInfo.title);
        params.put("description", createInfo.description);
        params.put("code", createInfo.code);
        params.put("rank_type", String.valueOf(createInfo.rank_type));
        // Milliseconds to seconds, the same as in createContest.
        params.put("begin_time", String.valueOf(createInfo.begin_time / 1000));
        params.put("end_time", String.valueOf(createInfo.end_time / 1000));
        params.put("is_group", createInfo.is_group ? "1" : "0");
        params.put("multiple_works", String.valueOf(createInfo.multiple_works));
        if (createInfo.course_ids != null) params.put("course_ids", createInfo.course_ids);
        if (createInfo.prize_json != null) params.put("prize_json", createInfo.prize_json);
        params.put("certificate_rank", String.valueOf(createInfo.certificate_rank));
        params.put("certificate_sign", createInfo.certificate_sign);
        if (createInfo.groups != null) params.put("groups", createInfo.groups);
        return api.editMatch(params);
    }

    /**
     * get the users who participated in the contest
     *
     * @param matchId contest id
     * @param groupId group id
     * @param start   start position
     * @param rows    number of rows
     */
    public Observable<FZResponse<ArrayList<FZContestJoinedUsers>>> getJoinedUsers(String matchId, String groupId, int start, int rows) {
        Map<String, String> params = new HashMap<>();
        params.put("match_id", matchId);
        // group_id is put even when null. start and rows are sent as strings.
        params.put("group_id", groupId);
        params.put("start", String.valueOf(start));
        params.put("rows", String.valueOf(rows));
        return api.getContestJoinedUsers(params);
    }

    /**
     * get the contest shows
     *
     * @param matchType contest type
     * @param matchId   contest id
     * @param groupId   group id
     */
    public Observable<FZResponse<ArrayList<FZContestShow>>> getContestShows(int matchType, String matchId, String groupId) {
        // Only matchType is converted; matchId and groupId are passed through as given.
        return api.getMatchShows(String.valueOf(matchType), matchId, groupId);
    }

    /**
     * get the list of the competitions the user has participated in
     *
     * @param start start position
     * @param rows  number of rows
     */
    public Observable<FZResponse<ArrayList<FZContestMyJoined>>> getMyJoinedContests(int start, int rows) {
        return api.getMyMatches(start, rows);
    }

    /**
     * get the competition List
     *
     * @param start start position
     * @param rows  number of rows
     */
    public Observable<FZResponse<List<FZContestDetail>>> getContestDetails(int start, int rows) {
        return api.getUserMatches(start, rows);
    }

    /**
     * get the result of code search for competitions
     *
     * @param code the code string of competition
     */
    public Observable<FZResponse<FZContestQueryResult>> getContestQueryResult(String code) {
        return api.queryContestMatches(code);
    }

    /**
     * competition of join
     *
     * @param matchId competition id
     * @param code    verification code
     */
    public Observable<FZResponse> joinContest(String matchId, String code) {
        return api.joinContest(matchId, code);
    }

    /**
     * get the competition details
     *
     * @param matchId competition id
     */
    public Observable<FZResponse<refactor.business.contest.model.bean.FZContestDetail>> getContestDetail(String matchId) {
        // Fully qualified, because the simple name FZContestDetail refers to the imported
        // data.javabean class.
        return api.getContestDetail(matchId);
    }

    /**
     * get the competition's new shows
     *
     * @param start   start position
     * @param rows    number of rows
     * @param matchId competition id
     */
    public Observable<FZResponse<List<FZContestNew>>> getContestNewShows(int start, int rows, String matchId) {
        return api.getContestNewShows(start, rows, matchId);
    }

    /**
     * get competition ranked list
     *
     * @param start   start position
     * @param rows    number of rows
     * @param matchId competition id
     */
    public Observable<FZResponse<List<FZContestRank>>> getContestRanks(int start, int rows, String matchId) {
        return api.getContestRank(start, rows, matchId);
    }

    /**
     * get the competition user list
     *
     * @param start   start position
     * @param rows    number of rows
     * @param matchId competition id
     */
    public Observable<FZResponse<List<FZContestUser>>> getContestUsers(int start, int rows, String matchId) {
        // FZContestUser here is the model.bean type, not the data.javabean class of the same name.
        return api.getContestUsers(start, rows, matchId);
    }
}
