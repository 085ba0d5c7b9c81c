/*
 * Shows a teacher's report for one class task: the deadline, how many students finished, the
 * average score, the most common wrong words, the student list, great shows with their owners, and
 * a button that shares the report to WeChat as a mini-program card. The task detail comes in
 * through the arguments; onCreate reads it and builds the presenter, onCreateView builds the
 * adapters and listeners, and onViewCreated draws the first detail. The contract's view methods
 * fill the views as data arrives. showTeacherTaskDetail and showTaskReport also fill
 * sensorsParams, which is sent with the share event. When the argument is null, each lifecycle
 * step returns early while the screen finishes.
 */
package refactor.business.schoolClass.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.loginshare.Util;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzViewTaskDetailTeacherBinding;
import com.prilavex.peiyin.util.FZAppUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import refactor.business.FZAppConstants;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.schoolClass.contract.FZTaskDetailTeacherContract$IPresenter;
import refactor.business.schoolClass.contract.FZTaskDetailTeacherContract$IView;
import refactor.business.schoolClass.model.bean.FZTaskReportDetail;
import refactor.business.schoolClass.model.bean.FZTeacherTaskDetail;
import refactor.business.schoolClass.presenter.FZTaskDetailTeacherPresenter;
import refactor.business.schoolClass.view.adapter.FZErrorWordsAdapter;
import refactor.business.schoolClass.view.adapter.FZStudentsTeacherAdapter;
import refactor.business.schoolClass.view.viewHolder.GreatShowOwnerVH;
import refactor.business.schoolClass.view.viewHolder.GreatShowVH;
import refactor.business.schoolClass.view.widget.FZSetClassStarDialog;
import refactor.common.base.FZBaseFragment;
import refactor.service.net.FZDownloadManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

