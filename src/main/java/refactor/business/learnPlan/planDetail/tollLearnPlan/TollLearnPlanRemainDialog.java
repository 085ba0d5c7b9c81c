/*
 * Dialog showing the days left on the plan, with the number enlarged and bold, plus buttons to
 * renew, stop reminders or close. The two action buttons call the listener before dismissing.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class TollLearnPlanRemainDialog extends AlertDialog {

    @BindView(R.id.tv_remain_day)
    TextView mTvRemainDay;
    @BindView(R.id.tv_no_longer_remind)
    TextView mTvNoLongerRemind;

    private int remainDays;
    private RemainListener listener;

    /**
     * Passes a null context; the public constructor is the one that sets the days and the
     * listener.
     */
    protected TollLearnPlanRemainDialog() {
        super(null);
    }

    public TollLearnPlanRemainDialog(Context context, int remainDays, RemainListener listener) {
        super(context);
        this.remainDays = remainDays;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_toll_learn_plan_remain);
        // Binding must follow setContentView so that the annotated views exist in the window.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            FZScreenUtils.initDialogWindow(getContext(), getWindow());
        }
        SpannableString remainStr = new SpannableString(getContext().getString(R.string.remain_day, remainDays));
        // Enlarge and bold the day count, which starts at index 2
        int index = ("" + remainDays).length();
        // index is the digit count of remainDays, sign included; for example, 12 gives spans over
        // [2, 4), covering both digits. The size is 26dp converted to pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(FZScreenUtils.dp2px(getContext(), 26));
        remainStr.setSpan(sizeSpan, 2, 2 + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        remainStr.setSpan(new StyleSpan(Typeface.BOLD), 2, 2 + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvRemainDay.setText(remainStr);
    }

    @OnClick({R.id.tv_renew_right_now, R.id.tv_no_longer_remind, R.id.img_close})
    public void onViewClicked(View view) {
        // listener must be non-null for the renew and no-longer-remind buttons; close only
        // dismisses.
        switch (view.getId()) {
            case R.id.tv_no_longer_remind:
                listener.onNoLongerRemind();
                dismiss();
                break;
            case R.id.tv_renew_right_now:
                listener.onRenewNow();
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    /**
     * Callbacks for the two action buttons; each runs before the dialog dismisses.
     */
    public interface RemainListener {
        void onNoLongerRemind();

        void onRenewNow();
    }
}
