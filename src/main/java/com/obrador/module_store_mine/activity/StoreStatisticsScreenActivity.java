/*
 * Filter screen for store statistics. It prefills a store number, store name and start/end dates
 * from the launching Intent and lets the user pick dates. It returns the four values to the caller
 * as extras under the same keys it read them from. Confirm checks the date span through
 * CommonUtils.dateDiff before returning, and reset blanks every field and returns the blanks.
 */
package com.obrador.module_store_mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.business.dialog.TimePickerDialog;
import com.obrador.lib_common_ui.utils.CommonUtils;
import com.obrador.lib_common_ui.utils.DateConvertUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.module_store_mine.R;

public class StoreStatisticsScreenActivity extends BaseActivity implements View.OnClickListener {
	private TitleView mTitleView;
	private TextView mScreen_store_stardate, mScreen_store_enddate, mScreen_reset, mScreen_sure;
	private EditText mScreen_store_num;
	private TextView screen_store_name;


	@Override
	public int getLayoutId() {
		return R.layout.store_static_screen;
	}

	@Override
	public void initView() {
		mTitleView = f(R.id.titleView);
		mScreen_store_num = f(R.id.screen_store_num);
		mScreen_store_stardate = f(R.id.screen_store_stardate);
		mScreen_store_enddate = f(R.id.screen_store_enddate);
		screen_store_name = f(R.id.screen_store_name);
		mScreen_reset = f(R.id.screen_reset);
		mScreen_sure = f(R.id.screen_sure);
		mScreen_reset.setOnClickListener(this);
		mScreen_sure.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Each extra is shown as given, and the two date extras are replaced just below when
		// missing. The store name goes into a TextView this screen never edits, so it only passes
		// back the value it received.
		mScreen_store_num.setText(getIntent().getStringExtra("storeNum"));
		mScreen_store_stardate.setText(getIntent().getStringExtra("startTime"));
		mScreen_store_enddate.setText(getIntent().getStringExtra("endTime"));
		screen_store_name.setText(getIntent().getStringExtra("storeName"));
		// The defaults apply only when the extra is null or empty. This uses the views assigned in
		// initView, so it must run after it. The offsets -32 and -1 go to
		// DateConvertUtils.getOldDate unchanged.
		if (TextUtils.isEmpty(getIntent().getStringExtra("startTime"))) {
			mScreen_store_stardate.setText(DateConvertUtils.getOldDate(-32));
		}
		if (TextUtils.isEmpty(getIntent().getStringExtra("endTime"))) {
			mScreen_store_enddate.setText(DateConvertUtils.getOldDate(-1));
		}
	}

	@Override
	public void initListener() {
		back(mTitleView);
		mScreen_store_stardate.setOnClickListener(view -> TimePickerDialog.getInceteance().initDataPicker(this, mScreen_store_stardate));
		mScreen_store_enddate.setOnClickListener(view -> TimePickerDialog.getInceteance().initDataPicker(this, mScreen_store_enddate));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.screen_reset) {
			mScreen_store_num.setText("");
			mScreen_store_stardate.setText("");
			mScreen_store_enddate.setText("");
			screen_store_name.setText("");
			// The fields were just cleared, so all four extras are empty strings, yet RESULT_OK is
			// still set.
			Intent intent = new Intent();
			intent.putExtra("storeNum", mScreen_store_num.getText().toString());
			intent.putExtra("storeName", screen_store_name.getText().toString());
			intent.putExtra("startTime", mScreen_store_stardate.getText().toString());
			intent.putExtra("endTime", mScreen_store_enddate.getText().toString());
			setResult(RESULT_OK, intent);
			finish();
		} else if (id == R.id.screen_sure) {
			// dateDiff gets both dates as yyyy-MM-dd text. Going by the messages, a result above
			// 31 means the span is longer than 31 days and -1 means the start is after the end.
			// Any other result, such as 0 or 31, passes and returns the values.
			if (CommonUtils.dateDiff(mScreen_store_stardate.getText().toString(), mScreen_store_enddate.getText().toString(), "yyyy-MM-dd") > 31) {
				ToastUtil.showLongToastCenter(this, "时间间隔不能大于31天");
			} else if (CommonUtils.dateDiff(mScreen_store_stardate.getText().toString(), mScreen_store_enddate.getText().toString(), "yyyy-MM-dd") == -1) {
				ToastUtil.showLongToastCenter(this, "开始时间不能大于结束时间");
			} else {
				Intent intent = new Intent();
				intent.putExtra("storeNum", mScreen_store_num.getText().toString());
				intent.putExtra("storeName", screen_store_name.getText().toString());
				intent.putExtra("startTime", mScreen_store_stardate.getText().toString());
				intent.putExtra("endTime", mScreen_store_enddate.getText().toString());
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}
}
