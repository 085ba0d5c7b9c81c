/*
 * ARouter service at "/serviceCustomLearn/CustomLearn" whose init prepares the custom-course
 * module and whose refresh reopens its home page. init injects the user service, reports missing
 * services, checks the module's root directory and then initializes CustomLearnSp with the
 * context.
 */
package com.fz.module.customlearn;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.data.source.local.CustomLearnSp;
import com.fz.module.customlearn.service.CustomLearnService;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.hjq.toast.ToastUtils;

/**
 * 自定义课程服务
 */

@Route(path = "/serviceCustomLearn/CustomLearn")
public class CustomLearnServiceImpl implements CustomLearnService {

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private void checkServices(final Context context) {
        // Each missing service path is appended followed by "+", so with the net and dub services
        // absent the toast reads "未实现服务：/serviceNet/net+/serviceDub/dub+".
        StringBuilder sb = new StringBuilder();

        if (mUserService == null) {
            sb.append("/serviceUser/user");
            sb.append("+");
        }

        if (Router.getInstance().navigateByPath("/serviceNet/net") == null) {
            sb.append("/serviceNet/net");
            sb.append("+");
        }

        if (Router.getInstance().navigateByPath("/serviceTrack/track") == null) {
            sb.append("/serviceTrack/track");
            sb.append("+");
        }

        if (Router.getInstance().navigateByPath("/serviceHttpCache/httpCache") == null) {
            sb.append("/serviceHttpCache/httpCache");
            sb.append("+");
        }

        if (Router.getInstance().navigateByPath("/serviceConstants/constants") == null) {
            sb.append("/serviceConstants/constants");
            sb.append("+");
        }

        if (Router.getInstance().navigateByPath("/serviceDub/dub") == null) {
            sb.append("/serviceDub/dub");
            sb.append("+");
        }

        // Missing services only produce a toast, and init goes on regardless.
        if (sb.length() > 0) {
            ToastUtils.show("未实现服务：" + sb.toString());
        }
    }

    @Override
    public void refresh() {
        CustomLearnRouter.openLearnHome();
    }

    @Override
    public void init(Context context) {
        FZLogger.i("--------- CustomLearnService init ---------");
        // Injection comes before checkServices, which would otherwise list the user service as
        // missing while mUserService is still null.
        Router.getInstance().inject(this);
        checkServices(context);

        FZUtils.isFileEmpty(CustomLearnUtils.getRootDir(context));

        CustomLearnSp.getInstance().init(context);
    }

}
