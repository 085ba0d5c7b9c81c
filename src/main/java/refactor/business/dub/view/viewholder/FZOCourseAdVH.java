/*
 * Shows a single ad banner picked from a list. The pick is the first entry whose type is set and
 * is not "third_advert", or else the first entry. Each update first hides the whole item. It shows
 * it again only when the pick is not of that type: it loads the image and title, sets a click that
 * opens the ad, notifies the listener and records a click event, and then reports exposure. adInfo
 * persists between calls, so a null or empty list shows the previous pick again.
 */
package refactor.business.dub.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;

import java.util.List;

import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZOCourseAdVH extends FZBaseViewHolder<List<FZAdvertBean>> {

    @BindView(R.id.imgAd)
    ImageView imgAd;
    @BindView(R.id.textAdTitle)
    TextView textAdTitle;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.layoutAd)
    RelativeLayout layoutAd;
    @BindView(R.id.divider)
    View divider;
    /**
     * Kept across updates and read inside the click handler when a tap happens, not when the
     * handler is set.
     */
    FZAdvertBean adInfo;
    OCourseAdListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_course_ad;
    }

    private boolean isCompact;

    public FZOCourseAdVH(boolean compact) {
        isCompact = compact;
    }

    public void inflateInto(ViewGroup parent) {
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        parent.addView(getItemView());
    }

    public void setAdListener(OCourseAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(final List<FZAdvertBean> data, int position) {
        if (data != null) {
            if (data.size() > 0) {
                // The first entry is the fallback and the loop overrides it. For [third_advert,
                // banner], banner is chosen. If every entry is third_advert, the first is kept and
                // the item stays hidden.
                adInfo = data.get(0);
                for (FZAdvertBean adInfo1 : data) {
                    if (adInfo1.type != null && !adInfo1.type.equals("third_advert")) {
                        this.adInfo=adInfo1;
                        break;
                    }
                }

            }
        }
        // the holder's whole item view from the base class, hidden by the bound rootView layout
        if (super.rootView!=null) {
            super.rootView.setVisibility(View.GONE);
        }
        // The null check needs a pick from this call or an earlier one. A null or empty list with
        // no earlier pick leaves the item hidden.
        if (adInfo != null) {
            if (adInfo.type == null || !adInfo.type.equals("third_advert")){
                super.rootView.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.VISIBLE);
                FZImageLoadHelper.create().loadImage(FZOCourseAdVH.this, imgAd, adInfo.pic, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
                textAdTitle.setText("" + adInfo.title);
                // A new listener is set on each update. It reads the adInfo field when tapped, so
                // it always acts on the latest pick.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdJumpHelper.jumpAd(mContext, adInfo);
                        if (listener != null) {
                            listener.onAdClicked("" + adInfo.id);
                        }
                        // Recorded on every tap, whether or not a listener is set.
                        AdTrack.trackAdClick("作品页资源位", adInfo.title, adInfo.id, -1);
                    }
                });}
            // Exposure is reported on every update that displays an ad. Listener exceptions are
            // swallowed.
            try {
                // This block sits outside the display branch, so the type check is repeated to
                // report exposure only for an ad that is actually shown.
                if (listener != null && (adInfo.type == null || !adInfo.type.equals("third_advert"))) {
                    listener.onAdExposed("" + adInfo.id);
                }
            } catch (Exception e) {
            }
        }
    }


    public interface OCourseAdListener {
        void onAdExposed(String id);

        void onAdClicked(String id);
    }
}
