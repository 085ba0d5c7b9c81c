/*
 * Screen where the user enters a redemption code, activates it, and sees a paged list of past
 * redemptions. onCreate reads an optional prefill code from the arguments; onCreateView binds the
 * views, builds an adapter over the presenter's data list, and forwards pull-to-refresh and
 * load-more to the presenter. Tapping redeem hides the keyboard, checks the trimmed input, and
 * calls activate; the presenter answers through showActivateResult. That method chooses between an
 * error toast, the light-lesson dialog for type 9 results with a mini-program id and path, and the
 * general success dialog.
 */
package refactor.business.me.cdkey;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.ClearEditText;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.me.model.bean.FZRedeem;
import refactor.business.me.model.bean.FZRedeemActivite;
import refactor.business.me.purchasedMineCourse.PurchasedCourseMineActivity;
import refactor.business.me.view.ActiveSuccessDialog;
import refactor.business.me.view.viewholder.FZCdKeyActivateVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.utils.FZScreenUtils;

public class FZCdKeyActivateFragment extends FZBaseFragment<FZCdKeyActivateContract$Presenter> implements FZCdKeyActivateContract$View {


    /**
     * ButterKnife fields stay package-visible so the generated binding class can assign and clear
     * them.
     */
    @BindView(R.id.cdk_number)
    ClearEditText cdkNumber;
    @BindView(R.id.RefreshView)
    FZSwipeRefreshRecyclerView mRefreshView;
    @BindView(R.id.tvRedeem)
    TextView tvRedeem;

    /**
     * Only used to prefill the input once the view is created.
     */
    private String cdkCode;
    private CommonRecyclerAdapter<FZRedeem> adapter;
    private Unbinder mUnbinder;

    @OnClick({R.id.cdk_number, R.id.tvRedeem})
    public void onClick(View v) {
        // The input is bound to this handler too, but only the redeem button has a case, so taps
        // on the input do nothing here.
        switch (v.getId()) {
            case R.id.tvRedeem:
                InputMethodManager mImm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before checking, so it closes even when the input is
                // empty.
                mImm.hideSoftInputFromWindow(cdkNumber.getWindowToken(), 0);
                // Trimming makes whitespace-only input count as empty and shows the tip instead; "
                // AB12 " is sent as "AB12".
                if (cdkNumber.getText().toString().trim().length() > 0) {
                    mPresenter.activate(cdkNumber.getText().toString().trim());
                } else {
                    ToastUtils.show(mActivity, getResources().getString(R.string.redemption_code_tip));
                }
                break;
        }
    }

    /**
     * The code may be null; it is stored under "code" and read back in onCreate.
     */
    public static FZCdKeyActivateFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("code",code);
        FZCdKeyActivateFragment fragment = new FZCdKeyActivateFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without newInstance, leaving cdkCode
        // null.
        if (getArguments() != null) {
            cdkCode = getArguments().getString("code");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_activity_fzcd_key_activation, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The adapter reads mPresenter.getData(), so mPresenter must be set before the view is
        // created.
        adapter = new CommonRecyclerAdapter<FZRedeem>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<FZRedeem> createViewHolder(int viewType) {
                return new FZCdKeyActivateVH();
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRefreshView.setAdapter(adapter);
        mRefreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // Prefills only a non-empty code and moves the cursor to its end.
        if (!FZUtils.isEmpty(cdkCode)) {
            cdkNumber.setText(cdkCode);
            cdkNumber.setSelection(cdkNumber.length());
        }
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once and clearing the field keeps a second onDestroyView from calling unbind
        // again, which the binding class rejects with an exception.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void showActivateResult(boolean isSuccess, String msg, FZRedeemActivite redeemActivite,String courseId) {
        // A failed call, or a success without data, shows only the message as a toast.
        if (!isSuccess || redeemActivite == null) {
            ToastUtils.show(mActivity, msg);
        } else {
            // Type 9 with both a mini-program id and a path opens the light-lesson dialog; any
            // other successful result opens ActiveSuccessDialog with the type and course id.
            if (redeemActivite.type == 9 && !FZUtils.isEmpty(redeemActivite.routine_mini_id) && !FZUtils.isEmpty(redeemActivite.routine_path)) {
                //兑换码兑换轻课成功提醒弹窗
                new LightLessonActiveSuccessDialog(mActivity, redeemActivite.routine_path, redeemActivite.routine_mini_id).show();
            } else {
                new ActiveSuccessDialog(mActivity, msg, redeemActivite.type,courseId).show();
            }
        }
    }


    /**
     * Loading, empty and load-more state all go straight to the refresh view.
     */
    @Override
    public void showLoading() {
        mRefreshView.showLoading();
    }

    @Override
    public void hideLoading() {
        mRefreshView.hideLoading();
    }

    @Override
    public void showEmpty() {
        mRefreshView.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        mRefreshView.setLoadMoreEnabled(enable);
    }

    /**
     * Dialog shown after a type 9 redemption. The close icon opens the purchased-course list and
     * the add view launches a mini-program; both then dismiss. Being static, it holds only the
     * context it was given, not the fragment.
     */
    private static class LightLessonActiveSuccessDialog extends Dialog implements View.OnClickListener {

        private ImageView closeView;
        private View addView;

        private String path;
        private String miniId;

        private Context context;

        LightLessonActiveSuccessDialog(Context context, String path, String miniId) {
            super(context, R.style.HomeAdDialog);
            this.miniId = miniId;
            this.path = path;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // Views are matched by reference to the ones found in onCreate, which must have run
            // before any click.
            if (closeView == v) {
                Intent openIntent = new Intent(context, PurchasedCourseMineActivity.class);
                context.startActivity(openIntent);
                dismiss();
            } else if (addView == v) {
                shareMiniProgram(path, miniId);
                dismiss();
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_light_lesson_active);
            // Window setup runs after setContentView so it applies to the inflated layout.
            FZScreenUtils.initDialogWindow(context, getWindow());

            closeView = (ImageView) findViewById(R.id.img_close);
            addView = findViewById(R.id.view_add);

            closeView.setOnClickListener(this);
            addView.setOnClickListener(this);

        }

        /**
         * Builds the launch request from the shared share-config: the path and the mini-program id
         * (as userName), with the type fixed at 0.
         */
        private void shareMiniProgram(String path, String mininId) {
            WechatShare mWechatShare = new WechatShare();
            mWechatShare.init(context, ShareProxy.getInstance().getConfig());
            WechatShare.LaunchMiniProgramParams launchMiniProgramParams = new WechatShare.LaunchMiniProgramParams();
            launchMiniProgramParams.path = path;
            launchMiniProgramParams.userName=mininId;
            launchMiniProgramParams.miniProgramType = 0;
            mWechatShare.launchMiniProgram(launchMiniProgramParams);
        }
    }
}
