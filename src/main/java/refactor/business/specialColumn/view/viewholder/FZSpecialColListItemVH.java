/*
 * Shows one column in a list: title, read count, an optional author line, a rounded cover image
 * and, when the column allows selection, a checkbox. updateView stores the column and its adapter
 * position, which the item click and the check toggle use later. Item taps go to a
 * SpecialColListItemListener, and check changes go to an optional FZCollectionCheckListener set
 * with setCheckListener. Exposure tracking is left to the base class, which gets the
 * OnItemExposeListener from the four-argument constructor, or null from the others.
 */
package refactor.business.specialColumn.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.ui.refreshview.base.BaseExposeVH;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;

import refactor.business.me.collection.contract.FZCollectionCheckListener;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSpecialColListItemVH<T extends FZSpecialCol> extends BaseExposeVH<T> {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textReadCount)
    TextView textReadCount;
    @BindView(R.id.textAuthor)
    TextView textAuthor;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.layoutCheck)
    RelativeLayout mLayoutCheck;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;

    //专栏
    FZSpecialCol specialCol;
    //适配器中的位置
    int position;
    //是否显示作者
    boolean checkable = true;
    /**
     * May be null; item clicks are then ignored.
     */
    SpecialColListItemListener listener;
    /**
     * Optional; when unset, toggling still updates the column and the checkbox.
     */
    FZCollectionCheckListener checkListener;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_specialcol_item;
    }

    public FZSpecialColListItemVH(SpecialColListItemListener listener) {
        super(null);
        this.listener = listener;
    }

    /**
     * A checkable value of false hides the author line whatever the nickname; the one-argument
     * constructor leaves it true.
     */
    public FZSpecialColListItemVH(boolean isAutoSendEvent, boolean checkable, SpecialColListItemListener listener) {
        super(null);
        this.checkable = checkable;
        this.listener = listener;
    }

    public FZSpecialColListItemVH(boolean isAutoSendEvent, boolean checkable, SpecialColListItemListener listener, OnItemExposeListener listener2) {
        super(listener2);
        this.checkable = checkable;
        this.listener = listener;
    }

    @Override
    public void updateView(T item, int position) {
        super.updateView(item, position);
        this.specialCol = item;
        this.position = position;

        textTitle.setText(this.specialCol.title);
        textReadCount.setText("阅读 " + this.specialCol.views);
        //有作者信息
        if (checkable && !TextUtils.isEmpty(this.specialCol.nickname)) {
            textAuthor.setVisibility(View.VISIBLE);
            textAuthor.setText("by " + this.specialCol.nickname);
        } else { //无作者信息
            textAuthor.setVisibility(View.GONE);
        }
        FZImageLoadHelper.create().loadRoundImage(
                this, imgBg, this.specialCol.pic, FZScreenUtils.dp2px(mContext, 6),
                R.drawable.drawable_transparent, R.drawable.drawable_transparent);

        // The listener is set again on every bind, so a click always reports the column last
        // passed to updateView.
        mItemView.setOnClickListener(view -> dispatchItemClick(view));

        // Checkbox state is read from the column on each bind, so a recycled row shows the
        // selection of its new item.
        if (this.specialCol.isCanSelect()) {
            mLayoutCheck.setVisibility(View.VISIBLE);
            mCheckbox.setChecked(this.specialCol.isSelected());
        } else {
            mLayoutCheck.setVisibility(View.GONE);
        }
    }

    private void dispatchItemClick(View view) {
        if (listener != null) listener.onSpecialColClick(specialCol);
    }

    @Override
    public void findView(View contentView) {
        // Binds this holder's fields directly with ButterKnife instead of calling the base
        // findView.
        ButterKnife.bind(this, contentView);
    }

    @OnClick(R.id.layoutCheckClick)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutCheckClick:
                // Flips the selection stored on the column, mirrors it on the checkbox and reports
                // the new state with the position saved at bind time; for example, an unselected
                // item at position 3 reports (true, 3).
                boolean isChecked = !specialCol.isSelected();
                specialCol.setIsSelected(isChecked);
                mCheckbox.setChecked(isChecked);
                if(checkListener != null) checkListener.onCheckChanged(isChecked, position);
                break;

        }
    }

    public interface SpecialColListItemListener {
        void onSpecialColClick(FZSpecialCol specialCol);
    }

    public void setCheckListener(FZCollectionCheckListener checkListener) {
        this.checkListener = checkListener;
    }
}
