/*
 * Shows a publisher-choosing fragment and turns the title bar's right button into a "next" button
 * for it. AptIntent.bind fills the grade and collation flag from the intent, and the presenter is
 * built from them. The presenter enables the button through setEnable, since it receives this
 * activity as its NextEnableView. Tapping next opens either a collation list or a textbook list
 * for the chosen grade and publisher. An OK result from that screen is passed back up and closes
 * this one.
 */
package refactor.business.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZChoosePublisherContract$NextEnableView;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.presenter.FZChoosePublisherPresenter;
import refactor.business.main.view.FZChoosePublisherFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

@SensorsDataIgnoreTrackAppViewScreen
public class FZChoosePublisherActivity extends FZBaseFragmentActivity<FZChoosePublisherFragment> implements FZChoosePublisherContract$NextEnableView {
    /**
     * Grade bound from the "grade" extra; the next button reads grades[grade - 1], so it must run
     * from 1 to the array's length, e.g. grade 3 picks the third grade name.
     */
    int grade;
    /**
     * Bound from "is_collation"; picks which list the next button opens and is also handed to the
     * presenter through setMine.
     */
    boolean isCollation;
    private FZChoosePublisherPresenter presenter;

    @Override
    protected FZChoosePublisherFragment createFragment() {
        return new FZChoosePublisherFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed on and closes this screen; any other result keeps it open so
        // the user can pick again.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter is built, because grade and isCollation are read on the
        // next lines.
        AptIntent.bind(this);
        presenter = new FZChoosePublisherPresenter(fragment, this, new FZMainModel(),grade);
        presenter.setMine(isCollation);
        // Read once here and captured by the click listener to build the next screen's title.
        final String[] grades = getResources().getStringArray(R.array.grade);
        titleView.setText(R.string.choose_publisher);
        rightTitleView.setText(R.string.btn_text_group_next);
        rightTitleView.setVisibility(View.VISIBLE);
        // Starts disabled; only setEnable, called through the view contract, turns it on.
        rightTitleView.setEnabled(false);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCollation){
                    // The title passed on is the grade name joined directly to the selected
                    // publisher name; request code 0 is not checked in onActivityResult, which
                    // looks only at the result code.
                    startActivityForResult(AptIntent.create(FZIntentCreator.class).collationListActivity(activity, grade, presenter.getSelectedId(), grades[grade-1]+presenter.getSelectedName()),0);
                }else {
                    startActivityForResult(AptIntent.create(FZIntentCreator.class).textBookListActivity(activity, grade, presenter.getSelectedId(), grades[grade-1]+presenter.getSelectedName()),0);
                }
            }
        });
        FZSensorsTrack.track("press_selection_page");
    }

    @Override
    public void setEnable(boolean enabled) {
        rightTitleView.setEnabled(enabled);
    }
}
