/*
 * Reads a whole file from the app's assets into a String.
 */
package com.example.happ.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets下的文件
 */
public class AssetFileReader {

	/**
	 * Returns the whole asset as UTF-8 text. A missing or unreadable asset throws, so the result
	 * is never null.
	 */
	public static String readFile(Context context, String fileName) {
		try {
			InputStream in = context.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads in 4096-byte chunks until read returns -1. Example: a 10000-byte asset arrives
			// as 4096, 4096 and 1808 bytes.
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			in.close();
			// Decoding happens only after all bytes are collected, so a multi-byte UTF-8 character
			// split across two chunks is still decoded correctly.
			return out.toString("UTF-8");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
