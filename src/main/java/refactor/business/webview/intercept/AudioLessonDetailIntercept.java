/*
 * Handles "audio_lesson_detail": without a positive lessonId it opens the album detail page for
 * "id"; otherwise it opens the audio player for that lesson inside the album.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;

public class AudioLessonDetailIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String audioId = map.get("lessonId");
        String albumId = map.get("id");
        // A missing, empty or non-positive lessonId (e.g. "0") falls back to the album page, and a
        // non-numeric lessonId makes parseInt throw NumberFormatException out of this method.
        if (audioId == null || audioId.isEmpty() || Integer.parseInt(audioId) <= 0) {
            context.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(context, "" + albumId));
        } else {
            FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
            // Adding "" makes a missing id the string "null".
            detail.fmCourseId = "" + albumId;
            detail.audioId = Integer.parseInt(audioId);
            detail.isNeedSeek = true;
            FZFmCourseAudioPlayActivity.createJump(context, detail).start();
        }
        return true;
    }

    @Override
    public String getKey() {
        return "audio_lesson_detail";
    }
}
