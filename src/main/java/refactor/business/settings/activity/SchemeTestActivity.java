/*
 * Screen listing the app's deep-link URLs so that each one can be opened by tapping it. The Item
 * enum holds a title and a URL per entry, and the adapter shows one row per constant in
 * declaration order. A tap hands that row's URL to FZWebViewActivity.createUrlJump and starts it.
 * Every URL is built from CommonData.getAppName() followed by "://", so the scheme follows the app
 * name.
 */
package refactor.business.settings.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.Arrays;

import refactor.business.webview.ui.FZWebViewActivity;

public class SchemeTestActivity extends Activity {
    private ListView listView;
    private CommonAdapter<Item> adapter;

    /**
     * The signature matches AdapterView.OnItemClickListener so it can be passed as a method
     * reference. position indexes the adapter's list, which mirrors Item.values(); for example,
     * tapping the third row opens S3's URL.
     */
    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        final Item item = adapter.getItem(position);
        // A null item from the adapter is ignored instead of starting a jump.
        if(item != null) {
            FZWebViewActivity.createUrlJump(this, item.url).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_scheme);
        listView = (ListView)findViewById(R.id.lv_main);
        // Item.values() returns a new array in declaration order, and Arrays.asList wraps it as a
        // fixed-size list, so no rows can be added or removed through it.
        adapter = new CommonAdapter<Item>(Arrays.asList(Item.values())) {
            @Override
            public BaseViewHolder<Item> createViewHolder(int viewType) {
                // Every row uses the same holder type, whatever the viewType.
                return new ItemVH();
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onItemClicked);
    }

    /**
     * Row holder: findView caches the title TextView and updateView fills it, so findView has to
     * run first for a row to show its text.
     */
    class ItemVH extends BaseViewHolder<Item> {
        private TextView titleView;

        @Override
        public void updateView(Item data, int position) {
            // Only the title is shown; the URL is used only when the row is tapped.
            titleView.setText(data.title);
        }

        @Override
        public void findView(View itemView) {
            titleView = (TextView)itemView.findViewById(R.id.tv_item);
        }

        @Override
        public int getLayoutResId() {
            // The row layout in which findView looks up tv_item.
            return R.layout.item_test_scheme;
        }
    }

