/*
 * Wraps a show video card for the home feed. findView builds an FZBaseShowVideoVH, inflates its
 * layout and adds it as a child of this holder's root, and updateView forwards each
 * FZHomeShowWrapper to that inner holder. findView therefore has to run before updateView; until
 * it does, the inner holder is null and updateView does nothing. The wrapper's works type also
 * decides whether the inner holder gets a callback that exposes the whole show list.
 */
package refactor.business.main.home.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.util.ArrayList;

import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.model.bean.FZHomeShowWrapper;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 首秀vh
 */

public class FZHomeShowVH extends FZBaseViewHolder<FZHomeDataWrapper> {
    private String pageFrom;
    private FZBaseShowVideoVH.ShowVideoListener listener;
    /**
     * Created once in findView and reused for every later bind of this holder.
     */
    FZBaseShowVideoVH showVideoVH;

    public FZHomeShowVH(FZBaseShowVideoVH.ShowVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View parentView) {
        super.findView(parentView);
        showVideoVH = new FZBaseShowVideoVH(false);
        showVideoVH.setListener(listener);
        showVideoVH.guessFrom = pageFrom;
        // Inflating with rootView as the parent but attachToRoot false builds the child's layout
        // params for rootView. The child is then attached explicitly on the next line.
        showVideoVH.bindView(LayoutInflater.from(mContext).inflate(showVideoVH.getLayoutResId(), (ViewGroup) rootView, false));
        ((ViewGroup) rootView).addView(showVideoVH.getItemView());

    }

    public void setItemPadding(FZHomeDataWrapper wrapper) {
        if (wrapper.isLeft) {
            // The inner side gets half of the video holder's spacing, so two neighbouring cards
            // end up one full spacing apart. Each card also gets 7dp below it.
            showVideoVH.getItemView().setPadding(0, 0, showVideoVH.spacing / 2, FZUtils.dip2px(mContext, 7));
        } else {
            showVideoVH.getItemView().setPadding(showVideoVH.spacing / 2, 0, 0, FZUtils.dip2px(mContext, 7));
        }
    }

    @Override
    public void updateView(FZHomeDataWrapper wrapper, int position) {
        if (showVideoVH != null && wrapper != null && wrapper instanceof FZHomeShowWrapper) {
            showVideoVH.setSource(wrapper.title);
            showVideoVH.updateView(((FZHomeShowModuleWrapper.Show) wrapper.data), position);
            try {
                String type = ((FZHomeShowWrapper) wrapper).mWorksType;
                showVideoVH.setWorksType(type);

                // For these two works types the callback hands over the wrapper's full datas list,
                // and getStart returns -1; other types get no callback from here. A null type
                // throws inside the try and is ignored, which skips this step but still applies
                // the padding below.
                if (type.equals("编辑精选") || type.equals("高手秀场")) {
                    showVideoVH.setCallback(new FZBaseShowVideoVH.Callback() {
                        @Override
                        public ArrayList<FZHomeShowModuleWrapper.Show> getShows() {
                            return (ArrayList<FZHomeShowModuleWrapper.Show>) wrapper.datas;
                        }

                        @Override
                        public int getStart() {
                            return -1;
                        }
                    });
                }
            } catch (Exception e) {
            }
            setItemPadding(wrapper);
        }

    }

    /**
     * pageFrom is stored here before findView runs, and findView copies it into the inner holder's
     * guessFrom. The one-argument constructor leaves it null.
     */
    public FZHomeShowVH(String pageFrom, FZBaseShowVideoVH.ShowVideoListener listener) {
        this.pageFrom = pageFrom;
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_feed;
    }
}
