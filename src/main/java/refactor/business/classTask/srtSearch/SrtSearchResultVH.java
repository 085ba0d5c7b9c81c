/*
 * Binds one SrtSearchResult into a list row. It shows the title, assignment count, view count, a
 * cover sized from the screen width, a formatted duration and up to three subtitle lines, with the
 * match word highlighted in each. The check icon toggles the item in ClassTaskModel, refused while
 * the model is full, and reports the new state and row position to the OnSelectListener passed in.
 */
package refactor.business.classTask.srtSearch;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class SrtSearchResultVH<D extends SrtSearchResult> extends FZBaseViewHolder<D> {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.layout_cover)
    View mLayoutCover;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.img_check)
    ImageView mImgCheck;
    @BindView(R.id.tv_arrangement_count)
    TextView mTvArrangementCount;
    @BindView(R.id.tv_srt)
    TextView mTvSrt;
    @BindView(R.id.tv_translate)
    TextView mTvTranslate;
    @BindView(R.id.tv_play_count)
    TextView mTvPlayCount;
    @BindView(R.id.tv_last_srt)
    TextView mTvLastSrt;
    @BindView(R.id.tv_last_translate)
    TextView mTvLastTranslate;
    @BindView(R.id.layout_last_srt)
    LinearLayout mLayoutLastSrt;
    @BindView(R.id.tv_next_srt)
    TextView mTvNextSrt;
    @BindView(R.id.tv_next_translate)
    TextView mTvNextTranslate;
    @BindView(R.id.layout_next_srt)
    LinearLayout mLayoutNextSrt;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    private D item;
    /**
     * Reused for every format call; formatDuration empties it first because Formatter appends to
     * it.
     */
    private StringBuilder timeBuilder = new StringBuilder();
    private Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
    private FZBaseCourseVideoVH.OnSelectListener selectListener;
    private int position;

    public SrtSearchResultVH(FZBaseCourseVideoVH.OnSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Case-insensitive because both the keyword and the target are lowercased before matching,
     * while spans go on the original text. For example, keyword "go" in "Go home, going" colours
     * only "Go" at 0..2, because the word boundaries reject "going".
     */
    private void setHighlightedText(Context ctx, TextView targetTv, String target, String keyword, int colorResId) {
        if (TextUtils.isEmpty(target)) {
            targetTv.setText("");
        } else if (TextUtils.isEmpty(keyword)) {
            targetTv.setText(target);
        } else {
            // the keyword is matched literally as a whole word
            String regexp = "\\b" + Pattern.quote(keyword.toLowerCase()) + "\\b";
            Pattern pattern = Pattern.compile(regexp);
            Matcher matcher = pattern.matcher(target.toLowerCase());
            SpannableString spannableTarget = new SpannableString(target);
            while (matcher.find()) {
                spannableTarget.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, colorResId)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            targetTv.setText(spannableTarget);
        }

    }

    /**
     * Splits milliseconds into h:mm:ss, or mm:ss under an hour. For example, 3725000 gives
     * "1:02:05" and 65000 gives "01:05"; hours are not wrapped.
     */
    private String formatDuration(long millis) {
        int seconds = (int) (millis / 1000);
        seconds %= 60;
        int minutes = (int) (millis / 1000 / 60);
        minutes %= 60;
        int hours = (int) (millis / 1000 / 60 / 60);
        timeBuilder.setLength(0);
        return (hours > 0) ? timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : timeFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void updateView(D item, int position) {
        this.item = item;
        this.position = position;
        // The divider is hidden on the first row only.
        mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        mTvCourseTitle.setText(item.getTitle());
        mTvArrangementCount.setText(mContext.getString(R.string.arrangement_count, item.getAssign_times()));
        mTvPlayCount.setText(String.valueOf(item.getViews()));

        // item.getSrt() is dereferenced directly, so each bound item needs a non-null srt.
        SrtSearchResult.Srt.Item include = item.getSrt().getInclude();
        SrtSearchResult.Srt.Item last = item.getSrt().getLast();
        SrtSearchResult.Srt.Item next = item.getSrt().getNext();
        if (include == null) { // 服务器返回数据中不包含本字段
            mTvSrt.setVisibility(View.GONE);
            mTvTranslate.setVisibility(View.GONE);
        } else {
            mTvSrt.setVisibility(View.VISIBLE);
            mTvTranslate.setVisibility(View.VISIBLE);
            setHighlightedText(mContext, mTvSrt, include.getEn(), this.item.getMatchWord(), R.color.c11);
            setHighlightedText(mContext, mTvTranslate, include.getCn(), this.item.getMatchWord(), R.color.c11);
        }
        // A neighbouring line is shown only if it exists and has at least one non-empty text.
        if (null == last || (FZUtils.isEmptyString(last.getCn()) && FZUtils.isEmptyString(last.getEn()))) {
            mLayoutLastSrt.setVisibility(View.GONE);
        } else {
            mLayoutLastSrt.setVisibility(View.VISIBLE);
            setHighlightedText(mContext, mTvLastSrt, last.getEn(), this.item.getMatchWord(), R.color.c11);
            setHighlightedText(mContext, mTvLastTranslate, last.getCn(), this.item.getMatchWord(), R.color.c11);
        }
        if (null == next || (FZUtils.isEmptyString(next.getCn()) && FZUtils.isEmptyString(next.getEn()))) {
            mLayoutNextSrt.setVisibility(View.GONE);
        } else {
            mLayoutNextSrt.setVisibility(View.VISIBLE);
            setHighlightedText(mContext, mTvNextSrt, next.getEn(), this.item.getMatchWord(), R.color.c11);
            setHighlightedText(mContext, mTvNextTranslate, next.getCn(), this.item.getMatchWord(), R.color.c11);
        }
        FZImageLoadHelper.create().loadImage(mContext, mImgCover, item.getPic(),
                R.color.c8, R.color.c8);
        // duration is seconds, converted to milliseconds for formatDuration.
        mTvDuration.setText(formatDuration(item.getDuration() * 1000));
        // The icon's selected state mirrors the item's flag, which the presenter set from
        // ClassTaskModel.
        mImgCheck.setSelected(item.isSelected());
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        ViewGroup.LayoutParams params = mLayoutCover.getLayoutParams();
        int screenWidth = FZScreenUtils.getScreenWidth(mContext);
        int itemSpace = FZScreenUtils.dp2px(mContext, 30);
        int imgWidth = screenWidth - itemSpace;
        int imgHeight = imgWidth * 182 / 345;
        params.width = imgWidth;
        params.height = imgHeight;
        mLayoutCover.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_srt_search_result;
    }

    @OnClick(R.id.img_check)
    public void onViewClicked() {
        // While ClassTaskModel reports full, a click on an unselected item only shows the limit
        // toast and returns without changing any selection.
        if (!item.isSelected() && ClassTaskModel.getInstance().isFull()) {
            ToastUtils.show(mContext, mContext.getString(R.string.add_group_task_max_tip, 10));
            return;
        }
        // The item flag, the icon and ClassTaskModel are changed together so the row and the model
        // agree.
        if (item.isSelected()) {
            item.setIsSelected(false);
            mImgCheck.setSelected(false);
            ClassTaskModel.getInstance().removeTask(item.getId());
        } else {
            mImgCheck.setSelected(true);
            item.setIsSelected(true);
            ClassTaskModel.getInstance().addTask(item);
        }
        // The listener receives the state after the toggle.
        selectListener.onItemSelected(position, item.isSelected());
    }
}
