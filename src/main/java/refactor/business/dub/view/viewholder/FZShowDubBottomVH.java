/*
 * Renders the bottom action bar of a dubbing work's page, with dub, share and like buttons. In
 * findView it gets the activity-scoped ShowDubViewModel and re-renders the like button whenever
 * isPraised changes. When showGuide is set, it also shakes the share button as a hint. updateView
 * stores the DubbingArt whose support fields updateSupportView reads, and picks the dub button
 * text from the source type or the work. Clicks go to the ShowDubBottomListener given at
 * construction; share and like clicks also record a page-tracking event through TrackHelper.
 */
package refactor.business.dub.view.viewholder;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.presenter.ShowDubViewModel;
import refactor.business.dub.presenter.TrackHelper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZViewUtils;

public class FZShowDubBottomVH extends FZBaseViewHolder<DubbingArt> {
    @BindView(R.id.imgAnim)
    ImageView mImgAnim;
    @BindView(R.id.textDub)
    TextView mTextDub;
    @BindView(R.id.textShare)
    TextView mTextShare;
    @BindView(R.id.textSupport)
    TextView mTextSupport;

    DubbingArt art;
    /**
     * Receives all three button actions; it is set once in the constructor and called without a
     * null check.
     */
    ShowDubBottomListener listener;
    private ShowDubViewModel viewModel;
    private String sourceType;
    /**
     * When true, findView shakes the share button, but only if the current user has no stored
     * share type id.
     */
    private boolean showGuide = false;

    public FZShowDubBottomVH(ShowDubBottomListener listener, String sourceType, boolean showGuide) {
        this.listener = listener;
        this.sourceType = sourceType;
        this.showGuide = showGuide;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_show_dub_bottom;
    }

    /**
     * INVISIBLE keeps the button's space in the layout, and disabling it stops further clicks from
     * reaching onClick.
     */
    public void hideDubText() {
        mTextDub.setVisibility(View.INVISIBLE);
        mTextDub.setEnabled(false);
    }

    public void show() {
        if (rootView != null) rootView.setVisibility(View.VISIBLE);
    }

    /**
     * True switches the button to the exercise text; false hides and disables it through
     * hideDubText.
     */
    public void updateDubButton(boolean visible) {
        if (visible) {
            mTextDub.setText(mContext.getResources().getString(R.string.text_exercise_look));
        } else {
            hideDubText();
        }
    }

    @Override
    public void updateView(DubbingArt dubbingArt, int position) {
        // The class-group source always gets the exercise text, whatever the work is. Otherwise a
        // cooperation work shows the cooperate text and any other work the dub text. A null work
        // leaves the text as it was.
        if (sourceType != null && sourceType.equals("type_class_group_show")) {
            mTextDub.setText(mContext.getResources().getString(R.string.text_exercise_look));
        } else if (dubbingArt != null) {
            mTextDub.setText(dubbingArt.isCooperation() ? mContext.getString(R.string.cooperate_with) : mContext.getResources().getString(R.string.i_want_to_dub));
        }
        if (dubbingArt != null) {
            this.art = dubbingArt;
            updateSupportView();
        }
    }

    @Override
    public void findView(View v) {
        super.findView(v);
        FZViewUtils.setElevation(mTextDub, 6);
        // The provider is scoped to the activity, so this holder shares one ShowDubViewModel
        // instance with anything else in that activity. The cast requires mContext to be a
        // FragmentActivity.
        viewModel = new ViewModelProvider((FragmentActivity) mContext).get(ShowDubViewModel.class);
        viewModel.isPraised.observe((FragmentActivity) mContext, praised -> {
            onPraisedChanged(praised);
        });

        if (showGuide) {
            // The uid is turned into a string key. A stored value of -1 counts as "no share type
            // chosen yet", which triggers a 10-degree shake lasting 1000 ms.
            if (FZPreferenceHelper.getInstance().getShareTypeId(FZLoginManager.getInstance().getUser().uid + "") == -1) {
                shakeView(mTextShare, 10, 1000);
            }
        }
    }

    /**
     * The praised value itself is ignored; the selected state and count are re-read from the bound
     * art's fields.
     */
    private void onPraisedChanged(Boolean praised) {
        updateSupportView();
    }

    private void shakeView(View textShare, float rotation, long duration) {
        if (textShare == null) return;
        Property<View, Float> rotationView = View.ROTATION;
        // Keyframes alternate between -rotation and +rotation at each tenth of the duration and
        // start and end at 0. With rotation 10 and duration 1000, the view tips between -10 and 10
        // degrees about every 100 ms, then ends upright.
        Keyframe k0 = Keyframe.ofFloat(0f, 0f);//度数
        Keyframe k1 = Keyframe.ofFloat(0.1f, -rotation);//度数
        Keyframe k2 = Keyframe.ofFloat(0.2f, rotation);//度数
        Keyframe k3 = Keyframe.ofFloat(0.3f, -rotation);//度数
        Keyframe k4 = Keyframe.ofFloat(0.4f, rotation);//度数
        Keyframe k5 = Keyframe.ofFloat(0.5f, -rotation);//度数
        Keyframe k6 = Keyframe.ofFloat(0.6f, rotation);//度数
        Keyframe k7 = Keyframe.ofFloat(0.7f, -rotation);//度数
        Keyframe k8 = Keyframe.ofFloat(0.8f, rotation);//度数
        Keyframe k9 = Keyframe.ofFloat(0.9f, -rotation);//度数
        Keyframe k10 = Keyframe.ofFloat(1f, 0f);//度数
        PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofKeyframe(rotationView, k0, k1, k2, k3, k4, k5, k6, k7, k8, k9, k10);
        ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(textShare, rotationHolder);
        a.setDuration(duration);
        a.start();
    }

    private void updateSupportView() {
        // is_support of 1 or more marks the button selected. For example, supports = 12 shows
        // "12", while supports = 0 shows the label string instead of a number.
        mTextSupport.setSelected(art.is_support >= 1);
        if (art.supports >= 1) {
            mTextSupport.setText(art.supports + "");
        } else {
            mTextSupport.setText(mContext.getString(R.string.suport));
        }
    }

    @OnClick({R.id.textDub, R.id.textShare, R.id.textSupport})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textDub:
                // Rapid repeat taps are dropped. The current button text is passed on so the
                // listener can tell which mode the button is in.
                if (ViewUtils.isFastDoubleClick()) return;
                listener.onDubClick(mTextDub.getText().toString());
                break;
            case R.id.textShare:
                listener.onShareClick();
                // The click location is put into TrackHelper's shared params before
                // trackCurrentPage sends the page event.
                TrackHelper.getInstance().getParams().put("click_location", "分享");
                TrackHelper.getInstance().trackCurrentPage();
                break;
            case R.id.textSupport:
                // Likes are ignored until updateView has stored a non-null work.
                if (art == null) return;
                listener.onSupportClick();
                // The like animation shows mImgAnim, and the listener hides it again (GONE) when
                // the animation ends.
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.fz_suport);
                mImgAnim.setVisibility(View.VISIBLE);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mImgAnim.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mImgAnim.setAnimation(anim);
                TrackHelper.getInstance().getParams().put("click_location", "点赞");
                TrackHelper.getInstance().trackCurrentPage();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike hideDubText, this removes the whole bar from layout. Both hide and show do nothing
     * before rootView exists.
     */
    public void hide() {
        if (rootView != null) rootView.setVisibility(View.GONE);
    }

    public interface ShowDubBottomListener {
        void onDubClick(String text);

        void onSupportClick();

        void onShareClick();
    }
}
