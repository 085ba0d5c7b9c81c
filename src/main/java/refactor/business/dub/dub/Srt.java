/*
 * Holds one subtitle line of a dubbing task: its timing and text, the paths of its audio files,
 * per-line state flags, a grading result and the character ranges used to annotate Japanese text.
 * Most members are plain accessors. getDuration and the path helpers derive values from the stored
 * fields. canAccess rations access through a count, a key list and a timestamp that
 * FZPreferenceHelper stores per user id. JapanSrt marks one annotated range of content, and
 * Explain holds an explanation whose getContent rewrites underline markup.
 */
package refactor.business.dub.dub;

import androidx.databinding.BaseObservable;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.IKeep;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.business.FZPreferenceHelper;
import refactor.common.base.FZBean;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;

/**
 * 字幕
 */

public class Srt extends BaseObservable {
    /**
     * srt key
     */
    private String srtKey;
    /**
     * 是否是合作配音
     */
    private boolean cooperation;
    /**
     * Explanation attached to this line; it stays null until setExplain is called.
     */
    private Explain explain;

    private boolean isPending;
    /**
     * 是否限时
     */
    private boolean isTimeLimited;
    /**
     * 是否支付
     */
    private boolean isPaid;

    /**
     * Largest number of distinct lines canAccess lets through since the day of its last grant,
     * once the SVip, time-limit and paid checks fail; the default of 0 lets no new line through.
     */
    private int maxAttempts;
    /**
     * 字幕下标
     */
    private int index;
    /**
     * Both times use the same unit, and getDuration works only from their difference.
     */
    private int startTime;
    private int endTime;
    private String content;
    private String translation;
    private String transcript;

    /**
     * 是否通过
     */
    private boolean isPassed;
    /**
     * 是否是新录制的
     */
    private boolean isNew;
    /**
     * 是否已经录音
     */
    private boolean isRecorded;
    /**
     * 是否已经评测过
     */
    private boolean isEvaluated;
    /**
     * 是否选中
     */
    private boolean checked;
    /**
     * hasAudioFile checks this path on disk, and getAudioTempPath appends "_temp" to it.
     */
    private String audioFile;
    private String audioPath;
    private String recordPath;
    private String originalPath;
    private String stagePath;
    /**
     * Base for getSlowWavPath, which requires it to be non-null.
     */
    private String wavPath;
    /**
     * 排序字段
     */
    private int sortOrder;
    /**
     * 是否准备就绪
     */
    private boolean isReady;
    /**
     * 字幕位置
     */
    private int position;
    /**
     * 是否开启罗马音
     */
    private boolean isRomanEnabled;
    /**
     * 是否静音
     */
    private boolean isMuted;
    /**
     * 是否标记
     */
    private boolean isFlagged;
    /**
     * 是否锁定
     */
    private boolean isLocked;
    /**
     * 是否配音过
     */
    private boolean isDubbed;
    /**
     * 是否裁剪过
     */
    private boolean isTrimmed;
    /**
     * 是否慢放
     */
    private boolean isSlowed;
    /**
     * 单词个数
     */
    private int wordCount;
    /**
     * 应该重读多少遍
     */
    private int repeatCount;
    /**
     * 原声偏移时长
     */
    private int offset;
    /**
     * 评分结果
     */
    private GradeResult gradeResult;
    /**
     * 当前单句需要填充多长时长
     */
    private int paddingDuration;
    /**
     * Character ranges into content; OneDubSrtVH applies them as spans when the view model's roman
     * flag is on.
     */
    private List<JapanSrt> kanaSpans;
    private List<JapanSrt> romanSpans;
    /**
     * 是否是自己配的句子(合作配音)
     */
    private boolean self;
    /**
     * 配音次数
     */
    private int dubCount;
    /**
     * 已录制的字节数
     */
    private int recordedSize;
    private int maxRecordSize;
    private boolean played;

