/*
 * A reward-style dialog whose content depends on a type string passed to the constructor. Callers
 * set the images, title, medal name and supplement text through setters before showing it.
 * onCreate looks up the views, lets applyTypeLayout switch on dialogType to set texts, visibility
 * and images, then wires clicks and starts a looping pulse on two star icons. The pulse animations
 * are kept in a list so that onStop can cancel them and onStart can restart them. Confirm and
 * cancel go to Callback, and the share button goes to CallbackShare.
 */
package refactor.business.sign.main.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

public class EncourageDialog extends AlertDialog implements View.OnClickListener {

    private TextView titleTextView;
    private TextView descriptionView;
    public String secondImageUrl;
    public String imageUrl;
    public String titleContent;
    /**
     * Compared against string literals in applyTypeLayout. A null or unmatched value matches no
     * branch and leaves the layout as inflated.
     */
    public String dialogType;
    private TextView cancelView;
    private TextView sureView;
    private TextView shareView;
    private ImageView closeView;
    private ConstraintLayout oneImageLayout;
    private ImageView singleImageView;
    private TextView singleButtonView;
    private TextView openVipView;
    private CardView shareLayout;
    private ImageView firstImageView;
    private ImageView secondImageView;
    private ConstraintLayout twoImageLayout;
    private ImageView star1View;
    private ImageView star2View;
    private TextView smallTitleView;
    private Callback callback;
    private CallbackShare shareCallback;
    private String medalName;
    private String supplementText;
    private TextView cardNumberView;
    /**
     * Holds every set created by startPulseAnimation, so the lifecycle methods can cancel and
     * restart all of them together.
     */
    private final List<AnimatorSet> pulseAnimators = new ArrayList<>();


    public EncourageDialog(Context context, String dialogType) {
        super(context);
        this.dialogType = dialogType;
    }


    /**
     * Scales the view up to 1.2x and back over 1500 ms. A repeat count of -1 loops forever. X and
     * Y run as one set so the icon grows evenly, and startDelay is in milliseconds.
     */
    private void startPulseAnimation(View view, int startDelay) {
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        animatorX.setDuration(1500);
        animatorX.setRepeatCount(-1);
        animatorList.add(animatorX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        animatorY.setDuration(1500);
        animatorY.setRepeatCount(-1);
        animatorList.add(animatorY);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
        // Recorded after start(), so onStart sees it as already started on first show and does not
        // start it twice.
        pulseAnimators.add(animatorSet);

    }

    /**
     * Reads the fields set through the setters, so those must be assigned before onCreate runs.
     * The checks are separate ifs rather than else-ifs, and each compares a literal with equals,
     * so a null dialogType simply matches nothing.
     */
    private void applyTypeLayout() {
        if ("type_vip".equals(dialogType)) {
            openVipView.setVisibility(View.VISIBLE);
            cancelView.setText(R.string.close);
            sureView.setText(R.string.open_vip);
            titleTextView.setText(titleContent);
            sureView.setBackgroundResource(R.drawable.bg_oval_gradient_100_8c5f2b_512d04);
        }

        // Single-image layout with close and open-chest buttons. The image comes from imageUrl.
        if ("type_open_box".equals(dialogType)) {
            oneImageLayout.setVisibility(View.VISIBLE);
            cancelView.setText(R.string.close);
            sureView.setText(R.string.open_treasure_chest);
            titleTextView.setText(titleContent);

            ImageLoader.getInstance().display(singleImageView, new LoaderOptions().setUrl(imageUrl));
        }

        if ("type_one_encourage".equals(dialogType)) {
            oneImageLayout.setVisibility(View.VISIBLE);
            cancelView.setText(R.string.view_backpack);
            sureView.setText(R.string.accept_sx);
            titleTextView.setText(titleContent);

            ImageLoader.getInstance().display(singleImageView, new LoaderOptions().setUrl(imageUrl));

        }

        // Two-image layout: imageUrl goes to the first image and secondImageUrl to the second.
        if ("type_two_encourage".equals(dialogType)) {
            twoImageLayout.setVisibility(View.VISIBLE);
            cancelView.setText(R.string.view_backpack);
            sureView.setText(R.string.accept_sx);
            titleTextView.setText(titleContent);

            ImageLoader.getInstance().display(firstImageView, new LoaderOptions().setUrl(imageUrl));
            ImageLoader.getInstance().display(secondImageView, new LoaderOptions().setUrl(secondImageUrl));

        }

        if ("type_two_encourage".equals(dialogType)) {
            twoImageLayout.setVisibility(View.VISIBLE);
            cancelView.setText(R.string.view_backpack);
            sureView.setText(R.string.accept_sx);
            titleTextView.setText(titleContent);

            ImageLoader.getInstance().display(firstImageView, new LoaderOptions().setUrl(imageUrl));
            ImageLoader.getInstance().display(secondImageView, new LoaderOptions().setUrl(secondImageUrl));

        }

        // Replaces the two-button row with a share button and a share card, and hides the
        // card-number view. The description is formatted from a string resource with medalName.
        if ("type_share".equals(dialogType)) {
            oneImageLayout.setVisibility(View.VISIBLE);

            cancelView.setVisibility(View.GONE);
            sureView.setVisibility(View.GONE);
            shareView.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(String.format(getContext().getString(R.string.pick_in_for_consecutive_days_to_get_this_medal), medalName));
            smallTitleView.setText(getContext().getString(R.string.congratulation_get));
            titleTextView.setText(titleContent);
            cardNumberView.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);

            ImageLoader.getInstance().display(singleImageView, new LoaderOptions().setUrl(imageUrl));
        }

        // Explicitly hides the two-image layout and the two-button row, then shows one close
        // button that dismisses without a callback.
        if ("type_not_medal".equals(dialogType)) {
            oneImageLayout.setVisibility(View.VISIBLE);
            twoImageLayout.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            sureView.setVisibility(View.GONE);
            singleButtonView.setVisibility(View.VISIBLE);
            singleButtonView.setText(R.string.close);
            cardNumberView.setVisibility(View.GONE);
            smallTitleView.setText(R.string.you_have_not_received_this_medal_yet);
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(String.format(getContext().getString(R.string.pick_in_for_consecutive_days_to_get_this_medal), medalName));
            titleTextView.setText(titleContent);

            ImageLoader.getInstance().display(singleImageView, new LoaderOptions().setUrl(imageUrl));

        }


        // Inserts supplementText into the small title through a format resource, and hides both
        // the description and the card number.
        if ("type_backup_sign".equals(dialogType)) {
            oneImageLayout.setVisibility(View.VISIBLE);

            smallTitleView.setText(String.format(getContext().getString(R.string.you_currently_have_supplementary_cards), supplementText));
            ImageLoader.getInstance().display(singleImageView, new LoaderOptions().setUrl(imageUrl));
            titleTextView.setText(titleContent);
            cardNumberView.setVisibility(View.GONE);
            descriptionView.setVisibility(View.GONE);
            cancelView.setText(R.string.cancel);
            sureView.setText(R.string.additional_signature);
            titleTextView.setText(titleContent);


        }


    }


