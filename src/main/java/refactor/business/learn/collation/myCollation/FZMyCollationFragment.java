/*
 * Screen for the user's own textbooks, shown in a two-column grid. The fragment builds its own
 * toolbar, a bottom remove bar and a custom empty view around the base list. The edit button
 * toggles a selection mode in which a count of checked cells enables the remove button, and remove
 * then confirms before asking the presenter to delete. Taps either start a download, asking first
 * on mobile data, or open the detail screen for a book that is stored locally. Request code 1 from
 * the grade chooser triggers a reload.
 */
package refactor.business.learn.collation.myCollation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learn.collation.collationDetail.FZCollationDialog;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZAndroidUtils;
import refactor.common.utils.FZViewUtils;

public class FZMyCollationFragment extends FZListDataFragment<FZMyCollationContract$Presenter, FZMyCollation> implements FZMyCollationContract$View {

    private ImageView addButton;
    private ImageView editButton;
    private TextView titleView;
    private Button cancelButton;

    /**
     * Set while cells are checkable. In this mode, taps on downloaded books do not open them.
     */
    private boolean editMode;
    private TextView removeView;
    private View bottomBar;
    /**
     * Saved in onCreateView so that onViewCreated can inflate the bottom bar with the same
     * inflater.
     */
    private LayoutInflater layoutInflater;
    /**
     * Net count of checked cells. Each select adds one and each deselect subtracts one;
     * exitEditMode resets it to zero.
     */
    private int selectedCount;
    private AlertDialog deleteDialog;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    public void showUnzipFailed() {
        FZToast.show(mActivity, R.string.unzip_fail);
    }

