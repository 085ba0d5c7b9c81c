/*
 * Dialog offering SVIP membership or a direct purchase, built from a view binding. The subtitle
 * string given at construction fills the title view, while ParamsProvider supplies the body text
 * and the tip line and is queried once in onCreate. Each tap on one of the three buttons reports
 * through OpenVipCommonListener and then dismisses. The public setters use the binding, which
 * exists only after onCreate, so they must be called after the dialog is shown.
 */
package com.fz.module.dub.originalVideo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubDialogOpenVipAndBuyAlbumBinding;

public class OpenVipAndBuyAlubmDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Null until onCreate inflates it, and each setter below dereferences it.
     */
    private ModuleDubDialogOpenVipAndBuyAlbumBinding binding;
    private String subTitleText;
    private ParamsProvider paramsProvider;
    private OpenVipCommonListener commonListener;

    public interface ParamsProvider {
        String getSubTitle();

        String getTitle();
    }

    public interface OpenVipCommonListener {
        void onOpenSvip();
        void onDirectPurchase();
        /**
         * Called for the not-open-yet button, in addition to the dialog's own dismiss that follows
         * it.
         */
        void dismiss();
    }

    public OpenVipAndBuyAlubmDialog(Context context, int showModel, String subTitleText,
                                    ParamsProvider paramsProvider, OpenVipCommonListener listener) {
        super(context, R.style.module_dub_TransparentDialog);
        this.subTitleText = subTitleText;
        this.paramsProvider = paramsProvider;
        this.commonListener = listener;
    }

    public void setDirectPurchaseVisibility(int visibility) {
        binding.tvBuyCourse.setVisibility(visibility);
    }

    public void setOpenSvipText(String openSvipText) {
        // onCreate sets this text to the open_svip string, so a value set here only lasts if it is
        // applied after creation.
        binding.tvOpenRightNow.setText(openSvipText);
    }

    public void setTitleVisibility(int visibility) {
        binding.tvOpenVipTip.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        if (binding.tvOpenRightNow == v) {
            commonListener.onOpenSvip();
        } else if (binding.tvNotOpenYet == v) {
            commonListener.dismiss();
        } else if (binding.tvBuyCourse == v) {
            commonListener.onDirectPurchase();
        }
        // Runs for every click routed here, so each of the three buttons closes the dialog after
        // its callback.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleDubDialogOpenVipAndBuyAlbumBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRootView());
        binding.tvOpenRightNow.setOnClickListener(this);
        binding.tvNotOpenYet.setOnClickListener(this);
        binding.tvBuyCourse.setOnClickListener(this);
        // With no subtitle, the title row is removed and the body makes up for it: its text grows
        // to 18sp and it gains 20dp of top padding, converted to pixels for the screen density.
        if (FZUtils.isEmptyString(subTitleText)) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvContent.setTextSize(18f);
            binding.tvContent.setPadding(0, FZUtils.dip2px(getContext(), 20), 0, 0);
        } else {
            binding.tvTitle.setText(subTitleText);
        }
        // The provider's getSubTitle fills tvContent and getTitle fills tvOpenVipTip, so the
        // pairing follows the views, not the method names.
        binding.tvContent.setText(paramsProvider.getSubTitle());
        if (FZUtils.isEmptyString(paramsProvider.getTitle())) {
            // INVISIBLE keeps the tip's space in the layout, so the dialog's height does not
            // change when the title is empty; the title row above uses GONE instead.
            binding.tvOpenVipTip.setVisibility(View.INVISIBLE);
        } else {
            binding.tvOpenVipTip.setVisibility(View.VISIBLE);
            binding.tvOpenVipTip.setText(paramsProvider.getTitle());
        }
        // These styling calls run on every creation, replacing the layout defaults with the SVIP
        // look and fixed colours.
        binding.tvOpenRightNow.setText(R.string.open_svip);
        binding.tvBuyCourse.setText(R.string.direct_purchase);
        binding.imgOpenVipTop.setImageResource(R.drawable.img_open_svip_top_img);
        binding.layoutContent.setBackgroundResource(R.drawable.bg_open_svip_common);
        binding.tvTitle.setTextColor(Color.parseColor("#C3B393"));
        binding.tvContent.setTextColor(Color.parseColor("#C3B393"));
        binding.tvNotOpenYet.setTextColor(Color.parseColor("#E5BF83"));
    }
}
