/*
 * Binds one video result of the subtitle search: its title, its subtitle line and translation with
 * the search word highlighted, its cover image and a paid-content overlay. findView sizes the
 * cover and video areas from the screen width once the layout is bound. updateView fills the views
 * for each item, routes taps to the fragment's full-video screen for that position, and asks the
 * fragment to fetch the item's subtitle timing.
 */
package refactor.business.main.videoSubtitle;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

import videocontroller.component.PrepareView;

public class VideoSubtitleVH<D extends VideoSubtitle> extends FZBaseViewHolder<D> {

    @BindView(R.id.tv_open_detail)
    TextView tvOpenDetail;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.prepare_view)
    PrepareView mPrepareView;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.layout_cover)
    RelativeLayout mLayoutCover;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_srt)
    TextView mTvSrt;
    @BindView(R.id.tv_translate)
    TextView mTvTranslate;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.fl_video)
    FrameLayout mVideoView;
    @BindView(R.id.layout_srt)
    LinearLayout mLayoutSrt;
    @BindView(R.id.ll_need_buy)
    LinearLayout llNeedBuy;

    /**
     * Owner fragment; it receives full-video requests and subtitle timing requests.
     */
    VideoSubtitleFragment fragment;
    /**
     * The item most recently bound by updateView.
     */
    D item;
    private StringBuilder builder;

    public VideoSubtitleVH(VideoSubtitleFragment fragment) {
        this.fragment = fragment;
        this.builder = new StringBuilder();
        Formatter formatter = new Formatter(builder, Locale.getDefault());
    }

    /**
     * The height is the screen width minus 29 dp, divided by a fixed ratio. The view's layout
     * params must be LinearLayout params, or the cast fails.
     */
    private void adjustCoverHeight(View view) {
        float h = (FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 29)) / 1.7875648f;
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = (int) h;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same sizing as the cover, but with a 30 dp margin, a different ratio and RelativeLayout
     * params.
     */
    private void adjustVideoHeight(View view) {
        float h = (FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 30)) / 1.7783505f;
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = (int) h;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Colors every whole-word, case-insensitive occurrence of match, including forms followed by
     * one or more 's'. For match "Cat" in "Cats and cat", both "Cats" and "cat" are colored. Empty
     * text clears the view, and an empty match shows the text unstyled.
     */
    private void highlightMatch(Context context, TextView tv, String text, String match,int colorRes) {
        if (TextUtils.isEmpty(text)) {
            tv.setText("");
        } else {
            if (TextUtils.isEmpty(match)) {
                tv.setText(text);
            } else {
                match = match.toLowerCase();
                Pattern p = Pattern.compile("\\b" + Pattern.quote(match) + "s*\\b");
                // Matching runs on a lowercased copy, while the spans go on the original text at
                // the same offsets.
                Matcher m = p.matcher(text.toLowerCase());
                SpannableString spannableString = new SpannableString(text);
                while (m.find()) {
                    ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, colorRes));
                    spannableString.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(spannableString);
            }
        }
    }

    /**
     * Runs on each bind and ends by asking the fragment to load subtitle timing for the item, so
     * timing is requested every time an item is shown.
     */
    @Override
    public void updateView(D item, int position) {
        this.item = item;
        mTvCourseTitle.setText(this.item.getTitle());
        // Assumes srt is non-null; a missing include means the item has no subtitle line, so both
        // text views are hidden.
        VideoSubtitle.Srt.Include include = this.item.srt.include;
        if (include == null) {
            // 无字幕
            mTvSrt.setVisibility(View.GONE);
            mTvTranslate.setVisibility(View.GONE);
        } else {
            // 有字母
            mTvSrt.setVisibility(View.VISIBLE);
            mTvTranslate.setVisibility(View.VISIBLE);
            highlightMatch(mContext, mTvSrt, include.en, this.item.matchWord, R.color.dub_score_excellent);
            highlightMatch(mContext, mTvTranslate, include.cn, this.item.matchWord, R.color.dub_score_excellent);
        }

        ImageView previewImageView = mPrepareView.getView().findViewById(R.id.thumb);
        FZImageLoadHelper.create().loadImage(mContext, mImgCover, this.item.getCover(), R.color.c8, R.color.c8);
        FZImageLoadHelper.create().loadImage(mContext, previewImageView, this.item.getCover(), R.color.c8, R.color.c8);

        // One listener is shared by the detail label, the subtitle block and, for paid items, the
        // see-detail label, so all of them open the same full video.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openFullVideo(position);
            }
        };
        if (this.item.isNeedBuy()) {
            llNeedBuy.setVisibility(View.VISIBLE);
            tvSeeDetail.setOnClickListener(onClickListener);
        } else {
            llNeedBuy.setVisibility(View.GONE);
        }
        // Set on every bind so that the captured position matches the item currently shown.
        tvOpenDetail.setOnClickListener(onClickListener);
        mLayoutSrt.setOnClickListener(onClickListener);
        // 隐藏播放按钮
        tvOpenDetail.setVisibility(View.GONE);
        mVideoView.setVisibility(View.GONE);

        //加载字幕时间轴
        fragment.downloadSubtitleTiming(this.item);
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // The tag lets code that holds only the item view get back to this holder.
        view.setTag(this);
        adjustVideoHeight(mVideoView);
        adjustCoverHeight(mLayoutCover);

        // An empty listener makes the overlay consume taps so they do not reach the views beneath
        // it.
        llNeedBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 拦截点击，不向下传递
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_video_subtitle;
    }
}
