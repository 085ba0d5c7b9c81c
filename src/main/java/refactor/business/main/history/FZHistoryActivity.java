/*
 * Hosts the history fragment, drives a toolbar edit/cancel toggle and attaches a presenter to the
 * fragment. Edit state is shared by writing the fragment's editMode and selectAll fields directly
 * and then calling refreshBottomBar so the delete bar and rows redraw. resetEditState performs the
 * same exit from edit mode after a successful delete. The presenter is built with the fragment at
 * the end of onCreate and is not stored here.
 */
package refactor.business.main.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.main.history.model.FZHistoryModel;
import refactor.business.main.history.presenter.FZHistoryPresenter;
import refactor.common.base.FZBaseFragmentActivity;

/**
 * Desc 播放历史页面
 */
public class FZHistoryActivity extends FZBaseFragmentActivity<FZHistoryFragment> {

    public static Intent newIntent(Context context) {
        return new Intent(context, FZHistoryActivity.class);
    }

    @Override
    protected FZHistoryFragment createFragment() {
        return new FZHistoryFragment();
    }

    /**
     * Called by the fragment's onDeleteSuccess; puts the label back to "edit" and clears both
     * flags before the bar and list are redrawn.
     */
    public void resetEditState() {
        rightTitleView.setText(getString(R.string.edit));
        fragment.editMode = false;
        fragment.selectAll = false;
        fragment.refreshBottomBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.my_footprint));
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(getString(R.string.edit));
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the only record of the toggle state: "edit" means not editing,
                // so a click enters edit mode; otherwise it leaves edit mode and also drops
                // select-all.
                if (rightTitleView.getText().toString().equals(getString(R.string.edit))) {
                    rightTitleView.setText(getString(R.string.cancel));
                    fragment.editMode = true;
                } else {
                    rightTitleView.setText(getString(R.string.edit));
                    fragment.editMode = false;
                    fragment.selectAll = false;
                }
                // Runs on both branches because it both shows or hides the delete bar and rebinds
                // every row so delete marks appear or vanish.
                fragment.refreshBottomBar();
            }
        });

        //初始化Presenter
        new FZHistoryPresenter(fragment, new FZHistoryModel());
    }
}
