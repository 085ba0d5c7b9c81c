/*
 * Base host activity for the class detail screen, generic over its fragment type. It sets the
 * title and asks subclasses for the presenter. It relays activity results and new intents to the
 * hosted fragment and to the share proxy, and detaches that proxy on destroy.
 */
package refactor.business.schoolClass.classDetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragmentActivity;

public abstract class ClassDetailActivity<F extends Fragment> extends FZBaseFragmentActivity<F> {

    protected ClassDetailContract$Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.class_detail);
        // Created after the base setup, so presenter stays null until onCreate has run.
        presenter = createPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is relayed with request and result codes of 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    protected abstract ClassDetailContract$Presenter createPresenter();
}
