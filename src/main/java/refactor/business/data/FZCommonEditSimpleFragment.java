/*
 * Edits one piece of text. When the view is created, the fragment asks the presenter for the
 * default text, input type, maximum length and box height and applies them to the text box. The
 * right-hand header button passes the current text to the presenter's submitInfo. The View
 * callback submitInfoSuc then posts that text on the EventBus under a fixed action string and
 * calls finish(). The left button finishes the host activity. ButterKnife binds the views in
 * onCreateView and unbinds them in onDestroy, so the bound fields can only be used between those
 * two calls.
 */
package refactor.business.data;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZEventBusAction;
import refactor.business.data.contract.FZCommonEditSimpleContract;
import refactor.common.base.FZBaseFragment;

/**
 * desc   : 文本编辑
 */

public class FZCommonEditSimpleFragment extends FZBaseFragment<FZCommonEditSimpleContract.Presenter>
        implements FZCommonEditSimpleContract.View {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_edit_title)
    TextView mTvTitle;

    /**
     * Returned by ButterKnife.bind and used only in onDestroy to release the bindings.
     */
    Unbinder mUnbinder;

    /**
     * Reads the live text box, so it only works while the views are bound.
     */
    public String getContentText() {
        return mEtContent.getText().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fz_fragment_common_edit_simple, container, false);
        // Every presenter value below is applied to mEtContent, so this bind call must come first.
        mUnbinder = ButterKnife.bind(this, contentView);

        // The hint is built by formatting R.string.max_input with the same maximum length that the
        // filter below enforces; a length of 20 puts 20 into the hint text.
        mEtContent.setHint(String.format(getResources().getString(R.string.max_input), mPresenter.getContentTextMaxLength()));
        // The default text is applied only when it is non-empty, so a null or "" default leaves
        // the box empty with the hint showing.
        if (!TextUtils.isEmpty(mPresenter.getDftContentText())) {
            mEtContent.setText(mPresenter.getDftContentText());
        }
        // setRawInputType changes only the content type integer and leaves the rest of the text
        // view's state as it is.
        mEtContent.setRawInputType(mPresenter.getContentTextInputType());
        // LengthFilter rejects edits that would go past the maximum, and the default text set
        // above is also run through the filter.
        mEtContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(mPresenter.getContentTextMaxLength()) });

        // The cast requires et_content's parent in the layout to be a LinearLayout; any other
        // parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mEtContent.getLayoutParams();
        // A height of 0 means unset and falls back to 40dp converted to pixels. Any other value is
        // used as a pixel height, so 120 gives a 120px box.
        if (mPresenter.getContentTextHeight() == 0) {
            layoutParams.height = FZUtils.dip2px(getContext(), 40);
        } else {
            layoutParams.height = mPresenter.getContentTextHeight();
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding throws IllegalStateException if unbind runs a second time, so onDestroy must
        // be its only caller.
        mUnbinder.unbind();
    }

    @OnClick(R.id.img_edit_left)
    public void onLeftClick() {
        getActivity().finish();
    }

    @OnClick(R.id.tv_edit_right)
    public void onRightClick() {
        mPresenter.submitInfo(getContentText());
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void submitInfoSuc(String s) {
        // Subscribers that filter on this action string receive the submitted text as the event's
        // payload.
        EventBus.getDefault().post(new FZEventBusAction<>("com.fz.peiyin.ACTION_SIMPLETEXT_EDIT_SUC", s));
        finish();
    }

}
