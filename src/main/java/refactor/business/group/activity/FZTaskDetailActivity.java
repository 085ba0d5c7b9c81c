/*
 * Opens the assign-task screen. newIntent carries no extras, createFragment supplies a
 * FZTaskDetailFragment and onCreate only sets the title; no presenter is created in this class.
 */
package refactor.business.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.group.view.FZTaskDetailFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZTaskDetailActivity extends FZBaseFragmentActivity {
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FZTaskDetailActivity.class);
        return intent;
    }

    @Override
    protected FZTaskDetailFragment createFragment() {
        return new FZTaskDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("布置任务");
    }
}
