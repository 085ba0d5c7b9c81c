/*
 * Lets a user join a class as a student by entering an invite code and a name. onCreateView binds
 * the views, creates the subscription set and the model, then wires the listeners and may start a
 * class-list request; every request is added to the shared subscriptions set. A successful join
 * stamps the entered name on the returned class and sets the stored user's school_identity to "2".
 * It also posts a join event and an identity event, and sends the identity change to the server.
 * On load, a user whose identity is "0" and whose class list comes back empty triggers the same
 * server identity update.
 */
package refactor.business.schoolClass.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.event.FZEventIdentity;
import refactor.business.schoolClass.event.FZEventJoinClass;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZClassChooseStudentFragment extends FZBaseFragment {
    @BindView(R.id.btn_join_class)
    Button mBtnJoinClass;
    @BindView(R.id.edit_invite_code)
    EditText mEditInviteCode;
    @BindView(R.id.edit_name)
    EditText mEditName;

    private FZSchoolClassModel model;

    private Unbinder unbinder;
    protected CompositeSubscription subscriptions;

    /**
     * Sends identity "2". When the response carries a user, that user replaces the logged-in one
     * and an identity event is posted. A null data field leaves the local user untouched and posts
     * nothing.
     */
    private void updateIdentity() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.updateSchoolIdentity("2"),
                new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZUser> fzResponse) {
                        super.onSuccess(fzResponse);
                        if (fzResponse.data != null) {
                            FZLoginManager.getInstance().updateUser(fzResponse.data);
                            EventBus.getDefault().post(new FZEventIdentity(true));
                        }
                    }
                }));
    }

    private void loadClassList(){
        // "0".equals tolerates a null identity, which simply skips the request. Only an empty
        // result triggers updateIdentity; a non-empty list changes nothing.
        if ("0".equals(FZLoginManager.getInstance().getUser().school_identity)){
            subscriptions.add(FZNetBaseSubscription.subscribe(model.getClassList(2, 0, 20),
                    new FZNetBaseSubscriber<FZResponse<List<FZClassBean>>>() {
                        @Override
                        public void onSuccess(FZResponse<List<FZClassBean>> listFZResponse) {
                            super.onSuccess(listFZResponse);
                            if (FZUtils.isListEmpty(listFZResponse.data)){
                                updateIdentity();
                            }
                        }
                    }));
        }
    }

    private void bindListeners() {
        mBtnJoinClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are redirected by the login manager, and nothing else runs.
                if (FZLoginManager.getInstance().redirectIfGuest()){
                    return;
                }

                // Both fields are checked after trimming, so input made only of spaces counts as
                // empty and shows the error toast.
                if (TextUtils.isEmpty(mEditInviteCode.getText().toString().trim()) ||
                        TextUtils.isEmpty(mEditName.getText().toString().trim())) {
                    ToastUtils.show(mActivity, R.string.class_error_code_and_name_null);
                } else {
                    // Captured as final so the callback can stamp the typed name on the returned
                    // class, even if the field changes while the request is in flight.
                    final String enteredName = mEditName.getText().toString().trim();
                    subscriptions.add(FZNetBaseSubscription.subscribe(model.joinClass(mEditInviteCode.getText().toString().trim(), enteredName),
                            new FZNetBaseSubscriber<FZResponse<FZClassBean>>() {
                                @Override
                                public void showErrorToast(String msg) {
                                    super.showErrorToast(msg);
                                }

                                @Override
                                public void onSuccess(FZResponse<FZClassBean> fzResponse) {
                                    super.onSuccess(fzResponse);
                                    if (fzResponse.data != null) {
                                        // The server update starts first but finishes later, while
                                        // the local identity and the identity event are applied at
                                        // once. If that update returns a user, updateIdentity
                                        // posts a second identity event.
                                        updateIdentity();
                                        // Set before posting so that receivers of the join event
                                        // see the entered name.
                                        fzResponse.data.user_nick_name=enteredName;
                                        EventBus.getDefault().post(new FZEventJoinClass(fzResponse.data));
                                        getUser().school_identity="2";
                                        EventBus.getDefault().post(new FZEventIdentity(true));
                                    }
                                }
                            }));
                }
            }
        });

        mEditInviteCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The null checks cover focus callbacks after onDestroyView, where unbind has set
                // the bound fields to null. The focused field gets the bg_stroke_green_2dp
                // background and the other field gets bg_stroke_gray_2dp.
                if (mEditInviteCode != null && mEditName != null && hasFocus) {
                    mEditInviteCode.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
                    mEditName.setBackgroundResource(R.drawable.bg_stroke_gray_2dp);
                }
            }
        });
        mEditName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mEditInviteCode != null && mEditName != null && hasFocus) {
                    mEditName.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
                    mEditInviteCode.setBackgroundResource(R.drawable.bg_stroke_gray_2dp);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_student, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Must exist before bindListeners and loadClassList below, since both add requests to this
        // set.
        subscriptions = new CompositeSubscription();
        model = new FZSchoolClassModel();

        bindListeners();
        loadClassList();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was set in onCreateView. After this call the bound view fields are null.
        unbinder.unbind();
    }
}
