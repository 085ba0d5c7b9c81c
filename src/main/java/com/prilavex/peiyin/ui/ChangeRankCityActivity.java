/*
 * City picker. It downloads the city list, sorts it by header into a searchable list with a
 * sidebar, and shows hot cities plus a nationwide entry in a grid above the list. Picking a city
 * either returns it to the caller as the "city" result or, when opened with isSelectCity, first
 * saves it as the user's area through ModifyUserInfoTask. Results of both tasks arrive in
 * onLoadFinished, told apart by task id.
 */
package com.prilavex.peiyin.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.model.City;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.GetCitiesTask;
import com.prilavex.peiyin.net.task.ModifyUserInfoTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.setting.PersonInfoActivity;
import com.prilavex.peiyin.ui.adapter.CityAdapter;
import com.prilavex.peiyin.ui.adapter.HotRankCityAdapter;
import com.prilavex.peiyin.view.Sidebar;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZToast;

public class ChangeRankCityActivity extends BaseInitActivity implements OnLoadFinishListener,
        AdapterView.OnItemClickListener, ModifyUserInfoTask.IOnSuccess {

    @BindView(R.id.sidebar)
    Sidebar sidebar;
    @BindView(R.id.et_search_group)
    EditText etSearch;
    @BindView(R.id.list)
    ListView lvCity;
    @BindView(R.id.text_search_group)
    TextView tvTextSearch;
    @BindView(R.id.ico_search)
    View vIcoSearch;
    @BindView(R.id.search_clear)
    ImageButton clearSearch;
    private boolean pendingReload;
    private CityAdapter cityAdapter;
    private HotRankCityAdapter hotCityAdapter;
    private List<City> cities;
    /**
     * Seeded from the optional city extra and replaced on every tap; this is the value that gets
     * returned or saved.
     */
    private City selectedCity;
    private View headerView;
    private GridView hotGrid;
    private InputMethodManager inputMethodManager;
    private boolean isSelectCity;// 用于跳转到修改个人信息页面
    /**
     * An empty or missing title falls back to the default switch-city text.
     */
    private String toolBarTitle;

    /**
     * Opens in plain pick mode with the default title; the chosen city comes back as the "city"
     * extra of the result.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeRankCityActivity.class);
    }

    public static Intent createIntentWithTitle(Context context, boolean isSelectCity, String title) {
        Intent intent = new Intent(context, ChangeRankCityActivity.class);
        intent.putExtra("isSelectCity", isSelectCity);
        intent.putExtra("toolBarTitle", title);
        return intent;
    }


    private void initSearch() {
        tvTextSearch.setVisibility(View.GONE);
        etSearch.setHint(R.string.hint_search_city);
        etSearch.setVisibility(View.VISIBLE);
        vIcoSearch.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until the city list has loaded there is nothing to filter, so typing then has no
                // effect, not even on the clear button.
                if (cityAdapter == null)
                    return;
                // The adapter's Filter narrows the list asynchronously, and an empty query
                // restores all cities.
                cityAdapter.getFilter().filter(s);
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearSearch.setOnClickListener(this);
    }

    @Override
    protected void onAfterInit() {
        // The city list arrives later in onLoadFinished under the id GetCitiesTask.
        new GetCitiesTask(self2, this).execute();
    }

    @Override
    protected boolean isInitEnabled() {
        // Reads every extra the screen uses; it always returns true.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        selectedCity = (City) getIntent().getSerializableExtra("city");

        isSelectCity = getIntent().getBooleanExtra("isSelectCity", false);

        toolBarTitle = getIntent().getStringExtra("toolBarTitle");

        return true;
    }

    @Override
    protected void initScreenData() {
        if (TextUtils.isEmpty(toolBarTitle)) {
            titleView.setText(R.string.text_switch_city);
        } else {
            titleView.setText(toolBarTitle);
        }
        initSearch();
        initHeader();
        lvCity.setOnItemClickListener(this);
        // The hot-city grid becomes list position 0, which is why onItemClick subtracts one for
        // list rows.
        lvCity.addHeaderView(headerView);
        sidebar.setListView(lvCity);
        lvCity.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the soft keyboard unless the window is set to keep it
                // hidden; returning false lets the list still scroll and handle clicks.
                if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                    if (getCurrentFocus() != null)
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear:
                // Clearing the text fires onTextChanged with an empty query, which resets the
                // filter and hides this button.
                etSearch.getText().clear();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields are
        // in place before the base class setup runs.
        setContentView(R.layout.activity_change_rank_city);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
        // Grid taps index the hot-city adapter directly, where position 0 is the nationwide entry.
        if (parent.equals(hotGrid))
            selectedCity = hotCityAdapter.getItem(position);
        else {
            // List positions count the header: the first city row arrives as 1 and maps to adapter
            // item 0, and the header itself (0) is ignored.
            position = position - 1;
            if (position < 0)
                return;
            selectedCity = cityAdapter.getItem(position);
        }
        confirmSelection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingReload) {
            pendingReload = false;
        }
    }

    @Override
    public void onSuccess() {//更新用户信息成功后的回调
        // Called after ModifyUserInfoTask succeeds; with CLEAR_TOP, if the profile screen is
        // already in the task, the activities above it are cleared.
        startActivity(PersonInfoActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @SuppressLint("InflateParams")
    public void initHeader() {
        headerView = LayoutInflater.from(self2).inflate(R.layout.adapter_header_city, null);
        hotGrid = ((GridView) headerView.findViewById(R.id.grid));
        hotCityAdapter = new HotRankCityAdapter(self2);
        hotGrid.setAdapter(hotCityAdapter);
        hotGrid.setOnItemClickListener(this);
    }

    @Override
    public void onLoadFinished(String taskId, Object result) {
        // A call with a null id or a null result is ignored.
        if (taskId == null || result == null)
            return;
        if (taskId.equals("GetCitiesTask")) {
            cities = (List<City>) result;
            // Sorting by getHeader() puts cities with the same header next to each other before
            // the adapter is built.
            Collections.sort(cities, new Comparator<City>() {

                @Override
                public int compare(City lhs, City rhs) {
                    return lhs.getHeader().compareTo(rhs.getHeader());
                }
            });
            for (City c : cities) {
                // Only cities with is_hot == 1 go to the grid, in sorted order.
                if (c.is_hot == 1)
                    hotCityAdapter.addItem(c);
            }
            // A made-up nationwide entry with id 0 is put first in the grid; it appears only
            // there, not in the full list.
            City city = new City();
            city.name = "全国";
            city.id = 0;
            hotCityAdapter.getList().add(0, city);
            cityAdapter = new CityAdapter(self2, R.layout.adapter_rank_city, cities);
            lvCity.setAdapter(cityAdapter);
        }else {
            // Any other task id is treated as the profile update: on a passing Result the selected
            // city is returned and the screen closes.
            if (Result.CheckResult((Result) result, self2)){
                FZToast.show(self2, R.string.toast_success);
                setResult(Activity.RESULT_OK, new Intent().putExtra("city", selectedCity));
                finish();
            }
        }
    }

    public void confirmSelection() {
        if (isSelectCity) {
            // 从修改个人信息页面跳转过来，更新该用户信息的城市
            FZUser user = new FZUser();
            // The area field takes the city id as text, so id 12 becomes "12" and the nationwide
            // entry sends "0".
            user.area = "" + selectedCity.id;
            new ModifyUserInfoTask(self2, user, this).execute();
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra("city", selectedCity));
            finish();
        }
    }
}
