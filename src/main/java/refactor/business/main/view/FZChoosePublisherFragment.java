/*
 * Lists publishers from the presenter in a recycler view with refresh and load-more turned off at
 * setup. Tapping a row marks it as chosen in the shared data and passes it to the presenter.
 * Typing in the search box sends each new text to the presenter. When the list is empty, a button
 * opens a dialog for typing a custom publisher. Views are bound in onCreateView and released in
 * onDestroyView. A successful report toasts, sets RESULT_OK and finishes the activity.
 */
package refactor.business.main.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.main.contract.FZChoosePublisherContract$Presenter;
import refactor.business.main.contract.FZChoosePublisherContract$View;
import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.business.main.view.viewholder.FZChoosePublisherVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.widget.FZClearEditText;
import refactor.common.utils.FZScreenUtils;

/**
 * Description:选择书籍出版单位界面
 */

public class FZChoosePublisherFragment extends FZBaseFragment<FZChoosePublisherContract$Presenter> implements FZChoosePublisherContract$View {
    /**
     * These fields are filled by the generated binding during onCreateView and set to null again
     * on unbind.
     */
    @BindView(R.id.swipe_refresh_view)
    FZSwipeRefreshRecyclerView mSwipeRefreshView;
    @BindView(R.id.et_key)
    FZClearEditText mEtKey;
    @BindView(R.id.layout_search)
    View mLayoutSearch;

    private CommonRecyclerAdapter<FZChoosePublisher> publisherAdapter;
    /**
     * Kept from the bind call so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    /**
     * Builds a dialog around a plain text field with 15dp side padding. Confirm passes the field's
     * text, which may be empty, to saveCustomPublisher. Cancel does nothing.
     */
    private void showPublisherInputDialog() {
        final EditText editText = new EditText(mActivity);
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.input_completeness_publisher)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.saveCustomPublisher(editText.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setView(editText, FZScreenUtils.dp2px(mActivity, 15), 0,
                        FZScreenUtils.dp2px(mActivity, 15), 0).create();
        alertDialog.show();
    }

    @Override
    public void showLoading() {
        mSwipeRefreshView.showLoading();
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshView.hideLoading();
    }

    @Override
    public void showEmpty() {
        mSwipeRefreshView.showEmpty();
    }

    @Override
    public void showReportSuccess() {
        showToast(R.string.report_success);
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    /**
     * The presenter can turn load-more on later, even though onCreateView disables it.
     */
    @Override
    public void setLoadMoreEnabled(boolean enable) {
        mSwipeRefreshView.setLoadMoreEnabled(enable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_choose_publisher, container, false);

        unbinder = ButterKnife.bind(this, view);
        (publisherAdapter = new CommonRecyclerAdapter<FZChoosePublisher>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<FZChoosePublisher> createViewHolder(int viewType) {
                return new FZChoosePublisherVH(mPresenter.getData());
            }
        }).setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each item's chosen flag is set to whether its index matches the tapped position.
                // Any other item with the same id as the tapped one is then marked as well, so
                // several rows can end up chosen.
                for (FZChoosePublisher choosePublisher : mPresenter.getData()) {
                    choosePublisher.isChose = (mPresenter.getData().indexOf(choosePublisher) == position);
                    if (mPresenter.getData().get(position).id.equals(choosePublisher.id))
                        choosePublisher.isChose = true;
                }

                publisherAdapter.notifyDataSetChanged();

                // After the rows redraw, the presenter is told the agreement is on, and then given
                // the tapped item.
                mPresenter.onAgreementChanged(true);
                mPresenter.selectPublisher(publisherAdapter.getItem(position));
            }
        });
        mSwipeRefreshView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSwipeRefreshView.setAdapter(publisherAdapter);
        mSwipeRefreshView.setRefreshEnable(false);
        mSwipeRefreshView.setLoadMoreEnable(false);

        FZIEmptyView emptyView = mSwipeRefreshView.getEmptyView();
        // Replaces the empty view's content with a layout whose button opens the custom-publisher
        // dialog. Retry re-subscribes the presenter to reload the list.
        View emptyContent = inflater.inflate(R.layout.view_empty_publisher, (ViewGroup) emptyView.getView(), false);
        View btnEmpty = emptyContent.findViewById(R.id.btn_empty);
        btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPublisherInputDialog();
            }
        });
        emptyView.setEmptyView(emptyContent);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });

        // The search box is shown only when the list is not the user's own publishers.
        if (mPresenter.isMine()) {
            mLayoutSearch.setVisibility(View.GONE);
        } else {
            mLayoutSearch.setVisibility(View.VISIBLE);
        }
        // Only afterTextChanged acts. It sends the whole current text on every edit, including
        // when the box is cleared to empty.
        mEtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.searchPublisher(s.toString());
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the base teardown, so the bound fields are null from then
        // on.
        unbinder.unbind();
    }
}
