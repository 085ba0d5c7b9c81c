/*
 * Holds one audio entry together with its author's profile fields and score, and adapts it to
 * FZIAudio so it can be played. Only getAudioId and getAudioUrl return its own fields; the other
 * metadata getters return null or 0. The purchase getters report it as bought and as not needing
 * purchase, and it is never written to play history.
 */
package refactor.business.learn.model.bean;

import com.fz.module.dub.data.IKeep;

import refactor.business.audioPlay.FZIAudio;
import refactor.business.audioPlay.AudioAccessPolicy;

public class FmDubShow implements IKeep, FZIAudio {
    public int audio_duration;
    public String audio_id;
    public String audio_lesson_id;
    public String audio_url;
    public String avatar;
    public int community_level;
    public long create_time;
    public String dav;
    public String id;
    public String dv_type;
    public String nickname;
    public int supports;
    public String score;
    public String uid;

    public String is_vip;
    public String is_svip;
    public String is_talent;
    public boolean hasSupport;

    @Override
    public String getAlbumId() {
        return null;
    }

    @Override
    public String getAudioId() {
        return id;
    }

    @Override
    public String getAudioName() {
        return null;
    }

    public String getAudioPic() {
        return null;
    }

    @Override
    public int getAudioPosition() {
        return 0;
    }

    @Override
    public String getAudioUrl() {
        return audio_url;
    }

    @Override
    public String getCourseName() {
        return null;
    }

    @Override
    public String getLearnPlanId() {
        return null;
    }

    @Override
    public String getTeacherId() {
        return null;
    }

    @Override
    public String getTeacherName() {
        return null;
    }

    @Override
    public boolean hasObtain() {
        // The result comes from AudioAccessPolicy rather than being a fixed value.
        return AudioAccessPolicy.needsPurchase(this);
    }

    @Override
    public boolean isAudition() {
        return true;
    }

    @Override
    public boolean isBuy() {
        return true;
    }

    @Override
    public boolean needBuy() {
        return false;
    }

    /**
     * The argument is ignored, so getAudioPosition keeps returning 0.
     */
    public void setAudioPosition(int position) {
    }

    @Override
    public boolean needInsertHistoryDb() {
        return false;
    }

    /**
     * This is a public mutable flag that starts as false.
     */
    public boolean isPlaying = false;
}
