/*
 * Shows a full-screen capture view that loads the URL passed in the "url" extra, and closes when
 * the view reports a tap. In onCreate the layout is set, rootView is bound, and then the capture
 * view is created, given this activity as its callback, attached to rootView and asked to load the
 * URL.
 */
package refactor.business.main.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import refactor.business.main.dynamic.view.FZDynamicCaptureView;
import refactor.business.main.dynamic.view.FZIDynamicCaptureView;
import refactor.common.base.FZBaseActivity;

public class FZDynamicCaptureActivity extends FZBaseActivity implements FZIDynamicCaptureView{
    @BindView(R.id.rootView) public RelativeLayout rootView;
    public FZDynamicCaptureView captureView;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, FZDynamicCaptureActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_dynamic_capture);
        hideToolbar();
        // attachTo below needs rootView, so the binding has to happen first.
        ButterKnife.bind(this, this);
        captureView = new FZDynamicCaptureView(this);
        captureView.setiDynamicCaptureView(this);
        captureView.attachTo(rootView, this);
        // If the intent has no "url" extra, getStringExtra returns null and that null is passed to
        // loadUrl.
        String url = getIntent().getStringExtra("url");
        captureView.loadUrl(url);
    }

    @Override
    public void onCaptureTap() {
        finish();
    }
}
