/*
 * Shows the bind-detail fragment with a title chosen by an integer "type" extra, and closes itself
 * when that extra is missing or 0.
 */
package refactor.business.settings.activity;

import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.settings.view.FZBindDetailFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZBindDetailActivity extends FZBaseFragmentActivity {

    private int selectedType;
    /**
     * Indexed by type minus one, so type 1 selects the first title and type 4 the fourth; only 1
     * through 4 are in range.
     */
    private int[] stringResIds = {R.string.text_mobile_bind, R.string.text_qq_bind, R.string.text_weibo_bind, R.string.text_wechat_bind};

    @Override
    protected FZBindDetailFragment createFragment() {
        return new FZBindDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedType = getIntent().getIntExtra("type", 0);
        // A missing extra reads as 0, so the activity closes before the title is set.
        if (selectedType == 0) {
            finish();
            return;
        }
        titleView.setText(stringResIds[selectedType - 1]);
    }
}
