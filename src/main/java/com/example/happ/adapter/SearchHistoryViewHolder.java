/*
 * Caches the delete icon and keyword text of one search-history row so a reused row keeps them.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder of one image and one name view, with no adapter reference.
 */
public class SearchHistoryViewHolder {

	ImageView deleteIcon;
	TextView keywordView;

}
