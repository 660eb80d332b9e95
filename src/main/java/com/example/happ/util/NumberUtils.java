/*
 * Does arithmetic through BigDecimal so that decimal inputs add, subtract and multiply without
 * binary rounding.
 */
package com.example.happ.util;

import java.math.BigDecimal;

/**
 * 精确的加减乘运算 (BigDecimal)
 */
public class NumberUtils {

	/**
	 * 两个整数字符串相加
	 */
	public static Integer add(String a, String b) {
		// intValue drops any fraction. Example: "1.5" + "2" gives 3.5, which is returned as 3.
		return new BigDecimal(a).add(new BigDecimal(b)).intValue();
	}

	/**
	 * 加法
	 */
	public static double add(double a, double b) {
		// valueOf goes through Double.toString, so 0.1 + 0.2 gives 0.3 instead of
		// 0.30000000000000004.
		return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
	}

	/**
	 * 减法
	 */
	public static double subtract(double a, double b) {
		return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
	}

	/**
	 * 乘法
	 */
	public static double multiply(Double a, Double b) {
		// The Double arguments are unboxed by valueOf, so a null argument throws
		// NullPointerException.
		return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
	}
}
