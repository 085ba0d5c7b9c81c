/*
 * Lists blocked users in a white, linear RecyclerView with pull-to-refresh turned off. A row's
 * remove button calls onMoveClick, which opens a confirm dialog and records the row's adapter
 * position. The dialog's negative button asks the presenter to remove that user by numeric id. On
 * success, onRemoveSuccess deletes the recorded row from the presenter's data and redraws the
 * list. An OK result from a started activity is passed on to the host, which then closes.
 */
package refactor.business.settings.view;

import com.feizhu.publicutils.StringUtil;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.BlackInfo;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import refactor.business.settings.contract.FZBlackNameListContract;
import refactor.business.settings.view.viewholder.FZBlackNameListVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZBlackNameListFragment extends FZListDataFragment<FZBlackNameListContract.Presenter, BlackInfo>
        implements FZBlackNameListVH.cancelBtnClickListener, FZBlackNameListContract.View {

    /**
     * Adapter position of the last row whose remove button was tapped. onRemoveSuccess removes
     * that row. A second tap before the result overwrites it.
     */
    private int position;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        refreshView.getRecyclerView().setBackgroundColor(Color.WHITE);
        // Pull-to-refresh is off, so the list changes only through presenter loads and removals.
        refreshView.setRefreshEnable(false);
    }

    @Override
    protected FZBaseViewHolder<BlackInfo> createItemViewHolder() {
        return new FZBlackNameListVH(this);
    }

    /**
     * Tapping a row body does nothing; only the row's remove button acts.
     */
    @Override
    protected void onItemClick(View view, int position) {

    }

    public void showCancelDialog(final BlackInfo info) {
        SimpleAlertDialog dialog = new SimpleAlertDialog(mActivity, new OnButtonClick() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                // black_uid is a string and is converted with StringUtil.toInt before it goes to
                // the presenter.
                mPresenter.removeFromBlackList(StringUtil.toInt(info.black_uid));
            }
        }, mActivity.getResources().getString(R.string.text_dlg_cancel_black_name_list));

        dialog.show();
    }

    @Override
    public void onMoveClick(BlackInfo info, int position) {
        showCancelDialog(info);
        // Set right after the dialog opens, before the user answers, so a later tap on another row
        // replaces it.
        this.position = position;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
    }

    @Override
    public void showBlackListEmpty() {
        // Shows the list's empty view directly rather than going through the base class's
        // showEmpty.
        refreshView.getEmptyView().showEmptyView();
    }

    @Override
    public void onRemoveSuccess() {
        mPresenter.getData().remove(position);
        // notifyDataSetChanged redraws every row, so positions recorded later stay in step with
        // the shortened data list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is forwarded; any other result leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }
}
