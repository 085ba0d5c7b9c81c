/*
 * Hosts PlanRecommendMoreListFragment and gives it a PlanRecommendMoreListPresenter. Callers start
 * it through createJump, which puts "title" and "id" extras on the intent. initViews calls
 * ARouter's inject to copy those extras into the public fields. onCreate then sets the toolbar
 * title and builds the presenter with the id, so both fields must be injected before that point.
 */
package refactor.business.plan;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.utils.OriginJump;

import refactor.common.base.FZBaseFragmentActivity;

public class PlanRecommendMoreListActivity extends FZBaseFragmentActivity<PlanRecommendMoreListFragment> {

    @Autowired public String title;
    @Autowired public String id;

    public static OriginJump createJump(Context context, String title, String id) {
        return new OriginJump(context, PlanRecommendMoreListActivity.class)
                .putString("title", title)
                .putString("id", id);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Copies the intent extras into title and id; onCreate reads them afterwards.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected PlanRecommendMoreListFragment createFragment() {
        return PlanRecommendMoreListFragment.newInstance();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the injected title; if the "title" extra was missing, the text is null.
        titleView.setText(title);
        // The presenter is not stored here; the fragment is handed to its constructor. The cast
        // requires the fragment to implement BasePlanRecommendListContract$View.
        new PlanRecommendMoreListPresenter((BasePlanRecommendListContract$View) fragment, "PlanRecommendMoreListFragment", id);
    }
}
