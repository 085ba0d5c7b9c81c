/*
 * Lets the user pick a school from a paged list for a chosen city, or search by keyword, and then
 * either returns the pick to the caller or saves it to the user's profile. The paged list lives in
 * a PullToRefreshListViewLayoutHelper2 backed by schoolAdapter. It loads from areaCode and typeId,
 * which start at a default city and change when ChangeRankCityActivity returns a city. Keyword
 * search runs SearchSchoolTask and lands in onLoadFinished, which fills searchAdapter's separate
 * list or shows the no-data panel that leads to adding a school. Tapping a row calls selectSchool,
 * and a save ends in onSuccess, which posts FZEventUpdateSchool and opens the next screen.
 */
package com.prilavex.peiyin.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.model.City;
import com.prilavex.peiyin.model.SchoolAndArea;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.ModifyUserInfoTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.ui.ChangeRankCityActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventUpdateSchool;
import refactor.business.login.model.FZUser;
import refactor.business.school.activity.FZSchoolAddActivity;
import refactor.common.login.FZLoginManager;

public class SelectSchoolActivity extends BaseActivity implements
		ModifyUserInfoTask.IOnSuccess,
		View.OnTouchListener,PullToRefreshListViewLayoutHelper2.GetResultListener ,OnLoadFinishListener{
	private final static String TAG="SelectSchoolActivity";
	private EditText searchEditText = null;
	/**
	 * Holds whichever task selectSchool last started; whether it is still running decides if a tap
	 * saves the school or just returns it.
	 */
	private AsyncTask<?, ?, ?> searchTask;
    private MyAdapter searchAdapter;
	/**
	 * Area code used by both the paged load and the keyword search; set to a default in onCreate
	 * and replaced after a city is picked.
	 */
	private String areaCode;
	private MyAdapter schoolAdapter;
	private RelativeLayout noDataLayout;
	private ListView schoolListView;
	/**
	 * School type id for the paged load, copied from the current user's typeid in onCreate and
	 * after each city change.
	 */
	private  int typeId;
	private RelativeLayout searchHintView;
	private ImageButton deleteButton;
	private TextView gpsCityText;
	private boolean cityChanged;
	private boolean teacherAuth;
	private RelativeLayout rootLayout;
	private int fromSource;// "from" extra; 1: return the chosen school without saving it
    private PullToRefreshListViewLayoutHelper2<SchoolAndArea> listHelper;
	/**
	 * Supplies pages to listHelper: each call asks for pagesize schools of typeId in areaCode with
	 * an empty keyword, starting at offset page * pagesize, so page 2 with the size of 30 used
	 * here starts at 60.
	 */
	private PullToRefreshListViewLayoutHelper2.IHepler<SchoolAndArea> listHelperCallback = new PullToRefreshListViewLayoutHelper2.IHepler<SchoolAndArea>(){

		@Override
		public List<SchoolAndArea> load(int page, int extra, int pagesize) throws Exception {
			return NetInterface.getInstance().getSchoolAreas(areaCode, typeId, "", page * pagesize, pagesize);
		}

		@Override
		public int getItemCursor(SchoolAndArea t) {
			return 0;
		}
	};

	/**
	 * Both adapters must exist before setupViews, which hands schoolAdapter to listHelper and
	 * searchAdapter to the search list.
	 */
	private void init(){
		schoolAdapter = new MyAdapter();
		searchAdapter = new MyAdapter();
	}

	public static Intent createIntent(Context context){
		return new Intent(context, SelectSchoolActivity.class);
	}

	/**
	 * Callers pass 1 to get the chosen school back in the result instead of having it saved.
	 */
	public static Intent createIntentFrom(Context context,int from){
		return createIntent(context).putExtra("from",from);
	}

	/**
	 * Picks the title from the user's station, the teacher-auth extra and fromSource, so
	 * fromSource must already be read; then wires the paged list into school_container, the search
	 * list, the delete button and the search box listeners.
	 */
	private void setupViews() {
		findViewById(R.id.layoutOpenPermission);
		// Station 4 hides the location row and uses the graduate-school title; the teacher-auth
		// extra or fromSource 1 later switch back to the plain title.
		if(getCurrentUser().station == 4){
			findViewById(R.id.ll_gpslocation).setVisibility(View.GONE);
			titleView.setText(R.string.text_select_graduate_school);
		}else{
			titleView.setText(R.string.text_select_school);
		}
		if(getIntent() != null){
			teacherAuth = getIntent().getBooleanExtra("school_class_teacher_auth",false);
			if(teacherAuth){
				titleView.setText(R.string.text_select_school);
			}
		}
		if(fromSource==1){
			titleView.setText(R.string.text_select_school);
		}
		rootLayout = (RelativeLayout) findViewById(R.id.school_root_ryt);
		rootLayout.setOnTouchListener(this);

		gpsCityText = (TextView) findViewById(R.id.gps_city);
		gpsCityText.setOnClickListener(this);
		noDataLayout=(RelativeLayout)findViewById(R.id.search_no_data_ryt);
		noDataLayout.setOnClickListener(this);
		findViewById(R.id.search_no_data_tv).setOnClickListener(this);
		findViewById(R.id.search_no_data_ibtn).setOnClickListener(this);
		// Page size 30; with pull-to-refresh turned off, reloads come from loadInitialData in
		// onCreate and startSearch after a city change.
		listHelper=new PullToRefreshListViewLayoutHelper2<SchoolAndArea>(this,schoolAdapter,listHelperCallback, 30);
		listHelper.getListView().setDivider(getResources().getDrawable(R.color.transparent));
		listHelper.disablePullToRefresh();
		LinearLayout container = (LinearLayout) findViewById(R.id.school_container);
		schoolListView = (ListView) findViewById(R.id.school_list);
		container.addView(listHelper.getContentView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		// Search results use their own ListView and adapter, so a keyword search never touches the
		// paged list's data.
		schoolListView.setAdapter(searchAdapter);
		listHelper.setResultListener(this);
		listHelper.addOnRefreshListener(null);
		searchHintView = (RelativeLayout) findViewById(R.id.search_hint_tv);
		deleteButton = (ImageButton) findViewById(R.id.delete_ibtn);
		deleteButton.setOnTouchListener(this);
		searchEditText = (EditText) findViewById(R.id.search_content_et);
		searchEditText.setOnTouchListener(this);
		searchEditText.addTextChangedListener(new TextWatcher() {
			// Trimmed text recorded by onTextChanged and read by afterTextChanged, which runs
			// after it for the same edit.
			String lastText = null;

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				lastText = s.toString().trim();
				// Clearing the box, or leaving only spaces, hides both the search results and the
				// no-data panel.
				if (lastText.length() <= 0) {
					schoolListView.setVisibility(View.GONE);
					noDataLayout.setVisibility(View.GONE);

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

				// The delete button stays visible only while the trimmed text is non-empty.
				if (lastText == null || lastText.isEmpty()) {
					deleteButton.setVisibility(View.INVISIBLE);
				} else {
					deleteButton.setVisibility(View.VISIBLE);
				}
			}
		});
		searchEditText
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						CLog.debug(TAG, "onEditorAction:" + actionId + ","
								+ event);
						// Fires on the keyboard's search action or an Enter key event: hides the
						// keyboard, searches the current area with the user's typeid and the
						// untrimmed text, and returns true so the editor does not handle the
						// action itself.
						if (actionId == EditorInfo.IME_ACTION_SEARCH
								|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
							// search
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(
									searchEditText.getWindowToken(), 0);
							int typeid=getCurrentUser().typeid;
							new SearchSchoolTask(SelectSchoolActivity.this, areaCode,typeid, searchEditText.getText()
									.toString(),SelectSchoolActivity.this).execute();
                            String tmp = TAG;
                            CLog.debug(tmp, "onEditorAction:IME_ACTION_SEARCH");
                            if (event != null) {
                                CLog.debug(tmp, "onEditorAction:IME_ACTION_SEARCH"
                                        + "====" + event.getKeyCode());
                            }
							return true;
						}

						return false;
					}
				});
	}

	/**
	 * Only a callback whose extra equals TAG toggles the no-data panel: it shows for a null or
	 * empty result and hides otherwise.
	 */
	@Override
	public void onResult(List result, String extra) {
		if(extra.equals(TAG)){
			if(result!=null && result.size()>0){
				noDataLayout.setVisibility(View.GONE);		
			}
			else{
				noDataLayout.setVisibility(View.VISIBLE);				
			}		
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//设置学校
		if(resultCode == 290){
			Intent intent = new Intent();
			SchoolAndArea school = new SchoolAndArea();
			school.school_name = FZLoginManager.getInstance().getUser().school_str;
			intent.putExtra("school_value",school);
			setResult(RESULT_OK,intent);
			finish();
		}
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		// City picked in ChangeRankCityActivity: the label shows province and city separated by
		// two spaces, or just the city when there is no province; the city name is trimmed of its
		// suffix, mapped to a code, and the paged list restarts for that area.
		case 289:
			cityChanged = true;
			City cityinfo = (City) data.getSerializableExtra("city");
			if (FZUtils.isEmptyString(cityinfo.prov_name)) {
				gpsCityText.setText(cityinfo.name);
			} else {
				gpsCityText.setText(cityinfo.prov_name + "  " + cityinfo.name);
			}
			String area = LocationUtil.trimCitySuffix(this, cityinfo.name);
			areaCode = LocationUtil.getCityCode(area);
			typeId=getCurrentUser().typeid;
			listHelper.startSearch();
			break;
		}
	}
    
    /**
     * With fromSource 1 the school goes straight back to the caller. Otherwise, when no earlier
     * task is running, the user's area, typeid and the school code are sent through
     * ModifyUserInfoTask and onSuccess takes over; while a task is still running, the school is
     * returned with area_id set to areaCode instead.
     */
    protected void selectSchool(SchoolAndArea school){
    	if (fromSource == 1) {
            finishWithResult(school);
        } else {
            String code = school.code;
            if (TaskUtils.isNotRunning(searchTask)) {
                FZUser user = new FZUser();
                user.area = areaCode;
                user.typeid = getCurrentUser().typeid;
                user.school = code;
                searchTask = new ModifyUserInfoTask(this,user , this).execute();
            } else {
                school.area_id = areaCode;
                finishWithResult(school);
            }
        }
    }


	@Override
	public void onClick(View v) {
        // Drops clicks that come too soon after the previous one.
        if (ViewUtils.isFastClick())return;
		switch (v.getId()) {
		// Opens the city chooser under request code 289, handled in onActivityResult.
		case R.id.gps_city: {
			Intent intent = ChangeRankCityActivity.createIntent(this);
			startActivityForResult(intent,
					289);
		}
			break;
		case R.id.search_no_data_ibtn:
		case R.id.search_no_data_tv:
			// Both parts of the no-data panel open the add-school screen with the current search
			// text.
			openAddSchool(searchEditText.getText().toString());
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_school);
        // Read before setupViews, which uses it to choose the title.
        fromSource = getIntent().getIntExtra("from",0);
		init();
		setupViews();
		gpsCityText.setVisibility(View.VISIBLE);
		gpsCityText.setText("北京");
		areaCode ="11";//北京
		// The initial load must follow these assignments, because listHelperCallback reads
		// areaCode and typeId.
		typeId=getCurrentUser().typeid;

		listHelper.loadInitialData();
	}

	private boolean firstResume = true;

	@Override
	protected void onResume() {
		super.onResume();
		if (firstResume || cityChanged) {
			firstResume = false;
		}
	}

	/**
	 * Runs after ModifyUserInfoTask saves the school: posts FZEventUpdateSchool, then after 300 ms
	 * chooses the next screen from a per-uid flag kept in CacheUtils.
	 */
	@Override
	public void onSuccess() {
		EventBus.getDefault().post(new FZEventUpdateSchool());
		schoolListView.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = null;
				int isFirst = CacheUtils.getInt(activity, "isfirst_edit_personinfo", getCurrentUser().uid + "", 0);
				// Only a station-4 user's first edit sets the flag to 1 and goes to the titled
				// city chooser; every other case opens PersonInfoActivity with
				// FLAG_ACTIVITY_CLEAR_TOP.
				if (isFirst == 0) {
					if (getCurrentUser().station == 4) {
						CacheUtils.putInt(activity, "isfirst_edit_personinfo", getCurrentUser().uid + "", 1);
						intent = ChangeRankCityActivity.createIntentWithTitle(activity, true, getString(R.string.text_title_select_city));
					} else {
						intent = PersonInfoActivity.newIntent(SelectSchoolActivity.this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					}
				} else {
					intent = PersonInfoActivity.newIntent(SelectSchoolActivity.this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
				startActivity(intent);
			}
		}, 300L);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.delete_ibtn) {
			searchEditText.setText("");

		} else if (v.getId() == R.id.search_content_et) {
			searchEditText.setCursorVisible(true);
			searchEditText.requestFocus();
			searchHintView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.school_root_ryt) {
			// 点击
			FZAppUtils.hideSoftInput(this, searchEditText);
			searchEditText.setCursorVisible(false);

		}
		return false;
	}

	@Override
	public void onLoadFinished(String method, Object result) {
		// Only a non-empty list from SearchSchoolTask replaces and shows the search results; a
		// null result, an empty list or any other method name hides the list and shows the no-data
		// panel.
		if (result != null) {
			List<SchoolAndArea> schools = (List<SchoolAndArea>) result;
			if (schools.size() > 0 && "SearchSchoolTask".equals(method)) {
				searchAdapter.clearData();
				noDataLayout.setVisibility(View.GONE);
				schoolListView.setVisibility(View.VISIBLE);
				searchAdapter.addData(schools);
			} else {
				schoolListView
						.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
			}
		} else {
			schoolListView.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.VISIBLE);
		}

	}

	// /////////////////////////////////////////////////// adapter
	public class MyAdapter extends BaseListAdapter<SchoolAndArea> {

		public MyAdapter() {
			super();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(SelectSchoolActivity.this)
						.inflate(R.layout.adapter_rank_city, null);
				holder.nameText = (TextView) convertView
						.findViewById(R.id.name);
				holder.headerText = (TextView) convertView
						.findViewById(R.id.header);
				holder.lineView=convertView.findViewById(R.id.view_line);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final SchoolAndArea item = getItem(position);

			String name = item.school_name;
			String header = item.header;
			// Group headers: row 0 always shows its header, and a later row shows it only when it
			// is non-null, non-empty and differs from the row above, so headers A, A, B appear at
			// rows 0 and 2.
			if (position == 0) {
				holder.headerText.setVisibility(View.VISIBLE);
				holder.headerText.setText(header);
			} else {
				if (header != null
						&& !header.equals(getItem(position - 1).header)) {

					if ("".equals(header)) {
						holder.headerText.setVisibility(View.GONE);
					} else {
						holder.headerText.setVisibility(View.VISIBLE);
						holder.headerText.setText(header);
					}

				} else {
					holder.headerText.setVisibility(View.GONE);
				}
			}
			// The bottom line view is shown only on the last row.
			if (getCount()-1==position){
				holder.lineView.setVisibility(View.VISIBLE);
			}else{
				holder.lineView.setVisibility(View.GONE);
			}
			holder.nameText.setText(name);
			// Tapping the name text, not the whole row, selects the school.
			holder.nameText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectSchool(item);
				}
			});
			return convertView;
		}
	}

	private class ViewHolder {
		TextView nameText;
		TextView headerText;
		View lineView;
	}

	/**
	 * Uses the same "school_value" key as the result-code-290 path, so callers read one key either
	 * way.
	 */
	protected void finishWithResult(SchoolAndArea area) {
		Intent intent = new Intent();
		intent.putExtra("school_value", area);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * Opens the system app-details settings page for this package.
	 */
	public void toOpenPermission(View view){
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.parse("package:" + getPackageName()));
		startActivity(intent);
	}

	protected void openAddSchool(String keyword){
		// Launches the add-school screen with the current search text under request code 100.
		startActivityForResult(FZSchoolAddActivity.newIntent(this, searchEditText.getText().toString()), 100);
	}

}
