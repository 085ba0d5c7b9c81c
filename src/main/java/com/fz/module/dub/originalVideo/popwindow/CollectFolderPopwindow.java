/*
 * Shows a popup listing the presenter's collection folders, with a tip line, a close button and an
 * add-folder entry. The constructor inflates the layout, binds a list adapter to
 * presenter.getCategories() and makes the popup wrap its content and take focus; show then places
 * it against an anchor view. Tapping a folder row asks the presenter to collect into that folder
 * or cancel from it, and setTipText can switch the tip later. setHasMore and the FolderVH rows
 * share hasMore and lastPosition: binding the last row while more exist asks the presenter for
 * more categories.
 */
package com.fz.module.dub.originalVideo.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$Presenter;
import com.fz.module.dub.originalVideo.bean.CateBean;
import com.fz.module.dub.originalVideo.dialog.AddDubFolderDialog;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

/**
 * 功能：选择文件夹选择窗
 */
public class CollectFolderPopwindow extends PopupWindow {
    private Context context;
    private View rootView;
    TextView tipsText;
    AddDubFolderDialog addFolderDialog;
    RecyclerView folderList;
    CommonRecyclerAdapter adapter;
    /**
     * Supplies the category list that the adapter shows and that setHasMore sizes, and receives
     * the collect, cancel and load-more calls.
     */
    BaseOriginalVideoContract$Presenter presenter;

    public CollectFolderPopwindow(Context context, BaseOriginalVideoContract$Presenter presenter, boolean collectSuccess) {
        super(context, null);
        this.context = context;
        this.presenter = presenter;
        initView(collectSuccess);
    }

    /**
     * Returns {x, y} on screen: x puts the popup's right edge at the screen's right edge in both
     * branches, and y puts it just below the anchor unless the free space below is smaller than
     * the popup, in which case it sits directly above. Example: screen height 1920, anchor top
     * 1600, anchor height 100, popup height 300 leaves 220 px below, so y = 1600 - 300 = 1300;
     * with anchor top 1000, y = 1000 + 100 = 1100.
     */
    private int[] calculatePosition(View anchorView, View contentView) {
        int[] shouPosition = new int[2];
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorViewHeight = anchorView.getHeight();
        int screenHeight = getScreenHeight(anchorView.getContext());
        int screenWidth = getScreenWidth(anchorView.getContext());
        // Zero measure specs (unspecified mode) give the content its natural size, which is needed
        // because the content has no laid-out size before it is shown.
        contentView.measure(0, 0);
        int popWindowHeight = contentView.getMeasuredHeight();
        int popWindowWidth = contentView.getMeasuredWidth();
        boolean isNeedShowUp = (screenHeight - location[1] - anchorViewHeight < popWindowHeight);
        if (isNeedShowUp) {
            shouPosition[0] = screenWidth - popWindowWidth;
            shouPosition[1] = location[1] - popWindowHeight;
        } else {
            shouPosition[0] = screenWidth - popWindowWidth;
            shouPosition[1] = location[1] + anchorViewHeight;
        }
        return shouPosition;
    }

    private int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Runs once from the constructor. tipsText must be found before setTipText, which dereferences
     * it, and the adapter exists from here on, which setHasMore relies on.
     */
    private void initView(boolean collectSuccess) {
        rootView = LayoutInflater.from(context).inflate(R.layout.module_dub_popwindow_collect_folder, null);
        this.setContentView(rootView);
        tipsText = rootView.findViewById(R.id.tv_tips);
        setTipText(collectSuccess);
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.layout_add_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created on the first tap and reused afterwards; until then
                // dismissAddFolderDialog does nothing.
                if (addFolderDialog == null) {
                    addFolderDialog = new AddDubFolderDialog(context, presenter);
                }
                addFolderDialog.show();
            }
        });
        folderList = rootView.findViewById(R.id.rv_folder_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        folderList.setLayoutManager(layoutManager);
        // 创建适配器
        adapter = new CommonRecyclerAdapter<CateBean>(presenter.getCategories()) {
            @Override
            public BaseViewHolder<CateBean> createViewHolder(int viewType) {
                return new FolderVH();
            }
        };
        folderList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                CateBean cateBean = (CateBean) adapter.getItem(index);
                // An unselected folder (is_selected 0) goes to collectToCategory with the folder id.
                // Any other value goes to cancelCollect with the folder id and its collect_id as a
                // string.
                if (cateBean.is_selected == 0) {
                    presenter.collectToCategory(cateBean.id);
                }else{
                    presenter.cancelCollect(cateBean.id,String.valueOf(cateBean.collect_id));
                }

            }
        });


        // Wrap-content sizing fits the popup to its list, and focus plus outside touch let a touch
        // outside close it; the transparent background leaves only the layout's own drawing
        // visible.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * 关闭添加文件夹弹窗
     */
    public void dismissAddFolderDialog() {
        if (addFolderDialog != null) {
            addFolderDialog.dismiss();
        }
    }

    /**
     * Chooses the collected-successfully prompt when collectSuccess is true, otherwise the
     * removed-from-favorites text.
     */
    public void setTipText(boolean collectSuccess) {
        tipsText.setText(collectSuccess ? R.string.the_collection_is_successful_select_the_dubbing_list : R.string.removed_from_favorites);
    }

    /**
     * Binds one folder row: its name, and the tick icon only when is_selected is exactly 1;
     * binding at lastPosition may trigger a load of more categories.
     */
    private class FolderVH extends BaseViewHolder<CateBean> {
        TextView nameView;
        ImageView selectIcon;

        @Override
        public void updateView(CateBean cateBean, int i) {
            nameView.setText(cateBean.name);
            boolean selected = cateBean.is_selected == 1;
            selectIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
            // hasMore stays set until setHasMore(false) is called, so every rebind of
            // this row calls loadCategories again.
            if (hasMore && lastPosition == i) {
                presenter.loadCategories();
            }
        }

        @Override
        public void findView(View view) {
            nameView = view.findViewById(R.id.tv_name);
            selectIcon = view.findViewById(R.id.iv_select);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_dub_item_collect_folder;
        }
    }

    /**
     * Every FolderVH reads these through the enclosing popup. Until setHasMore runs, hasMore is
     * false, so no row triggers a load.
     */
    boolean hasMore;
    int lastPosition;

    /**
     * lastPosition is the last category index. With no categories it is -1, which matches no
     * row. Rebinding all rows lets updateView see the new flag.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        lastPosition = presenter.getCategories().size() - 1;
        adapter.notifyDataSetChanged();

    }

    public void show(View anchorView) {
        // Of the computed position, only the vertical coordinate reaches showAtLocation, which
        // places the popup from the top-start corner at x 0.
        int position[] = calculatePosition(anchorView, rootView);
        final int x = 6;
        int pxX = FZUtils.dip2px(context, x);
        position[0] -= pxX;
        showAtLocation(anchorView, Gravity.TOP | Gravity.START, 0, position[1]);
    }
}
