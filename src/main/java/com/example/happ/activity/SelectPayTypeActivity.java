/*
 * Lets the user pay for an order passed in the launching Intent, either from a prepaid deposit
 * with a password or through Alipay. onCreate reads the Order, takes its total as totalmoney and
 * calls initPayInfo. initPayInfo fills in the amounts, attaches listeners to both radio buttons,
 * and disables deposit payment when either deposit amount reads 0.00, subtracting any earlier
 * payment from totalmoney. The deposit button posts request 4011; on success the reply's Order
 * replaces the pay panel with a paid summary and sets totalmoney. The submit button starts an
 * Alipay payment for totalmoney, whose result goes to PayResultHandler.
 */
package com.example.happ.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.alipay.AlipayPayment;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Order;
import com.example.happ.model.OrderInfo;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.NumberUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class SelectPayTypeActivity extends BaseActivity
{

	@ViewInject(R.id.tv_title)
	private TextView titleTV;

	@ViewInject(R.id.tv_usable)
	private TextView usableTV;

	@ViewInject(R.id.tv_pay_money)
	private TextView payMoneyTV;

	@ViewInject(R.id.tv_need_pay)
	private TextView needPayTV;
	@ViewInject(R.id.ll_already_pay)
	private LinearLayout layAlreadyPay;

	@ViewInject(R.id.ll_pay)
	private LinearLayout layPay;

	@ViewInject(R.id.iv_back)
	private ImageView ivback;

	@ViewInject(R.id.rb_zhifubao)
	RadioButton rbBao;

	@ViewInject(R.id.rb_advance_deposit)
	RadioButton rbDeposit;

	@ViewInject(R.id.tv_pay_amount)
	private TextView tvPayAmount;

	@ViewInject(R.id.tv_available_balance)
	private TextView tvAdAmount;
	@ViewInject(R.id.tv_available_balance_current)
	private TextView tvAdAmountCurrent;

	@ViewInject(R.id.lay_payPsw)
	LinearLayout layPayPsw;

	@ViewInject(R.id.edt_pay_psw)
	private EditText etPswPay;
	@ViewInject(R.id.btn_use)
	private Button btnUse;
	@ViewInject(R.id.btn_submit)
	private Button btnSubmit;

	/**
	 * Set from the Intent in onCreate. initPayInfo, startPayment and the deposit button all read
	 * it.
	 */
	private Order order;
	/**
	 * Amount used for Alipay. It starts as the order total, is reduced by order_payment when
	 * deposit is unavailable, and is replaced by the paid order's total after a deposit payment.
	 */
	private String totalmoney;
	private static final int payRequestCode = 1;

	/**
	 * Swaps the pay panel for the paid summary and unchecks and disables the deposit option so it
	 * cannot be picked again.
	 */
	private void showPaidState(Order order)
	{
		layPay.setVisibility(View.GONE);
		layAlreadyPay.setVisibility(View.VISIBLE);
		usableTV.setText("￥" + order.getSparecunkuan());
		payMoneyTV.setText("￥" + order.getPaycunkuan());
		needPayTV.setText("￥" + order.getTotalmoney());
		rbDeposit.setEnabled(false);
		rbDeposit.setChecked(false);
	}

	OrderInfo orderInfo = new OrderInfo();

	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask task)
	{
		if (result != null)
		{
			Log.i("预存款支付返回信息", result.toString());
			BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
			int code = baseModel.getCode();
			switch (requestCode)
			{
				case 4011:
				{
					if (code == 200)
					{
						showToast("支付成功");
						Order paidOrder = JsonUtil.parseObject(
								baseModel.getData(), Order.class);
						totalmoney = paidOrder.getTotalmoney();
						showPaidState(paidOrder);
					}
					else
					{
						showToast(baseModel.getMessage());
					}
					break;
				}
			}
		}
	}

	/**
	 * Passes the handler, this activity, the id, the price and order_sn to AlipayPayment; the
	 * payment result is delivered to paymentHandler.
	 */
	protected void startPayment(String orderId, String price)
	{

		new AlipayPayment(paymentHandler, this, orderId, price, order.getOrder_sn()).pay();

	}

	//****************************支付宝支付******************************//
	@SuppressLint("HandlerLeak")
	private Handler paymentHandler = new PayResultHandler(this);

	@OnClick({ R.id.btn_use, R.id.btn_submit })
	public void onBtnClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_submit:// 提交支付
				// The Alipay path starts only when both order and totalmoney are set; otherwise
				// the tap does nothing.
				if (rbBao.isChecked())
				{

					if (order != null && totalmoney != null)
					{
						startPayment(order.getOrder_id(), totalmoney);
					}
				}
				else
				{
					// Any other selection only shows a prompt; deposit payment goes through the
					// separate btn_use button.
					showToast("使用支付宝支付");
				}

				break;

			case R.id.btn_use:// 使用预存款
				// Posts the login token, the entered password, the order's total (not totalmoney),
				// order_sn and order_id.
				RequestParams params = new RequestParams();
				params.addBodyParameter("token", App.getInstance()
						.getLoginData().getToken());
				params.addBodyParameter("password", etPswPay.getText()
						.toString());
				params.addBodyParameter("totalmoney", order.getTotal());
				params.addBodyParameter("order_sn", order.getOrder_sn());
				params.addBodyParameter("order_id", order.getOrder_id());
				request(4011, HttpRequest.HttpMethod.POST,
						"https://www.shop.example/index.php?route=api2/order/orderpay",
						params, true, true);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_pay);

		ViewUtils.inject(this);
		setTextSafely(titleTV, "选择支付方式");

		// The Intent must carry a Serializable Order under the key order, since the following
		// lines use it at once.
		order = (Order) getIntent().getSerializableExtra("order");
		Log.i("order", order.toString());
		totalmoney = order.getTotal();
		initPayInfo();

	}

	private void initPayInfo()
	{

		tvPayAmount.setText("￥" + order.getTotal());
		tvAdAmount.setText("￥" + order.getYucunkuan());
		rbDeposit.setOnCheckedChangeListener(new DepositPayCheckedListener(this));

		rbBao.setOnCheckedChangeListener(new AlipayCheckedListener(this));


		// The amounts are compared as strings against 0.00, so deposit is disabled when either the
		// deposit to pay or the deposit balance reads exactly 0.00.
		if (order.getPaycunkuan().equals("0.00")
				|| order.getYucunkuan().equals("0.00"))
		{
			// 没预存款 或预存款为0.00
			if (order.getYucunkuan().equals("0.00"))
			{
				tvAdAmountCurrent.setText("￥0.00");
			}

			rbDeposit.setChecked(false);
			layPayPsw.setVisibility(View.GONE);
			rbDeposit.setEnabled(false);

			// For example, a total of 100.00 and an order_payment of 30.00 give 70.0, which
			// becomes the Alipay amount; string concatenation of a double yields that one-decimal
			// form.
			if (order.getOrder_payment() != null)
			{
				// 已经支付过订单
				double pay_order = Double.valueOf(order.getOrder_payment());
				double total_order = Double.valueOf(totalmoney);
				double last = NumberUtils.subtract(total_order, pay_order);
				totalmoney = last + "";
			}
		}
		else
		{
			// With a non-zero deposit, deposit payment is preselected and the password row keeps
			// its layout visibility.
			rbDeposit.setChecked(true);

		}

	}

}
