/*
 * Holds the token and username returned by login; later requests send this token to identify the
 * user.
 */
package com.example.happ.model;

/**
 * 登录数据
 */
public class LoginData {
	private String token;
	private String username;

	public String getToken() {
		return token;
	}

	public String getUsername() {
		return username;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
