/*
 * Shows a dialog that offers an album purchase and picks its texts from freeCount. A negative
 * count shows a renewal prompt. Zero shows an open-membership prompt. A positive count shows the
 * free claims left. In the last two cases the album titles are joined into one string, and each
 * title is underlined by a BottomLineSpan whose character range is recorded while the string is
 * built. Clicks on the close, direct-purchase and free-use views dismiss the dialog and then
 * report the choice through SvipPayAlbumListener.
 */
package refactor.business.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :SVIP专辑支付弹窗
 */
public class SvipPayAlbumDialog extends AlertDialog {

    @BindView(R.id.tv_publish_free)
    TextView mTvPublishFree;
    @BindView(R.id.tv_album_title)
    TextView mTvAlbumTitle;
    @BindView(R.id.tv_free_use)
    TextView mTvFreeUse;
    @BindView(R.id.tv_free_tip)
    TextView mTvFreeTip;
    /**
     * Read only when freeCount is zero or more; the for-each loop in onCreate dereferences it, so
     * it must be non-null in those cases.
     */
    private List<String> albumTitles;
    private SvipPayAlbumListener listener;
    private String albumTitle;
    /**
     * Negative, zero and positive values select three different texts in onCreate. The free-use
     * click tests only for greater than zero, so a negative value also leads to onOpenVip.
     */
    private int freeCount;
    private int albumCount;


    /**
     * Only stores the arguments; the views do not exist yet and are filled in onCreate.
     */
    protected SvipPayAlbumDialog(Context context, List<String> arrlist, String albumTitle,
                                 int freeCount, int albumCount, SvipPayAlbumListener listener) {
        super(context, R.style.HomeAdDialog);
        this.albumTitles = arrlist;
        this.listener = listener;
        this.albumTitle = albumTitle;
        this.freeCount = freeCount;
        this.albumCount = albumCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_svip_pay_album);
        // Must follow setContentView so the views exist; the annotated TextView fields are null
        // until this call.
        ButterKnife.bind(this);

        //设置弹窗标题
        mTvAlbumTitle.setText(
                getContext().getString(R.string.pay_album_dialog_title, albumTitle));

        List<BottomLineSpan> mSpans = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        // In the renewal case the title list is never read, and the tip view is removed from
        // layout.
        if (freeCount < 0) {
            mTvFreeUse.setText(R.string.renewal_year_svip);
            mTvPublishFree.setText(getContext().getString(
                    R.string.year_svip_free_count_over, albumCount));
            mTvFreeTip.setVisibility(View.GONE);
        } else {
            if (freeCount > 0) {
                //还有免费领取次数

                String mFreeCount = getContext().getString(
                        R.string.remain_count, freeCount);
                mTvFreeTip.setText(mFreeCount);
                mTvFreeTip.setVisibility(View.VISIBLE);
                mTvFreeUse.setText(R.string.free_receive_album);

                // The prefix goes in first so that each title's start offset is measured after it.
                sb.append(getContext().getString(R.string.year_svip_free_user_album));
            } else {
                mTvFreeTip.setText(R.string.svip_exclusive);
                mTvFreeTip.setVisibility(View.VISIBLE);
                mTvFreeUse.setText(R.string.open_year_svip);

                sb.append(getContext().getString(R.string.open_svip_free_user_album));
            }
            int index = 0;
            for (String albumTitle : albumTitles) {
                // start is read before the title is appended, so the span covers exactly the title
                // characters and not the separator that follows.
                int start = sb.length();
                sb.append(albumTitle);

                //列表中的非最后一行，末尾需要添加、
                if (index++ < albumTitles.size() - 1) {
                    sb.append("、");
                }
                // Worked example: with a 5-character prefix and titles "AB" and "CDE", the spans
                // are 5–7 and 8–11, because the separator sits at 7.
                mSpans.add(new BottomLineSpan(getContext(), start, start + albumTitle.length()));
            }
            sb.append(
                    getContext().getString(R.string.all_pay_album, albumCount));

            // Spans are applied only after the text is complete, because their offsets refer to
            // the final builder content. The all_pay_album suffix follows the last title and gets
            // no underline.
            SpannableString ss = new SpannableString(sb);
            for (BottomLineSpan span : mSpans) {
                ss.setSpan(span, span.getStart(), span.getEnd(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvPublishFree.setText(ss);
        }
    }

    /**
     * Each branch calls dismiss before the listener. The purchase and free-use branches need a
     * non-null listener.
     */
    @OnClick({R.id.img_close, R.id.tv_direct_purchase, R.id.tv_free_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_direct_purchase:
                dismiss();
                listener.onDirectPurchase();
                break;
            case R.id.tv_free_use:
                dismiss();
                if (freeCount > 0) {
                    //免费领取
                    listener.onFreeReceive();
                } else {
                    //开通
                    listener.onOpenVip();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Draws its text with the layout's paint and then a filled bar under it in colour c1. It also
     * keeps the start and end offsets it was created for, so onCreate can attach it to that range.
     */
    private static class BottomLineSpan extends ReplacementSpan {

        private Paint paint = new Paint();
        /**
         * Cached by getSize and read by draw, so draw uses the width from the most recent
         * measurement.
         */
        private int textWidth;
        private int lineOffset;
        private int leftPadding, rightPadding, lineThickness;
        private int start;
        private int end;

        public BottomLineSpan(Context context, int start, int end) {
            paint.setColor(ContextCompat.getColor(context, R.color.c1));
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            // The 2dp offset and the 4dp thickness together place the bar; see draw for the
            // resulting position.
            lineOffset = FZUtils.dip2px(context, 2);
            leftPadding = 0;
            rightPadding = 0;
            lineThickness = FZUtils.dip2px(context, 4);

            this.start = start;
            this.end = end;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint
                .FontMetricsInt fm) {
            // Measured with the paint passed in by the layout, so the reserved width matches the
            // drawn text. The font metrics are left unchanged.
            textWidth = ((int) paint.measureText(text, start, end));
            return textWidth;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int
                top, int y, int bottom, Paint paint) {
            // Both paddings are 0, so the text is drawn at x without shifting.
            canvas.drawText(text, start, end, x + leftPadding + rightPadding, y, paint);
            // The top is y − 2dp + 4dp = y + 2dp and the bottom is y + 4dp, giving a 2dp-high bar
            // between 2dp and 4dp below the baseline. It uses this span's own coloured paint, not
            // the text paint.
            canvas.drawRect(x + leftPadding, y - lineOffset + lineThickness, x + leftPadding +
                    textWidth + rightPadding * 2, y + lineThickness, this.paint);
        }
    }

    public interface SvipPayAlbumListener {

        void onFreeReceive();

        void onOpenVip();

        void onDirectPurchase();
    }

}
