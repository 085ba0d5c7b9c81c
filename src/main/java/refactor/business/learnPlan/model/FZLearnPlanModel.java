/*
 * Acts as the learning-plan data layer. Almost every method forwards its arguments to the
 * inherited api object, sometimes packing them into a key/value map first, and returns that call's
 * Observable of a server response unchanged, so no request happens until the caller subscribes.
 * The class declares no fields of its own. The one piece of local work is loadSrtFile, which reads
 * a subtitle file from disk and retries with up to three charsets while nothing has been parsed.
 * It passes each reader to parseSrtLines, which turns blank-line-separated blocks into FZSrt
 * entries with begin, end and length in milliseconds.
 */
package refactor.business.learnPlan.model;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.commonPay.base.PayWay;
import refactor.business.dub.model.bean.FZSrt;
import refactor.business.learnPlan.home.LearnPlanHomeData;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.customPlan.LevelData;
import refactor.business.learnPlan.learnPlanTest.customPlan.UserPlanId;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.business.learnPlan.model.bean.FZLearnPlanAll;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.business.learnPlan.model.bean.FZLearnPlanPreview;
import refactor.business.learnPlan.model.bean.FZLearnPlanToDay;
import refactor.business.learnPlan.model.bean.TollAllPlanBean;
import refactor.business.learnPlan.model.bean.TollPlanOrderInfo;
import refactor.business.learnPlan.model.bean.TollPlanPacketBean;
import refactor.business.learnPlan.model.bean.TollPlanPurchase;
import refactor.business.learnPlan.planDetail.LearnPlanDetail;
import refactor.business.learnPlan.planDetail.LearnPlanUserDetail;
import refactor.business.learnPlan.report.LearnPlanReport;
import refactor.business.pay.FZAccountBean;
import refactor.common.base.FZBaseModel;
import refactor.common.utils.FZStringUtils;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;

public class FZLearnPlanModel extends FZBaseModel {
    public Observable<FZResponse<FZLearnPlanAll>> getLearnPlanAll() {
        return api.getAllPlans();
    }

    public Observable<FZResponse<FZLearnPlanDetail>> getLearnPlanDetail(String userPlanId) {
        return api.getLearnPlanDetail(userPlanId);
    }

    /**
     * Uses the plan-preview endpoint but yields a LearnPlanDetail, unlike getLearnPlanPreview,
     * which calls a different endpoint and yields FZLearnPlanPreview.
     */
    public Observable<FZResponse<LearnPlanDetail>> getLearnPlanDetailByPlan(String planId,String interestIds){
        return  api.getPlanPreview(planId,interestIds);
    }

    public Observable<FZResponse<LearnPlanHomeData>> getLearnPlanHomeData() {
        return api.getLearnPlanHomeData();
    }

    public Observable<FZResponse<FZLearnPlanPreview>> getLearnPlanPreview(String planId, String interestIds) {
        return api.getLearnPlanPreviewDetail(planId, interestIds);
    }

    public Observable<FZResponse<LearnPlanReport>> getLearnPlanReport(String userPlanId) {
        return api.getPlanReportById(userPlanId);
    }

    /**
     * Sends difLevel along with the plan id to a different report endpoint than
     * getLearnPlanReport.
     */
    public Observable<FZResponse<LearnPlanReport>> getLearnPlanReportByLevel(String userPlanId, int difLevel) {
        return api.getPlanReport(userPlanId, difLevel);
    }

    public Observable<FZResponse<FZLearnPlanToDay>> getLearnPlanToDay() {
        return  api.getTodayPlans();

    }

    /**
     * Calls the same endpoint as getUserPlanDetail, so the two return the same data.
     */
    public Observable<FZResponse<LearnPlanUserDetail>> getLearnPlanUserDetail(String userPlanId) {
        return api.getUserPlanById(userPlanId);
    }

    public Observable<FZResponse<LearnPlanUserDetail>> getLearnPlanUserDetailByUnit(String userPlanId, String unitId) {
        return api.getUserPlan(userPlanId,unitId);
    }

    public Observable<FZResponse<LevelData>> getLevelData() {
        return api.getPrePrivateLevel();
    }

    public Observable<FZResponse<TestQuestionData>> getTestQuestions(int level) {
        return api.getLevelQuestions(level);
    }

