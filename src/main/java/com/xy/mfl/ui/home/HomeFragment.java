/*
 * Home tab with a category tab bar, an auto-playing image banner and two two-column grids, one for
 * links and one for coupon goods. onAttach requires the host to implement both click interfaces.
 * onCreateView then binds the views, builds tabs from the current labels, starts the banner, shows
 * the spinner and wires both adapters. Content arrives through EventBus: code 3 rebuilds the tabs
 * from new labels, 5 fills the link grid, and 7 fills the goods grid and hides the spinner, while
 * 4, 6 and 8 are only logged. Selecting a tab shows the spinner again and asks HomeHttpManager for
 * goods of that label's key.
 */
package com.xy.mfl.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.xy.mfl.BaseFragment;
import com.xy.mfl.R;
import com.xy.demo.event.Event;
import com.xy.demo.model.CouponItem;
import com.xy.demo.model.ItemDetail;
import com.xy.demo.model.Label;
import com.xy.demo.model.Link;
import com.xy.demo.model.Listing;
import com.xy.demo.model.Record;
import com.xy.mfl.net.manager.HomeHttpManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.classification)
    LinearLayout classification;
    @BindView(R.id.search_button)
    LinearLayout searchButton;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_datalist)
    LinearLayout homeDatalist;
    @BindView(R.id.home_progress)
    ProgressBar homeProgress;
    private Context context;
    private HomeFragment.OnGoodClickListener goodListener;
    private HomeFragment.OnUatmClickListener uatmListener;
    /**
     * Both column counts are 2, so each RecyclerView gets a GridLayoutManager with two spans.
     */
    private int uatmColumns = 2;
    private int goodColumns = 2;
    private List<Link> uatmList = new ArrayList<>();
    private List<CouponItem> goodList = new ArrayList<>();
    /**
     * Tab positions match indices in this list, and the tab listener uses them to find the
     * selected label's key.
     */
    private List<Label> tabList = new ArrayList<>();
    private MyHomeRecyclerViewUatmAdapter uatmAdapter = null;
    private MyHomeRecyclerViewGoodAdapter goodAdapter = null;
    private List<String> bannerTitles = new ArrayList<>();

    private List<String> bannerImages = new ArrayList<>();

    HomeHttpManager homeHttpManager = new HomeHttpManager();


    public HomeFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.i("HomeFragment", "onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        context = view.getContext();
        // Binding must come first, because initTabs, initBanner and showLoading all use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        // tabList is empty on the first creation, so the bar has no tabs until event 3 delivers
        // labels.
        initTabs(tabList);
        initBanner();
        // The spinner stays up and the data area hidden until event 7 arrives.
        showLoading(true);
        // Set the adapter
        RecyclerView uatmRecyclerView = view.findViewById(R.id.uatmlist_lay);
        uatmRecyclerView.setLayoutManager(uatmColumns <= 1 ? new LinearLayoutManager(context) : new GridLayoutManager(context, uatmColumns));
        // The listeners passed to both adapters come from onAttach, which has already run.
        uatmAdapter = new MyHomeRecyclerViewUatmAdapter(uatmList, uatmListener);
        uatmRecyclerView.setAdapter(uatmAdapter);

        RecyclerView goodRecyclerView = view.findViewById(R.id.goodslist_lay);
        goodRecyclerView.setLayoutManager(goodColumns <= 1 ? new LinearLayoutManager(context) : new GridLayoutManager(context, goodColumns));
        goodAdapter = new MyHomeRecyclerViewGoodAdapter(goodList, goodListener);
        goodRecyclerView.setAdapter(goodAdapter);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked for OnGoodClickListener first, then for OnUatmClickListener. The
        // first interface it lacks throws a RuntimeException.
        if (context instanceof HomeFragment.OnGoodClickListener) {
            goodListener = (HomeFragment.OnGoodClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListHomeFragmentInteractionListener");
        }

        if (context instanceof HomeFragment.OnUatmClickListener) {
            uatmListener = (HomeFragment.OnUatmClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListHomeFragmentInteractionListener");
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The generated binding routes clicks on both views here through a debouncing listener.
     * Neither case does anything yet.
     */
    @OnClick({R.id.classification, R.id.search_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                break;
            case R.id.classification:
                break;
        }
    }

    /**
     * Not sticky, unlike the other fragments: only events posted while this fragment is registered
     * reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        switch (event.getCode()) {
            case 3:
                Log.i("HomeFragment", "onEvent: " + event.getData());
                ItemDetail classifyData = (ItemDetail) event.getData();
                // The field is reassigned before the tabs are rebuilt, because the tab listener
                // reads HomeFragment.this.tabList and not the argument passed to initTabs.
                tabList = classifyData.getLabels();
                // The tabs are rebuilt from the new labels, so they line up with tabList again.
                tabs.removeAllTabs();
                initTabs(tabList);
                break;
            case 4:
                Log.e("HomeFragment", "onEvent: FETCHCLASSIFICATIONLIST_FAIL", null);
                break;

            case 5:
                Listing listing = (Listing) event.getData();
                this.uatmList = listing.getLinks();
                uatmAdapter.setItems(this.uatmList);
                uatmAdapter.notifyDataSetChanged();
                // The guard prevents get(0) on an empty link list.
                if (!this.uatmList.isEmpty())
                    Log.i("HomeFragment", "onEvent Favorites_title: " + listing.getLinks().get(0).getTitle());
                break;
            case 6:
                Log.e("HomeFragment", "onEvent: FETCHUATMLIST_FAIL", null);
                break;
            case 7:
                // Hides the spinner before the goods are swapped in. Tab selection shows it again,
                // and the next code 7 hides it.
                showLoading(false);
                Log.i("HomeFragment", "onEvent: " + event.getData());
                Record data = (Record) event.getData();
                // The goods come from the entries of the Record's section. The adapter then gets
                // the new list and is told to redraw.
                goodList = data.getSection().getEntries();
                goodAdapter.setGoods(this.goodList);
                goodAdapter.notifyDataSetChanged();
                break;
            case 8:
                Log.e("HomeFragment", "onEvent: FETCHCOUNPGOODSLIST_FAil", null);
                break;

        }
    }

    /**
     * Fills the banner with three fixed image URLs and their titles at matching indices. The lists
     * are cleared first because they are fields that outlive the view, so recreating the view
     * would otherwise add the entries twice.
     */
    private void initBanner() {
        bannerImages.clear();
        bannerTitles.clear();
        bannerImages.add("https://img.alicdn.com/tfs/TB1M.EKuyLaK1RjSZFxXXamPFXa-520-280.jpg_q90");
        bannerImages.add("https://aecpm.alicdn.com/simba/img/TB183NQapLM8KJjSZFBSutJHVXa.jpg");
        bannerImages.add("https://img.alicdn.com/tfs/TB1WkJOuq6qK1RjSZFmXXX0PFXa-520-280.jpg_q90");

        bannerTitles.add("年度畅销品牌");
        bannerTitles.add("爱上潮流名店");
        bannerTitles.add("商业办公");
        banner.setBannerStyle(4);
        banner.setBannerAnimation(Transformer.ZoomOut);
        banner.setBannerTitles(bannerTitles);
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        banner.setImages(bannerImages);
        // This call comes after the ZoomOut setting, so Default is the transition in effect when
        // start runs.
        banner.setBannerAnimation(Transformer.Default);
        // Waits 3000 ms, or three seconds, between automatic page changes.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        // Called last, after images, titles, loader and timing are all set.
        banner.start();
    }

    /**
     * Appends one tab per label in list order, so tab position i names tabList[i]. Old tabs are
     * not removed here; the event-3 path calls removeAllTabs first. Each call also installs a
     * fresh selection listener.
     */
    private void initTabs(List<Label> tabList) {

        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            tab.setText(tabList.get(i).getValue());
            tabs.addTab(tab);
        }
        tabs.setTabTextColors(Color.WHITE, Color.WHITE);
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label key must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException. For example, key "12" gives classifyID 12, and the fetch
                // is then called as fetchCounpGoodsList(null, -1, 12).
                int classifyID = Integer.valueOf(HomeFragment.this.tabList.get(tab.getPosition()).getKey());
                Log.i("HomeFragment", "onTabSelected name: " + HomeFragment.this.tabList.get(tab.getPosition()).getValue());
                showLoading(true);
                homeHttpManager.fetchCounpGoodsList(null, -1, classifyID);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners. A second unbind on the same binding would
        // throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.goodListener = null;

    }

    /**
     * Exactly one of the spinner and the data list is visible: true shows the spinner and hides
     * the list, false does the reverse.
     */
    private void showLoading(boolean show) {
        homeProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        homeDatalist.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public interface OnGoodClickListener {
        void onGoodClick(CouponItem item);
    }

    public interface OnUatmClickListener {
        void onUatmClick(Link item);
    }

    /**
     * Adapts the banner library's image loading to Glide. Each path is cast to String, which
     * matches the URLs stored in bannerImages.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
