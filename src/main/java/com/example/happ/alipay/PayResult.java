/*
 * Splits the raw answer at each semicolon and keeps the text between resultStatus={ and the last }
 * of that item.
 */
package com.example.happ.alipay;

/**
 * The raw answer of the pay call, resultStatus={..};result={..};memo={..}. Only the status is
 * kept: 9000 means paid, 8000 means waiting for confirmation, anything else failed.
 */
public class PayResult {
	private String resultStatus;

	public PayResult(String rawResult) {
		for (String item : rawResult.split(";")) {
			if (item.startsWith("resultStatus={")) {
				// Example: the item resultStatus={9000} gives 9000. With no resultStatus item, the
				// status stays null.
				resultStatus = item.substring("resultStatus={".length(), item.lastIndexOf("}"));
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
