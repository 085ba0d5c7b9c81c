/*
 * Hosts the paid plan's detail screen. It builds the presenter over the fragment and itself, puts
 * the plan title in the title bar, and offers a popup menu for the report, all plans and the
 * training camp. Users without plan VIP get a non-cancelable expiry dialog whose buy button opens
 * the purchase screen with request code 2; onActivityResult then either passes success on or shows
 * the dialog again. Picking a unit on the all-plans screen (request code 1) reloads the detail for
 * that unit through the presenter.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.allTollPlan.AllTollPlanActivity;
import refactor.business.learnPlan.learnPlanTest.payLearnPlan.PayLearnPlanActivity;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.planDetail.LearnPlanUserDetail;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

@Route(path = "/learnCompat/tollPlanDetail", extras = 1)
public class TollLearnPlanDetailActivity extends FZBaseFragmentActivity<TollLearnPlanDetailFragment> implements TollLearnPlanDetailContract$MainView {

    /**
     * Filled by Router inject in onCreate from the "userPlanId" extra. If that extra is absent,
     * onCreate falls back to the "id" extra.
     */
    @Autowired
    String userPlanId;
    private TollLearnPlanDetailContract$Presenter presenter;

    @Override
    public void showMessage(String message) {
        // The presenter passes the loaded plan title here, so the message becomes the screen
        // title.
        titleView.setText(message);
    }

    @Override
    public void showUserDetail(LearnPlanUserDetail userDetail) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the purchase screen and request 1 is the all-plans screen. An OK result
        // with any other code is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                setResult(RESULT_OK);
            } else if (requestCode == 1 && data != null) {
                String unitId = data.getStringExtra("unit_id");
                if (!TextUtils.isEmpty(unitId)) {
                    presenter.setUnitId(unitId);
                }
            }
        } else if (requestCode == 2) {
            // A cancelled or failed purchase brings the expiry dialog back, so the user again has
            // to choose between cancel, which finishes the screen, and buying.
            showExpiredDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before userPlanId is read, because the presenter
        // needs the id.
        Router.getInstance().inject(this);
        if (userPlanId == null) {
            userPlanId = getIntent().getStringExtra("id");
        }

        rightTitleIcon.setImageResource(R.drawable.ic_more_white);
        rightTitleIcon.setColorFilter(Color.parseColor("#BEBEBE"));
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePopup();
            }
        });

        // Built after the id is resolved. It receives the fragment as its view and this activity
        // as its main view.
        presenter = new TollLearnPlanDetailPresenter(fragment, this,
                new FZLearnPlanModel(), userPlanId);


        // Checked once on creation against the cached login user; VIP users see no dialog here.
        if (!FZLoginManager.getInstance().getUser().isPlanVip()) {
            showExpiredDialog();
        }
    }

    private void showMorePopup() {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.fz_pop_toll_learn_plan, null);
        final PopupWindow popupWindow = new PopupWindow(rootView, WRAP_CONTENT, WRAP_CONTENT, true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item dismisses the popup after its action, including when the report is
                // skipped.
                switch (v.getId()) {
                    case R.id.tv_join_training_camp:
                        fragment.showJoinTrainingCamp(presenter.isFreePlan(), false);
                        break;
                    case R.id.tv_all_plan:
                        FZSensorsTrack.trackSimpleEvent("check_full_plan");
                        // Request code 1 lets onActivityResult pick up the chosen unit_id.
                        startActivityForResult(AllTollPlanActivity.createIntent(activity), 1);
                        break;
                    case R.id.tv_see_report:
                        FZSensorsTrack.trackSimpleEvent("check_report");
                        // Null until the presenter has loaded the plan detail; in that case the
                        // report tap only dismisses the popup.
                        LearnPlanUserDetail userDetail = presenter.getUserDetail();
                        if (userDetail != null) {
                            startActivity(AptIntent.create(FZIntentCreator.class).tollPlanReportActivity(activity, userDetail.id,
                                    userDetail.title, userDetail.plan_level));
                        }
                        break;
                }
                popupWindow.dismiss();
            }
        };
        rootView.findViewById(R.id.tv_see_report).setOnClickListener(listener);
        rootView.findViewById(R.id.tv_all_plan).setOnClickListener(listener);
        rootView.findViewById(R.id.tv_join_training_camp).setOnClickListener(listener);

        int[] viewLocation = new int[2];
        rightTitleIcon.getLocationOnScreen(viewLocation);

        // The popup has not been laid out yet, so it is measured unconstrained to learn its width
        // for the x offset. For example, icon left 1000, icon width 48 and popup width 300 give x
        // = 1000 - 300 + 24 = 724.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = rootView.getMeasuredWidth();

        int width = rightTitleIcon.getWidth();
        int height = rightTitleIcon.getHeight();

        // Right edge of the popup at the icon's centre, 15dp below the icon
        int x = viewLocation[0] - measuredWidth + (int) (width / 2f);
        int y = viewLocation[1] + height + FZScreenUtils.dp2px(activity, 15);
        // A background drawable is set so the focusable popup closes on outside touches on older
        // Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(rightTitleIcon, Gravity.NO_GRAVITY, x, y);
    }

    private void showExpiredDialog() {
        Dialog dialog = new FZMainDialog.Builder(activity)
                .setContentRes(R.string.custom_learn_plan_time_up)
                .setShowButtons(true)
                .setLeftButton(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FZSensorsTrack.trackSimpleEvent("expiration_reminder_cancel");
                        finish();
                    }
                })
                .setLeftColor(ContextCompat.getColor(activity, R.color.c5))
                .setRightButton(R.string.text_now_buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FZSensorsTrack.trackSimpleEvent("expiration_reminder_purchase");
                        // Request code 2 sends the purchase result back to onActivityResult.
                        startActivityForResult(PayLearnPlanActivity.createIntent(activity), 2);
                    }
                })
                .create();
        // Not cancelable, so back or outside taps cannot skip the choice.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected TollLearnPlanDetailFragment createFragment() {
        return new TollLearnPlanDetailFragment();
    }
}
