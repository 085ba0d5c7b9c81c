/*
 * Opens the sign-in calendar screen: newIntent packs ten calendar and card values into extras, and
 * onCreate reads them back, tints the status bar and hands them, with a new FZMainModel, to a
 * SignCalendarPresenter built around the fragment. The activity keeps these values in fields only
 * to pass them on to the presenter.
 */
package refactor.business.sign.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

import refactor.business.main.model.FZMainModel;

public class SignCalendarActivity extends SingleFragmentActivity<SignCalendarFragment> {

    private int cardNum;
    private String cardUrl;
    private String bagUrl;
    private boolean isTodaySignInDone;
    private int totalDay;
    private String endDate;
    private String startTime;
    private String endTime;
    private long regTime;
    private boolean isOnly;


    /**
     * Each parameter goes under its own key, which readIntentExtras reads back by the same name;
     * changing a key means changing both places.
     */
    public static Intent newIntent(Context context, int cardNum, String cardUrl, String bagUrl,
                                   boolean isTodaySignInDone, int totalDay, String endDate, String startTime, String endTime, long regTime, boolean isOnly) {
        Intent intent = new Intent(context, SignCalendarActivity.class);
        intent.putExtra("card_num", cardNum);
        intent.putExtra("card_url", cardUrl);
        intent.putExtra("bag_url", bagUrl);
        intent.putExtra("is_today_signin_done", isTodaySignInDone);
        intent.putExtra("total_day", totalDay);
        intent.putExtra("end_date", endDate);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("reg_time", regTime);
        intent.putExtra("is_only", isOnly);
        return intent;
    }

    /**
     * Missing extras fall back to 0 for card_num and reg_time, -1 for total_day, false for both
     * flags and null for the strings; with no intent at all every field keeps its Java default, so
     * totalDay is 0 rather than -1 in that case.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        cardNum = intent.getIntExtra("card_num", 0);
        cardUrl = intent.getStringExtra("card_url");
        bagUrl = intent.getStringExtra("bag_url");
        isTodaySignInDone = intent.getBooleanExtra("is_today_signin_done", false);
        totalDay = intent.getIntExtra("total_day", -1);
        endDate = intent.getStringExtra("end_date");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        regTime = intent.getLongExtra("reg_time", 0l);
        isOnly = intent.getBooleanExtra("is_only", false);
    }

    @Override
    protected SignCalendarFragment createFragment() {
        return new SignCalendarFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);

        // Built after readIntentExtras so it receives the values just read; the presenter is not
        // stored in a field here.
        new SignCalendarPresenter(fragment, new FZMainModel(), cardNum, cardUrl, bagUrl,
                isTodaySignInDone, totalDay, endDate, startTime, endTime, regTime, isOnly);
    }
}
