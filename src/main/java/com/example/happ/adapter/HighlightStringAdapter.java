/*
 * Lists strings in ArrayAdapter's standard row and paints each row's background to mark selection.
 * Rows whose position is in the selected list get the gray line color; all others get the white
 * background.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.example.happ.R;

import java.util.ArrayList;
import java.util.List;

public class HighlightStringAdapter extends ArrayAdapter<String> {
	/**
	 * setSelectedPositions replaces this list object, and getSelectedPositions returns the same
	 * object. Changes made through it therefore take effect when rows are next bound.
	 */
	private List<Integer> selectedPositions = new ArrayList<Integer>();
	private Context context;

	public HighlightStringAdapter(Context context, int textViewResourceId,
			List<String> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
	}

	public List<Integer> getSelectedPositions() {
		return selectedPositions;
	}

	public void setSelectedPositions(List<Integer> selectedPositions) {
		this.selectedPositions = selectedPositions;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = super.getView(position, convertView, parent);
		if (selectedPositions.size() > 0) {

			// Each non-matching entry paints white and the first match paints gray and stops. With
			// selection [1, 4], position 4 ends gray and position 2 ends white.
			for (int i = 0; i < selectedPositions.size(); i++) {
				if (position == selectedPositions.get(i)) {
					// 设置背景色
					view.setBackgroundColor(context.getResources().getColor(
							R.color.line_gray_color));
					break;
				} else {
					view.setBackgroundColor(context.getResources().getColor(
							R.color.bg_write_color));
				}
			}

		}else {
			
			// Setting a color on every path keeps a recycled view from carrying its old highlight.
			view.setBackgroundColor(context.getResources().getColor(
					R.color.bg_write_color));
		}
		
		return view;
	}

}
