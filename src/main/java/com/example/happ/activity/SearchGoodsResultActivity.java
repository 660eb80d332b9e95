/*
 * Runs a keyword search and shows the matching goods in a pull-to-refresh grid, with the same
 * category and sort pop-ups as the category screen. search() takes the text field and sends
 * request 1025; replies tagged 4016 are handled in the same way, with their own counter.
 * onHttpResult keeps two page counters, pageCounter for 1025 replies and pageNumber for 4016
 * replies, and resets one whenever the other kind succeeds. firstLoad, searchFailed and loadFailed
 * record which kind of list was loaded last and whether it failed. showGoodsPage fills or extends
 * goodsList and refreshes the category pop-up from every reply.
 */
package com.example.happ.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.happ.R;
import com.example.happ.adapter.SearchGoodsGridAdapter;
import com.example.happ.customview.CategorySelectedListener;
import com.example.happ.customview.SelecterCategoryPopWindow;
import com.example.happ.model.BaseModel;
import com.example.happ.model.Goods;
import com.example.happ.model.GoodsCategory;
import com.example.happ.model.HttpTask;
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

/**
 * @Description 搜索结果页
 */
public class SearchGoodsResultActivity extends BaseActivity
{

	@ViewInject(R.id.pull_refresh_grid)
	PullToRefreshGridView goodGridView;
	private SearchGoodsGridAdapter goodGridAdapter;
	private List<Goods> goodsList;
	/**
	 * Both are the same pop-up class. The category one is fed lists, while the sort one is
	 * prepared with initialize().
	 */
	private SelecterCategoryPopWindow categorySelectPop, orderSelectPop;
	private boolean showCategorySelectPop, showOrderSelectPop;
	private List<GoodsCategory> categories;
	@ViewInject(R.id.et_homeactivty_search_content)
	private EditText homeactivitySearchContent;
	@ViewInject(R.id.btn_search)
	private Button searchButton;
	/**
	 * Last submitted keyword. search() restores the previous value on empty input, and a failed
	 * first search clears it to an empty string.
	 */
	String keyword;
	String sortValue, orderKey;
	private String categoryName;
	String sortField;
	private String categoryId;
	String categoryTag;
	Context con;
	String order;
	
	String status;
	private List<GoodsCategory> second_categories;

	@ViewInject(R.id.search_bar)
	private LinearLayout searchBar;

	@ViewInject(R.id.view_select_category)
	private LinearLayout categorySelectView;
	@ViewInject(R.id.view_select_order)
	private LinearLayout orderSelectView;
	@ViewInject(R.id.icon_category_arrow)
	private ImageView categoryArrowImage;
	@ViewInject(R.id.icon_order_arrow)
	private ImageView orderArrowImage;
	@ViewInject(R.id.imb_search_title)
	private ImageView resultTitle;

	/**
	 * pageNumber counts pages of 4016 replies and pageCounter counts pages of 1025 replies; each
	 * holds the number of the next page to show.
	 */
	int pageNumber = 1;
	int pageCounter = 1;

	/**
	 * Seeds the category pop-up with a single all-goods entry, so it has content before any reply.
	 */
	private void initCategoryPop()
	{
		categorySelectPop = new SelecterCategoryPopWindow(this);
		second_categories = new ArrayList<GoodsCategory>();
		GoodsCategory allCategory = new GoodsCategory();
		allCategory.setName("全部商品");
		second_categories.add(allCategory);
		categorySelectPop.updateCategories(second_categories);
		categorySelectPop.setOnDismissListener(new ResultPopupDismissListener(this));
	}

	private void initOrderPop()
	{
		orderSelectPop = new SelecterCategoryPopWindow(this);
		orderSelectPop.initialize();

		orderSelectPop.setOnDismissListener(new ResultOrderPopupDismissListener(this));
	}

