/*
 * Lists the agents that can replace a given agent, sorted by the pinyin initial of their names,
 * and swaps the agent after confirmation. initView reads agentId and agentName from the Intent and
 * shows the loading dialog; initData clears the list and fetches it with getapplyData. When the
 * data arrives, fillData tags each entry with an initial letter, the list is sorted, and bindData
 * builds a fresh adapter over it. The side bar scrolls to the first entry of a touched letter.
 * Tapping an entry asks for confirmation, then changeAgent sends the current and chosen ids and
 * closes the screen.
 */
package com.obrador.module_agent_service.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.dialog.CommonDialog;
import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_common_ui.utils.PinyinUtils;
import com.obrador.lib_common_ui.utils.ToastUtil;
import com.obrador.lib_common_ui.view.SideBarView;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.AgentSelectBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_agent_service.R;
import com.obrador.module_agent_service.adapter.SortAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AgentSelectPersonActivity extends BaseActivity {
    private TitleView mTitle;
    private RecyclerView mRecycler;
    private SideBarView mTask_choose_slide;

    /**
     * Assigned only in bindData, which runs after the list arrives; the side bar listener relies
     * on it being set by then.
     */
    SortAdapter sortAdapter;
    private ViewStub viewstub;//空数据

    private String agentName; //当前合作商名字

    /**
     * Replaced wholesale on each load, so the adapter has to be rebuilt in bindData to see the new
     * list.
     */
    private List<AZItemEntity<AgentSelectBean.DataBean>> dateList = new ArrayList<>();
    private String agentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_select_person;
    }

    @Override
    public void initView() {
        mTitle = (TitleView) f(R.id.title_view);
        viewstub = (ViewStub) f(R.id.viewstub);
        mRecycler = (RecyclerView) f(R.id.recycler);
        mTask_choose_slide = (SideBarView) f(R.id.task_choose_slide);
        agentId = getIntent().getStringExtra("agentId");
        agentName = getIntent().getStringExtra("agentName");
        loadingDialog.show();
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
            int position = sortAdapter.getSortLettersFirstPosition(s);//该字母首次出现的位置
            // A value of -1 means no entry carries that letter, so the list stays where it is.
            if (position != -1) {
                // scrollToPositionWithOffset with offset 0 puts the entry at the top edge, while
                // the generic scrollToPosition only brings it into view.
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
        sortAdapter = new SortAdapter(dateList);
        mRecycler.setAdapter(sortAdapter);

        // The dialog text and its confirm action read dateList at the tapped position when they
        // run, after sorting, so positions match what the adapter shows.
        sortAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                new CommonDialog(AgentSelectPersonActivity.this, "更换代理", "您是否要将合作商" + agentName + "更换为合作商" + dateList.get(position).getValue().getAgentName() + "？", getString(R.string.sure), getString(R.string.cancel), () -> {
                    changeAgent(dateList.get(position).getValue().getAgentId());

                }).show();

            }
        });

    }

    /**
     * agentId is the current agent and newAgentId the chosen replacement; the order is fixed by the
     * API call.
     */
    private void changeAgent(String newAgentId) {
        NetWorkManager.getApiUrl().changeAgent(agentId, newAgentId).compose(RxHelper.observableIO2Main(this)).subscribe(new CusObserver<String>(this, true) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showLongToastCenter(AgentSelectPersonActivity.this, "更换成功");
                finish();
            }

        });

    }


    private void getapplyData() {
        NetWorkManager.getApiUrl().changeAgentList(agentId).compose(RxHelper.observableIO2Main(this)).subscribe(new Observer<AgentSelectBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AgentSelectBean agentSelectBean) {
                loadingDialog.dismiss();
                // fillData builds a new list and the sort follows, so the adapter built by
                // bindData below shows the sorted order.
                dateList = fillData(agentSelectBean.getData());
                Collections.sort(dateList, new PinyinComparator());
                //刷新数据
                bindData();
                // With no candidates the empty-data stub is shown; the adapter is still built over
                // the empty list.
                if (dateList.size() == 0) {
                    viewstub.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure no adapter is built; only the stub and a toast appear.
                loadingDialog.dismiss();
                ToastUtil.showLongToastCenter(AgentSelectPersonActivity.this, "加载失败");
                viewstub.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 填充按拼音首字母排序的数据
     */
    private List<AZItemEntity<AgentSelectBean.DataBean>> fillData(List<AgentSelectBean.DataBean> data) {
        List<AZItemEntity<AgentSelectBean.DataBean>> mSortList = new ArrayList<>();
        for (AgentSelectBean.DataBean bean : data) {
            //汉字转换成拼音
            AZItemEntity<AgentSelectBean.DataBean> azEntity = new AZItemEntity<>();
            azEntity.setValue(bean);
            String pinyin = PinyinUtils.getPingYin(bean.getAgentName());
            // Takes the first pinyin character in upper case, e.g. a pinyin starting with "w"
            // gives "W"; an empty pinyin string makes substring throw.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // Anything outside A–Z, such as a digit, is grouped under "#", e.g. "3" gives "#".
            if (sortString.matches("[A-Z]")) {
                azEntity.setSortLetters(sortString.toUpperCase());
            } else {
                azEntity.setSortLetters("#");
            }
            mSortList.add(azEntity);
        }
        return mSortList;

    }

}
