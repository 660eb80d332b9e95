/*
 * Reacts to a category choice on the keyword search result screen by switching the screen to that
 * category and loading its products with request code 4016, in p.sort_order ascending order.
 */
package com.example.happ.activity;

import com.example.happ.customview.CategorySelectedListener;
import com.example.happ.model.GoodsCategory;
import com.lidroid.xutils.http.client.HttpRequest;

class ResultCategoryChangeListener implements CategorySelectedListener {
    final SearchGoodsResultActivity activity;

    ResultCategoryChangeListener(SearchGoodsResultActivity activity) {
        this.activity = activity;
    }

    /**
     * 分类选择监听器
     */
    @Override
    public void onCategorySelected(GoodsCategory category) {
        // 重置类别箭头的状态
        activity.setCategoryArrow(false);
        String categoryId = category.getCategory_id();
        category.getParent_id();

        // A category with a null id changes nothing beyond the arrow reset above and sends no
        // request.
        if (categoryId != null) {
            // Later page loads and sort changes use categoryTag as the category, in the default order.
            activity.categoryTag = categoryId;
            activity.pageNumber = 1;
            activity.sortField = "p.sort_order";
            // No page parameter is sent, although pageNumber is reset to 1. Example: choosing
            // category 25 requests "...prolist&category_id=25&sort=p.sort_order&order=asc".
            activity.request(4016, HttpRequest.HttpMethod.GET,
                    "http://www.shop.example" + "/index.php?route=api2/product/prolist" +
                            "&category_id=" + activity.categoryTag +
                            "&sort=" + "p.sort_order" + "&order=asc",
                    null, true, false);
        }
    }
}
