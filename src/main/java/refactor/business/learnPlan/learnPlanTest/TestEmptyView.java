/*
 * Empty, loading and error view with a see-through background and white status texts; otherwise it
 * behaves like FZEmptyView.
 */
package refactor.business.learnPlan.learnPlanTest;

import android.content.Context;
import android.graphics.Color;

import refactor.common.baseUi.FZEmptyView;

public class TestEmptyView extends FZEmptyView {
    public TestEmptyView(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after super.initViews(), which must have created these views before they are
        // restyled here.
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        emptyText.setTextColor(Color.WHITE);
        errorText.setTextColor(Color.WHITE);
        loadingText.setTextColor(Color.WHITE);
    }
}
