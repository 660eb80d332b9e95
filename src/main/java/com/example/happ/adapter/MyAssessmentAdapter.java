/*
 * Lists a user's assessments. Each row shows the reviewed goods' image, name and price, the
 * buyer's text and date, and a seller reply block. The seller block appears only when seller text
 * exists. Rows are reused through a ProductItemViewHolder kept in the view tag, and images load
 * through the shared BitmapUtils.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Assessment;
import com.example.happ.model.Goods;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

public class MyAssessmentAdapter extends BaseListAdapter<Assessment> {

	/**
	 * Shared image loader obtained from ImageLoader for this context.
	 */
	private BitmapUtils bitmapUtils;

	public MyAssessmentAdapter(Context context) {
		super(context);
		// 实例化 bitmapUtils
		bitmapUtils = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductItemViewHolder holder;
		// 判断 缓存
		if (convertView == null) {
			// The holder is filled from the freshly inflated layout and then stored as the tag, so
			// recycled rows reuse these lookups.
			holder = new ProductItemViewHolder();
			convertView = View.inflate(context, R.layout.assessment_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.title = (TextView) convertView.findViewById(R.id.tv_name);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.buyerAssessment = (TextView) convertView
					.findViewById(R.id.tv_assessment);
			holder.buyerAssessmentDate = (TextView) convertView
					.findViewById(R.id.tv_assessment_date);
			holder.sellerLayout = (LinearLayout) convertView
					.findViewById(R.id.lay_seller_assessment);
			holder.sellerAssessment = (TextView) convertView
					.findViewById(R.id.tv_assessment_seller);
			holder.sellerAssessmentDate = (TextView) convertView
					.findViewById(R.id.tv_assessment_date_seller);

			convertView.setTag(holder);
		} else {
			holder = (ProductItemViewHolder) convertView.getTag();
		}

		// 获取当前 对象
		Assessment item = getItem(position);
		//获取商品
		Goods goods=item.getGoods();

		// 图片加载
		bitmapUtils.display(holder.image, goods.getImage_url());
		// 给一个默认的 加载失败图片
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		// 渲染数据
		holder.title.setText(goods.getName());
		// The price is concatenated as getPrice returns it, without the "0.00" formatting other
		// adapters use.
		holder.price.setText("￥" + goods.getPrice()  );
		holder.buyerAssessment.setText(item.getBuyerAssessment());
		holder.buyerAssessmentDate.setText(item.getBuyerAssessmentDate());
		String sellerAssessment= item.getSellerAssessment();
		// A null or empty seller text hides the whole block. Both branches set visibility because
		// a recycled row may still show the previous item's state. For example, a row that showed
		// a reply and is reused for an item with "" must be set back to GONE.
		if(sellerAssessment!=null && !sellerAssessment.equals("")){
			holder.sellerLayout.setVisibility(View.VISIBLE);
			holder.sellerAssessment.setText(item.getSellerAssessment());
			holder.sellerAssessmentDate.setText(item.getSellerAssessmentDate());
		}else{
			holder.sellerLayout.setVisibility(View.GONE);
		}

		return convertView;
	}

}
