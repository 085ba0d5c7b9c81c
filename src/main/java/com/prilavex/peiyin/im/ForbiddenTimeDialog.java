/*
 * Dialog that lets the user pick one ForbiddenTime from a spinner and confirm it. onCreate
 * inflates the data-binding layout, sizes the window, registers this as the binding's click
 * listener, and fills the spinner with each constant's label in declaration order. Spinner
 * selections update selectedIndex. The confirm view passes the matching constant to the listener
 * and dismisses, while the close image only dismisses.
 */
package com.prilavex.peiyin.im;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogForbiddenTimeBinding;

import java.util.ArrayList;
import java.util.List;

public class ForbiddenTimeDialog extends AlertDialog implements View.OnClickListener {

    private ForbiddenTimeListener listener;
    private DialogForbiddenTimeBinding binding;
    /**
     * Spinner position, used directly as an index into ForbiddenTime.values(). It starts at 0, so
     * confirming before any selection event yields TEN_MINUTE.
     */
    private int selectedIndex;

    public ForbiddenTimeDialog(Context context, ForbiddenTimeListener listener) {
        super(context, R.style.lib_ui_HomeAdDialog);
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Clicked views are compared by identity against the bound views, and any other view is
        // ignored.
        if (binding.clickableImage == view) {
            dismiss();
        } else if (binding.clickableLabel == view) {
            // Works because the spinner list was built from values() in the same order, so
            // position 2 maps to TWELVE_HOUR. The listener must be non-null.
            listener.onTimeSelected(ForbiddenTime.values()[selectedIndex]);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogForbiddenTimeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (null != window) {
            // The width is derived from screen width, multiplied before dividing to keep
            // precision: a width of 750 gives 750·270/375 = 540.
            window.setLayout(FZUtils.getScreenWidth(getContext()) * 270 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.setClickListener(this);

        List<String> select_data_list = new ArrayList<>();
        // Labels are added in enum order so spinner positions line up with values() indices.
        for (ForbiddenTime time : ForbiddenTime.values()) {
            select_data_list.add(time.getText());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, select_data_list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long viewId) {
                selectedIndex = position;
            }

            // When nothing is selected, the last selected index is kept.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Called once per confirm, before the dialog dismisses.
     */
    public interface ForbiddenTimeListener {
        void onTimeSelected(ForbiddenTime forbiddenTime);
    }
}
