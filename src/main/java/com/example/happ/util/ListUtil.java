/*
 * Tests a list for null and emptiness in a single call.
 */
package com.example.happ.util;

import java.util.List;

/**
 * List工具
 */
public class ListUtil {

	/**
	 * 非空且至少有一个元素
	 */
	public static boolean isNotEmpty(List<?> list) {
		return list != null && !list.isEmpty();
	}
}
