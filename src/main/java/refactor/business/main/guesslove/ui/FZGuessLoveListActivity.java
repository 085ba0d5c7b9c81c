/*
 * Hosts the guess-love list screen. AptIntent.bind fills listId, startIndex and dataList from the
 * launch extras, and onCreate builds the list presenter around the fragment and a new
 * FZGuessLoveListModel. While the screen is resumed, a direction-2 change reported by
 * FZScreenDirectionUtils asks the presenter to open full screen. Activity results go to both the
 * fragment and ShareProxy, and new intents go to ShareProxy only.
 */
package refactor.business.main.guesslove.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.lib.loginshare.share.ShareProxy;

import java.util.ArrayList;

import refactor.business.main.guesslove.model.FZGuessLoveListModel;
import refactor.business.main.guesslove.presenter.FZGuessLoveListPresenter;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZScreenDirectionUtils;
import refactor.common.utils.FZSystemBarHelper;

public class FZGuessLoveListActivity extends FZBaseFragmentActivity<FZGuessLoveListFragment> {

    /**
     * Package-private so FZGuessLoveListActivity_Binder can assign these three fields directly.
     */
    String listId;
    int startIndex;
    ArrayList<FZGuessLove> dataList;

    private FZScreenDirectionUtils screenDirectionUtils;
    private FZGuessLoveListPresenter presenter;

    @Override
    protected FZGuessLoveListFragment createFragment() {
        return FZGuessLoveListFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded explicitly so the fragment sees results that arrive at the activity.
        fragment.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);

        FZGuessLoveListModel model = new FZGuessLoveListModel();
        presenter = new FZGuessLoveListPresenter(fragment, model, dataList, listId, startIndex);

        screenDirectionUtils = new FZScreenDirectionUtils();
        hideToolbar();
        setStatusBarDark(false);
        FZSystemBarHelper.setStatusBarColor(this, Color.BLACK, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handed to ShareProxy as if it were a result, with request and result
        // codes 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is started in onResume and stopped here, so orientation changes are handled
        // only in the foreground.
        screenDirectionUtils.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        screenDirectionUtils.start(this, new FZScreenDirectionUtils.ScreenDirectionChangedListener() {
            @Override
            public void onDirectionChanged(int direction) {
                // Here direction 2 opens full screen, while the full-screen activity uses
                // direction 1 to return.
                if (direction == 2) {
                    presenter.openFullScreen();
                }
            }
        });
    }

    @Override
    public boolean isContentFullScreen() {
        return true;
    }
}
