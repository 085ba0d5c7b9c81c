/*
 * Binds expandable groups of FZDubCateBean into a grouped RecyclerView. Each group gets a header,
 * and it gets child rows only while its entity is marked expanded. The last child of a group is
 * drawn as a status row instead of a folder row. Expanding or collapsing changes the flag stored
 * on the group entity and then refreshes the list, and the counts read that flag on the next pass.
 * Add and remove clicks on folder rows go to the optional Callback, and showAdd decides which of
 * the two button variants a row uses.
 */
package refactor.business.me.collection.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.business.plan.helper.PlanHelper;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class ExpandableAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Shared with the caller, not copied. It is read on every count and bind, and each entity's
     * expanded flag is the only expand state the adapter uses.
     */
    private ArrayList<ExpandableGroupEntity<FZDubCateBean>> groups;

    /**
     * Picks the child row's add control. When true, the plain tvAdd button is shown and only ever
     * reports onAdd. When false, layoutAdd is shown; it switches between onAdd and onRemove and
     * sends a click event. The flag is read at bind time, so a change needs a refresh before it
     * shows.
     */
    public boolean showAdd;

    public ExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity<FZDubCateBean>> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // A null list gives no groups. The other methods index groups directly and rely on
        // positions below this count.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, which is how collapsing hides rows while the
        // items list stays untouched.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        ArrayList<FZDubCateBean> childs = groups.get(groupPosition).getItems();
        return childs != null ? childs.size() : 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // The last child of a group gets type 1 and the others type 0. Example: an expanded group
        // with 4 items has positions 0, 1 and 2 typed 0 and position 3 typed 1, so the last entry
        // of getItems() is drawn as the status row.
        return childPosition != getChildrenCount(groupPosition) - 1 ? 0 : 1;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity group = groups.get(groupPosition);
        holder.setText(R.id.tv_name, group.getTitle());
        holder.setText(R.id.tv_num, group.num);
        ImageView ivState = holder.get(R.id.iv_state);
        if (group.isExpanded()) {
            // A rotation of 180 degrees flips the arrow for an expanded group. Setting 0 in the
            // other branch matters because a recycled header keeps its last rotation.
            ivState.setRotation(180);
        } else {
            ivState.setRotation(0);
        }
        TextView tvHow = holder.get(R.id.tv_how_to_create);
        tvHow.setVisibility(group.isShowHowToCreate() ? View.VISIBLE : View.GONE);
        // The listener is set on every bind and replaces the one left from a previous group.
        tvHow.setOnClickListener(v -> openHelpUrl(v));
    }

    /**
     * Fetches the H5 URL config first, then opens the web view with the dub-folder help URL built
     * from the returned bean. The start callback does nothing.
     */
    private void openHelpUrl(View v){
        FZHtml5UrlRequest.getInstance()
                .fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onResult(FZHtml5UrlBean FZHtml5UrlBean, String error) {
                        FZWebViewActivity.createUrlJump(mContext, FZHtml5UrlBean.createDubFolderHelpUrl()).start();
                    }
                });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The type decides which views are bound: type 0 binds the folder row, anything else binds
        // only the status footer. This matches the layouts chosen in getChildLayout.
        int type = getChildViewType(groupPosition, childPosition);
        // The group must have items here; getChildrenCount only yields positions within getItems().
        FZDubCateBean item = (ExpandableAdapter.this.groups.get(groupPosition)).getItems().get(childPosition);
        if (type == 0) {
            // The cover gets a 6dp corner radius, converted to pixels for the current screen.
            FZImageLoadHelper.create().loadRoundImage(mContext, holder.get(R.id.iv_cover), item.pic, FZUtils.dip2px(mContext, 6));
            holder.setText(R.id.tv_name, item.name);
            // The %d needs item.num to be an integral value. Example: num 7 with is_open 1 gives
            // "7 · " followed by the public label, and any other is_open value gives the private
            // label.
            holder.setText(R.id.tv_num, String.format("%d · %s", item.num, CommonData.getString(item.is_open == 1 ? R.string.public_gk : R.string.private_sm)));

            if (showAdd) {
                TextView tvAdd = holder.get(R.id.tvAdd);
                tvAdd.setVisibility(View.VISIBLE);
                // The listener captures the item of this bind. This variant only reports onAdd,
                // and the button's look comes from PlanHelper.setAddState.
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            callback.onAdd(item);
                        }
                    }
                });
                PlanHelper.setAddState(mContext, tvAdd, item.hasAddPlan());
            } else {
                LinearLayout tvAdd = holder.get(R.id.layoutAdd);
                TextView tvAdd_ = holder.get(R.id.tvAdd_);
                tvAdd.setVisibility(View.VISIBLE);
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            // The action follows the item's plan state at click time: an item not
                            // yet added calls onAdd, and an item already added calls onRemove.
                            if (!item.hasAddPlan()) {
                                callback.onAdd(item);
                            } else {
                                callback.onRemove(item);
                            }
                        }
                        // Tracking errors are caught and dropped, so a failed event cannot break
                        // the click after the callback has already run.
                        try {
                            Map<String, Object> property = new HashMap<>();
                            property.put("event_type", "点击");
                            property.put("page", "点赞/收藏");
                            property.put("page_tab", "配音单");
                            property.put("elements_type", "按钮");
                            property.put("elements_content", "添加学习");
                            //统计埋点关联内容
                            property.put("elements_relational_content", item.id + "");
                            FZSensorsTrack.trackEvent("app_page_click", property);
                        } catch (Exception e) {
                        }
                    }
                });
                // The selected state, text and color are set from hasAddPlan on every bind, so a
                // recycled row doesn't keep another item's state. Example: an added item shows the
                // added text in c7, and an item not added shows the add-to-plan text in c1.
                tvAdd.setSelected(item.hasAddPlan());
                tvAdd_.setSelected(item.hasAddPlan());
                if (item.hasAddPlan()) {
                    tvAdd_.setText(R.string.added);
                    tvAdd_.setTextColor(mContext.getResources().getColor(R.color.c7));
                } else {
                    tvAdd_.setText(R.string.add_learn_plan);
                    tvAdd_.setTextColor(mContext.getResources().getColor(R.color.c1));
                }
            }
        } else {
            // 状态 1、-1 显示描述文字，状态 2 显示进度条
            switch (item.status) {
                case 1:
                case -1:
                    // Both visibilities are set in each branch because the row may be recycled
                    // from the other state.
                    holder.setVisible(R.id.progressBar, View.GONE);
                    holder.setVisible(R.id.tv_more, View.VISIBLE);
                    holder.setText(R.id.tv_more, item.description);
                    break;
                case 2:
                    holder.setVisible(R.id.tv_more, View.GONE);
                    holder.setVisible(R.id.progressBar, View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 折叠父条目,不用动画刷新
     * @param groupPosition 父条目位置
     */
    public void collapseGroup(int groupPosition) {
        collapseGroupAndNotify(groupPosition, false);
    }

    /**
     * 折叠父条目
     * @param groupPosition 父条目位置
     * @param anim 是否用动画刷新
     */
    public void collapseGroupAndNotify(int groupPosition, boolean anim) {
        // The flag changes before the refresh, so getChildrenCount() already returns the new child count.
        groups.get(groupPosition).setExpanded(false);
        if(anim) {
            // The animated path notifies only this group's children; the plain path refreshes the
            // whole list.
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 展开父条目,不用动画刷新
     * @param groupPosition 父条目位置
     */
    public void expandGroup(int groupPosition) {
        expandGroupAndNotify(groupPosition, false);
    }

    /**
     * 展开父条目
     * @param groupPosition 父条目位置
     * @param anim 是否用动画刷新
     */
    public void expandGroupAndNotify(int groupPosition, boolean anim) {
        // The flag changes before the refresh, so getChildrenCount() already returns the new child count.
        groups.get(groupPosition).setExpanded(true);
        if(anim) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public boolean isGroupExpanded(int groupPosition) {
        // There is no bounds or null check, so callers must pass positions below getGroupCount().
        return groups.get(groupPosition).isExpanded();
    }

    public FZDubCateBean getItem(int groupPosition, int position){
        // Reads straight from the backing list and ignores the expanded flag, so it also works for
        // collapsed groups. An out-of-range position throws.
        return groups.get(groupPosition).getItems().get(position);
    }

    /**
     * May stay null, and every click path checks it before calling.
     */
    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Only type 0 gets the folder row layout; every other type, including 1 from getChildViewType, gets the
        // footer layout.
        if (viewType == 0) {
            return R.layout.fz_dub_folder_list_item;
        } else {
            return R.layout.fz_dub_folder_list_item_more;
        }
    }

    @Override
    public int getHeaderLayout(int groupType) {
        return R.layout.fz_dub_folder_item_group;
    }

    /**
     * Both methods receive the bean of the clicked row. onRemove is reached only from the showAdd
     * == false button.
     */
    public interface Callback{
        void onAdd(FZDubCateBean bean);

        void onRemove(FZDubCateBean bean);
    }
}
