/*
 * Describes one subtitle line of a dub: its index, timing and text, plus the recording and grading
 * state the dub screen keeps for it. Explain holds an explanation for the line with its author's
 * details, and rewrites its HTML underline markup when read. JapanSrt holds timed kana or roman
 * segments. checkCanOpenExplain decides whether the explanation may be shown and counts free views
 * per user per day in preferences, keyed by getSrtId, and the path helpers derive slow and output
 * WAV names from recodeNoBgWavPath.
 */
package refactor.business.dub.model.bean;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.module.common.data.IKeep;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.business.FZPreferenceHelper;
import refactor.common.base.FZBean;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;

import rx.Subscription;

public class FZSrt implements FZBean {

    public String courseId;
    public boolean isInitOk;
    public boolean isNeedSvipShowExplain;
    public int freeShowExplainCount;

    private String getSrtId() {
        return courseId + ":" + index;
    }

    public static class Explain implements FZBean {


        private String id;
        private String avatar;
        private String name;
        private String info;
        private String content;
        private boolean isOpen;
        private boolean isShowTip;
        private String audio;
        private float audioLen;
        private boolean isPraise;
        private boolean isOverTime;
        private boolean isStepOn;

        public Explain(String id, String avatar, String name, String info, String content, String audio, float audioLen, boolean isPraise, boolean isStepOn) {
            this.id = id;
            this.avatar = avatar;
            this.name = name;
            this.info = info;
            this.content = content;
            this.audio = audio;
            this.audioLen = audioLen;
            this.isPraise = isPraise;
            this.isStepOn = isStepOn;
        }

        public String getAudio() {
            return audio;
        }

