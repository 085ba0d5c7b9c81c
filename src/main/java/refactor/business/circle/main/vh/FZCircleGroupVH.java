/*
 * Renders one circle tab section as a titled list of group rows, or as an empty-state message when
 * the tab has no groups. updateView casts the bound object to FZCircleTabInfo and reverses its
 * group list in place once. It then builds a fresh FZGroupVH for each group and inserts each row
 * at the top of the container, so the rows appear in the list's original order. Each row opens a
 * group detail screen chosen by the group's gtype. The see-more link opens a module-wide group
 * list built from the same tabInfo, so it does nothing until updateView has stored one.
 */
package refactor.business.circle.main.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;

import java.util.Collections;

import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.group.activity.FZGroupListByModuleActivity;
import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.group.view.viewholder.FZGroupVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZViewUtils;

public class FZCircleGroupVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.lay_grouplist)
    ViewGroup layGroupList;
    @BindView(R.id.lay_group_empty)
    ViewGroup layGroupEmpty;
    @BindView(R.id.tv_group_empty)
    TextView tvGroupEmpty;
    /**
     * Holds the last bound tab; updateView writes it and the see-more click handler reads it,
     * doing nothing while it is null.
     */
    FZCircleTabInfo tabInfo;

    /**
     * Passed unchanged to every FZGroupVH created for a row.
     */
    private int type;

    public FZCircleGroupVH(int type) {
        this.type = type;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
    }

    @OnClick(R.id.tv_see_more)
    public void onSeeMoreClick(View view) {
        if (tabInfo != null) {
            FZGroupModuleInfo moduleInfo = new FZGroupModuleInfo();
            moduleInfo.name = tabInfo.title;
            // Only the "areaGroup" module is marked same-city, and only "officialGroup" sets
            // category_id to -1; other modules leave category_id unset here.
            moduleInfo.isSameCity = "areaGroup".equals(tabInfo.module);
            if (tabInfo.module.equals("officialGroup")) {
                moduleInfo.category_id = -1;
            }
            moduleInfo.module = tabInfo.module;
            mContext.startActivity(FZGroupListByModuleActivity.createIntent(mContext, moduleInfo));
        }
    }

    @Override
    public void updateView(Object object, int pos) {
        tabInfo = (FZCircleTabInfo) object;
        if (object != null) {
            // the list is reversed once because each item view is inserted at the top
            if (!tabInfo.isReverse) {
                // isReverse is stored on the bean, so rebinding the same bean skips the reversal:
                // [A,B,C] becomes [C,B,A] once, and inserting C, then B, then A at index 0 yields
                // rows A, B, C.
                tabInfo.isReverse = true;
                Collections.reverse(tabInfo.groupList);
            }
            tvTitle.setText(tabInfo.title);
            // Old rows are dropped on every bind so that rebinding never duplicates rows; the
            // empty-state text is a fixed prefix followed by the tab title.
            layGroupList.removeAllViews();
            if (FZListUtils.isListEmpty(tabInfo.groupList)) {
                layGroupEmpty.setVisibility(View.VISIBLE);
                layGroupList.setVisibility(View.GONE);
                tvGroupEmpty.setText("暂无" + tabInfo.title);
            } else {
                layGroupEmpty.setVisibility(View.GONE);
                layGroupList.setVisibility(View.VISIBLE);
                for (FZPersonGroup.FZPersonGroupItem item : tabInfo.groupList) {
                    FZGroupVH vh = new FZGroupVH(type);
                    // Inflated with the container as parent but not attached, so the row gets the
                    // container's layout params before addView places it.
                    vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), layGroupList, false));
                    vh.updateView(item, 0);
                    layGroupList.addView(vh.getItemView(), 0);
                    FZViewUtils.setClickListener(vh.getItemView(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A gtype of 1 opens FZGroupSimpleDetailActivity via putGroupId; every
                            // other gtype goes through GroupSimpleDetailAcitity with the id under
                            // "group_id".
                            if (item.gtype != 1) {
                                GroupSimpleDetailAcitity.createOriginJump(mContext)
                                        .putString("group_id", item.id)
                                        .start();
                            } else {
                                FZGroupSimpleDetailActivity.createJump(mContext).putGroupId(item.id).start();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_community_square_item;
    }
}
