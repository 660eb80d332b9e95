/*
 * Shows the user's saved (wishlist) goods and lets single items be deleted. The list view is built
 * and the list request (2001) is sent as soon as the view is created. Deleting an item comes in
 * through the adapter's onDelete callback, which stores the chosen item and sends request 2002.
 * The 2002 response then removes the matching product from the shared collections list.
 */
package com.example.happ.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.happ.R;
import com.example.happ.adapter.CollectionGoodsAdapter;
import com.example.happ.adapter.OnCollectionDeleteListener;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.GoodCollection;
import com.example.happ.model.HttpTask;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;

public class CollectionGoodsFragment extends BaseFragment implements
		OnCollectionDeleteListener {

	private View rootView;
	private PullToRefreshListView listView;// listview
	private CollectionGoodsAdapter collectionAdapter;// 收藏列表 adapter
	private LinearLayout emptyLayout;// 为空时

	/**
	 * Action ids passed to requestData: 1 sends request 2001 and 2 sends request 2002.
	 */
	private static final int ACTION_LOAD_LIST = 1; // 加载列表
	private static final int ACTION_DELETE = 2; // 删除单个
	/**
	 * Set by onDelete before the delete request goes out. Both the request and its response read
	 * its product_id.
	 */
	private GoodCollection selectedCollection; // 选中的收藏
	private ArrayList<GoodCollection> collections;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_collectionlist, container,
				false);
		ViewUtils.inject(this, rootView); // 注入view和事件
		initViews();
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	private void initViews() {
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.pull_refresh_list_collection);// listview
		// Pull-to-refresh is turned off, so the list is loaded only once, when the view is
		// created.
		listView.setMode(Mode.DISABLED);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_no_address);
		collectionAdapter = new CollectionGoodsAdapter(this.getActivity());
		collectionAdapter.setListener(this);
		listView.setAdapter(collectionAdapter);
		requestData(ACTION_LOAD_LIST);
	}

	// 有数据时显示列表，否则显示空布局
	private void refreshView() {
		// An empty or null list shows the empty layout; otherwise the adapter receives the whole
		// list.
		if ( collections == null
				|| collections.size() == 0) {
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			collectionAdapter.setItems(collections);
		}
	}

	@Override
	public void onRequestResult(int requestCode, Object result,
			HttpTask httpTask) {
		if (result != null) {
			BaseModel baseModel = null;
			Log.i("收藏列表", result.toString());
			baseModel = JsonUtil.parseBaseModel(result.toString());

			switch (requestCode) {
			// 加载收藏列表
			case 2001:
				// A non-200 code shows the server message, and refreshView still runs, keeping the
				// previous list or showing the empty layout.
				if (baseModel.getCode() == 200) {
					collections = JsonUtil.parseList(
							baseModel.getData(), GoodCollection.class);
				} else {
					showToast(baseModel.getMessage());
				}
				refreshView();
				break;
			// 删除一个收藏
			case 2002:
				if (baseModel.getCode() == 200) {
					showToast("删除成功");
					// Only the first collection whose product_id matches is removed. Breaking
					// right after the remove keeps the for-each from iterating over the changed
					// list.
					for (GoodCollection g : collections) {
						if (g.getProduct_id().equals(selectedCollection.getProduct_id())) {
							collections.remove(g);
							break;
						}
					}
					collectionAdapter.setItems(collections);
				} else {
					showToast("删除失败");
				}
			}
		}
	}

	/**
	 * 请求数据
	 * 
	 * @param actionId
	 */
	public void requestData(int actionId) {
		// Both requests send the login token, so a user must be logged in before either action.
		RequestParams params = null;
		switch (actionId) {
		case ACTION_LOAD_LIST: // 加载数据
			params = new RequestParams();
			params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
			sendRequest(2001, HttpMethod.POST,
					"https://www.mall.example/index.php?route=api2/wishlist", params, true, true);
			break;
		case ACTION_DELETE:
			params = new RequestParams();
			params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
			params.addBodyParameter("product_id", selectedCollection.getProduct_id());
			sendRequest(2002, HttpMethod.POST,
					"https://www.mall.example/index.php?route=api2/wishlist/del", params, true, true);
			break;
		}
	}

	@Override
	public void onDelete(GoodCollection collection) {
		this.selectedCollection = collection;
		requestData(ACTION_DELETE);
	}
}
