/*
 * Bottom-sheet dialog that lists learning routes and reports the one tapped. The caller passes the
 * route list and a ChoosePathListener. onCreate inflates the layout, docks the window at the
 * bottom at full width, fixes the list height and wires a CommonRecyclerAdapter over the same
 * list. Tapping a row calls onPathChosen with that item and then dismisses. The cancel view only
 * dismisses, so the listener is not called.
 */
package com.fz.module.customlearn.learnplan;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogChangePlanBinding;
import com.fz.module.customlearn.learnroute.LearnRouteItem;
import com.fz.module.customlearn.learnroute.LearnRouteItemVH;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * 更换学习路线的Dialog
 */
public class ChangePathDialog extends AlertDialog {
    private List<LearnRouteItem> routeItems;
    private ChoosePathListener listener;

    protected ChangePathDialog(Context context, List<LearnRouteItem> routeItems, ChoosePathListener listener) {
        super(context, R.style.lib_ui_BottomDialog);
        this.routeItems = routeItems;
        this.listener = listener;
    }

    /**
     * position indexes routeItems directly, which holds because the adapter is built on this same
     * list; the listener runs before dismiss.
     */
    private void onItemClick(View view, int position) {
        listener.onPathChosen(routeItems.get(position));
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleCustomlearnDialogChangePlanBinding binding = ModuleCustomlearnDialogChangePlanBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // getWindow can return null, so the gravity, animation and full-width layout are applied
        // only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The list is fixed at 60% of screen height whatever the item count, e.g. 1920 px gives
        // 1152 px.
        int h = (int) (FZUtils.getScreenHeight(getContext()) * 0.6);
        ViewGroup.LayoutParams lp = binding.recyclerView.getLayoutParams();
        lp.height = h;
        binding.recyclerView.setLayoutParams(lp);

        CommonRecyclerAdapter<LearnRouteItem> adapter = new CommonRecyclerAdapter<LearnRouteItem>(routeItems) {
            @Override
            public BaseViewHolder<LearnRouteItem> createViewHolder(int position) {
                return new LearnRouteItemVH();
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.cancelView.setOnClickListener(this::onCancelClick);
    }

    public interface ChoosePathListener {
        void onPathChosen(LearnRouteItem routeItem);
    }
}
