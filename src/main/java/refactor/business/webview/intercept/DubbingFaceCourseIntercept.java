/*
 * Handles "dubbing_face_course" by opening the face dubbing screen for a course id taken from the
 * URL parameters.
 */
package refactor.business.webview.intercept;

import android.content.Context;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

import java.util.Map;

import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.dubface.DubFaceActivity;

public class DubbingFaceCourseIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        // The "couserId" key is read first, and "courseId" only when that one is missing or empty.
        String courserId = map.get("couserId");
        if (TextUtils.isEmpty(courserId)) {
            courserId = map.get("courseId");
        }
        // With neither key set it shows a toast and still returns true, so no screen opens.
        if (TextUtils.isEmpty(courserId)) {
            ToastUtils.show("courseId为空");
            return true;
        }

        FZDubbingActivityExtra fzDubbingActivityExtra = new FZDubbingActivityExtra();
        fzDubbingActivityExtra.courseId = courserId;
        DubFaceActivity.createOriginJump(context, fzDubbingActivityExtra).start();


        return true;
    }

    @Override
    public String getKey() {
        return "dubbing_face_course";
    }
}
