package refactor.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.service.MiniProgramService;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.List;

import refactor.business.MiniData;
import refactor.common.dialog.WebViewDialog;

@Route(path = "/serviceMiniProgram/miniProgram")
public class MiniProgramServiceImpl implements MiniProgramService{
    @Override
    public void init(Context context) {
    }

    /**
     * With no top activity nothing is picked, so no showing is counted. showWitchMiniData picks at
     * most one entry. If it returns null, no dialog is shown. Otherwise the entry's HTML URL opens
     * in a dialog over the current top activity.
     */
    @Override
    public void setMiniPrograms(List<IMiniData> list) {
        Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        IMiniData data = MiniData.showWitchMiniData(list);
        if (data != null){
            WebViewDialog miniProgramDialog = new WebViewDialog(activity,
                    data.getHtmlUrl());
            miniProgramDialog.show();
        }
    }
}
