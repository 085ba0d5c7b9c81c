/*
 * Fills one related-course card with a cover image, a title, an optional ad label and a lock badge
 * that shows the required level when the course is locked. Views are reused between items, so each
 * branch sets visibility in both directions. After drawing, each bind also sends an AD_impression
 * analytics event carrying the ad site, and any failure in that step is ignored.
 */
package refactor.business.dub.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.model.bean.FZOCourseRelated;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZOCourseRelatedVH extends FZBaseViewHolder<FZOCourseRelated> {
    @BindView(R.id.imgBg)
    public ImageView imgBg;

    @BindView(R.id.textTitle)
    public TextView textTitle;

    @BindView(R.id.viewLock)
    public FrameLayout viewLock;

    @BindView(R.id.textLevel)
    public TextView textLevel;

    @BindView(R.id.textAD)
    public TextView textAD;

    /**
     * The ad label's text as first inflated from the layout. It is captured on the first bind,
     * before any tag overwrites it, so that ads without a tag can restore it.
     */
    private CharSequence mDefaultAdText;

    @Override
    public void updateView(FZOCourseRelated item, int position) {
        if(item != null) {
            ImageLoadHelper.getInstance().loadImage(this, imgBg, item.pic, R.drawable.img_default_cover, R.drawable.img_default_cover);

            textTitle.setText(item.title);

            // This must run before any setText on textAD, because reading the label later in a
            // recycled holder would capture a previous item's tag instead.
            if (mDefaultAdText == null) {
                mDefaultAdText = textAD.getText();
            }
            if(item.mIsAD && item.mAdvertBean != null){
                textAD.setVisibility(View.VISIBLE);
                // An empty tag shows the label's original layout text.
                if(!TextUtils.isEmpty(item.mAdvertBean.tag)){
                    textAD.setText(item.mAdvertBean.tag);
                } else {
                    textAD.setText(mDefaultAdText);
                }
            } else {
                textAD.setVisibility(View.GONE);
            }

            // Zero or negative counts as locked. For example, is_unlock 0 with level 3 shows the
            // lock overlay reading "3", while is_unlock 1 hides it.
            if(item.is_unlock <= 0) {
                viewLock.setVisibility(View.VISIBLE);

                textLevel.setText("" + item.level);
            } else {
                viewLock.setVisibility(View.GONE);
            }

            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("Ad_site", item.mAdvertBean.mAdSite);
                FZSensorsTrack.trackEvent("AD_impression", properties);
            } catch (Exception e) {
                // impression tracking is best-effort
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_course_related_item;
    }
}
