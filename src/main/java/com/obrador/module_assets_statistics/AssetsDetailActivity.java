/*
 * Shows an asset detail list for one agent. It starts with the logged-in user's agent and switches
 * when another agent is picked. bindData sets up the adapter with a header row. initData shows the
 * loading dialog, labels the picker with the user's name and fetches the list. A pick returned
 * from TaskPersonListActivity refetches for the returned child agent. getListData replaces the
 * whole list on each reply and dismisses the dialog on success or error.
 */
package com.obrador.module_assets_statistics;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrador.lib_common_ui.base.BaseListViewActivity;
import com.obrador.lib_common_ui.managers.UserManager;
import com.obrador.lib_common_ui.view.TextDrawable;
import com.obrador.lib_common_ui.view.TitleView;
import com.obrador.lib_network.bean.AssetsDetailBean;
import com.obrador.lib_network.netclient.NetWorkManager;
import com.obrador.lib_network.netclient.RxHelper;
import com.obrador.module_assets_statistics.adapter.AssetsDetailAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AssetsDetailActivity extends BaseListViewActivity {

    private List<AssetsDetailBean.DataBean> list = new ArrayList<>();
    private TitleView title_view;
    private AssetsDetailAdapter assetsDetailAdapter;
    private RecyclerView recycler;
    private TextDrawable assets_person;
    /**
     * Request code matched in onActivityResult for the agent picker.
     */
    public static final int REQUESR_PERSON = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_assets_detail;
    }

    @Override
    public void initView() {
        recycler = (RecyclerView) f(R.id.recycler);
        assets_person = (TextDrawable) f(R.id.assets_person);
        title_view = (TitleView) f(R.id.title_view);
    }

    @Override
    public void initData() {
        // Shown only here; getListData dismisses it when the request succeeds or fails.
        loadingDialog.show();

        assets_person.setText(
                UserManager.getInstance(this).getUser().getName());

        getListData(
                UserManager.getInstance(this).getUser().getAgentInfo().getAgentId()
        );
    }

    @Override
    public void initListener() {
        back(title_view);

        assets_person.setOnClickListener(view -> {
            //显示 任务  代理商列表
            Intent i = new Intent(this,TaskPersonListActivity.class);
            // Type "4" is this screen's value for the shared person list; AssetsStatisticsActivity
            // opens the same list with "1" to "3".
            i.putExtra("type","4");
            startActivityForResult(i,REQUESR_PERSON);

        });
    }

    @Override
    public void bindData() {
        assetsDetailAdapter = new AssetsDetailAdapter(R.layout.item_assets_detail,list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        assetsDetailAdapter.setAnimationEnable(true);
        recycler.setAdapter(assetsDetailAdapter);
        assetsDetailAdapter.setEmptyView(R.layout.empty_data);
        // The activity itself receives item clicks, and its onItemClick only calls the base class.
        assetsDetailAdapter.setOnItemClickListener(this);
        // Inflated without a parent and added as a header above the data rows.
        View inflate = LayoutInflater.from(this).inflate(R.layout.head_assets, null);
        assetsDetailAdapter.addHeaderView(inflate);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESR_PERSON) {
                // Reloads the list for the chosen child agent, and the label shows its name. The
                // loading dialog is not shown again for this fetch.
                getListData(data.getStringExtra("childAgentId"));
                assets_person.setText(data.getStringExtra("childAgentName"));
            }
        }
    }

    private void getListData(String agentId) {
        NetWorkManager.getApiUrl().getassetsDetail(agentId)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new Observer<AssetsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AssetsDetailBean assetsDetailBean) {

                        loadingDialog.dismiss();

                        // The list is replaced rather than appended, since this screen has no
                        // paging.
                        list.clear();

                        list.addAll(assetsDetailBean.getData());

                        assetsDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
