/*
 * Handles "audio_lesson" by opening the FM course list filtered by cateId: cid 1 selects type 1
 * with the purchased-FM title, and any other cid selects type 2 titled "听力".
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.StringUtil;
import com.fz.peiyin.R;

import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.common.utils.FZResourceUtils;

public class AudioLessonIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        // StringUtil.toInt converts the cid text, so "1" takes the first branch and "3" takes the
        // second.
        int cid = StringUtil.toInt(map.get("cid"));
        String cateId = map.get("cateId");

        if (cid == 1) {
            context.startActivity(AptIntent.create(FZIntentCreator.class).
                    fmCourseActivity(context, 1, FZResourceUtils.getString(R.string.purchase_FM), cateId));
        } else {
            context.startActivity(AptIntent.create(FZIntentCreator.class).
                    fmCourseActivity(context, 2, "听力", cateId));
        }

        return true;
    }

    @Override
    public String getKey() {
        return "audio_lesson";
    }
}
