/*
 * Shows a fixed set of seven country-pavilion names, each with its flag drawable, in a list or
 * grid. The constructor builds the names and flag ids as two parallel lists that are matched by
 * index. getCount reads only the names, so the two lists must stay the same length, or getView
 * throws IndexOutOfBoundsException on the flag lookup. Rows are reused through a view holder kept
 * in the view tag.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class InternationalAreaCountryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Display names; entry i goes with countryFlagIds entry i.
     */
    private List<String> countryNames;
    /**
     * Drawable ids in the same order as countryNames; their order decides which flag sits beside
     * which name.
     */
    private List<Integer> countryFlagIds;
    private BitmapUtils bitmapUtils;

    private LayoutInflater inflater;

    public InternationalAreaCountryAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        bitmapUtils = ImageLoader.getBitmapUtils(context);
        countryNames = new ArrayList<String>();
        countryNames.add("美国馆");
        countryNames.add("加拿大馆");
        countryNames.add("韩国馆");
        countryNames.add("日本馆");
        countryNames.add("泰国馆");
        countryNames.add("菲律宾馆");
        countryNames.add("欧洲馆");

        countryFlagIds = new ArrayList<Integer>();
        countryFlagIds.add(R.drawable.country_usa);
        countryFlagIds.add(R.drawable.country_canada);
        countryFlagIds.add(R.drawable.country_korea);
        countryFlagIds.add(R.drawable.country_japan);
        countryFlagIds.add(R.drawable.country_thailand);
        countryFlagIds.add(R.drawable.country_philippines);
        countryFlagIds.add(R.drawable.country_europe);
    }

    @Override
    public int getCount() {
        // Only the name list sets the count, so both lists must hold seven entries.
        return countryNames.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is the name string itself, and getItemId below simply returns the position.
        return countryNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InternationalAreaCountryViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the cached holder
        // is taken back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.item_international_area_country, null);
            holder = new InternationalAreaCountryViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_item_international_country);
            holder.title = (TextView) convertView.findViewById(R.id.tv_item_international_countryname);
            convertView.setTag(holder);
        } else {
            holder = (InternationalAreaCountryViewHolder) convertView.getTag();
        }
        // 渲染数据
        holder.image.setBackgroundResource(countryFlagIds.get(position));
        // The title comes from the same index as the flag set as the background just above.
        holder.title.setText(countryNames.get(position));
        return convertView;
    }

}
