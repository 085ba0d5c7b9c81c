/*
 * Shows a purchase prompt for a paid audio album, offering a buy button and an open-VIP option
 * whose texts depend on the album's VIP level, its prices and the signed-in user's membership. The
 * constructor inflates the binding, attaches itself as click listener and sizes the root to a
 * fraction of the screen width. bindCourse must be called before the dialog is used, since it
 * stores the course that the click tracking reads. Each click is forwarded to the Callback, unless
 * the user is a guest, and then the dialog closes.
 */
package refactor.business.learn.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogFmObtainBinding;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZFmObtainDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * View binding for the dialog layout; public, so callers can reach its views directly.
     */
    public DialogFmObtainBinding binding;
    protected Callback callback;
    /**
     * Set by bindCourse and read by trackClick for the event's related content id.
     */
    private FZFmCourseDetail courseDetail;

    public FZFmObtainDialog(Context context) {
        this(context, R.style.lib_ui_simpleAlertDialog);
    }

    public FZFmObtainDialog(Context context, int themeResId) {
        // Large screens use half the screen width and others three quarters; for example, a 1080
        // px wide screen gives an 810 px dialog at 0.75.
        this(context, themeResId, FZAppUtils.isLargeScreen(context) ? 0.5f : 0.75f);
    }

    public FZFmObtainDialog(Context context, int themeResId, float widthPercent) {
        super(context, themeResId);
        // A zero or negative fraction is rejected because it would give the dialog no usable
        // width.
        if (widthPercent <= 0) {
            throw new IllegalArgumentException("widthPrecent必须大于0");
        }
        binding = DialogFmObtainBinding.inflate(LayoutInflater.from(context));

        binding.imgClose.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.layoutOpenVip.setOnClickListener(this);
        setContentView(binding.getRoot());
        // The root's layout params exist only after setContentView, so the width is applied
        // afterwards.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = (int) (FZUtils.getScreenWidth(context) * widthPercent);
        binding.getRoot().setLayoutParams(layoutParams);
    }

    private void trackClick(String elements_content) {
        // Any exception while building or sending the event, including an unset courseDetail, is
        // dropped so tracking does not stop the click from completing.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "听力播放详情页");
            map.put("elements_type", "按钮");
            map.put("elements_content", elements_content);
            map.put("elements_relational_content", courseDetail.id);
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception e) {
        }
    }

    public void bindCourse(FZFmCourseDetail courseDetail) {
        this.courseDetail = courseDetail;
        // One builder assembles the message; the regular-album branch clears it before reusing it.
        StringBuilder stringBuilder = new StringBuilder();
        // An is_vip value of 1 or 2 marks a VIP or SVIP album. Both branches use the same text and
        // layout and differ only in the title; any other value is treated as a regular paid album.
        if (courseDetail.is_vip == 1) {
            setTitle(CommonData.getString(R.string.vip_audio_album));
            if (courseDetail.audio_price > 0) {
                binding.tvBuy.setText(CommonData.getString(R.string.original_price_colon) + courseDetail.audio_price);
                setInfoText(stringBuilder.append(CommonData.getString(R.string.this_album_is_a_paying_album)).append(",")
                        .append(CommonData.getString(R.string.please_buy_first)).append(",")
                        .append(CommonData.getString(R.string.open_svip_to_learn_for_free)).toString());
                binding.tvOpenVip.setText(R.string.open_svip_for_free);
            } else {
                // With no price, the buy button is hidden and the open-VIP row is anchored below
                // the message, closing the gap the button left.
                binding.tvBuy.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutOpenVip.getLayoutParams();
                layoutParams.topToBottom = binding.tvMessage.getId();
                binding.layoutOpenVip.setLayoutParams(layoutParams);
                binding.tvOpenVip.setText(R.string.open_svip_for_free);
                setInfoText(stringBuilder.append(CommonData.getString(R.string.this_album_is_a_paying_album)).append(",")
                        .append(CommonData.getString(R.string.open_svip_to_learn_for_free)).toString());
            }
        } else if (courseDetail.is_vip == 2) {//svip
            setTitle(CommonData.getString(R.string.svip_audio_album));
            if (courseDetail.audio_price > 0) {
                binding.tvBuy.setText(CommonData.getString(R.string.original_price_colon) + courseDetail.audio_price);
                setInfoText(stringBuilder.append(CommonData.getString(R.string.this_album_is_a_paying_album)).append(",")
                        .append(CommonData.getString(R.string.please_buy_first)).append(",")
                        .append(CommonData.getString(R.string.open_svip_to_learn_for_free)).toString());
                binding.tvOpenVip.setText(R.string.open_svip_for_free);
            } else {
                binding.tvBuy.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutOpenVip.getLayoutParams();
                layoutParams.topToBottom = binding.tvMessage.getId();
                binding.layoutOpenVip.setLayoutParams(layoutParams);
                binding.tvOpenVip.setText(R.string.open_svip_for_free);
                setInfoText(stringBuilder.append(CommonData.getString(R.string.this_album_is_a_paying_album)).append(",")
                        .append(CommonData.getString(R.string.open_svip_to_learn_for_free)).toString());
            }
        } else {//common
            // Regular albums hide the SVIP price line unless a non-member case below shows it
            // again.
            binding.tvSvipPrice.setVisibility(View.GONE);
            FZUser user = FZLoginManager.getInstance().getUser();
            setTitle(CommonData.getString(R.string.paid_audio_album));
            // When audio_price is 0, the buy text and message set in the layout are left as they
            // are.
            if (courseDetail.audio_price > 0) {
                binding.tvBuy.setText(CommonData.getString(R.string.original_price_colon) + courseDetail.audio_price);
                stringBuilder.append(CommonData.getString(R.string.this_album_is_a_paying_album));
                stringBuilder.append(",");
                stringBuilder.append(CommonData.getString(R.string.please_buy_first));

                setInfoText(stringBuilder.toString());
            }
            // The open-VIP row is offered only when a member price exists.
            binding.layoutOpenVip.setVisibility(
                    (courseDetail.audio_vip_price > 0) ? View.VISIBLE : View.GONE);
            if (courseDetail.audio_vip_price > 0) {
                // Clears the earlier message so the member-price text replaces it instead of being
                // appended to it.
                stringBuilder.setLength(0);
                setInfoText(stringBuilder.append(CommonData.getString(R.string.this_album_is_a_paying_album)).append(",")
                            .append(CommonData.getString(R.string.please_buy_first)).append(",")
                            .append(CommonData.getString(R.string.vip_can_enjoy_special_price)).toString());
                // SVIP is checked before VIP, so an SVIP user gets the SVIP discount label.
                // Members see their discounted price on the buy button and no open-VIP row.
                if (user.isSVip()) {
                    binding.tvBuy.setText(CommonData.getString(R.string.svip_discount_symbol) + courseDetail.audio_vip_price);
                    binding.layoutOpenVip.setVisibility(View.GONE);
                } else if (user.isVip()) {
                    binding.tvBuy.setText(CommonData.getString(R.string.vip_discount_symbol) + courseDetail.audio_vip_price);
                    binding.layoutOpenVip.setVisibility(View.GONE);
                } else {    //未开通VIP或SVIP
                    // Non-members keep the open-VIP row, relabelled to buy through SVIP, and also
                    // see the member price.
                    binding.tvOpenVip.setText(R.string.activate_svip_purchase);
                    binding.tvSvipPrice.setText(CommonData.getString(R.string.price_of_svip_colon) + courseDetail.audio_vip_price);
                    binding.tvSvipPrice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setInfoText(String message) {
        binding.tvMessage.setText(message);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imgClose) {
            if (callback != null) {
                callback.onClose();
            }
            dismiss();
        } else if (view == binding.tvBuy) {
            // Guests and missing callbacks skip the callback and tracking, but the dialog still
            // closes.
            if (callback != null && !FZLoginManager.getInstance().isGuest()) {
                callback.onBuy();
                trackClick("购买");
            }
            dismiss();
        } else if (view == binding.layoutOpenVip) {
            if (callback != null && !FZLoginManager.getInstance().isGuest()) {
                callback.onOpenVip();
                trackClick("开通VIP");
            }
            dismiss();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        binding.tvTitle.setText(getContext().getString(titleId));
    }

    public interface Callback {
        void onOpenVip();

        void onClose();

        void onBuy();
    }
}
