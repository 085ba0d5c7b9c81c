/*
 * Shared setup for gift-card list screens built on a lazily fetching list fragment.
 * initContentViews installs a placeholder whose empty state offers a way to buy a gift card. The
 * placeholder's retry calls the presenter's subscribe again. It also sets refresh colours and a
 * load-more footer, and creates a wait dialog for subclasses. Subclasses may override
 * createPlaceHolderView, and the icons and retry listener set afterwards still apply to what it
 * returns.
 */
package com.fz.module.viparea.myGiftCard;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaRouter;

public abstract class BaseGiftCardListFragment<P extends ListDataContract$Presenter<D>, D> extends LazyFetchListDataFragment<P, D> {

    protected WaitDialog waitDialog;

    protected PlaceHolderView createPlaceHolderView() {
        PlaceHolderView placeHolderView = new GiftCardPlaceHolderView(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipAreaRouter.openBuyGiftCard();
                // Opens the purchase screen, then closes the hosting activity.
                activity.finish();
            }
        });
        placeHolderView.setEmptyText(getString(R.string.module_viparea_no_gift_card));
        return placeHolderView;
    }

    @Override
    protected void initContentViews() {
        // super runs first; recyclerView, configured below, comes from the base setup.
        super.initContentViews();
        hideToolbar();
        PlaceHolderView placeHolderView = createPlaceHolderView();
        // One drawable serves both the empty and the error state.
        placeHolderView.setEmptyIcon(R.drawable.module_viparea_ic_placeholder_error);
        placeHolderView.setErrorIcon(R.drawable.module_viparea_ic_placeholder_error);
        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.subscribe();
            }
        });
        recyclerView.setPlaceHolderView(placeHolderView);
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity,R.color.c1));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        // Created here but only used by subclasses; nothing in this class shows it.
        waitDialog = new WaitDialog(activity);
    }
}
