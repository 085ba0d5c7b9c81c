/*
 * Shows a screen with one download button; ButterKnife binds the button field and its click
 * handler once the layout is set in onCreate.
 */
package refactor.business.learn.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;

public class FZDownloadNicetalkActivity extends FZBaseActivity {

    @BindView(R.id.btn_download)
    Button mBtnDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_download_nicetalk);
        // Must come after setContentView, because binding looks up btn_download in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_download})
    public void onViewClicked() {
    }
}