        public float getAudioLen() {
            return audioLen;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Each rewrite works on the result of the one before it; content itself is left as it is,
         * so every call starts from the original text. Each pattern rewrites only its first match.
         */
        public String getContent() {
            // Logs the raw content on every call.
            FZLogger.i(content);
            String text = content;
            // The greedy .* runs to the last </u> in the text. For example, <u style="color:
            // #f00;">hi</u> becomes <span style="color: #f00;"><u style="color:
            // #f00;">hi</u></span>: the whole match is wrapped, and group 1 supplies the span's
            // style.
            Pattern pattern = Pattern.compile("<u (style=\"color: #[a-fA-F0-9]{1,6};\")>.*</u>");
            Matcher m = pattern.matcher(text);
            if (m.find()) {
                int start = m.start(0);
                int end = m.end(0);
                String span = m.group(1);
                text = text.substring(0, start) + "<span " + span + ">"
                        + text.substring(start, end) + "</span>"
                        + text.substring(end);
            }

            Pattern pattern0 = Pattern.compile("<span style=\"text-decoration-line: underline;.*\">(.*)</span>");
            Matcher m0 = pattern0.matcher(text);
            if (m0.find()) {
                // Only group 1, the text between the opening tag and the closing </span>, is
                // wrapped in <u>...</u>; the span tags stay around it.
                int start = m0.start(1);
                int end = m0.end(1);
                String span = m0.group(1);
                text = text.substring(0, start) + "<u>" + span + "</u>"
                        + text.substring(end);
            }

            Pattern pattern1 = Pattern.compile("<span style=\"text-decoration: underline;.*\">(.*)</span>");
            Matcher m1 = pattern1.matcher(text);
            if (m1.find()) {
                // Applies the same rewrite to the text-decoration form of the underline style.
                int start = m1.start(1);
                int end = m1.end(1);
                String span = m1.group(1);
                text = text.substring(0, start) + "<u>" + span + "</u>"
                        + text.substring(end);
            }

            return text;

        }

        public String getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {
            return name;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public boolean isOverTime() {
            return isOverTime;
        }

        public boolean isPraise() {
            return isPraise;
        }

        public boolean isShowTip() {
            return isShowTip;
        }

        public boolean isStepOn() {
            return isStepOn;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setOverTime(boolean overTime) {
            isOverTime = overTime;
        }

        public void setPraise(boolean praise) {
            isPraise = praise;
        }

        public void setShowTip(boolean showTip) {
            // Once true, the tip flag stays true, and later calls with false are ignored.
            if (!isShowTip) {
                isShowTip = showTip;
            }
        }

        public void setStepOn(boolean stepOn) {
            isStepOn = stepOn;
        }
    }

    public static class JapanSrt implements IKeep {
        public int start;
        public int end;
        public String word;
        public String originalWord;

        public JapanSrt(int start, int end, String word, String originalWord) {
            this.start = start;
            this.end = end;
            this.word = word;
            this.originalWord = originalWord;
        }

        public int getLength() {
            // Segment length from its offsets, e.g. start 3 and end 7 give 4.
            return end - start;
        }
    }

    public int index;
    public int beginTime;
    public int endTime;
    public String srtBody;
    public int timeLen;

    public Explain explain;
    public boolean isShowTip;
    public boolean isShowImgTip;
    public boolean isShowTextTip;
    public boolean isShowRefresh;
    public boolean isRefreshing;
    public boolean isShowSlowTip;
    public Subscription refreshSubscription;
    public Disposable timeOutDisposable;
    public int showCountIndex;
    public int dubCount;
    public boolean isEnable;
    public boolean isPlayingRecord;
    public boolean isRecording;
    public List<JapanSrt> kanaList;
    public List<JapanSrt> romanList;



    public boolean isJapan() {
        // True when either segment list has been set, even if that list is empty.
        return romanList != null || kanaList != null;
    }

    /**
     * 若显示则记录
     */
    public boolean checkCanOpenExplain() {
        String userId = FZLoginManager.getInstance().getUser().getStringUid();
        // SVIP users, and lines that do not need SVIP, may always open the explanation, and
        // nothing is recorded for them.
        if (FZLoginManager.getInstance().getUser().isSVip() || !isNeedSvipShowExplain) {
            return true;
        }

        long showTime = FZPreferenceHelper.getInstance().getShowExplainTime(userId);
        // A record from an earlier day first clears the stored ids, count and time, so the free
        // quota starts again each day; a stored time of 0 means nothing has been recorded yet.
        if (showTime > 0 && !FZTimeUtils.isSameDay(showTime, System.currentTimeMillis())) {
            FZPreferenceHelper.getInstance().setShowExplainSrt("", userId);
            FZPreferenceHelper.getInstance().setShowExplainCount(0, userId);
            FZPreferenceHelper.getInstance().setShowExplainTime(0, userId);
        }
        String srtIds = FZPreferenceHelper.getInstance().getShowExplainSrt(userId);
        // A line already opened today opens again without using more of the quota; the check is a
        // substring match on the ';'-joined ids.
        if (srtIds != null && srtIds.contains(getSrtId())) {
            return true;
        }
        int count = FZPreferenceHelper.getInstance().getShowExplainCount(userId);
        // With freeShowExplainCount 3, counts 0, 1 and 2 each open a new line: the count goes up,
        // the line's id is appended and the time is stamped. At count 3 a new line returns false.
        if (count < freeShowExplainCount) {
            FZPreferenceHelper.getInstance().setShowExplainCount(++count, userId);
            FZPreferenceHelper.getInstance().setShowExplainSrt(srtIds + ";" + getSrtId(), userId);
            FZPreferenceHelper.getInstance().setShowExplainTime(System.currentTimeMillis(), userId);
            return true;
        }
        return false;
    }


    public int maxDataLen;
    public int recordDataLen;
    public int totalDataLen;
    public String recordPcmPath;
    public String recodeNoBgPcmPath;
    public String recodeNoBgWavPath;
    public String recordGradeWavPath;
    public boolean isOpenSlowDub;
    public int recordTime;
    public GradeResult gradeResult;
    public boolean isCooperation;
    public String courseTitle;
    public String roleName;
    public String adPic;
    public int sex;
    public boolean isCanDub = true;
    public boolean isShowWordErrorTip;
    public boolean isShowFreeGradeCount;
    public FZSrt(){
        // Both flags start true; isCanDub is also true from its initializer.
        isRecordPrepared=true;
        isCanDub=true;
    }

    public boolean isCancelRecord;
    public boolean isFocus;

    public String getRecodeNoBgWavSlowPath() {
        // Every ".wav" in the path is replaced, e.g. "/d/1.wav" gives "/d/1_slow.wav", and the
        // _out variant below works the same way; recodeNoBgWavPath must be set first.
        return recodeNoBgWavPath.replace(".wav", "_slow.wav");
    }

    public String getRecordNoBgWavOutPath() {
        return recodeNoBgWavPath.replace(".wav", "_out.wav");
    }

    public int getTimeLen() {
        // Slow dub lengthens the line by 1.3 and truncates the result, e.g. 1000 gives 1300;
        // otherwise timeLen is returned as it is.
        return (int) (timeLen * (isOpenSlowDub ? 1.3f : 1.0f));
    }

    public boolean isRecordPrepared;
}
