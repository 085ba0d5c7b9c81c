/*
 * Fetches the HTML5 url bean from NetInterface as a ProgressTask with no dialog and reports it
 * under the tag GetHtml5UrlTask.
 */
package com.prilavex.peiyin.me;

import android.app.Activity;

import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

import refactor.common.base.FZHtml5UrlBean;

public class GetHtml5UrlTask extends ProgressTask<FZHtml5UrlBean> {

    private OnLoadFinishListener listener22;
    public GetHtml5UrlTask(Activity context, OnLoadFinishListener listener) {
        super(context, false,"GetHtml5UrlTask");
        this.listener22=listener;
        setShowDialog(false);
    }

    @Override
    protected FZHtml5UrlBean loadData() throws Exception {
        return NetInterface.getInstance().getHtml5Url();
    }

    @Override
    protected void deliverResult(FZHtml5UrlBean data) {
        if(listener22!=null) {
            listener22.onLoadFinished(tag, data);
        }
    }
}
