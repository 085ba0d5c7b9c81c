/*
 * Shows the phone contact list built by the presenter, with an alphabet side bar, follow and
 * invite actions, and a prompt that leads to permission settings. onCreateView gives the adapter
 * the presenter's own contact list, so the presenter fills that list and then calls refreshList to
 * redraw it. Follow clicks go to the presenter, avatar and row clicks on users open a profile
 * page, and invite clicks build an SMS that carries the current user's details. showAuthorityView
 * shows the permission prompt, and the loading, empty and refreshAfterAuthority paths hide it
 * again.
 */
package refactor.business.contact.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.contact.contract.FZContactContract$Presenter;
import refactor.business.contact.contract.FZContactContract$View;
import refactor.business.contact.model.bean.FZContactInfo;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZSideBar;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshListView;
import refactor.common.utils.FZAuthorityUtils;

public class FZContactFriendFragment extends FZBaseFragment<FZContactContract$Presenter> implements
        FZContactContract$View {


    @BindView(R.id.contact_list_view)
    FZSwipeRefreshListView mRefreshListView;
    @BindView(R.id.sidebar)
    FZSideBar mSideBar;
    @BindView(R.id.dialog)
    TextView mDialog;
    @BindView(R.id.authority_prompt_view)
    View mAuthorityView;
    @BindView(R.id.tv_go_setting)
    TextView mTvGoSetting;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound view
     * fields.
     */
    Unbinder unbinder;

    private View rootView;
    /**
     * Created in onCreateView. refreshList and setLoadMoreEnabled dereference it, so neither may
     * run before the view exists.
     */
    private FZContactAdapter adapter;

    @Override
    public void showFollowAllFailed() {
        showToast(R.string.follow_all_fail);
    }

    @Override
    public void showFollowAllSuccess() {
        showToast(R.string.follow_all_success);
    }

    @Override
    public void showLoading() {
        mRefreshListView.showLoading();
        mAuthorityView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mRefreshListView.hideLoading();
        mAuthorityView.setVisibility(View.GONE);
    }

    /**
     * Hides the permission prompt and the loading state, but only when a presenter is attached.
     */
    public void refreshAfterAuthority() {
        if (mPresenter != null) {
            mAuthorityView.setVisibility(View.GONE);
            mRefreshListView.hideLoading();
        }
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        mRefreshListView.showEmpty();
        mAuthorityView.setVisibility(View.GONE);
    }

    @Override
    public void showAuthorityView() {
        mAuthorityView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Load-more is always turned off here whatever enabled says, the same as in onCreateView.
        mRefreshListView.setLoadMoreEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fz_fragment_contact, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The adapter shares the presenter's list object, so mPresenter must already be set when
        // the view is created.
        adapter = new FZContactAdapter(mActivity, mPresenter.getContacts());
        mRefreshListView.setRefreshEnable(false);
        mRefreshListView.setLoadMoreEnable(false);
        mRefreshListView.hideDivider();
        final ListView listView = mRefreshListView.getListView();
        listView.setAdapter(adapter);
        adapter.setListener(new FZContactAdapter.FZContactListener() {

            @Override
            public void onFollowClick(FZContactInfo contact) {
                // Only users not yet followed (is_following 0) start a follow; for users already
                // followed the button does nothing.
                if (contact != null && contact.is_following == 0) {
                    mPresenter.followContact(contact);
                }
            }

            @Override
            public void onAvatarClick(FZContactInfo contact) {
                if (contact != null) {
                    //跳转到个人主页
                    FZContactFriendFragment.this.startActivity(AptIntent.create(FZIntentCreator.class)
                            .personHomeActivity(mActivity, contact.uid + ""));
                }
            }

            @Override
            public void onInviteClick(FZContactInfo contact) {
                if (contact == null) {
                    return;
                }
                // The message is a string resource formatted with the current user's number and
                // nickname and a fixed address. sendSms then drops it if the contact's mobile
                // number is not accepted as a global number.
                String smsContent = getString(R.string.invite_contact_join_qupeiyin, getUser().user_number + "", getUser().nickname,
                        "http://link.example/app");
                sendSms(contact.mobile, smsContent);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                int currentPosition = position - listView.getHeaderViewsCount();
                // The ListView counts header rows in position, so the header count is subtracted
                // first; with one header, tapping position 3 reads item 2. Only users open a
                // profile, and taps on phone contacts are ignored.
                FZContactInfo contact = (FZContactInfo) adapter.getItem(currentPosition);
                if (contact == null) {
                    return;
                } else if (contact.type == 1) {
                    FZContactFriendFragment.this.startActivity(AptIntent.create(FZIntentCreator.class)
                            .personHomeActivity(mActivity, contact.uid + ""));
                }
            }
        });

        // 侧边栏
        mSideBar.setTextView(mDialog);
        // The side bar reports the touched label. One fixed non-letter label jumps to the top. Any
        // other label jumps to the first row whose sort letter matches it, and a letter with no
        // match leaves the list where it is.
        mSideBar.setOnTouchingLetterChangedListener(new FZSideBar.OnTouchingLetterChangedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onTouchingLetter(String s) {
                // 该字母首次出现的位置
                if (s.equals("配")) {
                    listView.setSelection(0);
                } else {
                    // The first char is passed as its code; for example, "C" becomes 67, which
                    // getPositionForSection compares with uppercased first sort letters.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        listView.setSelection(position);
                    }
                }
            }
        });

        mTvGoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the user to the system permission settings through FZAuthorityUtils.
                FZAuthorityUtils.openPermissionSetting(mActivity);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings, which sets the bound view fields to null; the adapter
        // field stays set.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Hands the text to an SMS app through an ACTION_SENDTO intent with an smsto: URI, with the
     * body in the sms_body extra. Numbers that PhoneNumberUtils does not accept as global numbers
     * are skipped without notice. If no app handles the intent, startActivity throws
     * ActivityNotFoundException.
     */
    public void sendSms(String number, String message) {
        if (!PhoneNumberUtils.isGlobalPhoneNumber(number)) {
            return;
        }
        // 通过短信应用程序发送短信
        Uri uri = Uri.parse("smsto:" + number);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", message);
        startActivity(it);
    }
}
