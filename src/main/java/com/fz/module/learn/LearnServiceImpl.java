/*
 * Implements the learn module's service, registered with ARouter so other modules can reach it by
 * path. On init it logs, checks that the services it depends on can be resolved, showing a toast
 * that lists any that cannot, and prepares the module's shared preferences. Refresh and login
 * notifications are turned into EventBus events for the module's screens to handle.
 */
package com.fz.module.learn;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.module.learn.common.event.EventLoginSuccess;
import com.fz.module.learn.common.event.EventRefreshLearnHomeData;
import com.fz.module.learn.data.source.local.LearnSharedPreferences;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.service.router.Router;

import org.greenrobot.eventbus.EventBus;

/**
 * Other modules look this service up by this path, so it must not change without updating callers.
 */
@Route(path = "/serviceLearn/learn")
public class LearnServiceImpl implements ModuleLearnService {
    /**
     * Tries each required service path through the router; each one that resolves to null is added
     * to the message.
     */
    private void reportUnimplementedServices(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        if (null == Router.getInstance().navigateByPath("/serviceConstants/constants")) {
            // Each missing path is followed by "+", so two missing services read
            // "/serviceNet/net+/serviceUser/user+".
            stringBuilder.append("/serviceConstants/constants").append("+");
        }

        if (null == Router.getInstance().navigateByPath("/serviceNet/net")) {
            stringBuilder.append("/serviceNet/net").append("+");
        }

        if (null == Router.getInstance().navigateByPath("/serviceTrack/track")) {
            stringBuilder.append("/serviceTrack/track").append("+");
        }

        if (null == Router.getInstance().navigateByPath("/serviceHttpCache/httpCache")) {
            stringBuilder.append("/serviceHttpCache/httpCache").append("+");
        }

        if (null == Router.getInstance().navigateByPath("/serviceUser/user")) {
            stringBuilder.append("/serviceUser/user").append("+");
        }

        if (null == Router.getInstance().navigateByPath("/serviceAdJump/adJump")) {
            stringBuilder.append("/serviceAdJump/adJump").append("+");
        }

        if (null == Router.getInstance().navigateByPath("/serviceCompat/compat")) {
            stringBuilder.append("/serviceCompat/compat").append("+");
        }

        if (null == Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse")) {
            stringBuilder.append("/serviceMainCourse/mainCourse").append("+");
        }

        // The toast only appears when at least one service is missing, and it is shown for a long
        // duration.
        if (stringBuilder.length() > 0) {
            String unimplementedServices = stringBuilder.toString();

            Toast.makeText(context, "未实现服务：" + unimplementedServices, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void refreshLearnData() {
        // Posts a refresh event; subscribers on the learn home decide how to reload.
        EventBus.getDefault().post(new EventRefreshLearnHomeData());
    }

    @Override
    public void init(Context context) {
        FZLogger.log("LearnServiceImpl", "-------init--------");
        // The dependency check runs before the preferences are set up, so its toast appears even
        // if later setup fails.
        reportUnimplementedServices(context);

        LearnSharedPreferences.getInstance().init(context);
    }

    @Override
    public void onLoginSuccess() {
        // Relays login success to subscribers as an EventBus event.
        EventBus.getDefault().post(new EventLoginSuccess());
    }
}
