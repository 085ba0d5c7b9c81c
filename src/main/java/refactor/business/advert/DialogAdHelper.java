/*
 * Shows a server-configured popup ad while holding the number shown per day to the ad's frequency.
 * The stored count is read from preferences and ignored when the stored time is from another day.
 * When the album-video popup flag is on, one popup ad of the given type is requested. The reply
 * opens a web dialog or an image dialog according to pop_type. Only after a dialog activity has
 * been started are the count and timestamp written back, so the next call compares against the new
 * total.
 */
package refactor.business.advert;

import android.app.Activity;
import android.content.Intent;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.DialogAdData;
import refactor.common.DialogActivity;
import refactor.common.dialog.ImageAdDialogActivity;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class DialogAdHelper {

    public static void showDialogAd(Activity hostActivity, String type) {
        int todayTimes = 0;
        // 同一天内才累计已展示次数
        if(FZTimeUtils.isSameDay(FZPreferenceHelper.getInstance().getAlbumVideoAdDialogTime(), System.currentTimeMillis())) {
            todayTimes = FZPreferenceHelper.getInstance().getAlbumVideoAdDialogCount();
        }
        if(FZPreferenceHelper.getInstance().isAlbumVideoAdDialog()) {
            // Copied into a final local so the anonymous subscriber can read it. It is the count
            // at request time, not at reply time.
            final int count = todayTimes;
            FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getPopupAd(1, type), new FZNetBaseSubscriber<FZResponse<DialogAdData>>() {
                @Override
                public void onSuccess(FZResponse<DialogAdData> data) {
                    super.onSuccess(data);
                    final DialogAdData dialogAdData = data.data;
                    if (dialogAdData != null) {
                        // A missing link leaves nothing to open. A count at or above frequency
                        // means today's quota is used up: with frequency 2, counts 0 and 1 show
                        // and count 2 returns here.
                        if (dialogAdData.link == null || count >= dialogAdData.frequency) {
                            return;
                        }
                        if ("h5entrance".equals(dialogAdData.pop_type)) {
                            Intent intent = new Intent(hostActivity, DialogActivity.class);
                            intent.putExtra("url", dialogAdData.link);
                            hostActivity.startActivity(intent);
                        } else if("image".equals(dialogAdData.pop_type)) {
                            ImageAdDialogActivity.ImageAd imageAd = new ImageAdDialogActivity.ImageAd(dialogAdData.image_url, dialogAdData.link);
                            hostActivity.startActivity(ImageAdDialogActivity.newIntent(hostActivity, imageAd));
                        } else {
                            // An unknown pop_type returns before the counter is written, so it
                            // does not use up the daily quota.
                            return;
                        }
                        // Writing count + 1 together with the current time keeps the same-day
                        // check at the top consistent with this total.
                        FZPreferenceHelper.getInstance().setAlbumVideoAdDialogCount(count + 1);
                        FZPreferenceHelper.getInstance().setAlbumVideoAdDialogTime(System.currentTimeMillis());
                    }
                }
            });
        }
    }
}
