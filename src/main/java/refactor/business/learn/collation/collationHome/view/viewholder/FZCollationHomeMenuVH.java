/*
 * Shows a lesson list overlay backed by a RecyclerView, reports the tapped lesson to a listener
 * and then closes. attach inflates and adds the layout and calls updateView, which builds the
 * adapter once over the stored lesson list. selectLesson marks the lesson with a given id as
 * selected, shows the overlay and scrolls to that lesson. The adapter, the holder and each row
 * share the same FZCollationLesson objects, so isSel flags set here appear in the rows after a
 * redraw.
 */
package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;

import refactor.business.learn.collation.collationDetail.FZCollationLesson;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZCollationHomeMenuVH extends FZBaseViewHolder<ArrayList<FZCollationLesson>> {

    /**
     * Holds the first non-null list passed in; the adapter is built over this same reference.
     */
    ArrayList<FZCollationLesson> lessons;
    CommonRecyclerAdapter<FZCollationLesson> adapter;
    CollationHomeMenuItemClickListener clickListener;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public FZCollationHomeMenuVH(CollationHomeMenuItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void attach(ViewGroup parent, ArrayList<FZCollationLesson> lessons) {
        View rootView = LayoutInflater.from(
                parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(rootView);
        parent.addView(getItemView());
        updateView(lessons, 0);
    }

    @Override
    public void updateView(ArrayList<FZCollationLesson> lessons, int position) {
        // Only the first non-null list is kept; a later call with another list only redraws the
        // list already stored.
        if (this.lessons == null && lessons != null)
            this.lessons = lessons;
        // The first call builds the adapter, the item click handler and the layout manager; each
        // later call only calls notifyDataSetChanged.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<FZCollationLesson>(this.lessons) {
                @Override
                public BaseViewHolder<FZCollationLesson> createViewHolder(int viewType) {
                    return new FZCollationHomeMenuItemVH();
                }
            };
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The listener gets the lesson at the clicked position before the menu hides
                    // itself.
                    clickListener.onLessonClick(adapter.getItem(position), position);
                    hide();
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else
            adapter.notifyDataSetChanged();
    }

    public boolean isMenuVisible() {
        return this.rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets isSel true on each lesson whose lesson_id equals orderId and false on the rest. pos
     * ends at the last match, or 0 if nothing matches; for ids a, b, c and orderId b, index 1 is
     * selected and scrolled to. updateView must have run with a non-null list first, because
     * lessons and adapter are used directly.
     */
    public void selectLesson(String orderId) {
        this.rootView.setVisibility(View.VISIBLE);
        int pos = 0;
        for (int i = 0; i < lessons.size(); i++) {
            if (lessons.get(i).lesson_id.equals(orderId)) {
                lessons.get(i).isSel = true;
                pos = i;
            } else {
                lessons.get(i).isSel = false;
            }
        }
        adapter.notifyDataSetChanged();

        recyclerView.scrollToPosition(pos);
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        // A click on the root view itself closes the menu without calling the listener.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Only hides the menu; the selection flags and the scroll position stay as they are.
     */
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collation_home_menu;
    }

    public interface CollationHomeMenuItemClickListener {

        void onLessonClick(FZCollationLesson collationLesson, int pos);

    }


}
