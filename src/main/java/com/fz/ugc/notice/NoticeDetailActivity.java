/*
 * Shows a single notice screen: the routed noticeId is injected and handed to the layout binding,
 * and the back button closes the screen. Closing plays the module's exit animation. The screen
 * gets its own NoticeViewModel instance and observes its UGCNoticeData.
 */
package com.fz.ugc.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.ugc.R;
import com.fz.ugc.databinding.ModuleUgcActivityNoticeDetailBinding;
import com.fz.ugc.model.bean.UGCNoticeBean;

@Route(path = "/ugc/NoticeDetail")
public class NoticeDetailActivity extends BaseActivity implements View.OnClickListener {

    private NoticeViewModel viewModel;
    private ModuleUgcActivityNoticeDetailBinding binding;


    @Autowired
    String noticeId;

    @Override
    public void finish() {
        // The transition is set right after super.finish(), so every close, including the back
        // button, uses no enter animation and the module's exit animation.
        super.finish();
        overridePendingTransition(0, R.anim.module_ugc_anim_exit);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects noticeId; this must come before setNoticeDetail below, which would otherwise
        // receive null.
        Router.getInstance().inject(this);
        binding = ModuleUgcActivityNoticeDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        viewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        binding.setClickListener(this);
        binding.setNoticeDetail(noticeId);
        viewModel.UGCNoticeData.observe(this, new Observer<UGCNoticeBean>() {
            @Override
            public void onChanged(UGCNoticeBean ugcNoticeBean) {

            }
        });
    }

}
