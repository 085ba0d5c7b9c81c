/*
 * Shows the fetched textbooks in a two-column grid without pull-to-refresh. A tap on a book with a
 * local copy opens its detail screen. A tap on a book that still needs its content posts a
 * download event and asks the presenter to poll the progress. The presenter reports that progress
 * back through refreshItem.
 */
package refactor.business.learn.collation.collationList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.event.FZEventDownloadCollation;
import refactor.business.learn.collation.myCollation.FZMyCollation;
import refactor.business.learn.collation.myCollation.FZMyCollationVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZCollationListFragment
        extends FZListDataFragment<FZCollationListContract$Presenter, FZMyCollation>
        implements FZCollationListContract$View {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        refreshView.getRecyclerView().setBackgroundColor(Color.WHITE);
        refreshView.setRefreshEnable(false);
        refreshView.getEmptyView().setEmptyImage(R.drawable.search_default_image);
        // The empty text formats the presenter's publisher name, so the presenter must already be
        // attached when the recycler view is set up.
        refreshView.getEmptyView().setEmptyText(getString(R.string.no_publish_book,
                mPresenter.getPublishName()));
    }

    @Override
    protected FZBaseViewHolder<FZMyCollation> createItemViewHolder() {
        return new FZMyCollationVH();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The empty-state button only finishes this activity, which lets the user pick a different
        // grade or publisher.
        this.refreshView.getEmptyView().setEmptyButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        }, "重新选择");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful detail screen also closes this list and passes RESULT_OK up to its caller.
        // The request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZMyCollation item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        // isShowProgress is false once the presenter has found the local zip, so the book can be
        // opened straight away. The second argument is 1 for a RenJiao book and 0 otherwise.
        if (!item.isShowProgress) {
            startActivityForResult(AptIntent.create(FZIntentCreator.class).collationDetailActivity(
                    mActivity, item.id, item.isRenJiao() ? 1 : 0), 0);
        } else {//下载
            // The isDownloading flag turns repeated taps into no-ops, so one book never gets a
            // second event or a second poll.
            if (!item.isDownloading) {
                EventBus.getDefault().post(new FZEventDownloadCollation(item.id, true, true));
                // The flag is set before the check, and isAutoDownload is true. Together these
                // make the presenter start polling even before the downloader reports the
                // in-progress state.
                item.isDownloading = true;
                mPresenter.checkDownloadState(item, true);
            }
        }

    }

    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }
}
