/*
 * Header row that places up to two album cells side by side inside layout_root and forwards their
 * clicks to OnAlbumListener. findView sets the cell count from the size of the constructor's list
 * (0, 1 or 2), builds one FZAlbumResultVH per cell and adds it with a layout weight. updateView
 * later rebinds each cell from the dto's albums by position. Cell clicks report the album from the
 * constructor's list, not from the dto.
 */
package refactor.business.main.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZAlbumHead;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.FZVideoSearch;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZUtils;

public class FZAlbumResultHeadVH<D extends FZAlbumHead> extends FZBaseViewHolder<D> {


    @BindView(R.id.layout_root)
    ViewGroup mLayoutRoot;

    /**
     * Stays 0 when the album list is empty, in which case findView adds no cells.
     */
    private int itemCount = 0;

    private List<FZAlbumResultVH> itemViews = new ArrayList<>();

    private List<FZVideoSearch.Album> albums;

    private OnAlbumListener listener;

    public FZAlbumResultHeadVH(List<FZVideoSearch.Album> albumList, String albumCount, OnAlbumListener
            notifier) {
        albums = albumList;
        listener = notifier;
    }

    @Override
    public void updateView(D dto, int position) {
        // Returns early when findView built no cells.
        if (!FZUtils.isListNotEmpty(itemViews))
            return;
        for (FZAlbumResultVH itemView : itemViews) {
            // Each cell is added only once, so indexOf gives its position. dto.albums must hold at
            // least as many entries as there are cells.
            int index = itemViews.indexOf(itemView);
            itemView.updateView(dto.albums.get(index), index);
        }

    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);
        if (albums.size() == 1) {
            itemCount = 1;
        } else if (albums.size() >= 2) {
            itemCount = 2;
        }

        if (itemCount == 0)
            return;

        int k = 0;
        // The loop bound is a local copy of the field, which shadows it inside the loop.
        for (int itemCount = this.itemCount; k < itemCount; k++) {
            // Each cell gets showExtras true and the total cell count; a count of 1 makes the cell
            // narrow its cover.
            FZAlbumResultVH albumVH = new FZAlbumResultVH(albums.get(k), true, this.itemCount);
            albumVH.setOnFindMoreListener(() -> notifyFindMoreClicked());
            // Copied into a final local because the lambda may capture only an effectively final
            // value.
            int finalK = k;
            albumVH.setOnItemListener(() -> notifyAlbumClicked(finalK));
            albumVH.loadSelectableBackground(mContext);
            albumVH.bindView(LayoutInflater.from(mContext).inflate(albumVH
                    .getLayoutResId(), mLayoutRoot, false));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height.
            LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(-1, -2);

            // A lone cell gets half the weight that each cell of a pair gets.
            if (this.itemCount == 1) {
                itemLp.weight = 0.5F;
            } else {
                itemLp.weight = 1.0F;
            }
            mLayoutRoot.addView(albumVH.getItemView(), itemLp);
            itemViews.add(albumVH);
        }
    }

    private void notifyAlbumClicked(int position) {
        notifyVideoClicked(albums.get(position));
    }

    private void notifyVideoClicked(FZICourseVideo video) {
        listener.onVideoClick(video);
    }

    private void notifyFindMoreClicked() {
        listener.onFindMoreClick();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_guess_love_item;
    }

    public interface OnAlbumListener {

        void onVideoClick(FZICourseVideo video);

        void onFindMoreClick();

    }


}
