/*
 * Prompts the user to open a VIP membership, with an optional OpenVipAd that supplies replacement
 * text and changes which callback fires. onCreate sets the body text in layers: the layout
 * default, then the SVIP text if setSvip(true) was called, then the ad's content if it is
 * non-empty. onClick maps the two buttons to listener calls by view id and dismisses afterwards.
 */
package com.fz.module.dub.originalVideo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.originalVideo.vh.VideoVH;

public class DialogOpenVip extends Dialog implements View.OnClickListener {
    public interface OpenVipListener{
        void onOpenVip();

        void onNotOpenYet();

        void onOpenVipWithAd(VideoVH.OpenVipAd ad);
    }
    /**
     * Read only in onCreate, so setSvip takes effect only if it is called before the dialog is
     * first shown.
     */
    private boolean isSvip=false;

    private OpenVipListener listener;
    private VideoVH.OpenVipAd ad;

    public DialogOpenVip(Context context, OpenVipListener listener, VideoVH.OpenVipAd ad) {
        super(context, R.style.module_dub_TransparentDialog);
        this.listener = listener;
        this.ad = ad;
    }

    public void setSvip(boolean svip) {
        isSvip = svip;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // With an ad present, a confirm tap goes to onOpenVipWithAd and skips onOpenVip, so
        // exactly one of the two fires.
        if (id==R.id.tv_open_vip){
            if (ad!=null){
                listener.onOpenVipWithAd(ad);
            }else {
                listener.onOpenVip();
            }
            dismiss();
        }else if (id==R.id.tv_not_open_yet){
            listener.onNotOpenYet();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dub_dialog_open_vip);
        TextView btnCancel=findViewById(R.id.tv_not_open_yet);
        TextView btnOK=findViewById(R.id.tv_open_vip);
        TextView tvMsg2=findViewById(R.id.tv_open_vip_tip);
        TextView tvContent=findViewById(R.id.tv_content);
        if (isSvip){
            tvContent.setText("SVIP会员可免费观看\n和配音所有视频");
        }
        // Ad content is applied after the SVIP text, so a non-empty ad content wins even when
        // isSvip is true.
        if (ad!=null){
            if (!FZUtils.isEmptyString(ad.getContent())){
                tvContent.setText(ad.getContent());
            }
            if (!FZUtils.isEmptyString(ad.getTitle())){
                // The tip line is only ever made visible here; with no ad, or an ad with an empty
                // title, it keeps the visibility set in the layout.
                tvMsg2.setVisibility(View.VISIBLE);
                tvMsg2.setText(ad.getTitle());
            }
        }
        // The null checks let a layout that lacks one of these buttons still load; that button
        // simply gets no listener.
        if (btnCancel!=null){
            btnCancel.setOnClickListener(this);
        }
        if (btnOK!=null){
            btnOK.setOnClickListener(this);
        }
    }
}
