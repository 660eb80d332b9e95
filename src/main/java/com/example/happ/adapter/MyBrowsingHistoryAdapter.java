/*
 * Lists goods from the browsing history. Each row shows the goods image, name and price, loaded
 * through the shared BitmapUtils. Rows are reused through an ItemHolderWithButton kept in the view
 * tag. The holder also caches the row's delete button, but this adapter sets no behaviour on it.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Goods;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

public class MyBrowsingHistoryAdapter extends BaseListAdapter<Goods> {

	private BitmapUtils bitmapUtils;

	public MyBrowsingHistoryAdapter(Context context) {
		super(context);
		// 实例化 bitmapUtils
		bitmapUtils = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolderWithButton holder;
		// 判断 缓存
		if (convertView == null) {
			// The holder is created before inflating, then filled from the new layout and stored
			// as the tag for reuse.
			holder = new ItemHolderWithButton();
			convertView = View.inflate(context, R.layout.browse_history_item,
					null);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.title = (TextView) convertView.findViewById(R.id.tv_name);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.deleteButton = (Button) convertView.findViewById(R.id.btn_delete);

			convertView.setTag(holder);
		} else {
			holder = (ItemHolderWithButton) convertView.getTag();
		}
		
		//获取当前 对象
		Goods item=getItem(position);
		
		//图片加载
		bitmapUtils.display(holder.image, item.getImage_url());
		// 给一个默认的 加载失败图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		//渲染数据
		holder.title.setText(item.getName());
		// The price is concatenated as returned, with no fixed decimals.
		holder.price.setText("￥"+item.getPrice());
		return convertView;
	}

}
