/*
 * Handles record_list by starting FZTVsHomeActivity's category intent for the cateId parameter,
 * which StringUtil.toInt converts to an int first. It always returns true after starting the
 * activity.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.feizhu.publicutils.StringUtil;

import java.util.Map;

import refactor.business.recordCourse.activity.FZTVsHomeActivity;

/**
 * 授课视频分类页
 */
public class RecordListIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "record_list";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(FZTVsHomeActivity.newCateIntent(context, StringUtil.toInt(params.get("cateId"))));
        return true;
    }
}
