/*
 * Shows one purchased-album row with cover, title, tag, strategy marker, expiry time and an
 * add-to-plan button, and passes button taps to a Callback given at construction. updateView
 * stores the bound album in a field, and the single click listener set in findView reads that
 * field, so a tap always acts on the album last bound to this row. The divider is hidden for the
 * first row and for rows that carry the out-of-date heading.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.business.me.collection.view.viewHolder.FZCollectionCourseItemVH;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZCourseTag;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPurchasedAlbumVH extends FZBaseViewHolder<FZPurchasedAlbum> {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_tag_strategy)
    TextView mTvTagStrategy;
    @BindView(R.id.tv_out_of_date)
    TextView mTvOutOfDate;
    @BindView(R.id.tvAddOther)
    TextView mTvAddOther;

    @BindView(R.id.layoutAdd)
    LinearLayout layoutAdd;


    /**
     * Holds the album from the latest updateView call, which the click listener reads at tap time.
     * It is null until the first bind.
     */
    FZPurchasedAlbum album;
    FZCollectionCourseItemVH.Callback callback;
    /**
     * These two formatters use the same date-time pattern and differ only in the text that follows
     * the time. The expired one serves albums with isOutOfDate set, the other serves the rest.
     * SimpleDateFormat is not thread-safe, and each holder owns its own pair.
     */
    private SimpleDateFormat expiredDateFormat = new SimpleDateFormat
            ("yyyy-MM-dd HH:mm已过期", Locale.CHINA);
    private SimpleDateFormat expireDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm过期", Locale
            .CHINA);


    public FZPurchasedAlbumVH(FZCollectionCourseItemVH.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(FZPurchasedAlbum album, int position) {
        // Position 0 hides the divider, and so does any row showing the out-of-date heading. For
        // example, position 3 with isShowOutOfDateTitle true hides it, while position 3 with the
        // flag false shows it.
        if ((position == 0) || album.isShowOutOfDateTitle) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }
        this.album = album;
        mTvTitle.setText(album.getTitle());
        FZImageLoadHelper.create().display(mContext, mImgCover, album.getCover());
        FZCourseTag.applyTagStyle(album, mTvTag);

        if (album.isStrategy()) {
            mTvTagStrategy.setVisibility(View.VISIBLE);
        } else {
            mTvTagStrategy.setVisibility(View.GONE);
        }

        // An end_time of 0 or less hides the time with INVISIBLE, which keeps its space in the
        // layout, unlike GONE. The time text is still formatted and set further down in that case.
        if (album.end_time > 0) {
            mTvTime.setVisibility(View.VISIBLE);
        } else {
            mTvTime.setVisibility(View.INVISIBLE);
        }

        if (album.isShowOutOfDateTitle) {
            mTvOutOfDate.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.GONE);
        } else {
            mTvOutOfDate.setVisibility(View.GONE);
        }

        // The converted end_time is what the Date is built from. The time text is set on every
        // bind, whichever formatter is chosen.
        Date date = new Date(FZAppUtils.toThirteenDigitTimestamp(album.end_time));

        // isOutOfDate chooses the formatter and dims the title to half opacity. The else branch
        // puts opacity back to full, because a recycled row keeps the alpha from its last item.
        if (album.isOutOfDate) {
            mTvTime.setText(expiredDateFormat.format(date));
            mTvTitle.setAlpha(0.5f);
        } else {
            mTvTime.setText(expireDateFormat.format(date));
            mTvTitle.setAlpha(1.0f);
        }

        // hasAddPlan drives the selected state of both views and the label. An album already added
        // shows R.string.added in color c7, and any other shows add_learn_plan in c1.
        layoutAdd.setVisibility(View.VISIBLE);
        layoutAdd.setSelected(album.hasAddPlan());
        mTvAddOther.setSelected(album.hasAddPlan());
        if (album.hasAddPlan()) {
            mTvAddOther.setText(R.string.added);
            mTvAddOther.setTextColor(mContext.getResources().getColor(R.color.c7));
        } else {
            mTvAddOther.setText(R.string.add_learn_plan);
            mTvAddOther.setTextColor(mContext.getResources().getColor(R.color.c1));

        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // The listener is attached once per holder and reads album when tapped. An album already
        // in a plan calls goPlan and any other calls addPlan. With a null callback the tap does
        // nothing.
        layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null){
                    if (album.hasAddPlan()) {
                        callback.goPlan(album);
                    } else {
                        callback.addPlan(album);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_purchased_album;
    }
}
