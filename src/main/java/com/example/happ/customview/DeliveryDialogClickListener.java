/*
 * Click handler for a DeliveryDialogView: the close icon and the delivery button both dismiss its
 * dialog, and other views do nothing.
 */
package com.example.happ.customview;

import android.view.View;

import com.example.happ.R;

class DeliveryDialogClickListener implements View.OnClickListener
{

	final DeliveryDialogView deliveryDialogView;

	DeliveryDialogClickListener(DeliveryDialogView deliveryDialogView)
	{

		this.deliveryDialogView = deliveryDialogView;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.iv_close:
			deliveryDialogView.dialog.dismiss();
			break;
		case R.id.btn_delevery:
			// Falls through into default, which only breaks.
			deliveryDialogView.dialog.dismiss();
		default:
			break;
		}
	}

}
