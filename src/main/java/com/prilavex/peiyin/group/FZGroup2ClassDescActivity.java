/*
 * Shows the class feature introduction page in a web view. onCreate first sets up the view, then
 * asks the school class model for HTML5 URLs; on success the class_url field is loaded into the
 * web view. When a page finishes loading with zero height, the view's height is pinned to 500dp
 * and switched back to wrap_content a second later. Pending requests are kept in one
 * CompositeSubscription and unsubscribed in onDestroy.
 */
package com.prilavex.peiyin.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.baseUi.webView.FZWebView;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * 班级功能介绍
 *
 */
public class FZGroup2ClassDescActivity extends BaseActivity {

    private FZWebView webView;

    //网络请求相关
    protected CompositeSubscription mSubscription;
    /**
     * Created lazily by loadClassUrl and reused on later calls.
     */
    private FZSchoolClassModel schoolClassModel;

    /**
     * 加载班级功能介绍html url
     */
    private void loadClassUrl() {
        if(schoolClassModel == null) {
            schoolClassModel = new FZSchoolClassModel();
        }

        // Created on first use so onDestroy can skip the unsubscribe when no request was ever
        // made.
        if(mSubscription == null) {
            mSubscription = new CompositeSubscription();
        }

        // Adding the subscription to the composite lets onDestroy cancel it, so onSuccess cannot
        // touch the web view after the activity is gone.
        mSubscription.add(FZNetBaseSubscription.subscribe(schoolClassModel.getHtml5Url(), new FZNetBaseSubscriber<FZResponse<FZHtml5UrlBean>>() {

            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(FZResponse<FZHtml5UrlBean> response) {
                super.onSuccess(response);
                // The reset-height flag is set before loadUrl so that it already applies to the
                // page about to load.
                webView.setNeedResetHeight(true);
                webView.loadUrl(response.data.class_url);
            }
        }));
    }



    private void initViews() {
        titleView.setText("班级功能介绍");

        webView = (FZWebView) findViewById(R.id.web_view);
        webView.setListener(new FZWebView.WebViewListener() {

            @Override
            public void onPageLoaded(final WebView webView, String url) {
                // The webView parameter hides the field of the same name. Only a view laid out at
                // height 0 is changed, so pages that already have a height are left alone.
                if (webView != null && webView.getHeight() == 0) {
                    final ViewGroup.LayoutParams layoutParams =
                            webView.getLayoutParams();
                    layoutParams.height = FZScreenUtils.dp2px(
                            FZGroup2ClassDescActivity.this, 500);
                    webView.setLayoutParams(layoutParams);
                    // After 1000 ms the same LayoutParams object goes back to WRAP_CONTENT, so the
                    // fixed 500dp height lasts only that long.
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                layoutParams.height =
                                        ViewGroup.LayoutParams.WRAP_CONTENT;
                                webView.setLayoutParams(layoutParams);
                            }
                        }
                    }, 1000);
                }
            }
        });

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FZGroup2ClassDescActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group2class);

        // initViews must run first: onSuccess reads the webView field, which is assigned there.
        initViews();

        loadClassUrl();
    }

    @Override
    protected void onDestroy() {
        // mSubscription stays null if loadClassUrl never ran, so it is checked first.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
