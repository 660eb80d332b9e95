/*
 * Builds the home screen: a looping ad banner, category grids, new-product and hot-product grids,
 * two side ad images and a header showing either a login button or the user name. Views are
 * injected in onActivityCreated rather than onCreateView. initViews then wires adapters and
 * listeners, and requestData(STEP_BANNER) starts a chain of requests. onRequestResult drives that
 * chain: the banner result (3001) requests new products (3003), which requests hot products
 * (3004), whose result ends the pull-to-refresh. onResume, onHiddenChanged and onActivityResult
 * each set the header from App's login state.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.activity.HomeActivity;
import com.example.happ.activity.LoginActivity;
import com.example.happ.adapter.MyHomeGridViewAdapter;
import com.example.happ.adapter.MyHomeGuessLikeAdapter;
import com.example.happ.adapter.MyHomeHotMarketAdapter;
import com.example.happ.common.App;
import com.example.happ.customview.CycleViewPager;
import com.example.happ.customview.GridViewForScrollView;
import com.example.happ.customview.OnPageClickListener;
import com.example.happ.model.Advertisement;
import com.example.happ.model.BaseModel;
import com.example.happ.model.Goods;
import com.example.happ.model.HttpTask;
import com.example.happ.util.BannerLoader;
import com.example.happ.util.ImageLoader;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment {

    /**
     * Request code used when opening the login screen; onActivityResult checks for it.
     */
    public static final int REQUEST_LOGIN = 0x0000;
    /**
     * Step codes passed to requestData. STEP_SECOND has no case there, so passing it sends
     * nothing.
     */
    static final int STEP_BANNER = 1;
    private static final int STEP_SECOND = 2;
    private static final int STEP_NEW_PRODUCTS = 3;
    private static final int STEP_HOT_PRODUCTS = 4;
    /**
     * Inflated in onCreateView and read by ViewUtils.inject in onActivityCreated.
     */
    private View rootView;
    private CycleViewPager cycleViewPager;
    private BitmapUtils imageLoader;
    /**
     * Assigned from the 3001 response before startBanner is called. startBanner reads it, so it
     * must not be null at that point.
     */
    private List<Advertisement> topAdvertisements;
    private List<Advertisement> sideAdvertisements;
    List<Goods> newGoods;
    List<Goods> hotGoods;
    private MyHomeGuessLikeAdapter guessLikeAdapter;
    private MyHomeGuessLikeAdapter hotGoodsAdapter;
    String[] categoryIds;

    @ViewInject(R.id.ptr_list)
    PullToRefreshScrollView scrollRefresh;

    @ViewInject(R.id.imb_search_title)
    ImageButton searchButton;

    @ViewInject(R.id.et_homeactivty_search_content)
    EditText searchEdit;

    @ViewInject(R.id.btn_main_login)
    Button loginButton;
    @ViewInject(R.id.tv_title_username)
    TextView usernameText;
    @ViewInject(R.id.rl_main_logined)
    RelativeLayout loggedInLayout;

    @ViewInject(R.id.gv_home)
    GridViewForScrollView homeGrid;

    //猜你喜欢
    @ViewInject(R.id.gv_home_guess_like)
    GridViewForScrollView guessLikeGrid;

    //海外热销
    @ViewInject(R.id.gv_home_hot_goods)
    GridViewForScrollView hotGoodsGrid;

    //海外热门超市
    @ViewInject(R.id.gv_home_hot_market)
    GridViewForScrollView hotMarketGrid;

    @ViewInject(R.id.iv_home_activity01)
    ImageView activityImage1;

    @ViewInject(R.id.iv_home_activity02)
    ImageView activityImage2;

    /**
     * Built by startBanner. The view list ends up two entries longer than the URL list because of
     * the wrap-around pages.
     */
    private List<String> topImageUrls = new ArrayList<String>();
    private List<ImageView> topImageViews = new ArrayList<ImageView>();
    public int currentPage = 0;
    /**
     * Lets startBanner build the banner once per fragment instance, even when a refresh brings a
     * new banner response. topImageViews is never cleared, so without this guard a second call
     * would append another set of pages.
     */
    private boolean bannerStarted = false;
    private OnPageClickListener bannerListener = new HomePageBannerClickListener(this);

    /**
     * Runs after injection in onActivityCreated, since every grid and button used here is an
     * injected field. The guess-like and hot-goods grids get separate MyHomeGuessLikeAdapter
     * instances, filled later by the 3003 and 3004 responses. The banner fragment is found by id
     * through the fragment manager, so it must be present in the inflated layout.
     */
    private void initViews() {
        scrollRefresh.setOnRefreshListener(new HomePageRefreshListener(this));

        cycleViewPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
        searchEdit.setOnFocusChangeListener(new HomePageSearchFocusListener(this));
        searchButton.setOnClickListener(new HomePageSearchClickListener(this));

        MyHomeGridViewAdapter gridViewAdapter = new MyHomeGridViewAdapter(getActivity());
        homeGrid.setAdapter(gridViewAdapter);
        homeGrid.setOnItemClickListener(new HomePageCategoryClickListener(this));

        guessLikeAdapter = new MyHomeGuessLikeAdapter(getActivity());
        guessLikeGrid.setAdapter(guessLikeAdapter);
        guessLikeGrid.setOnItemClickListener(new HomePageRecommendClickListener(this));

        hotGoodsAdapter = new MyHomeGuessLikeAdapter(getActivity());
        hotGoodsGrid.setAdapter(hotGoodsAdapter);
        hotGoodsGrid.setOnItemClickListener(new HomePageGoodsClickListener(this));

        MyHomeHotMarketAdapter hotMarketAdapter = new MyHomeHotMarketAdapter(getActivity());
        hotMarketGrid.setAdapter(hotMarketAdapter);
        hotMarketGrid.setOnItemClickListener(new HomePageCategoryArrayClickListener(this));
    }

    /**
     * Starts only with at least one advertisement; with none the banner stays empty. Example: ads
     * A, B, C give views C, A, B, C, A and URLs A, B, C; the extra end pages let the loop wrap.
     */
    private void startBanner() {

        if (!bannerStarted && !topAdvertisements.isEmpty()) {
            topImageUrls = new ArrayList<String>();
            // Wrap-around pages: last image first and first image last
            topImageViews.add(BannerLoader.createBanner(getActivity(), topAdvertisements.get(topAdvertisements.size() - 1).getImage()));
            for (int i = 0; i < topAdvertisements.size(); i++) {
                Log.i("topAdList", topAdvertisements.toString());
                topImageViews.add(BannerLoader.createBanner(getActivity(), topAdvertisements.get(i).getImage()));
                topImageUrls.add(topAdvertisements.get(i).getImage());
            }

            topImageViews.add(BannerLoader.createBanner(getActivity(), topAdvertisements.get(0).getImage()));
            //自动滚动
            cycleViewPager.setLoop(true);
            cycleViewPager.setData(topImageViews, topImageUrls, bannerListener);
            cycleViewPager.startAutoPlay(true);
            cycleViewPager.setInterval(2000);
            cycleViewPager.alignIndicatorToBottom();
            bannerStarted = true;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The same header toggle appears in onActivityResult and onHiddenChanged. onResume covers
        // returning to the screen, and onHiddenChanged covers the fragment being shown again after
        // it was hidden.
        if (App.getInstance().isLoggedIn()) {
            loginButton.setVisibility(View.GONE);
            loggedInLayout.setVisibility(View.VISIBLE);
            usernameText.setText(App.getInstance().getLoginData().getUsername());
        } else {
            loginButton.setVisibility(View.VISIBLE);
            loggedInLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout params are applied. Nothing is
        // injected here; the annotated fields stay null until onActivityCreated.
        rootView = inflater.inflate(R.layout.fragment_home, null);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 combined with REQUEST_LOGIN updates the header. Any other result
        // leaves it as onResume last set it.
        if (resultCode == 1) {
            if (requestCode == HomePageFragment.REQUEST_LOGIN) {
                if (App.getInstance().isLoggedIn()) {
                    loginButton.setVisibility(View.GONE);
                    loggedInLayout.setVisibility(View.VISIBLE);
                    usernameText.setText(App.getInstance().getLoginData().getUsername());
                } else {
                    loginButton.setVisibility(View.VISIBLE);
                    loggedInLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onRequestResult(int requestId, Object result, HttpTask task) {

        // A null result is ignored entirely: the refresh is not completed and no further step is
        // requested.
        if (result != null) {
            BaseModel resultBean;
            try {
                resultBean = JsonUtil.parseBaseModel(result.toString());
            } catch (Exception e) {
                // A body that fails to parse ends the refresh with a retry hint and requests no
                // further step.
                scrollRefresh.onRefreshComplete();
                showRetryHint();
                return;
            }
            // An id other than 3001, 3003 or 3004 matches no case, so the refresh is not ended.
            switch (requestId) {
                case 3001:
                    if (resultBean.getCode() == 200) {
                        topAdvertisements = JsonUtil.parseList(resultBean.getData(), Advertisement.class);
                        Log.i("top", topAdvertisements.toString());
                        // Does nothing once bannerStarted is true, so a later refresh does not
                        // change the banner images.
                        startBanner();
                        // Parsed from the same data as topAdvertisements. The side images load
                        // only when exactly two entries come back; for example, three banner ads
                        // leave both side images unchanged.
                        sideAdvertisements = JsonUtil.parseList(resultBean.getData(), Advertisement.class);
                        if (sideAdvertisements != null && sideAdvertisements.size() == 2) {
                            loadImage(activityImage1, sideAdvertisements.get(0).getImage());
                            loadImage(activityImage2, sideAdvertisements.get(1).getImage());
                        }
                    } else {
                        // On a non-200 code the refresh ends early, but the chain still goes on to
                        // new products below.
                        scrollRefresh.onRefreshComplete();
                        showToast(resultBean.getMessage());
                    }
                    // Requested whatever code came back, so a failed banner step does not stop the
                    // later steps.
                    requestData(STEP_NEW_PRODUCTS);
                    break;
                case 3003:
                    if (resultBean.getCode() == 200) {
                        newGoods = JsonUtil.parseList(resultBean.getData(), Goods.class);
                        guessLikeAdapter.setItems(newGoods);
                    } else {
                        scrollRefresh.onRefreshComplete();
                        showToast(resultBean.getMessage());
                    }
                    // Also requested on failure, so the hot-products grid still loads when new
                    // products fail.
                    requestData(STEP_HOT_PRODUCTS);
                    break;
                case 3004:
                    if (resultBean.getCode() == 200) {
                        // 3004 is the last step in the chain, so on success it is the step that
                        // ends the refresh.
                        scrollRefresh.onRefreshComplete();
                        hotGoods = JsonUtil.parseList(resultBean.getData(), Goods.class);
                        hotGoodsAdapter.setItems(hotGoods);
                    } else {
                        showToast(resultBean.getMessage());
                        scrollRefresh.onRefreshComplete();
                    }
                    break;
            }
        }
    }

    /**
     * Needs imageLoader, which is set in onActivityCreated. The same drawable shows while loading and on
     * failure.
     */
    public void loadImage(ImageView imageView, String url) {
        imageLoader.configDefaultLoadingImage(R.drawable.default_img1);
        imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1);
        imageLoader.display(imageView, url);
    }

    /**
     * Each step maps to the request id that onRequestResult switches on: STEP_BANNER to 3001,
     * STEP_NEW_PRODUCTS to 3003 and STEP_HOT_PRODUCTS to 3004. Any other value sends nothing.
     */
    public void requestData(int step) {
        switch (step) {
            case STEP_BANNER:
                sendRequest(3001, HttpMethod.GET, "http://www.shop.example/index.php?route=api2/index/banner", null, false, false);
                break;
            case STEP_NEW_PRODUCTS:
                sendRequest(3003, HttpMethod.GET, "http://www.shop.example/index.php?route=api2/index/newproducts", null, false, false);
                break;
            case STEP_HOT_PRODUCTS:
                sendRequest(3004, HttpMethod.GET, "http://www.shop.example/index.php?route=api2/index/hotproducts", null, false, false);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must precede any use of the annotated fields, which are null until then; it
        // reads rootView assigned in onCreateView.
        ViewUtils.inject(this, rootView);
        // Only a pull from the top starts a refresh.
        scrollRefresh.setMode(Mode.PULL_FROM_START);

        // Assigned before the first request is sent, so loadImage has a loader by the time any
        // response arrives.
        imageLoader = ImageLoader.getBitmapUtils(getActivity());
        categoryIds = new String[]{"1080", "1208", "1084", "1211", "1108", "1083", "1219", "1086"};
        initViews();
        // Starts the request chain; onRequestResult requests the remaining steps.
        requestData(STEP_BANNER);
    }

    @OnClick({R.id.btn_main_login, R.id.rl_main_logined, R.id.tv_title_orders,
            R.id.tv_title_send_order, R.id.tv_home_daigou})
    public void onClick(View v) {
        // Only the login button and the logged-in layout have cases. The other three ids bound by
        // the annotation reach default and do nothing.
        switch (v.getId()) {
            case R.id.btn_main_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivityForResult(intent, REQUEST_LOGIN);
                break;
            case R.id.rl_main_logined:
                // Written to the static field before HomeActivity is started, so the value is
                // already in place when that launch happens.
                HomeActivity.selectedTab = 3;
                getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible; hiding it leaves the header unchanged.
        if (!hidden) {
            if (App.getInstance().isLoggedIn()) {
                loginButton.setVisibility(View.GONE);
                loggedInLayout.setVisibility(View.VISIBLE);
                usernameText.setText(App.getInstance().getLoginData().getUsername());
            } else {
                loginButton.setVisibility(View.VISIBLE);
                loggedInLayout.setVisibility(View.GONE);
            }
        }
    }
}
