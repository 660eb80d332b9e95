/*
 * Holds member account details: id, login name, real name, email, phone, and two int fields, a sex
 * code and is_password. The two ints default to 0 when unset, so 0 cannot be told apart from a
 * missing value here. Every String field starts null.
 */
package com.example.happ.model;

/**
 * 会员信息
 */
public class Member extends BaseModel {
	private String member_id;
	private String member_name;
	private String member_truename;
	private int member_sex;
	private int is_password;
	private String member_email;
	private String member_phone;
	/**
	 * is_password is an int rather than a boolean, and this class attaches no meaning to
	 * particular values.
	 */
	public int getIs_password() {
		return is_password;
	}
	public String getMember_email() {
		return member_email;
	}

	public String getMember_id() {
		return member_id;
	}

	public String getMember_name() {
		return member_name;
	}

	public String getMember_phone() {
		return member_phone;
	}
	public int getMember_sex() {
		return member_sex;
	}
	
	public String getMember_truename() {
		return member_truename;
	}

	public void setIs_password(int is_password) {
		this.is_password = is_password;
	}

	public void setMember_email(String member_email) {
		this.member_email = member_email;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}

	public void setMember_phone(String member_phone) {
		this.member_phone = member_phone;
	}
	public void setMember_sex(int member_sex) {
		this.member_sex = member_sex;
	}

	public void setMember_truename(String member_truename) {
		this.member_truename = member_truename;
	}
	@Override
	public String toString() {
		// Prints phone and email in full, unlike the review and sale-log classes, which mask
		// 11-character names when read.
		return "Member [is_password=" + is_password + ", member_email="
				+ member_email + ", member_id=" + member_id + ", member_name="
				+ member_name + ", member_phone=" + member_phone
				+ ", member_sex=" + member_sex + ", member_truename="
				+ member_truename + "]";
	}

    
}
