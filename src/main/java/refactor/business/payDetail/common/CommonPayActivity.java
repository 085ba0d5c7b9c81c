/*
 * Hosts the common payment screen: the launch intent carries a pay id, an optional redirect URL
 * and a source tag; the URL goes to the fragment, and the id and tag go to a CommonPayPresenter
 * bound to that fragment.
 */
package refactor.business.payDetail.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.module.common.pay.DataInjection;

import refactor.business.payDetail.base.QpyBasePayActivity;
import refactor.service.net.FZNetManager;

public class CommonPayActivity extends QpyBasePayActivity<CommonPayFragment> {
    private String redirectUrl;

    /**
     * The extra keys set here must match the ones read back in initViews and onCreate.
     */
    public static Intent createIntent(Context context, String pid, String redirectUrl, String fromType) {
        Intent intent = new Intent(context, CommonPayActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("redirectUrl", redirectUrl);
        intent.putExtra("jump_from", fromType);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This must be read before createFragment runs, or the fragment is created with a null
        // URL.
        redirectUrl = getIntent().getStringExtra("redirectUrl");
    }

    @Override
    protected CommonPayFragment createFragment() {
        return CommonPayFragment.newInstance(redirectUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pid = getIntent().getStringExtra("pid");
        new CommonPayPresenter(fragment, DataInjection.getSchedulerProvider(), FZNetManager.getInstance().getRequestApi(), pid, getJumpFrom());
    }

}
