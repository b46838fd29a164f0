/*
 * Searches agents by the text in the search box and returns the one the user taps, with its name
 * and phone and its id, as the activity result. getData runs once at start, on pull-to-refresh and
 * after every edit of the search text. Each response is applied only if the search text still
 * matches the keyword the request was sent with, so slow, out-of-date replies cannot overwrite
 * newer results. fractionAgentBeans is the adapter's backing list and is cleared and refilled in
 * place.
 */
package com.obrador.module_personal_center.activity.fraction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.FractionAgentBean;
import com.obrador.lib_network.netclient.CusObserver;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_personal_center.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseAgentActivity extends BaseListViewActivity {


    EditText store_search;
    RecyclerView recycler;
    //刷新控件
    SwipeRefreshLayout swipe;

    AgentListAdapter agentListAdapter;

    TitleView title_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_agent;
    }

    /**
     * Backing list for agentListAdapter; it must be changed in place, never reassigned.
     */
    List<FractionAgentBean> fractionAgentBeans = new ArrayList<>();

    @Override
    public void initView() {
        title_view = f(R.id.title_view);
        store_search = f(R.id.store_search);
        recycler = f(R.id.recycler);
        swipe = f(R.id.swipe);

    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initListener() {
        back(title_view);

        // Pull-to-refresh reruns the search with the current keyword.
        swipe.setOnRefreshListener(() -> {
            getData();
        });


        store_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit sends a new request, and the keyword check in getData discards replies to
            // earlier edits.
            @Override
            public void afterTextChanged(Editable s) {
                getData();
            }
        });
    }

    @Override
    public void bindData() {
        agentListAdapter = new AgentListAdapter(R.layout.item_fraction_agent, fractionAgentBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(agentListAdapter);
        agentListAdapter.setEmptyView(R.layout.empty_data);

        // Taps are handled by onItemClick below.
        agentListAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Name and phone are joined with two spaces, e.g. name "A" and phone "123" give "A  123".
        intent.putExtra("name", fractionAgentBeans.get(position).getName() + "  " + fractionAgentBeans.get(position).getPhone());
        intent.putExtra("agentUserId", fractionAgentBeans.get(position).getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getData() {
        // Captured when the request starts so the reply can be matched against the text as it is
        // when the reply arrives.
        final String keyword = store_search.getText().toString().trim();
        NetWorkManager.getApiUrl().getAllAgent(keyword)
                .compose(RxHelper.observableIO2Main(this))
                .doOnTerminate(() -> swipe.setRefreshing(false))
                .subscribe(new CusObserver<List<FractionAgentBean>>(this, false) {
                    @Override
                    public void onSuccess(List<FractionAgentBean> fractionAgentBeans) {
                        // For example, a request for "a" that returns after the user has typed
                        // "ab" is ignored, so only the latest keyword's results are shown.
                        if (!keyword.equals(store_search.getText().toString().trim())) {
                            return;
                        }
                        ChooseAgentActivity.this.fractionAgentBeans.clear();
                        ChooseAgentActivity.this.fractionAgentBeans.addAll(fractionAgentBeans);
                        agentListAdapter.notifyDataSetChanged();
                        // The spinner is also stopped whenever the request ends.
                        swipe.setRefreshing(false);
                    }
                });
    }

    /**
     * Binds each agent's name and phone into the row layout.
     */
    private class AgentListAdapter extends BaseQuickAdapter<FractionAgentBean, BaseViewHolder> {

        AgentListAdapter(int layoutResId, @Nullable List<FractionAgentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FractionAgentBean item) {
            helper.setText(R.id.item_name, item.getName())
                    .setText(R.id.item_phone, item.getPhone());
        }
    }
}
