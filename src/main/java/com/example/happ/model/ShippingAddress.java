/*
 * Stores one delivery address: street text, names and numeric ids for the region levels, the
 * receiver's name, phone, identity card number and postcode, and a default flag. It is
 * Serializable with a fixed version id and offers only getters and setters, with no toString, so
 * printing it shows Object's default text.
 */
package com.example.happ.model;

import java.io.Serializable;

public class ShippingAddress implements Serializable{
	    private static final long serialVersionUID = 1L;
	    private String address;
	    /**
	     * The id fields are ints, so an address that was never assigned an id reads 0 rather than
	     * null.
	     */
	    private int address_id;
	    /**
	     * Each region level has a name and an id set separately; changing one does not update the
	     * other.
	     */
	    private String area;
	    private int area_id;
	    private String city;//区
	    private int city_id;
	    private String country;//省
	    private int country_id;
	    private String fullname;//收货人姓名
	    private String id_card_number;//身份证号
	    /**
	     * An int flag, not a boolean, so any value can be stored; nothing here ensures only one
	     * address is marked default.
	     */
	    private int isdefault;//是否为默认收获地址
	    private String mob_phone;//手机号码
	    private String postcode;//邮政编码
		public String getAddress() {
			return address;
		}
		public int getAddress_id() {
			return address_id;
		}
		public String getArea() {
			return area;
		}
		public int getArea_id() {
			return area_id;
		}
		public String getCity() {
			return city;
		}
		public int getCity_id() {
			return city_id;
		}
		public String getCountry() {
			return country;
		}
		public int getCountry_id() {
			return country_id;
		}
		public String getFullname() {
			return fullname;
		}
		public String getId_card_number() {
			return id_card_number;
		}
		public int getIsdefault() {
			return isdefault;
		}
		public String getMob_phone() {
			return mob_phone;
		}
		public String getPostcode() {
			return postcode;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public void setAddress_id(int address_id) {
			this.address_id = address_id;
		}
		public void setArea(String area) {
			this.area = area;
		}
		public void setArea_id(int area_id) {
			this.area_id = area_id;
		}
		public void setCity(String city) {
			this.city = city;
		}
		public void setCity_id(int city_id) {
			this.city_id = city_id;
		}
		public void setCountry(String country) {
			this.country = country;
		}
		public void setCountry_id(int country_id) {
			this.country_id = country_id;
		}
		public void setFullname(String fullname) {
			this.fullname = fullname;
		}
		public void setId_card_number(String id_card_number) {
			this.id_card_number = id_card_number;
		}
		public void setIsdefault(int isdefault) {
			this.isdefault = isdefault;
		}
		public void setMob_phone(String mob_phone) {
			this.mob_phone = mob_phone;
		}
		public void setPostcode(String postcode) {
			this.postcode = postcode;
		}

	    
	    
}
