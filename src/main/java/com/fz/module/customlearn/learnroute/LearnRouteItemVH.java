/*
 * Binds one route row: updateView passes the item and shared loader options to the data-binding
 * layout, then recolours parts of two texts the layout just rendered, hides the divider on the
 * first row and fills up to two stage labels from the item's school-age codes.
 */
package com.fz.module.customlearn.learnroute;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemLearnRouteBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnRouteItemVH extends BaseViewHolder<LearnRouteItem> {

    private ModuleCustomlearnItemLearnRouteBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    public void findView(View itemView) {
        binding = ModuleCustomlearnItemLearnRouteBinding.bind(itemView);
        // The image is centre-cropped before rounding, and the border width is derived with
        // dip2px.
        loaderOptions = new LoaderOptions()
                .setPlaceholderResId(R.color.transparent)
                .setErrorResId(R.color.transparent)
                .setBorderWidth(FZUtils.dip2px(mContext,8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_learn_route;
    }

    @Override
    public void updateView(LearnRouteItem learnRouteItem, int i) {
        binding.setItem(learnRouteItem);
        binding.setLoaderOptions(loaderOptions);
        // Pending bindings must run first so the two description texts already hold the bound
        // strings the spans below are applied to.
        binding.executePendingBindings();
        SpannableString text = new SpannableString(binding.subDescriptionText.getText());
        // Colours from character 6 to the end, so the bound text needs at least six characters.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACF6F")),6,text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.subDescriptionText.setText(text);
        SpannableString text1 = new SpannableString(binding.descriptionText.getText());
        // Colours everything except the last five characters, so this text needs at least five
        // characters.
        text1.setSpan(new ForegroundColorSpan(Color.parseColor("#2ACF6F")),0,text1.length()-5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.descriptionText.setText(text1);
        binding.lineView.setVisibility(i == 0 ? View.GONE:View.VISIBLE);
        if (FZUtils.isEmptyString(learnRouteItem.getSchoolAge())){
            binding.joinCountText.setVisibility(View.GONE);
            binding.vocabularyCountText.setVisibility(View.GONE);
        }else {
            // Both labels are hidden first so a recycled holder never keeps labels from its
            // previous item; each is shown again only if its code maps to a name.
            binding.joinCountText.setVisibility(View.GONE);
            binding.vocabularyCountText.setVisibility(View.GONE);
            String[] schoolAges = learnRouteItem.getSchoolAge().split(",");
            // At most two codes are used; e.g. "1,3,4" gives n = 2 and fills both labels, while
            // "1" fills only the first.
            int n = schoolAges.length < 2?schoolAges.length:2;
            for (int j = 0; j < n; j++) {
                String item = toSchoolStageName(schoolAges[j]);
                // An unknown code, such as the second part of "1,9", leaves its label hidden.
                if (!FZUtils.isEmptyString(item)){
                    if (j == 0){
                        binding.joinCountText.setVisibility(View.VISIBLE);
                        binding.joinCountText.setText(item);
                    }else {
                        binding.vocabularyCountText.setVisibility(View.VISIBLE);
                        binding.vocabularyCountText.setText(item);
                    }
                }
            }
        }

    }

    /**
     * Maps the stage codes "1" to "4" to display names and returns null for anything else,
     * including padded text such as " 2".
     */
    private String toSchoolStageName(String code){
        switch (code){
            case "1":
                return "小学";
            case "2":
                return "中学";
            case "3":
                return "高中";
            case "4":
                return "成人";
            default:
                return null;
        }
    }
}
