/*
 * Draws one module of groups: a title, a vertical list of group rows built by hand with FZGroupVH,
 * and a see-more link. updateView reverses the module's list once, then inflates a row per item
 * and inserts each at the top. For example, [A,B,C] becomes [C,B,A], and stacking each row on top
 * yields A,B,C on screen again. moduleList is read only to detect the last module. Row and
 * see-more taps go to the listener.
 */
package refactor.business.group.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import java.util.Collections;
import java.util.List;

import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZGroupModuleVH extends FZBaseViewHolder<FZGroupModuleInfo> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.group_list)
    LinearLayout mLlGroupList;
    @BindView(R.id.tv_see_more)
    TextView mTvSeeMore;
    @BindView(com.fz.peiyin.R.id.line1)
    View mLine1;
    @BindView(R.id.line2)
    View mLine2;

    private FZGroupModuleInfo moduleInfo;
    private FZGroupModuleListener listener;
    private List<FZGroupModuleInfo> moduleList;
    private ViewGroup container;
    private int layoutType;

    public FZGroupModuleVH(List<FZGroupModuleInfo> moduleList, FZGroupModuleListener listener, int layoutType) {
        this.moduleList = moduleList;
        this.listener = listener;
        this.layoutType = layoutType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_group_module;
    }

    @Override
    public void updateView(FZGroupModuleInfo module, int position) {
        if(module == null) return;
        moduleInfo = module;
        // isReverse is stored on the module object itself, so rebinding the same module does not
        // flip its shared list back. Without the flag, every bind would reverse the displayed
        // order again.
        if(!module.isReverse) {
            module.isReverse = true;
            Collections.reverse(module.lists);
        }

        //设置两条横线和查看更多的显示
        if(module.lists.size() < 3) mTvSeeMore.setVisibility(View.GONE);
        else mTvSeeMore.setVisibility(View.VISIBLE);
        // The bottom divider is hidden only for the last module of moduleList, for example
        // position 4 of 5.
        if(position == moduleList.size() - 1) {
            mLine2.setVisibility(View.GONE);
        } else {
            mLine2.setVisibility(View.VISIBLE);
        }

        mTvTitle.setText(module.name);

        mLlGroupList.removeAllViews();
        int i = 0;
        for (final FZPersonGroup.FZPersonGroupItem item : module.lists) {
            final FZGroupVH groupVH = new FZGroupVH(layoutType);
            // Rows are inflated against the saved root with attachToRoot false, so each row is
            // attached only by the addView below.
            groupVH.bindView(LayoutInflater.from(mContext).inflate(groupVH.getLayoutResId(), container, false));
            groupVH.updateView(item, 0);
            mLlGroupList.addView(groupVH.getItemView(), 0);

            // The row with i == 0 is added first and so ends up lowest in the list; only that row
            // gets hideViewLine here.
            if(i == 0) groupVH.hideViewLine();
            i++;

            FZViewUtils.setClickListener(groupVH.getItemView(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onGroupItemClick(item);
                }
            });
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Keeps the root as a ViewGroup so updateView can use it as the parent when inflating
        // rows.
        container = (ViewGroup) view;
    }

    @OnClick(R.id.tv_see_more)
    public void onClick() {
        if(listener != null) listener.onSeeMoreClick(moduleInfo);
    }
}
