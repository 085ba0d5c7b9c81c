/*
 * Route target that shows no content of its own: it only shows a toast saying the feature is not
 * supported, then closes.
 */
package refactor.business.learn.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;

@Route(path = "/learnCompat/pictureBook", extras = 1)
public class PictureBookActivity extends FZBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZToast.show(this, "abctime不支持");
        finish();
    }
}
