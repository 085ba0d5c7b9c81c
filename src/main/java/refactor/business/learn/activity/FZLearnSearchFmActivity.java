/*
 * Router target for "/learnCompat/fmSearch": it starts the learn search screen with search type 3
 * and finishes itself, so only the search screen stays on the back stack.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/fmSearch")
public class FZLearnSearchFmActivity extends FZBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(AptIntent.create(FZIntentCreator.class).learnSearchActivity(this, 3));
        finish();
    }
}
