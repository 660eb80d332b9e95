package com.example.happ.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.happ.R;
import com.example.happ.model.CityInfo;
import com.example.happ.util.AssetFileReader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 自定义的城市选择器
 * 
 */
public class CityPicker  extends LinearLayout {
    /**
     * 省级
     */
    ScrollerNumberPicker provincePicker;
    /**
     * 地级
     */
    ScrollerNumberPicker cityPicker;
    /**
     * 县级
     */
    ScrollerNumberPicker countyPicker;

    private static final int DEFAULT_LEVEL = 1;

    /**
     * 省级数据源
     */
    public List<CityInfo> provinces = new ArrayList<CityInfo>();

    /**
     * 地级数据源
     */
    public HashMap<String, List<CityInfo>> cities = new HashMap<String, List<CityInfo>>();
    /**
     * 县级数据源
     */
    public HashMap<String, List<CityInfo>> counties = new HashMap<String, List<CityInfo>>();

    CityInfo selectedProvince;
    CityInfo selectedCity;
    CityInfo selectedCounty;

    int provinceIndex = -1;
    int cityIndex = -1;
    int countyIndex = -1;

    @SuppressLint("HandlerLeak")
    Handler handler = new CityPickerHandler(this);
    private Context context;

    public CityPicker(Context context) {
        super(context);
        this.context = context;
        getaddressinfo();
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getaddressinfo();
    }

    private AddressSelectListener selectingListener;

    /**
     * Passes the current three selections on. setOnSelectingListener must have been called first,
     * or this throws.
     */
    public void getSelectData() {
        selectingListener.onAddressSelected(selectedProvince, selectedCity, selectedCounty);
    }

    /**
     * Fills provinces, cities and counties from assets/area1.json. It runs from both constructors,
     * before onFinishInflate reads the lists. Top-level keys are province ids. Each value holds
     * string entries naming the province and object entries keyed by city, each with a "city"
     * object.
     */
    public void getaddressinfo() {
        JsonParser parse = new JsonParser();
        JsonObject json_object = null;
        Set<Map.Entry<String, JsonElement>> entryseto = null;

        String jsondata = AssetFileReader.readFile(context, "area1.json");
        json_object = parse.parse(jsondata).getAsJsonObject();
        entryseto = json_object.entrySet();

        // Every province key gets a cities entry, even when its list stays empty.
        for (Map.Entry<String, JsonElement> entry1 : entryseto) {
            JsonElement entry2 = entry1.getValue();
            String promance = entry1.getKey();
            JsonObject json_object2 = entry2.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entryset2 = json_object2.entrySet();
            Iterator<Map.Entry<String, JsonElement>> iter2 = entryset2.iterator();
            List<CityInfo> cityinfolistvar = new ArrayList<CityInfo>();
            while (iter2.hasNext()) {
                Map.Entry<String, JsonElement> entry3 = iter2.next();
                JsonElement entry4 = entry3.getValue();
                CityInfo cityinfovar = new CityInfo();
                // An object entry without a "city" member makes getAsJsonObject return null, and
                // the chained entrySet call throws.
                if (entry4.isJsonObject()) {
                    String city = entry3.getKey();
                    Set<Map.Entry<String, JsonElement>> entryset3 = entry4.getAsJsonObject().getAsJsonObject("city").entrySet();
                    Iterator<Map.Entry<String, JsonElement>> iter3 = entryset3.iterator();
                    List<CityInfo> countyinfolist = new ArrayList<CityInfo>();
                    while (iter3.hasNext()) {
                        Map.Entry<String, JsonElement> entry5 = iter3.next();
                        JsonElement entry6 = entry5.getValue();
                        // Null values under "city" are skipped.
                        if (!entry6.isJsonNull()) {
                            // An object value maps county id to county name, and its entries join
                            // this city's county list.
                            if (entry6.isJsonObject()) {
                                JsonObject json_object4 = entry6.getAsJsonObject();
                                Set<Map.Entry<String, JsonElement>> entryset4 = json_object4.entrySet();
                                Iterator<Map.Entry<String, JsonElement>> iter4 = entryset4.iterator();
                                while (iter4.hasNext()) {
                                    Map.Entry<String, JsonElement> entry7 = iter4.next();
                                    String countyid = entry7.getKey();
                                    String countyname = entry7.getValue().getAsString();
                                    CityInfo countyinfo = new CityInfo();
                                    countyinfo.setId(countyid);
                                    countyinfo.setCity_name(countyname);
                                    countyinfolist.add(countyinfo);
                                }
                            } else {
                                // A plain string value joins the province's city list instead,
                                // with the enclosing city key as id and the string as name.
                                String countyid = entry6.getAsString();
                                CityInfo countyinfo = new CityInfo();
                                countyinfo.setId(city);
                                countyinfo.setCity_name(countyid);
                                cityinfolistvar.add(countyinfo);
                            }
                        }
                    }
                    // Keyed by city key alone, so the same key under a later province replaces the
                    // earlier list.
                    counties.put(city, countyinfolist);
                } else {
                    // A string entry is the province's display name, with the province key as id.
                    // Several string entries add the province several times.
                    String cityname = entry4.getAsString();
                    cityinfovar.setId(promance);
                    cityinfovar.setCity_name(cityname);
                    provinces.add(cityinfovar);
                }
            }
            cities.put(promance, cityinfolistvar);
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The three pickers exist only after this inflation, so they are looked up here, not in
        // the constructor.
        LayoutInflater.from(getContext()).inflate(R.layout.city_picker, this);
        provincePicker = (ScrollerNumberPicker) findViewById(R.id.province);
        cityPicker = (ScrollerNumberPicker) findViewById(R.id.city);
        countyPicker = (ScrollerNumberPicker) findViewById(R.id.couny);

        // 设置省级数据

        provincePicker.setData(provinces);
        // Each picker gets its data before setDefault picks index 0.
        provincePicker.setDefault(0);

        // 设置地级数据
        cityPicker.setData(cities.get(provinces.get(0).getId()));
        cityPicker.setDefault(0);

        // 设置县级数据
        String firstCityCode = cities.get(provinces.get(0).getId()).get(0).getId();
        // Needs at least one province, one city under it and a counties entry for that city, or
        // the get(0) calls throw.
        countyPicker.setData(counties.get(firstCityCode));
        countyPicker.setDefault(0);

        // The initial selection matches the index-0 defaults, while the index fields stay at -1.
        selectedProvince = provinces.get(0);
        selectedCity = cities.get(provinces.get(0).getId()).get(0);
        selectedCounty = counties.get(firstCityCode).get(0);

        provincePicker.setOnSelectListener(new ProvinceSelectListener(this));

        cityPicker.setOnSelectListener(new CitySelectListener(this));

        countyPicker.setOnSelectListener(new DistrictSelectListener(this));
    }

    public void setOnSelectingListener(AddressSelectListener selectingListener) {
        this.selectingListener = selectingListener;
    }

}
