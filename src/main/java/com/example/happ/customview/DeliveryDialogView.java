/*
 * Builds a bottom-anchored, full-width dialog for entering a logistics company and a tracking
 * number, with a delivery button and a close icon. The constructor inflates dialog_delivery and
 * finds the two inputs and both controls. It then registers one shared click listener, built with
 * this instance, on the button and the icon, and creates the dialog. show only displays it.
 */
package com.example.happ.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.happ.R;

public class DeliveryDialogView {
    /**
     * 所需的控件
     */
    private EditText logisticsCompanyInput = null;
    private EditText logisticsNumInput = null;
    /**
     * 发货button
     */
    private Button deliveryButton = null;
    private ImageView closeButton;

    /**
     * 上下文
     */
    private Context context;
    /**
     * 布局的相关参数
     */
    private View contentView = null;
    /**
     * Package-visible, so the click listener built with this instance can reach it.
     */
    Dialog dialog = null;
    private LayoutInflater inflater = null;
    private Window window = null;
    private WindowManager.LayoutParams windowParams = null;
    /**
     * Created with the field, before the constructor body, so initView can register it on both
     * controls right away.
     */
    private View.OnClickListener clickListener = new DeliveryDialogClickListener(this);

    public DeliveryDialogView(Context context) {
        super();
        this.context = context;
        // 初始化布局
        initView();
    }

    private void initView() {
        // 加载布局
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_delivery, null);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        logisticsCompanyInput = (EditText) contentView.findViewById(R.id.edt_logistics_company);
        logisticsNumInput = (EditText) contentView.findViewById(R.id.edt_logistics_num);
        deliveryButton = (Button) contentView.findViewById(R.id.btn_delevery);
        // 注册监听事件
        deliveryButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        // 创建Dialog
        dialog = createDialog();
    }

    /**
     * 加载并设置Dialog的样式
     */
    private Dialog createDialog() {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(contentView);

        window = dialog.getWindow();
        windowParams = window.getAttributes();
        // Width fills the screen and height follows the content; the edited attributes apply only
        // once handed back through setAttributes, before gravity and animation are set.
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

}
