/*
 * Lists agents for one task kind, chosen by the "type" extra, sorted by the pinyin of their names,
 * with a side letter bar for jumping and header totals for devices and lines. initData fetches the
 * list. The success handler turns each entry into a lettered item, sorts the items, rebuilds the
 * adapter and shows the empty view if nothing came back. A tap either returns the picked agent to
 * the caller (type 4) or opens the next screen for that agent; the id field and the target both
 * depend on the type. Either network outcome closes the loading dialog that initView shows.
 */
package com.obrador.module_assets_statistics;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_common_ui.utils.PinyinUtils;
import com.obrador.lib_common_ui.utils.azlist.AZTitleDecoration;
import com.obrador.lib_common_ui.view.SideBarView;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.TaskAgentListBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_assets_statistics.adapter.SortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 服务商任务-子页
 */
public class TaskPersonListActivity extends BaseActivity {
    /**
     * Recreated by each bindData call. The side-bar listener reads this field at touch time, so it
     * uses whichever adapter is current.
     */
    SortAdapter sortAdapter;
    private TitleView mTitle;
    private LinearLayout head;
    private ViewStub viewstub;
    private TextView textView;
    private RecyclerView mRecycler;
    private TextView un_device;
    private TextView un_line;

    private SideBarView mTask_choose_slide;

    //1 设备离线任务，2设备收益任务，3未部署设备排查，4资产统计
    private String type="";
    /**
     * Replaced, not refilled, by each successful fetch, and ordered by sort letter once sorted.
     */
    private List<AZItemEntity<TaskAgentListBean.ListBean>> dateList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_device_detail;
    }

    @Override
    public void initView() {
        loadingDialog.show();
        mTitle = (TitleView) f(R.id.title_view);
        head = (LinearLayout) f(R.id.head);
        viewstub = (ViewStub) f(R.id.viewstub);
        textView = (TextView) f(R.id.textView);
        mRecycler = (RecyclerView) f(R.id.recycler);
        un_device = (TextView) f(R.id.un_device);
        un_line = (TextView) f(R.id.un_line);
        mTask_choose_slide = (SideBarView)f(R.id.task_choose_slide);
        mRecycler.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
        type = getIntent().getStringExtra("type");//页面类型 1 代表离线详情页面，2代表收益详情页面，3表示未部署设备排查，4表示数据统计页面
        // Only type 3 keeps the charging-line count visible, and type 4 also hides the whole
        // header. A missing extra makes this switch throw.
        switch (type){
            case "1":
                mTitle.setMidText("设备离线任务");
                un_line.setVisibility(View.GONE);
                break;
            case "2":
                mTitle.setMidText("设备收益任务");
                un_line.setVisibility(View.GONE);
                break;
            case "3":
                mTitle.setMidText("未部署设备排查");
                break;
            case "4":
                head.setVisibility(View.GONE);
                mTitle.setMidText("资产统计");
                un_line.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initData() {
        dateList.clear();
        getapplyData();
    }

    @Override
    public void initListener() {
        back(mTitle);
        mTask_choose_slide.setOnTouchingLetterChangedListener(s -> {
            textView.setText(s);
            mTask_choose_slide.setTextView(textView);
            // Returns -1 when no item carries that letter, and in that case the list stays where
            // it is.
            int position = sortAdapter.getSortLettersFirstPosition(s);
            if (position != -1) {
                // A LinearLayoutManager pins the target row to the top at offset 0; other managers
                // only scroll it into view.
                if (mRecycler.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    mRecycler.getLayoutManager().scrollToPosition(position);
                }
            }
        });
    }

    @Override
    public void bindData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the current dateList object, so it has to be rebuilt whenever
        // dateList is reassigned.
        sortAdapter = new SortAdapter(dateList,type);
        mRecycler.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Type 4 acts as a picker: it hands the agent id and name back through setResult
                // and closes this screen.
                if ("4".equals(type)){//数据统计
                    Intent intent = new Intent();
                    intent.putExtra("childAgentId", dateList.get(position).getValue().getAgentId());
                    intent.putExtra("childAgentName", dateList.get(position).getValue().getName());
                    setResult(RESULT_OK,intent);
                    finish();
                }else if ("3".equals(type)){//未部署设备排查
                    Intent intent = new Intent(TaskPersonListActivity.this, UnDeployDeviceActivity.class);
                    // Type 3 sends the entry's user id under childAgentId, while every other type
                    // sends the agent id under the same key.
                    intent.putExtra("childAgentId", dateList.get(position).getValue().getUserId());
                    intent.putExtra("childAgentName", dateList.get(position).getValue().getName());
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(TaskPersonListActivity.this, TaskAgentDetailActivity.class);
                    intent.putExtra("childAgentId", dateList.get(position).getValue().getAgentId());
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
            }
        });
    }

    private void getapplyData() {
        NetWorkManager.getApiUrl().getTaskAgentList(type).compose(RxHelper.observableIO2Main(TaskPersonListActivity.this)).subscribe(new CusObserver<TaskAgentListBean>(TaskPersonListActivity.this, false) {
            @Override
            public void onSuccess(TaskAgentListBean bean) {
                un_device.setText("充电设备："+bean.getCount());
                un_line.setText("充电线："+bean.getLineCount());
                loadingDialog.dismiss();
                // fillData returns a new list, so bindData runs afterwards to put a fresh adapter
                // and click listener over it; any adapter built before still refers to the old
                // list.
                dateList = fillData(bean.getList());
                Collections.sort(dateList, new PinyinComparator());
                bindData();
                // An empty response shows the stub view in place of rows.
                if (dateList.size()==0){
                    viewstub.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                loadingDialog.dismiss();
            }
        });

    }

    private List<AZItemEntity<TaskAgentListBean.ListBean>> fillData(List<TaskAgentListBean.ListBean> date) {
        List<AZItemEntity<TaskAgentListBean.ListBean>> sortList = new ArrayList<>();
        for (TaskAgentListBean.ListBean bean : date) {
            AZItemEntity<TaskAgentListBean.ListBean> sortModel = new AZItemEntity<>();
            sortModel.setValue(bean);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(bean.getName());
            // Takes the first pinyin character and upper-cases it. For example, "zhang" gives "Z",
            // while a conversion starting with a digit or symbol is filed under "#". An empty
            // conversion result would make substring throw.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            sortList.add(sortModel);
        }
        return sortList;

    }
}