@SuppressLint("ValidFragment")
public class FZTaskDetailTeacherFragment extends FZBaseFragment<FZTaskDetailTeacherContract$IPresenter> implements
        FZTaskDetailTeacherContract$IView {
    /**
     * Both show adapters start as null and are built on the first call to showShows or
     * showOwnerShows. Later calls only replace their data, so the null check is what picks create
     * or update.
     */
    private CommonRecyclerAdapter<GreatShowVH.GreatShow> mGreatShowAdapter;
    private CommonRecyclerAdapter<GreatShowOwnerVH.GreatShowOwner> mGreatShowOwnerAdapter;

    private FZErrorWordsAdapter mErrorWordsAdapter;
    private FZStudentsTeacherAdapter mStudentsAdapter;
    /**
     * Holds the latest detail passed to showTeacherTaskDetail. onViewCreated sets it, so the click
     * handlers and shareToWeChat read it only after that.
     */
    private FZTeacherTaskDetail mTaskdetail;
    /**
     * Holds the full wrong-word list from the last report. The adapter may be given only the first
     * five, and the "more" button swaps in this whole list.
     */
    private List<FZTaskReportDetail.WordsBean> mWrongWords = new ArrayList<>();
    private IWXAPI mWxApi;
    /**
     * Read from the arguments in onCreate. A null value makes onCreate finish the screen and makes
     * the later lifecycle methods skip their work.
     */
    private FZTeacherTaskDetail mInitialTaskDetail;
    private FzViewTaskDetailTeacherBinding mBinding;

    /**
     * Filled by showTeacherTaskDetail and showTaskReport and sent as the properties of the share
     * event, so it holds whatever values were put there last.
     */
    private Map<String, Object> sensorsParams = new HashMap<>();//神策统计参数

    /**
     * Adds the current time in milliseconds to the type, so a time of 12345 gives "webpage12345";
     * a null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initListeners() {
        // The "more" button is visible only when the report has five or more words; pressing it
        // shows them all and hides itself.
        mBinding.tvErrorWordMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.tvErrorWordMore.setVisibility(View.GONE);
                mErrorWordsAdapter.setWords(mWrongWords);
            }
        });
        mBinding.selectClassStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" means no star has been chosen yet, so star controls appear on every student
                // row; "1" only shows a toast; any other value does nothing.
                if (mTaskdetail.is_set_star.equals("0")) {
                    mStudentsAdapter.showAllStars();
                } else if (mTaskdetail.is_set_star.equals("1")) {
                    ToastUtils.show(getContext(), "该班级已经评选过班级之星了");
                }
            }
        });
        mBinding.tvSendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the WeChat client, so without its package a toast is shown
                // instead.
                if (FZAppUtils.isPackageInstalled(mActivity, "com.tencent.mm")) {
                    shareToWeChat();
                } else {
                    ToastUtils.show(mActivity, "请先安装微信客户端");
                }

            }
        });
    }

    private void initAdapters() {
        mErrorWordsAdapter = new FZErrorWordsAdapter(mInitialTaskDetail.task_id, mActivity);
        // Vertical scrolling is turned off so the list lays out all its rows rather than scrolling
        // on its own.
        mBinding.recyclerError.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recyclerError.setAdapter(mErrorWordsAdapter);

        //task_type为7时不显示错误词语等布局
        if (mInitialTaskDetail != null && mInitialTaskDetail.task_type == 7) {
            mBinding.layoutErrorWords.setVisibility(View.GONE);
            mBinding.layoutDubTask.setVisibility(View.GONE);
            mBinding.tvExercise.setVisibility(View.GONE);
        }

        // The student adapter gets this fragment and the first detail; showTeacherTaskDetail hands
        // it newer details later.
        mStudentsAdapter = new FZStudentsTeacherAdapter(this, mInitialTaskDetail);
        mBinding.recyclerStudent.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recyclerStudent.setAdapter(mStudentsAdapter);
    }

    /**
     * The "task" key must match the one onCreate reads back.
     */
    public static FZTaskDetailTeacherFragment newInstance(FZTeacherTaskDetail taskDetail) {
        FZTaskDetailTeacherFragment fragment = new FZTaskDetailTeacherFragment();
        Bundle agrs = new Bundle();
        agrs.putSerializable("task", taskDetail);
        fragment.setArguments(agrs);
        return fragment;
    }

    private void shareToWeChat() {
        // Records the share event with the report figures gathered so far.
        FZSensorsTrack.trackEventVarargsTyped("send_class_report", sensorsParams);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.userName = mTaskdetail.share_username;     // 小程序原始ID
        miniProgramObj.path = mTaskdetail.share_path;            //小程序页面路径
        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mTaskdetail.share_desc;                    // 小程序消息title
        msg.description = mTaskdetail.share_desc;
        // With no share picture, the launcher icon becomes the thumbnail and the request goes out
        // at once. Otherwise the picture is downloaded first.
        if (TextUtils.isEmpty(mTaskdetail.share_pic)) {
            Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);//得到一张位图
            // The thumbnail is scaled to 150 by 150 and compressed; only the scaled copy is used
            // after this, so the source is recycled.
            Bitmap compressBmp = Bitmap.createScaledBitmap(srcBitmap, 150, 150, true);
            srcBitmap.recycle();
            msg.thumbData = Util.compressBitmap(compressBmp, true);  // 小程序消息封面图片

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // WXSceneTimeline is the scene value every share path here uses.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            mWxApi.sendReq(req);
            return;
        }
        // msg is final so the download callbacks can set its thumbnail once the picture is on disk
        // in sharePicDir.
        FZDownloadManager.download(mTaskdetail.share_pic, FZAppConstants.sharePicDir, false, new FZDownloadManager.DownloadCallback() {
            @Override
            public void onComplete(String s) {
                Bitmap srcBitmap = BitmapFactory.decodeFile(s);//得到一张位图
                Bitmap compressBmp = Bitmap.createScaledBitmap(srcBitmap, 150, 150, true);
                srcBitmap.recycle();
                msg.thumbData = Util.compressBitmap(compressBmp, true);  // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                mWxApi.sendReq(req);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed download falls back to the launcher icon, so the share still goes out.
                Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);//得到一张位图
                Bitmap compressBmp = Bitmap.createScaledBitmap(srcBitmap, 150, 150, true);
                srcBitmap.recycle();
                msg.thumbData = Util.compressBitmap(compressBmp, true);  // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                mWxApi.sendReq(req);
            }

            // Pause and progress events of the download are ignored.
            @Override
            public void onPause() {

            }

            @Override
            public void onProcess(long l, long l1) {

            }
        });
    }

    @Override
    public void showOwnerShows(final List<GreatShowOwnerVH.GreatShowOwner> otherShowList) {
        // With more than six items, only the first six are shown and the "more" button swaps in
        // the full list. For example, 8 items show 6 plus the button, and a click shows all 8. Six
        // or fewer hide the button.
        if (otherShowList.size() > 6) {
            mBinding.tvGreatShowMore.setVisibility(View.VISIBLE);
            mBinding.tvGreatShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mGreatShowOwnerAdapter.setDatas(otherShowList);
                    mBinding.tvGreatShowMore.setVisibility(View.GONE);
                }
            });
        } else {
            mBinding.tvGreatShowMore.setVisibility(View.GONE);
        }
        if (mGreatShowOwnerAdapter == null) {
            (mGreatShowOwnerAdapter = new CommonRecyclerAdapter<GreatShowOwnerVH.GreatShowOwner>(otherShowList.size() > 6 ? otherShowList.subList(0, 6) : otherShowList) {
                @Override
                public BaseViewHolder<GreatShowOwnerVH.GreatShowOwner> createViewHolder(int i) {
                    return new GreatShowOwnerVH();
                }
            }).setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    //点击展示--第一个除外
                    if (i > 0) {
                        GreatShowOwnerVH.GreatShowOwner showOwner = mGreatShowOwnerAdapter.getItem(i);
                        if (showOwner != null) {
                            startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(showOwner.getShowId())));
                            FZSensorsTrack.track("outstanding_works_click", "is_browse", true);
                        }
                    }
                }
            });
            // The layout manager and adapter are attached only once, when the adapter is created.
            mBinding.rvGreatShowOwner.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvGreatShowOwner.setAdapter(mGreatShowOwnerAdapter);
        } else {
            // subList gives a view of otherShowList, not a separate list.
            mGreatShowOwnerAdapter.setDatas(otherShowList.size() > 6 ? otherShowList.subList(0, 6) : otherShowList);
        }
    }

    @Override
    public void showTeacherTaskDetail(FZTeacherTaskDetail taskDetail) {
        mTaskdetail = taskDetail;

        // finish_time is turned into a 13-digit millisecond value before it becomes a Date.
        Date date = new Date(FZAppUtils.toThirteenDigitTimestamp(taskDetail.finish_time));
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
        mBinding.tvEndTime.setText(format.format(date));

        // Shows as finished over total, such as "12/30".
        mBinding.tvFinishNum.setText(taskDetail.finish_num + "/" + taskDetail.num);
        // A negative average means there is no score yet and shows as "--".
        mBinding.tvClassAverage.setText(taskDetail.avg_score < 0 ? "--" : taskDetail.avg_score + "");

        mBinding.progressFinish.setMax(taskDetail.num);
        mBinding.progressFinish.setProgress(taskDetail.finish_num);
        // Both bars are turned off and not clickable, so they only display values.
        mBinding.progressFinish.setEnabled(false);
        mBinding.progressFinish.setClickable(false);
        // The average bar uses a 0 to 100 scale.
        mBinding.progressAvarage.setMax(100.0F);
        mBinding.progressAvarage.setProgress(taskDetail.avg_score);
        mBinding.progressAvarage.setEnabled(false);
        mBinding.progressAvarage.setClickable(false);

        // The "0" pattern rounds to a whole percent. For example, 7 of 9 finished gives 77.78,
        // shown as "78%".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        String rate = decimalFormat.format(((double) taskDetail.finish_num) * 100 / ((double) taskDetail.num));
        rate += "%";

        sensorsParams.put("average_score", taskDetail.avg_score + "");
        sensorsParams.put("finish_homework", rate);
        sensorsParams.put("class_grade", taskDetail.group_id);

        mStudentsAdapter.setTaskDetail(taskDetail);
        // The share button shows only when share_username is set, since that field fills the
        // mini-program's user name.
        if (TextUtils.isEmpty(taskDetail.share_username)) {
            mBinding.tvSendReport.setVisibility(View.GONE);
        } else {
            mBinding.tvSendReport.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSetStarDialog(final FZTeacherTaskDetail.FZStudentInfo student) {
        final FZSetClassStarDialog dialog = new FZSetClassStarDialog(mActivity);
        dialog.show();
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.removeTaskMember("" + getUser().uid, student.uid);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detail comes in as a Serializable under "task", the key newInstance uses.
        mInitialTaskDetail = (FZTeacherTaskDetail) getArguments().getSerializable("task");
        if (mInitialTaskDetail == null) {
            ToastUtils.show(mActivity, "老师报告数据为空");
            // No presenter is set on this path, so the later lifecycle methods must check for null
            // before they use it.
            finish();
            return;
        }
        setPresenter(new FZTaskDetailTeacherPresenter(this, mInitialTaskDetail));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FzViewTaskDetailTeacherBinding.inflate(inflater, container, false);
        // The WeChat API is created with the configured app id and used later by shareToWeChat.
        mWxApi = WXAPIFactory.createWXAPI(mActivity, FZAppConstants.getSdkConfig().getWxAppId());
        // onCreate is already finishing the screen in this case.
        if (mInitialTaskDetail == null) {
            return mBinding.getRoot();
        }
        // The adapters must exist before onViewCreated calls showTeacherTaskDetail, which uses
        // mStudentsAdapter.
        initAdapters();
        initListeners();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInitialTaskDetail == null) {
            return;
        }
        // The report is loaded again on every resume, and only for task type 1.
        if (mInitialTaskDetail.task_type == 1) {
            mPresenter.loadTaskReport();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mInitialTaskDetail == null) {
            return;
        }
        // Draws the first detail at once, which also sets mTaskdetail before any click can read
        // it.
        showTeacherTaskDetail(mInitialTaskDetail);
    }

    @Override
    public void showShows(final List<GreatShowVH.GreatShow> showList) {
        if (mGreatShowAdapter == null) {
            mGreatShowAdapter = new CommonRecyclerAdapter<GreatShowVH.GreatShow>(showList) {
                @Override
                public BaseViewHolder<GreatShowVH.GreatShow> createViewHolder(int i) {
                    return new GreatShowVH();
                }
            };
            mBinding.rvGreatShow.addItemDecoration(new GreatShowItemDecoration());
            mBinding.rvGreatShow.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvGreatShow.setAdapter(mGreatShowAdapter);
            mGreatShowAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // Clicking marks only the clicked item as selected, redraws the list, then
                    // shows that item's owner shows.
                    for (int j = 0; j < showList.size(); j++) {
                        showList.get(j).setSelected(j == i);
                    }
                    mGreatShowAdapter.notifyDataSetChanged();
                    GreatShowVH.GreatShow greatShow = mGreatShowAdapter.getItem(i);
                    if (greatShow != null) {
                        showOwnerShows(greatShow.getList());
                        FZSensorsTrack.track("outstanding_works_click", "is_browse", false);
                    }
                }
            });
        } else {
            mGreatShowAdapter.setDatas(showList);
        }
    }

    @Override
    public void showTaskReport(FZTaskReportDetail report) {
        List<FZTaskReportDetail.WordsBean> words = report.words;
        if (words == null || words.size() <= 0) {
            mBinding.layoutErrorWords.setVisibility(View.GONE);
            return;
        }

        mBinding.layoutErrorWords.setVisibility(View.VISIBLE);
        // The words are copied into mWrongWords so the "more" handler reads the latest report.
        mWrongWords.clear();
        mWrongWords.addAll(report.words);
        // Fewer than five words are all shown with no button. Otherwise the first five are shown
        // with the button; for example, 9 words show 5, and a click shows all 9.
        if (mWrongWords.size() < 5) {
            mErrorWordsAdapter.setWords(mWrongWords);
            mBinding.tvErrorWordMore.setVisibility(View.GONE);
        } else {
            mErrorWordsAdapter.setWords(mWrongWords.subList(0, 5));
            mBinding.tvErrorWordMore.setVisibility(View.VISIBLE);
        }

        // Records the number of wrong words for the share event.
        sensorsParams.put("wrong_work", (report.words.size() + ""));
    }

    /**
     * Adds a 10dp left gap before the first item and a 1dp right gap after every item, with no top
     * or bottom gap.
     */
    private class GreatShowItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(FZUtils.dip2px(parent.getContext(), 10), 0,
                        FZUtils.dip2px(parent.getContext(), 1), 0);
            } else {
                outRect.set(0, 0,
                        FZUtils.dip2px(parent.getContext(), 1), 0);
            }
        }
    }
}
