/*
 * Legacy web page entry that hands every request on to FZWebViewActivity, keeping only a thin path
 * for URLs marked as the old web version.
 */
package com.prilavex.peiyin.space.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilavex.peiyin.baseclass.BaseActivity;

import refactor.business.webview.ui.FZWebViewActivity;

@Deprecated
@Route( path = "/main/webview")
public class WebViewActivity extends BaseActivity {

    /**
     * Only a URL containing webversion=old targets this class; any other URL gets an
     * FZWebViewActivity intent directly. url must be non-null.
     */
    public static Intent createIntent(Context context, String url, String title) {
        if (url.contains("webversion=old")){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            return intent;
        }
        return FZWebViewActivity.createUrlTitleJump(context, url, title).buildIntent();
    }

    /**
     * The share type, description and picture are stored only in the old-version branch; the other
     * branch passes just the URL and title.
     */
    public static Intent createShareIntent(Context context, String title, String desc, String url, int type, String pic) {
        if (url.contains("webversion=old")){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("joinUSshare", type);
            intent.putExtra("title", title);
            intent.putExtra("join_desc", desc);
            intent.putExtra("url", url);
            intent.putExtra("join_sharepic", pic);
            return intent;
        }
        return FZWebViewActivity.createUrlTitleJump(context, url, title).buildIntent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever extras were set, only url and title are forwarded, and this screen then closes
        // at once.
        FZWebViewActivity.createUrlTitleJump(this, getIntent().getStringExtra("url"), getIntent().getStringExtra("title")).start();
        finish();
    }


}
