/*
 * Holds one practice video with its English and Chinese subtitle lines, plus its recording,
 * playback and grading state. create builds it from a VideoSubtitleEntity, and the file-name
 * getters build paths under basePath from the index or the id. Only setRecording,
 * setSubtitleVisible, setPlaying and setSpeed notify data binding; the other setters change state
 * without notice.
 */
package com.fz.module.wordbook.vocabulary.learn;

import androidx.databinding.BaseObservable;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.data.entity.VideoSubtitleEntity;

public class VocabularyLearnVideo extends BaseObservable {
    private String video;
    private String cover;
    private String id;
    private String title;
    private String srt;
    private String en;
    private String cn;

    private GradeResult gradeResult;
    private boolean recording;
    private boolean playing;
    private float speed;
    private long startTime;
    private long endTime;
    private boolean subtitleVisible;

    /**
     * Set to true by setGradeResult, and no method sets it back to false.
     */
    private boolean graded;

    private boolean finished;

    /**
     * Public, with no setter or notification, so changes to it reach no binding observer.
     */
    public boolean selected;
    /**
     * Kept apart from getPcmName, which builds its name from basePath and index instead.
     */
    private String pcmPath;
    private String basePath;
    private int index;

    public VocabularyLearnVideo(String video, String cover, String id, String title, String srt, String en, String cn, String pcmPath, String basePath, int index) {
        this.video = video;
        this.cover = cover;
        this.id = id;
        this.title = title;
        this.srt = srt;
        this.en = en;
        this.cn = cn;
        this.pcmPath = pcmPath;
        this.basePath = basePath;
        this.index = index;
    }

    public static VocabularyLearnVideo create(VideoSubtitleEntity entity, String pcmPath, String basePath, int index) {
        // Maps pic to cover and subtitle_en to srt. The en and cn lines come from the nested
        // srt.include, so that object must be non-null.
        return new VocabularyLearnVideo(entity.video, entity.pic, entity.id, entity.title, entity.subtitle_en, entity.srt.include.en, entity.srt.include.cn, pcmPath, basePath, index);
    }

    public long getEndTime() {
        return endTime;
    }

    public GradeResult getGradeResult() {
        return gradeResult;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Adds 2000 to the clip length, with a floor of 2000 on that length. Start 1000 and end 4500
     * give 5500, and any clip shorter than 2000 gives 4000.
     */
    public long getDuration() {
        return 2000 + Math.max(endTime - startTime, 2000);
    }

    /**
     * With index 3 this is basePath followed by "3.pcm"; no separator is inserted between them.
     */
    public String getPcmName() {
        return basePath + index + ".pcm";
    }

    public String getEn() {
        return en;
    }

    /**
     * Named by id rather than index, so clips that share an id share one file name.
     */
    public String getSrtName() {
        return basePath + id + ".srt";
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getSrt() {
        return srt;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getCn() {
        return cn;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getSpeed() {
        return speed;
    }

    public String getPcmPath() {
        return pcmPath;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isGraded() {
        return graded;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isSubtitleVisible() {
        return subtitleVisible;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGradeResult(GradeResult gradeResult) {
        // Even a null result marks the clip graded, and no change is notified.
        this.gradeResult = gradeResult;
        this.graded = true;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
        notifyPropertyChanged(BR.recording);
    }

    public void setSubtitleVisible(boolean subtitleVisible) {
        this.subtitleVisible = subtitleVisible;
        notifyPropertyChanged(BR.subtitleVisible);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(BR.playing);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        notifyPropertyChanged(BR.speed);
    }
}