    @Override
    protected FZBaseViewHolder<FZMyCollation> createItemViewHolder() {
        FZMyCollationVH holder = new FZMyCollationVH(new FZMyCollationVH.OnSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isSelected) {
                // For example, selecting two books and then deselecting one leaves a count of 1,
                // so remove stays enabled with colour c1. At 0, remove is disabled and turns c7.
                if (isSelected) {
                    ++selectedCount;
                } else {
                    --selectedCount;
                }
                removeView.setEnabled(selectedCount > 0);
                removeView.setBackgroundColor(ContextCompat.getColor(mActivity, removeView
                        .isEnabled() ? R.color.c1 : R.color.c7));
            }
        });
        return holder;
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks before a download continues. Confirming starts the pending download and cancelling
     * drops it.
     */
    public void showCollationDialog() {
        final FZCollationDialog collationDialog = new FZCollationDialog(mActivity);
        collationDialog.setShowDownloadPrompt(false);
        collationDialog.setListener(new FZCollationDialog.CollationListener() {
            @Override
            public void onConfirm() {
                collationDialog.dismiss();
                mPresenter.startDownload();
            }

            @Override
            public void onCancel() {
                collationDialog.dismiss();
                mPresenter.cancelDownload();
            }
        });
        collationDialog.show();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // With nothing listed there is nothing to edit, so the edit button is dimmed and disabled.
        setEditEnabled(false);
    }

    @Override
    public void showDownloadFailed() {
        showToast(R.string.download_fail);
    }

    /**
     * With no network the pending download is cancelled. On a non-Wi-Fi connection, the prompt
     * appears only when both flags are true; for example, true and false starts at once. On Wi-Fi
     * the download always starts directly.
     */
    @Override
    public void checkNetworkAndDownload(boolean is3GShowed, boolean is3GEnable) {
        if (!FZAndroidUtils.isNetworkConnected(mActivity)) {
            mPresenter.cancelDownload();
            return;
        }

        if (!FZAndroidUtils.isWifiConnected(mActivity)) {
            if (is3GShowed && is3GEnable) {
                showCollationDialog();
            } else {
                mPresenter.startDownload();
            }
        } else {
            mPresenter.startDownload();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // Any call to this method re-enables the edit button, whatever the flag. showEmpty is the
        // path that disables it again.
        setEditEnabled(true);
    }

    @Override
    public void onDeleteDone() {
        exitEditMode();
        hideLoading();
        // Edit mode is closed and the spinner hidden before the list reloads, so the reload starts
        // from normal mode.
        mPresenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from showGradeChooser, and -1 is Activity.RESULT_OK. After a grade is
        // chosen, the presenter subscribes again so the list reloads.
        if (requestCode == 1 && resultCode == -1) {
            mPresenter.subscribe();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a presenter, the base view is returned without the toolbar, the dialog or the
        // custom empty view.
        if (mPresenter == null) {
            return view;
        }
        addToolbar(inflater, container);
        // The dialog is created here because the remove button in the bottom bar shows it, and
        // that button can only be tapped after the view exists.
        createDeleteDialog();
        FZIEmptyView emptyView = this.refreshView.getEmptyView();
        // The custom empty layout replaces the default empty view, and its button opens the grade
        // chooser.
        View emptyViewGroup = inflater.inflate(R.layout.fz_view_empty_collation, (ViewGroup) emptyView.getView(), false);
        emptyViewGroup.findViewById(R.id.btn_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGradeChooser();
            }
        });
        emptyView.setEmptyView(emptyViewGroup);
        this.refreshView.setRefreshEnable(false);
        SimpleItemAnimator animator = (SimpleItemAnimator) refreshView
                .getRecyclerView().getItemAnimator();
        // With change animations off, the frequent notifyItemChanged calls from progress updates
        // redraw a cell in place without a cross-fade.
        animator.setSupportsChangeAnimations(false);
        return view;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZMyCollation item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        // A book that is waiting for a download, and is not already downloading, is fetched only
        // when there is a network. On mobile data the user confirms first; with no network the tap
        // does nothing.
        if (item.isShowProgress && !item.isDownloading) {
            if (FZAndroidUtils.isNetworkConnected(mActivity)) {
                if (!FZAndroidUtils.isWifiConnected(mActivity)) {
                    final FZCollationDialog collationDialog = new FZCollationDialog(mActivity);
                    collationDialog.setShowDownloadPrompt(false);
                    collationDialog.setListener(new FZCollationDialog.CollationListener() {
                        @Override
                        public void onConfirm() {
                            collationDialog.dismiss();
                            mPresenter.downloadCollation(item);
                        }

                        @Override
                        public void onCancel() {
                            collationDialog.dismiss();
                        }
                    });
                    collationDialog.show();
                } else {
                    mPresenter.downloadCollation(item);
                }
            }
        } else if (!item.isShowProgress && !editMode) {//有本地Zip
            startActivity(AptIntent.create(FZIntentCreator.class).collationDetailActivity(mActivity, item.id, item.isRenJiao() ? 1 : 0));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar is added to the fragment view's parent, next to the list rather than
        // inside it. It relies on the inflater saved in onCreateView.
        ViewGroup container = (ViewGroup) view.getParent();
        addBottomBar(layoutInflater, container);
    }

    @Override
    public void showDownloadComplete() {
        FZToast.show(mActivity, R.string.download_complete);
    }

    @Override
    public void refreshItem(int index) {
        adapter.notifyItemChanged(index);
    }

    private void addBottomBar(LayoutInflater inflater, ViewGroup parent) {
        // It is inflated with attachToRoot false and then added explicitly, so it lands at the end
        // of the parent.
        bottomBar = inflater.inflate(R.layout.fz_view_collation_bottom, parent, false);
        parent.addView(bottomBar);
        removeView = bottomBar.findViewById(R.id.tv_remove);
        FZViewUtils.setClickListener(removeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.show();
                umengEvent("home_my_course_edit_remove");
            }
        });
        // The bar starts hidden and appears only in edit mode.
        setBottomBarVisible(false);
    }

    /**
     * Returns everything to normal mode. The count is cleared, remove is disabled and greyed out
     * with c7, and the toolbar buttons are swapped back. The presenter leaves edit mode, and the
     * whole list is redrawn so cells drop their checkable state.
     */
    public void exitEditMode() {
        editMode = false;
        selectedCount = 0;
        removeView.setEnabled(false);
        removeView.setBackgroundResource(R.color.c7);
        editButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        setBottomBarVisible(false);
        mPresenter.setEditMode(false);
        adapter.notifyDataSetChanged();
    }

    private void showGradeChooser() {
        // Uses request code 1, which onActivityResult checks before reloading.
        startActivityForResult(AptIntent.create(FZIntentCreator.class).chooseGradeActivity(mActivity, true), 1);
    }

    private void addToolbar(LayoutInflater inflater, ViewGroup container) {
        View toolbar = inflater.inflate(R.layout.fz_toolbar_book_manage, container, false);
        // Inserted at index 0 so that the toolbar sits above the list content.
        container.addView(toolbar, 0);
        ImageView backButton = toolbar.findViewById(R.id.img_back);
        titleView = toolbar.findViewById(R.id.tv_title);
        addButton = toolbar.findViewById(R.id.img_add);
        editButton = toolbar.findViewById(R.id.img_edit);
        cancelButton = toolbar.findViewById(R.id.btn_cancel);
        titleView.setText(R.string.my_collation);
        // Edit starts disabled; a successful load enables it through setLoadMoreEnabled. This call
        // also needs editButton, which is assigned just above.
        setEditEnabled(false);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        exitEditMode();
                        break;
                    case R.id.img_add:
                        showGradeChooser();
                        break;
                    case R.id.img_back:
                        mActivity.finish();
                        break;
                    // Entering edit mode hides edit and add, shows cancel and the bottom bar, and
                    // redraws every cell so the cells become checkable.
                    case R.id.img_edit:
                        editMode = true;
                        editButton.setVisibility(View.GONE);
                        addButton.setVisibility(View.GONE);
                        cancelButton.setVisibility(View.VISIBLE);
                        setBottomBarVisible(true);
                        mPresenter.setEditMode(true);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        };

        FZViewUtils.setClickListener(backButton, onClickListener);
        FZViewUtils.setClickListener(addButton, onClickListener);
        FZViewUtils.setClickListener(editButton, onClickListener);
        FZViewUtils.setClickListener(cancelButton, onClickListener);
    }

    private void createDeleteDialog() {
        deleteDialog = new FZMainDialog.Builder(mActivity)
                .setShowButtons(true)
                .setTitleRes(R.string.confirm_delete_collation)
                .setContentRes(R.string.delete_collation_content)
                .setLeftButton(R.string.cancel, null)
                .setRightButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes whatever the presenter tracks as selected.
                        mPresenter.delete();
                    }
                }).create();
    }

    private void setEditEnabled(boolean enabled) {
        this.editButton.setEnabled(enabled);
        // A disabled edit button is shown at half opacity.
        this.editButton.setAlpha(enabled ? 1F : 0.5F);

    }

    /**
     * Requires addBottomBar to have run first; otherwise bottomBar is null.
     */
    private void setBottomBarVisible(boolean isVisible) {
        bottomBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
