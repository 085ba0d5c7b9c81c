/*
 * Binds one RecentSeeAlbum into a grid cell. The cell shows either the "more" placeholder or the
 * cover, title, tag, course count and subtitle. It also manages an operation overlay opened by the
 * close icon, where "unlike" and "cancel" hide it again. Every overlay change is written back to
 * the item's show-operation flag so a recycled cell redraws the same state, and each button is
 * reported to the listener. Subclasses change the cell layout by overriding updatePadding and
 * resizeCover.
 */
package refactor.business.main.recentSee;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZViewUtils;
import refactor.dependence.SimpleCourseTagDependence;
import refactor.thirdParty.image.FZImageLoadHelper;

public class RecentSeeAlbumVH extends FZBaseViewHolder<RecentSeeAlbum> {
    /**
     * The item from the latest bind; click handling acts on this, not on the adapter position.
     */
    private RecentSeeAlbum currentAlbum;
    private RecentSeeAlbumListener listener;
    @BindView(R.id.group_more)
    Group mGroupMore;
    @BindView(R.id.group_operation)
    Group mGroupOperation;
    @BindView(R.id.group_recent_see_album)
    Group mGroupRecentSeeAlbum;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.img_explain)
    ImageView mImgExplain;
    @BindView(R.id.tv_album_num)
    TextView mTvAlbumNum;
    @BindView(R.id.tv_album_sub_title)
    TextView mTvAlbumSubTitle;
    @BindView(R.id.tv_album_title)
    TextView mTvAlbumTitle;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.view_operation_mask)
    View mViewOperationMask;

    public RecentSeeAlbumVH(RecentSeeAlbumListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_recent_see_album;
    }

    /**
     * Splits a 3dp gap between the two columns: even positions pad on the right and odd positions
     * on the left. If 3dp is 6px, each side gets 3px.
     */
    protected void updatePadding(int position) {
        if (position % 2 == 0) {
            rootView.setPadding(0, 0, FZScreenUtils.dp2px(mContext, 3) / 2, 0);
        } else {
            rootView.setPadding(FZScreenUtils.dp2px(mContext, 3) / 2, 0, 0, 0);
        }
    }

    protected void resizeCover() {
        ViewGroup.LayoutParams lp = mImgCover.getLayoutParams();
        // Half the screen less the gap, with height at a 34:64 ratio. On a 1080px screen with a
        // 6px gap, width is 537 and height is 537*34/64 = 285.
        lp.width = (FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 3)) / 2;
        lp.height = lp.width * 34 / 64;
        mImgCover.setLayoutParams(lp);
    }

    @Override
    public void updateView(final RecentSeeAlbum item, int position) {
        currentAlbum = item;
        updatePadding(position);
        if (item.isMore()) {
            mImgCover.setImageResource(R.color.bg_recent_see_album_more);
            // INVISIBLE rather than GONE keeps the album views' layout space, so the placeholder
            // cell keeps the same size as album cells.
            mGroupRecentSeeAlbum.setVisibility(View.INVISIBLE);
            mGroupMore.setVisibility(View.VISIBLE);
            mTvTag.setVisibility(View.GONE);
        } else {
            mGroupRecentSeeAlbum.setVisibility(View.VISIBLE);
            mGroupMore.setVisibility(View.GONE);
            FZImageLoadHelper.create().loadRoundImage(mContext, mImgCover, item.getCover(), FZScreenUtils.dp2px(mContext, 6), R.color.c7, R.color.c7);
            mTvAlbumTitle.setText(item.getTitle());
            mTvTag.setVisibility(View.VISIBLE);
            SimpleCourseTagDependence.showRecentAlbumTag(mTvTag, item);
            // The count is hidden when missing or "0".
            if (!FZUtils.isEmptyString(item.getCourseNum()) && !"0".equals(item.getCourseNum())) {
                mTvAlbumNum.setText(mContext.getResources().getString(R.string.featured_videos_count, item.getCourseNum()));
                mTvAlbumNum.setVisibility(View.VISIBLE);
            } else {
                mTvAlbumNum.setVisibility(View.GONE);
            }
        }
        // Restores the overlay from the item so recycled cells do not show another album's overlay
        // state.
        mGroupOperation.setVisibility(item.isShowOperation() ? View.VISIBLE : View.GONE);
        // The subtitle is only shown when the title fits on one line
        mTvAlbumTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself after the first layout pass, so each bind adds only
                // a one-shot check. It uses the item passed to this bind.
                mTvAlbumTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (FZViewUtils.getLineCount(mTvAlbumTitle) > 1) {
                    mTvAlbumSubTitle.setVisibility(View.GONE);
                } else {
                    if (!FZUtils.isEmptyString(item.getSubtitle())) {
                        mTvAlbumSubTitle.setText(item.getSubtitle());
                        mTvAlbumSubTitle.setVisibility(View.VISIBLE);
                    } else {
                        mTvAlbumSubTitle.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        // Runs after the base class binds the views, because mImgCover must already exist when it
        // is resized.
        resizeCover();
    }


    @OnClick({R.id.tv_unlike, R.id.tv_cancel, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unlike:
                // Each branch changes the visible overlay, notifies the listener, then stores the
                // same state on the item.
                mGroupOperation.setVisibility(View.GONE);
                listener.onUnlike(currentAlbum);
                currentAlbum.setShowOperation(false);
                break;
            case R.id.tv_cancel:
                mGroupOperation.setVisibility(View.GONE);
                listener.onCancelOperation(currentAlbum);
                currentAlbum.setShowOperation(false);
                break;
            case R.id.img_close:
                // The mask has no size until it has been laid out; sizing it to the cell root
                // makes it cover the whole cell.
                if (mViewOperationMask.getHeight() == 0 || mViewOperationMask.getWidth() == 0) {
                    ViewGroup.LayoutParams layoutParams = mViewOperationMask.getLayoutParams();
                    layoutParams.width = rootView.getWidth();
                    layoutParams.height = rootView.getHeight();
                    mViewOperationMask.setLayoutParams(layoutParams);
                }
                mGroupOperation.setVisibility(View.VISIBLE);
                listener.onCloseOperation(currentAlbum);
                currentAlbum.setShowOperation(true);
                break;
        }
    }

    /**
     * Implemented by the list fragment, which forwards "unlike" to the presenter and tracks all
     * three buttons.
     */
    public interface RecentSeeAlbumListener {
        void onUnlike(RecentSeeAlbum item);

        void onCloseOperation(RecentSeeAlbum album);

        void onCancelOperation(RecentSeeAlbum album);
    }
}
