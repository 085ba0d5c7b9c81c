/*
 * Lets a user join a school class by typing an invite code and a name. One TextWatcher keeps the
 * join button enabled only while both trimmed fields are non-empty, and the button's click runs
 * joinClass, which sends both trimmed values through FZSchoolClassModel and keeps the request in a
 * CompositeSubscription. On success the returned class bean gets the typed name as user_nick_name
 * and is posted on the default EventBus as FZEventJoinClass, and the fragment finishes when hosted
 * by FZJoinClassActivity. onCreateView must bind the views before setupViews and
 * initFocusListeners use them, and onDestroyView cancels pending requests.
 */
package refactor.business.schoolClass.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.business.schoolClass.activity.FZJoinClassActivity;
import refactor.business.schoolClass.event.FZEventJoinClass;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.view.widget.EmojiInputFilter;
import refactor.business.schoolClass.view.widget.LimitLengthInputFilter;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.widget.FZClearEditText;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * 加入班级
 */
public class FZJoinClassFragment extends FZBaseFragment {

    @BindView(R.id.btn_join_class) Button mBtnJoin;
    @BindView(R.id.invite_code) FZClearEditText mEdtCode;
    @BindView(R.id.my_name) FZClearEditText mEdtName;

    /**
     * Created in onCreateView after setupViews; that order works because it is read only in
     * joinClass, which runs on a button click.
     */
    private FZSchoolClassModel schoolClassModel;

    /**
     * Holds the in-flight join requests so onDestroyView can cancel them together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Both fields share this watcher, and it re-reads both fields whatever the edit was, so the
     * Editable argument is not used.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only trimmed text counts: a code of "   " trims to length 0 and keeps the button
            // disabled.
            if (mEdtCode.getText().toString().trim().length()==0||
                    mEdtName.getText().toString().trim().length()==0 ){
                mBtnJoin.setEnabled(false);
            } else {
                mBtnJoin.setEnabled(true);
            }
        }
    };

    private void joinClass(){
        // The watcher sets the button state only after an edit, so a click can still arrive while
        // a field is blank; in that case a toast is shown and no request is sent.
        if (TextUtils.isEmpty(mEdtCode.getText().toString().trim()) ||
                TextUtils.isEmpty(mEdtName.getText().toString().trim())){
            ToastUtils.show(mActivity,R.string.error_code_and_name_null);
        } else {
            // Both values are trimmed before sending, and the subscription returned by
            // FZNetBaseSubscription is added so it is cancelled with the view.
            subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.joinClass(mEdtCode
                    .getText().toString().trim(), mEdtName.getText().toString().trim()), new FZNetBaseSubscriber<FZResponse<FZClassBean>>() {
                @Override
                public void onSuccess(FZResponse<FZClassBean> fzResponse) {
                    // The base subscriber's success handling runs before this fragment's own
                    // handling.
                    super.onSuccess(fzResponse);
                    ToastUtils.showMessage(mActivity, "成功加入" + fzResponse.data.name);
                    FZClassBean classBean = fzResponse.data;
                    // The nickname is read from the field when the response arrives, not taken
                    // from the request, so an edit made while the request was pending is what goes
                    // into the event.
                    classBean.user_nick_name = mEdtName.getText().toString().trim();
                    // Listeners of FZEventJoinClass receive the server's class bean with the local
                    // nickname set.
                    EventBus.getDefault().post(new FZEventJoinClass(classBean));
                    // The fragment closes only inside FZJoinClassActivity and only if that
                    // activity is not already finishing; in any other host it stays on screen.
                    if (mActivity instanceof FZJoinClassActivity){
                        if (!mActivity.isFinishing()){
                            finish();
                        }
                    }

                }
            }));
        }
    }

    private void initFocusListeners() {
        // Whichever field gains focus gets the green stroke and the other field is reset to gray,
        // so exactly one field is highlighted after any focus move between them.
        mEdtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mEdtCode.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
                    mEdtName.setBackgroundResource(R.drawable.bg_stroke_gray_2dp);
                }
            }
        });
        mEdtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mEdtName.setBackgroundResource(R.drawable.bg_stroke_green_2dp);
                    mEdtCode.setBackgroundResource(R.drawable.bg_stroke_gray_2dp);
                }
            }
        });
    }
    private void setupViews(){
        // The invite-code field holds focus first.
        mEdtCode.requestFocus();
        mEdtCode.addTextChangedListener(textWatcher);
        mEdtName.addTextChangedListener(textWatcher);

        // Limits the name to 20 characters; the message passed in is simple_modify_text formatted
        // with an empty string and "20".
        InputFilter inputFilter = new LimitLengthInputFilter(20,
                String.format(getString(R.string.simple_modify_text), "", String.valueOf(20)));
        // setFilters replaces the name field's filter array, so these two filters are the only
        // ones left on it.
        mEdtName.setFilters(new InputFilter[]{inputFilter,new EmojiInputFilter()});

        mBtnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinClass();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come before setupViews, which uses the bound fields right away.
        View view = inflater.inflate(R.layout.fragment_join_class, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        schoolClassModel = new FZSchoolClassModel();

        initFocusListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still pending, so their success callback does not touch views that are
        // gone.
        subscriptions.unsubscribe();
        // Swapped for a fresh instance because an unsubscribed RxJava CompositeSubscription
        // unsubscribes anything added to it later at once, which would cancel joins made after the
        // view is recreated.
        subscriptions = new CompositeSubscription();
    }
}
