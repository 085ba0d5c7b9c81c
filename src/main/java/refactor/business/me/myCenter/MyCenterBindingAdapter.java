/*
 * Static helpers that push view-model values into views. A level number picks a text color and
 * background, a list goes to the adapter already attached to a recycler view, a badge count is
 * capped for display, certification and master flags pick an identity icon, and a LoadingState
 * picks the refresh-view state. None of them keeps state; each writes straight into the view it is
 * given.
 */
package refactor.business.me.myCenter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.base.BaseRefreshView;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class MyCenterBindingAdapter {

    /**
     * 设置用户等级样式
     */
    public static void applyLevelStyle(TextView view, int level) {
        // Only levels 0 through 8 have a style; any other level leaves the view's current text
        // color and background unchanged.
        switch (level) {
            case 0:
                view.setTextColor(Color.parseColor("#08655F"));
                view.setBackgroundResource(R.drawable.bg_tv_level_0);
                break;
            case 1:
                view.setTextColor(Color.parseColor("#7D8088"));
                view.setBackgroundResource(R.drawable.bg_tv_level_1);
                break;
            case 2:
                view.setTextColor(Color.parseColor("#AA6435"));
                view.setBackgroundResource(R.drawable.bg_tv_level_2);
                break;
            case 3:
                view.setTextColor(Color.parseColor("#BF750A"));
                view.setBackgroundResource(R.drawable.bg_tv_level_3);
                break;
            case 4:
                view.setTextColor(Color.parseColor("#C67416"));
                view.setBackgroundResource(R.drawable.bg_tv_level_4);
                break;
            case 5:
                view.setTextColor(Color.parseColor("#197C2C"));
                view.setBackgroundResource(R.drawable.bg_tv_level_5);
                break;
            case 6:
                view.setTextColor(Color.parseColor("#625E84"));
                view.setBackgroundResource(R.drawable.bg_tv_level_6);
                break;
            case 7:
                view.setTextColor(Color.parseColor("#3B64BB"));
                view.setBackgroundResource(R.drawable.bg_tv_level_7);
                break;
            case 8:
                view.setTextColor(Color.parseColor("#55407C"));
                view.setBackgroundResource(R.drawable.bg_tv_level_8);
                break;
        }
    }

    public static void setRecyclerDatas(RecyclerView recyclerView, List<MyCenterModuleItem> datas) {
        // The adapter must already be set on the recycler view and must be a
        // CommonRecyclerAdapter; if none is attached yet, the data is dropped rather than kept for
        // later.
        CommonRecyclerAdapter adapter = (CommonRecyclerAdapter) recyclerView.getAdapter();
        if (adapter != null) adapter.setDatas(datas);
    }

    public static void setSwipeRefreshDatas(SwipeRefreshRecyclerView swipeRecyclerView, List<Object> datas) {
        // Works like setRecyclerDatas, but first reaches the inner RecyclerView of the
        // swipe-refresh wrapper.
        CommonRecyclerAdapter adapter =
                (CommonRecyclerAdapter) swipeRecyclerView.getRecyclerView().getAdapter();
        if (adapter != null) adapter.setDatas(datas);
    }

    /**
     * 设置消息提醒数量
     */
    public static void setBadgeCount(TextView tvMsgCount, int badgeNumber) {
        // Counts above 99 show as 99+, so 150 gives 99+ while 99 shows 99; zero and negative
        // numbers are shown as they are.
        if (badgeNumber > 99) tvMsgCount.setText("99+");
        else tvMsgCount.setText(String.valueOf(badgeNumber));
    }

    /**
     * 设置用户身份icon
     */
    public static void setIdentityIcon(
            ImageView identityIcon, boolean userCertification, int userType, int isMaster) {
        // Certification takes priority over the master flag: a certified user gets the teacher
        // icon when userType is 2 and the authenticated icon otherwise.
        if (userCertification) {
            if (userType == 2) {
                identityIcon.setImageResource(R.drawable.my_icon_teacher_big);
            } else {
                identityIcon.setImageResource(R.drawable.my_icon_authenticate_big);
            }
        } else {
            // isMaster values 0, 1 and 3 all use the disabled master icon, and only 2 uses the
            // active one; any other value leaves the icon unchanged.
            if (isMaster == 0 || isMaster == 1) {
                identityIcon.setImageResource(R.drawable.my_icon_master_big_disabled);
            } else if (isMaster == 2) {
                identityIcon.setImageResource(R.drawable.my_icon_master_big);
            } else if (isMaster == 3) {
                identityIcon.setImageResource(R.drawable.my_icon_master_big_disabled);
            }
        }
    }

    public static void setLoadingState(BaseRefreshView refreshView, LoadingState state) {
        // A null state is handled the same way as LOADING.
        if (state == null) {
            refreshView.showLoading();
            return;
        }
        switch (state) {
            case LOADING:
                refreshView.showLoading();
                break;
            case RELOADING:
                // RELOADING only turns on the refresh spinner and keeps the current content, while
                // LOADING calls showLoading.
                refreshView.setRefreshing(true);
                break;
            case ERROR:
                refreshView.showError();
                break;
            case SHOW_CONTENT:
                refreshView.showList(false);
                break;
        }
    }
}
