/*
 * Applies a category choice on the category result screen. It stores the chosen category and
 * parent ids, resets to page 1 and the p.sort_order sort, calls setCategoryArrow(false), and
 * requests the first page with code 4016. The URL carries parent_id only when the category has
 * one, and it keeps the activity's current orderDirection. Pull-to-refresh later reads the same
 * categoryId, parentId, sortField and pageNumber fields, so further pages continue from this
 * selection.
 */
package com.example.happ.activity;

import com.example.happ.customview.CategorySelectedListener;
import com.example.happ.model.GoodsCategory;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

// 分类选择监听器
class SearchCategoryListener implements CategorySelectedListener {
    final SearchGoodsCagetoryResultActivity activity;

    SearchCategoryListener(SearchGoodsCagetoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategorySelected(GoodsCategory category) {
        String categoryId = category.getCategory_id();
        String parentId = category.getParent_id();

        // A category without an id is ignored entirely: no field changes and no request is sent.
        if (categoryId != null) {
            // parentId is overwritten even with null, so choosing a top-level category clears a
            // parent kept from an earlier selection.
            activity.parentId = parentId;
            activity.categoryId = categoryId;
            activity.pageNumber = 1;
            activity.setCategoryArrow(false);

            // 重构参数
            RequestParams params = new RequestParams();
            params.addBodyParameter("category_id", activity.categoryId);
            params.addBodyParameter("parent_id", activity.parentId);
            params.addBodyParameter("page", String.valueOf(activity.pageNumber));
            params.addBodyParameter("sort", "p.sort_order");
            // sortField is reset so that later refresh pages follow the default order rather than
            // a sort chosen earlier.
            activity.sortField = "p.sort_order";

            // Example: category 12 under parent 4 with orderDirection asc requests
            // "...&category_id=12&parent_id=4&sort=p.sort_order&page=1&order=asc".
            if (activity.parentId != null) {
                activity.request(4016, HttpRequest.HttpMethod.GET,
                        "http://www.shop.example" + "/index.php?route=api2/product/prolist&category_id=" +
                                activity.categoryId + "&parent_id=" + activity.parentId +
                                "&sort=" + "p.sort_order" +
                                "&page=" + activity.pageNumber + "&order=" + activity.orderDirection,
                        null, true, false);
            } else {
                activity.request(4016, HttpRequest.HttpMethod.GET,
                        "http://www.shop.example" + "/index.php?route=api2/product/prolist&category_id=" +
                                activity.categoryId +
                                "&sort=" + "p.sort_order" +
                                "&page=" + activity.pageNumber + "&order=" + activity.orderDirection,
                        null, true, false);
            }

        }
    }
}
