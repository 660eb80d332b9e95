/*
 * Generic base for the list adapters. It holds the item list and the context, and answers count,
 * item and id from that list, leaving getView to subclasses. The setters either notify observers
 * or, in the silent variant, leave notification to the caller.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Title: BaseListAdapter
 * <p>
 * 
 * Description: 基类适配器
 * <p>
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	/**
	 * Starts as null, and getCount reports 0 until a list is assigned. The adapter stores the
	 * caller's list itself, so later appends change that same list.
	 */
	private List<T> items;
	protected Context context;

	public BaseListAdapter(Context context) {
		super();
		this.items = null;
		this.context = context;
	}

	/**
	 * 返回数据列表
	 * 
	 * @return List<T>
	 */
	public List<T> getItems() {
		return items;
	}

	/**
	 * 设置数据列表
	 * 
	 * @param list
	 */
	public void setItems(List<T> list) {
		this.items = list;
		notifyDataSetChanged();
	}

	/**
	 * 设置数据列表 （无通知）
	 * 
	 * @param items
	 */
	public void setItemsSilently(List<T> items) {
		// Views are not refreshed here, so the caller has to call notifyDataSetChanged before the
		// list is shown.
		this.items = items;
	}

	/**
	 * 设置/替换数据列表
	 * 
	 * @param items
	 */
	public void replaceItems(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * 追加数据列表
	 * 
	 * @param items
	 */
	public void appendItems(List<T> items) {
		// With no list yet, the passed list is adopted as is. Otherwise its elements are copied
		// into the current list, which must therefore support addAll.
		if (this.items == null)
			setItems(items);
		else {
			this.items.addAll(items);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public T getItem(int position) {
		// Assumes a list has been set and that position is below getCount(). A null list or an
		// out-of-range index throws.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
