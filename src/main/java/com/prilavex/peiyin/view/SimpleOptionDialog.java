/*
 * Option picker dialog with a title and up to three text options, built in the constructor. Each
 * show() records a caller object and sets the title and the first two option texts. A click on any
 * option hands that option's zero-based index and the object to the listener, then dismisses.
 */
package com.prilavex.peiyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

public class SimpleOptionDialog implements View.OnClickListener {

    private Dialog dialog;
    private TextView titleView;
    private TextView option1View;
    private TextView option2View;
    private TextView option3View;

    private Context context;
    private OnOptionChoiceListener listener;

    /**
     * Caller data from the latest show(), handed back with the choice; each show replaces it.
     */
    private Object selectedData;

    public SimpleOptionDialog(Context ctx, OnOptionChoiceListener listener) {
        context = ctx;
        this.listener = listener;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.simpleAlertDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_options_select, null);
        titleView = (TextView) view.findViewById(R.id.title);

        option1View = (TextView) view.findViewById(R.id.option1);
        option2View = (TextView) view.findViewById(R.id.option2);
        option3View = (TextView) view.findViewById(R.id.option3);
        view.findViewById(R.id.line3);

        option1View.setOnClickListener(this);
        option2View.setOnClickListener(this);
        option3View.setOnClickListener(this);

        dialog.setContentView(view);
    }

    private void setData(Object selectedData) {
        this.selectedData = selectedData;
    }

    public void show(String title, int option1ResId, int option2ResId, Object selectedData) {
        if (dialog == null) {
            initView();
        }
        setData(selectedData);
        // A null title keeps the previous one, since the dialog is reused across shows.
        if (title != null && titleView != null)
            titleView.setText(title);
        // A resource id of 0 hides that option, so show(title, someId, 0, item) shows only the
        // first and third options. The third option is never changed by show and keeps the
        // layout's text and visibility.
        if (option1ResId != 0 && option1View != null) {
            option1View.setVisibility(View.VISIBLE);
            option1View.setText(option1ResId);
        } else {
            option1View.setVisibility(View.GONE);
        }
        if (option2ResId != 0 && option2View != null) {
            option2View.setVisibility(View.VISIBLE);
            option2View.setText(option2ResId);
        } else {
            option2View.setVisibility(View.GONE);
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Indexes follow view order, not visibility: the third option reports 2 even when the
        // second is hidden.
        switch (v.getId()) {
            case R.id.option1:
                if (listener != null) {
                    listener.onOptionChosen(0, selectedData);
                }
                dialog.dismiss();
                break;
            case R.id.option2:
                if (listener != null) {
                    listener.onOptionChosen(1, selectedData);
                }
                dialog.dismiss();
                break;
            case R.id.option3:
                if (listener != null) {
                    listener.onOptionChosen(2, selectedData);
                }
                dialog.dismiss();
                break;
        }
    }

    public interface OnOptionChoiceListener {
        void onOptionChosen(int index, Object selectedData);
    }
}
