/*
 * A two-wheel picker for choosing an hour and a minute. It opens at the time stored for the
 * logged-in user and reports the chosen values back through Callback. The wheels are filled with
 * labels, and the stored hour and minute are turned into wheel positions. Selection listeners
 * parse the picked label back into numbers, which the confirm button passes to onTimeSet before
 * dismissing.
 */
package refactor.business.sign.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.common.login.FZLoginManager;

public class SetTimeDialog extends AlertDialog {

    private Callback callback;
    private WheelView hourWheel;
    private int selectedHour;
    private int selectedMinute;
    /**
     * Each label is the number followed by a one-character suffix. The selection listeners strip
     * that suffix to get the value back.
     */
    private List<String> hourItems = new ArrayList<>();
    private WheelView minuteWheel;
    private Context context;
    private List<String> minuteItems = new ArrayList<>();

    public SetTimeDialog(Context context, Callback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Wheel position equals value: hours run 0–23 (24 items), and minutes run 0–55 in steps of 5
     * (12 items). The stored values are mapped to positions on this basis.
     */
    private void fillWheelItems() {
        for (int i = 0; i < 24; i++) {
            hourItems.add(i + "点");
        }
        for (int i = 0; i < 60; i += 5) {
            minuteItems.add(i + "分");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_set_time);
        hourWheel = (WheelView) findViewById(com.fz.peiyin.R.id.time);
        minuteWheel = (WheelView) findViewById(R.id.minutes);
        // Must fill the lists before setWheelData below hands them to the wheels.
        fillWheelItems();
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = 0xFF2BC329;
        style.textColor = 0xFF000000;
        // Concatenating with "" makes the preference key a string, whatever the type of uid.
        String uid = "" + FZLoginManager.getInstance().getUser().uid;
        int hour = FZPreferenceHelper.getInstance().getSignInNotifyTime(uid);
        int minute = FZPreferenceHelper.getInstance().getSignInNotifyMinute(uid);
        hourWheel.setWheelAdapter(new ArrayWheelAdapter(context));
        hourWheel.setWheelData(hourItems);
        hourWheel.setStyle(style);
        // The stored hour is used directly as a position, since position i holds hour i. For
        // example, 21 selects the item for 21.
        hourWheel.setSelection(hour);
        hourWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                String value = hourItems.get(position);
                // Drops the last character (the unit suffix) and parses the rest. The item at
                // position 9 gives 9.
                value = value.substring(0, value.length() - 1);
                selectedHour = Integer.valueOf(value);
            }
        });
        minuteWheel.setWheelAdapter(new ArrayWheelAdapter(context));
        minuteWheel.setWheelData(minuteItems);
        minuteWheel.setStyle(style);
        // Minutes are listed in steps of 5, so a stored minute is divided by 5 to find its
        // position. A stored 37 gives 37 / 5 = 7, which selects 35 because integer division
        // truncates.
        minuteWheel.setSelection(minute / 5);
        minuteWheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                String value = minuteItems.get(position);
                value = value.substring(0, value.length() - 1);
                selectedMinute = Integer.valueOf(value);
            }
        });
        // Sends the last values recorded by the selection listeners, then closes the dialog
        // whether or not a callback is set.
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onTimeSet(selectedHour, selectedMinute);
                }
                dismiss();
            }
        });

        // Notifies the caller before dismissing, so onCancel runs while the dialog is still
        // showing.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * The hour and minute passed to onTimeSet are plain numbers: hour 0 to 23 and minute a
     * multiple of 5 from 0 to 55.
     */
    public interface Callback {
        void onTimeSet(int hour, int minute);

        void onCancel();
    }
}
