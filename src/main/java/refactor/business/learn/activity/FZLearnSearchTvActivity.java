/*
 * Router target for "/learnCompat/tvSearch": it starts the learn search screen with search type 5
 * and finishes itself, so only the search screen stays on the back stack.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/tvSearch")
public class FZLearnSearchTvActivity extends FZBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(AptIntent.create(FZIntentCreator.class).learnSearchActivity(this, 5));
        finish();
    }
}
