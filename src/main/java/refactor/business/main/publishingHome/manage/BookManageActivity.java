/*
 * Hosts the book management fragment under the /AppRouter/syncBookManage route and attaches a
 * BookManagePresenter backed by FZPressListModel.
 */
package refactor.business.main.publishingHome.manage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

import refactor.business.main.publishingHome.model.FZPressListModel;

@Route(path = "/AppRouter/syncBookManage")
public class BookManageActivity extends SingleFragmentActivity<BookManageFragment> {

    @Override
    protected BookManageFragment createFragment() {
        return new BookManageFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results lets the fragment reload its list after request code 1 returns OK.
        fragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the screen an immersive status bar tinted white.
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        // The presenter registers itself on the fragment in its constructor, so no reference is
        // kept here.
        new BookManagePresenter(fragment, new FZPressListModel());
    }
}
