/*
 * Describes a recharge history: a yucunkuan value, an iscard flag kept as a String, and a list of
 * Card entries, each with a date, description and amount.
 */
package com.example.happ.model;

import java.util.List;

/**
 * 充值记录实体
 */
public class RechargeRecordModel {
		private String yucunkuan;
	    private String iscard;
	    private List<Card> card;
	    
		public List<Card> getCard() {
			return card;
		}
		public String getIscard() {
			return iscard;
		}
		public String getYucunkuan() {
			return yucunkuan;
		}
		public void setCard(List<Card> card) {
			this.card = card;
		}
		public void setIscard(String iscard) {
			this.iscard = iscard;
		}
		public void setYucunkuan(String yucunkuan) {
			this.yucunkuan = yucunkuan;
		}
		@Override
		public String toString() {
			// Printing card calls Card.toString for each element, so every entry's date,
			// description and amount appear.
			return "RechargeRecordModel [yucunkuan=" + yucunkuan + ", iscard="
					+ iscard + ", card=" + card + "]";
		}
		
		/**
		 * Card is a non-static inner class, so each instance needs an enclosing
		 * RechargeRecordModel, created as record.new Card(), and holds a reference to it.
		 */
		public class Card{
			private String date_added;
			private String description;
			private String amount;
			public String getAmount() {
				return amount;
			}
			public String getDate_added() {
				return date_added;
			}
			public String getDescription() {
				return description;
			}
			public void setAmount(String amount) {
				this.amount = amount;
			}
			public void setDate_added(String date_added) {
				this.date_added = date_added;
			}
			public void setDescription(String description) {
				this.description = description;
			}
			@Override
			public String toString() {
				return "Card [date_added=" + date_added + ", description="
						+ description + ", amount=" + amount + "]";
			}
		}
}
