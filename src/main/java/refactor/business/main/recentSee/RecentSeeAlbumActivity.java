/*
 * Screen hosting the recently watched album list in a single fragment. It is reachable through the
 * router path below.
 */
package refactor.business.main.recentSee;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;

@Route(path = "/AppRouter/recentSeeAlbumList")
public class RecentSeeAlbumActivity extends SingleFragmentActivity<RecentSeeAlbumListFragment> {

    @Autowired
    String moduleName;

    @Override
    protected RecentSeeAlbumListFragment createFragment() {
        return new RecentSeeAlbumListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, -1, 0.0F);
        // Must run before the presenter is built, because moduleName is empty until injection
        // copies it from the intent.
        Router.getInstance().inject(this);
        // The fragment serves as the presenter's view, and moduleName becomes its page title for
        // tracking; the instance is not kept in a field here.
        new RecentSeeAlbumListPresenter(fragment, moduleName);
    }

}
