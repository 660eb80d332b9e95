/*
 * Shows the shopping cart in three stock tabs (backorder, consolidated and direct mail) and totals
 * the prices of the tab on screen. When the user is logged out, the lists come from the local
 * caches held by App. When the user is logged in, any locally cached goods are first uploaded one
 * stock list at a time through request 4004, and then the server cart is fetched through request
 * 4005. onRequestResult drives that upload chain through currentStock and the two flags, then
 * rebuilds the three server lists that the tab clicks and the pay button read. The injected views
 * are static fields, so every instance and the static showEmptyCart share them.
 */
package com.example.happ.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.activity.CheckShoppingInfoActivity;
import com.example.happ.activity.HomeActivity;
import com.example.happ.activity.LoginActivity;
import com.example.happ.adapter.GoodsCartListAdapter;
import com.example.happ.adapter.HighlightStringAdapter;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.BuyStep1;
import com.example.happ.model.GiftModel;
import com.example.happ.model.GiftsListModel;
import com.example.happ.model.Goods;
import com.example.happ.model.GoodsCarList;
import com.example.happ.model.HttpTask;
import com.example.happ.model.MansongGift;
import com.example.happ.model.MansongModel;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.NumberUtils;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CartFragment extends BaseFragment {
	/** log TAG */
	protected static final String TAG = "GoodsCartActivity";

	protected static final int REQUEST_CODE = 2;
	protected BuyStep1 buyStep;

	/**
	 * These view fields are static, so they are shared by every instance; showEmptyCart relies on
	 * that. ViewUtils.inject fills them in onActivityCreated, so nothing may touch them before
	 * then.
	 */
	@ViewInject(R.id.rl_no_goods_list)private static LinearLayout noGoodsLayout;// 购物车为空布局
	@ViewInject(R.id.rb_good_beihuo)public static RadioButton rbStockBackorder;
	@ViewInject(R.id.rb_good_jihuo)public static RadioButton rbStockActive;
	@ViewInject(R.id.rb_good_zhiyou)public static RadioButton rbStockDirect;
    @ViewInject(R.id.lv_cards_list)static
    ListView cartListView;// 商品列表
	@ViewInject(R.id.tv_totalNum)public static TextView totalPriceText;// 总价
	@ViewInject(R.id.btnPay)
	Button payButton;// 支付按钮
	@ViewInject(R.id.rg_good_type)
	private RadioGroup stockTypeGroup;// 商品状态
	@ViewInject(R.id.btn_go_home)
	private Button goHomeButton;// 去首页按钮
	@ViewInject(R.id.bottom)
	LinearLayout bottomLayout;
	private View rootView;// 缓存Fragment view
	private GoodsCartListAdapter cartListAdapter;// adapter
	private HighlightStringAdapter stockAdapter;// adapter
	/**
	 * Selected tab: 0 backorder, 1 consolidated, 2 direct mail. It stays -1 until
	 * onActivityCreated runs, and in that state onPayClick finds no list and only shows the hint
	 * dialog.
	 */
	private int currentTab = -1;
	private String token; // 用户token
	private String cartIds;// 商品编号
	/**
	 * Stock code ("1", "2" or "3") of the local list whose upload was started last; each 4004
	 * response reads it to choose the next list.
	 */
	private String currentStock;// 当前开始处理的库存
	/**
	 * Set once the request for the last direct-mail item has been sent. From then on,
	 * needsCartReload latches true and every further 4004 response fetches the cart again.
	 */
	private boolean directRequestsDone;
	private boolean needsCartReload;
	private GiftsListModel giftsList;
	private Context context;
	/**
	 * The three server lists are filled only by a 4005 response. Each is null when the server
	 * reports a zero count for its stock.
	 */
	private List<Goods> backorderGoods;//备货商品
	private List<Goods> activeGoods;//集货商品
	private List<Goods> directGoods;//直邮商品
	/**
	 * Local copies taken from App in loadCartData. They are shown while logged out and are the
	 * source of the upload chain while logged in.
	 */
	private List<Goods> cachedBackorderGoods;//缓存
	private List<Goods> cachedActiveGoods;//缓存
	private List<Goods> cachedDirectGoods;//缓存
	private LocalBroadcastManager localBroadcastManager;
	private List<MansongModel> mansongList = new ArrayList<MansongModel>();
	private List<GiftModel> giftModels = new ArrayList<GiftModel>();
	private List<MansongGift> mansongGifts = new ArrayList<MansongGift>();
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		localBroadcastManager=LocalBroadcastManager.getInstance(getActivity());
		// The receiver listens for the "ISLOGINED" local broadcast and is unregistered in
		// onDestroy.
		localBroadcastManager.registerReceiver(loginReceiver, new IntentFilter("ISLOGINED"));
		context = getActivity();
		// Injection has to run before loadCartData, because loading writes labels and visibility
		// on the injected static views.
		ViewUtils.inject(this, rootView);//初始化
		loadCartData();//加载购物车数据
		// The local backorder list is shown first; when logged in, a later 4005 response repaints
		// the screen with the server's backorder list.
		showBackorderGoods();//显示备货商品 默认
		currentTab = 0;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible again, the view goes back to the backorder tab,
		// using server data when logged in and the local cache otherwise. onResume does the same.
		if(!hidden){
			currentTab = 0;
			if (App.getInstance().isLoggedIn()) {//显示登录后的备货列表
				showGoods(backorderGoods);
			}else{//显示本地数据
				showBackorderGoods();
			}
			rbStockBackorder.setChecked(true);
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_cart, container, false);
		return rootView;
	}
	/**
	 * Built as a field initializer, so it already exists when onActivityCreated registers it and
	 * when onDestroy unregisters it.
	 */
	BroadcastReceiver loginReceiver= new CartRefreshReceiver(this);
	
	/**
	 * 显示登录的对话框
	 */
	private void showLoginDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		dialog.setTitle("亲情提示:");
		dialog.setMessage("您暂未登陆，请登录后查看");
		dialog.setNegativeButton("暂不登录",new CartNoOpDialogListener(this));
		dialog.setPositiveButton("确定", new CartLoginDialogListener(this));
		dialog.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 1001 is handled: if the user is still not logged
		// in, the login screen is opened again with the same request code.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1001://登录
				if (!App.getInstance().isLoggedIn()) {
					startActivityForResult(new Intent(getActivity(), LoginActivity.class),
							1001);
				}
				break;
			}
		}
	}

	/**
	 * 加载购物车数据
	 */
	final void loadCartData() {
		App app = App.getInstance();
		if (app.isLoggedIn()) {//已经登录
			token = app.getLoginData().getToken();
			cachedActiveGoods = app.getConsolidationGoods();
			cachedBackorderGoods = app.getStockupGoods();
			cachedDirectGoods = app.getDirectmailGoods();
			// Only the first non-empty local list, in the order consolidated (1), backorder (2),
			// direct (3), is uploaded here. The later lists are started from the 4004 branch of
			// onRequestResult, and the cart is fetched only when nothing local exists.
			if ((cachedActiveGoods!=null)&&(!cachedActiveGoods.isEmpty())){
				Log.i("a", "a1");
				uploadLocalGoods(cachedActiveGoods,"1");
				currentStock = "1";
			}else if((cachedBackorderGoods!=null)&&(!cachedBackorderGoods.isEmpty())){
				Log.i("a", "a2");
				uploadLocalGoods(cachedBackorderGoods,"2");
				currentStock = "2";
			}else if((cachedDirectGoods!=null)&&(!cachedDirectGoods.isEmpty())){
				uploadLocalGoods(cachedDirectGoods,"3");
				Log.i("a", "a3");
				currentStock = "3";
			}else{
				Log.i("a", "a4");
				requestCartList();
			}
		}else{
			cachedActiveGoods = app.getConsolidationGoods();
			cachedBackorderGoods = app.getStockupGoods();
			cachedDirectGoods = app.getDirectmailGoods();
			if (cartListAdapter != null) {
				cartListAdapter.notifyDataSetChanged();
			}
			// A tab label counts units, not lines. For example, quantities "2" and "3" give
			// "集货商品(5)". Each quantity must parse as an int, or Integer.valueOf throws.
			if(cachedActiveGoods!=null){
				int gSum = 0;
				for(int i=0;i<cachedActiveGoods.size();i++){
					gSum = gSum+Integer.valueOf((cachedActiveGoods.get(i).getQuantity())).intValue();
				}
				rbStockActive.setText("集货商品(" + gSum + ")");
			}else{
				rbStockActive.setText("集货商品(0)");
				noGoodsLayout.setVisibility(View.VISIBLE);
				cartListView.setVisibility(View.GONE);
				totalPriceText.setText("￥ 0.00");
			}
			if(cachedDirectGoods!=null){
				int gSum = 0;
				for(int i=0;i<cachedDirectGoods.size();i++){
					gSum = gSum+Integer.valueOf((cachedDirectGoods.get(i).getQuantity())).intValue();
				}
				rbStockDirect.setText("直邮商品(" + gSum + ")");
			}else{
				rbStockDirect.setText("直邮商品(0)");
				noGoodsLayout.setVisibility(View.VISIBLE);
				cartListView.setVisibility(View.GONE);
				totalPriceText.setText("￥ 0.00");
			}
			if(cachedBackorderGoods!=null){
				int gSum = 0;
				for(int i=0;i<cachedBackorderGoods.size();i++){
					gSum = gSum+Integer.valueOf((cachedBackorderGoods.get(i).getQuantity())).intValue();
					
				}
				rbStockBackorder.setText("备货商品(" + gSum + ")");
			}else{
				rbStockBackorder.setText("备货商品(0)");
				noGoodsLayout.setVisibility(View.VISIBLE);
				cartListView.setVisibility(View.GONE);
				totalPriceText.setText("￥ 0.00");
			}
			// Whatever the null branches above set, this repaint decides the final list, total and
			// empty state.
			showBackorderGoods();
		}
	}

	/**
	 * 初始化listview的adapter
	 */
	private void initAdapter() {
		cartListAdapter = new GoodsCartListAdapter(context);
		cartListView.setAdapter(cartListAdapter);
	}

	/**
	 * 将本地购物车同步到服务器
	 * 
	 * @param listGoods
	 *            本地购物车中所有数据组成的list
	 * @param stock
	 *            库存 1 集货 2备货 3直邮
	 */
	private void uploadLocalGoods(List<Goods> listGoods, String stock) {
		RequestParams params;
		// One POST per item carrying the token, product_id, the quantity string and the stock
		// code. Every response comes back to onRequestResult as 4004.
		for (int i = 0; i < listGoods.size(); i++) {
			Log.i("添加的哪个临时购物车", stock+listGoods.get(i).toString());
			String goods_id = listGoods.get(i).getProduct_id();// 商品id
			String quantity = listGoods.get(i).getQuantity();// num
			
			params = new RequestParams();
			params.addBodyParameter("token", token);
			params.addBodyParameter("product_id", goods_id);
			params.addBodyParameter("quantity", quantity);
			params.addBodyParameter("stock", stock);
			Log.i("goods", listGoods.get(i).toString());
			
			sendRequest(4004, HttpMethod.POST, "https://www.mall.example/index.php?route=api2/productdo/getcart",params, false, false);
			// The flag is set once the last direct-mail request has been sent, not when its
			// response arrives.
			if ((stock.equals("3"))&&(i == listGoods.size() - 1)) {
				directRequestsDone = true;
			}
		}
	}

	/**
	 * Always returns an empty string and only logs it.
	 */
	private String getCartIds() {
		String cartId = "";
		Log.d(TAG, "cartIds:-->" + cartId);
		return cartId;
	}

	/**
	 * 从服务器获取购物车列表项
	 */
	private void requestCartList() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
		sendRequest(4005, HttpMethod.POST,"https://www.mall.example/index.php?route=api2/productdo/showcart", params, false, false);
	}

	protected void onLazyLoad() {
		
	}

	@Override
	public void onResume() {
		super.onResume();
		if (App.getInstance().isLoggedIn()) {//显示登录后的备货列表
			showGoods(backorderGoods);
		}else{//显示本地数据
			showBackorderGoods();
		}
		currentTab = 0;
		rbStockBackorder.setChecked(true);
	}

	/**
	 * 显示商品
	 */
	public void showGoods(List<Goods> data) {
		// A new adapter is built on every call, so switching tabs never keeps the previous list's
		// adapter state.
		if (data != null && data.size() > 0) {
			noGoodsLayout.setVisibility(View.GONE);
			cartListView.setVisibility(View.VISIBLE);
			cartListAdapter = new GoodsCartListAdapter(this.getActivity());
			cartListView.setAdapter(cartListAdapter);
			cartListAdapter.setItems(data);
			double sum = 0;
			Double sumPrice = 0.0;
			Double price = 0.0;
			Double quantity = 0.0;
			for(int i=0;i<data.size();i++){
				float gPrice = data.get(i).getPrice();
				// Quantities go through Integer.valueOf here, so a value such as "1.5" throws. The
				// show*Goods methods below use Double.valueOf and accept it.
				int gQuantity = Integer.valueOf((data.get(i).getQuantity()));
				// The float goes through its string form before becoming a Double, so 0.1f becomes
				// 0.1 and not the widened 0.10000000149011612.
				price = Double.valueOf(gPrice+"");
				quantity = Double.valueOf(gQuantity+"");
				// Line totals are added with NumberUtils. For example, 12.5 × 2 plus 3.2 × 1 gives
				// 28.2, which the "0.00" pattern renders as "￥28.20".
				sumPrice = NumberUtils.multiply(price, quantity);
				sum = NumberUtils.add(sum, sumPrice);
			}
			DecimalFormat df = new DecimalFormat("0.00");
			String sumInfo = df.format(sum);
			totalPriceText.setText("￥"+sumInfo);
			Log.i("goods", data.toString());
		} else {
			noGoodsLayout.setVisibility(View.VISIBLE);
			cartListView.setVisibility(View.GONE);
			totalPriceText.setText("￥ 0.00");
		}
	}
	
	/**
	 * 显示备货的商品
	 */
	public void showBackorderGoods() {
		// Same display and total logic as showGoods, but over the local backorder cache. Unlike
		// the other two, its empty branch also resets the tab label to zero.
		if (cachedBackorderGoods != null && cachedBackorderGoods.size() > 0) {
			noGoodsLayout.setVisibility(View.GONE);
			cartListView.setVisibility(View.VISIBLE);
			cartListAdapter = new GoodsCartListAdapter(this.getActivity());
			cartListView.setAdapter(cartListAdapter);
			cartListAdapter.setItems(cachedBackorderGoods);
			double sum = 0;
			Double sumPrice = 0.0;
			Double price = 0.0;
			Double quantity = 0.0;
			for(int i=0;i<cachedBackorderGoods.size();i++){
				float gPrice = cachedBackorderGoods.get(i).getPrice();
				String gQuantity = cachedBackorderGoods.get(i).getQuantity();
				price = Double.valueOf(gPrice+"");
				quantity = Double.valueOf(gQuantity);
				sumPrice = NumberUtils.multiply(price, quantity);
				sum = NumberUtils.add(sum, sumPrice);
			}
			DecimalFormat df = new DecimalFormat("0.00");
			String sumInfo = df.format(sum);
			totalPriceText.setText("￥"+sumInfo);
		} else {
			rbStockBackorder.setText("备货商品(0)");
			noGoodsLayout.setVisibility(View.VISIBLE);
			cartListView.setVisibility(View.GONE);
			totalPriceText.setText("￥ 0.00");
		}
	}
	
	/**
	 * 显示集货的商品
	 */
	public void showActiveGoods() {
		// Local consolidated-goods counterpart of showBackorderGoods. Its empty branch leaves the
		// tab label unchanged.
		if (cachedActiveGoods != null && cachedActiveGoods.size() > 0) {
			noGoodsLayout.setVisibility(View.GONE);
			cartListView.setVisibility(View.VISIBLE);
			cartListAdapter = new GoodsCartListAdapter(this.getActivity());
			cartListView.setAdapter(cartListAdapter);
			cartListAdapter.setItems(cachedActiveGoods);
			double sum = 0;
			Double sumPrice = 0.0;
			Double price = 0.0;
			Double quantity = 0.0;
			for(int i=0;i<cachedActiveGoods.size();i++){
				float gPrice = cachedActiveGoods.get(i).getPrice();
				String gQuantity = cachedActiveGoods.get(i).getQuantity();
				price = Double.valueOf(gPrice+"");
				quantity = Double.valueOf(gQuantity);
				sumPrice = NumberUtils.multiply(price, quantity);
				sum = NumberUtils.add(sum, sumPrice);
			}
			DecimalFormat df = new DecimalFormat("0.00");
			String sumInfo = df.format(sum);
			totalPriceText.setText("￥"+sumInfo);
		} else {
			noGoodsLayout.setVisibility(View.VISIBLE);
			cartListView.setVisibility(View.GONE);
			totalPriceText.setText("￥ 0.00");
		}
	}
	
	/**
	 * 显示直邮的商品
	 */
	public void showDirectGoods() {
		// Local direct-mail counterpart of showBackorderGoods, with the same per-line price ×
		// quantity total.
		if (cachedDirectGoods != null && cachedDirectGoods.size() > 0) {
			noGoodsLayout.setVisibility(View.GONE);
			cartListView.setVisibility(View.VISIBLE);
			cartListAdapter = new GoodsCartListAdapter(this.getActivity());
			cartListView.setAdapter(cartListAdapter);
			cartListAdapter.setItems(cachedDirectGoods);
			double sum = 0;
			Double sumPrice = 0.0;
			Double price = 0.0;
			Double quantity = 0.0;
			for(int i=0;i<cachedDirectGoods.size();i++){
				float gPrice = cachedDirectGoods.get(i).getPrice();
				String gQuantity = cachedDirectGoods.get(i).getQuantity();
				price = Double.valueOf(gPrice+"");
				quantity = Double.valueOf(gQuantity);
				sumPrice = NumberUtils.multiply(price, quantity);
				sum = NumberUtils.add(sum, sumPrice);
			}
			DecimalFormat df = new DecimalFormat("0.00");
			String sumInfo = df.format(sum);
			totalPriceText.setText("￥"+sumInfo);
		} else {
			noGoodsLayout.setVisibility(View.VISIBLE);
			cartListView.setVisibility(View.GONE);
			totalPriceText.setText("￥ 0.00");
		}
	}

	@Override
	public void onRequestResult(int requestCode, Object result,
			HttpTask httpTask) {
		// A null result is ignored. A body that fails to parse shows the retry hint and stops
		// before any state changes.
		if (result != null) {
			BaseModel baseModel = null;
			try {
				baseModel = JsonUtil.parseBaseModel(result.toString());
			} catch (Exception e) {
				showRetryHint();
				return;
			}
			
			Log.i("result", result.toString());
			
			switch (requestCode) {
			case 4005:// 获取购物车中的商品
				// Only code 200 counts as a non-empty cart; any other code clears all three lists
				// and the labels.
				if(baseModel.getCode() == 200){//购物车有商品
					/*通知刷新主页购物车数量*/
					LocalBroadcastManager localBroadcastManager=LocalBroadcastManager.getInstance(getActivity());
					Intent intent = new Intent();
					intent.setAction("QRECARTNUM");
					localBroadcastManager.sendBroadcast(intent);
					GoodsCarList goodsCarList = 
							JsonUtil.parseObject(baseModel.getData(),GoodsCarList.class);
					
					// Once the server cart has loaded, the local copies are cleared in both
					// UserPrefs and App, so the server lists are the ones used.
					UserPrefs.getInstance().setStockupGoods(null);
					UserPrefs.getInstance().setGoodsConsolidationGoods(null);
					UserPrefs.getInstance().setDirectmailGoods(null);
					App.getInstance().setStockupGoods(null);//清除缓存的购物车数据
					App.getInstance().setConsolidationGoods(null);//清除缓存的购物车数据
					App.getInstance().setDirectmailGoods(null);//清除缓存的购物车数据
					
					// Each stock is rebuilt from the server map, and every item is tagged with its
					// stock code. A zero count leaves the list null, which showGoods and
					// onPayClick both treat as empty.
					if(goodsCarList.getStocksum1()!=0){
						Map<String,Goods> activeGoodsList = goodsCarList.getStock1();
						activeGoods = new ArrayList<Goods>();
						for (String key : activeGoodsList.keySet()) {
							activeGoodsList.get(key).setStock("1");
							activeGoods.add(activeGoodsList.get(key));
						}
					}else{
						activeGoods = null;
					}
					
					if(goodsCarList.getStocksum2()!=0){
						Map<String,Goods> backorderGoodsList = goodsCarList.getStock2();
						backorderGoods = new ArrayList<Goods>();
						for (String key : backorderGoodsList.keySet()) {
							backorderGoodsList.get(key).setStock("2");
							backorderGoods.add(backorderGoodsList.get(key));
						}
					}else{
						backorderGoods = null;
					}
					
					if(goodsCarList.getStocksum3()!=0){
						Map<String,Goods> directGoodsList = goodsCarList.getStock3();
						directGoods = new ArrayList<Goods>();
						for (String key : directGoodsList.keySet()) {
							directGoodsList.get(key).setStock("3");
							directGoods.add(directGoodsList.get(key));
						}
					}else{
						directGoods = null;
					}
					
					if (cartListAdapter != null) {
						cartListAdapter.notifyDataSetChanged();
					}
					// The tab labels show the server's stocksum values. The empty-state toggles in
					// the null branches are overridden by showGoods at the end whenever the
					// backorder list has items.
					if(activeGoods!=null){
						rbStockActive.setText("集货商品(" + goodsCarList.getStocksum1() + ")");
					}else{
						rbStockActive.setText("集货商品(0)");
						noGoodsLayout.setVisibility(View.VISIBLE);
						cartListView.setVisibility(View.GONE);
						totalPriceText.setText("￥ 0.00");
					}
					if(directGoods!=null){
						rbStockDirect.setText("直邮商品(" + goodsCarList.getStocksum3() + ")");
					}else{
						rbStockDirect.setText("直邮商品(0)");
						noGoodsLayout.setVisibility(View.VISIBLE);
						cartListView.setVisibility(View.GONE);
						totalPriceText.setText("￥ 0.00");
					}
					if(backorderGoods!=null){
						Log.i("httpbeihuoCartList", backorderGoods.toString());
						Log.i("sa", "sas");
						rbStockBackorder.setText("备货商品(" + goodsCarList.getStocksum2() + ")");
					}else{
						Log.i("sa", "sas");
						rbStockBackorder.setText("备货商品(0)");
						noGoodsLayout.setVisibility(View.VISIBLE);
						cartListView.setVisibility(View.GONE);
						totalPriceText.setText("￥ 0.00");
					}
					// The backorder tab is the default after every load, so its list is what gets
					// drawn.
					showGoods(backorderGoods);
				}else{//购物车为空
					showEmptyCart();
					rbStockActive.setText("集货商品(0)");
					rbStockDirect.setText("直邮商品(0)");
					rbStockBackorder.setText("备货商品(0)");
					backorderGoods = null;
					activeGoods = null;
					directGoods = null;
				}
				break;
			case 4004://上传本地商品
				// Upload chain: after stock 1, stock 2 is uploaded if it has items, else stock 3,
				// else the cart is fetched; after stock 2, stock 3 or the fetch follows. This
				// check runs for every item's response, not once per list.
				int gCode = baseModel.getCode();
				if(currentStock.equals("1")){
					if(!cachedBackorderGoods.isEmpty()){
						uploadLocalGoods(cachedBackorderGoods,"2");
						currentStock = "2";
					}else if(!cachedDirectGoods.isEmpty()){
						uploadLocalGoods(cachedDirectGoods,"3");
						currentStock = "3";
					}else{
						requestCartList();
					}
				}else if(currentStock.equals("2")){
					if(!cachedDirectGoods.isEmpty()){
						uploadLocalGoods(cachedDirectGoods,"3");
						currentStock = "3";
					}else{
						requestCartList();
					}
				}
				// needsCartReload latches once direct-mail uploads have been sent, so each later
				// 4004 response asks for the cart list again.
				if ((directRequestsDone)) {
					needsCartReload = true;
				}
				if (needsCartReload) {
					requestCartList();
				}
				break;
			}
		}
	}

	// 展示购物车为空时情况
	public static void showEmptyCart() {
		noGoodsLayout.setVisibility(View.VISIBLE);
		cartListView.setVisibility(View.GONE);
		totalPriceText.setText("￥ 0.00");
	}

	@Override
	public void onDestroy() {
		// Both are checked because the manager is assigned only in onActivityCreated.
		if ((localBroadcastManager != null) && (loginReceiver != null)) {
			localBroadcastManager.unregisterReceiver(loginReceiver);
		}
		super.onDestroy();
	}
	@OnClick({R.id.rb_good_zhiyou,R.id.rb_good_beihuo, R.id.rb_good_jihuo, R.id.btn_go_home })
	public void onViewClick(View view) {
		switch (view.getId()) {
		case R.id.rb_good_beihuo://备货
			if (App.getInstance().isLoggedIn()) {//显示登录后的备货列表
				showGoods(backorderGoods);
			}else{//显示本地数据
				showBackorderGoods();
			}
			currentTab = 0;
			break;
		case R.id.rb_good_jihuo://集货
			if (App.getInstance().isLoggedIn()) {//显示登录后的集货列表
				showGoods(activeGoods);
			}else{//显示本地数据
				showActiveGoods();
			}
			currentTab = 1;
			break;
		case R.id.rb_good_zhiyou:
			if (App.getInstance().isLoggedIn()) {//显示登录后的直邮列表
				showGoods(directGoods);
			}else{//显示本地数据
				showDirectGoods();
			}
			currentTab = 2;
			break;
		case R.id.btn_go_home:
			// Selects the first home tab before opening HomeActivity.
			HomeActivity.selectedTab=0;
			openActivity(HomeActivity.class);
			break;
		}
	}

	// 支付按钮
	@OnClick(R.id.btnPay)
	public void onPayClick(View v) {
		// Maps currentTab to its list and stock code: 0 to backorder "2", 1 to consolidated "1", 2
		// to direct "3". The server lists are used when logged in and the caches otherwise.
		List<Goods> currentGoods = null;
		String stock = null;
		App app = App.getInstance();
		boolean loggedIn = app.isLoggedIn();
		if(currentTab == 0){
			currentGoods = loggedIn?backorderGoods:cachedBackorderGoods;
			stock = "2";
		}else if(currentTab == 1){
			currentGoods = loggedIn?activeGoods:cachedActiveGoods;
			stock = "1";
		}else if(currentTab == 2){
			currentGoods = loggedIn?directGoods:cachedDirectGoods;
			stock = "3";
		}
		// An empty or missing list only shows a hint. Otherwise, a logged-in user goes to
		// CheckShoppingInfoActivity with the stock code, and a logged-out user goes to the login
		// screen.
		if (currentGoods == null || currentGoods.isEmpty()) {
			new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("请挑选商品后提交订单").setNegativeButton("确认", null).create().show();;
		} else {
				if (loggedIn) {
					Intent shop = new Intent(getActivity(),CheckShoppingInfoActivity.class);
					shop.putExtra("stock", stock);
					getActivity().startActivity(shop);
				} else {
					openActivity(LoginActivity.class);
				}
		}
	}

	@OnClick(R.id.tv_right)
	public void onIgnoredClick(View view) {
	}
}
