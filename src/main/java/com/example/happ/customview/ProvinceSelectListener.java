/*
 * Reacts to a new province choice. If the index changed, it loads that province's cities into the
 * city picker and selects the first, then loads that city's counties into the county picker,
 * selecting the first county or null when there are none. It also pins an out-of-range value to
 * the province picker's last entry. It then stores the index and sends the handler a what 1, arg1
 * 1 message with the chosen id and name.
 */
package com.example.happ.customview;

import android.os.Message;
import android.util.Log;

import com.example.happ.model.CityInfo;

import java.util.List;

class ProvinceSelectListener implements NumberPickerListener
{

	final CityPicker cityPicker;

	ProvinceSelectListener(CityPicker cityPicker)
	{

		this.cityPicker = cityPicker;
	}

	@Override
	public void onValueChanged(int value, int id, String text)
	{
		Log.i("--省份--", "id-->" + value + "text----->" + text);
		if (!text.equals("") && text != null)
		{
			if (cityPicker.provinceIndex != value)
			{
				//更新市级ListView
				String provinceId = String.valueOf(id);
				// Cities are keyed by the province id as a string, e.g. id 3 looks up "3".
				List<CityInfo> cities = cityPicker.cities.get(provinceId);
				Log.i("--市--", cities.get(0).getCity_name());
				cityPicker.cityPicker.setData(cities);
				cityPicker.cityPicker.setDefault(0);
				cityPicker.selectedCity = cities.get(0);

				//更新县区
				String cityId = cities.get(0).getId();
				// Counties follow the first city of the new province, not any city chosen earlier.
				List<CityInfo> counties = cityPicker.counties.get(cityId);
				cityPicker.countyPicker.setData(counties);
				cityPicker.countyPicker.setDefault(0);
				if (counties != null && counties.size() > 0)
				{
					cityPicker.selectedCounty = counties.get(0);
				}
				else
				{
					cityPicker.selectedCounty = null;
				}
				int max = cityPicker.provincePicker.getListSize();
				if (value >= max)
				{
					cityPicker.provincePicker.setDefault(max - 1);
				}
			}
			cityPicker.provinceIndex = value;
			Message msg = new Message();
			CityInfo cityInfo = new CityInfo();
			cityInfo.setId(id + "");
			cityInfo.setCity_name(text);
			msg.obj = cityInfo;
			msg.arg1 = 1;
			msg.what = 1;
			cityPicker.handler.sendMessage(msg);
		}
	}

	@Override
	public void onValueScrolled(int value, int id, String text)
	{

	}

}
