/*
 * Reacts to a new city choice. If the index changed, it reloads the county picker for that city,
 * selects the first county or null when there are none, and clamps the city picker. It then stores
 * the index and sends the handler a what 1, arg1 2 message with the chosen id and name.
 */
package com.example.happ.customview;

import android.os.Message;

import com.example.happ.model.CityInfo;

import java.util.List;

class CitySelectListener implements NumberPickerListener
{

	final CityPicker cityPicker;

	CitySelectListener(CityPicker cityPicker)
	{

		this.cityPicker = cityPicker;
	}

	@Override
	public void onValueChanged(int value, int id, String text)
	{
		if (!text.equals("") && text != null)
		{
			if (cityPicker.cityIndex != value)
			{
				//更新县区级ListView
				String cityId = String.valueOf(id);
				// Counties here are looked up by the city id as a string, e.g. id 2 looks up "2".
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
				int max = cityPicker.cityPicker.getListSize();
				// An out-of-range value pins the picker to its last entry: value 7 in a 5-item
				// list selects index 4.
				if (value >= max)
				{
					cityPicker.cityPicker.setDefault(max - 1);
				}
			}
			cityPicker.cityIndex = value;
			Message msg = new Message();
			CityInfo cityInfo = new CityInfo();
			cityInfo.setId(id + "");
			cityInfo.setCity_name(text);
			msg.obj = cityInfo;
			msg.arg1 = 2;
			msg.what = 1;
			cityPicker.handler.sendMessage(msg);
		}
	}

	@Override
	public void onValueScrolled(int value, int id, String text)
	{

	}

}
