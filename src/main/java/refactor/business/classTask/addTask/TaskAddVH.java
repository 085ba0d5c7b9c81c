/*
 * Lays out an add-task tile in a two-column grid. findView sizes the image once per holder, and
 * updateView pads each cell according to its column.
 */
package refactor.business.classTask.addTask;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

public class TaskAddVH<D extends TaskAdd> extends FZBaseViewHolder<D> {

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_task_add;
    }

    @BindView(R.id.img_add) ImageView mImgAdd;

    @Override
    public void findView(View parentView) {
        super.findView(parentView);
        // The width is half of the screen width minus 45dp, and the height keeps a 0.53125 ratio.
        // Example: a 1080px screen at 3x density gives (1080 − 135) / 2 = 472 wide and 250 high.
        int width = (int) ((FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 45)) / 2);
        ViewGroup.LayoutParams params = mImgAdd.getLayoutParams();
        params.width = width;
        params.height = (int) (width * 0.53125f);
        mImgAdd.setLayoutParams(params);
    }

    @Override
    public void updateView(D dubbingChoiceTypeOne, int position) {
        int even = position % 2;
        // Even positions get 5dp of padding on the right and odd positions 5dp on the left,
        // leaving a gap between the two columns.
        rootView.setPadding(even == 0 ? 0 : FZScreenUtils.dp2px(mContext, 5), 0, even == 0 ? FZScreenUtils.dp2px(mContext, 5) : 0, 0);
    }
}
