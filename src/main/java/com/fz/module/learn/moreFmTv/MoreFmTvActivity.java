/*
 * Hosts two sibling fragments, FM and TV, in one container and switches between them with show and
 * hide instead of replacing them. onCreate builds each fragment together with its presenter, adds
 * both in one transaction and then selects FM. The selected state of the two header labels records
 * which tab is active. The search button reads that state to choose between FM search and TV
 * search.
 */
package com.fz.module.learn.moreFmTv;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.learn.DataInjection;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;

@Route(path = "/learn/moreFmTvCourse")
public class MoreFmTvActivity extends BaseActivity {
    @BindView(R2.id.tv_fm)
    TextView mTvFm;
    @BindView(R2.id.tv_tv)
    TextView mTvTv;

    /**
     * Both fragments stay attached for the activity's whole life; switching tabs changes only
     * their visibility, so each keeps the categories it has already loaded.
     */
    private MoreFmTvFragment fmFragment;
    private MoreFmTvFragment tvFragment;

    /**
     * The labels' selected state changes right away, while the transaction commit runs
     * asynchronously, so the search routing follows the new tab before the fragments swap on
     * screen.
     */
    private void showFmTab() {
        mTvFm.setSelected(true);
        mTvTv.setSelected(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fmFragment);
        transaction.hide(tvFragment);
        transaction.commit();
    }

    private void showTvTab() {
        mTvFm.setSelected(false);
        mTvTv.setSelected(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(tvFragment);
        transaction.hide(fmFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments and their presenters are made anew below, so none is restored from a saved
        // state.
        super.onCreate(null);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, 0xFFFFFFFF, 0f);
        setContentView(R.layout.module_learn_activity_more_fm_tv);
        ButterKnife.bind(this);
        fmFragment = new MoreFmFragment();
        new MoreFmPresenter(
                (MoreFmFragment) fmFragment,
                DataInjection.provideLearnRepository(),
                DataInjection.provideSchedulerProvider()
        );
        tvFragment = new MoreTvFragment();
        new MoreTvPresenter(
                (MoreTvFragment) tvFragment,
                DataInjection.provideLearnRepository(),
                DataInjection.provideSchedulerProvider()
        );
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both fragments go into layout_content in one transaction; showFmTab then commits a
        // second transaction that hides TV, and committed transactions apply in order.
        transaction.add(R.id.layout_content, fmFragment);
        transaction.add(R.id.layout_content, tvFragment);
        transaction.commit();
        showFmTab();
    }

    @OnClick({R2.id.img_back, R2.id.tv_fm, R2.id.tv_tv, R2.id.img_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_fm) {
            showFmTab();
        } else if (id == R.id.tv_tv) {
            showTvTab();
        } else if (id == R.id.img_search) {
            // The FM label's selected flag is the only record of the current tab; when it is not
            // selected, TV search opens.
            if (mTvFm.isSelected()) {
                LearnRouter.navigateToFmSearch();
            } else {
                LearnRouter.navigateToTvSearch();
            }
        }
    }
}
