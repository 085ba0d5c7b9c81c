/*
 * Hosts the collation home screen as a fragment activity. createIntent packs the book, collation
 * detail, lesson id and free count under fixed extra keys. onCreate hides the toolbar and reads
 * those same keys back to build a presenter around the hosted fragment. Back presses go to the
 * fragment first.
 */
package refactor.business.learn.collation.collationHome.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.learn.collation.collationHome.presenter.FZCollationHomePresenter;
import refactor.business.learn.collation.collationHome.view.FZCollationHomeFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZCollationHomeActivity extends FZBaseFragmentActivity<FZCollationHomeFragment> {

    /**
     * The extra keys written here must match the ones read in onCreate, or the presenter receives
     * null values or the default free count.
     */
    public static Intent createIntent(Context mContext, FZCollationData.BookBean bookBean,
                                      FZCollationDetail collationDetail, String LessonId, int free_num) {
        Intent i = new Intent(mContext, FZCollationHomeActivity.class);
        i.putExtra("book", bookBean);
        i.putExtra("collationDetail", collationDetail);
        i.putExtra("lessonId", LessonId);
        i.putExtra("free_num", free_num);
        return i;
    }

    @Override
    protected FZCollationHomeFragment createFragment() {
        return new FZCollationHomeFragment();
    }

    /**
     * Because super is not called, the framework's default saving of view and fragment state is
     * skipped as well.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved
    }

    @Override
    public void onBackPressed() {
        // A false result from the fragment consumes the back press, so only true lets the activity
        // handle it normally.
        if (!fragment.handleBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideToolbar();

        // The presenter is not kept in a field here, and free_num falls back to 2 when the extra
        // is absent.
        new FZCollationHomePresenter(fragment,
                (FZCollationData.BookBean) getIntent().getSerializableExtra("book"),
                (FZCollationDetail) getIntent().getSerializableExtra("collationDetail"),
                getIntent().getStringExtra("lessonId"),
                getIntent().getIntExtra("free_num", 2));

    }
}