    /**
     * Without a callback, the confirm and cancel buttons do nothing when tapped, because onClick
     * checks for null.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;

    }

    public void setShareCallback(CallbackShare shareCallback) {
        this.shareCallback = shareCallback;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    /**
     * After onStop has cancelled them, each set reports not started, so reopening the dialog
     * resumes every pulse. On first show, the sets started in onCreate are skipped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        for (AnimatorSet animatorSet : pulseAnimators) {
            if (!animatorSet.isStarted()) {
                animatorSet.start();
            }
        }
    }

    @Override
    protected void onStop() {
        // Cancels the looping animators before the dialog stops so they do not keep running while
        // it is hidden.
        for (AnimatorSet animatorSet : pulseAnimators) {
            animatorSet.cancel();
        }
        super.onStop();
    }

    /**
     * Confirm and cancel do not dismiss the dialog themselves; closing is left to the Callback.
     * The single button and the close icon dismiss directly. Share goes only to shareCallback.
     */
    @Override
    public void onClick(View view) {
        if (view == sureView) {
            if (callback != null) {
                callback.onConfirm();
            }
        } else if (view == singleButtonView) {
            dismiss();
        } else if (view == cancelView) {
            if (callback != null) {
                callback.onCancel();
            }
        } else if (view == closeView) {
            dismiss();

        } else if (view == shareView) {
            if (shareCallback != null) {
                shareCallback.onShare();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Every view used later is looked up before applyTypeLayout runs, because that method
        // writes to these fields.
        setContentView(R.layout.dialog_sign_encourage);
        ImageView backGroundView = findViewById(R.id.title_back_ground);
        titleTextView = (TextView) findViewById(R.id.title_text);
        openVipView = (TextView) findViewById(R.id.open_vip);
        smallTitleView = (TextView) findViewById(R.id.smail_title);
        descriptionView = (TextView) findViewById(R.id.description);
        singleImageView = (ImageView) findViewById(R.id.single_image);
        oneImageLayout = (ConstraintLayout) findViewById(R.id.one_image_layout);
        TextView smallTwoTitleView = findViewById(R.id.smail_two_title);
        firstImageView = (ImageView) findViewById(R.id.first_image);
        secondImageView = (ImageView) findViewById(R.id.second_image);
        twoImageLayout = (ConstraintLayout) findViewById(R.id.two_image_layout);
        cancelView = (TextView) findViewById(R.id.cancel);
        sureView = (TextView) findViewById(R.id.sure);
        ImageView shareImageView = findViewById(R.id.share_image);
        shareView = (TextView) findViewById(R.id.share);
        shareLayout = (CardView) findViewById(R.id.share_layout);
        singleButtonView = findViewById(R.id.single_button);

        ConstraintLayout mainLayout = findViewById(R.id.main_layout);
        closeView = (ImageView) findViewById(R.id.close);
        star1View = (ImageView) findViewById(R.id.star_1);
        star2View = (ImageView) findViewById(R.id.star_2);
        cardNumberView = (TextView) findViewById(R.id.card_number);
        // Runs once per onCreate. Setters called after this point do not change what is already
        // shown.
        applyTypeLayout();


        shareView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        singleButtonView.setOnClickListener(this);
        cancelView.setOnClickListener(this);


        // Both stars use the same 1000 ms delay and duration, so they pulse in step.
        startPulseAnimation(star1View, 1000);
        startPulseAnimation(star2View, 1000);

    }


    /**
     * Read only in applyTypeLayout, so it has no effect once the dialog has been created.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSupplementText(String supplementText) {
        this.supplementText = supplementText;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public void setSecondImageUrl(String secondImageUrl) {
        this.secondImageUrl = secondImageUrl;
    }


    /**
     * Implemented by callers to handle the confirm and cancel buttons. Both are optional, since
     * onClick checks for null.
     */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public interface CallbackShare {
        void onShare();
    }


}
