package refactor.common.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.prilavex.peiyin.util.AdJumpHelper;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.main.model.bean.FZHomeNotifyADWrapper;

/**
 * Notification-ad bar of a list (FZHomeNotifyADWrapper): shows one ad's title at a time and moves
 * on to the next every 3 seconds, tells the listener each time an ad is shown, and opens the ad
 * on a tap. The two margins (px) place the bar in its row.
 */
public class FZNotifyADVH extends BaseViewHolder<Object> {

    private static final long SWITCH_DELAY = 3000;

    public interface NotifyAdListener {
        void onAdShown(FZAdInterface ad, int position);
    }

    private final int marginHorizontal;
    private final int marginVertical;
    private NotifyAdListener adListener;
    private TextView messageView;
    private List<FZAdInterface> ads;
    private int current;

    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (ads == null || ads.isEmpty()) {
                return;
            }
            show((current + 1) % ads.size());
            messageView.postDelayed(this, SWITCH_DELAY);
        }
    };

    public FZNotifyADVH(int marginHorizontal, int marginVertical) {
        this.marginHorizontal = marginHorizontal;
        this.marginVertical = marginVertical;
    }

    public void setAdListener(NotifyAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void findView(View convertView) {
        messageView = convertView.findViewById(R.id.tv_notify_ad);
        ViewGroup.LayoutParams params = messageView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        }
        messageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeCallbacks(switchRunnable);
                if (ads != null && ads.size() > 1) {
                    v.postDelayed(switchRunnable, SWITCH_DELAY);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(switchRunnable);
            }
        });
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ads != null && current < ads.size()) {
                    AdJumpHelper.jumpAd(mContext, ads.get(current));
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_notify_ad;
    }

    @Override
    public void updateView(Object itemData, int position) {
        messageView.removeCallbacks(switchRunnable);
        ads = itemData instanceof FZHomeNotifyADWrapper ? ((FZHomeNotifyADWrapper) itemData).datas : null;
        if (ads == null || ads.isEmpty()) {
            messageView.setText("");
            return;
        }
        show(0);
        if (ads.size() > 1) {
            messageView.postDelayed(switchRunnable, SWITCH_DELAY);
        }
    }

    private void show(int index) {
        current = index;
        FZAdInterface ad = ads.get(index);
        messageView.setText(ad.getTitle());
        if (adListener != null) {
            adListener.onAdShown(ad, index);
        }
    }
}
