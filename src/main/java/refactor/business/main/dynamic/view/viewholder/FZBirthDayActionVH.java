/*
 * Renders the share, comment and like bar for a birthday detail and passes taps to a
 * BirthDayActionListener. addTo inflates the layout, binds it and appends it to a parent.
 * updateView stores the latest non-null detail, and updateSupportText reads it to build the like
 * label. A like tap calls the listener first and then redraws the label from the stored like
 * record.
 */
package refactor.business.main.dynamic.view.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.main.dynamic.model.bean.FZBirthDayDetail;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.service.db.dao.FZCommentLikeRecordDao;

public class FZBirthDayActionVH extends FZBaseViewHolder<FZBirthDayDetail> {
    BirthDayActionListener listener;
    /**
     * Kept across updateView calls. updateSupportText reads it without a null check, so a non-null
     * detail must have arrived before the like layout is tapped.
     */
    FZBirthDayDetail detail;

    @BindView(R.id.textSuports) TextView textSuports;

    public FZBirthDayActionVH(BirthDayActionListener listener) {
        this.listener = listener;
    }

    public void addTo(ViewGroup parent) {
        // With attachToRoot false, the inflater returns the new item view rather than parent. The
        // view can then be bound and added exactly once by addView.
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        parent.addView(getItemView());
    }

    /**
     * Below 10000 the count is shown as plain digits, for example 9999 gives "9999". Otherwise it
     * is divided by 10000 and shown with two decimals and the 万 suffix, for example 12345 gives
     * "1.23万".
     */
    String formatCount(int count) {
        if (count < 10000) {
            return count + "";
        } else {
            return String.format("%.2f万", count / 10000f);
        }
    }

    void updateSupportText() {
        // A zero or negative count shows the bare label with no number.
        if (detail.supports <= 0) {
            textSuports.setText("点赞");
        } else {
            // The like record is keyed by the detail's uid, the "birthday" category and the
            // logged-in user's uid, so a user must be available here.
            if (FZCommentLikeRecordDao.getInstance().hasLiked(detail.uid + "", "birthday", FZLoginManager.getInstance().getUser().uid + "")) {  // 现在是已赞状态
                String last = "已点赞 " + formatCount(detail.supports);
                SpannableString ss = new SpannableString(last);
                // The span starts after the three-character prefix and covers the space and the
                // count. For "已点赞 1.23万" it styles " 1.23万" at 10 dip in gray.
                ss.setSpan(new AbsoluteSizeSpan(10, true), 3, last.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#828282")), 3, last.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textSuports.setText(ss);
            } else {
                String last = "点赞 " + formatCount(detail.supports);
                SpannableString ss = new SpannableString(last);
                // Same styling as above, but the span starts at index 2 because this prefix is two
                // characters long.
                ss.setSpan(new AbsoluteSizeSpan(10, true), 2, last.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#828282")), 2, last.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textSuports.setText(ss);
            }
        }
    }

    @Override
    public void updateView(FZBirthDayDetail model, int position) {
        // A null model keeps the previously stored detail, so the label can still be redrawn.
        if (model != null) {
            this.detail = model;
        }
        if (this.detail != null) {
            updateSupportText();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_birthday_action;
    }

    @OnClick({R.id.layoutShare, R.id.layoutComment, R.id.layoutSuport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutShare:
                listener.onShareClick();
                break;
            case R.id.layoutComment:
                listener.onCommentClick();
                break;
            case R.id.layoutSuport:
                listener.onSupportClick();
                // Redrawn after the listener runs, so the label reflects whatever like record the
                // listener's handling leaves behind.
                updateSupportText();
                break;
        }
    }

    public interface BirthDayActionListener {
        void onShareClick();
        void onCommentClick();
        void onSupportClick();
    }
}
