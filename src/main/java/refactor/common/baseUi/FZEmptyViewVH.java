/*
 * Shows an empty-state row inside a list, using the same layout as FZEmptyView. Each bind sets the
 * image and message from EmptyData and always hides the action button. findView widens the inner
 * layout to the row width and makes its height wrap its content.
 */
package refactor.common.baseUi;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

public class FZEmptyViewVH<T extends FZEmptyViewVH.EmptyData> extends FZBaseViewHolder<T> {

    public static class EmptyData {

        /**
         * Passed straight to setImageResource, so it must be a valid drawable resource id.
         */
        public int imageResId;

        public String message;
    }


    @BindView(R.id.img_empty) ImageView mImgEmpty;
    @BindView(R.id.tv_empty) TextView mTvEmpty;
    @BindView(R.id.btn_empty) TextView mBtnEmpty;
    @BindView(R.id.layout_empty) LinearLayout mLayoutEmpty;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_empty;
    }


    @Override
    public void updateView(T data, int pos) {

        mImgEmpty.setImageResource(data.imageResId);
        mTvEmpty.setText(data.message);
        mBtnEmpty.setVisibility(View.GONE);
    }


    /**
     * The click handler does nothing, and updateView hides the button anyway.
     */
    @OnClick(R.id.btn_empty)
    public void onViewClicked() {

    }


    @Override
    public void findView(View itemView) {

        super.findView(itemView);

        // Fields are used here after super.findView, so the call order must stay as it is.
        mLayoutEmpty.setGravity(Gravity.CENTER_HORIZONTAL);

        ViewGroup.LayoutParams params = mLayoutEmpty.getLayoutParams();
        // The params object is changed in place and then set back so the view requests a new
        // layout.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        mLayoutEmpty.setLayoutParams(params);

    }


}
