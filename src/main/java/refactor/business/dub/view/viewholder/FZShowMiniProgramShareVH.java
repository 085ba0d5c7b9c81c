/*
 * Fills a share card with a cover image, a round avatar, the nickname, the fan count, play and
 * like counts and an optional Japanese tag, then reports through ViewDoneListener once both images
 * have finished. The two image loads run independently. Each callback sets its own flag and calls
 * onViewDone only if the other flag is already set, so the load that finishes second is the one
 * that reports. A failed load counts as finished once its fallback image is set, so a failure
 * never blocks the report.
 */
package refactor.business.dub.view.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzViewShowMiniProgramShareBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.dub.model.bean.FZShowMiniShareEntity;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZVipViewUtils;

public class FZShowMiniProgramShareVH extends BaseViewHolder<FZShowMiniShareEntity> {

    private ImageView coverView;
    private ImageView avatarView;
    private GifTextView nicknameView;
    private TextView fansCountView;
    private TextView contentView;
    /**
     * Must be non-null, because both image callbacks call it without a check.
     */
    private ViewDoneListener listener;
    /**
     * These flags are never reset. On a later updateView, each load therefore calls onViewDone as
     * soon as it alone finishes.
     */
    private boolean coverLoaded;
    private boolean avatarLoaded;
    private FzViewShowMiniProgramShareBinding binding;

    public FZShowMiniProgramShareVH(ViewDoneListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(FZShowMiniShareEntity data, int position) {
        binding.tvJapanTag.setVisibility(data.isJapanese() ? View.VISIBLE : View.GONE);
        // For example, the avatar succeeds first: avatarLoaded becomes true while coverLoaded is
        // false, so nothing fires. The cover then fails: it gets color c7, coverLoaded becomes
        // true, and since avatarLoaded is already true, onViewDone fires.
        ImageLoader.getInstance().display(coverView, new LoaderOptions().setUrl(data.getCoverUrl()).setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable resource) {
                coverView.setImageDrawable(resource);
                onImageLoaded();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                coverView.setImageResource(R.color.c7);
                onImageLoaded();
                return true;
            }

            private void onImageLoaded() {
                coverLoaded = true;
                if (avatarLoaded) listener.onViewDone();
            }
        }));
        ImageLoader.getInstance().display(avatarView, new CircleLoaderOptions().setCornerRadius(R.drawable.img_default_avatar).setErrorResId(R.drawable.img_default_avatar).setUrl(data.getAvatarUrl()).setRequestListener(new DrawableRequestListener() {
            @Override
            public boolean onLoadSuccess(Drawable resource) {
                avatarView.setImageDrawable(resource);
                onImageLoaded();
                return true;
            }

            @Override
            public boolean onLoadFailed(Exception e) {
                // The failure image here is a different drawable resource from the default avatar
                // passed in the loader options.
                avatarView.setImageResource(R.drawable.module_common_img_default_avatar);
                onImageLoaded();
                return true;
            }

            private void onImageLoaded() {
                avatarLoaded = true;
                if (coverLoaded) listener.onViewDone();
            }
        }));
        nicknameView.setText(data.nickname);
        FZUser fzUser = FZLoginManager.getInstance().getUser();
        // VIP styling comes from the logged-in user, not from the card's data. getUser() must
        // return non-null here.
        FZVipViewUtils.setVipTextStyleWithFlags(nicknameView, fzUser.isVip(), fzUser.isSVip());
        // The fan count is joined directly to the localized suffix string with no separator added.
        fansCountView.setText(data.fansCount + CommonData.getString(R.string.text_fans));
        // The play and like line is set only when both values are non-empty; otherwise the view
        // keeps whatever text it already had.
        if (!FZUtils.isEmptyString(data.playCount) && !FZUtils.isEmptyString(data.likeCount)) {
            contentView.setText(data.playCount + "播放  " + data.likeCount + "点赞");
        }
    }

    @Override
    public void findView(View rootView) {
        coverView = (ImageView) rootView.findViewById(R.id.img_video_cover);
        nicknameView = (GifTextView) rootView.findViewById(R.id.tv_nickname);
        fansCountView = (TextView) rootView.findViewById(R.id.tv_fans_count);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        avatarView = (ImageView) rootView.findViewById(R.id.img_avatar);
        // The data binding is built from the same root and serves only the Japanese tag; the other
        // views are looked up directly.
        binding = FzViewShowMiniProgramShareBinding.bind(rootView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_show_mini_program_share;
    }

    public interface ViewDoneListener {
        void onViewDone();
    }
}
