// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served). The two linked
// wheels become two list dialogs: the first column, then the second column of the chosen item.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final boolean outSideCancelable;
    private final FrameLayout container;
    private int option1;
    private int option2;
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> items2 = new ArrayList<>();
    private OnOptionsSelectChangeListener changeListener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int option1, int option2,
                             boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
        this.outSideCancelable = outSideCancelable;
        this.container = new FrameLayout(context);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** Items are shown by their text (String.valueOf). */
    private static String[] texts(List<?> items) {
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(items.get(i));
        }
        return out;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        if (items1.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(outSideCancelable)
                .setSingleChoiceItems(texts(items1), Math.min(option1, items1.size() - 1), (dialog, which) -> {
                    dialog.dismiss();
                    showSecond(which);
                })
                .show();
    }

    private void showSecond(int first) {
        List<T> seconds = first < items2.size() ? items2.get(first) : new ArrayList<T>();
        if (seconds.isEmpty()) {
            select(first, 0);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(String.valueOf(items1.get(first)))
                .setCancelable(outSideCancelable)
                .setSingleChoiceItems(texts(seconds), first == option1 ? Math.min(option2, seconds.size() - 1) : 0,
                        (dialog, which) -> {
                            dialog.dismiss();
                            select(first, which);
                        })
                .show();
    }

    private void select(int first, int second) {
        option1 = first;
        option2 = second;
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(first, second, 0);
        }
        if (listener != null) {
            listener.onOptionsSelect(first, second, 0, null);
        }
    }
}
