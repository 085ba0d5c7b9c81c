/*
 * Shows a person's profile details and credit score. updateView fills in the region, school,
 * birthday, signature, nickname and credit from an FZPersonSpace; after the next layout pass, it
 * gives four detail rows the width that the signature title took. Tapping the question icon
 * fetches page URLs through the FZHtml5UrlRequest singleton and, when a credit URL comes back,
 * opens it in FZWebViewActivity.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.LocationUtil;

import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZPersonInfoVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_signature)
    TextView mTvSignature;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_title_signature)
    TextView mTvTitleSignature;
    @BindView(R.id.layout_signature)
    View mLayoutSignature;
    @BindView(R.id.layout_region)
    RelativeLayout mLayoutRegion;
    @BindView(R.id.layout_school)
    RelativeLayout mLayoutSchool;
    @BindView(R.id.layout_birthday)
    RelativeLayout mLayoutBirthday;
    @BindView(R.id.layout_nickname)
    RelativeLayout mLayoutNickname;
    @BindView(R.id.tv_credit)
    TextView textViewCredit;
    @BindView(R.id.imgQuestion)
    ImageView mImgQuestion;


    /**
     * The result comes back in onResult, where the singleton request is released after the credit
     * check, whether or not a page was opened.
     */
    private void onCreditClick(View view) {
        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onResult(FZHtml5UrlBean bean, String message) {
                // An empty credit_url opens nothing.
                if(!FZUtils.isEmptyString(bean.credit_url))
                {
                    FZWebViewActivity.createUrlJump(mContext,bean.credit_url).start();
                }
                FZHtml5UrlRequest.getInstance().release();

            }

        });

    }

    @Override
    public void findView(View convertView) {
        super.findView(convertView);
        // The icon's listener only forwards to onCreditClick.
        mImgQuestion.setOnClickListener((view) -> {
            onCreditClick(view);
        });
    }

    @Override
    public void updateView(Object t, int position) {
        if (t instanceof FZPersonSpace) {
            FZPersonSpace space = (FZPersonSpace) t;
            // LocationUtil turns the stored area value into a full city name before it is
            // displayed.
            mTvRegion.setText(LocationUtil.getFullCityName(space.area));
            mTvSchool.setText(space.school_str);
            mTvBirthday.setText(space.birthday);
            mTvSignature.setText(space.signature);
            mTvNickname.setText(space.nickname);
            textViewCredit.setText(space.credit_score);

            // The title's width is known only after layout, so it is read in a layout callback.
            mTvTitleSignature.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the callback run once for this bind,
                    // rather than on every later layout.
                    mTvTitleSignature.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    final int minWidth = mTvTitleSignature.getWidth();
                    // Each row gets new LinearLayout params with that width and a wrap_content
                    // height, replacing its previous params; for example, a title 240 px wide
                    // makes all four rows 240 px wide.
                    mLayoutRegion.setLayoutParams(new LinearLayout.LayoutParams(minWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mLayoutSchool.setLayoutParams(new LinearLayout.LayoutParams(minWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mLayoutBirthday.setLayoutParams(new LinearLayout.LayoutParams(minWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mLayoutNickname.setLayoutParams(new LinearLayout.LayoutParams(minWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_person_info;
    }
}
