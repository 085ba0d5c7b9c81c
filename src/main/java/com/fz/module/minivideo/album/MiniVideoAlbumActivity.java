/*
 * Hosts the album screen as a single-fragment activity on the "/miniVideo/album" route. Before the
 * fragment is prepared, it injects the routed id and hands it to a MiniVideoAlbumViewModel held in
 * the activity's ViewModelStore. Any fragment that resolves the same view model from that store
 * then sees the album id. Activity results and new intents go to the share proxy, which is
 * detached on destroy.
 */
package com.fz.module.minivideo.album;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.minivideo.common.ViewModelFactory;

@Route(path = "/miniVideo/album")
public class MiniVideoAlbumActivity extends SingleFragmentActivity<MiniVideoAlbumFragment> {

    @Autowired String id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.BLACK, 0);
        SystemBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected MiniVideoAlbumFragment createFragment() {
        return new MiniVideoAlbumFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reaches the share proxy as if it were an activity result with request and
        // result codes of 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Injection has to run before id is read below; if it does not, setAlbumId receives null.
        ARouter.getInstance().inject(this);
        // The activity's own store is used, so this instance stays alive until the activity
        // finishes and is shared with anything that asks the same store.
        MiniVideoAlbumViewModel albumViewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance())
                .get(MiniVideoAlbumViewModel.class);
        albumViewModel.setAlbumId(id);
    }
}
