/*
 * Shows album pictures in a four-column paged grid above a horizontal strip of picked ones,
 * allowing up to the presenter's limit and returning the picks. Both adapters read the presenter's
 * own lists, so its page loads and restored picks show here once the adapters are notified. Each
 * pick carries isSelected and a 1-based index in pick order, and selectedCount tracks the total;
 * every pick and unpick path updates all three plus the complete text. Tapping a cell opens a
 * viewer, its pick control toggles selection, a strip item unpicks, and the complete button
 * returns the URLs.
 */
package refactor.business.me.report.pickPicture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.picturePicker.FZPicture;
import refactor.common.pictureView.FZPictureViewer;

public class PickAlbumPictureFragment extends FZBaseFragment<PickAlbumPictureContract$Presenter> implements PickAlbumPictureContract$View {
    @BindView(R.id.srv_picture)
    FZSwipeRefreshRecyclerView mSrvPicture;
    @BindView(R.id.rv_select_picture)
    RecyclerView mRvSelectPicture;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.layout_select_picture)
    LinearLayout mLayoutSelectPicture;
    Unbinder unbinder;

    private CommonRecyclerAdapter<FZPicture> pictureAdapter;
    private CommonRecyclerAdapter<FZPicture> selectedAdapter;
    /**
     * Replaced in onCreateView by the presenter's list, so picks made here and picks restored by
     * the presenter share one list.
     */
    private List<FZPicture> selectedPictures = new ArrayList<>();
    /**
     * Kept equal to the number of isSelected pictures; the presenter sets it through
     * setSelectedCount when it restores earlier picks.
     */
    private int selectedCount;

    private void updateCompleteText() {
        mTvComplete.setText(getString(R.string.pick_picture_complete, selectedCount));
    }

    /**
     * Callers must remove the picture from selectedPictures themselves. The remaining picks are
     * renumbered 1..n in pick order. With grid A, B, C picked as C=1, A=2, B=3, deselecting B
     * gives C=1, A=2.
     */
    private void deselectPicture(FZPicture picture) {
        picture.isSelected = false;
        selectedCount--;
        // The isSelected check skips the picture cleared just above, so the numbering comes out
        // the same whether the caller removes it from the list before or after this call.
        int index = 1;
        for (int i = 0; i < selectedPictures.size(); i++) {
            FZPicture pictureItem = selectedPictures.get(i);
            if (pictureItem.isSelected) {
                pictureItem.index = index;
                index++;
            }
        }
        // The whole grid is redrawn because the numbers of later picks may have shifted.
        pictureAdapter.notifyDataSetChanged();
        if (selectedCount == 0) {
            mLayoutSelectPicture.setVisibility(View.GONE);
        }
        updateCompleteText();
    }

    @Override
    public void setSelectedCount(int count) {
        selectedCount = count;
    }

    @Override
    public void showLoading() {
        mSrvPicture.showLoading();
    }

    @Override
    public void hideLoading() {
        mSrvPicture.hideLoading();
    }

    @Override
    public void showEmpty() {
        mSrvPicture.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        mSrvPicture.setLoadMoreEnabled(hasMore);
        // The presenter calls this after each page and after restoring earlier picks, so this is
        // where the strip is shown or hidden and redrawn for picks that arrived from the
        // presenter.
        mLayoutSelectPicture.setVisibility(selectedPictures.size() > 0 ? View.VISIBLE : View.GONE);
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_report_pick_album_picture, container, false);
        unbinder = ButterKnife.bind(this, view);

        PickPictureVH.OnPickPictureListener pickListener = new PickPictureVH.OnPickPictureListener() {
            @Override
            public void onPickPicture(FZPicture picture, int position) {
                if (picture.isSelected) { // 取消选中图片
                    selectedPictures.remove(picture);
                    selectedAdapter.notifyDataSetChanged();

                    deselectPicture(picture);
                } else {
                    // Each pick raises the count by one and this branch stops at equality, so the
                    // count cannot pass the limit through this path.
                    if (selectedCount == mPresenter.getMaxCount()) {
                        ToastUtils.show(getString(R.string.picker_select_max, mPresenter.getMaxCount()));
                    } else {
                        selectedCount++;
                        picture.isSelected = true;
                        // The new pick is numbered after the existing ones, e.g. the third pick
                        // gets 3.
                        picture.index = selectedCount;

                        pictureAdapter.notifyDataSetChanged();

                        selectedPictures.add(picture);
                        mLayoutSelectPicture.setVisibility(View.VISIBLE);
                        // The pick was appended, so only the last strip slot is inserted.
                        selectedAdapter.notifyItemInserted(selectedPictures.size() - 1);
                        updateCompleteText();
                    }
                }
            }
        };

        // Reads mPresenter, so the presenter must already be registered through setPresenter
        // before the view is created.
        selectedPictures = mPresenter.getSelectedPictures();
        selectedAdapter = new CommonRecyclerAdapter<FZPicture>(selectedPictures) {
            @Override
            public BaseViewHolder<FZPicture> createViewHolder(int viewType) {
                return new SelectedPictureVH();
            }
        };
        selectedAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZPicture picture = selectedPictures.get(position);
                // Clearing the flag first keeps the renumbering correct even though the picture is
                // still in the list at that moment.
                deselectPicture(picture);
                selectedPictures.remove(position);
                selectedAdapter.notifyItemRemoved(position);
            }
        });
        mRvSelectPicture.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvSelectPicture.setAdapter(selectedAdapter);

        pictureAdapter = new CommonRecyclerAdapter<FZPicture>(mPresenter.getPictures()) {
            @Override
            public BaseViewHolder<FZPicture> createViewHolder(int viewType) {
                return new PickPictureVH(pickListener);
            }
        };
        // Pull-to-refresh is off; only load-more reaches the presenter, which requests the next
        // page.
        mSrvPicture.setRefreshEnable(false);
        mSrvPicture.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                mPresenter.loadNextPage();
            }

        });
        mSrvPicture.getRecyclerView().addItemDecoration(new GridItemDecoration());
        mSrvPicture.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mSrvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped grid position is used as the viewer index; the presenter appends to
                // pictures and URLs in the same order, so they line up.
                FZPictureViewer.getInstance()
                        .setPictureUrls(mPresenter.getPictureUrls())
                        .setCurrentPosition(position)
                        .setDeletable(false)
                        .setShowIndicator(true)
                        .show(mActivity);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        ArrayList<String> pictureUrls = new ArrayList<>();
        for (FZPicture picture : selectedPictures) {
            pictureUrls.add(picture.getDisplayUrl());
        }
        // Saved in the manager so the next presenter can mark these URLs as picked again when it
        // reuses the cached pictures.
        PickPictureManager.getInstance().setPictureUrls(pictureUrls);
        Intent intent = new Intent();
        // The caller receives the display URLs, in pick order, under picture_result.
        intent.putExtra("picture_result", pictureUrls);
        mActivity.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private static class GridItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * A view is last in its row when its 1-based position is a multiple of the span count;
         * with 4 spans, positions 3 and 7 qualify.
         */
        private boolean isLastColumn(RecyclerView parent, View view) {
            return (parent.getChildAdapterPosition(view) + 1) % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() == 0;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every cell gets 3dp below it and 3dp to its right, except last-column cells, which
            // get no right gap.
            outRect.set(0, 0, isLastColumn(parent, view) ? 0 : FZUtils.dp2px(parent.getContext(), 3), FZUtils.dp2px(parent.getContext(), 3));
        }
    }
}
