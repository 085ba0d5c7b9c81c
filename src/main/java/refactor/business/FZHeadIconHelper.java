/*
 * Picks the badge drawn beside a user's avatar from a numeric show level. Levels 5, 4 and 2 each
 * select a big drawable when isFANS is true and a mid one otherwise, and any other level hides the
 * view. getHeadIconType yields -1 for a null or empty description and 2 for any text, so passing
 * its result to setHeadIcon either hides the badge or shows the level-2 icon.
 */
package refactor.business;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fz.peiyin.R;

// 老师、认证用户、达人的头像标识
public class FZHeadIconHelper {

    public interface IGetType {
        int getIconType();
    }

    public static int getHeadIconType(String description) {
        if (TextUtils.isEmpty(description)) {//showlevel字段is null || ''
            return -1;
        } else {//showlevel字段有数据
            return 2;
        }
    }

    public static boolean hasText(String description) {
        return description != null && !description.isEmpty();
    }

    public static void setHeadIcon(ImageView view, int showLevel, boolean isFANS) {
        if (view == null) {
            return;
        }
        // Size is reset to wrap content and the view is made visible before the level check, so a
        // view reused after being hidden shows again; the view must already have layout params.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(lp);
        view.setVisibility(View.VISIBLE);

        if (showLevel == 5) {// 老师
            if (isFANS) {
                view.setImageResource(R.drawable.my_icon_teacher_big);
            } else {
                view.setImageResource(R.drawable.my_icon_teacher_mid);
            }
        } else if (showLevel == 4) {// 认证用户
            if (isFANS) {
                view.setImageResource(R.drawable.my_icon_authenticate_big);
            } else {
                view.setImageResource(R.drawable.my_icon_authenticate_mid);
            }
        } else if (showLevel ==2) {// 达人
            if (isFANS) {
                view.setImageResource(R.drawable.my_icon_master_big);
            } else {
                view.setImageResource(R.drawable.my_icon_master_mid);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Always uses the mid drawables because isFANS is passed as false; from must be non-null.
     */
    public static void setHeadIconFrom(ImageView view, IGetType from){
        setHeadIcon(view, from.getIconType(),false);
    }
}
