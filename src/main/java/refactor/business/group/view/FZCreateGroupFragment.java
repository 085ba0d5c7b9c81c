/*
 * Builds a new group from a name, an area and one category tag, and opens the confirmation screen
 * only after the name passes local checks and a server word check. The list shows the presenter's
 * group types between a header and a footer: the header holds the name field, the area row and the
 * clear icon, and the footer holds the agreement link. The tag listener, the text watcher and the
 * city result all call updateNextButton. The Next button is enabled only when a tag is selected
 * and the name is not empty; the area is not required. groupItem collects area_id from the city
 * picker and name, category_id and tag_id in buildConfirmInfo. When the confirmation screen
 * returns OK (request 1001), the host activity finishes.
 */
package refactor.business.group.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.sensitiveword.SimplePreFilter;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.model.City;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.ui.ChangeRankCityActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.List;

import refactor.business.group.activity.FZGroupConfirmActivity;
import refactor.business.group.contract.FZCreateGroupContract$Presenter;
import refactor.business.group.contract.FZCreateGroupContract$View;
import refactor.business.group.model.bean.FZGroupConfirmInfo;
import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.group.view.viewholder.FZCreatGroupTagListener;
import refactor.business.group.view.viewholder.FZCreateGroupTagVH;
import refactor.common.base.FZBaseListFragment;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZViewUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

/**
 * @discription 创建小组
 */
public class FZCreateGroupFragment extends FZBaseListFragment<FZCreateGroupContract$Presenter> implements FZCreateGroupContract$View, View.OnClickListener {

