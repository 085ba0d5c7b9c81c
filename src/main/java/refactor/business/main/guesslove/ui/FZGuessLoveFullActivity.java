/*
 * Runs the full-screen swipeable video page for the guess-love list. AptIntent.bind fills
 * dataList, position and startIndex from the launch extras, and onCreate hands them with the
 * fragment to a new FZGuessLoveFullPresenter. Leaving the screen by back press or by a direction-1
 * change reported by FZScreenDirectionUtils returns the presenter's current list and index as an
 * RESULT_OK result. The direction listener exists only between onResume and onPause, and share
 * results are passed on to ShareProxy.
 */
package refactor.business.main.guesslove.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.lib.loginshare.share.ShareProxy;

import java.util.ArrayList;

import refactor.business.main.guesslove.presenter.FZGuessLoveFullPresenter;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.utils.FZScreenDirectionUtils;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.FZLog;

public class FZGuessLoveFullActivity extends FZBaseFragmentActivity<FZGuessLoveFullFragment> {

    FZGuessLoveFullPresenter presenter;
    /**
     * Package-private so FZGuessLoveFullActivity_Binder, in the same package, can assign dataList,
     * position and startIndex directly; presenter and screenDirectionUtils are set in onCreate
     * instead.
     */
    ArrayList<FZGuessLove> dataList;
    int position;
    int startIndex;
    FZScreenDirectionUtils screenDirectionUtils;

    /**
     * The jump only names this activity as its target; the caller must add the list, position and
     * start extras the binder reads.
     */
    public static FZOriginJump createJump(Context context) {
        return new FZOriginJump(context, FZGuessLoveFullActivity.class);
    }

    @Override
    protected FZGuessLoveFullFragment createFragment() {
        return FZGuessLoveFullFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets ShareProxy complete share flows that return through this activity.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Intent broadCast = new Intent();
        // Uses the same keys the binder reads on launch, so the list (as the presenter now holds
        // it) and the index of the page being shown travel back in the same shape they arrived in.
        broadCast.putExtra("key_arraylist_1", presenter.getDataList());
        broadCast.putExtra("KEY_POSITION", presenter.getCurrentIndex());
        FZLog.logTaggedMessage(className, "onBackPressed showPosition >> " + presenter.getCurrentIndex());
        // setResult must come before finish() or the result is not delivered.
        setResult(Activity.RESULT_OK, broadCast);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FZLog.logTaggedMessage(className, "onConfigurationChanged");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);

        // dataList, position and startIndex are used as they stand after AptIntent.bind(this). If an
        // extra was missing, its field is still null or 0.
        presenter = new FZGuessLoveFullPresenter(fragment, dataList, position, startIndex);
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
    protected void onPause() {
        super.onPause();
        FZLog.logTaggedMessage(className, "onPause");
        // Stopping here and starting in onResume keeps the direction listener active only while
        // the screen is in the foreground; each resume registers a new listener.
        screenDirectionUtils.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FZLog.logTaggedMessage(className, "onResume");
        screenDirectionUtils.start(this, new FZScreenDirectionUtils.ScreenDirectionChangedListener() {
            @Override
            public void onDirectionChanged(int direction) {
                // Direction 1 follows the back-press path, so the result with list and index is
                // still set before finishing.
                if (direction == 1) {
                    onBackPressed();
                }
            }
        });

    }
}
