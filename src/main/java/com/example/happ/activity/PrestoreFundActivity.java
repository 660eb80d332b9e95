/*
 * Shows the user's stored-value cards and usable prepaid balance, and opens the card-recharge
 * screen. onCreate injects the views, keeps the activity as context and calls loadCards, whose
 * reply tagged 4017 fills the list and balance in onHttpResult. When ScoreCardRechargeActivity
 * returns RESULT_OK for REQUEST_RECHARGE, onActivityResult shows a toast and calls loadCards
 * again, so the list reflects the new card.
 */
package com.example.happ.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.RechargeRecordAdapter;
import com.example.happ.common.App;
import com.example.happ.customview.ListViewForScrollView;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.RechargeRecordModel;
import com.example.happ.model.RechargeRecordModel.Card;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class PrestoreFundActivity extends BaseActivity {
	
	@ViewInject(R.id.tv_title) TextView titleText;
	@ViewInject(R.id.lv_prestorefund_listview)ListViewForScrollView cardListView;
	@ViewInject(R.id.rl_prestorefund_getmore) RelativeLayout getMoreLayout;
	@ViewInject(R.id.rl_prestorefund_scorecard)RelativeLayout scoreCardLayout;
	@ViewInject(R.id.rl_prestorefund_third) RelativeLayout thirdPartyLayout;
	@ViewInject(R.id.rl_no_recond) RelativeLayout noRecordLayout;
	@ViewInject(R.id.tv_prestorefund_usablefund) TextView usableFundText;
	/**
	 * Assigned in onCreate to this activity and passed to the adapter.
	 */
	private Context context;
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult.
	 */
	private static final int REQUEST_RECHARGE = 101;
	private static final int REQUEST_OTHER = 102;
	
	private static final int ACTION_LOAD_ORDERS = 1001;
	private static final int ACTION_LOAD_MEMBER = 1002;
	
	/**
	 * A fresh adapter replaces the old one on each successful load instead of being updated in
	 * place.
	 */
	private RechargeRecordAdapter cardAdapter;
	
	private void sendRequest(int flag) {
		RequestParams params = new RequestParams();
		switch (flag) {
		case ACTION_LOAD_ORDERS:
			params.addBodyParameter("limit", "5");
			params.addBodyParameter("curpage", "1");
			params.addBodyParameter("key", App.getInstance().getLoginData().getToken());
			request(1020, HttpMethod.POST, "https://www.mall.example/index.php?act=member&op=app_payorder", params, true, true);
			break;
		case ACTION_LOAD_MEMBER:
			params.addBodyParameter("key", App.getInstance().getLoginData().getToken());
			request(1021, HttpMethod.POST, "https://www.mall.example/index.php?act=member_index", params, true, true);
			break;
		}
	}
	
	/**
	 * Only the score-card row starts a screen; taps on the other two registered rows fall through
	 * the switch with no action.
	 */
	@OnClick({R.id.rl_prestorefund_getmore,R.id.rl_prestorefund_scorecard,R.id.rl_prestorefund_third})
	private void onViewClick(View v) {
		switch (v.getId()) {
		case R.id.rl_prestorefund_scorecard:
			// Started for a result so that a successful recharge can trigger a reload in
			// onActivityResult.
			startActivityForResult(new Intent(this, ScoreCardRechargeActivity.class), REQUEST_RECHARGE);
			break;
		}
	}
	
	
	@Override
	public void onHttpResult(int whichRequest,Object result, HttpTask task) {
		if(result == null)
			return;
		BaseModel model = JsonUtil.parseBaseModel(result.toString());
		int code = model.getCode();
		switch (whichRequest) {
		// Only the card-list reply is handled; replies with any other tag are parsed and ignored.
		case 4017:
			if(code == 200){
				RechargeRecordModel cardModel = JsonUtil.parseObject(model.getData(), RechargeRecordModel.class);
				// An iscard value of "1" fills the list and balance and hides the empty view; any
				// other value shows the empty layout and leaves the previous adapter and balance
				// in place.
				if(cardModel.getIscard().equals("1")){
					List<Card> cards = cardModel.getCard();
					cardAdapter = new RechargeRecordAdapter(context, cards);
					cardListView.setAdapter(cardAdapter);
					// The balance is shown with a yen prefix, e.g. a yucunkuan value of 50.00
					// becomes ￥50.00.
					usableFundText.setText("￥"+ cardModel.getYucunkuan());
					noRecordLayout.setVisibility(View.GONE);
				}else{
					noRecordLayout.setVisibility(View.VISIBLE);
				}
				
			}
			break;
		}
	}


	public void loadCards(){
		RequestParams params = new RequestParams();
		params.addBodyParameter("token",App.getInstance().getLoginData().getToken());
		request(4017, HttpMethod.POST, "https://www.mall.example/index.php?route=api2/card", params, true, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed child screen ends here without a reload.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case REQUEST_RECHARGE:
			showToast("积分卡充值成功");
			loadCards();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prestore_fund);
		ViewUtils.inject(this);
		context= this;
		titleText.setText("预存款");
		// context must be assigned before loadCards, because the reply builds the adapter with it.
		loadCards();
	}

}
