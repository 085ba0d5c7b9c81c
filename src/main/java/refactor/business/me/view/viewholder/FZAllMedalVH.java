/*
 * Medal-grid cell that casts the item to FZAllMedalsItem and draws its medal. From the medal it
 * chooses the pic or pic_disable image, a time-limit or out-of-print badge and the title. Scalable
 * medals also get a progress bar. Each optional view gets its visibility set on every bind, so a
 * reused cell does not keep the previous medal's badge or bar.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZAllMedalVH extends FZBaseViewHolder<Object>{
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_limit) TextView tvLimit;
    @BindView(R.id.img) ImageView img;
    @BindView(R.id.progress) ProgressBar progress;

    @Override
    public void updateView(Object bean, int position) {
        FZAllMedalsItem medal = (FZAllMedalsItem) bean;
        // Owned medals load pic and others load pic_disable. xunzhang_default is both the
        // placeholder and the error image.
        if (medal.medal.isOwned()){
            FZImageLoadHelper.create().display(mContext,img,medal.medal.pic,R.drawable.xunzhang_default,R.drawable.xunzhang_default);
        }else {
            FZImageLoadHelper.create().display(mContext,img,medal.medal.pic_disable,R.drawable.xunzhang_default,R.drawable.xunzhang_default);
        }

        // The badge is hidden first, so a medal with neither flag shows none. When both flags
        // hold, the out-of-print text set second wins.
        tvLimit.setVisibility(View.GONE);
        if (medal.medal.isTimeLimit()){
            tvLimit.setText("限时");
            tvLimit.setVisibility(View.VISIBLE);
        }
        if (medal.medal.isTimeOver()){
            tvLimit.setText("绝版");
            tvLimit.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(medal.medal.title);

        if (medal.medal.isScalable()) {
            // A missing value is replaced by "0" on the medal object itself, so later binds see
            // the filled-in strings. A non-numeric string makes parseDouble throw.
            if (FZUtils.isEmpty(medal.medal.user_value) || FZUtils.isEmpty(medal.medal.next_level_value)){
                medal.medal.user_value = "0";
                medal.medal.next_level_value = "0";
            }
            double user_value = Double.parseDouble(medal.medal.user_value) * 100;
            double next_value = Double.parseDouble(medal.medal.next_level_value) * 100;

            progress.setVisibility(View.VISIBLE);

            double pro =0.0;
            // Example: user_value "3" and next_level_value "10" give 300 / 1000 = 0.3, so pro is
            // 30. A ratio above 1 caps at 100. That includes a zero next value with a positive
            // user value, which divides to infinity.
            if (user_value > 0) {
                double ratio = user_value / next_value;
                if (ratio > 1){
                    pro = 100;
                }else {
                    double pro1 = ratio * 100;
                    if (pro1 <= 5){
                        pro = 5;
                    }else {
                        pro = (int)pro1;
                    }
                }
            }
            // The bar never goes below 15. A zero user value ends as 15, and so does ratio 0.02,
            // which gives 2, is raised to 5, and then becomes 15.
            progress.setProgress((int) Math.max(pro,15));
        }else {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_allmedal_medal_vh;
    }
}
