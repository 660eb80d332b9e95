/*
 * Hosts four tab fragments in one container: home, category, cart and setting. Switching hides the
 * current fragment and shows the selected one, adding it on first use. The static selectedTab lets
 * other screens choose a tab before starting this activity, and onResume applies it. Three local
 * broadcast receivers are registered in onCreate and unregistered in onDestroy. Pressing back
 * twice within two seconds saves the cart list and exits.
 */
package com.example.happ.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.fragment.CartFragment;
import com.example.happ.fragment.HomePageFragment;
import com.example.happ.fragment.ProductCategoryFragment;
import com.example.happ.fragment.SettingFragment;
import com.example.happ.model.HttpTask;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;

public class HomeActivity extends BaseFragmentActivity {

	/**
	 * Index order matches fragments: 0 home, 1 category, 2 cart, 3 setting.
	 */
	private Button[] tabButtons;
	private Fragment[] fragments;
	private int currentTab;
	private HomePageFragment homePageFragment;
	private ProductCategoryFragment categoryFragment;
	public CartFragment cartFragment;
	private SettingFragment settingFragment;
	/**
	 * Static, so it is shared with other screens, such as the detail screen that sets 2 before
	 * opening this one.
	 */
	public static int selectedTab;
	public static boolean tabFlag = false;
	/**
	 * Time in milliseconds of the back press that showed the exit toast.
	 */
	private long lastBackPressTime;
	private LocalBroadcastManager localBroadcastManager = null;
	private BroadcastReceiver categoryReceiver = new CategoryReceiver(this);
	private BroadcastReceiver settingReceiver = new SettingTabReceiver(this);
	private BroadcastReceiver homeReceiver = new HomeFragmentReceiver(this);
	

	private void initViews() {
		tabButtons = new Button[4];
		tabButtons[0] = (Button) findViewById(R.id.btn_conversation);
		tabButtons[1] = (Button) findViewById(R.id.btn_address_list);
		tabButtons[2] = (Button) findViewById(R.id.btn_cart);
		tabButtons[3] = (Button) findViewById(R.id.btn_setting);
		// Tab 0 starts selected, which matches currentTab's default of 0.
		tabButtons[0].setSelected(true);
		homePageFragment = new HomePageFragment();
		categoryFragment = new ProductCategoryFragment();
		cartFragment = new CartFragment();
		settingFragment = new SettingFragment();
		fragments = new Fragment[] { homePageFragment, categoryFragment,
				cartFragment, settingFragment };
		// The setting fragment is only added when its tab is first shown
		getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, homePageFragment)
				.add(R.id.fragment_container, categoryFragment)
				.add(R.id.fragment_container, cartFragment)
				.hide(categoryFragment).hide(cartFragment).show(homePageFragment)
				.commit();
	}
	
	/**
	 * Index must be 0 to 3. An equal index skips the transaction but still refreshes the buttons.
	 * Example: current 0, index 3 hides home, adds setting if it was never added, then shows it.
	 */
	public void switchTab(int index){
		if (currentTab != index) {
			android.support.v4.app.FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
			trx.hide(fragments[currentTab]);
			if (!fragments[index].isAdded()) {
				trx.add(R.id.fragment_container, fragments[index]);
			}
			trx.show(fragments[index]).commit();
		}
		tabButtons[currentTab].setSelected(false);
		tabButtons[index].setSelected(true);
		currentTab = index;
	}

	@Override
	public void onHttpResult(int requestType, Object result, HttpTask task) {

	}
	public void showCategory(){
		// Setting the static field as well keeps onResume from switching back to an older tab.
		selectedTab = 1;
		switchTab(selectedTab);
	}
	
	public void showSetting(){
		selectedTab = 3;
		switchTab(selectedTab);
	}
	public void showCart(){
		selectedTab = 2;
		switchTab(selectedTab);
	}
	public void showHome(){
		selectedTab = 0;
		switchTab(selectedTab);
	}

	@Override
	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// Example: a press at 10000 ms shows the toast; a press at 11500 ms (a difference of 1500)
		// exits; a press at 12500 ms instead (a difference of 2500) shows the toast again.
		if (currentTime - lastBackPressTime > 2000) {
			showToast("再按一次退出程序");
			lastBackPressTime = currentTime;
		} else {
			// The temporary cart is saved before the app exits
			String cartJson = JsonUtil.toJson(App.getInstance().getCartList());
			UserPrefs.getInstance().setTemporaryGoodsCart(cartJson);
			App.getInstance().exitApp();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_home);
		ViewUtils.inject(this);
		
		initViews();
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		// Each action string maps to one receiver; all three are removed in onDestroy.
		localBroadcastManager.registerReceiver(categoryReceiver,new IntentFilter("COM.UNGEO.TYKOU.MAIN.FRAGMNET.CATEGORY"));
		localBroadcastManager.registerReceiver(homeReceiver, new IntentFilter("COM.UNGEO.TYKOU.MAIN.FRAGMNET.HOME"));
		localBroadcastManager.registerReceiver(settingReceiver, new IntentFilter("COM.UNGEO.TYKOU.MAIN.FRAGMNET.SETTING"));
	}
	@Override
	public void onDestroy(){
		if (localBroadcastManager != null && categoryReceiver != null)
			localBroadcastManager.unregisterReceiver(categoryReceiver);
		if (localBroadcastManager != null && homeReceiver != null)
			localBroadcastManager.unregisterReceiver(homeReceiver);
		if (localBroadcastManager != null && settingReceiver != null)
			localBroadcastManager.unregisterReceiver(settingReceiver);
		super.onDestroy();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Applies the tab chosen while this activity was hidden. Example: after the detail screen
		// sets 2, returning here shows the cart.
		if (currentTab != selectedTab) {
			android.support.v4.app.FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
			trx.hide(fragments[currentTab]);
			if (!fragments[selectedTab].isAdded()) {
				trx.add(R.id.fragment_container, fragments[selectedTab]);
			}
			trx.show(fragments[selectedTab]).commit();
		}
		tabButtons[currentTab].setSelected(false);
		tabButtons[selectedTab].setSelected(true);
		currentTab = selectedTab;
	}

	/**
	 * An unknown view id leaves selectedTab unchanged, so switchTab just reselects the current
	 * tab.
	 */
	public void onTabClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_conversation:
			selectedTab = 0;
			break;
		case R.id.btn_address_list:
			selectedTab = 1;
			break;
		case R.id.btn_cart:
			selectedTab = 2;
			break;
		case R.id.btn_setting:
			selectedTab = 3;
			break;
		}
		switchTab(selectedTab);
	}
}