    /**
     * One constant per test link. Titles and URLs are fixed when the enum class is initialised, so
     * the app name is read once, at the first use of Item, and not on each opening of the screen.
     * Several constants share the same URL, which gives separate rows that open the same target.
     */
    enum Item {
        S1("跳转课程播放页面", CommonData.getAppName()+"://play_course?couserId=1&freeScore=0\""),
        S2("跳转专辑课程列表页面", CommonData.getAppName()+"://play_album_course?couserId=1&albumId=1&level=1\n"),
        S3("跳转他人主页页面", CommonData.getAppName()+"://goto_sapce?uid=1231232&nickname=haha"),
        S4("跳转他人配音播放页面/配完音作品视频", CommonData.getAppName()+"://play_dubbing_art?dubbingArtId=11"),
        S5("跳转到外教主页", CommonData.getAppName()+"://foreign_teacher?tch_id=1"),
        S6("跳转到高手秀场", CommonData.getAppName()+"://best_dubbing_show"),
        S7("跳转到专辑详情", CommonData.getAppName()+"://goto_album?albumId=1"),
        S8("跳转到外教课程详情", CommonData.getAppName()+"://goto_lesson?lessonId=1"),
        S9("跳转到专辑攻略详情", CommonData.getAppName()+"://goto_album_strate?albumId=1"),
        S10("跳转到自建大赛详情", CommonData.getAppName()+"://dubmatch_detail?contestId=1"),
        /**
         * Query values such as braces and non-ASCII text go into the URL exactly as written, with
         * no encoding.
         */
        S11("跳转到专辑课程列表", CommonData.getAppName()+"://album_list?cateId=1&type=album&title=动画工厂"),
        S12("音频和攻略更多列表", CommonData.getAppName()+"://audio_lesson?cid={1,2}&cateId={}"),
        S13("音频和攻略详情", CommonData.getAppName()+"://audio_lesson_detail?id=1&lessonId=2"),
        S14("TV（录播课）列表", CommonData.getAppName()+"://record_list?cateId={}"),
        S15("英趣TV(录播课)视频详情", CommonData.getAppName()+"://record_detail?id=1&videoId=2"),
        S16("专栏详情", CommonData.getAppName()+"://weeklyColumn_detail?id=1"),
        S17("跳转到1v1外教列表", CommonData.getAppName()+"://foreign_teacher_list"),
        S18("无无无无无无无", CommonData.getAppName()+"://light_course?course_id=1"),
        S19("TV（录播课）全部集数(已经废弃)", CommonData.getAppName()+"://record_video_list?id=1"),
        S20("跳转到充值界面", CommonData.getAppName()+"://deposit"),
        S21("跳转到生日详情", CommonData.getAppName()+"://birthday_detail?id=1"),
        S22("跳转到vip购买", CommonData.getAppName()+"://vipbuy"),
        S23("跳转有赞商城", CommonData.getAppName()+"://youzan_shop"),
        S24("跳转学习计划首页", CommonData.getAppName()+"://study_plan"),
        S25("趣学live", CommonData.getAppName()+"://fun_live"),
        S26("跳转点读", CommonData.getAppName()+"://click_read"),
        S27("跳转先声模考（代码里都没有）", CommonData.getAppName()+"://module_test"),
        S28(" 趣学live购买页", CommonData.getAppName()+"://libutv_buy"),
        S29("唤起app跳转webview网页", CommonData.getAppName()+"://webview?url=https://www.baidu.com"),
        S30("跳转自建大赛奖状", CommonData.getAppName()+"://matchSelf?uid=30&matchId=1&groupId=1"),
        S31("跳转学习模块", CommonData.getAppName()+"://study_index"),
        S32("跳转app首页", CommonData.getAppName()+"://home_index"),
        S33("跳转圈子首页", CommonData.getAppName()+"://group_index"),
        S34("跳转我", CommonData.getAppName()+"://user_index"),
        S35("学习报告", CommonData.getAppName()+"://study_report"),
        S36("通用支付", CommonData.getAppName()+"://common_pay?type=1&id=1"),
        S37(" 跳转abctime 绘本页", CommonData.getAppName()+"://abctime_book"),
        S38("跳转会员主页", CommonData.getAppName()+"://vip_index"),
        S39("跳转会员上新速递", CommonData.getAppName()+"://vip_new_album"),
        S40("跳转会员专享列表页（代码里没有）", CommonData.getAppName()+"://vip_album?class_id=4&nature_id=1"),
        S41("跳转会员配音讲解列表", CommonData.getAppName()+"://vip_audio_strate?class_id=1"),
        S42("跳转会员付费专辑列表", CommonData.getAppName()+"://vip_pay_album?bag_id=1"),
        S43("跳转会员svip精选免费课", CommonData.getAppName()+"://vip_svip_content?type=1"),
        S44("跳转精选教材列表", CommonData.getAppName()+"://seleted_album"),
        S45("跳转会员中心", CommonData.getAppName()+"://vip_center?type=vip"),
        S47("abctime购买", CommonData.getAppName()+"://abctime_buy?id=1"),
        S48(" 跳转主线课", CommonData.getAppName()+"://light_course?course_id=1"),
        S49(" 系列课程详情列表", CommonData.getAppName()+"://series_detail?id=1&title=标题"),
        S50("跳转资料修改页面", CommonData.getAppName()+"://edit_account_page"),
        S51("跳首页-关注", CommonData.getAppName()+"://index_follow"),
        S52("跳我的配音", CommonData.getAppName()+"://my_dubbing"),
        S53("跳同步课暑假英语培优计划", CommonData.getAppName()+"://english_training_program?cate_id=1&id=13&title=同步课"),
        S54("跳转轻课", CommonData.getAppName()+"://light_course?course_id=1"),
        S55("跳转打卡和任务中心", CommonData.getAppName()+"://task_center");

        private String title;
        private String url;
        /**
         * Enum constructors are implicitly private; each constant passes its row title first and
         * its URL second.
         */
        Item(String title, String url){
            this.title = title;
            this.url = url;
        }
    }
}
