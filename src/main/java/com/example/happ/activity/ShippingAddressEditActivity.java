/*
 * Form for adding a new shipping address, or editing one passed in the intent extra "address"; in
 * onCreate that extra decides isNewAddress and the title. The region is chosen in
 * AddressSelectorDialogView, which reports back through onCityChanged; that method stores the
 * three CityInfo levels and writes their names, separated by spaces, into addressView. On save,
 * FormValidator checks the form, and the data is then posted as an add (reply id 1012) or an edit
 * (1013, with the address id). addFormParams builds the body, taking region names and ids from the
 * picker selection, or, if nothing was picked, by splitting addressView's text and looking up each
 * name. A successful reply sets RESULT_OK and finishes, so the caller reloads its list.
 */
package com.example.happ.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.customview.AddressSelectorDialogView;
import com.example.happ.customview.CityChangeListener;
import com.example.happ.customview.CityPicker;
import com.example.happ.model.BaseModel;
import com.example.happ.model.CityInfo;
import com.example.happ.model.HttpTask;
import com.example.happ.model.ShippingAddress;
import com.example.happ.util.FormValidator;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class ShippingAddressEditActivity extends BaseActivity implements
		CityChangeListener {

	/**
	 * Local switch keys for sendSaveRequest, separate from the reply ids 1012 and 1013 that
	 * onHttpResult matches.
	 */
	private final static int REQUEST_ADD = 1;
	private final static int REQUEST_EDIT = 2;
	@ViewInject(R.id.tv_title)
	private TextView titleView;
	/**
	 * 收货人姓名开始
	 */
	@ViewInject(R.id.tv_address_membername)
	private TextView memberNameLabelView;
	@ViewInject(R.id.edt_address_membername)
	private EditText memberNameEdit;
	/**
	 * 收货人姓名结束
	 */
	/**
	 * 联系方式开始
	 */
	@ViewInject(R.id.tv_address_memberphone)
	private TextView memberPhoneLabelView;
	@ViewInject(R.id.edt_address_memberphone)
	private EditText memberPhoneEdit;
	/**
	 * 联系方式结束
	 */
	/**
	 * 身份证号开始
	 */
	@ViewInject(R.id.tv_address_identityId)
	private TextView identityLabelView;
	@ViewInject(R.id.edt_address_identityId)
	private EditText identityEdit;
	/**
	 * 身份证号结束
	 */
	/**
	 * 所在地区开始
	 */
	@ViewInject(R.id.tv_address_areainfo)
	private TextView areaInfoView;
	/**
	 * 地址
	 */

	@ViewInject(R.id.lay_address)
	private LinearLayout areaLayout;
	@ViewInject(R.id.tv_address)
	private TextView addressView;
	/**
	 * 所在地区结束
	 */

	@ViewInject(R.id.tv_address_address)
	private TextView detailLabelView;
	@ViewInject(R.id.edt_address_detail)
	private EditText detailEdit;

	/**
	 * 邮政编码开始
	 */
	@ViewInject(R.id.tv_address_postcode)
	private TextView postcodeLabelView;
	@ViewInject(R.id.edt_address_postcode)
	private EditText postcodeEdit;
	@ViewInject(R.id.btn_address_add_save)
	private Button saveButton;
	/**
	 * 邮政编码结束
	 */

	AddressSelectorDialogView addressSelector;

	/**
	 * Set only by onCityChanged. While selectedProvince is null, addFormParams falls back to
	 * parsing addressView's text; this is the case when an existing address is edited without
	 * picking its region again.
	 */
	private CityInfo selectedProvince;
	private CityInfo selectedCity;
	private CityInfo selectedDistrict;

	/**
	 * Fixed in onCreate by whether the intent carried an address; buttonClick uses it to choose
	 * between add and edit.
	 */
	private boolean isNewAddress;
	private ShippingAddress editingAddress;

	/**
	 * Edit puts address_id first and then the same form fields as add; both replies are handled in
	 * onHttpResult.
	 */
	private void sendSaveRequest(int requestId) {
		RequestParams params = new RequestParams();
		switch (requestId) {
		case REQUEST_ADD:
			addFormParams(params);
			request(1012, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/address/add",
					params, true, true);
			break;
		case REQUEST_EDIT:
			params.addBodyParameter("address_id", "" + editingAddress.getAddress_id());
			addFormParams(params);
			request(1013, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/address/edit2",
					params, true, true);
			break;
		}
	}

	/**
	 * Searches by exact name: level 1 scans all provinces, level 2 the cities stored under
	 * parentId, and level 3 the counties stored under parentId. Returns the id of the first match,
	 * or an empty string if the level is not 1 to 3, the parent has no list, or no name matches.
	 */
	public String findCityId(String cityName, int level, String parentId) {
		String cityId = "";
		// A new CityPicker is built and loaded on every call, so one save in fallback mode loads
		// the address data up to three times.
		CityPicker cityPicker = new CityPicker(this);
		cityPicker.loadAddressInfo();
		if (level == 1) {
			List<CityInfo> provinces = cityPicker.provinces;
			for (int i = 0; i < provinces.size(); i++) {
				if (provinces.get(i).getCity_name().equals(cityName)) {
					cityId = provinces.get(i).getId();
					return cityId;
				}
			}
		}
		if (level == 2) {
			List<CityInfo> cities = cityPicker.cities.get(parentId);
			for (int i = 0; cities != null && i < cities.size(); i++) {
				if (cities.get(i).getCity_name().equals(cityName)) {
					cityId = cities.get(i).getId();
					return cityId;
				}
			}
		}
		if (level == 3) {
			List<CityInfo> counties = cityPicker.counties.get(parentId);
			for (int i = 0; counties != null && i < counties.size(); i++) {
				if (counties.get(i).getCity_name().equals(cityName)) {
					cityId = counties.get(i).getId();
					return cityId;
				}
			}
		}
		return cityId;
	}

	public void addFormParams(RequestParams params) {
		String country;
		String country_id;

		String city;
		String city_id;

		String area;
		String area_id;
		// No region was picked in this session, so the names are recovered from addressView's
		// text. That text holds the province, the city and an optional county separated by single
		// spaces, written by onCityChanged or by the edit prefill in onCreate.
		if (selectedProvince == null) {
			String addressText = addressView.getText().toString();

			String addressParts[] = null;
			addressParts = addressText.split(" ");
			country = addressParts[0];

			// The lookups chain: the province id is the parent key for the city lookup, and the
			// city id is the parent key for the county lookup. An unmatched name therefore gives
			// an empty parent id to the next level.
			country_id = findCityId(country, 1, null);
			city = addressParts[1];
			Log.i("aaa", country_id);
			city_id = findCityId(city, 2, country_id);

			// Only exactly three parts fill the area. The edit prefill writes "country city area"
			// even when the area is empty; split drops the trailing empty string, so "A B " gives
			// two parts and empty area fields.
			if (addressParts.length == 3) {
				area = addressParts[2];
				area_id = findCityId(area, 3, city_id);
			} else {
				area = "";
				area_id = "";
			}

		} else {
			country = selectedProvince.getCity_name();
			country_id = selectedProvince.getId();

			city = selectedCity.getCity_name();
			city_id = selectedCity.getId();

			// A picker selection without a county sends empty area fields, matching the two-part
			// text that onCityChanged writes.
			if (selectedDistrict == null) {
				area = "";
				area_id = "";
			} else {
				area = selectedDistrict.getCity_name();
				area_id = selectedDistrict.getId();
			}
		}
		// All fields are read from the views at send time, after buttonClick has validated them.
		params.addBodyParameter("token", App.getInstance().getLoginData()
				.getToken());
		params.addBodyParameter("fullname", memberNameEdit.getText().toString());
		params.addBodyParameter("country", country);
		params.addBodyParameter("country_id", country_id);
		params.addBodyParameter("city", city);
		params.addBodyParameter("city_id", city_id);
		params.addBodyParameter("area", area);
		params.addBodyParameter("area_id", area_id);
		params.addBodyParameter("address", detailEdit.getText().toString());
		params.addBodyParameter("postcode", postcodeEdit.getText().toString());
		params.addBodyParameter("mob_phone", memberPhoneEdit.getText()
				.toString());
		params.addBodyParameter("id_card_number", identityEdit.getText()
				.toString());
	}

	@Override
	public void onHttpResult(int httpRequestId, Object result, HttpTask task) {
		if (result != null) {
			BaseModel data = JsonUtil.parseBaseModel(result.toString());

			switch (httpRequestId) {
			case 1012: // 新增收货地址
				if (data.getCode() == 200) {
					showToast("\u65b0\u589e\u6536\u8d27\u5730\u5740\u6210\u529f");
					// RESULT_OK tells the list screen to reload; on failure the form stays open
					// and shows the server message.
					setResult(RESULT_OK);
					finish();
				} else {
					showToast(data.getMessage());
				}
				break;
			case 1013: // 编辑收货地址
				if (data.getCode() == 200) {
					showToast("\u4fee\u6539\u6536\u8d27\u5730\u5740\u6210\u529f");
					setResult(RESULT_OK);
					finish();
				} else {
					showToast(data.getMessage());
				}
				break;
			}
		}
	}

	@Override
	public void onCityChanged(CityInfo province, CityInfo city,
                              CityInfo county) {
		// Keeping the CityInfo objects lets addFormParams use their ids directly instead of
		// looking up names.
		selectedProvince = province;
		selectedCity = city;
		selectedDistrict = county;

		String addrStr;
		// A null county gives two names, for example "P C", which addFormParams treats as having
		// no area.
		if (county != null) {
			addrStr = province.getCity_name() + " " + city.getCity_name() + " "
					+ county.getCity_name();
		} else {
			addrStr = province.getCity_name() + " " + city.getCity_name();
		}
		addressView.setText(addrStr);
	}

	@OnClick({ R.id.btn_address_add_save })
	public void buttonClick(View view) {
		// Name, phone, ID number, region text, detail and postcode are validated together; nothing
		// is sent unless FormValidator accepts them all.
		switch (view.getId()) {
		case R.id.btn_address_add_save:
			// 保存
			if (FormValidator.checkShippingAddress(memberNameEdit.getText()
					.toString(), memberPhoneEdit.getText().toString(),
					identityEdit.getText().toString(), addressView.getText()
							.toString(), detailEdit.getText().toString(),
					postcodeEdit.getText().toString(), this)) {
				if (isNewAddress) {
					sendSaveRequest(REQUEST_ADD);
				} else {
					sendSaveRequest(REQUEST_EDIT);
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shipping_address_edit);

		// Must run after setContentView, because every view field used below is null until it is
		// injected. The labels that follow go through Html.fromHtml, so markup in their string
		// resources is rendered.
		ViewUtils.inject(this);

		// 设置标签名
		memberNameLabelView.setText(Html.fromHtml(getResources().getString(
				R.string.tv_address_membername)));
		memberPhoneLabelView.setText(Html.fromHtml(getResources().getString(
				R.string.tv_address_memberphone)));
		identityLabelView.setText(Html.fromHtml(getResources().getString(
				R.string.tv_address_identityId)));
		areaInfoView.setText(Html.fromHtml(getResources().getString(
				R.string.tv_address_areainfo)));
		detailLabelView.setText(Html.fromHtml(getResources().getString(
				R.string.tv_address_address)));
		postcodeLabelView.setText(Html.fromHtml(getResources().getString(
				R.string.tv_address_postcode)));

		// The selector reports choices to onCityChanged through this callback. Clicks on the
		// region row go to a ShippingAddressAreaClickListener built with this activity.
		addressSelector = new AddressSelectorDialogView(this);
		addressSelector.setSelectCallback(this);

		areaLayout.setOnClickListener(new ShippingAddressAreaClickListener(this));

		// A null extra means add mode. When an address is given, the fields are prefilled and the
		// selected CityInfo fields stay null, so saving uses the text fallback.
		editingAddress = (ShippingAddress) getIntent().getSerializableExtra(
				"address");
		if (editingAddress == null) {
			// 添加新地址
			titleView.setText("\u65b0\u589e\u6536\u8d27\u5730\u5740");
			isNewAddress = true;
		} else {
			// 编辑地址
			titleView.setText("\u7f16\u8f91\u6536\u8d27\u5730\u5740");
			isNewAddress = false;

			memberNameEdit.setText(editingAddress.getFullname());
			memberPhoneEdit.setText(editingAddress.getMob_phone());
			identityEdit.setText(editingAddress.getId_card_number());
			// Writes the region in the same space-separated form that onCityChanged uses, so
			// addFormParams can split it later.
			addressView.setText(editingAddress.getCountry() + " "
					+ editingAddress.getCity() + " "
					+ editingAddress.getArea());
			detailEdit.setText(editingAddress.getAddress());
			postcodeEdit.setText(editingAddress.getPostcode());
		}
	}
}
