/*
 * Builds a dialog pinned to the bottom of the screen that holds a CityPicker plus cancel and
 * finish text buttons, and keeps a callback for the chosen address. The constructor inflates the
 * layout, registers one shared click listener built with this instance on both buttons, creates
 * the dialog, and then gives the picker a forwarder that is also built with this instance. show
 * only displays the dialog prepared here.
 */
package com.example.happ.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.happ.R;

public class AddressSelectorDialogView {
	private TextView cancelButton = null;
	private TextView finishButton = null;

	/**
	 * 选择器
	 */
	CityPicker cityPicker;

	/**
	 * 布局的相关参数
	 */
	private View contentView = null;
	Dialog dialog = null;
	private LayoutInflater inflater = null;
	private Window window = null;
	private WindowManager.LayoutParams windowParams = null;
	/**
	 * Initialised with the field, ahead of the constructor body, so it already exists when
	 * initView registers it on both buttons.
	 */
	private View.OnClickListener clickListener = new AddressDialogClickListener(this);

	/**
	 * Package-visible, like dialog and cityPicker, so helper classes built with this instance can
	 * read it; stays null until setSelectCallback is called.
	 */
	CityChangeListener selectCallback;

	private Context context;

	public AddressSelectorDialogView(Context context) {
		this.context = context;
		initView();
	}

	private void initView() {
		// 加载布局
		inflater = LayoutInflater.from(context);
		contentView = inflater.inflate(R.layout.view_address_select, null);
		cityPicker = (CityPicker) contentView.findViewById(R.id.citypicker);
		cancelButton = (TextView) contentView.findViewById(R.id.tv_cancle);
		finishButton = (TextView) contentView.findViewById(R.id.tv_finish);
		// 注册监听事件
		cancelButton.setOnClickListener(clickListener);
		finishButton.setOnClickListener(clickListener);
		// 创建Dialog
		dialog = createDialog();
		//select中介
		cityPicker.setOnSelectingListener(new DialogCityChangeForwarder(this));
	}

	/**
	 * 加载并设置Dialog的样式
	 */
	private Dialog createDialog() {
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(contentView);

		window = dialog.getWindow();
		windowParams = window.getAttributes();
		// Full width, with height sized to the content; the edited attributes take effect only
		// once they are passed back through setAttributes.
		windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(windowParams);

		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.menuDialog);
		return dialog;
	}

	public void show() {
		dialog.show();
	}


	/**
	 * 设置选中回调
	 */
	public void setSelectCallback(CityChangeListener selectCallback) {
		this.selectCallback = selectCallback;
	}
}
