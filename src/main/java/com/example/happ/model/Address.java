/*
 * Address record for a member, extending BaseModel with fourteen fields: street text, ids for the
 * address, area, city and country, area text, contact phones, postal code, names, an id card
 * number and a default marker. All ids and phone numbers are kept as Strings, so leading zeros and
 * symbols survive untouched. The accessors only read and write fields; nothing here validates or
 * formats a value.
 */
package com.example.happ.model;

public class Address extends BaseModel {
	private String address;
	private String address_id;
	private String area_id;
	private String area_info;
	private String city_id;
	private String id_card_number;
	/**
	 * Primitive int, so an Address whose is_default was never set reports 0, and callers cannot
	 * tell an unset flag apart from an explicit 0.
	 */
	private int is_default;
	private String member_id;
	private String mob_phone;
	private String postalcode;
	private String tel_phone;
	private String true_name;
	private String country_id;
	private String fullname;

	public String getAddress() {
		return address;
	}

	public String getAddress_id() {
		return address_id;
	}

	public String getArea_id() {
		return area_id;
	}

	public String getArea_info() {
		return area_info;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getCountry_id() {
		return country_id;
	}

	public String getFullname() {
		return fullname;
	}

	public String getId_card_number() {
		return id_card_number;
	}

	public int getIs_default() {
		return is_default;
	}

	public String getMember_id() {
		return member_id;
	}

	public String getMob_phone() {
		return mob_phone;
	}

	public String getPostalcode() {
		return postalcode;
	}

	public String getTel_phone() {
		return tel_phone;
	}

	public String getTrue_name() {
		return true_name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public void setCountry_id(String country_id) {
		this.country_id = country_id;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public void setId_card_number(String id_card_number) {
		this.id_card_number = id_card_number;
	}

	public void setIs_default(int is_default) {
		this.is_default = is_default;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public void setMob_phone(String mob_phone) {
		this.mob_phone = mob_phone;
	}

	public void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}

	public void setTel_phone(String tel_phone) {
		this.tel_phone = tel_phone;
	}

	public void setTrue_name(String true_name) {
		this.true_name = true_name;
	}

	@Override
	public String toString() {
		// Concatenates all fourteen fields, including id_card_number and both phone numbers, so
		// any log line built from this string carries those values in full.
		return "Address [address=" + address + ", address_id=" + address_id
				+ ", area_id=" + area_id + ", area_info=" + area_info
				+ ", city_id=" + city_id + ", id_card_number=" + id_card_number
				+ ", is_default=" + is_default + ", member_id=" + member_id
				+ ", mob_phone=" + mob_phone + ", postalcode=" + postalcode
				+ ", tel_phone=" + tel_phone + ", true_name=" + true_name
				+ ", country_id=" + country_id + ", fullname=" + fullname + "]";
	}

}
