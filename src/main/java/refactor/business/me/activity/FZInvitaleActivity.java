/*
 * Shows the user's invite state and lets them submit an invite code. On create it shows a loading
 * view and fetches invite info. An existing code is shown read-only; without one, the confirm
 * button is made visible so a code can be entered. Confirm posts the typed code and closes the
 * screen on success, and both kinds of request are kept in subscriptions and cancelled in
 * onDestroy.
 */
package refactor.business.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.me.model.bean.FZInvitaleCode;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZInvitaleActivity extends FZBaseActivity {

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.editCode)
    EditText editCode;
    /**
     * Covers layoutRoot with a loading view, an error view or nothing while invite info is
     * fetched; it is created in initEmptyView.
     */
    FZEmptyView emptyView;


    private void initEmptyView() {
        emptyView = new FZEmptyView(activity);
        emptyView.attachTo(layoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows loading again and repeats the whole fetch.
                emptyView.showLoadingView();
                loadInviteCode();
            }
        });
    }

    private void loadInviteCode() {
        subscriptions.add(
                FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getInviteInfo(), new FZNetBaseSubscriber<FZResponse<FZInvitaleCode>>() {
                    @Override
                    public void showErrorToast(String errMsg) {
                        super.showErrorToast(errMsg);
                        // A failed request leaves the error view over the layout, with retry
                        // available.
                        emptyView.showErrorView();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZInvitaleCode> response) {
                        super.onSuccess(response);
                        emptyView.hide();
                        // emptyView is hidden first, then shown again as an error if the response
                        // carries null data.
                        if (response.data != null) {
                            if (!TextUtils.isEmpty(response.data.code)) {
                                // show invitale code
                                editCode.setEnabled(false);
                                editCode.setText(response.data.code);
                            } else {
                                // No code is on record yet, so the confirm button appears and one
                                // can be typed.
                                rightTitleView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            emptyView.showErrorView();
                        }
                    }
                }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_invitale);
        ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.invitale_person));
        rightTitleView.setText(getString(R.string.confirm));
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editCode.getText().toString();
                // An empty field shows a toast and sends nothing.
                if (TextUtils.isEmpty(code)) {
                    FZToast.show(activity, "邀请码不能为空!");
                    return;
                } else {
                    // The code goes to inviteMember under the key code. On failure only the base
                    // error toast is shown and the screen stays open.
                    Map<String, String> params = new HashMap<>();
                    params.put("code", code);
                    subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance()
                            .getRequestApi().inviteMember(params), new FZNetBaseSubscriber<FZResponse>() {
                        @Override
                        public void showErrorToast(String errMsg) {
                            super.showErrorToast(errMsg);
                        }

                        @Override
                        public void onSuccess(FZResponse fzResponse) {
                            super.onSuccess(fzResponse);
                            FZToast.show(activity, "邀请码验证成功!");
                            finish();
                        }
                    }));
                }

            }
        });
        // initEmptyView has to come before showLoadingView and loadInviteCode, since both use
        // emptyView.
        initEmptyView();
        emptyView.showLoadingView();
        loadInviteCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks no longer touch this screen's views.
        try {
            subscriptions.unsubscribe();
        } catch (Exception e) {
        }
    }
}