    public Observable<FZResponse<FZAccountBean>> getAccountInfo() {
        return api.getMyAccountInfo();
    }

    public Observable<FZResponse<LearnPlanUserDetail>> getUserPlanDetail(String userPlanId){
        return api.getUserPlanById(userPlanId);
    }

    public Observable<FZResponse<List<TollPlanPacketBean>>> getTollPlanPackets(){
        return api.getPlanVipPackets();
    }

    public Observable<FZResponse<List<PayWay>>> getPayWays(){
        return api.getPayWays();
    }

    /**
     * Each subscription re-runs the file read on whatever thread subscribes, unless the caller
     * adds a scheduler. An empty path ends in onError without touching the disk, and an
     * IOException while opening or reading goes to onError. Parse errors are swallowed inside
     * parseSrtLines, so the emitted list may be partial or empty.
     */
    public Observable<List<FZSrt>> loadSrtFile(String srtPath) {
        return Observable.create(new Observable.OnSubscribe<List<FZSrt>>() {
            @Override
            public void call(Subscriber<? super List<FZSrt>> subscriber) {
                // One list is shared by all charset attempts, and a retry only happens while it is
                // still empty, so entries from different charsets never mix.
                List<FZSrt> srts = new ArrayList<>();
                if(FZStringUtils.isEmpty(srtPath)) {
                    subscriber.onError(new Throwable("srtPath is empty"));
                    return;
                }
                BufferedReader reader = null;
                try {
                    // try UTF-8 first, then fall back to other encodings if nothing was parsed
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "UTF-8"));
                    parseSrtLines(reader, srts);
                    // Each retry closes the previous reader and reopens the file from the start
                    // with the next charset.
                    if (srts.size() == 0) {
                        reader.close();
                        // An unsupported charset name raises UnsupportedEncodingException, which
                        // is an IOException, so it ends in onError rather than an empty result.
                        reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "Unicode"));
                        parseSrtLines(reader, srts);
                        if (srts.size() == 0) {
                            reader.close();
                            reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "ASCII"));
                            parseSrtLines(reader, srts);
                        }
                    }
                    reader.close();
                } catch(IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(srts);
                subscriber.onCompleted();
            }
        });
    }
    /**
     * Reads until the end of the stream, appending each non-empty line plus an "@" marker to
     * builder. A blank line, or the end of the stream while builder still holds text, closes a
     * block. Any exception, such as a malformed time line or a read error, stops parsing but keeps
     * the entries already added to srts.
     */
    private void parseSrtLines(BufferedReader reader, List<FZSrt> srts) {
        if(reader == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        try {
            while(true) {
                String line = reader.readLine();
                String taget = "";
                if(line == null) {
                    if(builder.length() == 0) {
                        break;
                    }
                    // Treating the end of the stream as a blank line flushes a last block that has
                    // no trailing blank line. The next readLine returns null with builder empty,
                    // and the loop breaks.
                    line = "";
                }
                if(!line.equals("")) {
                    builder.append(line).append("@");
                } else {
                    // a blank line ends one entry: index, time range, then text lines
                    String[] strs = builder.toString().split("@");
                    // A block needs an index line, a time line and at least one text line, and
                    // shorter blocks are dropped. The index line, strs[0], is never read.
                    if(strs.length < 3) {
                        builder.delete(0, builder.length());
                        continue;
                    }
                    FZSrt srt = new FZSrt();
                    // Spaces are removed so fixed offsets can be used: "00:01:02,500 -->
                    // 00:01:05,250" becomes "00:01:02,500-->00:01:05,250". The start's hours,
                    // minutes, seconds and milliseconds sit at 0-2, 3-5, 6-8 and 9-12, and the
                    // end's at 15-17, 18-20, 21-23 and 24-27. A line shorter than 27 characters
                    // throws and ends parsing.
                    String time = strs[1].trim().replace(" ", "");
                    // Example: (0*3600 + 1*60 + 2)*1000 + 500 = 62500 ms. The end above gives
                    // 65250, so timeLen is 2750.
                    int begin = (Integer.parseInt(time.substring(0, 2)) * 3600 + Integer.parseInt(time.substring(3, 5)) * 60 + Integer.parseInt(time.substring(6, 8))) * 1000 + Integer.parseInt(time.substring(9, 12));
                    int end = (Integer.parseInt(time.substring(15, 17)) * 3600 + Integer.parseInt(time.substring(18, 20)) * 60 + Integer.parseInt(time.substring(21, 23))) * 1000 + Integer.parseInt(time.substring(24, 27));
                    // Text lines from index 2 on are trimmed and joined with "\r\n".
                    for(int i = 2; i < strs.length; i++) {
                        taget += strs[i].trim() + "\r\n";
                    }
                    if(taget.length() > 0) {
                        // Drops the final "\r\n".
                        taget = taget.substring(0, taget.length() - 2);
                    }
                    srt.beginTime = begin;
                    srt.endTime = end;
                    srt.timeLen = end - begin;
                    srt.srtBody = new String(taget.getBytes(), "UTF-8");
                    srts.add(srt);
                    builder.delete(0, builder.length());
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public Observable<FZResponse<TestQuestionData>> getTestQuestionData() {
        return api.getRateTestQuestions();
    }

    public Observable<FZResponse<LearnPlanHomeData>> getTodayPlansHomeData() {
        return api.getTodayPlansHomeData();
    }

    public Observable<FZResponse<List<TollAllPlanBean>>> getTollAllPlans(){
        return api.getCompletedPlans();
    }

    public Observable<FZResponse<List<TollPlanPurchase>>> getTollPlanPurchases(int page, int perPage) {
        return api.getPurchasedPlans(page ,perPage);
    }
    /**
     * interestId is sent as the interest_ids value exactly as given, with no splitting or checks.
     */
    public Observable<FZResponse> joinLearnPlan(String planId, String interestId) {
        Map<String, String> map = new HashMap<>();
        map.put("plan_id", planId);
        map.put("interest_ids", interestId);
        return api.joinPlan(map);
    }

    public Observable<FZResponse<TollPlanOrderInfo>> createTollPlanOrder(float amount, String couponCode, int days, int productId, String payType, String device_info){
        return api.payPlan(amount,couponCode,days,productId,payType,device_info);
    }

    /**
     * Packs the four scores, the keys of items a to f and the total into one map. Each of getA()
     * to getF() must be non-null, or a NullPointerException is thrown here, before any Observable
     * exists.
     */
    public Observable<FZResponse> submitDubTestResult(DubTestResult resultData, int rateLevel) {
        Map<String, Object> map = new HashMap<>();
        map.put("speed", resultData.getSpeed());
        map.put("integrity", resultData.getIntegrity());
        map.put("fluency", resultData.getFluency());
        map.put("accuracy", resultData.getAccuracy());
        map.put("a", resultData.getA().getKey());
        map.put("b", resultData.getB().getKey());
        map.put("c", resultData.getC().getKey());
        map.put("d", resultData.getD().getKey());
        map.put("e", resultData.getE().getKey());
        map.put("f", resultData.getF().getKey());
        map.put("avgscore", resultData.getTotalScore());
        map.put("rateLevel", rateLevel);
        return api.submitLevelExam(map);
    }

    /**
     * Sends the goal level and the daily dubbing count as goalLevel and dailyDubbings, and the
     * response carries a UserPlanId.
     */
    public Observable<FZResponse<UserPlanId>> createUserPlan(int goalLevel, int dailyDubbings) {
        Map<String, Object> map = new HashMap<>();
        map.put("goalLevel", goalLevel);
        map.put("dailyDubbings", dailyDubbings);
        return api.joinPrivatePlan(map);
    }

    /**
     * Quitting sends the plan id to the delete endpoint under the key user_plan_id.
     */
    public Observable<FZResponse> quitUserPlan(String userPlanId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_plan_id",userPlanId);
        return api.deletePlan(map);
    }

    public Observable<FZResponse> updateUserPlanStatus(String userPlanId, int status) {
        return api.updateUserPlanStatus(userPlanId, status);
    }

    /**
     * Calls the same endpoint as getLearnPlanHomeData.
     */
    public Observable<FZResponse<LearnPlanHomeData>>getLearnPlanHomeIndex(){
        return api.getLearnPlanHomeData();
    }

}
