/*
 * Shows the goods of one category in a pull-to-refresh grid, with two drop-down pop-ups: one to
 * pick a subcategory and one to pick a sort order. onCreate injects the views, builds both
 * pop-ups, sets the default sort field and direction, then calls loadGoodsData. loadGoodsData
 * reads category_id and an optional parent_id from the launching Intent and sends request 4016 for
 * page one. onHttpResult parses each reply into a BaseModel and passes a successful one to
 * showGoodsPage, which fills or extends goodsList and refreshes the category pop-up. Every
 * listener object is built with this activity, and several fields are package-private rather than
 * private.
 */
package com.example.happ.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.SearchGoodsGridAdapter;
import com.example.happ.customview.CategorySelectedListener;
import com.example.happ.customview.SelecterCategoryPopWindow;
import com.example.happ.model.BaseModel;
import com.example.happ.model.Goods;
import com.example.happ.model.GoodsCategory;
import com.example.happ.model.HttpTask;
import com.example.happ.model.SortOrder;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchGoodsCagetoryResultActivity extends BaseActivity
{

	/**
	 * Starts in DISABLED mode and switches to PULL_FROM_END only after a successful reply, so
	 * pulling up does nothing until a first page has arrived.
	 */
	@ViewInject(R.id.pull_refresh_grid)
	PullToRefreshGridView goodGridView;
	private SearchGoodsGridAdapter goodGridAdapter;
	/**
	 * Goods accumulated across pages. Page one or an error replaces it, later pages append to it,
	 * and the adapter is handed this same list.
	 */
	private List<Goods> goodsList;
	/**
	 * Both are the same pop-up class. categorySelectPop is fed category lists, while
	 * orderSelectPop is prepared with initialize() instead.
	 */
	private SelecterCategoryPopWindow categorySelectPop, orderSelectPop;
	/**
	 * True while the matching pop-up is shown. Only setCategoryArrow and setOrderArrow change
	 * them, and onClick reads them to choose between showing and dismissing.
	 */
	private boolean showCategorySelectPop, showOrderSelectPop;
	/**
	 * Latest category list given to the category pop-up; it is rebuilt from every reply.
	 */
	private List<GoodsCategory> categories;
	@ViewInject(R.id.et_categoryactivty_search_content)
	EditText categoryactivtySearchContent;
	@ViewInject(R.id.btn_search)
	private Button searchButton;
	private String keyword;
	private String sortKey, orderKey;
	/**
	 * Sort field and direction go straight into the list request; onCreate sets them to
	 * p.sort_order and asc before the first load.
	 */
	String sortField;
	String categoryId;
	/**
	 * Optional Intent extra; when it is present it is added to the request as parent_id.
	 */
	String parentId;
	Context con;
	String orderDirection;
	private SortOrder sortOrder;
	private String ismore;
	String status;
	private List<GoodsCategory> second_categories;

	@ViewInject(R.id.search_bar)
	private LinearLayout searchBar;

	@ViewInject(R.id.view)
	private View titleView;

	@ViewInject(R.id.searchbar)
	private LinearLayout categorySearchBar;

	@ViewInject(R.id.imb_search_title)
	private ImageView resultTitle;
	@ViewInject(R.id.tv_goodlog)
	private TextView goodlog;

	@ViewInject(R.id.view_select_category)
	private LinearLayout categorySelectView;
	@ViewInject(R.id.view_select_order)
	private LinearLayout orderSelectView;
	@ViewInject(R.id.icon_category_arrow)
	private ImageView categoryArrowImage;
	@ViewInject(R.id.icon_order_arrow)
	private ImageView orderArrowImage;

	/**
	 * Must run before any reply arrives, because onHttpResult and showGoodsPage both call
	 * updateCategories on categorySelectPop.
	 */
	private void initCategoryPop()
	{
		categoryactivtySearchContent.setOnFocusChangeListener(new FocusSearchListener(this));
		categorySelectPop = new SelecterCategoryPopWindow(this);
		categorySelectPop.updateCategories(second_categories);
		categorySelectPop.setOnDismissListener(new CategoryPopupDismissListener(this));
	}

	/**
	 * The sort pop-up is prepared with initialize() rather than given a category list.
	 */
	private void initOrderPop()
	{
		orderSelectPop = new SelecterCategoryPopWindow(this);
		orderSelectPop.initialize();

		orderSelectPop.setOnDismissListener(new CategoryOrderPopupDismissListener(this));
	}

	/**
	 * Sets up the adapter and the pull listener, then reads the category ids from the Intent and
	 * sends request 4016 for page 1 with the current sort field and direction.
	 */
	private void loadGoodsData()
	{
		sortOrder = new SortOrder();

		sortOrder.setOrder(orderDirection);
		sortOrder.setCategory_id(categoryId);
		sortOrder.setPage("1");
		sortOrder.setSort(sortField);
		goodGridAdapter = new SearchGoodsGridAdapter(this);
		goodGridView.setAdapter(goodGridAdapter);
		goodGridView.setOnRefreshListener(new CategoryPullRefreshListener(this));
		categoryId = getIntent().getStringExtra("category_id");
		parentId = getIntent().getStringExtra("parent_id");
	    // When parent_id is present, both ids go into the query; for example category_id=20 and
	    // parent_id=3 sends both, otherwise only category_id. The values are inserted as-is.
	    if (parentId!=null) {
	    	request(4016, HttpRequest.HttpMethod.GET,
					"http://www.shop.example/index.php?route=api2/product/prolist&category_id="+categoryId+"&parent_id="+parentId+"&sort="+sortField+"&page=1&order="+orderDirection
					, null, true, false);
	    	
		}else {
			Log.i(categoryId, categoryId);
			request(4016, HttpRequest.HttpMethod.GET,
					"http://www.shop.example/index.php?route=api2/product/prolist&category_id="+categoryId+"&sort="+sortField+"&page=1&order="+orderDirection
					, null, true, false);
		}
		

	}

	/**
	 * Null results are ignored. A reply that fails to parse is handed to resend(task), and the
	 * method returns before the switch, so baseModel is never used while null.
	 */
	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask task)
	{
		if (result != null)
		{
			Log.i("result", result.toString());
			BaseModel baseModel = null;
			try
			{
				baseModel = JsonUtil.parseBaseModel(result.toString());
			}
			catch (Exception e)
			{
				resend(task);
				return;
			}
			switch (requestCode)
			{
				case 4016:
					// On code 200 the page numbered pageNumber is shown and then pageNumber
					// advances. For example, the first reply shows page 1 and leaves pageNumber at
					// 2, so the next pull appends.
					if (baseModel.getCode() == 200)
					{
						// Pulling is enabled before showGoodsPage runs, which may disable it again
						// when page one's status is not 1.
						goodGridView.setMode(Mode.PULL_FROM_END);
						showGoodsPage(baseModel, pageNumber);
						pageNumber++;

					}
					else
					{
						// Any non-200 reply, on any page, ends the refresh, disables pulling,
						// empties the grid and reduces the category pop-up to a single all-goods
						// entry.
						goodGridView.onRefreshComplete();
						goodGridView.setMode(Mode.DISABLED);
						goodsList = new ArrayList<Goods>();
						goodGridAdapter.setItems(goodsList);
						showToast(baseModel.getMessage());

						GoodsCategory allCategory = new GoodsCategory();
						allCategory.setName("全部商品");
						categories = new ArrayList<GoodsCategory>();

						categories.add(allCategory);
						categorySelectPop.updateCategories(categories);

					}
					break;
			}
		}
	}

	/**
	 * Reads the product array and status from the data object. Page one replaces goodsList with
	 * the parsed list; later pages append to it and end the refresh animation. The category pop-up
	 * then gets either the reply's category array, when iscategory is 1, or a single all-goods
	 * entry. The pageNumber parameter shadows the field of the same name.
	 */
	public void showGoodsPage(BaseModel baseModel, int pageNumber)
	{
		JSONObject jsonObject = JsonUtil.parseJsonObject(baseModel.getData());
		List<Goods> pageGoods = (List<Goods>) JsonUtil
				.parseList(jsonObject.optString("product"), Goods.class);
		 // optString returns an empty string when status is missing, so a missing status counts as
		 // not 1 below.
		 status = jsonObject.optString("status");
		

		// Later pages are appended one by one into the existing list, so items already shown keep
		// their positions.
		if (pageNumber != 1)
		{
			for (int i = 0; i < pageGoods.size(); i++)
			{
				goodsList.add(pageGoods.get(i));
			}
			goodGridAdapter.setItems(goodsList);
			goodGridView.onRefreshComplete();
			goodGridAdapter.notifyDataSetChanged();
		}
		else
		{
			
			if (!status.equals("1"))
			{
				goodGridView.setMode(Mode.DISABLED);
			}
			// goodsList now refers to the parsed page list itself, so later appends change it in
			// place.
			goodsList = pageGoods;
			goodGridAdapter.setItems(goodsList);
		}

		if (jsonObject.optString("iscategory").equals("1"))
		{
			categories = (List<GoodsCategory>) JsonUtil
					.parseList(jsonObject.optString("category"),
							GoodsCategory.class);
		}
		else
		{
			GoodsCategory allCategory = new GoodsCategory();
			allCategory.setName("全部商品");
			categories = new ArrayList<GoodsCategory>();
			categories.add(allCategory);
		}
		categorySelectPop.updateCategories(categories);

		// Both listeners are set again after each page. The item click listener is attached only
		// once some page has arrived.
		categorySelectPop.setOnDismissListener(new CategoryPopupDismissListener(this));
		goodGridView.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	/**
	 * Keeps the arrow icon and showCategorySelectPop in step; the flag decides whether the next
	 * tap shows or dismisses the pop-up.
	 */
	public void setCategoryArrow(boolean open)
	{
		if (open)
		{
			categoryArrowImage.setImageResource(R.drawable.icon_up);
			showCategorySelectPop = true;
		}
		else
		{
			categoryArrowImage.setImageResource(R.drawable.icon_down);
			showCategorySelectPop = false;
		}
	}

	public void setOrderArrow(boolean open)
	{
		if (open)
		{
			orderArrowImage.setImageResource(R.drawable.icon_up);
			showOrderSelectPop = true;
		}
		else
		{
			orderArrowImage.setImageResource(R.drawable.icon_down);
			showOrderSelectPop = false;
		}
	}

	/**
	 * These are built during construction, before onCreate has injected any view.
	 */
	private CategorySelectedListener orderSelectListener = new CategoryOrderSelectListener(this);
	private CategorySelectedListener categorySelectListener = new SearchCategoryListener(this);
	/**
	 * Next page number to show; it starts at 1 and increments after each successful 4016 reply.
	 */
	int pageNumber = 1;
	private int pageCounter = 1;

	/**
	 * Each filter bar toggles its own pop-up. If the pop-up is open, the arrow turns down and it
	 * is dismissed; otherwise the arrow turns up, the listener is attached and it is shown. Both
	 * pop-ups anchor on categorySelectView.
	 */
	@OnClick({ R.id.view_select_category, R.id.view_select_order,
			R.id.btn_search, R.id.imb_categorysearch_title, R.id.et_categoryactivty_search_content })
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// 分类筛选
			case R.id.view_select_category:
				if (showCategorySelectPop)
				{
					setCategoryArrow(false);
					categorySelectPop.dismiss();
				}
				else
				{
					setCategoryArrow(true);
					categorySelectPop.setOnSortSelectListener(categorySelectListener);
					categorySelectPop.showAt(categorySelectView);

				}
				break;
			// 排序 筛选
			case R.id.view_select_order:
				if (showOrderSelectPop)
				{
					setOrderArrow(false);
					orderSelectPop.dismiss();
				}
				else
				{
					setOrderArrow(true);
					orderSelectPop.setOnSortSelectListener(orderSelectListener);
					orderSelectPop.showAt(categorySelectView);

				}
				break;
				
			// The title image opens SearchGoodsResultActivity for a free-text search.
			case R.id.imb_categorysearch_title://搜索界面
				Intent intent=new Intent(SearchGoodsCagetoryResultActivity.this,SearchGoodsResultActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	/**
	 * The order of steps matters. Views are injected before use, the pop-ups exist before any
	 * reply handler touches them, and the sort defaults are set before loadGoodsData builds the
	 * URL.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_search_good_result);
		// The soft keyboard stays hidden on entry even though the screen has a search field.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		ViewUtils.inject(this);

		// The layout is shared with the search screen, so the plain search bar is hidden and the
		// category header is shown.
		searchBar.setVisibility(View.GONE);
		titleView.setVisibility(View.VISIBLE);
		categorySearchBar.setVisibility(View.VISIBLE);

		// 商品列表
		goodGridView.setMode(Mode.DISABLED);

		con = this;

		initCategoryPop();

		initOrderPop();
		// 下拉刷新，分页加载准备
		goodsList = new ArrayList<Goods>();
		sortField = "p.sort_order";
		orderDirection = "asc"; // 默认首页加载商品
		loadGoodsData();

	}

}
