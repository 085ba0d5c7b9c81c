/*
 * Shows a cooperation-list section with up to five roles in a vertical list, a count label, and a
 * "more" row that appears only when there are more than five. inflateInto inflates the layout,
 * binds it and appends it to a container; updateView then fills it, but only once. Tapping a row
 * opens the show screen for that role's id. Tapping the "more" row forwards to the
 * CooperationListener given to the constructor.
 */
package refactor.business.dub.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZShowDubedRoleVH extends FZBaseViewHolder<List<FZShowDubedRole>> {

    @BindView(R.id.textNums)
    TextView mtextNums;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_more)
    View mLayoutMore;
    /**
     * Holds at most five entries. When the list is trimmed, this is a subList view backed by the
     * list passed to updateView.
     */
    List<FZShowDubedRole> displayRoles;
    CommonRecyclerAdapter<FZShowDubedRole> adapter;
    /**
     * Size of the full list last passed in. The count label uses this, not the number of rows
     * shown.
     */
    private int totalCount;
    /**
     * Set by the first update that renders. After that, every updateView call hides the section.
     */
    boolean initialized;

    private CooperationListener listener;

    public FZShowDubedRoleVH(CooperationListener listener) {
        this.listener = listener;
    }

    private void startShowDubActivity(View v, final int position) {
        final FZShowDubedRole role = adapter.getItem(position);
        if (role != null) {
            // role.id goes through Integer.parseInt, so it must be a decimal integer string;
            // otherwise NumberFormatException escapes from the click.
            mContext.startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(role.id)));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_show_dubed_role;
    }

    public void inflateInto(ViewGroup container) {
        // Inflating with attachToRoot false lets bindView wire the fields first; addView then
        // attaches the view using the parent's layout params.
        bindView(LayoutInflater.from(container.getContext()).inflate(
                getLayoutResId(), container, false));
        container.addView(getItemView());
    }

    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateView(List<FZShowDubedRole> data, int position) {
        if (data != null) {
            // For example, 8 roles show the first five, make the more row visible and set
            // totalCount to 8. 3 roles show all three and hide the more row.
            if (data.size() > 5) {
                displayRoles = data.subList(0, 5);
                mLayoutMore.setVisibility(View.VISIBLE);
            } else {
                displayRoles = data;
                mLayoutMore.setVisibility(View.GONE);
            }
            totalCount = data.size();
        }

        // A null list keeps the previous displayRoles. A later call with data still updates
        // totalCount and the more row before this check hides the section.
        if (displayRoles == null || mRecyclerView == null || initialized) {
            hide();
            return;
        }
        initialized = true;
        show();
        // The adapter, layout manager and item click handler are created only once, so repeated
        // binds do not stack them.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<FZShowDubedRole>() {
                @Override
                public BaseViewHolder<FZShowDubedRole> createViewHolder(int viewType) {
                    return new FZShowDubedRoleItemVH();
                }
            };
            // With nested scrolling off, the list moves with its scrolling parent instead of
            // scrolling on its own.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.setOnItemClickListener((view1, pos) -> startShowDubActivity(view1, pos));
        }
        adapter.setDatas(displayRoles);
        // For example, totalCount 25 uses the "more" format string with 25, while 19 uses the
        // plain count string.
        if (totalCount >= 20) {
            mtextNums.setText(mContext.getString(R.string.cooperation_list_num_more, totalCount));
        } else {
            mtextNums.setText(mContext.getString(R.string.cooperation_list_num, totalCount));
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layout_more)
    public void onClick(View view) {
        // The listener is not null-checked, so the constructor must receive a non-null one.
        listener.onMoreClicked();
    }

    public interface CooperationListener {
        void onMoreClicked();
    }
}
