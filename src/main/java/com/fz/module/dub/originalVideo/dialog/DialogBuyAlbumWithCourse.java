/*
 * Offers two purchase paths, album or course, plus a close icon, in a dialog sized like
 * DialogBuyAlbum. onCreate binds the three views to this class's onClick. onClick compares the
 * tapped view by identity and reports the chosen path through BuyAlbumWithCourseListener before
 * dismissing.
 */
package com.fz.module.dub.originalVideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;

public class DialogBuyAlbumWithCourse extends Dialog implements View.OnClickListener {
    /**
     * Each purchase tap calls exactly one of these methods; a close tap calls neither.
     */
    public interface BuyAlbumWithCourseListener{
        void onBuyAlbum();
        void onBuyCourse();
    }
    private BuyAlbumWithCourseListener listener;
    private ImageView closeImage;
    private TextView buyAlbumText,buyCourseText;

    public DialogBuyAlbumWithCourse(Context context, BuyAlbumWithCourseListener listener) {
        super(context, R.style.module_dub_TransparentDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dub_dialog_buy_album_with_course);
        // Same sizing as DialogBuyAlbum: the width is three quarters of the screen width.
        getWindow().setLayout((int) (FZUtils.getScreenWidth(getContext())*0.75) , ViewGroup.LayoutParams.WRAP_CONTENT);
        closeImage=findViewById(R.id.img_close);
        buyAlbumText=findViewById(R.id.tv_buy_album);
        buyCourseText=findViewById(R.id.tv_buy_course);
        closeImage.setOnClickListener(this);
        buyCourseText.setOnClickListener(this);
        buyAlbumText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (closeImage==view){
            dismiss();
        }else if (buyAlbumText==view){
            // Here the listener runs before dismiss, the reverse of DialogBuyAlbum, so the dialog
            // is still showing while the callback executes.
            listener.onBuyAlbum();
            dismiss();
        }else if (buyCourseText==view){
            listener.onBuyCourse();
            dismiss();
        }
    }
}
