/*
 * Hosts the sync-practice feedback screen. It reads the book and unit ids from its launch intent,
 * sets the title, and attaches a SyncPracticeFeedbackPresenter with a new FZDubModel to the
 * fragment. Activity results are passed on to that fragment as well.
 */
package refactor.business.feedback.syncPractice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;

import refactor.business.dub.model.FZDubModel;
import refactor.common.base.FZBaseFragmentActivity;

public class SyncPracticeFeedbackActivity extends FZBaseFragmentActivity<SyncPracticeFeedbackFragment> {

    private String unitId;
    private String bookId;

    /**
     * onCreate reads back the keys "unit_id" and "book_id". The arguments come in the order unitId
     * then bookId, while the presenter takes bookId then unitId.
     */
    public static Intent createIntent(Context context, String unitId, String bookId) {
        Intent intent = new Intent(context, SyncPracticeFeedbackActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("unit_id", unitId);
        return intent;
    }

    @Override
    protected SyncPracticeFeedbackFragment createFragment() {
        return new SyncPracticeFeedbackFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the hosted fragment after the base handling, so results of
        // screens it started reach it.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.title_question_feedback);
        // With no intent, both ids stay null and the presenter receives nulls.
        if (getIntent() != null){
            bookId = getIntent().getStringExtra("book_id");
            unitId = getIntent().getStringExtra("unit_id");
        }
        new SyncPracticeFeedbackPresenter(fragment, new FZDubModel(), bookId, unitId);
    }
}
