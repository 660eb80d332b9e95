/*
 * Callback receiving three CityInfo values when an address is selected.
 */
package com.example.happ.customview;

import com.example.happ.model.CityInfo;

public interface AddressSelectListener
{

	void onAddressSelected(CityInfo provinceCity, CityInfo cityCity,
			CityInfo countyCity);
}
