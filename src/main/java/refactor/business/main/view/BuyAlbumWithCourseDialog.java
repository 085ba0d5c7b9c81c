/*
 * Shows a dialog that offers to buy either an album or a course, and reports the choice to a
 * caller-supplied listener. onCreate inflates the layout, fits the window to the screen and makes
 * this dialog the click handler of its three views. onClick forwards a buy choice to the listener
 * and then dismisses, while the close view only dismisses.
 */
package refactor.business.main.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class BuyAlbumWithCourseDialog extends AlertDialog implements View.OnClickListener {
    private ImageView closeButton;
    private TextView buyAlbumButton;
    private TextView buyCourseButton;

    private BuyAlbumWithCourseListener listener;

    /**
     * Package-private, so only code in this package creates the dialog; the listener is called
     * without a null check, so it must not be null.
     */
    BuyAlbumWithCourseDialog(Context context, BuyAlbumWithCourseListener listener) {
        super(context, R.style.HomeAdDialog);
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the three stored views; closing does not
        // notify the listener.
        if (closeButton == view)
            dismiss();
        else if (buyAlbumButton == view) {
            listener.onBuyAlbum();
            dismiss();
        } else if (buyCourseButton == view) {
            listener.onBuyCourse();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_buy_album_with_course);
        // Runs after setContentView, so the window already holds the dialog layout when it is
        // resized.
        FZScreenUtils.adjustDialogWindow(getContext(), getWindow());
        // These lookups need the layout set above; before onCreate runs the three fields are null.
        closeButton = findViewById(R.id.img_close);
        buyAlbumButton = findViewById(R.id.tv_buy_album);
        buyCourseButton = findViewById(R.id.tv_buy_course);

        closeButton.setOnClickListener(this);
        buyCourseButton.setOnClickListener(this);
        buyAlbumButton.setOnClickListener(this);
    }

    public interface BuyAlbumWithCourseListener {
        void onBuyAlbum();

        void onBuyCourse();
    }
}
