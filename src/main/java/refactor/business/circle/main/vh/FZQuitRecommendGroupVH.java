/*
 * Shows a recommendation row whose model is only a description string. Taps on the OK view are
 * passed to a listener that the owner supplies.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZQuitRecommendGroupVH extends FZBaseViewHolder<String> {
    public interface OnClickListener {
        void onOkClick(View view);
    }

    /**
     * Stays null until setClickListener is called; while it is null, OK taps do nothing.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;
    @BindView(R.id.mTvGroupName)
    TextView mTvGroupName;
    @BindView(R.id.mTvGroupDesc)
    TextView mTvGroupDesc;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_quit_group_recommend;
    }

    @Override
    public void updateView(String model, int position) {
        // Only the description comes from the model; the icon and name views are bound but never
        // filled here.
        mTvGroupDesc.setText(model);
    }

    @OnClick(R.id.mTvOK)
    public void onClick(View view) {
        // The id check matches the single id bound to this method, so only the OK view reaches the
        // listener.
        if (view.getId() == R.id.mTvOK) {
            if (clickListener != null) {
                clickListener.onOkClick(view);
            }
        }
    }
}
