/*
 * Shows a welcome dialog whose text and optional "no longer remind" link are fixed when it is
 * constructed. onCreate inflates the layout, binds the annotated views and applies those values.
 * The "no longer remind" and "add now" clicks are reported to the WelcomeListener before the
 * dialog closes; the close icon only dismisses it.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class TollLearnPlanWelcomeDialog extends AlertDialog {

    @BindView(R.id.tv_no_longer_remind)
    TextView mTvNoLongerRemind;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private WelcomeListener listener;
    private String content;
    private boolean showNoLongerRemind;

    /**
     * listener must be non-null, because onViewClicked calls it directly for the "no longer
     * remind" and "add now" buttons.
     */
    public TollLearnPlanWelcomeDialog(Context context, String content, boolean showNoLongerRemind, WelcomeListener listener) {
        super(context, R.style.HomeAdDialog);
        this.content = content;
        this.showNoLongerRemind = showNoLongerRemind;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fz_dialog_toll_learn_plan_welcome);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // getWindow can return null, and the window adjustment is skipped in that case.
        if (getWindow() != null) {
            FZScreenUtils.adjustWindow(getContext(), getWindow());
        }

        mTvContent.setText(content);
        // INVISIBLE keeps the link's space in the layout, so hiding it does not move the rest of
        // the dialog.
        mTvNoLongerRemind.setVisibility(showNoLongerRemind ? View.VISIBLE : View.INVISIBLE);
    }



    @OnClick({R.id.img_close, R.id.tv_add_right_now, R.id.tv_no_longer_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_longer_remind:
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                listener.onNoLongerRemind();
                dismiss();
                break;
            case R.id.tv_add_right_now:
                listener.onAddRightNow();
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    public interface WelcomeListener {
        /**
         * 不再提示
         */
        void onNoLongerRemind();

        /**
         * 马上添加
         */
        void onAddRightNow();
    }
}
