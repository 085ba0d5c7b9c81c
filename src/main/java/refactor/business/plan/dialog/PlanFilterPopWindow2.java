/*
 * Lists recommended classes in a full-screen popup over a half-transparent background. The
 * constructor inflates the layout and builds the adapter over the list passed in, all in one step.
 * Picking a class in any row passes that item to the Callback and closes the popup. Tapping the
 * content view outside the rows also closes it. When the popup is shown below an anchor on Android
 * 7.0 or later, its height is cut down to the screen space under the anchor.
 */
package refactor.business.plan.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.data.javabean.PlanRecommendClass;
import refactor.business.plan.vh.PlanRecommendClassVH;

public class PlanFilterPopWindow2 extends PopupWindow {

    private Context context;
    private List<PlanRecommendClass> classes;
    private RecyclerView recyclerView;
    private CommonRecyclerAdapter<PlanRecommendClass> adapter;

    public interface Callback {
        void onClassSelected(PlanRecommendClass.ClassItem classItem);
    }
    private Callback callback;

    public PlanFilterPopWindow2(Context context, List<PlanRecommendClass> classes, Callback callback) {
        super(context, null);
        this.context = context;
        this.classes = classes;
        this.callback = callback;
        init();
    }

    private void init() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_window_plan_filter_two, null));
        initRecyclerView(getContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent_half)));
    }

    private void initRecyclerView(View contentView) {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        // A tap on the backdrop around the list lands on the root content view, so it closes the
        // popup without a selection.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new CommonRecyclerAdapter<PlanRecommendClass>(classes) {
            @Override
            public BaseViewHolder<PlanRecommendClass> createViewHolder(int viewType) {
                // Each new row holder gets a callback that forwards the clicked item first and
                // dismisses second, so the caller never has to close the popup.
                return new PlanRecommendClassVH(new PlanRecommendClassVH.Callback() {
                    @Override
                    public void onClassClick(PlanRecommendClass.ClassItem classItem) {
                        callback.onClassSelected(classItem);
                        dismiss();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the popup is given an explicit height instead of MATCH_PARENT. For example,
        // with a 1920 px screen and an anchor whose visible bottom is at 400 px, the height
        // becomes 1520 px and the popup fills only the area below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect outRect = new Rect();
            anchor.getGlobalVisibleRect(outRect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - outRect.bottom;
            setHeight(height);
        }
        showAsDropDown(anchor, 0, 0);
    }

}
