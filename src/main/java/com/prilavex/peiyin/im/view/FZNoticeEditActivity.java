/*
 * Lets a user edit a group notice and submit the new text for that group. The activity reads
 * groupId and initialContent from its intent through AptIntent. createFragment pairs a generic
 * edit fragment with the inner presenter, which registers itself on that fragment. The presenter
 * supplies the title, the starting text and the input limits. submitInfo sends changed text
 * through FZNoticeEditModel and passes the submitted text back to the view on success.
 */
package com.prilavex.peiyin.im.view;

import android.os.Bundle;
import android.text.InputType;

import androidx.fragment.app.Fragment;

import aptintent.lib.AptIntent;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.im.view.model.FZNoticeEditModel;

import refactor.business.data.FZCommonEditSimpleFragment;
import refactor.business.data.contract.FZCommonEditSimpleContract;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNoticeEditActivity extends FZBaseFragmentActivity {

    String groupId;
    String initialContent;

    @Override
    protected Fragment createFragment() {
        FZCommonEditSimpleFragment editSimpleFragment = new FZCommonEditSimpleFragment();
        // The presenter calls setPresenter on the fragment in its constructor; the title and
        // default text are filled in right after, before the fragment is returned.
        FZCommonEditSimplePresenter presenter = new FZCommonEditSimplePresenter(groupId, editSimpleFragment);
        presenter.setTitle(getString(R.string.notice_of_group));
        presenter.setDftContentText(initialContent);
        // A tracking error is swallowed so it cannot stop the fragment from being created.
        try {
            FZSensorsTrack.trackEventVarargs("Group_Homepage", "Group_Manage", "编辑公告");
        } catch (Exception ignored) {
        }
        return editSimpleFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs before super.onCreate so groupId and initialContent are already filled from
        // the extras when the base class's creation steps run.
        AptIntent.bind(this);
        super.onCreate(savedInstanceState);
        hideToolbar();
    }

    /**
     * Presenter for the notice editor, holding its own copy of groupId and a new FZNoticeEditModel
     * for the network call.
     */
    class FZCommonEditSimplePresenter implements FZCommonEditSimpleContract.Presenter {
        String title;
        String dftContentText;
        String groupId;
        FZCommonEditSimpleContract.View view;
        FZNoticeEditModel model;

        FZCommonEditSimplePresenter(String groupId, FZCommonEditSimpleContract.View view) {
            this.groupId = groupId;
            this.view = view;
            this.model = new FZNoticeEditModel();
            this.view.setPresenter(this);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int getContentTextHeight() {
            // The input box is 150 dp tall, converted to pixels for the current screen density.
            return FZUtils.dip2px(getBaseContext(), 150);
        }

        @Override
        public int getContentTextInputType() {
            return InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE;
        }

        @Override
        public int getContentTextMaxLength() {
            // Notices are capped at 150 characters.
            return 150;
        }

        @Override
        public String getDftContentText() {
            return dftContentText;
        }

        @Override
        public boolean isDataOk(String data) {
            // Only text that differs from the starting content counts as a change: with starting
            // text "Welcome", submitting "Welcome" sends nothing.
            return !data.equals(dftContentText);
        }

        public void setDftContentText(String dftContentText) {
            this.dftContentText = dftContentText;
        }

        @Override
        public void subscribe() {
            view.setTitle(title);
        }

        @Override
        public void unsubscribe() {

        }

        @Override
        public void submitInfo(final String text) {
            // Unchanged text is dropped without any message to the user.
            if (isDataOk(text)) {
                FZNetBaseSubscriber subscriber = new FZNetBaseSubscriber() {
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        // After the base success handling, the view receives the text that was
                        // sent; errors only get the default toast.
                        FZCommonEditSimplePresenter.this.view.submitInfoSuc(text);
                    }
                };
                FZNetBaseSubscription.subscribe(model.submitInfo(groupId, text), subscriber);
            }
        }
    }
}
