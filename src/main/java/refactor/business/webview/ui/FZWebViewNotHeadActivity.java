/*
 * Shows the web page full-screen without a toolbar, under a transparent status bar, with a
 * floating back arrow laid over the decor view. onCreate lets the AptIntent binder fill url from
 * the intent before building the presenter around the inherited fragment, so those calls must stay
 * in order. Back presses and the first title button go back through the presenter, while the arrow
 * and the second title button close the screen. Activity results go to the share and login helpers
 * and the fragment; new intents go to the share helper.
 */
package refactor.business.webview.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import aptintent.lib.AptIntent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.dub.DubService;
import com.fz.lib.loginshare.login.LoginProxy;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.viparea.utils.FZSystemBarHelper;
import com.fz.peiyin.R;

import refactor.business.webview.presenter.FZWebViewPresenter;
import refactor.common.utils.FZScreenUtils;

@Deprecated
@Route(path = "/main/noheadfzwebview")
public class FZWebViewNotHeadActivity extends FZWebViewActivity {

    /**
     * Builds a jump to this screen carrying the URL under "url", the key the binder reads.
     */
    public static OriginJump createUrlJump(Context context, String url) {
        return new OriginJump(context, FZWebViewNotHeadActivity.class).putExtra("url", url);
    }

    /**
     * Overlays a full-size FrameLayout holding a back arrow on the window's decor view. The 15dp
     * left and 34dp top margins are set on the container's params, so they offset the whole
     * overlay; the arrow itself is wrap_content. Tapping it finishes the activity.
     */
    private void addBackButton() {
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        FrameLayout container = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        ImageView imageView = new ImageView(this);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(FZScreenUtils.dp2px(this, 15), FZScreenUtils.dp2px(this, 34), 0, 0);
        imageView.setLayoutParams(logoParams);
        imageView.setImageResource(R.drawable.ic_back_white);
        container.addView(imageView, logoParams);
        decorView.addView(container, params);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected FZWebViewFragment createFragment() {
        return FZWebViewFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
        LoginProxy.getInstance().onActivityResult(requestCode, resultCode, data);
        // Forwarded so the fragment's photo picker and chooser callbacks also receive results.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is delegated to the presenter instead of the default finish.
        presenter.goBack();
    }

    @Override
    @OnClick({R.id.img_title_left, R.id.img_title_left_second})
    public void onClick(View view) {
        // The second left title button closes the screen outright; the first steps back like the
        // system back key.
        switch (view.getId()) {
            case R.id.img_title_left_second:
                finish();
                break;
            case R.id.img_title_left:
                presenter.goBack();
                break;
        }
    }

    String url;
    private DubService dubService;
    FZWebViewPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder must fill url before the presenter is created below, since the presenter
        // captures it.
        AptIntent.bind(this);
        ButterKnife.bind(this);
        // The page draws under a translucent, transparent status bar and the toolbar is hidden,
        // leaving the floating arrow as the visible back control.
        FZSystemBarHelper.setTranslucentForActivity(this, 1.0F);
        FZSystemBarHelper.setStatusBarColorForActivity(this, Color.TRANSPARENT, 0.f);
        toolbar.setVisibility(View.GONE);
        this.dubService = DubService.Factory.getInstance().createService();
        // The dubbing service is stopped on entry, and its pending decode is cancelled in
        // onDestroy.
        this.dubService.stop();
        presenter = new FZWebViewPresenter(fragment, url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.dubService.cancelPendingDecode();
        LoginProxy.getInstance().detach();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is passed to the share helper as if it were an activity result with codes
        // 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Keeps a second overlay from being added, since onStart runs each time the activity returns
     * to the foreground.
     */
    private boolean backButtonAdded;

    @Override
    protected void onStart() {
        super.onStart();
        if (!backButtonAdded) {
            addBackButton();
            backButtonAdded = true;
        }
    }
}
