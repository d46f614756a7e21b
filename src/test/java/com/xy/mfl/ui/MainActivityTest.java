package com.xy.mfl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.demo.event.Event;
import com.xy.demo.event.EventBusHelper;
import com.xy.demo.model.CouponItem;
import com.xy.demo.model.Item;
import com.xy.demo.model.Record;
import com.xy.mfl.BackendRule;
import com.xy.mfl.R;
import com.xy.mfl.parse.JsonParser;
import com.xy.mfl.ui.browserecord.BrowseRecordFragment;
import com.xy.mfl.ui.cart.CartFragment;
import com.xy.mfl.ui.home.HomeFragment;
import com.xy.mfl.ui.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {
    @Rule public BackendRule backend = new BackendRule();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Starts the launcher activity and waits for its log-in and for everything Home asks for. */
    @Before
    public void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        backend.idleUntil(() -> !backend.data(1).isEmpty() && !backend.data(3).isEmpty()
                && !backend.data(5).isEmpty() && backend.data(7).size() >= 2);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void tap(int tabId) {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private List<CouponItem> lastGoods() {
        List<Object> records = backend.data(7);
        return ((Record) records.get(records.size() - 1)).getSection().getEntries();
    }

    @Test
    public void logsInOnStart() {
        assertEquals("成功", ((Item) backend.data(1).get(0)).getTitle());
    }

    @Test
    public void startsWithHomeAndTabsSwitchFragments() throws Exception {
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.bottom_bar)).getChildCount());
        assertTrue(shown() instanceof HomeFragment);
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        tap(R.id.tab_browseRecord);
        assertTrue(shown() instanceof BrowseRecordFragment);
        backend.idleUntil(() -> !backend.data(9).isEmpty());
    }

    @Test
    public void cartAndMineTabsOpenTheirScreens() {
        tap(R.id.tab_cart);
        assertTrue(shown() instanceof CartFragment);
        tap(R.id.tab_mine);
        assertTrue(shown() instanceof MineFragment);
    }

    @Test
    public void classificationsBecomeTabs() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("女装", tabs.getTabAt(0).getText());
        assertEquals("食品", tabs.getTabAt(2).getText());
        activity.homeHttpManager.fetchClassificationList(-1, -1);
        backend.idleUntil(() -> backend.data(3).size() == 2);
        assertEquals(3, tabs.getTabCount());
    }

    @Test
    public void bannerShowsItsTitlesAndTurnsEveryThreeSeconds() {
        ViewGroup banner = activity.findViewById(R.id.banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        TextView title = (TextView) banner.getChildAt(1);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("年度畅销品牌", title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("爱上潮流名店", title.getText().toString());
    }

    @Test
    public void unionLinksShowAsTwoColumnGrid() throws Exception {
        RecyclerView links = activity.findViewById(R.id.uatmlist_lay);
        assertEquals(2, ((GridLayoutManager) links.getLayoutManager()).getSpanCount());
        backend.idleUntil(() -> links.getChildCount() == 3);
        links.getChildAt(0).performClick();
        assertEquals("Home item click Uatm", ShadowToast.getTextOfLatestToast());
        EventBusHelper.sendEvent(new Event<>(5, new JsonParser().parseUnionResult("{\"ret_code\":1,\"ret_msg\":\"失败\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, links.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
    }

    @Test
    public void goodsReplaceTheProgressInATwoColumnGrid() throws Exception {
        RecyclerView goods = activity.findViewById(R.id.goodslist_lay);
        assertEquals(View.GONE, activity.findViewById(R.id.home_progress).getVisibility());
        assertEquals(2, ((GridLayoutManager) goods.getLayoutManager()).getSpanCount());
        List<CouponItem> shown = lastGoods();
        backend.idleUntil(() -> goods.getChildCount() == shown.size());
        View cell = goods.getChildAt(0);
        assertEquals(shown.get(0).getTitle(), text(cell, R.id.good_name));
        assertEquals(shown.get(0).getCouponInfo(), text(cell, R.id.good_couponinfo));
        assertEquals(shown.get(0).getNewPrice(), text(cell, R.id.good_newprice));
        assertEquals(String.valueOf(shown.get(0).getSaleVolume()), text(cell, R.id.good_volume));
    }

    @Test
    public void classificationTabShowsOnlyItsGoods() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        int answers = backend.data(7).size();
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_progress).getVisibility());
        backend.idleUntil(() -> backend.data(7).size() > answers);
        RecyclerView goods = activity.findViewById(R.id.goodslist_lay);
        backend.idleUntil(() -> goods.getChildCount() == 3);
        assertEquals("降噪蓝牙耳机", text(goods.getChildAt(0), R.id.good_name));
        assertEquals("充电宝 20000毫安", text(goods.getChildAt(2), R.id.good_name));
    }

    @Test
    public void goodTapOpensTheDetailPageOfItsItem() throws Exception {
        RecyclerView goods = activity.findViewById(R.id.goodslist_lay);
        String itemId = lastGoods().get(0).getItemId();
        backend.idleUntil(() -> goods.getChildCount() > 0);
        goods.getChildAt(0).performClick();
        assertEquals("Home item click", ShadowToast.getTextOfLatestToast());
        assertEquals("show detail page of item " + itemId, ShadowLog.getLogsForTag("AlibcTrade").get(0).msg);
    }

    @Test
    public void recordsTabListsJumpRecords() throws Exception {
        tap(R.id.tab_browseRecord);
        RecyclerView records = (RecyclerView) shown().getView();
        backend.idleUntil(() -> records.getChildCount() == 3);
        View row = records.getChildAt(1);
        assertEquals("阿杰", text(row, R.id.nickname));
        assertEquals("声声数码", text(row, R.id.shop_title));
        assertEquals("3210", text(row, R.id.good_salevolume));
        assertEquals("50元券", text(row, R.id.good_coupon_info));
        row.performClick();
        assertEquals("降噪蓝牙耳机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backendDownGivesFailureCodesAndToast() throws Exception {
        backend.events.clear();
        backend.whileDown(() -> {
            tap(R.id.tab_browseRecord);
            tap(R.id.tab_home);
            backend.idleUntil(() -> !backend.data(16).isEmpty() && !backend.data(4).isEmpty()
                    && !backend.data(6).isEmpty() && !backend.data(8).isEmpty());
            return null;
        });
        assertTrue(ShadowToast.showedToast("FETCHCOUNPGOODSLIST_FAil"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_progress).getVisibility());
    }
}
