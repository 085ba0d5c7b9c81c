/*
 * Shows one liked item: its title, comment and like counts, creation time, and a cover image.
 * findView builds two image-loading option sets once. updateView picks one of them by the item's
 * type, sets the tag to a matching fixed string, and displays the cover through the shared
 * ImageLoader. findView must therefore run before updateView, or the chosen options are still
 * null.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.business.me.collection.model.bean.FZPraiseBean;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZPraiseVH extends FZBaseViewHolder<FZPraiseBean> {
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    /**
     * One formatter per holder, fixed to the China locale, giving text of the form year-month-day
     * hour:minute.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private LoaderOptions videoOptions, roundOptions;

    @Override
    public void updateView(FZPraiseBean bean, int position) {
        tvTitle.setText(bean.title);
        tvCommentCount.setText(bean.comments);
        tvLikeCount.setText(bean.supports);
        // create_time passes through FZAppUtils before use, since the Date constructor takes
        // milliseconds since the epoch.
        Date date = new Date(FZAppUtils.toThirteenDigitTimestamp(bean.create_time));
        tvTime.setText(dateFormat.format(date));
        LoaderOptions options;
        // Type 2 uses the video options and its tag text. Every other type, including unknown
        // ones, falls back to the rounded options and the other tag.
        if (bean.type == 2) {
            options = videoOptions;
            mTvTag.setText("小视频");
        } else {
            options = roundOptions;
            mTvTag.setText("个人作品");
        }
        ImageLoader.getInstance().display(imgCover, options.setUrl(bean.pic));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_praise_vh;
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        // Built here, not in updateView, so each holder creates its two option sets only once. The
        // rounded set uses a 4dp border converted to pixels, and lists center-crop before
        // rounding.
        videoOptions = new LoaderOptions()
            .setCornerRadius(R.color.transparent)
            .setErrorResId(R.color.transparent)
            .setPadding(1);
        roundOptions = new LoaderOptions()
            .setBorderWidth(FZUtils.dip2px(mContext, 4))
            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
            .setCornerRadius(R.color.transparent)
            .setErrorResId(R.color.transparent);
    }
}
