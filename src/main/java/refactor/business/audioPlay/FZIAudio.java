/*
 * Common contract for anything the player handles; FZAudioHistory reads its album id, audio id and
 * position, and checks needInsertHistoryDb before saving.
 */
package refactor.business.audioPlay;

/**
 * Desc: 视频，新故事，音乐父类
 */

public interface FZIAudio {

    String getAudioName();

    String getAudioId();

    String getAlbumId();

    String getAudioUrl();

    int getAudioPosition();

    boolean isAudition();

    boolean needBuy();

    boolean hasObtain();

    boolean isBuy();

    String getTeacherName();

    String getCourseName();

    String getTeacherId();

    String getLearnPlanId();

    /**
     * 是否需要写入播放历史
     */
    boolean needInsertHistoryDb();
}
