/*
 * Holds the user's profile fields as the server returns them, all as strings and read-only once
 * parsed.
 */
package com.example.happ.model;

/**
 * 用户资料. newsletter is "1" when subscribed.
 */
public class UserInfo {
	private String username;
	private String fullname;
	private String telephone;
	private String email;
	private String newsletter;

	public String getEmail() {
		return email;
	}

	public String getFullname() {
		return fullname;
	}

	public String getNewsletter() {
		return newsletter;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getUsername() {
		return username;
	}
}
