/*
 * Models the cart reply. The nested static classes mirror the nesting of the reply so a JSON
 * parser can fill them. Only the innermost goods entry carries fields, and all of them, including
 * price, count and sum, stay as strings.
 */
package com.example.happ.model;

/**
 * Only the goods entry of a store's cart, which CartGoodsAdapter shows.
 */
public class BuyStep1ModelForTykou {

	public static class DatasEntity {

		public static class StoreCartListEntity {

			public static class GoodsListEntity {
				private String goods_name;
				private String goods_price;
				/**
				 * A String, so setText shows it as text and does not take it as a resource id.
				 */
				private String goods_num;
				private String goods_sum;
				private String goods_image_url;

				public String getGoods_image_url() {
					return goods_image_url;
				}

				public String getGoods_name() {
					return goods_name;
				}

				public String getGoods_num() {
					return goods_num;
				}

				public String getGoods_price() {
					return goods_price;
				}

				public String getGoods_sum() {
					return goods_sum;
				}
			}
		}
	}
}
