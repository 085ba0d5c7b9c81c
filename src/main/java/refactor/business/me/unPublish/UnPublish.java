/*
 * Holds one unpublished dubbing work for the my-dubs list, built in one of two forms. The first
 * constructor takes an id, the file, audio and video paths and a creation time. The second wraps a
 * DubbingArt with a course id and leaves those path fields null. The class has only getters, so
 * nothing changes after construction, and callers check getDubbingArt for null to tell which form
 * they hold.
 */
package refactor.business.me.unPublish;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.business.me.baseMyDubList.DeleteItem;

public class UnPublish extends DeleteItem {

    private String id;

    private String cover;

    private String audioPath;

    private String videoPath;

    private String filePath;

    private String courseTitle;

    /**
     * Set only by the DubbingArt constructor; null in the path-based form.
     */
    private String courseId;

    /**
     * Filled from the createAt argument of the path-based constructor; 0 in the DubbingArt form.
     */
    private long createTime;

    private boolean isAlbum;

    private boolean isCooperation;

    private int score;

    /**
     * Non-null only in the second form; UnPublishFragment.openItem branches on it.
     */
    private DubbingArt dubbingArt;

    /**
     * The argument order differs from the field order: courseTitle comes second and cover third,
     * and createAt is stored in createTime.
     */
    public UnPublish(String id, String courseTitle, String cover, String filePath, long createAt, boolean isAlbum, boolean isCooperation, String audioPath, String videoPath, int score) {
        this.id = id;
        this.courseTitle = courseTitle;
        this.cover = cover;
        this.filePath = filePath;
        this.createTime = createAt;
        this.isAlbum = isAlbum;
        this.isCooperation = isCooperation;
        this.audioPath = audioPath;
        this.videoPath = videoPath;
        this.score = score;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCover() {
        return cover;
    }

    public DubbingArt getDubbingArt() {
        return dubbingArt;
    }


    public String getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public String getCourseId() {
        return courseId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isCooperation() {
        return isCooperation;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * Built around a DubbingArt. id, the file, audio and video paths stay null and createTime
     * stays 0. The fragment's openItem reads the media from dubbingArt instead.
     */
    public UnPublish(String courseTitle, String cover, String courseId, boolean isAlbum, boolean isCooperation, int
            score, DubbingArt dubbingArt) {
        this.courseTitle = courseTitle;
        this.cover = cover;
        this.isAlbum = isAlbum;
        this.isCooperation = isCooperation;
        this.score = score;
        this.dubbingArt = dubbingArt;
        this.courseId = courseId;
    }

}
