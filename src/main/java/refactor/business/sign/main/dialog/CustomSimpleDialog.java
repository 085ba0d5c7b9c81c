/*
 * A plain alert dialog with a title, a message, an optional highlighted line and one button that
 * closes it. The constructors store the texts, and onCreate copies them into the inflated layout.
 */
package refactor.business.sign.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;

import refactor.common.utils.FZUtils;

public class CustomSimpleDialog extends AlertDialog {

    /**
     * Left null by the two-argument constructor. The title view then keeps whatever text the
     * layout gives it.
     */
    private String title;
    private String message;
    private TextView titleView;
    private TextView descriptionView;
    private TextView redTextView;
    private String redText;

    /**
     * Sets only the message, so title and redText stay null and their views keep their layout
     * defaults.
     */
    public CustomSimpleDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the dialog window's own background so that only the layout's drawn shape shows.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_custom_simple);

        descriptionView = (TextView) findViewById(R.id.description);
        titleView = (TextView) findViewById(R.id.big_title);
        redTextView = (TextView) findViewById(R.id.red_text);

        // Each text is applied only when FZUtils.isEmpty reports it non-empty. Otherwise the view
        // keeps the layout's text.
        if (!FZUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!FZUtils.isEmpty(message)) {
            descriptionView.setText(message);
        }

        // The red line is made visible only here. When redText is empty, the view keeps the
        // visibility the layout gives it.
        if (!FZUtils.isEmpty(redText)) {
            redTextView.setVisibility(View.VISIBLE);
            redTextView.setText(redText);
        }
        // The confirm button only dismisses the dialog. No result is passed back to the caller.
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public CustomSimpleDialog(Context context, String title, String message, String redText) {
        super(context);
        this.title = title;
        this.message = message;
        this.redText = redText;
    }
}
