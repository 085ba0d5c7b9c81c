/*
 * Lets the user add a manager to a group by entering a name and an id. A shared TextWatcher
 * enables the OK button only while both fields are non-empty, and the click sends groupId with
 * both texts through FZSchoolClassModel.addManager. groupId comes from the "group_id" intent extra
 * via AptIntent.bind. On success it shows a toast, returns RESULT_OK and finishes; on failure it
 * shows the server message in a single-button alert and stays open.
 */
package refactor.business.schoolClass.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZSetManagerActivity extends FZBaseActivity {


    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Filled by AptIntent.bind from the "group_id" extra; stays null if that extra is absent.
     */
    String groupId;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_set_manager);
        // ButterKnife.bind must follow setContentView so the annotated views exist; AptIntent.bind
        // then copies intent extras into fields.
        ButterKnife.bind(this);
        AptIntent.bind(this);
        titleView.setText(R.string.set_manager);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks both fields on any edit, since the same watcher is attached to each of
                // them.
                if (mEtName.getText().length() > 0 && mEtId.getText().length() > 0) {
                    mBtnOk.setEnabled(true);
                } else {
                    mBtnOk.setEnabled(false);
                }
            }
        };

        mEtName.addTextChangedListener(watcher);
        mEtId.addTextChangedListener(watcher);
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // The id field is passed as teacherId and the name field as alias, both untrimmed.
        submitManager(mEtId.getText().toString(), mEtName.getText().toString());
    }

    private void submitManager(String teacherId, String alias) {
        showWaitDialog();
        // A new model instance is built for each submission.
        FZSchoolClassModel classModel = new FZSchoolClassModel();
        subscriptions.add(
                FZNetBaseSubscription.subscribe(classModel.addManager(groupId, teacherId, alias)
                        , new FZNetBaseSubscriber<FZResponse>() {
                            @Override
                            public void showErrorToast(String msg) {
                                dismissWaitDialog();
                                // Both button callbacks are empty, so the alert only displays the
                                // message; hideCancelButton leaves a single button.
                                SimpleAlertDialog dialog = new SimpleAlertDialog(activity, new OnButtonClick() {
                                    @Override
                                    public void onNegative() {
                                    }

                                    @Override
                                    public void onPositive() {

                                    }
                                }, msg, "管理员");
                                dialog.hideCancelButton();
                                dialog.show();
                            }

                            @Override
                            public void onSuccess(FZResponse fzResponse) {
                                super.onSuccess(fzResponse);
                                dismissWaitDialog();
                                ToastUtils.show(activity, R.string.intl_add_succeed);
                                // RESULT_OK lets the launching screen know a manager was added.
                                setResult(Activity.RESULT_OK);
                                finish();

                            }
                        }));
    }
}
