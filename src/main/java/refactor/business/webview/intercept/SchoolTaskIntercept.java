/*
 * Handles school_task by building a QueryClassTaskActivity jump from the tyid parameter, passed as
 * a raw string, starting it, and returning true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.schoolClass.activity.QueryClassTaskActivity;

/**
 * 学生完成任务
 */

public class SchoolTaskIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "school_task";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        QueryClassTaskActivity.createJump(context, params.get("tyid")).start();
        return true;
    }
}
