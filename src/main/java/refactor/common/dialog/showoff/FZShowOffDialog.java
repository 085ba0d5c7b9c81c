/*
 * Shows a centered dialog of fixed width whose content is a contest certificate card, filled with
 * built-in sample data. The dialog also forwards taps on its show-off button to an optional
 * listener. The constructor inflates the layout, binds the views through ButterKnife, then puts
 * the certificate view holder's item view into mLayoutContainer. Clicks reach onClick through the
 * binding class, and onClick calls the listener only when one has been set.
 */
package refactor.common.dialog.showoff;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.contest.data.javaimpl.IFZContestCertificateInfo;
import refactor.business.contest.ui.vh.FZContestCertificateVH;
import refactor.common.utils.FZScreenUtils;

public class FZShowOffDialog extends Dialog {
    /**
     * Set through setOnClickListener; while it is null, taps on the show-off button do nothing.
     */
    private OnClickListener listener;
    @BindView(R.id.mLayoutContainer)
    ViewGroup mLayoutContainer;

    public FZShowOffDialog(Context context) {
        this(context, R.style.simpleAlertDialog);
    }

    /**
     * @param themeResId 主题样式
     */
    public FZShowOffDialog(Context context, int themeResId) {
        super(context, themeResId);

        initContent();
    }

    private void initContent() {
        // The width is 365 dp converted to pixels for the screen density, and the height wraps the
        // content. The root is inflated without a parent, so these params passed to setContentView
        // are what size it.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FZScreenUtils.dp2px(getContext(), 365), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fz_dialog_showoff_1, null);
        setContentView(rootView, lp);
        // Binding must come after setContentView because it looks the views up in the dialog's
        // content; mLayoutContainer is null until this call.
        ButterKnife.bind(this);

        // Emptying the container first leaves the certificate card as its only child.
        mLayoutContainer.removeAllViews();
        FZContestCertificateVH vh = new FZContestCertificateVH();
        // The container is given as parent with attachToRoot false, so the card gets the
        // container's layout params but is added explicitly below.
        vh.bindView(LayoutInflater.from(getContext()).inflate(vh.getLayoutResId(), mLayoutContainer, false));
        // Fills the card with fixed sample values and rank 1; 0 is passed as the item position.
        vh.updateView(new IFZContestCertificateInfo() {
            @Override
            public String getNickname() {
                return "Nova";
            }

            @Override
            public String getSign() {
                return "示例签名";
            }

            @Override
            public String getGroupName() {
                return "宇宙最帅";
            }

            @Override
            public String getContestTitle() {
                return "第一次世界大赛";
            }

            @Override
            public int getRank() {
                return 1;
            }
        }, 0);
        mLayoutContainer.addView(vh.getItemView());
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setTitle(CharSequence title) { }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onShowOffClick(View v);
    }

    @OnClick(R.id.mBtnShowOff)
    public void onClick(View view) {
        // The binding wires only mBtnShowOff to this method, so the default branch is reached only
        // when some other caller passes a different view.
        switch (view.getId()) {
            case R.id.mBtnShowOff:
                if (listener != null) {
                    listener.onShowOffClick(view);
                }
                break;
            default:
                break;
        }
    }
}
