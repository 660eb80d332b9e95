/*
 * Shows one product's details and lets the user change the order count, add the product to the
 * wishlist or cart, or buy it now. onCreate sets up the web view and sends request 4001 for the
 * intent's product_id. onHttpResult dispatches on the request code: a 4001 reply fills goods and
 * stockCount, renders them through showGoodsDetails, and then refreshes the cart badge. The click
 * handlers read goods and stockCount, so they do nothing useful until that reply arrives. A
 * logged-out add-to-cart merges the product into one of three App-held lists and persists that
 * list as JSON through UserPrefs.
 */
package com.example.happ.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.customview.CycleViewPager;
import com.example.happ.customview.OnPageClickListener;
import com.example.happ.customview.RoundImageView;
import com.example.happ.model.BaseModel;
import com.example.happ.model.GoodDetailsModel;
import com.example.happ.model.Goods;
import com.example.happ.model.GoodsCart;
import com.example.happ.model.HttpTask;
import com.example.happ.model.LoginData;
import com.example.happ.util.BannerLoader;
import com.example.happ.util.ImageLoader;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.NumberUtils;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailActivity extends BaseActivity{
	/**
	 * Not injected: initWebView looks this fragment up, so it stays null until onCreate has run.
	 */
	private CycleViewPager cycleViewPager;
	@ViewInject(R.id.tv_countryCusName)
	private TextView countryCusNameText;
	@ViewInject(R.id.tv_post_type)
	private TextView postTypeText;
	@ViewInject(R.id.good_price)
	private TextView priceText;
	@ViewInject(R.id.iv_countryCiq)
	private RoundImageView countryCiqImage;
	@ViewInject(R.id.good_name)
	private TextView nameText;
	@ViewInject(R.id.tv_tax_explain)
	private TextView taxExplainText;
	@ViewInject(R.id.tv_stock_type)
	private TextView stockTypeText;
	@ViewInject(R.id.tv_quantity)
	private TextView quantityText;
	@ViewInject(R.id.et_item_count)
	private TextView itemCountText;
	@ViewInject(R.id.tv_unitCiqName)
	private TextView unitCiqNameText;
	@ViewInject(R.id.webView)
	private WebView webView;
	@ViewInject(R.id.iv_collect)
	private ImageView collectIcon;
	@ViewInject(R.id.tv_title)
	private TextView titleText;
	@ViewInject(R.id.tv_car)
	private TextView cartCountText;

	/**
	 * Banner views, including the two wrap-around copies; this list is only ever appended to.
	 */
	private List<ImageView> imageViews =new ArrayList<ImageView>();
	/**
	 * Replaced by goods.getImages() in showGoodsDetails before the banner is built.
	 */
	private List<String> imageUrls = new ArrayList<String>();
	private String description = "";
	private String productId;
	/**
	 * Set from the goods quantity on the 4001 reply and null before it; the plus, add and buy
	 * branches test goods first, since both fields are set together.
	 */
	private Integer stockCount;
	private LocalBroadcastManager localBroadcastManager;
	/**
	 * Registered for "QRECARTNUM" in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver cartReceiver = new GoodDetailReceiver(this);
	private Goods goods;
	private OnPageClickListener pagerListener = new GoodDetailPageClickListener(this);
	private GoodsCart cart = null;
	/**
	 * The response arrives in onHttpResult under request type 4001.
	 */
	private void loadProductDetail(){
		productId = getIntent().getStringExtra("product_id");
		request(4001, HttpMethod.GET,"http://www.shop.example/index.php?route=api2/index/product&product_id="+productId, null , true, false);
	}
	/**
	 * Also fetches the pager fragment from the layout. The wide viewport, narrow columns and text
	 * zoom fixed at 100 percent make the description HTML lay out at device width.
	 */
	private void initWebView(){
		cycleViewPager=(CycleViewPager)getSupportFragmentManager().findFragmentById(R.id.fragment_cycle_viewpager_content);
		WebSettings webSet = webView.getSettings();
		webSet.setUseWideViewPort(true);
		webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSet.setTextZoom(100);
	}
	/**
	 * Requires imageUrls to be non-empty, because it reads the first and last entries;
	 * showGoodsDetails checks this. Example: urls [A,B,C] give views [C,A,B,C,A], five views for
	 * three urls.
	 */
	private void initCycleViewPager(){
		// The last and the first image are added again at the ends so the pager can loop
		imageViews.add(BannerLoader.createBanner(GoodDetailActivity.this, imageUrls.get(imageUrls.size() - 1)));
		for(int i=0; i<imageUrls.size();i++){
			imageViews.add(BannerLoader.createBanner(GoodDetailActivity.this,imageUrls.get(i)));
		}
		imageViews.add(BannerLoader.createBanner(GoodDetailActivity.this, imageUrls.get(0)));
		cycleViewPager.setLoop(true);
		cycleViewPager.setData(imageViews,imageUrls,pagerListener);
		cycleViewPager.startAutoPlay(true);
		// Auto-play advances every 2000 milliseconds.
		cycleViewPager.setInterval(2000);
		cycleViewPager.alignIndicatorToBottom();

	}
	private void showGoodsDetails(){
		// Example: a price of 12.5 gives "12.5", whose last two characters ".5" contain a dot, so
		// it becomes "12.50". A price of 12.25 keeps its last two digits and is left unchanged.
		// The string needs at least two characters for the substring call.
		String price = goods.getPrice()+"";
		// A price with a single decimal digit gets padded to two digits
		String temp=price.substring(price.length()-2,price.length());
		if(temp.contains(".")){
			price = price + "0";
		}
		Log.i("price", price+"");
		countryCusNameText.setText(goods.getOriginCountryCusName());
		postTypeText.setText(goods.getPost_type());
		priceText.setText("￥"+price);
		Log.i("aaaaa", goods.getOriginCountryCiq());
		ImageLoader.getBitmapUtils(this).display(countryCiqImage, goods.getOriginCountryCiq());
		nameText.setText(goods.getName());
		taxExplainText.setText(goods.getTax_explain());
		stockTypeText.setText(goods.getStock_type());
		imageUrls = goods.getImages();
		unitCiqNameText.setText(goods.getUnitCiqName());
		quantityText.setText("库存"+goods.getQuantity()+goods.getUnitCiqName());
		// The banner is built only when images exist, since initCycleViewPager indexes the list.
		if(!imageUrls.isEmpty()){
			initCycleViewPager();
		}
		 // The description comes HTML-escaped from the server
		 description = goods.getDescription();
		 // Example: "&lt;p&gt;" becomes "<p>". The "&amp;nbsp;" rule must run before the general
		 // "&amp;" rule, or it could never match.
		 description=description.replace("&lt;", "<");
		 description=description.replace("&gt;", ">");
		 description=description.replace("&quot;", "'");
		 description=description.replace("&amp;nbsp;", " ");
		 description=description.replace("&amp;", "&");
		 StringBuffer sb= new StringBuffer();
		 // The meta tag sizes the page to the device, and the CSS scales images down to fit the
		 // width.
		 sb.append("<meta name='viewport' content='width=device-width'/><style>img{max-width:100%;height:auto}</style>");
		 sb.append(description);
		 webView.loadDataWithBaseURL(null, sb.toString(), "text/html","UTF-8",null);
	}
	/**
	 * A null list gives 0. Each quantity is a string parsed with Integer.valueOf, so a non-numeric
	 * quantity throws. Example: quantities "2" and "3" give 5.
	 */
	public int sumQuantity(List<Goods> goods){
		int sum = 0;
		if(goods!=null){
			for(int i=0;i<goods.size();i++){
				sum += Integer.valueOf(goods.get(i).getQuantity());
			}
		}
		return sum;
	}

	/**
	 * One handler serves six views and branches on the clicked view's id.
	 */
	@OnClick({R.id.iv_car,R.id.rl_discount,R.id.rl_plus,
		R.id.iv_collect,R.id.add_car,R.id.buy_it_now})
	public void clickShopping(View v){
		App app = App.getInstance();
		switch(v.getId()){
		case R.id.iv_car:
			Intent mainIntent = new Intent(this,HomeActivity.class);
			// The static tab is set before starting HomeActivity; its onResume then switches to
			// the cart tab.
			HomeActivity.selectedTab = 2;
			startActivity(mainIntent);
			break;
		case R.id.rl_discount:
			// The minus button never takes the count below 1.
			Integer itemCount = Integer.valueOf(itemCountText.getText().toString());
			if (itemCount != 1) {
				itemCountText.setText(itemCount - 1 + "");
			}
			break;
		case R.id.rl_plus:
			if(goods!=null){
				Integer count = Integer.valueOf(itemCountText.getText().toString());
				// The plus button caps the count at the stock loaded from the 4001 reply.
				if(count < stockCount ){
					itemCountText.setText(count+1+"");
				}
			}
			break;
		case R.id.iv_collect:
			if(goods!=null){
				// A logged-in user sends wishlist request 4003 with the token and product id; the
				// reply is handled in onHttpResult.
				if (app.isLoggedIn()) {
					LoginData data = App.getInstance().getLoginData();
					RequestParams params = new RequestParams();
					params.addBodyParameter("token", data.getToken());
					params.addBodyParameter("product_id", productId);
					request(4003, HttpMethod.POST,"https://www.shop.example/index.php?route=api2/productdo/addwishlist" , params, false, false);
				}else{
					final AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("提示：");
					builder.setMessage("您还未登陆，是否前往登陆？");
					builder.setPositiveButton("确认",new GoodDetailCollectLoginConfirmListener(this)).setNegativeButton("取消",new GoodDetailCollectCancelListener(this));
					builder.show();
				}
			}
			break;
		case R.id.add_car:
			// Adding requires loaded goods and a non-zero stock count; otherwise the out-of-stock
			// toast is shown.
			if(goods != null && stockCount!=0){
				if(app.isLoggedIn()){					
					// The logged-in path sends request 4004 with the counter text as the quantity
					// and the stock type.
					RequestParams params = new RequestParams();
					params.addBodyParameter("token", app.getLoginData().getToken());
					params.addBodyParameter("product_id", productId);	
					params.addBodyParameter("quantity", itemCountText.getText().toString());
					params.addBodyParameter("stock", goods.getStock());
					request(4004,HttpMethod.POST,"https://www.shop.example/index.php?route=api2/productdo/getcart", params, false, false);
				}else{
					// Not logged in: the goods go into the local cart of their stock type
					List<Goods> cartGoods;
					UserPrefs sp =  UserPrefs.getInstance();
					String cartJson;
					Boolean flag = false;
					// The stock type picks the local list: 1 is consolidation, 2 is stockup, and
					// any other number is direct mail. A non-numeric value throws here.
					int stock = Integer.parseInt(goods.getStock());
					Log.i("stock", stock+"");
					if(stock == 1){
						cartGoods = app.getConsolidationGoods();
						// An entry with the same product id gets the counter added to its
						// quantity. Example: existing "2" plus counter "3" gives "5". The flag
						// records the match; without one, the goods itself is appended with the
						// counter as its quantity.
						for(int i=0; i < cartGoods.size();i++){
							Goods cartItem = cartGoods.get(i);
							if(cartItem.getProduct_id().equals(goods.getProduct_id())){
								Integer sum = NumberUtils.add(itemCountText.getText().toString(), cartItem.getQuantity());
								cartItem.setQuantity(sum+"");
								flag =true;
							}
						}
						if(!flag){
							goods.setQuantity(itemCountText.getText().toString());
							cartGoods.add(goods);
						}
						// The whole list is serialized and saved, so the stored JSON mirrors the
						// App list after the merge.
						cartJson=JsonUtil.toJson(cartGoods);
						sp.setGoodsConsolidationGoods(cartJson);
					}else if(stock == 2){
						cartGoods = app.getStockupGoods();
						for(int i=0; i < cartGoods.size();i++){
							Goods cartItem = cartGoods.get(i);
							if(cartItem.getProduct_id().equals(goods.getProduct_id())){
								Integer sum = NumberUtils.add(itemCountText.getText().toString(), cartItem.getQuantity());
								cartItem.setQuantity(sum+"");
								flag =true;
							}
						}
						if(!flag){
							goods.setQuantity(itemCountText.getText().toString());
							cartGoods.add(goods);
						}
						cartJson=JsonUtil.toJson(cartGoods);
						sp.setStockupGoods(cartJson);
					}else{
						cartGoods = app.getDirectmailGoods();
						for(int i=0; i < cartGoods.size();i++){
							Goods cartItem = cartGoods.get(i);
							if(cartItem.getProduct_id().equals(goods.getProduct_id())){
								Integer sum = NumberUtils.add(itemCountText.getText().toString(), cartItem.getQuantity());
								cartItem.setQuantity(sum+"");
								flag =true;
							}
						}
						if(!flag){
							goods.setQuantity(itemCountText.getText().toString());
							cartGoods.add(goods);
						}
						cartJson=JsonUtil.toJson(cartGoods);
						sp.setDirectmailGoods(cartJson);
					}
					Integer.valueOf(itemCountText.getText().toString());
					// The badge grows by the added count without asking the server. Example: badge
					// "4" plus counter "2" shows "6".
					Integer cartCount = NumberUtils.add(itemCountText.getText().toString(),cartCountText.getText().toString()); 
					cartCountText.setText(cartCount+"");
					LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);		
					Intent intent = new Intent();
					// Notifies local receivers registered for this action.
					intent.setAction("ISLOGINED");
					localBroadcastManager.sendBroadcast(intent);
					showToast("添加临时购物车成功");
					// This break leaves the switch, so the outer break below runs only for the
					// logged-in and out-of-stock paths.
					break;
				}
			}else{
				showToast("库存不足,请联系客服!");
			}
			break;
		case R.id.buy_it_now:
			if(goods != null && stockCount!=0){
				if(app.isLoggedIn()){
					// A logged-in buy passes the product id, the counter text and the stock type
					// to the checkout screen.
					Intent intent = new Intent(this, CheckShoppingInfoActivity.class);
					intent.putExtra("product_id", goods.getProduct_id());
					intent.putExtra("quantity",itemCountText.getText());
					intent.putExtra("stock",goods.getStock());
					startActivity(intent);
				}else{
					final AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle("提示：");
					builder.setMessage("您还未登陆，是否前往登陆？");
					builder.setPositiveButton("确认",new GoodDetailLoginConfirmListener(this)).setNegativeButton("继续浏览",new GoodDetailCancelListener(this));
					builder.show();
				}
			}else{
				showToast("库存不足,请联系客服!");
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onHttpResult(int requestType, Object result, HttpTask task) {
		// A null result is ignored. Each case parses JSON and, on a parse failure, hands the task
		// to send and stops.
		if(result!=null){
			switch (requestType) {
			case 4001:
				GoodDetailsModel detailsModel = null;
				try {
					detailsModel = JsonUtil.parseObject(result.toString(),
							GoodDetailsModel.class);
				} catch (Exception e) {
					send(task);
					break;
				}
				// A null data object shows a toast and leaves goods and stockCount unset, so the
				// buttons stay inert.
				goods = detailsModel.getData();
				if(goods==null){
					showToast("服务器错误");
					break;
				}
				stockCount = Integer.valueOf(goods.getQuantity());
				// The badge is refreshed only after the details have been rendered.
				showGoodsDetails();
				refreshCartCount();
				break;
				case 4002:
					
					// Applies the same unescaping and wrapping as showGoodsDetails, but to the raw
					// result.
					description = result.toString();
					description=description.replace("&lt;", "<");
					description=description.replace("&gt;", ">");
					description=description.replace("&quot;", "'");
					description=description.replace("&amp;nbsp;", " ");
					description=description.replace("&amp;", "&");
					StringBuffer sb= new StringBuffer();
					 sb.append("<meta name='viewport' content='width=device-width'/><style>img{max-width:100%;height:auto}</style>");
					 sb.append(description);
					 webView.loadDataWithBaseURL(null, sb.toString(), "text/html","UTF-8",null);
					break;
			case 4003:
				BaseModel baseModel = null;
				try {
					baseModel = JsonUtil.parseBaseModel(result.toString());
				} catch (Exception e) {
					send(task);
					break;
				}
				int code = baseModel.getCode();
				// Codes 200 and 402 both mark the icon as collected, 403 shows an error toast, and
				// any other code is ignored.
				if(code == 200){
					collectIcon.setBackgroundResource(R.drawable.icon_collection_press);
					showToast("收藏成功");
				}else if(code == 402){
					collectIcon.setBackgroundResource(R.drawable.icon_collection_press);
					showToast("此商品您已收藏");
				}else if(code == 403){
					showToast("发生了未知的错误");
				}
				break;
				case 4004:
					BaseModel addCartModel = null;
					try {
						addCartModel = JsonUtil.parseBaseModel(result.toString());
					} catch (Exception e) {
						send(task);
						break;
					}
					// Only code 200 updates the badge, to the counter plus the current badge
					// value.
					if(addCartModel.getCode() == 200){
						showToast("添加购物车成功");
						Integer itemCount = Integer.valueOf(itemCountText.getText().toString());
						Integer cartCount = NumberUtils.add(itemCountText.getText().toString(),cartCountText.getText().toString());
						LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);		
						Intent intent = new Intent();
						intent.setAction("ISLOGINED");
						localBroadcastManager.sendBroadcast(intent);
						cartCountText.setText(cartCount+"");
					}
					break;
				case 4008:
					BaseModel cartCountModel = null;
					try {
						cartCountModel = JsonUtil.parseBaseModel(result.toString());
					} catch (Exception e) {
						send(task);
						break;
					}
					// The data is parsed as a Goods whose quantity holds the cart total; a null
					// quantity is shown as "0".
					if(cartCountModel.getCode() == 200){
						Goods cartSum = JsonUtil.parseObject(cartCountModel.getData(), Goods.class);
						if(cartSum.getQuantity() == null){
							cartCountText.setText("0");
						}else{
							cartCountText.setText(cartSum.getQuantity());
						}
					}else{
						showToast(cartCountModel.getMessage());
					}
					break;
			}
		}
	}
	/**
	 * A logged-in user gets the total from the server through request 4008. Otherwise the three
	 * local lists are summed, for example 2 + 0 + 3 shows 5.
	 */
	public void refreshCartCount(){
		App app = App.getInstance();
		if(app.isLoggedIn()){
			RequestParams params = new RequestParams();
			params.addBodyParameter("token", app.getLoginData().getToken());
			request(4008, HttpMethod.POST, "https://www.shop.example/index.php?route=api2/productdo/sumcartproduct", params, false, false);
		}else{
			List<Goods> cartGoodsA = app.getConsolidationGoods();
			List<Goods> cartGoodsB = app.getStockupGoods();
			List<Goods> cartGoodsC = app.getDirectmailGoods();
			int a = sumQuantity(cartGoodsA);
			int b = sumQuantity(cartGoodsB);
			int c = sumQuantity(cartGoodsC);
			int sum = a + b + c;
			cartCountText.setText(sum+"");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_good_detail);
		ViewUtils.inject(this);
		setTextSafely(titleText,"商品详情");
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		// This registration is paired with the unregister call in onDestroy.
		localBroadcastManager.registerReceiver(cartReceiver,new IntentFilter("QRECARTNUM"));
		// The pager fragment is looked up here, before the product request whose reply renders
		// into it.
		initWebView();
		loadProductDetail();
	}
	@Override
	public void onDestroy(){
		if (localBroadcastManager != null && cartReceiver != null)
			localBroadcastManager.unregisterReceiver(cartReceiver);
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// The back key first steps back through the web view's history and closes the screen only
		// when there is none.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	}

}
