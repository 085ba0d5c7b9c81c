/*
 * Searches groups by keyword and shows paged results, with server-supplied hot keywords as the
 * idle state. Startup runs GetHotKeysTask, whose list comes back through onLoadFinished and
 * becomes clickable tags. The IME search key, the search button and a tapped tag each set the
 * shared keyword and call showSearchResults. That resets the LoadMoreListViewHelper, which then
 * pulls pages through loadItems and draws rows through getCount and getView. Clearing the text box
 * brings back the hot keyword view. A tapped row opens one of two group detail screens, chosen by
 * the group's gtype.
 */
package com.prilavex.peiyin.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.group.groupCreating.AutoNextLineLayout;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.LoadMoreListViewHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapterWithGetViewInterface;

import java.util.List;

import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.common.baseUi.FZToast;

/**
 * 搜索群的类
 * 
 */
public class SearchGroupActivity extends BaseInitActivity implements
        OnLoadFinishListener,
        BaseListAdapterWithGetViewInterface.GetCountAndView<GroupImConversation>,
        LoadMoreListViewHelper.ILoadMore<GroupImConversation>,
        AdapterView.OnItemClickListener {

    /**
     * Set by every search trigger just before the list reset, and read by loadItems when each page
     * loads, so later pages always use the latest submitted keyword.
     */
    private String keyword;

    @BindView(R.id.btn_search)
    ImageView ivSearch;
    @BindView(R.id.ico_search)
    ImageView ivIcoSearch;
	@BindView(R.id.text_search_group)
    TextView tvSearch;
	@BindView(R.id.et_search_group)
    EditText etSearch;
	@BindView(R.id.hot_keys)
    AutoNextLineLayout autoNextLineLayout;
	@BindView(R.id.tv_hot_search)
    TextView tvHotSearch;
	@BindView(R.id.tv_no_data)
    TextView tvNoData;
	@BindView(R.id.include_no_data)
	View vNoData;
	@BindView(R.id.list)
    ListView lvGroups;

	/**
	 * Created in initListeners, so showSearchResults and onItemClick depend on initListeners
	 * having already run.
	 */
	private LoadMoreListViewHelper<GroupImConversation> loadMoreHelper;
    private LayoutInflater inflater;

    /**
     * Hides the hot keyword and empty-text views before the reset, so only the list and, through
     * setNoMoreData, the no-data view can show a search outcome.
     */
    private void showSearchResults() {
        tvHotSearch.setVisibility(View.GONE);
        autoNextLineLayout.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);

        loadMoreHelper.reset();

        lvGroups.setVisibility(View.VISIBLE);
    }


    /**
     * Fetches the hot keyword list and passes it to the activity's onLoadFinished under the tag
     * given to the superclass constructor, which is how onLoadFinished tells it apart.
     */
    private class GetHotKeysTask extends ProgressTask<List<String>> {

        protected GetHotKeysTask(Context context) {
            super(context, false, "GetHotKeysTask");
        }

        @Override
        protected List<String> loadData() throws Exception {
            return netInterface.getHotKeywords();
        }

        @Override
        protected void deliverResult(List<String> data) {
            onLoadFinished(tag, data);
        }
    }

    @Override
    protected void onAfterInit() {
	    new GetHotKeysTask(self2).execute();
    }

    @Override
    protected boolean isInitEnabled() {
        DataBaseHelper.getInstance();
        // The inflater is prepared here so it already exists when getView inflates rows.
        inflater = LayoutInflater.from(self2);
        return true;
    }

    @Override
    public int getCount(List<GroupImConversation> data) {
        return data.size();
    }

    /**
     * Turns the page number into a row offset, for example page 2 with 20 per page asks for rows
     * 40 to 59 of the keyword's results.
     */
    @Override
    public List<GroupImConversation> loadItems(int pageId, long pageLastId,
                                               int itemNumPerPage)
            throws Exception {
        return netInterface
                .searchGroupConversations(keyword, pageId * itemNumPerPage, itemNumPerPage);
    }

    @Override
    protected void initViews() {
        super.initViews();

        setContentView(R.layout.activity_find_group);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
        titleView.setText(R.string.text_find_group);
        ivIcoSearch.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.VISIBLE);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, and it returns true even for empty input
                // so the keyboard does not run its default action; other actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    if (keyword.length() != 0) {
                        showSearchResults();
                    } else {
                        FZToast.show(self2,
                                R.string.toast_search_content_cannot_be_null);
                    }
                    return true;
                }
                return false;
            }
        });

        ivSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty box restores the hot keyword view; typing text alone leaves the
                // current results on screen until a search is submitted.
                if (s.length() == 0) {
                    tvHotSearch.setVisibility(View.VISIBLE);
                    autoNextLineLayout.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                    lvGroups.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lvGroups.setOnItemClickListener(this);

        // The activity serves as both the row renderer and the page loader for the helper.
        loadMoreHelper = new LoadMoreListViewHelper<>(self2, this, this,
                lvGroups);
    }

    class ViewHolder {

    	ImageView ivHead;
        ImageView ivRank;
        TextView tvRank;
        TextView tvName;
        TextView tvIntroduce;
        TextView tvNum;
        TextView tvLiveness;
        View viewLine;
    }

    
    /**
     * Takes the tag's text as the keyword without trimming it; setText runs first and, as the text
     * is not empty, the TextWatcher leaves the views alone before showSearchResults switches to
     * the list.
     */
    private View.OnClickListener hotKeyClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			keyword = ((TextView) v).getText().toString();
            etSearch.setText(keyword);
            showSearchResults();
		}
	};

    @SuppressLint("InflateParams")
	@Override
    public View getView(List<GroupImConversation> data, int position,
                                View convertView, ViewGroup parent) {
        ViewHolder holder = null;

		// A new row inflates the layout once and caches its child views in a ViewHolder on the
		// tag; a recycled row reads the holder back instead of looking the views up again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_group, null);
			holder = new ViewHolder();
			
			holder.ivHead = (ImageView) convertView.findViewById(R.id.img_head);
			holder.ivRank = (ImageView) convertView.findViewById(R.id.img_rank);
			holder.tvRank = (TextView) convertView.findViewById(R.id.tv_rank);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tvIntroduce = (TextView) convertView.findViewById(R.id.tv_introduce);
			holder.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
			holder.tvLiveness = (TextView) convertView.findViewById(R.id.tv_liveness);
			holder.viewLine = (View) convertView.findViewById(R.id.view_line);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        final GroupImConversation gic = data.get(position);
     // 群头像
		ImageLoadHelper.getInstance().loadRoundImage(
				self2, holder.ivHead, gic.getHeadUrl(),
				self2.getResources().getDimensionPixelSize(R.dimen.space_group_img_radius),
				R.drawable.group_img_grouphead,
				R.drawable.group_img_grouphead);
		
		  // 群名称
		holder.tvName.setText(gic.getName());
        // 群介绍
		holder.tvIntroduce.setText(gic.getInfo());
        // 群人数
		holder.tvNum.setText(getString(
				R.string.text_group_member_num,
				gic.getCur_num(), gic.getMaxNum()));
        // 群排名
		holder.ivRank.setVisibility(View.GONE);
		// Rank views and the divider are hidden on every row, including recycled ones.
		holder.tvRank.setVisibility(View.GONE);
        holder.viewLine.setVisibility(View.GONE);
        // 近期活跃度
		holder.tvLiveness.setText(String.valueOf(gic.weekliveness));

        return convertView;
    }

    @Override
    public int getKey(GroupImConversation item) {
        return 0;
    }

    /**
     * Called by the load-more helper; shows the shared no-data view when it reports there is no
     * more data and hides it otherwise.
     */
    @Override
    public void setNoMoreData(boolean noMoreDataIfTrue) {
        if(noMoreDataIfTrue) {
	        vNoData.setVisibility(View.VISIBLE);
        } else {
	        vNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            keyword = etSearch.getText().toString().trim();
            if (keyword.length() != 0) {
                showSearchResults();
            } else {
                FZToast.show(self2,
                        R.string.toast_search_content_cannot_be_null);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
                            long id) {
        List<GroupImConversation> data = loadMoreHelper.getItems();
        // An empty result list makes the tap a no-op. Otherwise gtype 1 opens the newer detail
        // screen by group id, and any other value builds the intent from the whole conversation.
        if (data.isEmpty()) {
            return;
        }
        GroupImConversation groupImConversation = data.get(position);
        if (groupImConversation.gtype == 1) {
            FZGroupSimpleDetailActivity.createJump(self2)
                    .putGroupId(groupImConversation.getId())
                    .start();
        } else {
            Intent intent = GroupSimpleDetailAcitity.createIntentFromConversation(
                    self2, groupImConversation);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadFinished(String tag, Object data) {
        if (data == null) {
            return;
        }

        // The tag must match the one GetHotKeysTask passes to its superclass; a null result is
        // ignored, so the tags stay as they were.
        if ("GetHotKeysTask".equals(tag)) {
            List<String> hotKeys = (List<String>) data;
            autoNextLineLayout.setTextItems(hotKeys, hotKeyClickListener);
        }
    }
}
