/*
 * Shows a success message and, when its jump text is tapped, opens a destination chosen by the
 * integer jumpType, then closes itself. The constructor only stores the message, jumpType and url;
 * views exist only after onCreate has set the layout and bound tvDesc and tvJump through
 * ButterKnife. The click handler maps types 1 to 9 to a VIP center page, a purchased list, a
 * course album, a learning plan or a web page. Any other value does nothing except close the
 * dialog.
 */
package refactor.business.me.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.me.purchase.activity.FZPurchasedAlbumActivity;
import refactor.business.me.purchase.activity.FZPurchasedFMActivity;
import refactor.business.me.purchase.activity.FZPurchasedTVActivity;
import refactor.business.me.purchasedMineCourse.PurchasedCourseMineActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.service.FZUpdateUserInfoService;

public class ActiveSuccessDialog extends AlertDialog {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_jump)
    TextView tvJump;

    /**
     * Chooses the destination in the click handler: 1 to 9 each open a page, and any other value
     * only dismisses.
     */
    int jumpType;
    String desc;
    /**
     * Read only when jumpType is 8, where it is handed to the web view page.
     */
    String url;
    public ActiveSuccessDialog(Context context, String desc, int jumpType, String url) {
        super(context);
        this.desc = desc;
        this.jumpType = jumpType;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_view_activite_success_dialog);
        // Must follow setContentView, because the binding looks both views up in the inflated
        // layout; without it tvDesc below would still be null.
        ButterKnife.bind(this);

        tvDesc.setText(desc);
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (jumpType) {
                    case 1:
                        //开通会员
                        VipCenterActivity.createJump(getContext(), 0, null).start();
                        break;
                    case 2:
                        //已购fm
                        getContext().startActivity(FZPurchasedFMActivity.createIntent(getContext()));
                        break;
                    case 3:
                        //已购tv
                        getContext().startActivity(FZPurchasedTVActivity.createIntent(getContext()));
                        break;
                    case 4:
                        //已购绘本
                        getContext().startActivity(FZPurchasedAlbumActivity.createIntent(getContext()));
                        break;
                    case 5:
                        VipCenterActivity.createJump(getContext(), 1, null).start();
                        break;
                    case 6:
                        // The router may return null, for example when no service is registered at
                        // that path; then nothing opens, but the dialog still dismisses.
                        MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                        if (service != null) {
                            service.openCourseAlbum("");
                        }
                        break;
                    case 7:
                        Intent intent = AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(getContext());
                        getContext().startActivity(intent);
                        break;
                    case 8:
                        //H5页
                        FZWebViewActivity.createUrlJump(getContext(), url).start();
                        // Besides opening the page, this starts the user info update service with
                        // refresh set to true.
                        FZUpdateUserInfoService.startWithRefresh(getContext(), true);
                        break;
                    case 9:
                        Intent intent2 = new Intent(getContext(), PurchasedCourseMineActivity.class);
                        getContext().startActivity(intent2);
                        break;
                    default:
                        break;
                }
                // Runs after every branch, including default, so any tap on tvJump closes the
                // dialog.
                dismiss();
            }
        });
    }
}
