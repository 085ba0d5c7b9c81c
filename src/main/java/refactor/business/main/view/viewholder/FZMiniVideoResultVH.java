/*
 * Displays a mini-video search result exactly as MiniVideoListItemVH does. Its constructor and
 * both overrides only delegate to the superclass.
 */
package refactor.business.main.view.viewholder;

import android.view.View;

import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.list.MiniVideoListItemVH;

public class FZMiniVideoResultVH extends MiniVideoListItemVH {

    /**
     * isAutoPlay is passed to the superclass unchanged.
     */
    public FZMiniVideoResultVH(boolean isAutoPlay) {
        super(isAutoPlay);
    }

    @Override
    public void updateView(MiniVideoListItem data, int position) {
        super.updateView(data, position);
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
    }
}
