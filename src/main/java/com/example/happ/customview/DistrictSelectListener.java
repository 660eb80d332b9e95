/*
 * Reacts to a new county choice. If the index changed, it pins an out-of-range value to the
 * picker's last entry. It then stores the index and sends the handler a what 1, arg1 3 message
 * carrying the chosen id and name; scroll events are ignored.
 */
package com.example.happ.customview;

import android.os.Message;

import com.example.happ.model.CityInfo;

class DistrictSelectListener implements NumberPickerListener
{

	final CityPicker cityPicker;

	DistrictSelectListener(CityPicker cityPicker)
	{

		this.cityPicker = cityPicker;
	}

	@Override
	public void onValueChanged(int value, int id, String text)
	{
		if (!text.equals("") && text != null)
		{
			if (cityPicker.countyIndex != value)
			{
				int max = cityPicker.countyPicker.getListSize();
				if (value >= max)
				{
					cityPicker.countyPicker.setDefault(max - 1);
				}
			}
			cityPicker.countyIndex = value;
			Message msg = new Message();
			CityInfo cityInfo = new CityInfo();
			cityInfo.setId(id + "");
			cityInfo.setCity_name(text);
			msg.obj = cityInfo;
			msg.arg1 = 3;
			msg.what = 1;
			cityPicker.handler.sendMessage(msg);
		}
	}

	@Override
	public void onValueScrolled(int value, int id, String text)
	{

	}
}
