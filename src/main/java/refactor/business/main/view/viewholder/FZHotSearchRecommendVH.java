/*
 * Shows one recommendation list in the search screen, and the static FZSearchActivity.searchType
 * picks its kind: users for 4, groups for 3 and courses for 2. The constructor injects the
 * services and builds one adapter per kind, each with a click handler. Those handlers open the
 * matching detail screen and record a keyword through the presenter. On each bind, updateView
 * attaches the matching adapter and layout manager and rewires the refresh button for that kind. A
 * refresh click swaps the button for a progress bar and asks the presenter for a new batch, and
 * the next bind restores the button.
 */
package refactor.business.main.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.data.javabean.MoreMainCourse;
import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.contract.FZSearchContract$Presenter;
import refactor.business.main.model.bean.FZHotSearchGroup;
import refactor.business.main.model.bean.FZHotSearchUser;
import refactor.business.main.model.bean.FZSearch;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHotSearchRecommendVH extends FZBaseViewHolder<FZSearch> {

    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_title)
    LinearLayout mLayoutTitle;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.pb_refresh)
    ProgressBar pbRefresh;

    /**
     * Each adapter is created once and kept, so its items survive bindings in which a different
     * adapter is attached.
     */
    private CommonRecyclerAdapter<FZHotSearchUser> userAdapter;
    private CommonRecyclerAdapter<FZHotSearchGroup> groupAdapter;
    private CommonRecyclerAdapter<MoreMainCourse> courseAdapter;
    Context context;
    FZSearchContract$Presenter presenter;
    /**
     * The service fields are set by the router injection in the constructor, and the course click
     * handler reads all four of them.
     */
    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public FZHotSearchRecommendVH(Context context, FZSearchContract$Presenter presenter) {
        // Injection runs first so that the service fields are set before any click listener can
        // read them.
        Router.getInstance().inject(this);
        this.context = context;
        this.presenter = presenter;
        userAdapter = new CommonRecyclerAdapter<FZHotSearchUser>() {
            @Override
            public BaseViewHolder<FZHotSearchUser> createViewHolder(int viewType) {
                return new FZRecommendUserVH(new FZRecommendUserVH.FollowListener() {
                    @Override
                    public void onFollow(FZHotSearchUser searchUser) {
                        // Follow applies only to users not already followed. A guest is redirected
                        // instead, and nothing is followed or recorded.
                        if (!searchUser.isFollowing() && !FZLoginManager.getInstance().redirectIfGuest()) {
                            // followUser takes the uid as a string, while recordKeyword gets it
                            // unchanged.
                            presenter.followUser(searchUser.uid + "");
                            presenter.recordKeyword("关注", searchUser.uid);
                        }
                    }
                });
            }
        };

        userAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // getItem can return null, and then neither navigation nor a keyword record
                // happens.
                FZHotSearchUser user = userAdapter.getItem(pos);
                if (user != null) {
                    context.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(context, user.uid));
                    presenter.recordKeyword("用户id", user.uid);
                }
            }
        });

        groupAdapter = new CommonRecyclerAdapter<FZHotSearchGroup>() {
            @Override
            public BaseViewHolder<FZHotSearchGroup> createViewHolder(int viewType) {
                return new FZHotRecommendGroupVH(presenter);
            }
        };
        groupAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                FZHotSearchGroup group = groupAdapter.getItem(pos);
                // A gtype of 1 opens FZGroupSimpleDetailActivity through its jump builder, and any
                // other value opens GroupSimpleDetailAcitity from an intent. Both cases then
                // record the group id.
                if (group.gtype == 1) {
                    FZGroupSimpleDetailActivity.createJump(context).putGroupId(group.id).start();
                } else {
                    context.startActivity(GroupSimpleDetailAcitity.createIntentFromGroupId(context, group.id));
                }
                presenter.recordKeyword("圈子id", group.id);

            }
        });

        courseAdapter = new CommonRecyclerAdapter<MoreMainCourse>() {

            @Override
            public BaseViewHolder<MoreMainCourse> createViewHolder(int i) {
                return new MoreMainCourseVH(-1);
            }

        };
        courseAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                MoreMainCourse mainCourse = courseAdapter.getItem(pos);
                // Branch order matters. Free or paid courses, then SVIP free-join courses for SVIP
                // users, go to openOwnedCourse. Only the rest check the collage flag before falling
                // back to openCourseById.
                if (mainCourse != null) { // 正常条目
                    if (mainCourse.isFree() || mainCourse.isPay()) {
                        mMainCourseService.openOwnedCourse(mainCourse.getId());
                    } else if (mUserService.isSVip() && mainCourse.isSvipFreeJoin()) {
                        mMainCourseService.openOwnedCourse(mainCourse.getId());
                    } else if ("1".equals(mainCourse.is_collage)) {
                        mCompatService.openSchemeUrl(context, mainCourse.collage_url);
                    } else {
                        mMainCourseService.openCourseById(mainCourse.getId());
                    }
                } else {
                    // When the item is null, an exception is sent to the track service instead of
                    // opening anything, and the check below also skips the keyword record.
                    mTrackService.reportError(new Exception("mainCourse = null"));
                }

                if (mainCourse != null) {
                    presenter.recordKeyword("课程id", mainCourse.getId());
                }
            }
        });
    }

    /**
     * Each refresh listener passes its own tab and relation labels. The other entries are fixed,
     * and the whole map is sent as an app_page_click event.
     */
    private void trackRefreshClick(String page_tab, String content, String relation) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "搜索");
        params.put("page_tab", page_tab);
        params.put("elements_type", "按钮");
        params.put("elements_content", "换一批");
        params.put("elements_relational_content", relation);

        FZSensorsTrack.trackEvent("app_page_click", params);
    }

    @Override
    public void updateView(FZSearch data, int position) {
        // With null data nothing changes, including a progress bar left visible by an earlier
        // refresh click.
        if (data == null) {
            return;
        }
        // This ends a refresh started by a click: the button hid itself and showed the progress
        // bar, and binding the new data shows the button again.
        tvRefresh.setVisibility(View.VISIBLE);
        pbRefresh.setVisibility(View.GONE);
        // searchType is read again on every bind. For values other than 4, 3 and 2, the title,
        // adapter and refresh listener stay as an earlier bind left them.
        if (FZSearchActivity.searchType == 4) {
            tvTitle.setText("推荐用户");

            // A new layout manager is created and the adapter reattached on every bind of this
            // kind.
            rvRecommendList.setLayoutManager(new LinearLayoutManager(context));
            rvRecommendList.setAdapter(userAdapter);
            // Setting a new listener replaces the one from an earlier bind, so a refresh always
            // reloads the kind that was bound last.
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackRefreshClick("用户", "", "推荐用户");
                    view.setVisibility(View.GONE);
                    pbRefresh.setVisibility(View.VISIBLE);
                    presenter.loadHotUsers();
                }
            });
            // With an empty or missing list only the title row is hidden. The adapter is not given
            // the empty list, so it keeps its earlier items.
            if (FZUtils.isListNotEmpty(data.hotSearchUsers)) {
                mLayoutTitle.setVisibility(View.VISIBLE);
                userAdapter.setDatas(data.hotSearchUsers);
            } else {
                mLayoutTitle.setVisibility(View.GONE);
            }


        } else if (FZSearchActivity.searchType == 3) {
            tvTitle.setText("推荐圈子");
            rvRecommendList.setLayoutManager(new LinearLayoutManager(context));
            rvRecommendList.setAdapter(groupAdapter);
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackRefreshClick("小组", "", "推荐圈子");
                    view.setVisibility(View.GONE);
                    pbRefresh.setVisibility(View.VISIBLE);
                    presenter.loadHotSearchGroups();
                }
            });
            if (FZUtils.isListNotEmpty(data.hotSearchGroups)) {
                mLayoutTitle.setVisibility(View.VISIBLE);
                groupAdapter.setDatas(data.hotSearchGroups);
            } else {
                mLayoutTitle.setVisibility(View.GONE);
            }
        } else if (FZSearchActivity.searchType == 2) {
            tvTitle.setText("推荐课程");
            // Courses use a two-column grid, while users and groups use a vertical list.
            rvRecommendList.setLayoutManager(new GridLayoutManager(context, 2));
            rvRecommendList.setAdapter(courseAdapter);
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackRefreshClick("课程", "", "推荐课程");
                    view.setVisibility(View.GONE);
                    pbRefresh.setVisibility(View.VISIBLE);
                    presenter.loadMoreCourses();
                }
            });
            if (FZUtils.isListNotEmpty(data.hotSearchCourses)) {
                mLayoutTitle.setVisibility(View.VISIBLE);
                courseAdapter.setDatas(data.hotSearchCourses);
            } else {
                mLayoutTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_hot_recommend_search;
    }
}