    /**
     * Sets only index, timing, content and translation. Every other field keeps its Java default
     * (false, 0 or null) until a setter runs, so maxAttempts starts at 0 and srtKey at null.
     */
    public Srt(int index, int startTime, int endTime, String content, String translation) {
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.translation = translation;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getDubCount() {
        return dubCount;
    }

    public void setDubCount(int dubCount) {
        this.dubCount = dubCount;
    }

    public int getRecordedSize() {
        return recordedSize;
    }

    public void setRecordedSize(int recordedSize) {
        this.recordedSize = recordedSize;
    }

    public int getMaxRecordSize() {
        return maxRecordSize;
    }

    public void setMaxRecordSize(int maxRecordSize) {
        this.maxRecordSize = maxRecordSize;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPending() {
        return isPending;
    }

    public boolean isRecorded() {
        return isRecorded;
    }

    public boolean isEvaluated() {
        return isEvaluated;
    }

    /**
     * TransparentDubActivity uses this to find lines that are passed but still have no audio file.
     */
    public boolean hasAudioFile() {
        return FZUtils.isFileExists(audioFile);
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isReady() {
        return isReady;
    }

    public boolean isSlowed() {
        return isSlowed;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public boolean isDubbed() {
        return isDubbed;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public boolean isRomanEnabled() {
        return isRomanEnabled;
    }

    public boolean isTrimmed() {
        return isTrimmed;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }

    public void setCooperation(boolean cooperation) {
        this.cooperation = cooperation;
    }

    public void setPending(boolean pending) {
        isPending = pending;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRecorded(boolean recorded) {
        isRecorded = recorded;
    }

    public void setExplain(Explain explain) {
        this.explain = explain;
    }

    public void setEvaluated(boolean evaluated) {
        isEvaluated = evaluated;
    }

    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public void setGradeResult(GradeResult gradeResult) {
        this.gradeResult = gradeResult;
    }

    /**
     * Returns true at once for an SVip user, for a line that is not time-limited, or for a paid
     * line. Otherwise it spends one of maxAttempts grants and stores this line's key, so the same
     * line keeps passing for the rest of that day without spending another grant. Each call can
     * write preferences, so calling it is not a read-only check.
     */
    public boolean canAccess() {
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        // 配音是VIP可以试看
        // 付过费了可以试看
        // 自由配音免费可以试看
        if (FZLoginManager.getInstance().getUser().isSVip() || !isTimeLimited || isPaid)
            return true;
        // The stored time marks the last grant. If that grant was on another day, the key list,
        // the count and the time are all cleared, so the allowance starts again. A stored time of
        // 0 skips the clearing.
        long lastTime = FZPreferenceHelper.getInstance().getShowExplainTime(uid);
        if (lastTime > 0 && !FZTimeUtils.isSameDay(lastTime, System.currentTimeMillis())) {
            // 跨天数
            FZPreferenceHelper.getInstance().setShowExplainSrt("", uid);
            FZPreferenceHelper.getInstance().setShowExplainCount(0, uid);
            FZPreferenceHelper.getInstance().setShowExplainTime(0L, uid);
        }
        String experienceClicked = FZPreferenceHelper.getInstance().getShowExplainSrt(uid);
        // Keys are joined with ";" into one string and matched by substring, so a line already
        // granted since the last reset passes without using up the count.
        if (experienceClicked != null && experienceClicked.contains(srtKey)) {
            // 已经点过
            return true;
        }
        int count = FZPreferenceHelper.getInstance().getShowExplainCount(uid);
        // Example with maxAttempts 3: stored counts 0, 1 and 2 each let a new line through and
        // become 1, 2 and 3. A fourth new line reads 3, which is not below 3, so it gets false.
        if (count < maxAttempts) {
            FZPreferenceHelper.getInstance().setShowExplainCount(count + 1, uid);
            // The timestamp written here is what the day check above reads on the next call.
            FZPreferenceHelper.getInstance().setShowExplainSrt(experienceClicked + ";" + srtKey, uid);
            FZPreferenceHelper.getInstance().setShowExplainTime(System.currentTimeMillis(), uid);
            return true;
        }
        return false;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTranscript() {
        return transcript;
    }

    public void setKanaSpans(List<JapanSrt> kanaSpans) {
        this.kanaSpans = kanaSpans;
    }

    public int getPosition() {
        return position;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public Explain getExplain() {
        return explain;
    }

    public void setTimeLimited(boolean timeLimited) {
        isTimeLimited = timeLimited;
    }

    public GradeResult getGradeResult() {
        return gradeResult;
    }

    public void setSlowed(boolean slowed) {
        isSlowed = slowed;
    }

    public String getContent() {
        return content;
    }

    /**
     * A slowed line stretches its span by getSpeedFactor, the float product is truncated to int,
     * and paddingDuration is added after the stretch, so the padding is never scaled. Example:
     * start 1000, end 3000, slowed, padding 200 gives (int)(2000 × 1.3) + 200 = 2800.
     */
    public int getDuration() {
        return (int) ((endTime - startTime) * (isSlowed ? getSpeedFactor() : 1.0f)) + paddingDuration;
    }

    public int getIndex() {
        return index;
    }

    public void setStagePath(String stagePath) {
        this.stagePath = stagePath;
    }

    public List<JapanSrt> getKanaSpans() {
        return kanaSpans;
    }

    public void setWavPath(String wavPath) {
        this.wavPath = wavPath;
    }

    public boolean isCooperation() {
        return cooperation;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getStagePath() {
        return stagePath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public String getWavPath() {
        return wavPath;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    /**
     * Replaces every ".wav" in the path, so "/a/b.wav" becomes "/a/b_slow.wav".
     */
    public String getSlowWavPath() {
        return wavPath.replace(".wav", "_slow.wav");
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * This helper and the other two temp helpers append "_temp" to their base path, so "x" becomes
     * "x_temp".
     */
    public String getRecordTempPath() {
        return recordPath + "_temp";
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getStageTempPath() {
        return stagePath + "_temp";
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public void setRomanSpans(List<JapanSrt> spans) {
        this.romanSpans = spans;
    }

    public String getAudioTempPath() {
        return audioFile + "_temp";
    }

    public void setDubbed(boolean dubbed) {
        isDubbed = dubbed;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setMuted(boolean muted) {
        isMuted = muted;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setRomanEnabled(boolean romanEnabled) {
        isRomanEnabled = romanEnabled;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setTrimmed(boolean trimmed) {
        isTrimmed = trimmed;
    }

    public int getOffset() {
        return offset;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public List<JapanSrt> getRomanSpans() {
        return romanSpans;
    }

    public void setSrtKey(String srtKey) {
        this.srtKey = srtKey;
    }

    /**
     * Fixed factor that getDuration applies only when isSlowed is true; no field affects it.
     */
    public float getSpeedFactor() {
        return 1.3f;
    }

    public String getTranslation() {
        return translation;
    }

    /**
     * One annotated range of the parent line's content. OneDubSrtVH passes start and end straight
     * to setSpan, so getLength is the number of characters the range covers.
     */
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
            return end - start;
        }
    }

    /**
     * Explanation data stored as the constructor receives it; isOpen, isOverTime and isShowTip are
     * not set by the constructor and start false.
     */
    public static class Explain implements FZBean {
        private boolean isOpen;
        private boolean isOverTime;
        private boolean isShowTip;

        private String id;
        private String avatar;
        private String name;
        private String info;
        private String content;
        private String audio;
        private float audioLen;
        private boolean isPraise;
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
         * This rewrites a copy of the content field, so each call starts from the stored text.
         * Content must be non-null. Each pattern handles only its first match.
         * Its greedy ".*" stretches that match to the last closing tag on the same line.
         */
        public String getContent() {
            String content = this.content;
            // Logs the stored text before any rewrite.
            FZLogger.i(content);
            // Step one wraps a colored <u> tag in a span with the same style and leaves the <u>
            // tag in place: a<u style="color: #f00;">b</u>c becomes a<span style="color: #f00;"><u
            // style="color: #f00;">b</u></span>c.
            Pattern pattern = Pattern.compile("<u (style=\"color: #[a-fA-F0-9]{1,6};\")>.*</u>");
            Matcher matcher= pattern.matcher(content);
            if (matcher.find()){
                int start = matcher.start(0);
                int end = matcher.end(0);
                String colorStyle = matcher.group(1);
                content = content.substring(0,start) + "<span " + colorStyle + ">" + content.substring(start, end) + "</span>" + content.substring(end) ;
            }

            // Steps two and three keep a span underlined by text-decoration-line or by
            // text-decoration, and wrap its inner text in <u>: <span style="text-decoration:
            // underline;">x</span> becomes <span style="text-decoration:
            // underline;"><u>x</u></span>. The span added in step one has only a color style, so
            // these patterns do not match it.
            Pattern pattern2 = Pattern.compile("<span style=\"text-decoration-line: underline;.*\">(.*)</span>");
            Matcher matcher2 = pattern2.matcher(content);
            if (matcher2.find()) {
                int start = matcher2.start(1);
                int end = matcher2.end(1);
                content = content.substring(0, start) + "<u>" + matcher2.group(1) + "</u>" + content.substring(end) ;
            }

            pattern2 = Pattern.compile("<span style=\"text-decoration: underline;.*\">(.*)</span>");
            matcher2 = pattern2.matcher(content);
            if (matcher2.find()) {
                int start = matcher2.start(1);
                int end = matcher2.end(1);
                content = content.substring(0, start) + "<u>" + matcher2.group(1) + "</u>" + content.substring(end) ;
            }
            return content;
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
            // Works as a latch: once isShowTip is true, later calls, even with false, leave it
            // true.
            if (!isShowTip) {
                isShowTip = showTip;
            }
        }

        public void setStepOn(boolean stepOn) {
            isStepOn = stepOn;
        }
    }
}
