/*
 * Compound follow button that inflates its layout into itself and binds the child views with
 * ButterKnife. setFollowStyle maps an integer state to a background, icon, label and text colour.
 * setLoading swaps the icon-and-text area for a progress bar. The style and loading settings are
 * independent, so a caller can show loading without losing the current style.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

public class FZFollowView extends RelativeLayout {

    private Context context;
    private View rootView;

    @BindView(R.id.img_follow) ImageView mImgFollow;
    @BindView(R.id.tv_follow) TextView mTvFollow;
    @BindView(R.id.layout_img) View mLayoutImg;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    /**
     * Every constructor ends in initView, so the children exist whatever way the view is created.
     */
    public FZFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public FZFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FZFollowView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Passing this as the root attaches the layout's children directly, and inflate then
        // returns this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.fz_view_custom_follow, this);
        // Fills the @BindView fields; setLoading and setFollowStyle rely on them being set.
        ButterKnife.bind(this, rootView);
    }

    public void setLoading(boolean isLoading) {
        // The two views are kept mutually exclusive: exactly one of the image area and the spinner
        // is visible.
        mLayoutImg.setVisibility(isLoading ? GONE : VISIBLE);
        mProgressBar.setVisibility(isLoading ? VISIBLE : GONE);
    }

    public void setFollowStyle(int followStyle) {
        // 1 and any unlisted value show the follow style, 2 shows followed, and 3 shows
        // follow_each_other. The last two share the gray background and secondary text colour.
        switch (followStyle) {
            case 1:
                mLayoutImg.setBackgroundResource(R.drawable.bg_stroke_gradient);
                mImgFollow.setImageResource(R.mipmap.icon_search_add_follow);
                mTvFollow.setText(R.string.follow);
                mTvFollow.setTextColor(getResources().getColor(R.color.search_follow));
                break;
            case 2:
                mLayoutImg.setBackgroundResource(R.drawable.bg_stroke_gray_gradient);
                mImgFollow.setImageResource(R.mipmap.icon_search_followed);
                mTvFollow.setText(R.string.followed);
                mTvFollow.setTextColor(getResources().getColor(R.color.new_text_secondary2));
                break;
            case 3:
                mLayoutImg.setBackgroundResource(R.drawable.bg_stroke_gray_gradient);
                mImgFollow.setImageResource(R.mipmap.icon_search_following);
                mTvFollow.setText(R.string.follow_each_other);
                mTvFollow.setTextColor(getResources().getColor(R.color.new_text_secondary2));
                break;
            default:
                mLayoutImg.setBackgroundResource(R.drawable.bg_stroke_gradient);
                mImgFollow.setImageResource(R.mipmap.icon_search_add_follow);
                mTvFollow.setText(R.string.follow);
                mTvFollow.setTextColor(getResources().getColor(R.color.search_follow));
        }
    }
}
