/*
 * One banner entry read from the server; it holds only its image URL.
 */
package com.example.happ.model;

import java.io.Serializable;

/**
 * One banner entry: the URL of its image.
 */
public class Advertisement implements Serializable {

	private String image;

	public String getImage() {
		return image;
	}
}
