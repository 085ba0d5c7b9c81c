/*
 * Shows the textbook list for the chosen publisher and grade on top of ListDataFragment, with
 * refresh turned off. Each row's button does one of two things. While the album is not the user's,
 * it adds the textbook through the presenter, with a wait dialog shown while the request runs.
 * Once the album is owned, it opens the album through the injected SyncPracticeDependence service.
 */
package com.fz.module.syncpractice.addTextbook;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.pelbelor.commonadapter.BaseViewHolder;

public class AddTextbookFragment extends ListDataFragment<AddTextbookContract$Presenter, AddTextbookVH.AddTextbook> implements AddTextbookContract$View, AddTextbookVH.OnAddTextbookListener {
    private WaitDialog waitDialog;

    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;

    @Override
    protected void initContentViews() {
        super.initContentViews();

        // Fills mDependence, which must happen before any row can call onOpenTextbook.
        ARouter.getInstance().inject(this);

        waitDialog = new WaitDialog(activity);

        titleView.setText(R.string.module_sync_practice_choose_textbook);

        // Pull-to-refresh is disabled and its listener cleared, so the list has no swipe reload.
        recyclerView.setRefreshEnable(false);
        recyclerView.setRefreshListener(null);

        recyclerView.setPlaceHolderView(Injection.createEmptyView(activity, presenter));
    }

    @Override
    protected BaseViewHolder<AddTextbookVH.AddTextbook> createItemViewHolder() {
        return new AddTextbookVH(this);
    }

    @Override
    protected void onItemClick(View v, int position) {

    }

    @Override
    protected boolean handleItemLongClick(View v, int position) {
        return false;
    }

    @Override
    public void onAddTextbook(AddTextbookVH.AddTextbook textbook) {
        presenter.addTextbook(textbook);
    }

    @Override
    public void showProgress() {
        waitDialog.show();
    }

    @Override
    public void hideProgress() {
        waitDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Cancels pending load and add requests before teardown, so no callback reaches a
        // destroyed view.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onOpenTextbook(AddTextbookVH.AddTextbook textbook) {
        // Opens by album id and textbook id; the last argument is a fixed label string.
        mDependence.openCourseAlbum(activity, textbook.getAlbumId(), textbook.getId(), "精选教材");
    }
}
