package refactor.business.learnPlan.allTollPlan;

import android.content.Context;
import android.view.View;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZMainDialog;

/**
 * Tells that the next level stays locked: the level test was not passed, with the average dubbing
 * score it reached.
 */
public class AllTollPlanLockLevelDialog {
    private final FZMainDialog dialog;

    public AllTollPlanLockLevelDialog(Context context, int dubAverageScore) {
        final FZMainDialog[] holder = new FZMainDialog[1];
        holder[0] = new FZMainDialog.Builder(context)
                .setContent(context.getString(R.string.toll_plan_level_locked, dubAverageScore))
                .setSingleButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder[0].dismiss();
                    }
                })
                .create();
        dialog = holder[0];
    }

    public void show() {
        dialog.show();
    }
}
