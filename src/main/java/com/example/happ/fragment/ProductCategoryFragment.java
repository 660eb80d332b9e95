/*
 * Shows a product category picker together with a search field and a search button. The view is
 * inflated once and then reused, and on that first inflation initViews wires the listeners and
 * posts request 2006 for the category data. onRequestResult parses the reply, resets the picker's
 * selection and subcategories, and then hands it the new category list.
 */
package com.example.happ.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.happ.R;
import com.example.happ.customview.CategoryPickListener;
import com.example.happ.customview.SelectProductCategoryView;
import com.example.happ.model.BaseModel;
import com.example.happ.model.GoodsCategory;
import com.example.happ.model.HttpTask;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

public class ProductCategoryFragment extends BaseFragment {
	Activity activity;
	private List<GoodsCategory> categories;
    private View rootView;

	private SelectProductCategoryView categoryView;
	EditText searchEdit;
	private ImageView searchButton;
	
	private void initViews() {
		searchEdit = (EditText) rootView.findViewById(R.id.ethomeactivty_search_content);
    	searchButton = (ImageView) rootView.findViewById(R.id.imbsearch_title);
		categoryView = (SelectProductCategoryView) rootView.findViewById(R.id.vSelectcategoryView);
		// categorySelectListener is a field set at construction, so it already holds its listener
		// when this runs.
		categoryView.setOnSelectListener(categorySelectListener);
		searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
		// 发送请求，获得产品数据，并填充到控件中
        sendRequest(2006, HttpMethod.POST, "http://www.shop.example/index.php?route=api2/product", null, false, false);
	}
	
	private CategoryPickListener categorySelectListener = new CategoryClickListener(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reusing rootView limits initViews and the category request to the first call, and later
		// calls return the same view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_product_category, container, false);
			activity = getActivity();
			initViews();
		}
		return rootView;
	}
	
	@Override
	public void onRequestResult(int requestCode, Object result, HttpTask task) {
		if (result != null) {
			BaseModel baseModel = null;
			try {
				// A parse failure or any other exception inside this block shows a retry hint and
				// stops processing.
				baseModel = JsonUtil.parseBaseModel(result.toString());
				switch (requestCode) {
					case 2006:
					break;
					default:
					// Any code other than 2006 is ignored.
					return;
				}
			} catch (Exception e) {
				showRetryHint();
				return;
			}
			categories = JsonUtil.parseList(baseModel.getData(), GoodsCategory.class);
			// Selection and subcategories are cleared first, so nothing from the previous list
			// stays selected.
			categoryView.clearSelection();
			categoryView.clearSubCategories();
			categoryView.setCategoryList(categories);
		}
	}
}
