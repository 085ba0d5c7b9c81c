/*
 * Handles record_detail by opening FZTVDetailActivity either for one video or for a whole course,
 * depending on the videoId parameter.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.feizhu.publicutils.StringUtil;

import java.util.Map;

import refactor.business.recordCourse.activity.FZTVDetailActivity;

/**
 * 授课视频详情页
 */
public class RecordDetailIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "record_detail";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        String cateId = params.get("id");
        int videoId = StringUtil.toInt(params.get("videoId"));
        // Only a positive videoId picks the video intent, so "15" gives 15. Zero or a negative
        // value falls back to the course intent, and the id parameter is passed along in both
        // cases.
        if(videoId > 0){
            context.startActivity(FZTVDetailActivity.newVideoIntent(context, cateId, videoId));
            return true;
        }else{
            context.startActivity(FZTVDetailActivity.newCourseIntent(context, cateId));
            return true;
        }
    }
}
