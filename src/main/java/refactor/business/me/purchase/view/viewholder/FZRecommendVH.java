/*
 * Shows a list of content items of one kind, with an empty-state text, a button and a tip line
 * above it. type picks the kind (tv, fm, course or special column), and with it the list setup,
 * the empty button's target and the item target. listType picks the empty text. updateView stores
 * the items and builds a fresh adapter over a copy of them on each call, and both click handlers
 * read those stored items. addToGroup inflates the layout straight into a parent rather than
 * through an adapter.
 */
package refactor.business.me.purchase.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.me.model.bean.FZPurchasedAlbum;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.activity.FZTVsHomeActivity;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.specialColumn.activity.FZSpecialColListActivity;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.view.viewholder.FZSpecialColListItemVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZRecommendVH<RE> extends FZBaseViewHolder<List<RE>> implements CommonRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textEmpty)
    TextView textEmpty;
    @BindView(R.id.btnEmpty)
    TextView btnEmpty;
    @BindView(R.id.textReTip)
    TextView textReTip;

    /**
     * tv = 0; fm = 1; course = 3; special = 4
     */
    int type;

    /**
     * 101 buy
     */
    int listType = 100;
    /**
     * Set by updateView and read by onItemClick through the clicked position, so positions match
     * the adapter built from this same list.
     */
    List<RE> items;

    /**
     * Leaves listType at 100, which selects the collection empty text.
     */
    public FZRecommendVH(int type) {
        this.type = type;
    }

    public FZRecommendVH(int type, int listType) {
        this.type = type;
        this.listType = listType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_purchase_recommend;
    }

    @Override
    public void updateView(List<RE> vo, int position) {
        // A null or empty list returns before anything is set, so the items, texts and adapter
        // stay as they were.
        if (vo == null || vo.size() <= 0) {
            return;
        }
        items = vo;
        // The empty button is hidden only for courses in the 101 list. Every other pair shows it,
        // unless the final else below hides it again.
        if (type == 3 && listType == 101) {
            btnEmpty.setVisibility(View.GONE);
        } else {
            btnEmpty.setVisibility(View.VISIBLE);
        }
        if (listType == 101) {
            textEmpty.setText(mContext.getString(R.string.buy_data_empty));
        } else if (listType == 100) {
            textEmpty.setText(mContext.getString(R.string.collection_data_empty));
        } else {
            // Any listType other than 100 or 101 uses the subscribe text, hides the button and
            // replaces the tip line.
            textEmpty.setText(mContext.getString(R.string.subcribe_data_empty));
            btnEmpty.setVisibility(View.GONE);
            textReTip.setText(mContext.getString(R.string.subscribe_text_hot));
        }
        // Type 2 and any other value match no case, so the recycler gets no new adapter.
        switch (type) {
            case 0:
                //这里是用tv
                setupVideoList();
                break;
            case 1:
                //这里是用fm
                setupVideoGrid();
                break;
            case 3:
                setupVideoGridNonScrolling();
                break;
            case 4:
                setupSpecialColList();
                break;
        }
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        // Nested scrolling is turned off so the list scrolls with its enclosing page rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setupSpecialColList() {
        // Copies the items into an Object list for the adapter. Each row is an
        // FZSpecialColListItemVH whose click callback opens the column detail. No adapter item
        // listener is set here, so taps on these rows do not reach onItemClick.
        List<Object> datas = new ArrayList<>();
        for (RE item : items) {
            datas.add(item);
        }

        CommonRecyclerAdapter<Object> adapter = new CommonRecyclerAdapter<Object>(datas) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // The raw BaseViewHolder cast lets a holder typed for FZSpecialCol serve the
                // Object adapter.
                return (BaseViewHolder) new FZSpecialColListItemVH<FZSpecialCol>(false, true, col -> startSpecialColDetail(col), null);
            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.notifyDataSetChanged();
    }

    private void startSpecialColDetail(FZSpecialCol col) {
        mContext.startActivity(FZSpeColDetailActivity.newIntent(mContext, col.id));
    }

    private void setupVideoList() {
        // Every item must be an FZICourseVideo. The cast list is checked only as each element is
        // read, so an element of another class throws ClassCastException here.
        List<FZICourseVideo> datas = new ArrayList<>();
        for (FZICourseVideo item : (List<FZICourseVideo>) items) {
            datas.add(item);
        }

        CommonRecyclerAdapter<FZICourseVideo> adapter = new CommonRecyclerAdapter<FZICourseVideo>(datas) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZCourseVideoVH();
            }
        };

        // Two columns, with item taps going to onItemClick, which looks up the same position in
        // items.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter.notifyDataSetChanged();
    }

    private void setupVideoGrid() {
        List<FZICourseVideo> datas = new ArrayList<>();
        for (FZICourseVideo item : (List<FZICourseVideo>) items) {
            datas.add(item);
        }
        CommonRecyclerAdapter<FZICourseVideo> adapter = new CommonRecyclerAdapter<FZICourseVideo>(datas) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZCourseVideoVH();
            }
        };

        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter.notifyDataSetChanged();
    }

    private void setupVideoGridNonScrolling() {
        List<FZICourseVideo> datas = new ArrayList<>();
        for (FZICourseVideo item : (List<FZICourseVideo>) items) {
            datas.add(item);
        }
        CommonRecyclerAdapter<FZICourseVideo> adapter = new CommonRecyclerAdapter<FZICourseVideo>(datas) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZCourseVideoVH();
            }
        };

        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Same two-column grid as the other video setups, with nested scrolling turned off here
        // again.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    public void addToGroup(ViewGroup group) {
        // Inflates without attaching, binds the views, then adds the item view itself, so each
        // call adds one view to the parent.
        bindView(LayoutInflater.from(group.getContext()).inflate(getLayoutResId(), group, false));
        final View view = getItemView();
        group.addView(view);
    }

    public void showEmptyButton() {
        // Makes the whole item view visible, not just the button.
        mItemView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnEmpty)
    public void onClick(View v) {
        // Ignores any other view; only btnEmpty is wired to this method.
        if (v.getId() != R.id.btnEmpty) {
            return;
        }
        // The empty button's target depends on type: the tv home, the FM course list, the main
        // screen's first tab, or the special column list.
        switch (type) {
            case 0:
                mContext.startActivity(FZTVsHomeActivity.newIntent(mContext));
                break;
            case 1:
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseActivity(mContext, 1, FZResourceUtils.getString(R.string.purchase_FM)));
                break;
            case 3:
                mContext.startActivity(FZMainActivity.createTabIntent(mContext, 0));
                break;
            case 4:
                mContext.startActivity(FZSpecialColListActivity.newIntent(mContext));
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes the stored items, the same list the adapter was built from in
        // updateView.
        RE vo = items.get(position);

        switch (type) {
            case 0:
                // Types 0 and 1 read the id through the item's FZICourseVideo type.
                mContext.startActivity(FZTVDetailActivity.newCourseIntent(mContext, ((FZICourseVideo) vo).getId()));
                break;
            case 1:
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mContext, ((FZICourseVideo) vo).getId()));
                break;
            case 3:
                // A Course opens the dub service's recommend video when the router finds that
                // service. Album and FZPurchasedAlbum open the album page, and any other item does
                // nothing.
                if (vo instanceof FZHomeWrapper.Course) {
                    //dub
                    DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                    if (dubService != null) {
                        FZHomeWrapper.Course course = (FZHomeWrapper.Course) vo;
                        dubService.openRecommendOriginalVideo(course.getId());
                    }
                } else if (vo instanceof FZHomeWrapper.Album) {
                    // album
                    FZHomeWrapper.Album album = (FZHomeWrapper.Album) vo;
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mContext, album.getId()));
                } else if (vo instanceof FZPurchasedAlbum) {
                    // album
                    FZPurchasedAlbum album = (FZPurchasedAlbum) vo;
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mContext, album.getId()));
                }
                break;
            case 4:
                // Casts to FZSpecialCol, so an item of any other class throws ClassCastException.
                FZSpecialCol vo1 = (FZSpecialCol) vo;
                mContext.startActivity(FZSpeColDetailActivity.newIntent(mContext, vo1.id));
                break;
        }
    }
}
