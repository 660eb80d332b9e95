/*
 * Three-column province, city and county picker fed from the asset file area1.json. The
 * constructor parses the file into a province list and two maps: cities by province id and
 * counties by city id. onFinishInflate fills the three ScrollerNumberPicker columns with the first
 * province's chain, records that chain as the current selection and installs one select listener
 * per column, each built with this instance. getSelectData pushes the three selected entries to
 * the listener registered through setOnSelectingListener.
 */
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

    /**
     * Current selection, first set in onFinishInflate to the first entry of each level;
     * package-visible, so the column listeners built with this instance can replace it.
     */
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
        loadAddressInfo();
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAddressInfo();
    }

    private AddressSelectListener selectingListener;

    /**
     * Precondition: setOnSelectingListener must have been called first, otherwise
     * selectingListener is null and this throws NullPointerException.
     */
    public void getSelectData() {
        selectingListener.onAddressSelected(selectedProvince, selectedCity, selectedCounty);
    }

    /**
     * Runs in both constructors, so the lists are filled before onFinishInflate reads them. Each
     * top-level key is a province id. Inside its object, a plain value is the province name and an
     * object value is a city keyed by city id, whose nested "city" object mixes plain name fields
     * with objects that map county id to county name. Example:
     * {"P":{"n":"A","C":{"city":{"n":"B","x":{"D":"E"}}}}} gives provinces [P/A], cities {P:[C/B]}
     * and counties {C:[D/E]}.
     */
    public void loadAddressInfo() {
        JsonParser parser = new JsonParser();
        JsonObject rootObject = null;
        Set<Map.Entry<String, JsonElement>> provinceEntries = null;

        String jsondata = AssetFileReader.readFile(context, "area1.json");
        rootObject = parser.parse(jsondata).getAsJsonObject();
        provinceEntries = rootObject.entrySet();

        for (Map.Entry<String, JsonElement> provinceEntry : provinceEntries) {
            JsonElement provinceValue = provinceEntry.getValue();
            String provinceId = provinceEntry.getKey();
            JsonObject provinceObject = provinceValue.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> cityEntries = provinceObject.entrySet();
            Iterator<Map.Entry<String, JsonElement>> cityIterator = cityEntries.iterator();
            List<CityInfo> cityList = new ArrayList<CityInfo>();
            while (cityIterator.hasNext()) {
                Map.Entry<String, JsonElement> cityEntry = cityIterator.next();
                JsonElement cityValue = cityEntry.getValue();
                CityInfo provinceInfo = new CityInfo();
                if (cityValue.isJsonObject()) {
                    String cityId = cityEntry.getKey();
                    // Every non-null plain field of the "city" object adds one city entry under
                    // the same cityId; JSON null fields are skipped.
                    Set<Map.Entry<String, JsonElement>> cityFields = cityValue.getAsJsonObject().getAsJsonObject("city").entrySet();
                    Iterator<Map.Entry<String, JsonElement>> fieldIterator = cityFields.iterator();
                    List<CityInfo> countyinfolist = new ArrayList<CityInfo>();
                    while (fieldIterator.hasNext()) {
                        Map.Entry<String, JsonElement> field = fieldIterator.next();
                        JsonElement fieldValue = field.getValue();
                        if (!fieldValue.isJsonNull()) {
                            if (fieldValue.isJsonObject()) {
                                JsonObject countyObject = fieldValue.getAsJsonObject();
                                Set<Map.Entry<String, JsonElement>> countyEntries = countyObject.entrySet();
                                Iterator<Map.Entry<String, JsonElement>> countyIterator = countyEntries.iterator();
                                while (countyIterator.hasNext()) {
                                    Map.Entry<String, JsonElement> countyEntry = countyIterator.next();
                                    String countyid = countyEntry.getKey();
                                    String countyname = countyEntry.getValue().getAsString();
                                    CityInfo countyinfo = new CityInfo();
                                    countyinfo.setId(countyid);
                                    countyinfo.setCity_name(countyname);
                                    countyinfolist.add(countyinfo);
                                }
                            } else {
                                String cityName = fieldValue.getAsString();
                                CityInfo cityInfo = new CityInfo();
                                cityInfo.setId(cityId);
                                cityInfo.setCity_name(cityName);
                                cityList.add(cityInfo);
                            }
                        }
                    }
                    // Stored even when empty, so every city key gets a county list; a city id seen
                    // again under another province replaces the earlier list.
                    counties.put(cityId, countyinfolist);
                } else {
                    // Each plain value in a province object adds its own entry, so two plain
                    // values would give two provinces with the same id.
                    String provinceName = cityValue.getAsString();
                    provinceInfo.setId(provinceId);
                    provinceInfo.setCity_name(provinceName);
                    provinces.add(provinceInfo);
                }
            }
            // Stored for every province key, so a province whose object holds no city objects maps
            // to an empty list.
            cities.put(provinceId, cityList);
        }
    }
    /**
     * Requires a non-empty province list whose first province has at least one city, and that city
     * at least one county; any empty level makes the get(0) calls throw IndexOutOfBoundsException.
     * The column listeners are attached only after the defaults and initial selection are in
     * place.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.city_picker, this);
        provincePicker = (ScrollerNumberPicker) findViewById(R.id.province);
        cityPicker = (ScrollerNumberPicker) findViewById(R.id.city);
        countyPicker = (ScrollerNumberPicker) findViewById(R.id.couny);

        // 设置省级数据

        provincePicker.setData(provinces);
        provincePicker.setDefault(0);

        // 设置地级数据
        cityPicker.setData(cities.get(provinces.get(0).getId()));
        cityPicker.setDefault(0);

        // 设置县级数据
        String firstCityCode = cities.get(provinces.get(0).getId()).get(0).getId();
        countyPicker.setData(counties.get(firstCityCode));
        countyPicker.setDefault(0);

        selectedProvince = provinces.get(0);
        selectedCity = cities.get(provinces.get(0).getId()).get(0);
        selectedCounty = counties.get(firstCityCode).get(0);

        provincePicker.setOnSelectListener(new ProvinceSelectListener(this));

        cityPicker.setOnSelectListener(new CitySelectListener(this));

        countyPicker.setOnSelectListener(new DistrictSelectListener(this));
    }

    /**
     * The listener set here receives the selected triple each time getSelectData runs; a later
     * call replaces it.
     */
    public void setOnSelectingListener(AddressSelectListener selectingListener) {
        this.selectingListener = selectingListener;
    }

}
