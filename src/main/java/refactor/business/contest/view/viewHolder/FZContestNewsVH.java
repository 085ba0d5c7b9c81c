/*
 * Shows one news tile in a two-column grid: a cover image, a round avatar and a nickname. The
 * constructor computes a 7dp spacing unit once. findView sizes the cover from the screen width,
 * and updateView sets padding for the tile's column before loading the images.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.FZApplicationCompat;
import refactor.business.contest.model.bean.FZContestNew;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

/**
 * Desc: 大赛资讯
 */

public class FZContestNewsVH extends FZBaseViewHolder<FZContestNew> {
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.textName)
    TextView textName;

    private final int spacing;

    public FZContestNewsVH() {
        spacing = FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 7);
    }

    @Override
    public void updateView(FZContestNew object, int position) {
        if (object == null) {
            return;
        }
        // Even positions are the left column and odd positions the right, so the outer edge gets
        // double padding and the inner edge single. With 7dp that gives 14dp left and 7dp right
        // for even positions, 7dp left and 14dp right for odd ones, and 14dp top in both.
        if (position % 2 == 0) {
            rootView.setPadding(spacing * 2, spacing * 2, spacing, 0);
        } else {
            rootView.setPadding(spacing, spacing * 2, spacing * 2, 0);
        }

        ImageLoadHelper
                .getInstance()
                .loadSized(this, imgCover, object.pic,
                        R.drawable.img_default_cover, R.drawable.img_default_cover);
        ImageLoadHelper
                .getInstance()
                .loadCircle(this, imgAvatar, object.avatar,
                        R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        textName.setText(object.nickname);

    }

    @Override
    public void findView(View v) {
        super.findView(v);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) imgCover.getLayoutParams();
        // Each cover takes half of the screen width minus 30dp, and its height keeps a 1.875:1
        // ratio. On a 1080px screen where 30dp is 90px, the width is 495px and the height 264px.
        float width = (FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext())
                - FZScreenUtils.dp2px(FZApplicationCompat.getContext(), 30)) / 2f;
        p.height = (int) (width / 1.875f);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_contest_news_item;
    }
}
