/*
 * Hosts FZTopicCommentFragment for one topic and titles the screen as a comment list.
 * createFragment reads the id, count and item extras that createIntent writes and builds a
 * FZTopicCommentPresenter with the new fragment.
 */
package refactor.business.circle.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.presenter.FZTopicCommentPresenter;
import refactor.common.base.FZBaseFragmentActivity;

public class FZTopicCommentActivity extends FZBaseFragmentActivity {
    @Override
    protected Fragment createFragment() {
        String topicId = getIntent().getStringExtra("id");
        // A missing count extra defaults to 0; the keys read here must match those written in
        // createIntent.
        int count = getIntent().getIntExtra("count", 0);
        FZTopicItemInfo topicItemInfo = getIntent().getParcelableExtra("extra");
        FZTopicCommentFragment fragment = new FZTopicCommentFragment();
        // The presenter is not kept by this activity; only the fragment is returned.
        new FZTopicCommentPresenter(fragment, topicId, count, topicItemInfo);
        return fragment;
    }

    public static Intent createIntent(Context context, String topicId, int count, FZTopicItemInfo article) {
        Intent intent = new Intent(context, FZTopicCommentActivity.class);
        intent.putExtra("id", topicId);
        intent.putExtra("count", count);
        intent.putExtra("extra", article);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("评论列表");
    }
}
