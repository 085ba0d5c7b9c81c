/*
 * Provides a developer menu with a list of test entries that open screens, show dialogs, change
 * stored settings or deliberately crash the app. initViews builds the list from Menu.values() in
 * declaration order, and onItemClick maps the clicked position back through the same values()
 * array to one switch case. The screen also shows the analytics device id and a button that
 * toggles the stored debug-tool flag. The grade-engine dialog and setDubbingEngine read and write
 * the stored dub grade type.
 */
package refactor.business.settings.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.logger.FZLogger;
import com.fz.module.common.ExceptionType;
import com.fz.module.dub.DubDependence;
import com.fz.module.evaluation.EvaluationRouter;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.vocabulary.learn.VocabularyErrorActivity;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ActivityDevelopBinding;
import com.prilavex.peiyin.im.INotifyMessage;
import com.prilavex.peiyin.im.NotifyManager;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.ui.PureAgreeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Arrays;

import refactor.AppRouter;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.LessonWorkDetail.LessonWorkDetailActivity;
import refactor.business.feedback.lightlesson.LessonFeedBackActivity;
import refactor.business.feedback.lightmain.LessonMainFeedBackActivity;
import refactor.business.homeGuide.FirstHomeGuideSelectActivity;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.log.ExceptionLogHelper;
import refactor.business.login.authPhone.AuthPhone2Activity;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.main.album.JKAlbumWrapperActivity;
import refactor.business.main.dialog.vipbirthgift.VipBirthGifDialogActivity;
import refactor.business.main.home.view.FZHomeVipPlusActivity;
import refactor.business.plan.AddPlanActivity;
import refactor.business.plan.WordPlanBottomSheetFragment;
import refactor.business.plan.dialog.ImageDialog;
import refactor.business.sign.main.SignAndTaskActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseActivity;

public class DevelopActivity extends FZBaseActivity implements CommonRecyclerAdapter.OnItemClickListener {

    /**
     * This is a process-wide static. The SwitchToScheme and SwitchToJs entries overwrite it, so
     * the choice lasts while the process is alive. Nothing in this class reads it.
     */
    public static String jsTestUrl = "http://waptest.dubbing.example/activity/app/enJsTest/from/1";

    private ActivityDevelopBinding binding;

    /**
     * The type number is not used for dispatch: onItemClick uses the list position, which equals
     * the ordinal. Adding or reordering constants therefore changes which row runs which case, and
     * several constants share the same type value.
     */
    public enum Menu {
        GooglePayTest(27, "Google支付测试"),
        FmPlayActivity(26, "Fm音频播放页"),
        AuthPhone2(25, "新认证手机号"),
        AuthPhone(24, "旧认证手机号"),
        NewLoginEntry(23, "新登录入口"),
        ImageDialog(22, "图片对话框"),
        AgreeActivity(21, "app启动页"),
        VocabularyError(20, "词汇错误展示"),
        OldPlanTab(19, "老版本的学习计划"),
        AddPlan(18, "打开添加计划"),
        Scheme(0, "打开scheme测试"),
        JS(1, "打开js测试"),
        WebSite(2, "打开指定网址"),
        FreeGrade(3, "领取打分次数"),
        GradeEngne(4, "切换打分引擎"),
        FloatWindow(5, "打开悬浮窗"),
        AllScheme(6, "scheme全部调试"),
        NewWebView(7, "新的webView调试"),
        SwitchToScheme(8, "切换成scheme"),
        SwitchToJs(9, "切换成js调用Android的方法"),
        DialogActivity(10, "弹出dialogActivity"),
        LightLessonFeedback(11, "轻课反馈页面测试"),
        WorkWall(12, "作品墙详情页"),
        NewLessonFeedback(13, "进入新的课程列表反馈页"),
        AddQiYu(14, "添加七鱼"),
        TaskAndSign(15, "任务和签到"),
        UploadLog(16, "上传日志"),
        NotifyTest(17, "通知测试"),
        SingleQuestion(19, "单个评测题型测试"),
        TalentDev(20, "达人页面"),
        JKAlbum(21, "JK专辑"),
        MakeAnCrash(22, "触发Crash"),
        AppFirstGuide(23, "app新人引导页"),
        VipPlus(24,"vip+页面"),
        BottomSheetFragment(25,"BottomSheetFragment");

