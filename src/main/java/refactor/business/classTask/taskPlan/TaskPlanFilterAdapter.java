/*
 * Backs the single drop-down list of filter choices on the task-plan screen. The activity fills it
 * through updateData with a list, the level it belongs to and the row to highlight. Binding draws
 * titles and the highlight, and a row tap reports its position, entry and level to the registered
 * OnClickTypeListener.
 */
package refactor.business.classTask.taskPlan;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.util.List;

public class TaskPlanFilterAdapter
        extends RecyclerView.Adapter<TaskPlanFilterAdapter.FilterViewHolder> {

    private List<FZTaskPlanCategory> categories;
    /**
     * -1 matches no row, so nothing is highlighted until updateData sets a position.
     */
    private int selectedPosition = -1;
    private int filterType;
    private Activity activity;
    private OnClickTypeListener typeListener;

    public TaskPlanFilterAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        if (categories != null) {
            final FZTaskPlanCategory category = categories.get(position);

            if (category == null) {
                return;
            }
            holder.titleView.setText(category.title);
            // Both branches set visibility and background because holders are reused; without the
            // else a recycled row would keep an old highlight.
            if (selectedPosition == position) {
                holder.checkedIcon.setVisibility(View.VISIBLE);
                holder.itemView.setBackgroundColor(Color.parseColor("#F2FCFA"));
            } else {
                holder.checkedIcon.setVisibility(View.INVISIBLE);
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // A new listener on each bind captures this row's position and entry; filterType is
            // read when the tap happens, so it reflects the latest updateData.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (typeListener != null) {
                        typeListener.onTypeClick(position, category, filterType);

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_task_plan_filter, parent, false);
        FilterViewHolder vh = new FilterViewHolder(v);
        return vh;
    }

    /**
     * tabIndex is the row to highlight, not a tab number; the activity passes the current selected
     * position. notifyDataSetChanged redraws every row because list, level and highlight may all
     * change at once.
     */
    public void updateData(List<FZTaskPlanCategory> data, int filterType, int tabIndex) {
        this.categories = data;
        this.filterType = filterType;
        this.selectedPosition = tabIndex;

        notifyDataSetChanged();
    }

    public void setOnClickTypeListener(OnClickTypeListener typeListener) {
        this.typeListener = typeListener;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView checkedIcon;

        public FilterViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            checkedIcon = (ImageView) itemView.findViewById(R.id.img_selected);
        }
    }

    public interface OnClickTypeListener {
        void onTypeClick(int position, FZTaskPlanCategory category, int type);
    }
}
