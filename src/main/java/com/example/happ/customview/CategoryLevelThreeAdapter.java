/*
 * Fills the third-level category list with an image and a name per row. Every image is loaded
 * through one BitmapUtils instance taken from ImageLoader. Row views are reused through a holder
 * in each view's tag. setSelectedPosition stores an index and refreshes the rows.
 */
package com.example.happ.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.BaseListAdapter;
import com.example.happ.model.GoodsCategory;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

class CategoryLevelThreeAdapter extends BaseListAdapter<GoodsCategory> {
    final SelectProductCategoryView categoryView;
    private BitmapUtils bitmapUtils;
    private int selectedPosition;

    public CategoryLevelThreeAdapter(final SelectProductCategoryView categoryView, final Context context) {
        super(context);
        // -1 matches no position, so no row starts selected.
        this.selectedPosition = -1;
        this.categoryView = categoryView;
        // Obtained once per adapter and reused for every row's image load.
        this.bitmapUtils = ImageLoader.getBitmapUtils(context);
    }

    public void setSelectedPosition(final int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(this.categoryView.getContext());
        CategoryLevelThreeHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_item_category_three, null);
            holder = new CategoryLevelThreeHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_brand);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvChineseName);
            convertView.setTag(holder);
        } else {
            holder = (CategoryLevelThreeHolder) convertView.getTag();
        }
        final GoodsCategory item = this.getItem(position);
        // The placeholder and failure images are set on each call, before display, so they apply
        // to this row's load.
        this.bitmapUtils.configDefaultLoadingImage(R.drawable.default_img1);
        this.bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
        // Loads the item's image into the recycled view, showing the configured placeholder while
        // it loads and the same drawable if loading fails.
        this.bitmapUtils.display(holder.imageView, item.getImage());
        holder.nameView.setText(item.getName());
        return convertView;
    }
}
