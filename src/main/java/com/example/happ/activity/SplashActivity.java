/*
 * Splash screen. onCreate injects the image view, restores the shopping cart into App from the
 * JSON kept in UserPrefs, and fades the splash image in over two seconds. What happens after the
 * fade is left to SplashAnimationListener. This screen sends no HTTP requests, so onHttpResult is
 * empty.
 */
package com.example.happ.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.GoodsCart;
import com.example.happ.model.HttpTask;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class SplashActivity extends BaseActivity {

	private Context context;

	@ViewInject(R.id.iv_splash)
	ImageView splashImage;

	private void restoreCart() {
		List<GoodsCart> cartList = JsonUtil.parseList(UserPrefs.getInstance()
				.getTemporaryGoodsCart(), GoodsCart.class);
		App.getInstance().setCartList(cartList);
	}

	@Override
	public void onHttpResult(int httpRequestId, Object result, HttpTask task) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ViewUtils.inject(this);
		context = this;

		// 恢复购物车
		restoreCart();
		
		// With fill enabled and fill-before set, the image is held at alpha 0 until the animation
		// starts, so it does not first appear at full opacity.
		AnimationSet aset = new AnimationSet(true);

		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setDuration(2000);
		aset.setFillEnabled(true);// 使其可以控制填充效果
		aset.setFillBefore(true);
		aset.addAnimation(alpha);
		splashImage.setAnimation(aset);

		aset.setAnimationListener(new SplashAnimationListener(this));

	}
}
