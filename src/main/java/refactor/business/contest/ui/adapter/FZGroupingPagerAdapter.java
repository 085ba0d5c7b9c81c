/*
 * Pages one contest group per position and caches one FZContestAddGroupingVH per page. When the
 * ViewPager drops a page and later asks for it again, the cached view is re-added instead of being
 * inflated anew. Holders are created lazily in instantiateItem and bound to the group at that
 * position. Each holder also gets the click listener and callback current at that moment.
 * destroyItem only detaches the view from the container and keeps the holder cached.
 */
package refactor.business.contest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.contest.data.javabean.FZContestGroup;
import refactor.business.contest.ui.vh.FZContestAddGroupingVH;
import refactor.common.utils.FZListUtils;
import refactor.thirdParty.FZLog;

public class FZGroupingPagerAdapter extends PagerAdapter {
    /**
     * The index is the page position. Slots for pages not yet created hold null, so the list can
     * be sparse.
     */
    private List<FZContestAddGroupingVH> viewHolders = new ArrayList<>();
    /**
     * Stored as given; getCount reads its size on every call.
     */
    private List<FZContestGroup> groups;
    private Context context;
    private FZContestAddGroupingVH.Callback callback;
    private FZContestAddGroupingVH.OnClickListener itemClickListener;

    public FZGroupingPagerAdapter(Context context, List<FZContestGroup> list) {
        this.groups = list;
        this.context = context;
    }

    /**
     * Returns null or throws for a position whose page has not been created yet.
     */
    public FZContestAddGroupingVH getViewHolder(int position) {
        return viewHolders.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty groups list yields zero pages.
        return FZListUtils.isListEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so plain identity comparison
        // matches a page to its view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FZLog.logTaggedMessage("FZGroupingPagerAdapter", "instantiateItem, position == " + position);
        View view;
        // Holders are stored at their page position; slots for pages not created yet hold null.
        if (FZListUtils.isListEmpty(viewHolders) || viewHolders.size() <= position ||
                viewHolders.get(position) == null) {
            FZLog.logTaggedMessage("FZGroupingPagerAdapter", "return view normal");
            FZContestAddGroupingVH viewHolder = new FZContestAddGroupingVH();
            viewHolder.bindView(LayoutInflater.from(context).inflate(viewHolder.getLayoutResId(),
                    container, false));
            viewHolder.updateView(groups.get(position), position);
            viewHolder.setClickListener(itemClickListener);
            viewHolder.setCallback(callback);
            view = viewHolder.getItemView();
            // Pads with nulls up to the position. For example, with size 1 and position 3, nulls
            // are added at 1, 2 and 3, and then slot 3 is set.
            while (viewHolders.size() <= position) {
                viewHolders.add(null);
            }
            viewHolders.set(position, viewHolder);
            container.addView(view, 0);
        } else {
            FZLog.logTaggedMessage("FZGroupingPagerAdapter", "return view form mVHList");
            view = viewHolders.get(position).getItemView();
            container.addView(view, 0);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        FZLog.logTaggedMessage("FZGroupingPagerAdapter", "destroyItem, position == " + position);
        // Positions past the cache have nothing to remove.
        if(position >= viewHolders.size()) return;
        container.removeView(viewHolders.get(position).getItemView());
    }

    public void removeViewHolder(int position) {
        // List.remove shifts every later holder down one index, so afterwards each later holder
        // sits one slot before its old position.
        viewHolders.remove(position);
    }

    /**
     * Reaches only holders created after this call; existing holders keep the callback they were
     * given.
     */
    public void setCallback(FZContestAddGroupingVH.Callback callback) {
        this.callback = callback;
    }

    /**
     * Like setCallback, only holders created after this call get the new listener.
     */
    public void setItemClickListener(FZContestAddGroupingVH.OnClickListener clickListener) {
        itemClickListener = clickListener;
    }
}
