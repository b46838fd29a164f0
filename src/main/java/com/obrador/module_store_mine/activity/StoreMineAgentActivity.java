/*
 * Lets the user pick one child agent of the agent whose id arrives in the "agentId" extra. The
 * picker list is grouped and sorted by the first pinyin letter of each agent name. The child-list
 * request fills dateList through fillData, sorts it with PinyinComparator, and attaches a new
 * adapter in bindData. A letter side bar scrolls to the first row of the touched letter. Tapping a
 * row returns that child's user id and agent id to the caller as RESULT_OK and closes the screen.
 */
package com.obrador.module_store_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.utils.AZItemEntity;
import com.obrador.lib_common_ui.utils.PinyinUtils;
import com.obrador.lib_common_ui.utils.azlist.AZTitleDecoration;
import com.obrador.lib_common_ui.view.SideBarView;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.StoreAgentChildBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_store_mine.R;
import com.obrador.module_store_mine.adapter.SortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StoreMineAgentActivity extends BaseActivity {

    private TitleView mTitle;
    private SideBarView mTask_choose_slide;
    private RecyclerView mRecycler;
    private TextView textView;
    private ViewStub viewstub;
    private String type = "";
    private String agentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_agent_search;
    }
    /**
     * Backing list for the adapter. It is replaced rather than mutated when the request succeeds,
     * so bindData must run again to attach an adapter built over the new list.
     */
    private List<AZItemEntity<StoreAgentChildBean>> dateList = new ArrayList<>();

    @Override
    public void initView() {
        mTitle = f(R.id.title_view);
        mTask_choose_slide = f(R.id.slide);
        textView = f(R.id.textView);
        mRecycler = f(R.id.recycler);
        viewstub = f(R.id.viewstub);
        agentId = getIntent().getStringExtra("agentId");
        mRecycler.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
    }

    @Override
    public void initData() {
        getdeviceRevenueCount();
    }

    SortAdapter sortAdapter;

    @Override
    public void bindData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        sortAdapter = new SortAdapter(dateList);
        mRecycler.setAdapter(sortAdapter);

        // The handler reads the dateList field at click time, so after a reload it indexes the
        // same list the current adapter was built from.
        sortAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("childUserId",dateList.get(position).getValue().getUserId());
            intent.putExtra("agentid",dateList.get(position).getValue().getAgentId());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    /**
     * Orders items by sort letter, with "@" first and "#" last, and compares other letters as
     * strings. For example, "B" vs "#" returns -1 so B comes first, "#" vs "A" returns 1, and "C"
     * vs "C" returns 0.
     */
    class PinyinComparator implements Comparator<AZItemEntity<StoreAgentChildBean>> {

        public int compare(AZItemEntity<StoreAgentChildBean> o1, AZItemEntity<StoreAgentChildBean> o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }

    @Override
    public void initListener() {
        back(mTitle);
        // Each letter touched on the side bar is shown in textView, which is also handed to the
        // side bar.
        mTask_choose_slide.setOnTouchingLetterChangedListener(s -> {
            textView.setText(s);
            mTask_choose_slide.setTextView(textView);
            //该字母首次出现的位置
            int position = sortAdapter.getSortLettersFirstPosition(s);
            // A position of -1 means no row carries that letter, so the list stays where it is.
            if (position != -1) {
                // scrollToPositionWithOffset with offset 0 puts the group's first row at the top.
                // The plain scrollToPosition fallback only brings that row into view.
                if (mRecycler.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    mRecycler.getLayoutManager().scrollToPosition(position);
                }
            }

        });

    }

    /**
     * Requests the child agents of agentId on an IO thread and handles the result on the main
     * thread. On success the list is rebuilt, sorted and bound, and an empty result reveals the
     * ViewStub placeholder.
     */
    private void getdeviceRevenueCount() {

        NetWorkManager.getApiUrl().getagentInfoChildList(agentId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new CusObserver<List<StoreAgentChildBean>>(this) {
                    @Override
                    public void onSuccess(List<StoreAgentChildBean> storeAgentChildBeans) {
                        dateList = fillData(storeAgentChildBeans);
                        // Sorting before bindData keeps rows that share a letter next to each
                        // other, so the first position of a letter starts its whole group for the
                        // side bar lookup.
                        Collections.sort(dateList, new PinyinComparator());
                        bindData();
                        if (dateList.size() == 0) {
                            viewstub.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Wraps each bean in an AZItemEntity and sets its sort letter from the first character of the
     * agent name's pinyin, uppercased. A name whose pinyin starts with "li" gets "L", and one
     * starting with a digit or symbol gets "#". The pinyin must be non-empty, since substring(0,
     * 1) on an empty string throws. Output order follows input order.
     */
    private List<AZItemEntity<StoreAgentChildBean>> fillData(List<StoreAgentChildBean> date) {
        List<AZItemEntity<StoreAgentChildBean>> mSortList = new ArrayList<>();

        for (StoreAgentChildBean storeAgentChildBean : date) {
            AZItemEntity<StoreAgentChildBean> sortModel = new AZItemEntity<>();
            sortModel.setValue(storeAgentChildBean);
            String pinyin = PinyinUtils.getPingYin(storeAgentChildBean.getAgentName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters((sortString.toUpperCase()));
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    public int compare(AZItemEntity<StoreAgentChildBean> o1, AZItemEntity<StoreAgentChildBean> o2) {
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
