/*
 * Renders the header of a column detail screen: title, time, read count, the page body in an
 * embedded web view, the author row with a follow button, and an optional reward button with a
 * horizontal strip of rewarding users. updateView caches the column and refills the views.
 * showRewardUsers can run before or after binding, because it stores the list and updateView calls
 * it again. Clicks on the avatar, follow and reward controls go through one onClick, which either
 * opens the author's home page or passes the column to the listener supplied at construction.
 */
package refactor.business.specialColumn.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.login.model.FZUser;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.webView.FZWebView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSpecialColDetailHeaderVH extends FZBaseViewHolder<FZSpecialCol> {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textViews)
    TextView textViews;

    @BindView(R.id.layoutUser)
    LinearLayout layoutUser;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textFollow)
    TextView textFollow;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutWebview)
    LinearLayout layoutWebview;
    @BindView(R.id.webview)
    FZWebView webview;//web视图

    @BindView(R.id.imgReward)
    ImageView imgReward;

    @BindView(R.id.layoutRewardUsers)
    LinearLayout layoutRewardUsers;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Receives follow and reward requests; onClick calls it without a null check, so the
     * constructor needs a real listener.
     */
    SpecialColDetailHeaderListener listener;

    //专栏详情
    FZSpecialCol specialCol;
    //web数据是否已经加载
    boolean webLoaded;

    //打赏用户
    List<FZUser> rewardUsers;
    //打赏用户适配器
    CommonRecyclerAdapter<FZUser> adapter;

    public FZSpecialColDetailHeaderVH(SpecialColDetailHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Reads only specialCol.isFollowing(), so specialCol must already be set; onClick calls it
     * right after setting is_following, so the button changes at once.
     */
    private void updateFollowButton() {
        //非关注
        if (!specialCol.isFollowing()) {
            textFollow.setSelected(true);
            textFollow.setText(FZResourceUtils.getString(R.string.add_follow));
            textFollow.setTextColor(FZResourceUtils.getColor(R.color.c1));
        } else { //已关注
            textFollow.setSelected(false);
            textFollow.setText(FZResourceUtils.getString(R.string.followed));
            textFollow.setTextColor(FZResourceUtils.getColor(R.color.c6));
        }
    }

    /**
     * A null argument keeps the stored list, so updateView can call this to show users that were
     * handed in before the views were bound.
     */
    public void showRewardUsers(List<FZUser> rewardUsers) {
        if (rewardUsers != null) {
            // A new list object drops the adapter built around the old one; passing the same list
            // again keeps the adapter and only refreshes it.
            if (adapter != null && rewardUsers != this.rewardUsers) adapter = null;
            this.rewardUsers = rewardUsers;
        }
        // With no list yet, or views not bound, nothing is shown; a stored list then appears on
        // the next updateView of a rewardable column with an author.
        if (this.rewardUsers == null || recyclerView == null) return;

        layoutRewardUsers.setVisibility(View.VISIBLE);
        // Adapter, click handling and horizontal layout manager are set up once per list; later
        // calls with the same list only refresh.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<FZUser>(this.rewardUsers) {
                @Override
                public BaseViewHolder<FZUser> createViewHolder(int type) {
                    return new SpecialColUsersItemVH();
                }
            };
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    FZUser fzUser = adapter.getItem(position);
                    if (fzUser != null) {
                        mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                                .personHomeActivity(mContext, fzUser.uid + ""));
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateView(FZSpecialCol item, int position) {
        if (item != null) this.specialCol = item;
        // A null item re-renders the last cached column; nothing is drawn until views are bound
        // and some column has been seen.
        if (webview == null || this.specialCol == null) return;

        textTitle.setText(this.specialCol.title);
        textTime.setText(this.specialCol.getCreateTime());
        textViews.setText("阅读 " + this.specialCol.views);

        //加载web视图
        if (!webLoaded) {
            // The flag is never cleared here, so only the first column bound into this holder
            // loads its page.
            webLoaded = true;
            webview.setNeedResetHeight(true);
            webview.loadUrl(this.specialCol.html_url);
            // The progress bar stays until the page reports loaded, then gives way to the web
            // view.
            webview.setListener(new FZWebView.WebViewListener() {
                @Override
                public void onPageLoaded(WebView webView, String url) {
                    progressBar.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                }
            });
        }

        // An empty nickname hides the author row and leaves the reward button and user strip
        // untouched.
        if (TextUtils.isEmpty(this.specialCol.nickname)) {
            layoutUser.setVisibility(View.GONE);
        } else {
            FZImageLoadHelper.create().loadImage(this, imgAvatar, this.specialCol.avatar);
            textName.setText(this.specialCol.nickname);
            updateFollowButton();
            if (this.specialCol.canReward()) {
                imgReward.setVisibility(View.VISIBLE);
                showRewardUsers(null);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_specialcol_detail_header;
    }

    @OnClick({R.id.imgAvatar, R.id.textFollow, R.id.imgReward})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgAvatar:
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mContext, specialCol.uid));
                break;
            case R.id.textFollow:
                // A guest is redirected and the click ends there; the reward branch uses the same
                // guard.
                if (FZLoginManager.getInstance().redirectIfGuest()) return;
                // If already following, the click ends here; otherwise the flag becomes 1 and the
                // button is redrawn before the listener hears of it.
                if (specialCol.isFollowing()) return;
                specialCol.is_following = 1;
                updateFollowButton();
                listener.onFollow(specialCol);
                break;
            case R.id.imgReward:
                if (FZLoginManager.getInstance().redirectIfGuest()) return;
                listener.onReward(specialCol);
                break;
        }
    }

    public class SpecialColUsersItemVH extends FZBaseViewHolder<FZUser> {
        @BindView(R.id.imgAvatar)
        ImageView imgAvatar;

        @Override
        public void updateView(FZUser item, int position) {
            if (item != null) FZImageLoadHelper.create().loadImage(this, imgAvatar, item.avatar);
        }

        @Override
        public void findView(View contentView) {
            super.findView(contentView);
            // Each avatar is a square one 9.3th of the screen width, minus 10dp, so about nine fit
            // across. For example, a 1080px screen with 10dp as 30px gives 1080 / 9.3 = 116.1,
            // minus 30, truncated to 86px.
            float screenWidth = FZScreenUtils.getScreenWidth(mContext) / 9.3f;
            // The avatar's parent in the item layout must be a LinearLayout, or this cast throws.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgAvatar.getLayoutParams();
            layoutParams.height = layoutParams.width = (int) (screenWidth - FZScreenUtils.dp2px(mContext, 10));
            imgAvatar.setLayoutParams(layoutParams);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.sr_view_specialcol_detail_user_item;
        }
    }

    public interface SpecialColDetailHeaderListener {
        void onReward(FZSpecialCol specialCol);
        void onFollow(FZSpecialCol specialCol);
    }

}
