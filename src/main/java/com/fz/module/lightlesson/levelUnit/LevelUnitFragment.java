/*
 * One page of the level chooser, listing the units of a single level. It shows them with
 * LevelUnitVH rows and puts a cover header above them when the presenter supplies one. Tapping an
 * unlocked unit posts EventChooseUnit with the level name, level id and unit id, then closes the
 * host activity. Locked or missing items ignore taps, and long clicks are not consumed.
 */
package com.fz.module.lightlesson.levelUnit;

import android.view.View;

import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.common.event.EventChooseUnit;
import com.pelbelor.commonadapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class LevelUnitFragment extends LazyFetchListDataFragment<LevelUnitContract$Presenter, LevelUnit> implements LevelUnitContract$View {

    @Override
    protected BaseViewHolder<LevelUnit> createItemViewHolder() {
        return new LevelUnitVH();
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    protected void onItemClick(View view, int position) {
        LevelUnit item = adapter.getItem(position);
        if (item != null && !item.isLocked()) {
            // The level name comes from the presenter's last fetch. It is set before items are
            // shown, so it is present by the time any row can be tapped.
            EventBus.getDefault().post(new EventChooseUnit(presenter.getLevelName(), presenter.getLevelId(), item.getId()));
            // Finishes the whole hosting activity, which ends the choice after one pick.
            activity.finish();
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();

        hideToolbar();
        // Pull-to-refresh is off, so the units load only through the presenter's fetch.
        recyclerView.setRefreshEnable(false);
        recyclerView.setPlaceHolderView(Injection.createPlaceHolderView(activity, presenter));
    }

    @Override
    public void showCoverImage(String coverUrl) {
        // Each call adds one more header above the unit rows.
        adapter.addHeader(new LevelUnitCoverVH(coverUrl));
    }
}
