/*
 * Deep-link entry point. It accepts only VIEW intents whose scheme matches the app name, passes
 * the intent to GeTuiSDK, and opens the link's full data string in FZWebViewActivity. If the main
 * screen is not already on top, it first builds a back stack of main tab, web page and agreement
 * screen. It then finishes itself.
 */
package com.prilavex.peiyin.ui;

import android.content.Intent;
import android.os.Bundle;

import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.fz.module.common.CommonData;
import com.prilavex.peiyin.view.CLog;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.activity.FZMainActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.utils.FZListUtils;
import refactor.thirdParty.getui.GeTuiSDK;

public class JumpActivity extends BaseActivity {
    /**
     * Intents queued for one startActivities call; their order matters, because the last one ends
     * up on top.
     */
    private List<Intent> pendingIntents;

    public JumpActivity() {
        pendingIntents = new ArrayList<>();
    }

    /**
     * Returns null for an empty queue, otherwise an array holding the queue in order.
     */
    private Intent[] buildIntentArray() {
        if (FZListUtils.isListEmpty(pendingIntents)) {
            return null;
        }
        Intent[] tempIntent = new Intent[pendingIntents.size()];
        for (int i = 0; i < pendingIntents.size(); i++) {
            tempIntent[i] = pendingIntents.get(i);
        }
        return tempIntent;
    }

    private void launchPendingIntents() {
        if (buildIntentArray() != null) {
            startActivities(buildIntentArray());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Each rejected case logs its reason and returns without opening anything.
        if (!Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction())) {
            CLog.logInfo("JumpActivity", "handleWebAction getAction:" + intent.getAction());
            return;
        }
        String appName = intent.getScheme();
        if (appName == null) {
            CLog.logInfo("JumpActivity", "handleWebAction appName == null");
            return;
        }
        if (appName.isEmpty()) {
            CLog.logInfo("JumpActivity", "handleWebAction appName.isEmpty()");
            return;
        }
        // The scheme is compared with CommonData.getAppName() ignoring case.
        if (!appName.equalsIgnoreCase(CommonData.getAppName())) {
            CLog.logInfo("JumpActivity", "handleWebAction 不是跳转示例应用的请求");
            return;
        }
        String dataStr = intent.getDataString();
        if (dataStr != null && !dataStr.isEmpty()) {
            CLog.logInfo("JumpActivity", "handleWebAction dataStr:" + dataStr);
            GeTuiSDK.handleIntent(this, intent);
            Intent intent2 = FZWebViewActivity.createUrlJump(this, dataStr).buildIntent();
            if (intent2 == null) {
                CLog.logInfo("JumpActivity", "handleWebAction intent == null");
                finish();
                return;
            }
            final IShowDubbingApplication application = IShowDubbingApplication.getInstance();
            // When main is already on top, only the web page is opened over it.
            if (application.isMainActivityAtTop()) {
                pendingIntents.add(0, intent2);
            } else {
                // Otherwise the stack is main tab 0, started with NEW_TASK, then the web page, and
                // then PureAgreeActivity. Being last, PureAgreeActivity shows first, and backing
                // out leads to the web page and then to main.
                Intent intent3 = FZMainActivity.createTabIntent(this, 0);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pendingIntents.add(intent3);
                pendingIntents.add(intent2);
                pendingIntents.add(PureAgreeActivity.createIntent(this, true));
            }
            launchPendingIntents();
            finish();
            return;
        }
        // Reached when the VIEW intent has no data, so nothing is opened.
        CLog.logInfo("JumpActivity", "handleWebAction dataStr == null || dataStr.isEmpty()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
