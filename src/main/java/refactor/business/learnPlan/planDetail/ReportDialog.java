/*
 * A dialog offering a report for a user's plan. It shows either a given text or a default message
 * built from the plan title, and a tap on the report row opens the plan report screen and closes
 * the dialog. The views exist only after onCreate sets the layout and binds, so mTvContent is read
 * there and not in the constructors.
 */
package refactor.business.learnPlan.planDetail;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.common.utils.FZScreenUtils;

public class ReportDialog extends AlertDialog {

    @BindView(R.id.tv_content)    TextView   mTvContent;

    private String                          reportContent;
    protected LearnPlanUserDetail     userDetail;

    public ReportDialog(Context context, LearnPlanUserDetail userDetail) {
        super(context, R.style.HomeAdDialog);
        this.userDetail = userDetail;
    }

    public ReportDialog(Context context, LearnPlanUserDetail userDetail, String reportContent) {
        super(context, R.style.HomeAdDialog);
        this.userDetail = userDetail;
        this.reportContent = reportContent;
    }

    @OnClick(R.id.layout_report)
    public void onViewClicked() {
        startReportActivity();
        dismiss();
    }

    /**
     * Passes the plan's id and title; a subclass can override this to open another screen.
     */
    protected void startReportActivity() {
        getContext().startActivity(AptIntent.create(FZIntentCreator.class).
                learnPlanReportActivity(getContext(), userDetail.id, userDetail.title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fz_dialog_report);
        ButterKnife.bind(this);

        if (getWindow() != null) {
            FZScreenUtils.setupDialogWindow(getContext(), getWindow());
        }

        // A null text falls back to the formatted default, which needs userDetail to be non-null.
        if (reportContent != null) {
            mTvContent.setText(reportContent);
        } else {
            mTvContent.setText(getContext().getString(R.string.report_create, userDetail.title));
        }
    }
}
