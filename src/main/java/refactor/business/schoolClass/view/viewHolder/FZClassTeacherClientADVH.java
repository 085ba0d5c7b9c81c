/*
 * Banner page holder for advert images. createView builds a frame in which the image fills the
 * space, with a clickable overlay on top that carries the theme's selectable background. UpdateUI
 * loads the advert picture and routes the overlay's click to AdJumpHelper with the holder's
 * activity. UpdateUI uses the fields that createView sets, so createView must run first.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;

import refactor.business.advert.model.FZAdvertBean;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZClassTeacherClientADVH implements Holder<FZAdvertBean> {
    private ImageView imageView;
    private View clickView;
    /**
     * This is the Activity handed to AdJumpHelper on click, kept apart from the Context that
     * createView and UpdateUI receive.
     */
    private Activity activity;

    public FZClassTeacherClientADVH(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context c) {
        FrameLayout container = new FrameLayout(c);
        imageView = new ImageView(c);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        fl.gravity = Gravity.CENTER;
        imageView.setLayoutParams(fl);
        // Resolves the theme's selectableItemBackground to a resource id, which becomes the
        // overlay's background and gives click feedback over the image.
        TypedValue typedValue = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        clickView = new View(c);
        clickView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        clickView.setBackgroundResource(typedValue.resourceId);
        clickView.setClickable(true);
        container.addView(imageView);
        // Added after the image, so the overlay sits on top and receives the taps.
        container.addView(clickView);
        return container;
    }

    @Override
    public void UpdateUI(Context context, final int position, final FZAdvertBean advert) {
        // White is used as both the placeholder and the error image.
        FZImageLoadHelper.create().display(context, imageView, advert.pic, R.color.white, R
                .color.white);
        // The listener is replaced on every update, so a click opens the advert for the current
        // page rather than an earlier one.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdJumpHelper.jumpAd(activity, advert);
            }
        });
    }
}
