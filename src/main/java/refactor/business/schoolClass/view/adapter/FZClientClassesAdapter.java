/*
 * Shows the client's classes as selectable tabs. A selected tab's name is green and bold with an
 * underline as wide as the text, while unselected names are grey with the underline hidden.
 * addClasses appends classes; on the first load after construction or clearClasses it may prepend
 * a "全部" entry with id -1, selects the first row and fires the first-load callback. A tap only
 * reports its position to the click listener; this adapter does not change isSelected on click.
 */
package refactor.business.schoolClass.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.schoolClass.model.bean.FZClassBean;

public class FZClientClassesAdapter extends RecyclerView.Adapter<FZClientClassesAdapter.ClassViewHolder> {

    /**
     * Public and mutable by callers. The isSelected flag of each bean decides how its tab is drawn
     * at bind time.
     */
    public List<FZClassBean> classes = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnFirstLoadListner firstLoadListener;
    /**
     * Counts addClasses calls with a non-null list since construction or the last clearClasses.
     * Only a value of 1 triggers first-load handling.
     */
    private int loadCount = 0;

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(FZApplicationCompat.getContext()).inflate(R.layout.item_client_classes, parent, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {
        FZClassBean classBean = classes.get(position);
        if (classBean == null) return;
        holder.tvName.setText(classBean.name);
        // The name's width is known only after layout, so the underline is sized in a global
        // layout callback. The listener removes itself first, so it runs once per bind.
        holder.tvName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.tvName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = holder.viewLine.getLayoutParams();
                layoutParams.width = holder.tvName.getWidth();
                holder.viewLine.setLayoutParams(layoutParams);
            }
        });
        if (classBean.isSelected) {
            holder.tvName.setTextColor(Color.parseColor("#3FD47B"));
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvName.getPaint().setFakeBoldText(true);
        } else {
            holder.tvName.setTextColor(Color.parseColor("#828282"));
            holder.viewLine.setVisibility(View.INVISIBLE);
            holder.tvName.getPaint().setFakeBoldText(false);
        }
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // Reports the position captured when this row was bound.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return classes == null ? 0 : classes.size();
    }

    public void addClasses(List<FZClassBean> classes) {
        if (classes == null) {
            return;
        }
        loadCount++;
        // Example: a first load of [A, B] gives [全部, A, B] with 全部 selected, while a first load of
        // [A] gives [A] with A selected. Later loads only append, with no extra entry and no new
        // selection.
        if (this.classes.size() == 0 && classes.size() > 1 && loadCount == 1) {
            FZClassBean exceptionBean = new FZClassBean();
            exceptionBean.id = -1;
            exceptionBean.name = "全部";
            this.classes.add(exceptionBean);
        }
        this.classes.addAll(classes);
        if (loadCount == 1) {
            // A first load needs at least one class, because get(0) on an empty list throws.
            this.classes.get(0).isSelected = true;
            if (firstLoadListener != null){
                firstLoadListener.onFirstLoad();
            }
        }
        notifyDataSetChanged();
    }

    public void clearClasses() {
        // Resetting the counter makes the next addClasses act as a first load again, which may
        // re-add the "全部" entry and select row 0.
        loadCount = 0;
        classes.clear();
        notifyDataSetChanged();
    }

    public void setOnFirstLoadListener(OnFirstLoadListner firstLoadListener) {
        this.firstLoadListener = firstLoadListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        View viewLine;

        public ClassViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_calss_name);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public interface OnFirstLoadListner {
        void onFirstLoad();
    }
}
