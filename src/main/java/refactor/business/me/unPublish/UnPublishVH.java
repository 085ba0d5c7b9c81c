/*
 * Binds one UnPublish to a list row: cover, title, a time or course id, tags, a selection check
 * and a score, and passes taps on the publish button to the listener. findView caches the row's
 * views and must run before updateView. updateView stores the item so that onClick reports the
 * item currently bound to the row.
 */
package refactor.business.me.unPublish;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.Date;

public class UnPublishVH extends BaseViewHolder<UnPublish> implements View.OnClickListener {
    private View divider;
    private ImageView cover;
    private ImageView publishButton;
    private TextView cooperationTag;
    private ImageView albumIcon;


    private TextView titleText;
    private TextView timeText;
    private ImageView checkIcon;
    private ImageView fightingIcon;
    private TextView scoreText;

    private UnPublishListener listener;
    private UnPublish item;
    private LoaderOptions loaderOptions;

    /**
     * One LoaderOptions instance serves every bind; updateView sets its URL again each time.
     */
    public UnPublishVH(UnPublishListener listener) {
        this.listener = listener;

        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_un_publish_course;
    }

    @Override
    public void updateView(UnPublish item, int i) {
        this.item = item;
        // The first row (i == 0) hides its divider, so the lines appear only between rows.
        divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);

        ImageLoader.getInstance().display(cover, loaderOptions.setUrl(item.getCover()));
        titleText.setText(item.getCourseTitle());

        // Without a course id the row shows the creation time.
        // Otherwise the course id text is shown in the time slot.
        if (FZUtils.isEmptyString(item.getCourseId())) {
            timeText.setText(DateFormatUtil.formatTime(item.getCreateTime()));
        } else {
            timeText.setText(item.getCourseId());
        }

        albumIcon.setVisibility(item.isCooperation() ? View.VISIBLE : View.GONE);
        cooperationTag.setVisibility(item.isAlbum() ? View.VISIBLE : View.GONE);
        // The check icon appears only for editable items, and its selected state mirrors the
        // item's selection.
        checkIcon.setVisibility(item.isEditable() ? View.VISIBLE : View.GONE);
        checkIcon.setSelected(item.isSelected());

        // Albums and scores of 0 or less show neither view; for example 75 shows the score text,
        // while 42 shows only the fighting icon.
        if (item.getScore() > 0 && !item.isAlbum()) {
            if (item.getScore() >= 60) {
                scoreText.setText(mContext.getString(R.string.d_score, item.getScore()));
                scoreText.setVisibility(View.VISIBLE);
                fightingIcon.setVisibility(View.GONE);
            } else {
                fightingIcon.setVisibility(View.VISIBLE);
                scoreText.setVisibility(View.GONE);
            }
        } else {
            scoreText.setVisibility(View.GONE);
            fightingIcon.setVisibility(View.GONE);
        }

        // Shrink the last character of the score text
        if (scoreText.getVisibility() == View.VISIBLE) {
            String text = scoreText.getText().toString();
            Spannable span = new SpannableStringBuilder(text);
            span.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen
                    .f4)), text.length() - 1, text.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            scoreText.setText(span);
        }
    }


    @Override
    public void findView(View contentView) {
        divider = contentView.findViewById(R.id.view_line);
        cover = (ImageView) contentView.findViewById(R.id.img_cover);
        publishButton = (ImageView) contentView.findViewById(R.id.img_publish);
        cooperationTag = (TextView) contentView.findViewById(R.id.tv_tag_cooperation);
        albumIcon = (ImageView) contentView.findViewById(R.id.img_album);
        titleText = (TextView) contentView.findViewById(R.id.tv_course_title);
        timeText = (TextView) contentView.findViewById(R.id.tv_time);
        checkIcon = (ImageView) contentView.findViewById(R.id.img_check);
        fightingIcon = (ImageView) contentView.findViewById(R.id.img_fighting);
        scoreText = (TextView) contentView.findViewById(R.id.tv_score);

        // Only the publish button gets this listener, so onClick needs to compare against that one
        // view only.
        publishButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (publishButton == v) {
            listener.onPublishClick(item);
        }
    }

    /**
     * Implemented by the list owner to start publishing the tapped row's item.
     */
    public interface UnPublishListener {
        void onPublishClick(UnPublish un);
    }
}
