/*
 * Fills the address form from the intent extras and, when save is tapped, posts the trimmed fields
 * to /api/app/settaskaddress. It closes with a toast once the reply arrives through onText.
 */
package com.qz.tongxun.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.helper.HttpClient;
import app.util.AppUtils;

import com.qz.tongxun.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 收货地址：收货人、手机号码、详细地址，保存在账户上供领取商品使用
 */
public class AddAdressActivity extends BaseActivity {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_address)
    public EditText etAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_adress;
    }

    @Override
    public void initView() {
        setBackListener();
        setTitleText(getString(R.string.add_adress_title));
        // the address saved before, if ConvertedActivity passed one
        etName.setText(getIntent().getStringExtra("addressee"));
        // A missing extra comes back null, and setText(null) leaves the field empty.
        etPhone.setText(getIntent().getStringExtra("phone"));
        etAddress.setText(getIntent().getStringExtra("address"));
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // iccid is sent only when one is stored. AppUtils.getString returns "" otherwise, so the
        // key is left out rather than sent empty.
        if (!TextUtils.isEmpty(AppUtils.getString(this, "iccid"))) {
            params.put("iccid", AppUtils.getString(this, "iccid"));
        }
        params.put("addressee", etName.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("address", etAddress.getText().toString().trim());
        HttpClient.getInstance().doPostLegacy(this, params, null, this, "/api/app/settaskaddress");
    }

    @Override
    public void onText(String result, String page) {
        super.onText(result, page);
        // onText receives every reply for this screen, and only the save path counts here.
        // super.onText has already hidden the loading dialog shown before the post.
        if (page.equals("/api/app/settaskaddress")) {
            showToast("保存成功");
            finish();
        }
    }
}
