/*
 * Binds one cooperative work into a grid cell. It sizes the cover for a two-column layout and pads
 * the cell toward its neighbour. It loads the cover and a round avatar, fills title, nickname and
 * formatted counts, and picks the partner icon and course tag. findView must run before
 * updateView, because updateView uses the views looked up from fz_item_cooperation_show.
 */
package refactor.business.main.home.cooperation.show;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZCourseTag;
import refactor.common.utils.FZScreenUtils;

public class CooperationShowVH<D extends CooperationShow> extends FZBaseViewHolder<D> {
    private ImageView coverView;
    private TextView playCountView;
    private TextView cooperationCountView;
    private TextView titleView;
    private ImageView avatarView;
    private TextView nicknameView;
    private ImageView cooperationNeedView;
    private TextView tagView;

    @Override
    public void updateView(D showVideo, int position) {
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
        // Half the screen after a 3dp gutter; for example, a 1080px screen at density 3 gives
        // (1080 - 9) / 2 = 535px.
        int width = (FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 3)) / 2;
        if (width != layoutParams.width) {
            // The cover keeps a 64:34 ratio using integer division, for example 535 * 34 / 64 =
            // 284px.
            layoutParams.width = width;
            layoutParams.height = (width * 34) / 64;
            coverView.setLayoutParams(layoutParams);
        }

        // Even positions, the left column, pad 1.5dp on the right and odd ones pad 1.5dp on the
        // left, so the two pads make the 3dp gutter subtracted above.
        rootView.setPadding(position % 2 == 0 ? 0 : FZUtils.dip2px(mContext, 1.5f), 0,
                position % 2 == 0 ? FZUtils.dip2px(mContext, 1.5f) : 0, 0);

        ImageLoader.getInstance().display(coverView, new LoaderOptions().setUrl(showVideo.getCover())
                .setCornerRadius(R.color.c7).setErrorResId(R.color.c7));
        // The avatar is cropped to a circle and falls back to the default avatar drawable when
        // loading fails.
        ImageLoader.getInstance().display(avatarView, new LoaderOptions().setUrl(showVideo.getAvatar())
                .setTransformations(LoaderOptions.Transformation.CIRCLE)
                .setCornerRadius(R.drawable.img_default_avatar).setErrorResId(R.drawable.img_default_avatar));

        titleView.setText(showVideo.getTitle());
        nicknameView.setText(showVideo.getNickname());
        // Counts pass through FZAppUtils.formatCountTwoDecimals instead of being shown as raw
        // integers.
        playCountView.setText(FZAppUtils.formatCountTwoDecimals(showVideo.getPlayCount()));
        cooperationCountView.setText(FZAppUtils.formatCountTwoDecimals(showVideo.getCooperationCount()));

        // 1: boy needed, 2: girl needed, 0: any partner
        cooperationNeedView.setVisibility(View.VISIBLE);
        if (showVideo.getCooperationNeed() == 1) {
            cooperationNeedView.setImageResource(R.drawable.icon_cooperation_boy);
        } else if (showVideo.getCooperationNeed() == 2) {
            cooperationNeedView.setImageResource(R.drawable.icon_cooperation_girl);
        } else if (showVideo.getCooperationNeed() == 0) {
            cooperationNeedView.setImageResource(R.drawable.ic_need_cooperate);
        } else {
            // Any other value hides the icon; the VISIBLE call before the branch undoes this when
            // the holder is reused for another item.
            cooperationNeedView.setVisibility(View.GONE);
        }

        // Made visible first so a recycled view starts shown; FZCourseTag.applyTagStyle then
        // styles it from this item's interface values.
        tagView.setVisibility(View.VISIBLE);
        FZCourseTag.applyTagStyle(showVideo, tagView);
    }

    @Override
    public void findView(View contentView) {
        super.findView(contentView);
        coverView = (ImageView) contentView.findViewById(R.id.img_cover);
        playCountView = (TextView) contentView.findViewById(R.id.tv_play_count);
        cooperationCountView = (TextView) contentView.findViewById(R.id.tv_cooperation_count);
        titleView = (TextView) contentView.findViewById(R.id.tv_show_title);
        avatarView = (ImageView) contentView.findViewById(R.id.img_avatar);
        nicknameView = (TextView) contentView.findViewById(R.id.tv_nickname);
        cooperationNeedView = (ImageView) contentView.findViewById(R.id.img_cooperation_need);
        tagView = (TextView) contentView.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_cooperation_show;
    }
}
