/*
 * Base activity for MVVM screens. It builds a toolbar layout, places a content view supplied by
 * the subclass below the toolbar, and mirrors the view model's loading state into a placeholder
 * shown over that content. onCreate runs in a fixed order: layout, login receiver, initParams,
 * initData, a viewModel null check, placeholder creation, the LiveData observer, and then
 * initView. The placeholder is attached on the first state change, and each change then goes on to
 * onLoadingStateChanged.
 */
package refactor.common.base;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzActivityBaseBinding;

import java.util.Objects;

import refactor.common.LoadingState;
import refactor.common.login.FZLoginBroadcastReceiver;

/**
 * Activity基类
 */
public abstract class FZBaseMvvmActivity<VM extends FZBaseMvvmViewModel> extends BaseActivity implements
        FZLoginBroadcastReceiver.LoginListener{
    protected FzActivityBaseBinding binding;
    protected VM viewModel;
    /**
     * Set only when the base layout is enabled; otherwise it stays null, and initView receives
     * null.
     */
    protected View rootView;
    /**
     * The placeholder is added into this view, so it shows only when this view is a
     * ConstraintLayout or a RelativeLayout.
     */
    protected View containerView;
    protected String tag = "FZBaseMvvmFragment";
    protected FZPlaceHolderView placeHolderView;
    private FZLoginBroadcastReceiver loginReceiver;

    public FZPlaceHolderView createPlaceHolderView() {
        this.placeHolderView = new FZPlaceHolderView(this);
        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClick(v);
            }
        });
        return placeHolderView;
    }

    protected void hideBaseLayout() {
        binding.toolbarBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Adds the placeholder so it fills the container, using params that match the container type.
     * A LinearLayout container throws; a null container or any other type adds nothing.
     */
    protected void attachPlaceHolderView(PlaceHolderView placeHolderView) {
        if (containerView instanceof ConstraintLayout){
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            ((ConstraintLayout) containerView).addView(placeHolderView.getView(), params);
        } else if (containerView instanceof RelativeLayout){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ((RelativeLayout) containerView).addView(placeHolderView.getView(), params);
        } else if (containerView instanceof LinearLayout){
            throw new IllegalArgumentException("attachPlaceHolderViewToRootView fail, LinearLayout containerView is not support");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getClass().getSimpleName();
        binding = FzActivityBaseBinding.inflate(LayoutInflater.from(this));
        // When the base layout is disabled, this step sets no content view and adds no container.
        if (isBaseLayoutEnabled()) {
            rootView = binding.getRoot();
            setContentView(binding.getRoot());
            containerView = createContainerView();
            if (containerView  != null) {
                binding.getRoot().addView(containerView);
                // The container fills the rest of the root below the view with id toolbar; these
                // are RelativeLayout rules, so they take effect inside the binding root.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.BELOW, R.id.toolbar);
                containerView.setLayoutParams(params);
            }
        }

        loginReceiver = new FZLoginBroadcastReceiver(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
        // On API 33 and above the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginReceiver, intentFilter);
        }

        // Both hooks run before the null check, so one of them must assign viewModel, or onCreate
        // throws NullPointerException.
        initParams();
        initData();
        Objects.requireNonNull(viewModel, "view is not allow empty");
        createPlaceHolderView();
        viewModel.loadingStateLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                if (placeHolderView == null){
                    return;
                }

                // Attached only once: after the first state change the placeholder has a parent
                // and is not added again.
                if (placeHolderView.getView().getParent() == null) {
                    attachPlaceHolderView(placeHolderView);
                }

                switch (loadingState) {
                    case LOADING:
                        placeHolderView.showLoading();
                        break;
                    case ERROR:
                        // A null or empty message keeps the error text that was set before.
                        if (!TextUtils.isEmpty(loadingState.getMsg())) {
                            placeHolderView.setErrorText(loadingState.getMsg());
                        }
                        placeHolderView.showError();
                        break;
                    case EMPTY:
                        if (!TextUtils.isEmpty(loadingState.getMsg())) {
                            placeHolderView.setEmptyText(loadingState.getMsg());
                        }
                        placeHolderView.showEmpty();
                        break;
                    case SHOW_CONTENT:
                        placeHolderView.showContent();
                        break;
                    default:
                        break;
                }
                // Runs after the placeholder update for every state, including any that the switch
                // ignores.
                onLoadingStateChanged(loadingState);
            }
        });
        initView(rootView);
    }

    @Override
    protected void onDestroy() {
        // Failures while unregistering are printed and swallowed, so super.onDestroy still runs.
        try {
            unregisterReceiver(loginReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLogOutSuccess() {
    }

    protected boolean isBaseLayoutEnabled() {
        return true;
    }

    /**
     * Called only when the base layout is enabled; returning null adds no container.
     */
    public abstract View createContainerView();

    public abstract void initParams();

    public abstract void initData();

    public abstract void initView(View rootView);

    public void onRetryClick(View view) {
        FZLogger.debug(FZLogger.formatTag(tag), "onRetryClick");
    }


    public void onLoadingStateChanged(LoadingState loadingState){

    }

    /**
     * Reads the "key_jump_from" string extra of the launching intent; returns null when that extra
     * is absent.
     */
    protected final String getJumpFrom(){
        return getIntent().getStringExtra("key_jump_from");
    }
}
