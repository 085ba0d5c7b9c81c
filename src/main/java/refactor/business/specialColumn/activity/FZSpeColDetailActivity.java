/*
 * Opens the column detail screen. The static factories put a column id, and optionally a comment
 * id and an int start flag, into the intent. onCreate reads these back under the same keys after
 * super.onCreate and passes them, with the fragment, to a new detail presenter. Back presses reach
 * the system only when the fragment allows them.
 */
package refactor.business.specialColumn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.specialColumn.presenter.FZSpeColDetailPresenter;
import refactor.business.specialColumn.view.FZSpeColDetailFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZSpeColDetailActivity extends FZBaseFragmentActivity<FZSpeColDetailFragment> {
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, FZSpeColDetailActivity.class);
        intent.putExtra("specialColId", id);
        return intent;
    }

    /**
     * commentType is stored under the "commentStart" key. onCreate reads that key with a default
     * of 0, so intents from newIntent deliver 0.
     */
    public static Intent newIntentWithComment(Context context, String id, String commentId, int
            commentType) {
        Intent intent = new Intent(context, FZSpeColDetailActivity.class);
        intent.putExtra("specialColId", id);
        intent.putExtra("commentId", commentId);
        intent.putExtra("commentStart", commentType);
        return intent;
    }

    @Override
    protected FZSpeColDetailFragment createFragment() {
        return new FZSpeColDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("专栏");
        // The presenter is not kept in a field here. The extras are read with the same string keys
        // the factories write.
        new FZSpeColDetailPresenter(fragment,
                getIntent().getStringExtra("specialColId"), getIntent().getStringExtra("commentId"),
                getIntent().getIntExtra("commentStart", 0));
    }

    @Override
    public void onBackPressed() {
        // A true result lets the default back handling run. A false result means the fragment
        // consumed the press.
        if (fragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
