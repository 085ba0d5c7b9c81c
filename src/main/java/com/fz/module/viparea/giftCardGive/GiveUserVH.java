/*
 * Binds one selectable user row for the gift-card recipient list. GiveUser holds a user's id,
 * name, avatar URL, counts, badge flags and a mutable checked flag, and the view holder draws it.
 * findView looks up the row's views once in the layout given by getLayoutResId, and updateView
 * then fills them for each bound position. The checked flag is the only field changed after
 * construction: presenters flip it, and the row shows it through the check image's selected state.
 */
package com.fz.module.viparea.giftCardGive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.viparea.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import pl.droidsonroids.gif.GifTextView;

public class GiveUserVH extends BaseViewHolder<GiveUserVH.GiveUser> {

    private View viewLine;
    private ImageView checkImage, avatarImage;
    private GifTextView nameText;
    private TextView dubCountText, fansCountText;
    /**
     * Built once per holder and reused for every bind; each updateView replaces its URL before
     * calling display.
     */
    private LoaderOptions avatarOptions;

    public GiveUserVH() {
        avatarOptions = new LoaderOptions()
                .setPlaceholderResId(R.drawable.module_viparea_ic_default_avatar)
                .setErrorResId(R.drawable.module_viparea_ic_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE);
    }

    @Override
    public void updateView(GiveUser data, int position) {
        // Hides the divider on the first row only, so the list has no line above its top item.
        viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        checkImage.setSelected(data.isChecked());
        nameText.setText(data.getNickname());
        dubCountText.setText(mContext.getString(R.string.module_viparea_dub_count, data.getDubCount()));
        fansCountText.setText(mContext.getString(R.string.module_viparea_fans_count, data.getFansCount()));
        // VIP takes precedence, so a user flagged both vip and svip shows only the VIP badge. The
        // else branch clears the end drawable, which a recycled row may still carry from an
        // earlier user.
        if (data.isVip()) {
            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vip_gif, 0);
        } else if (data.isSvip()) {
            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.svip_gif, 0);
        } else {
            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        ImageLoader.getInstance().display(avatarImage, avatarOptions.setUrl(data.avatar));
    }

    @Override
    public void findView(View root) {
        viewLine = root.findViewById(R.id.view_line);
        checkImage = root.findViewById(R.id.img_user_check);
        avatarImage = root.findViewById(R.id.img_avatar);
        nameText = root.findViewById(R.id.tv_name);
        dubCountText = root.findViewById(R.id.tv_dub_count);
        fansCountText = root.findViewById(R.id.tv_fans_count);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_item_give_card_user;
    }

    public static class GiveUser {

        /**
         * uid is the key presenters use to match users across lists. avatar has no getter, so
         * updateView reads the field directly.
         */
        private String uid, nickname, avatar;
        private int dubCount, fansCount;
        private boolean checked, vip, svip;

        public GiveUser(String uid, String nickname, String avatar, int dubCount, int fansCount, boolean vip, boolean svip) {
            this.uid = uid;
            this.nickname = nickname;
            this.avatar = avatar;
            this.dubCount = dubCount;
            this.fansCount = fansCount;
            this.vip = vip;
            this.svip = svip;
        }

        public int getDubCount() {
            return dubCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isVip() {
            return vip;
        }

        public boolean isSvip() {
            return svip;
        }
    }
}
