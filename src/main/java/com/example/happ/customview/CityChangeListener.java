/*
 * Callback that receives the province, city and county after an address choice.
 */
package com.example.happ.customview;

import com.example.happ.model.CityInfo;

public interface CityChangeListener {
    void onCityChanged(CityInfo province, CityInfo city, CityInfo county);
}
