/*
 * Shows one 22dp square icon per medal after a LinearLayout's first child, loading each picture
 * with the default loader options.
 */
package com.fz.module.dub.common.bindingAdapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.Injection;
import com.fz.module.dub.showDetail.bean.ShowDetail;

import java.util.List;

public class MedalBindingAdapter {

    public static void setMedals(LinearLayout rootView, List<ShowDetail.Medal> medals) {
        // keep the first child, drop previously added medal icons
        if (rootView.getChildCount() > 1)
            rootView.removeViews(1, rootView.getChildCount() - 1);
        // An empty list leaves only the first child, because earlier icons were already removed.
        if (!FZUtils.isListEmpty(medals)) {
            for (ShowDetail.Medal medal : medals) {
                ImageView medalIcon = new ImageView(rootView.getContext());
                int size = FZUtils.dip2px(rootView.getContext(), 22);
                rootView.addView(medalIcon, new LinearLayout.LayoutParams(size, size));
                // Icons are added before their images load, so their order follows the medals
                // list.
                ImageLoader.getInstance().display(medalIcon, Injection.createDefaultLoaderOptions().setUrl(medal.getPic()));
            }
        }
    }
}
