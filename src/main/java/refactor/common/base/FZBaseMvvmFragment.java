/*
 * Base fragment for MVVM screens. It registers a login-status receiver on the host activity, needs
 * initParams to supply the view model, and mirrors the loading state into a placeholder shown over
 * the fragment's root view. onCreate registers the receiver, runs initParams and checks viewModel.
 * onViewCreated stores the root, runs initView, creates the placeholder, observes the loading
 * state for the view's lifecycle, and then runs initData. The placeholder is attached on the first
 * state change, and each change then goes on to onLoadingStateChanged.
 */
package refactor.common.base;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.PlaceHolderView;

import java.util.Objects;

import refactor.common.LoadingState;
import refactor.common.login.FZLoginBroadcastReceiver;

public abstract class FZBaseMvvmFragment<VM extends FZBaseMvvmViewModel> extends BaseFragment implements FZLoginBroadcastReceiver.LoginListener {
    protected VM viewModel;
    protected String tag = "FZBaseMvvmFragment";
    protected View rootView;
    protected FZPlaceHolderView placeHolderView;

    private FZLoginBroadcastReceiver loginReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getClass().getSimpleName();
        loginReceiver = new FZLoginBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The receiver is registered on the host activity, so onCreate needs an attached
            // activity, and onDestroy unregisters it from that same activity.
            requireActivity().registerReceiver(loginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(loginReceiver, intentFilter);
        }
        // initParams must assign viewModel; otherwise the null check throws NullPointerException
        // before any view exists.
        initParams();
        Objects.requireNonNull(viewModel, "view is not allow empty");
    }


    @Override
    public void onDestroy() {
        // Failures while unregistering are printed and swallowed, so super.onDestroy still runs.
        try {
            requireActivity().unregisterReceiver(loginReceiver);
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


    /**
     * By default a retry tap only logs under the fragment's tag.
     */
    public void onRetryClick(View view) {
        FZLogger.debug(FZLogger.formatTag(tag), "onRetryClick");
    }

    public abstract void initParams();

    public abstract void initData();

    public abstract void initView(View rootView);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // initView runs before the observer is added, and initData runs last, so loads that
        // initData starts report to an observer already in place.
        initView(view);
        createPlaceHolderView();
        // The observer is bound to the view lifecycle, so it is removed in onDestroyView and added
        // again when a new view is created.
        viewModel.loadingStateLiveData.observe(getViewLifecycleOwner(), new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState loadingState) {
                if (placeHolderView == null){
                    return;
                }

                // The placeholder is attached on its first state change only; once it has a parent
                // it is not added again.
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
                onLoadingStateChanged(loadingState);
            }
        });
        initData();
    }

    /**
     * The placeholder is added so it fills the root only for ConstraintLayout and RelativeLayout
     * roots. A LinearLayout root throws, and other root types get nothing.
     */
    protected void attachPlaceHolderView(PlaceHolderView placeHolderView) {
        if (rootView instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            ((ConstraintLayout) rootView).addView(placeHolderView.getView(), params);
        } else if (rootView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ((RelativeLayout) rootView).addView(placeHolderView.getView(), params);
        } else if (rootView instanceof LinearLayout) {
            throw new IllegalArgumentException("attachPlaceHolderViewToRootView fail, LinearLayout rootView is not support");
        }
    }

    /**
     * Returns null when the fragment is detached or when the host activity is not an
     * AppCompatActivity.
     */
    protected AppCompatActivity getAppCompatActivity() {
        return getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
    }

    /**
     * Each call builds a new placeholder, so a recreated view gets a fresh one, which is attached
     * on that view's first state change.
     */
    public FZPlaceHolderView createPlaceHolderView() {
        this.placeHolderView = new FZPlaceHolderView(requireContext());
        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryClick(v);
            }
        });
        return placeHolderView;
    }

    public void onLoadingStateChanged(LoadingState loadingState) {

    }

}
