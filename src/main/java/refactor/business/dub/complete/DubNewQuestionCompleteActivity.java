/*
 * Hosts DubNewQuestionCompleteFragment for its route and holds the knowledge points and show id
 * that the fragment reads straight from it.
 */
package refactor.business.dub.complete;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.SingleFragmentActivity;

import java.util.List;

import refactor.common.utils.FZSystemBarHelper;

@Route(path = "/AppRouter/dubNewQuestionComplete")
public class DubNewQuestionCompleteActivity  extends SingleFragmentActivity<DubNewQuestionCompleteFragment> {


    @Autowired
    public List<DubKnowledgePoints.DubKnowledgePoint> kpLists;
    @Autowired
    public String showId;
    @Override
    protected DubNewQuestionCompleteFragment createFragment() {

        return new DubNewQuestionCompleteFragment();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate; kpLists and showId must be set before the
        // fragment's onCreateView reads them.
        ARouter.getInstance().inject(this);
        // The status bar is made immersive, and it is tinted only where shouldTintStatusBar
        // allows.
        FZSystemBarHelper.immersiveStatusBar(this, 0.0F);
        if (FZSystemBarHelper.shouldTintStatusBar()) {
            FZSystemBarHelper.tintStatusBar(this, 0, 0.0F);
        }

    }
}
