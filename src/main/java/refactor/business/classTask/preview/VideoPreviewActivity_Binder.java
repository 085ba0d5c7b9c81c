/*
 * Copies the "id" and "match_word" intent extras into the activity's lessonId and matchWord. A
 * missing extras bundle, or an absent key, leaves the field untouched.
 */
package refactor.business.classTask.preview;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class VideoPreviewActivity_Binder implements Binder<VideoPreviewActivity> {
    @Override
    public void bind(VideoPreviewActivity target) {
        Bundle arguments = target.getIntent().getExtras();
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey("id")) {
            target.lessonId = (String) arguments.get("id");
        }
        if (arguments.containsKey("match_word")) {
            target.matchWord = (String) arguments.get("match_word");
        }
    }
}
