/*
 * Narrows the search screen to picking class tasks. Multi-search is turned off, the video results
 * use a task-specific fragment, and the search type bar is hidden. A confirm button shows how many
 * tasks are selected and closes the screen when tapped.
 */
package refactor.business.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZVideoResultPresenter;
import refactor.business.main.view.FZTaskVideoResultFragment;

public class FZTaskSearchActivity extends FZSearchActivity {

    @BindView(R.id.tv_task_sure)
    TextView mTvTaskSure;

    @Override
    protected boolean isMultiSearchAllowed() {
        return false;
    }

    @Override
    protected void initVideoResult(FZMainModel model) {
        videoResultFragment = new FZTaskVideoResultFragment();
        // The cast holds because the field was assigned a FZTaskVideoResultFragment on the line
        // above.
        videoResultPresenter = new FZVideoResultPresenter((FZTaskVideoResultFragment) videoResultFragment, this, model);
    }

    /**
     * The count is read fresh from the ClassTaskModel singleton each time. For example, 3 selected
     * tasks formats selected_count with 3 and 10 and enables the button, while 0 disables it.
     */
    private void updateSelectedCount() {
        int count = ClassTaskModel.getInstance().getTasks().size();
        mTvTaskSure.setText(getString(R.string.selected_count, count, 10));
        mTvTaskSure.setEnabled(count > 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLayoutSearchType.setVisibility(View.GONE);
        mTvTaskSure.setVisibility(View.VISIBLE);
        mTvTaskSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only finishes the screen and passes no result back; the selection
                // itself stays in ClassTaskModel.
                activity.finish();
            }
        });
    }

    @Override
    public void showHistory() {
        updateSelectedCount();
    }

    @Override
    protected void onResume() {
        // Refreshes on resume so the count is current whenever the screen comes back to the
        // foreground.
        super.onResume();

        updateSelectedCount();
    }
}
