/*
 * A dropdown of sort choices. It extends PopupWindow, but the popup it shows is a separate
 * PopupWindow built in initPopup around a ListView of categories. initialize must run before
 * showAt or setOnDismissListener, because it creates popupWindow and categoryAdapter.
 * updateCategories rebuilds the popup around a caller's list. Row clicks go to a
 * CategoryPopupItemClickListener built on this object.
 */
package com.example.happ.customview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.happ.R;
import com.example.happ.model.GoodsCategory;

import java.util.ArrayList;
import java.util.List;

public class SelecterCategoryPopWindow extends PopupWindow {

	/**上下文环境*/
	private Context context;

	/**排序监听器*/
	CategorySelectedListener sortListener = null;

	/**类别适配器*/
	SelectCategoryAdapter categoryAdapter;

	public PopupWindow popupWindow;
	
	 private List<GoodsCategory> categories;

	public SelecterCategoryPopWindow(Context context ) {
		super(context);
		this.context=context;

	}

	/**
	 * Builds six fixed sort options, each with an id from 1 to 6, a sort key and a display name,
	 * in list order.
	 */
	private void loadDefaultSorts() {
		categories = new ArrayList<GoodsCategory>();
		GoodsCategory sort1 = new GoodsCategory();
		sort1.setCategory_id("1");
		sort1.setSort("p.sort_order");
		sort1.setName("默认");

		GoodsCategory sort2 = new GoodsCategory();
		sort2.setCategory_id("2");
		sort2.setSort("seller");
		sort2.setName("销量");

		GoodsCategory sort3 = new GoodsCategory();
		sort3.setCategory_id("3");
		sort3.setSort("p.viewed");
		sort3.setName("人气");

		GoodsCategory sort4 = new GoodsCategory();
		sort4.setCategory_id("4");
		sort4.setSort("p.price");
		sort4.setName("价格");

		GoodsCategory sort5 = new GoodsCategory();
		sort5.setCategory_id("5");
		sort5.setSort("rating");
		sort5.setName("评论数");

		GoodsCategory sort6 = new GoodsCategory();
		sort6.setCategory_id("6");
		sort6.setSort("p.date_added");
		sort6.setName("上架时间");

		categories.add(sort1);
		categories.add(sort2);
		categories.add(sort3);
		categories.add(sort4);
		categories.add(sort5);
		categories.add(sort6);
	}
	/**
	 * 设置类别
	 * @param categories
	 */
	private void setCategories(List<GoodsCategory> categories){
		this.categories=categories;
	}

	private void initPopup() {
		View view=LayoutInflater.from(context).inflate(R.layout.category_selector_pop, null);
		ListView listView=(ListView) view.findViewById(R.id.lv_pop);
		categoryAdapter = new SelectCategoryAdapter(context);
		listView.setAdapter(categoryAdapter);
		// Each call creates a new PopupWindow and adapter and replaces the fields. A popup already
		// showing, and any dismiss listener set on it, stay with the old instance.
		popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		
		listView.setOnItemClickListener(new CategoryPopupItemClickListener(this));
	}

	/**
	 * 初始化
	 */
	public void initialize() {
		loadDefaultSorts();
        initPopup();
         // The adapter is filled only after initPopup, since initPopup replaces categoryAdapter.
         categoryAdapter.setItems(categories);
    }

	/**
	 * 显示pop
	 * @param anchor 锚点
	 */
	public void showAt(View anchor) {
        showPopup(anchor, popupWindow);
    }

	/**
	 * 显示PopupWindow
	 * @param anchor
	 * @param popup
	 */
	public void showPopup(View anchor, PopupWindow popup) {
		popup.setOutsideTouchable(true);
		// An outside-touchable popup with a background drawable is dismissed by a touch outside
		// it; the empty BitmapDrawable supplies that background.
		popup.setBackgroundDrawable(new BitmapDrawable());
		// The dropdown sits 20 px below the anchor.
		popup.showAsDropDown(anchor,0, 20);
	}

	/**
	 * 设置排序监听器
	 * @param l
	 */
	public void setOnSortSelectListener(CategorySelectedListener l) {
		this.sortListener = l;
	}

	/**
	 * 更新类别
	 * @param categories
	 */
	public void updateCategories(List<GoodsCategory> categories) {
		// The given list is kept by reference and shown in a freshly built popup.
		this.setCategories(categories);
		initPopup();
		categoryAdapter.setItems(this.categories);
	}

	/**
	 * 设置dissmiss事件
	 */
	@Override
	public void setOnDismissListener(android.widget.PopupWindow.OnDismissListener listener) {
		// Forwards to the inner popup, the one actually shown, so it throws NullPointerException
		// before initialize or updateCategories has run.
		popupWindow.setOnDismissListener(listener);
	}
	
}
