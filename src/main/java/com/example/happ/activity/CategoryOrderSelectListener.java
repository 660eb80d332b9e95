/*
 * Reloads the category product list when a sort option is picked. It sets paging back to page 1,
 * stores the chosen sort key on SearchGoodsCagetoryResultActivity and resets the order arrow. Then
 * it issues a GET whose query carries the category, the sort, the page and the current order
 * direction.
 */
package com.example.happ.activity;

import com.example.happ.customview.CategorySelectedListener;
import com.example.happ.model.GoodsCategory;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

class CategoryOrderSelectListener implements CategorySelectedListener {

	final SearchGoodsCagetoryResultActivity activity;

	CategoryOrderSelectListener(SearchGoodsCagetoryResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCategorySelected(GoodsCategory category) {
		// The picked category's getSort() value becomes the sort key in the query and in
		// activity.sortField.
		String id = category.getSort();

		activity.pageNumber = 1;// 每一次根据类型搜索时必须从第一页开始
		RequestParams params = new RequestParams();
		params.addBodyParameter("category_id", activity.categoryId);
		params.addBodyParameter("parent_id", activity.parentId);
		params.addBodyParameter("page", activity.pageNumber + "");
		params.addBodyParameter("sort", id);
		activity.sortField = id;
		activity.setOrderArrow(false);

		// parent_id goes into the query only when the activity has one; otherwise the URL carries
		// only the category id.
		if (activity.parentId != null) {
			activity.request(4016, HttpMethod.GET,
					"http://www.shop.example/index.php?route=api2/product/prolist&category_id="
							+ activity.categoryId
							+ "&parent_id=" + activity.parentId + "&sort="
							+ activity.sortField + "&page=" + activity.pageNumber
							+ "&order=" + activity.orderDirection, null, true,
					false);
		} else {
			activity.request(4016, HttpMethod.GET,
					"http://www.shop.example/index.php?route=api2/product/prolist&category_id="
							+ activity.categoryId
							+ "&sort=" + activity.sortField + "&page="
							+ activity.pageNumber + "&order=" + activity.orderDirection,
					null, true, false);
		}
	}
}
