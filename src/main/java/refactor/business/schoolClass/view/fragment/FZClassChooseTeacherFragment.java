/*
 * Shows the teacher side of the identity picker, built on a lazy-fetch base fragment and driven by
 * a presenter created in onCreate. onCreateView inflates the binding, wires the re-verify and
 * mini-program buttons, and records a browse event. showTeacherAuth picks one of three layouts
 * from the verification record's status; for status 0 it also calls the presenter's
 * loadTeacherAuthUrl. showTeacherAuthUrl loads a given URL into the web view, which is destroyed
 * when the fragment's view goes away.
 */
package refactor.business.schoolClass.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentChooseTeacherBinding;

import java.util.HashMap;
import java.util.Map;

import refactor.business.schoolClass.activity.FZClassTeacherAuthActivity;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.view.mvp.FZClassChooseTeacheContract$Presenter;
import refactor.business.schoolClass.view.mvp.FZClassChooseTeacheContract$View;
import refactor.business.schoolClass.view.mvp.FZClassChooseTeachePresenter;
import refactor.common.base.FZLazyFetchFragment;
import refactor.common.baseUi.webView.FZWebView;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZClassChooseTeacherFragment
        extends FZLazyFetchFragment<FZClassChooseTeacheContract$Presenter>
        implements FZClassChooseTeacheContract$View {
    /**
     * Set in onCreateView. The show methods and onDestroyView read it, so they need the view to
     * exist.
     */
    FragmentChooseTeacherBinding binding;

    /**
     * Sends a browse event with the same page and element values as the add-button click. It runs
     * on every view creation, whatever the verification status.
     */
    private void trackAuthSuccessBrowse() {
        Map<String, Object> p = new HashMap<>();
        p.put("event_type", "浏览");
        p.put("page", "认证老师提交成功");
        p.put("elements_type", "按钮");
        p.put("elements_content", "添加企业微信");
        FZSensorsTrack.trackEvent("app_page_browse", p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new FZClassChooseTeachePresenter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChooseTeacherBinding.inflate(inflater, container, false);
        // Re-verify records a click, opens the verification activity and finishes the current
        // activity, so going back does not return here.
        binding.btnExamine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> p = new HashMap<>();
                p.put("event_type", "点击");
                p.put("page", "认证失败通知页");
                p.put("elements_type", "按钮");
                p.put("elements_content", "重新认证");
                FZSensorsTrack.trackEvent("app_page_click", p);
                mActivity.startActivity(new Intent(mActivity, FZClassTeacherAuthActivity.class));
                mActivity.finish();
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> p = new HashMap<>();
                p.put("event_type", "点击");
                p.put("page", "认证老师提交成功");
                p.put("elements_type", "按钮");
                p.put("elements_content", "添加企业微信");
                FZSensorsTrack.trackEvent("app_page_click", p);

                WechatShare weChatShare = new WechatShare();
                weChatShare.init(mActivity, ShareProxy.getInstance().getConfig());
                WechatShare.LaunchMiniProgramParams launchMiniProgramParams = new WechatShare
                        .LaunchMiniProgramParams();
                // Uses mini_path from the presenter's loaded record when there is one. Before that
                // record exists, a fixed fallback path is used.
                if (mPresenter.getTeacherAuth() != null) {
                    launchMiniProgramParams.path = mPresenter.getTeacherAuth().mini_path;//拉起的小程序的路径
                } else {
                    launchMiniProgramParams.path = "pages/main/webview/webview?url=https://mp.weixin.qq.com/s/41bfsZPaPLbruSl3jS7Pcg";//拉起的小程序的路径
                }
                launchMiniProgramParams.userName = "YOUR_MINI_PROGRAM_ID";//小程序原始id
                launchMiniProgramParams.miniProgramType = 0;
                weChatShare.launchMiniProgram(launchMiniProgramParams);
            }
        });
        trackAuthSuccessBrowse();
        return binding.getRoot();
    }


    @Override
    public void showTeacherAuth(FZTeacherAuth auth) {
        // Hidden first so that only status 0 shows it again; the wait and reject layouts are set
        // per status below.
        binding.layoutAuth.setVisibility(View.GONE);
        int status = 0;
        // A status that is null or not a number leaves 0, so such a record is shown as unverified.
        try {
            status = Integer.parseInt(auth.status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The mini-program picture is loaded whenever a URL is present, regardless of status.
        if (!TextUtils.isEmpty(auth.mini_pic)) {
            ImageLoader.getInstance().display(binding.ivWechat, new LoaderOptions().setUrl(auth.mini_pic)
                    .setCornerRadius(R.color.c7).setErrorResId(R.color.c7));
        }

        // This button opens the verification activity without finishing the host activity, unlike
        // the re-verify button.
        if (status == 0) {
            mPresenter.loadTeacherAuthUrl();
            binding.layoutWait.setVisibility(View.GONE);
            binding.layoutReject.setVisibility(View.GONE);
            binding.layoutAuth.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("亲爱的老师您好");
            binding.tvContent.setText(mActivity.getResources().getString(R.string.class_teacher_unauth_text));
            binding.imgAuth.setImageResource(R.drawable.certification);
            binding.btnIndenti.setText("立即认证");
            binding.btnIndenti.setVisibility(View.VISIBLE);
            binding.btnIndenti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, FZClassTeacherAuthActivity.class));
                }
            });

        }
        else if (status == 1) {
            // Statuses 1 and 2 show the same waiting layout.
            binding.layoutWait.setVisibility(View.VISIBLE);
            binding.layoutReject.setVisibility(View.GONE);
        } else if (status == 2) {
            binding.layoutWait.setVisibility(View.VISIBLE);
            binding.layoutReject.setVisibility(View.GONE);
        } else if (status == 3) {
            // Status 3 shows the rejection layout with the server feedback appended. Any other
            // value leaves the wait and reject layouts as they were.
            binding.tvMsg.setText("失败原因：" + auth.feedback);
            binding.layoutWait.setVisibility(View.GONE);
            binding.layoutReject.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTeacherAuthUrl(String url) {
        binding.webView.setFocusable(false);//防止webView获取焦点

        // The listener is set before loadUrl so the first load is observed. If a page finishes
        // while the web view still has zero height, it gets 500 dp and, one second later, is
        // returned to WRAP_CONTENT so it can size to its content.
        binding.webView.setListener(new FZWebView.WebViewListener() {
            @Override
            public void onPageLoaded(WebView webView, String url) {
                if (webView != null && webView.getHeight() == 0) {
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = FZScreenUtils.dp2px(mActivity, 500);
                    webView.setLayoutParams(layoutParams);
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                webView.setLayoutParams(layoutParams);
                            }
                        }
                    }, 1000);
                }
            }
        });
        binding.webView.setNeedResetHeight(true);

        binding.webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super so the web view is released while the binding still holds it.
        binding.webView.destroy();
        super.onDestroyView();
    }


}
