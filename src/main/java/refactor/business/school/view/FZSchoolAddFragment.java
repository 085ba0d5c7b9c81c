/*
 * Lets the signed-in user submit a new school. A city picked in ChangeRankCityActivity is turned
 * into a city code, the typed name is capped by byte length, and Save sends both with the user's
 * typeid through FZSchoolModel.updateSchool. On success, the cached user's school fields are
 * overwritten with the typed name and persisted, and an FZEventUpdateSchool is posted. The host
 * activity then gets result code 290 and the screen closes. setDefaultName can preset the name
 * before or after the view exists, and pending requests are unsubscribed in onDestroy.
 */
package refactor.business.school.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.model.City;
import com.prilavex.peiyin.ui.ChangeRankCityActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventUpdateSchool;
import refactor.business.login.model.FZUser;
import refactor.business.school.model.FZSchoolModel;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class FZSchoolAddFragment extends FZBaseFragment {

    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textSave)
    TextView textSave;
    Unbinder unbinder;
    /**
     * Starts empty so onCreateView can always pass it to setText; setDefaultName replaces it.
     */
    String defaultName = "";
    String cityName;
    /**
     * City code resolved from the picked city. It stays null until a city is chosen, and saving is
     * refused while it is null.
     */
    String schoolAddress;
    /**
     * Holds the update request so onDestroy can unsubscribe it.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        // result of the city picker
        if (requestCode == 289) {
            City city = (City) data.getSerializableExtra("city");
            // The label joins the province and city names with two spaces; for example, province P
            // and city C show as "P  C".
            cityName = city.prov_name + "  " + city.name;
            textAddress.setText(cityName);
            // The city name has its suffix trimmed before the code lookup, while the label set
            // above keeps the untrimmed names.
            String regionName = LocationUtil.trimCitySuffix(mActivity, city.name);
            schoolAddress = LocationUtil.getCityCode(regionName);
        }
    }

    @OnClick({R.id.layoutAddress, R.id.textSave})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutAddress:
                Intent intent = ChangeRankCityActivity.createIntent(mActivity);
                startActivityForResult(intent, 289);
                break;
            case R.id.textSave:
                // The address check runs first, so when both fields are missing only the address
                // toast appears. A code of "0" is rejected the same way as an empty one.
                if (TextUtils.isEmpty(schoolAddress) || schoolAddress.equals("0")) {
                    FZToast.show(mActivity, "学校地址不能为空哦!");
                    return;
                }
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    FZToast.show(mActivity, "学校名称不能为空哦!");
                    return;
                }
                FZAppUtils.hideSoftInput(mActivity, editName);
                // getUser() must return a user here because its typeid is read directly. The
                // typeid is turned into a string by concatenation.
                String enterKind = FZLoginManager.getInstance().getUser().typeid + "";
                String regionCode = schoolAddress;
                final String schoolName = editName.getText().toString();
                showWaitingDialog();
                FZSchoolModel model = new FZSchoolModel();
                Observable<FZResponse<FZUser>> observable = model.updateSchool(enterKind, regionCode, schoolName);
                subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                    @Override
                    public void showErrorToast(String toastMsg) {
                        FZSchoolAddFragment.this.cancelWaitingDialog();
                        super.showErrorToast(toastMsg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZUser> fzResponse) {
                        FZSchoolAddFragment.this.cancelWaitingDialog();
                        FZUser user = FZLoginManager.getInstance().getUser();
                        // The local user is updated with the typed name rather than with anything
                        // from the response, and school and school_str both get that value before
                        // persisting.
                        user.school = user.school_str = schoolName;
                        FZLoginManager.getInstance().persistUser();
                        EventBus.getDefault().post(new FZEventUpdateSchool());
                        // The host activity receives 290 as its result code rather than RESULT_OK.
                        FZSchoolAddFragment.this.mActivity.setResult(290);
                        ToastUtils.show("提交成功，等待小趣君审核");
                        FZSchoolAddFragment.this.finish();
                    }
                }));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_add_school, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The text is set before the watcher is attached, so the initial name skips the enable and
        // truncation logic.
        editName.setText(defaultName);
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only while the field has text. Before the first edit, its state
                // comes from the layout.
                if (TextUtils.isEmpty(editName.getText())) {
                    textSave.setEnabled(false);
                } else {
                    textSave.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Names longer than 20 bytes are cut to fit and the cursor is moved to the end.
                // setText re-enters this callback, but the cut text is already within the limit,
                // so the second pass changes nothing.
                String content2 = FZAppUtils.truncateByByteLength(content, 20);
                if (!content2.equals(content)) {
                    showToast(R.string.toast_text_limit);
                    editName.setText(content2);
                    editName.setSelection(content2.length());
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unsubscribing means a late update response no longer reaches the dialog and finish
            // calls; any exception thrown here is swallowed.
            subscriptions.unsubscribe();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view goes away; the fragment and fields such as
        // defaultName stay.
        unbinder.unbind();
    }

    public void setDefaultName(String schoolName) {
        this.defaultName = schoolName;
        // Before onCreateView the view is null, and the stored defaultName is applied there
        // instead. After that, this text goes through the watcher.
        if (editName != null) {
            editName.setText(schoolName);
        }
    }
}
