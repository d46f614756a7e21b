/*
 * Main screen with four bottom tabs, each shown by replacing the fragment container. Choosing the
 * home or browse-record tab also starts HomeHttpManager requests, whose results come back as bus
 * Events. onEvent handles those Events on the main thread while the activity is registered. The
 * fragments report clicks through the listener interfaces implemented here. A goods click opens
 * the item's detail page through AlibcTrade.
 */
package com.xy.mfl.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.xy.mfl.BaseActivity;
import com.xy.mfl.BaseFragment;
import com.xy.mfl.R;
import com.xy.demo.event.Event;
import com.xy.demo.model.BrowseRecordBean;
import com.xy.demo.model.CouponItem;
import com.xy.demo.model.Link;
import com.xy.mfl.net.manager.HomeHttpManager;
import com.xy.mfl.ui.browserecord.BrowseRecordFragment;
import com.xy.mfl.ui.cart.CartFragment;
import com.xy.mfl.ui.home.HomeFragment;
import com.xy.mfl.ui.mine.MineFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements
        BrowseRecordFragment.OnRecordItemClickListener, HomeFragment.OnGoodClickListener, HomeFragment.OnUatmClickListener {
    @BindView(R.id.bottom_bar) BottomBar bottomBar;
    HomeHttpManager homeHttpManager = new HomeHttpManager();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initViews();

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override public void onTabSelected(int tabId) {

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                // Assigned only in the cart and mine cases; the other cases build their fragment
                // inline.
                BaseFragment fragment;
                switch (tabId) {
                    case R.id.tab_home:
                        // The fragment is committed before the fetches start, but the results
                        // arrive later as events, so the fragment only sees them if it is
                        // subscribed.
                        transaction.replace(R.id.fragment_container, new HomeFragment());
                        transaction.commit();

                        // The three requests run concurrently, so their result events can arrive
                        // in any order.
                        homeHttpManager.fetchClassificationList(-1, -1);
                        homeHttpManager.fetchTaobaokeUnionList();
                        // All arguments unset, so the coupon list is requested with no page,
                        // category or search term.
                        homeHttpManager.fetchCounpGoodsList(null, -1, -1);
                        break;
                    case R.id.tab_browseRecord:
                        transaction.replace(R.id.fragment_container, new BrowseRecordFragment());
                        transaction.commit();
                        // The jump list is posted as a sticky event, so the record fragment
                        // receives it even if it subscribes after the answer.
                        homeHttpManager.fetchJumpList();


                        break;
                    case R.id.tab_cart:
                        fragment = new CartFragment();
                        transaction.replace(R.id.fragment_container, fragment);
                        transaction.commit();

                        break;
                    case R.id.tab_mine:
                        fragment = new MineFragment();
                        transaction.replace(R.id.fragment_container, fragment);
                        transaction.commit();
                        break;

                }

            }
        });
    }

    private void initViews() {

    }

    @Override public void onItemClick(BrowseRecordBean browseRecordBean) {
        Toast.makeText(MainActivity.this, browseRecordBean.getTitle(), Toast.LENGTH_SHORT).show();
    }

    @Override @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {

        // Only the coupon-goods success (7) and failure (8) codes are handled here; all other
        // codes are ignored.
        switch (event.getCode()) {
            case 7:
                Log.i("MainActivity", "onEvent: " + event.getData());
                break;
            case 8:
                Toast.makeText(this, "FETCHCOUNPGOODSLIST_FAil", Toast.LENGTH_SHORT).show();
                Log.e("MainActivity", "onEvent: FETCHCOUNPGOODSLIST_FAil");
                break;
        }
    }

    @Override public void onUatmClick(Link link) {
        Toast.makeText(MainActivity.this, "Home item click Uatm", Toast.LENGTH_SHORT).show();
    }

    @Override public void onGoodClick(CouponItem couponItem) {
        Toast.makeText(MainActivity.this, "Home item click", Toast.LENGTH_SHORT).show();
        // The coupon's item id is the only thing passed on to the detail page.
        openDetailPage(couponItem.getItemId());
    }

    private void openDetailPage(String itemId) {
        AlibcDetailPage detailPage;


        detailPage = new AlibcDetailPage(itemId);

        Map<String, String> trackParams = new HashMap<>();
        // OpenType.Native selects native display for the page.
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);


        // The tracking map carries a single fixed isv_code entry.
        trackParams.put("isv_code", "appisvcode");

        // The fourth argument is passed as null, and both callback methods are empty, so the trade
        // outcome never reaches the app.
        AlibcTrade.show(MainActivity.this, detailPage, showParams, null, trackParams, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onTradeSuccess(TradeResult result) {

            }
        });

    }
}
