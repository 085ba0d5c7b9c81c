/*
 * Turns school-class actions into requests: each public method either passes its arguments
 * straight to an api call or fills a HashMap with the server's field names, hands that over, and
 * returns the call without subscribing to it. The class declares no fields, so calls share nothing
 * but the inherited api. parseSrtFile is the one local operation: it reads a subtitle file,
 * retrying with other decodings until parseSrt yields cues, and emits them as FZSrt records with
 * millisecond timings.
 */
package refactor.business.schoolClass.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prilavex.peiyin.database.word.Word;

import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.dub.model.bean.FZSrt;
import refactor.business.login.model.FZUser;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.schoolClass.model.bean.ClassCourse;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.business.schoolClass.model.bean.FZErrorWord;
import refactor.business.schoolClass.model.bean.FZErrorWordStatus;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.model.bean.FZTaskReportDetail;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.model.bean.FZTeacherCommitResult;
import refactor.business.schoolClass.model.bean.FZTeacherTaskDetail;
import refactor.business.schoolClass.model.bean.FZUnMasterWordInfo;
import refactor.business.schoolClass.model.bean.FZUpdateClassAvatarSucBean;
import refactor.business.schoolClass.model.bean.FZWordContent;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.business.schoolClass.view.viewHolder.GreatShowVH;
import refactor.common.base.FZBaseModel;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.utils.FZStringUtils;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

/**
 * Builds request parameters for the school-class endpoints and returns calls on the shared static
 * api. Most return RxJava 1 rx.Observable; getStudentTaskDetailRx and commitPhotosTask return
 * RxJava 2 types and need that library to subscribe.
 */
public class FZSchoolClassModel extends FZBaseModel {

    /**
     * Creates a class through addChatGroup with the same five fields as createClassBasic plus
     * group_trans_id taken from filterGroupId; city is sent under the area key.
     */
    public Observable<FZResponse<FZClassBean>> createClassFull(String school, String city, String grade, String className, String teacherName, String filterGroupId) {
        Map<String, String> params = new HashMap<>();
        params.put("name", className);
        params.put("tch_name", teacherName);
        params.put("area", city);
        params.put("school", school);
        params.put("grade", grade);
        params.put("group_trans_id", filterGroupId);
        return api.addChatGroup(params);
    }


    /**
     * The word goes to deleteWordByQuery with isclear fixed to "0".
     */
    public Observable<FZResponse> deleteWord(String word) {
        Map<String, String> params = new HashMap<>();
        params.put("word", word);
        params.put("isclear", "0");
        return api.deleteWordByQuery(params);
    }


    /**
     * allowed is sent as its decimal string under is_allow, so 1 becomes "1".
     */
    public Observable<FZResponse> setMemberAllowed(int allowed, String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("is_allow", allowed + "");
        params.put("group_id", groupId);
        return api.editClassGroupAllow(params);
    }

    /**
     * type is passed through unchanged next to the group id and the new name.
     */
    public Observable<FZResponse> updateGroupName(String type, String groupId, String className) {
        Map<String, String> params = new HashMap<>();
        params.put("name", className);
        params.put("type", type);
        params.put("group_id", groupId);
        return api.editClassGroupName(params);
    }

