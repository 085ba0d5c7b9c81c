/*
 * Runs a course search screen whose edit box drives three panes: the current user's search history
 * when the box is empty, an autocomplete list from the local title table when it has text, and a
 * SearchCourseListView that is built in code and added to the container for results. doSearch is
 * the one path that runs a query. It records the keyword in the history table for the user, hides
 * both lists and reloads the result view. onNoData then shows the no-data banner and switches that
 * same view to hot courses. The isAddGroupTask flag from the intent selects which history table is
 * used and enables the title-right "next" button and a finishing broadcast. Each time the screen
 * opens, GetCourseSearchTask pulls titles newer than a stored timestamp into the local table that
 * autocomplete reads.
 */
package com.prilavex.peiyin.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.searchCourseHistory.SearchCourseHistory;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.setting.SuggestVideoActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.group.activity.FZTaskDetailActivity;
import refactor.business.main.model.bean.FZCourseSearch;
import refactor.business.main.model.bean.FZCourseTitle;
import refactor.service.db.dao.FZCourseTitleDao;

/**
 * Registers itself as the result view's NoDataListener so an empty result can fall back to hot
 * courses; onClick and onReceive receive the clicks and broadcasts wired with "this" in
 * initScreenData.
 */
public class SearchCourseContentActivity extends BaseInitActivity implements LoadMoreListView2.NoDataListener {
    @BindView(R.id.contaner)
    LinearLayout contaner;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.searchlistlayout)
    LinearLayout linearLayout;
    @BindView(R.id.cleanhistorylayout)
    LinearLayout cleanhistorylinearLayout;
    @BindView(R.id.historyList)
    ListView historyList;
    @BindView(R.id.autoList)
    ListView autoList;

    /**
     * Created in initScreenData rather than bound from the layout; it shows search results for the
     * keyword, or hot courses once setHotCourse(true) has been called.
     */
    private SearchCourseListView searchResultView;
    /**
     * True while the result view shows hot courses; onNoData ignores reports in that state, so a
     * no-data report for the hot list does not start showHotCourse again, and doSearch sets it
     * back to false.
     */
    private boolean showingHotCourse = false;
    /**
     * Read from the "isAddGroupTask" intent extra; picks the group-task history table and turns on
     * the title-right button flow and the success broadcast receiver.
     */
    private boolean isAddGroupTask = false;
    private SimpleAlertDialog cleanHistoryDialog;
    private HistoryAdapter historyAdapter;
    private AutomaticAdapter autoAdapter;
    private BroadcastReceiver groupTaskReceiver;
    /**
     * The same list object is handed to historyAdapter, and history item clicks index into it, so
     * the list and the adapter's items must stay the same list.
     */
    private List<SearchCourseHistory> searchHistories;
    /**
     * Latest autocomplete lookup; autoList clicks index into it, and it stays null until the box
     * first holds text.
     */
    private List<FZCourseTitle> courseTitles;


    @BindView(R.id.search_edt)
    EditText mSearchEditText;
    @BindView(R.id.search_btn)
    ImageView mSearchButton;

    /**
     * Optional "key" extra; when present it is searched as soon as onAfterInit runs.
     */
    private String initialSearchKey;
    /**
     * Current box text, kept for AutomaticAdapter to find and colour the matching part of each
     * title.
     */
    private String searchKeyword;

    /**
     * Only onNegative does work: it deletes the user's rows from the table that matches the mode,
     * then empties the shown list in place.
     */
    private OnButtonClick cleanHistoryListener = new OnButtonClick() {
        @Override
        public void onNegative() {
            if (getCurrentUser() != null) {
                if (isAddGroupTask) {
                    DataBaseHelper.getInstance().cleanGroupTaskSearchCourseHistoryTable(getCurrentUser().uid + "");
                } else {
                    DataBaseHelper.getInstance().cleanSearchCourseHistoryTable(getCurrentUser().uid + "");
                }

                // Cleared in place because historyAdapter holds this same list; the refresh then
                // reads a count of 0, and getCount hides the history section.
                searchHistories.clear();
                historyAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPositive() {

        }
    };

    /**
     * Sets only the group-task flag with no key, so the screen opens on the history list.
     */
    public static Intent createAddGroupTaskIntent(Context context) {
        Intent intent = new Intent(context, SearchCourseContentActivity.class);
        intent.putExtra("isAddGroupTask", true);
        return intent;
    }

    /**
     * A key given here is written into the box and searched right away in onAfterInit.
     */
    public static Intent createSearchIntent(Context content, String key) {
        Intent intent = new Intent(content, SearchCourseContentActivity.class);
        intent.putExtra("key", key);
        return intent;
    }

    /**
     * Rejects null or whitespace-only input with a toast; for example "  " trims to length 0 and
     * stops here. Otherwise it stores the keyword with the uid, the time in milliseconds as a
     * string, and a flag of 1 or 0 for the mode.
     */
    private void doSearch(String keyStr) {
        if (keyStr == null || keyStr.trim().length() < 1) {
            ToastUtils.showToast(self2,
                    R.string.toast_search_content_cannot_be_null);
            return;
        }
        if (getCurrentUser() != null) {
            SearchCourseHistory searchReslutHistory = new SearchCourseHistory();
            searchReslutHistory.set_uid(getCurrentUser().uid);
            searchReslutHistory.set_name(keyStr);
            searchReslutHistory.set_time(System.currentTimeMillis() + "");
            if (isAddGroupTask) {
                searchReslutHistory.setIsAddGroupTask(1);
            } else {
                searchReslutHistory.setIsAddGroupTask(0);
            }
            DataBaseHelper.getInstance().saveOrUpdateSearchCourseHistory(
                    searchReslutHistory);
        }
        // Hides history and autocomplete so only the result view shows; the keyword is set and the
        // hot-course state cleared before reset() reloads it.
        linearLayout.setVisibility(View.GONE);
        autoList.setVisibility(View.GONE);
        searchResultView.setVisibility(View.VISIBLE);
        searchResultView.setSearchContent(keyStr);
        showingHotCourse = false;
        searchResultView.reset();
        // The keyboard is hidden 300 ms later through the main handler, not in the same pass.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FZAppUtils.hideSoftInput(activity, mSearchEditText);
            }
        }, 300);
    }

    /**
     * Handles only message 1, which switches to hot courses; other values are ignored. The same
     * handler also runs doSearch's delayed keyboard hide.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 显示推荐课程
                    showHotCourse();
                    break;
            }
        }

    };


    private void showHotCourse() {
        // The flag is set first, so any onNoData report after this is ignored until the next
        // doSearch.
        showingHotCourse = true;
        searchResultView.setVisibility(View.VISIBLE);
        searchResultView.setHotCourse(true);
        searchResultView.reset();
    }

    @Override
    protected void onAfterInit() {
        // Later code, such as the text watcher, reads getCurrentUser().uid without a null check, so the
        // screen closes when there is no user.
        if (getCurrentUser() == null) {
            finish();
            return;
        }

        // History is loaded from the table that matches the mode for this user.
        if (isAddGroupTask) {
            searchHistories = DataBaseHelper.getInstance()
                    .findAllGroupTaskSearchCourseHistoryListByIdDescTime(getCurrentUser().uid + "");
        } else {
            searchHistories = DataBaseHelper.getInstance()
                    .findAllSearchCourseHistoryListByIdDescTime(getCurrentUser().uid + "");
        }

        // With no history the whole history section is hidden and historyAdapter stays null; the
        // text watcher creates it later if rows appear.
        if (searchHistories != null && searchHistories.size() > 0) {
            historyAdapter = new HistoryAdapter(this,
                    searchHistories);
            historyList.setAdapter(historyAdapter);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(initialSearchKey)){
            // setText fires the text watcher, which shows autocomplete; doSearch then hides it and
            // shows the results.
            mSearchEditText.setText(initialSearchKey);
            doSearch(initialSearchKey);
        }
        // Runs on every open to bring new titles into the local autocomplete table.
        new GetCourseSearchTask(this).execute();
        super.onAfterInit();
    }

    @Override
    protected boolean isInitEnabled() {
        // self2 is set here because later listeners, toasts and the keyboard helpers use it as
        // their context.
        self2 = this;

        isAddGroupTask = getIntent().getBooleanExtra("isAddGroupTask", false);
        initialSearchKey = getIntent().getStringExtra("key");
        return true;
    }

    @Override
    protected void initScreenData() {
        titleView.setText(R.string.text_video_search);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores fast repeat taps. In group-task mode it opens task detail when the task
                // type is 1, otherwise it broadcasts success and closes. In plain search mode it
                // does nothing.
                if(ViewUtils.isFastDoubleClick()) return;
                if (isAddGroupTask) {
                    if (FZApplicationGlobalData.getInstance().getTaskType() == 1) {
                        startActivity(FZTaskDetailActivity.newIntent(SearchCourseContentActivity.this));
                    } else {
                        // In group-task mode this activity's own receiver also gets this broadcast
                        // and calls finish.
                        BroadCastReceiverUtil.sendBroadcast(self2, "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS");
                        finish();
                    }
                }
            }
        });

        if (isAddGroupTask) {
            // Registered only in group-task mode and unregistered in onDestroy under the same
            // condition.
            groupTaskReceiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{"com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS"}, this);
        }

        noData.setVisibility(View.GONE);
        // The suggestion button, the search icon and the clear-history row all go to onClick.
        button.setOnClickListener(this);
        mSearchButton.setOnClickListener(this);
        cleanHistoryDialog = new SimpleAlertDialog(this,
                cleanHistoryListener, getResources().getString(
                R.string.text_dlg_sure_to_clean_history));
        // titleRightView is passed into the result view, which is added to contaner filling its
        // width and height.
        searchResultView = new SearchCourseListView(this, titleRightView);
        searchResultView.setNoDataListener(this);
        // Each touch listener hides the keyboard and returns false, so the touch still reaches the
        // list for scrolling and clicks.
        searchResultView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(self2, mSearchEditText);
                return false;
            }
        });
        autoAdapter = new AutomaticAdapter(self2);
        autoList.setAdapter(autoAdapter);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contaner.addView(searchResultView, lp);
        mSearchEditText.requestFocus();
        FZAppUtils.showSoftInput(this, mSearchEditText);
        mSearchEditText
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Any editor action, such as enter or the IME search key, runs the search;
                        // returning false leaves the default handling in place.
                        doSearch(mSearchEditText.getText().toString());
                        return false;
                    }
                });
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit hides the results and the no-data banner, so the lists below take
                // over.
                searchResultView.setVisibility(View.GONE);
                noData.setVisibility(View.GONE);
                searchKeyword = s.toString();
                // An empty box reloads history from the database so searches made meanwhile
                // appear, reusing the adapter once it exists.
                if (s.length() == 0) {
                    linearLayout.setVisibility(View.VISIBLE);
                    autoList.setVisibility(View.GONE);
                    if (isAddGroupTask) {
                        searchHistories = DataBaseHelper.getInstance()
                                .findAllGroupTaskSearchCourseHistoryListByIdDescTime(getCurrentUser().uid + "");
                    } else {
                        searchHistories = DataBaseHelper.getInstance()
                                .findAllSearchCourseHistoryListByIdDescTime(getCurrentUser().uid + "");
                    }
                    if (searchHistories != null && searchHistories.size() > 0) {
                        if (historyAdapter == null) {
                            historyAdapter = new HistoryAdapter(
                                    SearchCourseContentActivity.this,
                                    searchHistories);
                            historyList.setAdapter(historyAdapter);
                        } else {
                            historyAdapter.setItems(searchHistories);
                            historyAdapter.notifyDataSetChanged();
                        }
                    }else{
                        linearLayout.setVisibility(View.GONE);
                    }
                } else {
                    linearLayout.setVisibility(View.GONE);
                    autoList.setVisibility(View.VISIBLE);
                    // Text in the box queries the local title table that GetCourseSearchTask
                    // fills; a null result leaves the previous suggestions shown.
                    courseTitles = FZCourseTitleDao.getInstance().searchByTitle(s.toString());
                    if (courseTitles != null) {
                        System.out.println(courseTitles.size());
                        autoAdapter.setItems(courseTitles);
                        autoAdapter.notifyDataSetChanged();
                    }
                }
                // Caps input at 18 characters. For example, pasting 20 characters shows the toast,
                // and setText with the first 18 re-enters this method with length 18, which
                // passes. The cursor is then moved to the end.
                if (s.length() > 18) {
                    ToastUtils.showToast(SearchCourseContentActivity.this,
                            R.string.toast_over_max_num);
                    mSearchEditText.setText(s.subSequence(0, 18));
                    mSearchEditText.setSelection(mSearchEditText.length());
                }
            }
        });
        historyList.setFooterDividersEnabled(true);
        historyList
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Writing the stored keyword into the box fires the watcher first, then
                        // the search runs on the box text.
                        mSearchEditText
                                .setText(searchHistories.get(position).get_name());
                        doSearch(mSearchEditText.getText().toString());
                    }
                });
        historyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(self2, mSearchEditText);
                return false;
            }
        });
        autoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards clicks made before any lookup; the cursor is moved to the end of the
                // chosen title before searching.
                if (courseTitles == null) return;
                mSearchEditText.setText(courseTitles.get(position).title);
                mSearchEditText.setSelection(mSearchEditText.getText().toString().length());
                doSearch(mSearchEditText.getText().toString());
            }
        });
        autoList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(self2, mSearchEditText);
                return false;
            }
        });
        cleanhistorylinearLayout.setOnClickListener(this);
        super.initScreenData();

    }

    @Override
    protected void initViews() {
        super.initViews();
        setContentView(R.layout.searchcoursecontent_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Closes the screen once a group task has been added, whether from this screen or another.
        if (intent.getAction().equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if(ViewUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.button:
                // Opens the video suggestion screen with the current box text as "content".
                startActivity(new Intent(self2, SuggestVideoActivity.class)
                        .putExtra("content", mSearchEditText.getText().toString()));
                break;
            case R.id.search_btn:
                doSearch(mSearchEditText.getText().toString());
                break;
            case R.id.cleanhistorylayout:
                cleanHistoryDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Exceptions thrown while unregistering are swallowed so super.onDestroy still runs.
        if (isAddGroupTask && groupTaskReceiver != null) {
            try {
                BroadCastReceiverUtil.unregisterReceiver(this, groupTaskReceiver);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAddGroupTask) {
            // Re-read on every resume: the button shows the selected count over the maximum and is
            // enabled only when at least one video is selected; for example 2 selected with a
            // maximum of 5 passes 2 and 5 to the format string.
            if (FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() > 0) {
                titleRightView.setEnabled(true);
                titleRightView.setText(self2.getString(R.string.add_group_task_next_right, FZApplicationGlobalData.getInstance().getSelectedVideoMap().size(), FZApplicationGlobalData.getInstance().getMaxCount()));
            } else {
                titleRightView.setText(self2.getString(R.string.add_group_task_next_right, 0, FZApplicationGlobalData.getInstance().getMaxCount()));
                titleRightView.setEnabled(false);
            }
        }
    }

    @Override
    protected void onStop() {
        // The keyboard is hidden whenever the screen leaves view.
        FZAppUtils.hideSoftInput(this, mSearchEditText);
        super.onStop();
    }


    @Override
    public void onNoData(boolean isNoData) {
        // Acts only while normal results are shown. An empty result shows the banner and switches
        // to hot courses, both directly and through message 1, which calls showHotCourse again on
        // a later pass of the loop. A non-empty result hides the banner.
        if (!showingHotCourse) {
            if (isNoData) {
                noData.setVisibility(View.VISIBLE);
                showHotCourse();
                handler.sendEmptyMessage(1);
            } else {
                noData.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shares its list with searchHistories; setItems swaps the reference without copying.
     */
    class HistoryAdapter extends BaseAdapter {
        private List<SearchCourseHistory> histories;
        private Context context;

        public HistoryAdapter(Context context,
                              List<SearchCourseHistory> histories) {
            this.context = context;
            this.histories = histories;

        }

        public void setItems(List<SearchCourseHistory> histories) {
            this.histories = histories;
        }

        public int getCount() {
            // getCount also hides the whole history section when the list is empty, so clearing
            // the rows hides it on the next refresh.
            if (histories == null || histories.size() == 0) {
                linearLayout.setVisibility(View.GONE);
                return 0;
            }
            return histories.size();
        }

        public Object getItem(int position) {
            return histories.get(position);
        }

        public long getItemId(int position) {
            // The item id is the history row's stored id.
            return histories.get(position).get_id();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final SearchCourseHistory sb = (SearchCourseHistory) getItem(position);
            if (sb == null)
                return null;
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                // Inflated without a parent; the holder caches the text view so recycled rows skip
                // findViewById.
                convertView = mInflater.inflate(
                        R.layout.adapter_item_searchcoursehistory, null);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView
                        .findViewById(R.id.search_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.titleView.setText(sb.get_name());
            return convertView;
        }

        private class ViewHolder {
            public TextView titleView;
        }
    }

    /**
     * Copies items into its own list, so later changes to courseTitles do not alter the shown
     * rows; setItems expects a non-null list, which its caller checks.
     */
    class AutomaticAdapter extends BaseAdapter {

        private Context context;

        private List<FZCourseTitle> titles = new ArrayList<>();

        public AutomaticAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<FZCourseTitle> titles) {
            this.titles.clear();
            this.titles.addAll(titles);
        }


        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Object getItem(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return titles.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            FZCourseTitle sb = (FZCourseTitle) getItem(position);
            if (sb == null) return null;
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                convertView = mInflater.inflate(
                        R.layout.adapter_item_searchcoursehistory, null);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView
                        .findViewById(R.id.search_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String title = sb.title;
            // Colours the first, case-sensitive match of the keyword in the title with c1. For
            // example, title "Frozen Fever" with keyword "Fever" gives index 7 and a span over 7
            // to 12; no match leaves the text plain.
            int index = title.indexOf(searchKeyword);
            SpannableStringBuilder style = new SpannableStringBuilder(title);
            if (index >= 0) {
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c1)), index, index + searchKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.titleView.setText(style);
            return convertView;
        }

        private class ViewHolder {
            public TextView titleView;
        }
    }

    /**
     * Sends the stored "key_course_search_time", which is 0 on first use, so the server returns
     * titles after that point. It inserts the course and album titles into the local table, then
     * saves result.last_time for the next call.
     */
    private class GetCourseSearchTask extends ProgressTask<FZCourseSearch> {

        public GetCourseSearchTask(Context context) {
            super(context);
        }

        @Override
        protected FZCourseSearch loadData() throws Exception {
            return NetInterface.getInstance().getCourseSearchPage(CacheUtils.getLong(activity, "file_setting", "key_course_search_time", 0L));
        }

        @Override
        protected void deliverResult(FZCourseSearch result) {
            super.deliverResult(result);
            if (result != null) {
                if (result.course != null) {
                    for (FZCourseTitle title : result.course) {
                        FZCourseTitleDao.getInstance().insertCourseTitle(title);
                    }
                }
                if (result.album != null) {
                    for (FZCourseTitle title : result.album) {
                        FZCourseTitleDao.getInstance().insertCourseTitle(title);
                    }
                }
                // The timestamp only advances when a result arrived; on a null result the next
                // open asks again from the old time.
                CacheUtils.putLong(activity, "file_setting", "key_course_search_time", result.last_time);
            }

        }
    }

}
