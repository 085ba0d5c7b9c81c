/*
 * Binds a test-record row: three Spaces and eight TextViews must all exist under a
 * ConstraintLayout root. Only five value TextViews are kept as fields: the book title,
 * correct-rate value, test-count value, test-duration value and time. bind checks the ids in a
 * fixed order and throws NullPointerException naming the first missing one.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.wordbook.R;

public final class ModuleWordbookItemTestRecordBinding {
    @NonNull
    public final TextView bookTitle;

    @NonNull
    public final TextView correctRateValue;

    @NonNull
    public final TextView testCountValue;

    @NonNull
    public final TextView testDurationValue;

    @NonNull
    public final TextView time;

    /**
     * The label TextViews and Spaces arrive here too, but only the five listed fields are stored.
     */
    private ModuleWordbookItemTestRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space spaceCenter,
            @NonNull Space spaceLeft,
            @NonNull Space spaceRight,
            @NonNull TextView bookTitle,
            @NonNull TextView correctRate,
            @NonNull TextView correctRateValue,
            @NonNull TextView testCount,
            @NonNull TextView testCountValue,
            @NonNull TextView testDuration,
            @NonNull TextView testDurationValue,
            @NonNull TextView time) {
        this.bookTitle = bookTitle;
        this.correctRateValue = correctRateValue;
        this.testCountValue = testCountValue;
        this.testDurationValue = testDurationValue;
        this.time = time;
    }

    @NonNull
    public static ModuleWordbookItemTestRecordBinding bind(@NonNull View rootView) {
        int id;
        // The first missing id in lookup order is reported. For example, if both tvTestCount and
        // tvTime are absent, the message names tvTestCount, because the break happens there.
        missingId: {
            id = R.id.spaceCenter;
            Space spaceCenter = rootView.findViewById(id);
            if (spaceCenter == null) {
                break missingId;
            }

            id = R.id.spaceLeft;
            Space spaceLeft = rootView.findViewById(id);
            if (spaceLeft == null) {
                break missingId;
            }

            id = R.id.spaceRight;
            Space spaceRight = rootView.findViewById(id);
            if (spaceRight == null) {
                break missingId;
            }

            // Field names drop the tv prefix of their ids: R.id.tvBookTitle is held as bookTitle.
            id = R.id.tvBookTitle;
            TextView bookTitle = rootView.findViewById(id);
            if (bookTitle == null) {
                break missingId;
            }

            // The label views are required like the value views, so a layout without tvCorrectRate
            // fails bind.
            id = R.id.tvCorrectRate;
            TextView correctRate = rootView.findViewById(id);
            if (correctRate == null) {
                break missingId;
            }

            id = R.id.tvCorrectRateValue;
            TextView correctRateValue = rootView.findViewById(id);
            if (correctRateValue == null) {
                break missingId;
            }

            id = R.id.tvTestCount;
            TextView testCount = rootView.findViewById(id);
            if (testCount == null) {
                break missingId;
            }

            id = R.id.tvTestCountValue;
            TextView testCountValue = rootView.findViewById(id);
            if (testCountValue == null) {
                break missingId;
            }

            id = R.id.tvTestDuration;
            TextView testDuration = rootView.findViewById(id);
            if (testDuration == null) {
                break missingId;
            }

            id = R.id.tvTestDurationValue;
            TextView testDurationValue = rootView.findViewById(id);
            if (testDurationValue == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new ModuleWordbookItemTestRecordBinding((ConstraintLayout) rootView, spaceCenter,
                    spaceLeft, spaceRight, bookTitle, correctRate, correctRateValue, testCount,
                    testCountValue, testDuration, testDurationValue, time);
        }
        // getResourceName gives the readable name of the id that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