    public Observable<FZResponse> updateNickname(String nickName, String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickName);
        params.put("group_id", groupId);
        return api.editClassNickname(params);
    }

    public Observable<FZResponse<List<FZAdvertBean>>> loadAdverts(String type) {
        return api.getAdverts(type);
    }

    public Observable<FZResponse<FZClassBean>> getClassInfo(String groupId) {
        return api.getClassGroupDetail(groupId);
    }


    public Observable<FZResponse<FZErrorWord>> getErrorWord(String taskId, String userId) {
        return api.getStudentErrorReport(taskId, userId);
    }

    public Observable<FZResponse<List<FZClassMemberBean>>> getClassMembers(String groupId) {
        return api.getClassGroupMembers(groupId);
    }

    /**
     * Paging values go to getChatGroups as ints, unlike getTasks, which turns its paging values
     * into strings.
     */
    public Observable<FZResponse<List<FZClassBean>>> getClassList(int memberType, int page, int pageSize) {
        return api.getChatGroups(memberType, page, pageSize);
    }

    public Observable<FZResponse<List<ClassCourse>>> getClassCourses(String grade) {
        return api.getClassRecommendCourses(grade);
    }

    public Observable<FZResponse<List<FZWordExercise>>> getWordExercises(int grade, String courseList) {
        return api.getWordExercises(grade, courseList);
    }

    public Observable<FZResponse<List<GreatShowVH.GreatShow>>> getGreatShows(String taskId) {
        return api.getExcellentShowTop(taskId);
    }

    /**
     * Emits one list of cues for the file at srtPath, then completes; an empty path or an
     * IOException from opening or closing is delivered through onError instead. The reading runs
     * inside the OnSubscribe, so it repeats on each subscription, on the subscribing thread unless
     * a scheduler is applied.
     */
    public Observable<List<FZSrt>> parseSrtFile(final String srtPath) {
        return Observable.create(new Observable.OnSubscribe<List<FZSrt>>() {
            @Override
            public void call(Subscriber<? super List<FZSrt>> subscriber) {
                BufferedReader reader = null;
                // One list serves all decoding attempts; a later attempt runs only while the list
                // is still empty, so cues from two decodings never mix.
                List<FZSrt> srtList = new ArrayList<>();
                // Checked before any file is opened, so nothing needs closing on this path.
                if (FZStringUtils.isEmpty(srtPath)) {
                    subscriber.onError(new Throwable("srtPath is empty"));
                    return;
                }
                try {
                    reader = new BufferedReader(
                            new InputStreamReader(
                                    new FileInputStream(
                                            new File(srtPath)), "UTF-8")
                    );
                    // parseSrt swallows its own exceptions, so a wrong decoding shows only as an
                    // empty list, which triggers the next attempt; a parse that stops midway after
                    // adding cues keeps them and ends the retries.
                    parseSrt(reader, srtList);
                    if (srtList.size() == 0) {
                        // Closed before reopening so each attempt reads from the file start on a
                        // fresh stream.
                        reader.close();
                        reader = new BufferedReader(
                                new InputStreamReader(
                                        new FileInputStream(
                                                new File(srtPath)), "Unicode")
                        );
                        parseSrt(reader, srtList);
                        if (srtList.size() == 0) {
                            reader.close();
                            // ASCII is the last attempt; its result is emitted even when it is
                            // still empty.
                            reader = new BufferedReader(
                                    new InputStreamReader(
                                            new FileInputStream(
                                                    new File(srtPath)), "ASCII")
                            );
                            parseSrt(reader, srtList);
                        }
                    }
                    // Closes whichever reader the last attempt opened.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    return;
                }
                // An empty list is still a success, e.g. for a file holding only blank lines.
                subscriber.onNext(srtList);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Reads SRT blocks line by line: non-blank lines collect in sb, and each blank line turns the
     * collected block (index line, timing line, then text lines) into one FZSrt appended to
     * lstSrts. Any exception, such as a malformed timing line or a read error, ends the whole
     * parse silently and keeps the cues added so far.
     */
    private void parseSrt(BufferedReader br, List<FZSrt> lstSrts) {
        if (br == null) {
            return;
        }
        String str = "";
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                str = br.readLine();
                if (str == null) {
                    // Returns only with an empty buffer; after the last block is flushed, readLine
                    // keeps returning null and the next pass ends here.
                    if (sb.length() == 0) {
                        return;
                    }
                    // the last block has no trailing blank line, handle it as if it had one
                    str = "";
                }
                if (!str.equals("")) {
                    // Each line is stored followed by "@" so the block can be split back into
                    // lines; String.split drops the trailing empty element this leaves.
                    sb.append(str).append("@");
                } else {
                    String[] strings = sb.toString().split("@");
                    // Short blocks are discarded: an empty buffer from consecutive blank lines
                    // splits to one element, and an index line with no timing gives one or two.
                    if (strings.length < 3) {
                        sb.delete(0, sb.length());
                        continue;
                    }
                    FZSrt srt = new FZSrt();
                    int nBeginTime, nEndTime;
                    // Removing spaces turns "00:01:02,500 --> 00:01:04,000" into
                    // "00:01:02,500-->00:01:04,000", whose fixed offsets give hours at 0, minutes
                    // at 3, seconds at 6, milliseconds at 9, and the end time from 15 on.
                    String tmp = strings[1].trim().replace(" ", "");
                    // For the sample above, begin is (0*3600 + 1*60 + 2)*1000 + 500 = 62500 ms.
                    nBeginTime = (Integer.parseInt(tmp.substring(0, 2)) * 3600 +
                            Integer.parseInt(tmp.substring(3, 5)) * 60 +
                            Integer.parseInt(tmp.substring(6, 8))) * 1000 +
                            Integer.parseInt(tmp.substring(9, 12));
                    // The same sample gives end (0*3600 + 1*60 + 4)*1000 + 0 = 64000 ms, so
                    // timeLen below is 1500.
                    nEndTime = (Integer.parseInt(tmp.substring(15, 17)) * 3600 +
                            Integer.parseInt(tmp.substring(18, 20)) * 60 +
                            Integer.parseInt(tmp.substring(21, 23))) * 1000 +
                            Integer.parseInt(tmp.substring(24, 27));
                    tmp = "";
                    // Every field after the timing line is text; each is trimmed and joined with
                    // "\r\n".
                    for (int i = 2; i < strings.length; i++) {
                        tmp += strings[i].trim() + "\r\n";
                    }
                    if (tmp.length() > 0) {
                        // Drops the final two-character "\r\n" separator.
                        tmp = tmp.substring(0, tmp.length() - 2);
                    }
                    srt.beginTime = nBeginTime;
                    srt.endTime = nEndTime;
                    srt.timeLen = nEndTime - nBeginTime;
                    // Encodes with the platform default charset and decodes as UTF-8; when the
                    // default is UTF-8 the text comes out unchanged.
                    srt.srtBody = new String(tmp.getBytes(), "UTF-8");
                    lstSrts.add(srt);
                    // Clears the buffer so the next block starts empty.
                    sb.delete(0, sb.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes taskId before userId, the same order as getStudentTaskDetail and
     * getStudentTaskDetailRx.
     */
    public Observable<FZResponse<FZStudentTaskDetailBean>> getStudentReportDetail(String taskId, String userId) {
        // Uses FZBaseModel.api, the same static field the unqualified api calls in this class
        // reach.
        return FZBaseModel.api.getStudentReportDetail(taskId, userId);
    }

    public Observable<FZResponse<FZTeacherTaskDetail>> getTeacherTaskDetail(String taskId) {
        return FZBaseModel.api.getTeacherTaskDetail(taskId);
    }

    public Observable<FZResponse<FZStudentTaskDetail>> getStudentTaskDetail(String taskId, String userId) {
        return api.getStudentTaskDetail(taskId, userId);
    }

    /**
     * Same arguments and endpoint name as getStudentTaskDetail, returned as an RxJava 2
     * Observable.
     */
    public io.reactivex.Observable<FZResponse<FZStudentTaskDetail>> getStudentTaskDetailRx(String taskId, String userId) {
        return api.getStudentTaskDetailRx(taskId, userId);
    }

    /**
     * taskId is an int here, while most other task calls take it as a string.
     */
    public Observable<FZResponse<FZErrorWordStatus>> getErrorWordStatus(String word, int taskId) {
        return api.getTaskErrorWordStatus(word, taskId);
    }

    public Observable<FZResponse<List<FZTask>>> getTasks(int start, int rows, int type, String groupId) {
        // The api takes these as strings; e.g. start 20 is sent as "20".
        return api.getTaskList(start + "", rows + "", type + "", groupId);
    }


    public Observable<FZResponse<FZTaskReportDetail>> getTaskReport(String taskId) {
        return api.getTaskReport(taskId);
    }

    public Observable<FZResponse<FZTeacherAuth>> getTeacherAuth() {
        return api.getTeacherAuth();
    }


    /**
     * Both ids are ints here, unlike getErrorWord and getStudentTaskDetail, which take strings.
     */
    public Observable<FZResponse<List<FZUnMasterWordInfo>>> getUnMasterWords(int taskId, int userId) {
        return FZBaseModel.api.getUnmasteredWords(taskId, userId);
    }

    /**
     * The Single emits one response or one error, with the five values passed straight through.
     */
    public Single<FZResponse> commitPhotosTask(String taskId, int useTime, int score, String audio, String content) {
        return api.commitPhotosTask(taskId, useTime, score, audio, content);
    }

    /**
     * code and name go under keys of the same names; the response carries the joined class.
     */
    public Observable<FZResponse<FZClassBean>> joinClass(String code, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("name", name);
        return api.addGroupMember(map);
    }

    /**
     * Sends the one field school_identity to editMember; the response carries the updated user.
     */
    public Observable<FZResponse<FZUser>> updateSchoolIdentity(String identity) {
        Map<String, String> map = new HashMap<>();
        map.put("school_identity", identity);
        return api.editMember(map);
    }

    /**
     * type goes as its decimal string, and the member to remove is sent under del_uid.
     */
    public Observable<FZResponse> removeMember(int type, String groupId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("del_uid", uid);
        map.put("group_id", groupId);
        return api.deleteGroupMember(map);
    }

    public Observable<FZResponse> clearNotices() {
        return api.clearNotices();
    }


    public Observable<FZResponse<FZPersonSpace>> getPersonSpace(String uid) {
        return api.getMemberSpace(uid);
    }


    /**
     * Sends both uid and member_id alongside task_id, matching the teacher task presenter's
     * removeTaskMember(uid, memberId) plus the task id.
     */
    public Observable<FZResponse> removeTaskMember(String taskId, String uid, String memberId) {
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("uid", uid);
        params.put("member_id", memberId);
        return api.removeTaskMember(params);
    }

    public Observable<FZResponse> submitCertification(
            String name, String certName, String phoneNum, String schoolName,
            String schoolArea, String photoImg) {
        // dv_type is fixed to "2" for this submission; the other six values are mapped by
        // buildCertificateParams.
        return api.applyClassDav(buildCertificateParams("2", name, certName, phoneNum, schoolName, schoolArea, photoImg));
    }

    /**
     * Maps name to real_name, certName to cert_name, phoneNum to mobile, schoolName to school,
     * schoolArea to school_area and photoImg to photo_key, with dvType sent as given.
     */
    private Map<String, String> buildCertificateParams(String dvType, String name, String certName, String phoneNum, String schoolName, String schoolArea, String photoImg) {
        Map<String, String> params = new HashMap<>();
        params.put("real_name", name);
        params.put("dv_type", dvType);
        params.put("cert_name", certName);
        params.put("mobile", phoneNum);
        params.put("school", schoolName);
        params.put("photo_key", photoImg);
        params.put("school_area", schoolArea);
        return params;
    }

    /**
     * commentTime is sent as a decimal string.
     */
    public Observable<FZResponse<FZTeacherCommitResult>> commitTeacherComment(String taskId, String commentType, String comment,
                                                                              String userId, int commentTime) {
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("comment_type", commentType);
        params.put("comment", comment);
        params.put("user_id", userId);
        // commentTime becomes its decimal string, so 15 seconds is sent as "15".
        params.put("comment_duration", commentTime + "");
        return api.commentTask(params);
    }

    public Observable<FZResponse> submitCourseList(String taskId, String idList) {
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        // idList is sent as one string with no splitting or checking.
        params.put("course_list", idList);
        return api.submitCourseList(params);
    }

    public Observable<FZResponse> getTaskTemplate() {
        return api.getTaskTemplate();
    }


    /**
     * The counts arrive already as strings; only the per-word results are built here, as JSON
     * text.
     */
    public Observable<FZResponse> submitWordExercise(String taskId, String courseId, String wordNum, String rightNum,
                                                     List<FZWordContent> wordContent, String allWordsString) {
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("course_id", courseId);
        params.put("total", wordNum);
        params.put("right_num", rightNum);
        params.put("all_words", allWordsString);
        JSONArray array = new JSONArray();
        try {
            // Each entry becomes an object such as {"word": ..., "right": ..., "wrong": ...}; an
            // empty list sends "[]".
            for (FZWordContent wordState : wordContent) {
                JSONObject object = new JSONObject();
                object.put("word", wordState.word);
                object.put("right", wordState.right);
                object.put("wrong", wordState.wrong);
                array.put(object);
            }
        } catch (JSONException e) {
        }
        // The array travels as a string value in the form map, not as a nested structure.
        params.put("content", array.toString());
        return api.uploadWordContent(params);
    }

    public Observable<FZResponse> getUserTaskStatus(String taskId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("user_id", userId);
        return api.getUserTaskStatus(params);
    }


    @Override
    public Observable<FZResponse> submitWords(List<Word> words) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, String> params =
                new HashMap<>();
        // The whole list is serialized as one JSON array under the single key word.
        params.put("word", gson.toJson(words));
        return api.addWordsByMap(params);
    }


    @Override
    public Observable<FZResponse<FZHtml5UrlBean>> getHtml5Url() {
        return api.getHtml5Urls();
    }

    /**
     * userId is sent as manager_id together with the nickname and group.
     */
    public Observable<FZResponse> addManager(String groupId, String userId, String nickname) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("manager_id", userId);
        params.put("nickname", nickname);
        return api.setClassManager(params);
    }

    public Observable<FZResponse<FZUpdateClassAvatarSucBean>> updateAvatar(String groupId, String img) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        // img goes under the image key; the response carries the avatar update bean.
        params.put("image", img);
        return api.changeClassAvatar(params);
    }


    public Observable<FZResponse> removeManager(String groupId, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        // Same keys as addManager without the nickname.
        params.put("manager_id", userId);
        return api.removeManager(params);
    }

    /**
     * Sends the same five fields as createClassFull but no group_trans_id, with area under the
     * area key.
     */
    public Observable<FZResponse<FZClassBean>> createClassBasic(String school, String area, String grade,
                                                                String className, String teacherName) {
        Map<String, String> params = new HashMap<>();
        params.put("name", className);
        params.put("tch_name", teacherName);
        params.put("area", area);
        params.put("school", school);
        params.put("grade", grade);
        return api.addChatGroup(params);
    }
}
