/*
 * Header row of the learn-complete list. It binds a LearnCompleteData to its layout, shows word
 * count, minutes and days each with a styled trailing unit, and turns taps on five share icons
 * into ShareProxy calls. onClick maps each icon to a channel code, and shareTo builds a
 * ShareEntity from the bound data, turning code 100 into a mini-program share.
 */
package com.fz.module.customlearn.learncomplete;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnCompleteTopBinding;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnCompleteTopVH<D extends LearnCompleteData> extends BaseViewHolder<D> implements View.OnClickListener {
    private ModuleCustomlearnItemLearnCompleteTopBinding binding;

    /**
     * Reads its data from the binding, so updateView must have run first; the title, summary,
     * image and link come from LearnCompleteData for every channel.
     */
    private void shareTo(int i) {
        LearnCompleteData learnCompleteData = binding.getData();
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.imageUrl = learnCompleteData.getShareImageUrl();
        shareEntity.summary = learnCompleteData.getShareText();
        shareEntity.title = learnCompleteData.getShareTitle();
        shareEntity.url = learnCompleteData.getShareUrl();
        // 100 shares a mini program card through channel 3
        if (i == 100) {
            WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
            wXMiniProgramObject.webpageUrl = learnCompleteData.getShareUrl();
            wXMiniProgramObject.userName = learnCompleteData.getMiniProgramUserName();
            wXMiniProgramObject.path = learnCompleteData.getMiniProgramPath();
            wXMiniProgramObject.miniprogramType = 0;
            shareEntity.miniProgram = wXMiniProgramObject;
            // Both the channel passed on and the entity share type become 3.
            i = 3;
            shareEntity.shareType = 3;
        }
        ShareProxy.getInstance().share(mContext, i, shareEntity, new ToastShareCallback(mContext));
    }

    /**
     * Gives the last trailing characters of stops a color, a 14dp size and a normal style, and
     * leaves the number before them as laid out. For a 6-character string with trailing 3, all
     * three spans cover indices 3 to 6. trailing must not exceed the length, or the start index
     * goes negative and setSpan throws.
     */
    private void styleTrailingText(int trailing,String stops,TextView tv) {
        SpannableString spannableString = new SpannableString(stops);
        int length = spannableString.length();
        int unit = length - trailing;
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span is not
        // styled.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), unit, length, 33);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), unit, length, 33);
        spannableString.setSpan(new StyleSpan(0), unit, length, 33);
        tv.setText(spannableString);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_learn_complete_top;
    }

    @Override
    public void findView(View view) {
        binding = ModuleCustomlearnItemLearnCompleteTopBinding.bind(view);
    }

    @Override
    public void updateView(D data, int pos) {
        binding.setData(data);
        binding.setClickListener(this);
        // The counts are formatted into string resources. A trailing value of 1 styles only the
        // last character and 3 styles the last three, so each number must match the unit length of
        // its resource.
        styleTrailingText(1, mContext.getString(R.string.module_customlearn_d_ge, data.getWordCount()), binding.textVocabularyCount);
        styleTrailingText(3, mContext.getString(R.string.module_customlearn_d_min, data.getLearnMinutes()), binding.textLearnTime);
        styleTrailingText(1, mContext.getString(R.string.module_customlearn_d_day, data.getLearnDays()), binding.textLearnDay);
    }

    @Override
    public void onClick(View view) {
        ModuleCustomlearnItemLearnCompleteTopBinding bindingView = binding;
        // Codes 3, 4, 1 and 2 go to ShareProxy unchanged; only shareTo handles 100.
        if (bindingView.imageShareWechat == view) {
            shareTo(3);
        } else if (bindingView.imageShareFriends == view) {
            shareTo(4);
        } else if (bindingView.imageShareMiniProgram == view) {
            shareTo(100);
        } else if (bindingView.imageShareQq == view) {
            shareTo(1);
        } else if (bindingView.imageShareQzone == view) {
            shareTo(2);
        }
    }
}