    private View headerView;
    private View footerView;
    private TextView titleView;
    private TextView rightTitleView;
    private EditText nameInput;
    private View areaLayout;
    private TextView areaText;
    private ImageView cleanView;
    private TextView agreementView;
    private CommonAdapter<FZGroupType> tagAdapter;
    /**
     * Set to true on the first tag tap and never set back to false in this class, so clearing a
     * selection does not disable Next.
     */
    private boolean hasSelectedTag;
    /**
     * Created with the fragment so that an area_id picked before Next is pressed is still present
     * when buildConfirmInfo adds the other fields to the same object.
     */
    private FZPersonGroup.FZPersonGroupItem groupItem = new FZPersonGroup.FZPersonGroupItem();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.color.c9);
        }
        ViewGroup rootLayout = (ViewGroup) view;
        initToolbar(inflater, rootLayout);
        // Header and footer must be inflated here, before the addHeaderView and addFooterView
        // calls further down use them.
        initHeader(inflater);
        initFooter(inflater);
        // Pull-to-refresh and paging are switched off; the list only shows the types the presenter
        // already holds.
        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        refreshView.setLoadMoreEnabled(false);
        FZCreatGroupTagListener listener = new FZCreatGroupTagListener() {
            @Override
            public void onTagSelected(FZGroupTag tag) {
                // The presenter clears the earlier selection before this tag is marked;
                // buildConfirmInfo later reads the choice back through getSelectedType and
                // getSelectTag.
                mPresenter.clearTagSelection();
                hasSelectedTag = true;
                tag.isSelect = true;
                updateNextButton();
                // Redraws every row, so the previously highlighted tag loses its mark as well.
                tagAdapter.notifyDataSetChanged();
            }
        };
        // The rows are backed by the presenter's type list, and every row holder shares the single
        // listener above.
        tagAdapter = new CommonAdapter<FZGroupType>(mPresenter.getTypes()) {
            @Override
            public BaseViewHolder<FZGroupType> createViewHolder(int viewType) {
                return new FZCreateGroupTagVH(listener);
            }
        };
        ListView listView = refreshView.getListView();
        // Header and footer are attached before setAdapter, which ListView requires on older
        // Android versions.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        listView.setAdapter(tagAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base loading state is dismissed at once because this screen starts no load of its
        // own.
        hideLoading();
    }

    private void initToolbar(LayoutInflater inflater, ViewGroup rootLayout) {
        View toolView = inflater.inflate(R.layout.fz_toolbar_super_elevation, rootLayout, false);
        rootLayout.addView(toolView, 0);
        // The cast assumes the refresh view's parent is a RelativeLayout; the BELOW rule moves the
        // list under the view with id layout_root.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((View) refreshView).getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.layout_root);
        ((View) refreshView).setLayoutParams(params);
        ImageView leftView = (ImageView) toolView.findViewById(R.id.img_title_left);
        titleView = (TextView) toolView.findViewById(R.id.tv_title);
        titleView.setText(R.string.create_group);
        rightTitleView = (TextView) toolView.findViewById(R.id.tv_title_right);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.btn_text_group_next);
        // Next starts disabled, and only updateNextButton turns it on.
        rightTitleView.setEnabled(false);
        FZViewUtils.setClickListener(leftView, this);
        FZViewUtils.setClickListener(rightTitleView, this);
    }

    private void initHeader(LayoutInflater inflater) {
        // Inflated with no parent because a ListView header gets its layout params from the list.
        headerView = inflater.inflate(R.layout.fz_view_header_create_group, null);
        nameInput = (EditText) headerView.findViewById(R.id.et_input);
        nameInput.setHint(R.string.please_input_group_name);
        nameInput.addTextChangedListener(nameWatcher);
        areaLayout = headerView.findViewById(R.id.rl_area);
        areaLayout.setOnClickListener(this);
        areaText = (TextView) headerView.findViewById(R.id.area);
        cleanView = (ImageView) headerView.findViewById(R.id.iv_clean);
        cleanView.setOnClickListener(this);
    }

    private void initFooter(LayoutInflater inflater) {
        footerView = inflater.inflate(R.layout.fz_view_footer_creat_group, null);
        agreementView = (TextView) footerView.findViewById(R.id.tv_agreement);
        agreementView.setOnClickListener(this);
    }

    /**
     * The untrimmed field text is stored here; goToConfirm replaces it with the text submit checked.
     * A selected type with a selected tag must exist. Ids become strings by concatenation, for example id 3
     * becomes "3".
     */
    private FZGroupConfirmInfo buildConfirmInfo() {
        FZGroupConfirmInfo confirmInfo = new FZGroupConfirmInfo();
        groupItem.name=nameInput.getText().toString();
        confirmInfo.groupInfo = groupItem;
        FZGroupType groupType = mPresenter.getSelectedType();
        groupItem.category_id=""+groupType.id;
        groupItem.tag_id=""+groupType.getSelectTag().id;
        confirmInfo.groupType = groupType;
        return confirmInfo;
    }

    private void goToConfirm(String text) {
        FZGroupConfirmInfo confirmInfo = buildConfirmInfo();
        // Replaces the untrimmed field text with the trimmed text that submit checked, so "  abc "
        // is sent as "abc".
        confirmInfo.groupInfo.name = text;
        Intent intent = FZGroupConfirmActivity.createIntent(mActivity, confirmInfo);
        // Request 1001: an OK result from the confirmation screen finishes this screen too, in
        // onActivityResult.
        startActivityForResult(intent, 1001);
    }

    /**
     * Checks run in this order: empty after trim does nothing, all digits shows a toast, emoji
     * shows a toast, a local sensitive word shows a toast and highlights the word, and otherwise
     * the server check runs. For example, "12345" stops at the first toast and no request is sent.
     */
    private void submit() {
        String saveName = nameInput.getText().toString().trim();
        if (saveName.length() > 0) {
            if (FZAppUtils.isAllNumeric(saveName)) {
                ToastUtils.show(mActivity, getString(R.string.toast_cannotbefullnumber));
            } else {
                if (FZAppUtils.containsEmoji(saveName)) {
                    ToastUtils.show(mActivity, getString(R.string.toast_cannotbeemoji));
                } else {
                    if (SensitiveWordFilter.getInstance().containsSensitiveWord(saveName)) {
                        com.hjq.toast.ToastUtils.show("您填写的内容包含敏感词汇，请修改");
                        // Puts a spanned copy of the trimmed name back into the field, with
                        // matching words colored by createHighlightSpan. The cursor moves to the
                        // end, and the text watcher re-evaluates Next.
                        nameInput.setText(SensitiveWordFilter.getInstance().highlight(saveName, this::createHighlightSpan));
                        nameInput.setSelection(nameInput.length());
                    } else {
                        if (TextUtils.isEmpty(saveName)) {
                            return;
                        }
                        // The server returns the words it rejects, and a non-empty list blocks the
                        // name.
                        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi(refactor.service.net.FZNetConfig.apiUrl("http://sdapi.example")).checkSensitiveWords(saveName), new FZNetBaseSubscriber<FZResponse<List<String>>>() {

                            @Override
                            public void onSuccess(FZResponse<List<String>> fzResponse) {
                                super.onSuccess(fzResponse);
                                List<String> data = fzResponse.data;
                                if (FZUtils.isNotEmpty(data)) {
                                    com.hjq.toast.ToastUtils.show("您填写的内容包含敏感词汇，请修改");
                                    // A separate filter holds only the server's words, so the
                                    // highlight marks exactly what the server rejected; ArraySet
                                    // drops duplicate words.
                                    SensitiveWordFilter wordFilter = new SensitiveWordFilter();
                                    wordFilter.setSensitiveWords(new ArraySet<>(data));
                                    wordFilter.setPreFilter(new SimplePreFilter());
                                    nameInput.setText(wordFilter.highlight(saveName, FZCreateGroupFragment.this::createHighlightSpan));
                                    nameInput.setSelection(nameInput.length());
                                } else {
                                    // Only a success with no rejected words moves on to the
                                    // confirmation screen.
                                    goToConfirm(saveName);
                                }

                            }
                        });
                    }

                }
            }
        }
    }

    /**
     * Assigned during construction, so it already exists when initHeader registers it; only
     * afterTextChanged does any work.
     */
    TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButton();
        }
    };

    public void setArea(String area) {
        areaText.setText(area);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // Redraws the tag rows after the base class updates its load-more state.
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the untrimmed length: with a tag selected, "  " enables Next, but submit then does
     * nothing; clearing the field disables Next again.
     */
    private void updateNextButton() {
        if (hasSelectedTag && nameInput.getText().toString().length() > 0) {
            rightTitleView.setEnabled(true);
        } else {
            rightTitleView.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results from both the city picker and the confirmation screen are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // A city with a province is shown as the province and city name separated by two
                // spaces; otherwise only the city name is shown.
                City city = (City) data.getSerializableExtra("city");
                if (TextUtils.isEmpty(city.prov_name)) {
                    setArea(city.name);

                } else {
                    setArea(city.prov_name + "  " + city.name);
                }
                updateNextButton();
                // The city suffix is trimmed before the code lookup, and the code is stored in
                // area_id, which the confirmation screen turns back into a full name.
                String area = LocationUtil.trimCitySuffix(mActivity, city.name);
                String code = LocationUtil.getCityCode(area);
                groupItem.area_id=code;
                break;
            case 1001:
                mActivity.finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_title_left) {
            mActivity.finish();
        } else if (id == R.id.tv_title_right) {
            submit();
        } else if (id == R.id.iv_clean) {
            // Clearing the field fires the watcher, which disables Next.
            nameInput.setText(null);
        } else if (id == R.id.rl_area) {
            Intent intent = ChangeRankCityActivity.createIntent(mActivity);
            startActivityForResult(intent, 1000);
        } else if (id == R.id.tv_agreement) {
            // Fetches the H5 URL set, shows a waiting dialog until the result arrives, and then
            // opens the group-use agreement page.
            FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                @Override
                public void onRequestStart() {
                    showWaitingDialog();
                }

                @Override
                public void onResult(FZHtml5UrlBean fzHtml5UrlBean, String s) {
                    cancelWaitingDialog();
                    startActivity(WebViewActivity.createIntent(mActivity, fzHtml5UrlBean.group_use_url, FZResourceUtils.getString(R.string.text_use_group_agreement)));
                }
            });
        }
    }

    /**
     * Returns a new span on each call, because one span object set on a Spannable a second time
     * moves rather than copies, so every highlighted word needs its own.
     */
    private Object createHighlightSpan() {
        return new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.c10));
    }
}
