/*
 * Shows a prompt offering SVIP membership, built from an OpenSvipAd and reporting the user's
 * choice to an OpenSvipListener. onCreate inflates the layout, hides the tag label when the ad has
 * no tag and falls back to a default message when it has no content; onClick dismisses the dialog,
 * then picks the callback. Whether the confirm button means an ad click or a plain upgrade click
 * depends only on the tag label's visibility. OpenSvipAd adapts the ad fields to
 * AdJumpService.AdJumpInterface so the ad can be handed to an ad jump.
 */
package com.fz.module.syncpractice.practiceDetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.syncpractice.R;

public class OpenSvipDialog extends AlertDialog implements View.OnClickListener{

    private TextView tagView;
    private TextView contentView;
    private TextView openNowView;
    private TextView notOpenYetView;
    /**
     * Both are set at construction and must be non-null: onCreate reads ad and onClick calls
     * listener.
     */
    private OpenSvipListener listener;
    private OpenSvipAd ad;

    public OpenSvipDialog(Context context, OpenSvipAd ad, OpenSvipListener listener) {
        super(context, R.style.module_sync_practice_TransparentDialog);
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first closes the dialog on either button before the callback runs.
        dismiss();
        if(openNowView == view){
            // The tag label is visible only when the ad had a non-empty tag, so a tagged ad turns
            // the confirm button into onAdClick and an untagged one into onOpenSvipClick.
            if(tagView.getVisibility() == View.VISIBLE){
                listener.onAdClick(ad);
            } else {
                listener.onOpenSvipClick();
            }
        } else if(notOpenYetView == view){
            listener.onNotOpenClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_sync_practice_dialog_open_svip);

        openNowView = findViewById(R.id.tv_open_right_now);
        notOpenYetView = findViewById(R.id.tv_not_open_yet);
        contentView = findViewById(R.id.tv_content);
        tagView = findViewById(R.id.tv_tag);

        if(FZUtils.isEmptyString(ad.getTag())){
            // INVISIBLE keeps the label's space in the layout; onClick later reads this same
            // visibility.
            tagView.setVisibility(View.INVISIBLE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(ad.getTag());
        }
        if(FZUtils.isEmptyString(ad.getContent())){
            // Empty ad content falls back to the module's default string resource.
            contentView.setText(R.string.module_sync_practice_open_svip_content);
        } else {
            contentView.setText(ad.getContent());
        }


        // Listeners are attached only after the views are found and filled, so onClick never sees
        // unset view fields.
        openNowView.setOnClickListener(this);
        notOpenYetView.setOnClickListener(this);
    }

    public interface OpenSvipListener{
        void onOpenSvipClick();
        void onNotOpenClick();
        void onAdClick(OpenSvipAd ad);
    }

    /**
     * getTitle returns the same content string as getContent, type is exposed as getStringType,
     * and the share-related methods report no share, no picture and no id.
     */
    public static class OpenSvipAd implements AdJumpService.AdJumpInterface{
        private String url;
        private String type;
        private String tag;
        private String schemeUrl;
        private String content;

        public OpenSvipAd(String content, String tag, String type, String url, String schemeUrl) {
            this.content = content;
            this.tag = tag;
            this.type = type;
            this.url = url;
            this.schemeUrl = schemeUrl;
        }

        /**
         * Leaves every field null.
         */
        public OpenSvipAd() {
        }

        public String getTag() {
            return tag;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getSchemeUrl() {
            return schemeUrl;
        }

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String getTitle() {
            return content;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getSharePic() {
            return null;
        }

        @Override
        public boolean isShare() {
            return false;
        }

        @Override
        public String tyid() {
            return null;
        }
    }
}