	/**
	 * The grid starts DISABLED, so pulling does nothing until a first page succeeds.
	 */
	private void initGrid()
	{
			goodGridAdapter = new SearchGoodsGridAdapter(this);
			goodGridView.setMode(Mode.DISABLED);
			goodGridView.setAdapter(goodGridAdapter);
			goodGridView.setOnRefreshListener(new ResultPullRefreshListener(this));
	}

/**
 * Hides the keyboard only when the input manager reports active and a focused view with a window
 * token exists, so getCurrentFocus() is never dereferenced while null.
 */
private void hideKeyboard() {
		
		// hide keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		boolean isOpen = imm.isActive();
		if (isOpen && getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		
	}

	
	/**
	 * A reply that fails to parse is resent and the method returns. A failed later page keeps the
	 * goods already listed; only a failed first page clears the grid.
	 */
	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask task) {
		if (result != null) {
			BaseModel baseModel = null;
			try {
				baseModel = JsonUtil.parseBaseModel(result.toString());
			} catch (Exception e) {
				resend(task);
				return;
			}
			Log.i("result", result.toString());
			switch (requestCode) {
			case 1025:
				if (baseModel.getCode() == 200) {
					// A successful keyword reply clears both failure flags, sets firstLoad, and
					// resets pageNumber, so a following filtered list starts again at page one.
					loadFailed=searchFailed=false;
					firstLoad = true;
					pageNumber = 1;
					// Shows page pageCounter and then advances it. For example, search() sets it
					// to 1, page 1 replaces the list, and the counter becomes 2.
					showGoodsPage(baseModel, pageCounter);
					pageCounter++;
					goodGridView.setMode(Mode.PULL_FROM_END);

				} else if (pageCounter != 1) {
					// a next page that fails keeps the goods already shown
					goodGridView.onRefreshComplete();
					showToast(baseModel.getMessage());
				} else {
					// A first-page search failure clears the keyword, empties the grid, disables
					// pulling and reduces the category pop-up to all-goods.
					searchFailed=true;
					goodGridView.setMode(Mode.DISABLED);
					keyword="";
					showToast(baseModel.getMessage());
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
				case 4016:
					if (baseModel.getCode() == 200)
					{
						// A successful filtered reply clears firstLoad and resets pageCounter, so
						// a later keyword search starts at page one.
						firstLoad = false;
						pageCounter = 1;
						goodGridView.setMode(Mode.PULL_FROM_END);
						showGoodsPage(baseModel, pageNumber);
						pageNumber++;

					}
					else if (pageNumber != 1)
					{
						// a next page that fails keeps the goods already shown
						goodGridView.onRefreshComplete();
						showToast(baseModel.getMessage());
					}
					else
					{
						// A first-page filter failure is recorded in loadFailed, and the grid and
						// category pop-up are reset as for a failed search.
						loadFailed = true;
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
	 * Page one hands the parsed list to the adapter and keeps it as goodsList, so later pages
	 * append into that same list and end the refresh. A status other than 1 on page one disables
	 * pulling, and optString makes a missing status count as not 1. The category pop-up is
	 * refreshed from the reply or reset to all-goods.
	 */
	public void showGoodsPage(BaseModel baseModel, int pageNumber)
	{
		JSONObject jsonObject = JsonUtil.parseJsonObject(baseModel.getData());
		List<Goods> pageGoods = (List<Goods>) JsonUtil
				.parseList(jsonObject.optString("product"), Goods.class);
		 status = jsonObject.optString("status");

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

			goodGridAdapter.setItems(pageGoods);
			goodsList = pageGoods;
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

		categorySelectPop.setOnDismissListener(new ResultPopupDismissListener(this));
		goodGridView.setOnItemClickListener(new ResultItemClickListener(this));
	}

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
	 * These are built during construction, before any view is injected.
	 */
	private CategorySelectedListener orderSelectListener = new ResultOrderSelectListener(this);
	private CategorySelectedListener categorySelectListener = new ResultCategoryChangeListener(this);
	/**
	 * firstLoad is true after a successful keyword reply and false after a successful filtered
	 * reply.
	 */
	boolean firstLoad = true;
	boolean searchFailed=false,loadFailed=false;

	/**
	 * Non-empty input resets pageCounter and sortField, hides the keyboard and requests page one
	 * with the default sort. Empty input restores the earlier keyword and shows a prompt, so a
	 * blank submit does not wipe the stored keyword.
	 */
	public void search()
	{
		String previousKeyword = keyword;
		keyword = homeactivitySearchContent.getText().toString();
		if (keyword != null && !keyword.equals(""))
		
		{
			pageCounter = 1;
			sortField = "p.sort_order";
			 hideKeyboard();
			// Uri.encode escapes spaces and non-ASCII characters in the keyword; for example, a
			// space becomes %20.
			request(1025, HttpRequest.HttpMethod.GET,
			"http://www.shop.example/index.php?route=api2/product/prosearch&name="+Uri.encode(keyword)+"&sort=p.sort_order&order=asc"
			, null, true, true);
			

		}
		else
		{

			keyword = previousKeyword;
			showToast("请输入搜索内容");

		}
	}

	@OnClick({ R.id.view_select_category, R.id.view_select_order,
			R.id.imb_search_title, R.id.btn_search })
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
			// The title image only clears the search box; no search is started.
			case R.id.imb_search_title:
				homeactivitySearchContent.setText("");
				break;
			case R.id.btn_search:
				search();
				break;

			default:
				break;
		}
	}

	/**
	 * Back always finishes this screen.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
	}

	/**
	 * Nothing is requested on create; the grid stays empty until search() runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_search_good_result);

		ViewUtils.inject(this);


		con=this;

		initCategoryPop();

		initOrderPop();
		// 下拉刷新，分页加载准备
		goodsList = new ArrayList<Goods>();
		sortField = "p.sort_order";

		initGrid();

	}

}