        public int type;
        public String title;

        Menu(int type, String title) {
            this.type = type;
            this.title = title;
        }
    }

    private Button floatWindowButton;
    private RecyclerView recyclerView;

    /**
     * Must run after setContentView, because every view here is looked up with findViewById on the
     * content that is already set.
     */
    private void initViews() {
        RadioGroup radioGroup = findViewById(R.id.rb_server);
        floatWindowButton = findViewById(R.id.btn_float_window);
        recyclerView = findViewById(R.id.recycler_view);
        TextView tvDeviceId = findViewById(R.id.tv_device_id);

        // Reads the "$device_id" preset property from the analytics SDK; optString returns an
        // empty string when the property is absent.
        String deviceId = SensorsDataAPI.sharedInstance().getPresetProperties().optString("$device_id");
        tvDeviceId.setText(deviceId);
        // The flag is captured once when the screen opens. Every click on the button writes the
        // opposite of that captured value, so repeated clicks write the same value again until the
        // screen is recreated.
        final boolean debugEnabled = FZPreferenceHelper.getInstance().isDebugToolEnabled();
        floatWindowButton.setText(debugEnabled ? "关闭调试工具(重启生效)" : "打开调试工具(重启生效)");

        floatWindowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (debugEnabled) {
                    ToastUtils.show("关闭调试工具,重启下");
                    FZPreferenceHelper.getInstance().setDebugToolEnabled(false);
                } else {
                    ToastUtils.show("打开调试工具,重启下");
                    FZPreferenceHelper.getInstance().setDebugToolEnabled(true);
                }

            }
        });

        // The adapter list and the lookup in onItemClick both come from Menu.values(), so position
        // n always refers to the same constant in both places.
        CommonRecyclerAdapter<Menu> adapter = new CommonRecyclerAdapter<Menu>(Arrays.asList(Menu.values())) {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new DevelopItemVH();
            }
        };
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Maps the dialog index to a stored grade type and shows a toast. Index 0 stores 1, index 1
     * stores 2, index 2 stores 3, index 3 also stores 1, and index 4 stores 5. Any other index
     * changes nothing.
     */
    private static void setDubbingEngine(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                FZPreferenceHelper.getInstance().setDubGradeType(1);
                ToastUtils.show("当前为驰声");
                break;
            case 1:
                FZPreferenceHelper.getInstance().setDubGradeType(2);
                ToastUtils.show("当前为先声");
                break;
            case 2:
                FZPreferenceHelper.getInstance().setDubGradeType(3);
                ToastUtils.show("当前为腾讯");
                break;
            case 3:
                FZPreferenceHelper.getInstance().setDubGradeType(1);
                ToastUtils.show("当前为占位");
                break;
            case 4:
                FZPreferenceHelper.getInstance().setDubGradeType(5);
                ToastUtils.show("当前为星河");
                break;
        }

    }

    public void openVipPlus() {
        FZHomeVipPlusActivity.createOriginJump(this).jump();
    }
    
    public void showWordPlanSheet() {
        WordPlanBottomSheetFragment.newInstance("2", null, false).show(getSupportFragmentManager(), "WordPlanBottomSheetDialog");
    }

    public void openAppFirstGuide() {
        FirstHomeGuideSelectActivity.createJump(activity, false, "").start();

    }


    /**
     * Fetches the dub service by router path and, when it is registered, passes a fixed media
     * address to saveToken. When no service is found it does nothing.
     */
    public void playDubDemo() {
        DubDependence serviceByName = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
        if (serviceByName != null) {
            serviceByName.saveToken("https://cdn.dubbing.example/2019-07-23/n1563867644812.mp4");
        }


    }


    /**
     * Both choices load the same address built by FZNetConfig.apiUrl. Choice 0 opens
     * WebViewActivity through an Intent, and choice 1 opens FZWebViewActivity through its jump
     * helper.
     */
    public void showWebSiteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"webviewactivity", "fzwebviewactivity"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    startActivity(WebViewActivity.createIntent(DevelopActivity.this,
                            refactor.service.net.FZNetConfig.apiUrl("http://192.168.31.146:8083/activity/hd/opcard/from/1?console=1&auth_token=YOUR_AUTH_TOKEN"), ""));
                } else if (which == 1) {
                    FZWebViewActivity.createUrlJump(DevelopActivity.this, refactor.service.net.FZNetConfig.apiUrl("http://192.168.31.146:8083/activity/hd/opcard/from/1?console=1&auth_token=YOUR_AUTH_TOKEN")).jump();
                }
            }
        });
        builder.show();
    }

    /**
     * The title indexes the engine names with the stored grade type minus one. For example, a
     * stored 3 shows the third name, and a stored 5 shows the fifth. After index 3 is chosen,
     * setDubbingEngine stores 1, so the title shows the first name again the next time the dialog
     * opens.
     */
    public void showGradeEngineDialog() {
        final String[] engine = new String[]{"驰声", "先声", "腾讯", "空", "星河"};


        new android.app.AlertDialog.Builder(activity, R.style.DubbingBackDlg)
                .setTitle("当前打分引擎" + engine[FZPreferenceHelper.getInstance().getDubGradeType() - 1]).setItems(engine, (dialog, which) -> setDubbingEngine(dialog, which))
                .create().show();

    }

    public void openJkAlbum() {
        JKAlbumWrapperActivity.createJump(this, "develop", "develop").start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevelopBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
        titleView.setText("开发设置");
    }

    /**
     * Dispatch goes by position, not by Menu.type. GooglePayTest has no action, and AuthPhone
     * shares its case with AuthPhone2.
     */
    @Override
    public void onItemClick(View view, int position) {
        Menu menu = Menu.values()[position];
        switch (menu) {
            case GooglePayTest:
                break;
            case FmPlayActivity:
                FZFmCourseAudioPlayActivity.createJump(activity,null).jump();
                break;
            case AuthPhone2:
            case AuthPhone:
                AuthPhone2Activity.createOriginJump(activity).jump();
                break;
            case NewLoginEntry:
                EmailLoginActivity.newJump(this,null).jump();
                break;
            case ImageDialog:
                // Both image arguments use the same address, and the click and dismiss listeners
                // have empty bodies, so the dialog is only shown.
                Dialog imageDialog = new ImageDialog<String>(this, "https://t7.baidu.com/it/u=1819248061,230866778&fm=193&f=GIF", "https://t7.baidu.com/it/u=1819248061,230866778&fm=193&f=GIF", new ImageDialog.Listener<String>() {
                    @Override
                    public void onAdClick(String reward) {

                    }
                });
                imageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                    }
                });
                imageDialog.show();
                break;
            case AgreeActivity:
                PureAgreeActivity.createJump(this).jump();
                break;
            case VocabularyError:
                // Opens the error view with a fixed sample word and id so it can be checked
                // without real data.
                VocabularyErrorActivity.createJump(this, "143",new Vocabulary("143", "hello", "你好", "打招呼，你好", "həˈləʊ", null)).jump();
                break;
            case OldPlanTab:
                // Tag 1 is the only tag CommonFragmentActivity maps to a fragment.
                CommonFragmentActivity.createJumpWithTag(this, 1).jump();
                break;
            case AddPlan:
                AddPlanActivity.createJump(this).jump();
                break;
            case Scheme:
                FZWebViewActivity.createUrlJump(activity, "http://waptest.dubbing.example/activity/app/schemsTest").jump();
                break;
            case JS:
                FZWebViewActivity.createUrlJump(activity, "http://waptest.dubbing.example/activity/app/enJsTest/from/1").jump();
                break;
            case WebSite:
                showWebSiteDialog();
                break;
            case FreeGrade:
                playDubDemo();
                break;
            case GradeEngne:
                showGradeEngineDialog();
                break;
            case AllScheme:
                // Besides opening the scheme test screen, this entry also sends an exception log
                // entry tagged with ExceptionType.GRADE's ordinal.
                startActivity(new Intent(this, SchemeTestActivity.class));
                ExceptionLogHelper.getInstance().reportLog(ExceptionType.GRADE.ordinal(), "测试");
                break;
            case NewWebView:
                startActivity(new Intent(this, FZWebViewActivity.class));
                break;
            case SwitchToScheme:
                jsTestUrl = "http://waptest.dubbing.example/activity/app/schemsTest";
                FZLogger.log("js页面", jsTestUrl);
                break;
            case SwitchToJs:
                jsTestUrl = "http://waptest.dubbing.example/activity/app/enJsTest/from/1";
                FZLogger.log("js页面", jsTestUrl);
                break;

            case DialogActivity:
                startActivity(new Intent(this, VipBirthGifDialogActivity.class));
                break;
            case LightLessonFeedback:
                startActivity(LessonFeedBackActivity.createIntent(this, "7","36","2"));
                break;
            case WorkWall:
                startActivity(LessonWorkDetailActivity.newIntent(activity, "9"));
                break;
            case NewLessonFeedback:
                startActivity(LessonMainFeedBackActivity.createIntent(this, "7"));
                break;
            case TaskAndSign:
                startActivity(new Intent(this, SignAndTaskActivity.class));
                break;
            case UploadLog:
                // This entry runs throwNullPointer, so choosing it raises a NullPointerException.
                throwNullPointer();
                break;
            case NotifyTest:
                showNotifyTest();
                break;
            case SingleQuestion:
                testSingleQuestion();
                break;
            case TalentDev:
                openTalentPage();
                break;
            case JKAlbum:
                openJkAlbum();
                break;
            case MakeAnCrash:
                crashApp();
                break;
            case AppFirstGuide:
                openAppFirstGuide();
                break;
            case VipPlus:
                openVipPlus();
                break;
            case BottomSheetFragment:
                showWordPlanSheet();
                break;
        }
    }

    /**
     * parseInt on a non-numeric string throws NumberFormatException, which is not caught here, so
     * the app crashes when this runs.
     */
    public void crashApp() {
        String str = "helloworld";
        Integer.parseInt(str);
    }

    /**
     * Sends a chat-style notification with fixed text, id 0 and no large icon or sound URL;
     * setContent ignores its argument.
     */
    public void showNotifyTest() {
        NotifyManager.notifyChatMessage(new INotifyMessage() {
            @Override
            public String getContent() {
                return "史蒂夫史蒂夫但是发史蒂夫";
            }

            @Override
            public String getLargeIcon() {
                return null;
            }

            @Override
            public int getNotifyId() {
                return 0;
            }

            @Override
            public String getSoundUrl() {
                return null;
            }

            @Override
            public String getTitle() {
                return "史蒂夫史蒂夫";
            }

            @Override
            public void setContent(String content) {

            }
        }, 1);
    }

    public void testSingleQuestion() {
        EvaluationRouter.openSingleEvaluation();
    }

    /**
     * Reached from the TalentDev entry; it opens the add-word-book flow with a fixed string.
     */
    public void openTalentPage() {
        AppRouter.openAddNewWordBook("啛啛喳喳错错错错");
    }

    // Deliberately throws a NullPointerException
    public void throwNullPointer() {
        String text = null;
        System.out.println(text.toString());
    }
}
