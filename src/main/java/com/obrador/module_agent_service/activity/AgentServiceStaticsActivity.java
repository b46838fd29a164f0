/*
 * Hosts an agent's operating statistics as two pages, power and line, in a ViewPager whose
 * fragments come from AgentStaticAdapter, keyed by the agent id from the "agentid" intent extra. A
 * RadioGroup and the pager stay in step both ways: a checked button moves the pager, and a settled
 * scroll re-checks the matching button. Each switch also sets webUrl, the path that a ChatView
 * click sends to the web view screen through ARouter. The ChatView is created in initView and
 * released in onDestroy.
 */
package com.obrador.module_agent_service.activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrador.lib_common_ui.base.BaseActivity;
import com.obrador.lib_common_ui.view.ChatView;
import com.obrador.module_agent_service.R;
import com.obrador.module_agent_service.adapter.AGENTSTATIC;
import com.obrador.module_agent_service.adapter.AgentStaticAdapter;

/**
 * 功能描述：代理商运营统计
 */
public class AgentServiceStaticsActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener, ChatView.OnItemClickListener {

    ImageView back;
    private ViewPager viewPager;
    RadioGroup mRg_fragment;
    RadioButton fragment_device;
    RadioButton fragment_line;
    private AgentStaticAdapter mAdapter;
    /**
     * May be null if the launching intent has no "agentid" extra; it is passed unchanged to every
     * page fragment.
     */
    private String agentId;

    //顶部标题
    private static final AGENTSTATIC[] DEPLOYS = new AGENTSTATIC[]{AGENTSTATIC.SCAN, AGENTSTATIC.BATCH};
    private ChatView chatView;
    /**
     * Starts on the power path so that it matches page 0, which initView checks and shows first;
     * it changes only when the tab or page changes.
     */
    private String webUrl = "/statisticPpower";

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_statics;
    }

    @Override
    public void initView() {
        back = (ImageView) f(R.id.back);
        viewPager = (ViewPager) f(R.id.viewpager);
        mRg_fragment = (RadioGroup) f(R.id.rg_fragment);
        fragment_device = (RadioButton) f(R.id.fragment_device);
        fragment_line = (RadioButton) f(R.id.fragment_line);
        agentId = getIntent().getStringExtra("agentid");
        // Checked before the listener is registered, so this initial check does not run
        // onCheckedChanged.
        fragment_device.setChecked(true);
        mRg_fragment.setOnCheckedChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Index 0 of DEPLOYS becomes the first page and index 1 the second, which the switches
        // below treat as power and line.
        mAdapter = new AgentStaticAdapter(getSupportFragmentManager(), DEPLOYS, agentId);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        // The chat view shows at once, and its item clicks reach onClick below.
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back.setOnClickListener(v -> finish());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once the pager settles, the current item is already the target page, so the radio
        // button and web path are synced to it here rather than in onPageSelected.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            int currentItem = viewPager.getCurrentItem();
            // Index 0 maps to the power path and index 1 to the line path. Checking a button that
            // is already checked fires no change event, so this does not loop back through
            // onCheckedChanged.
            switch (currentItem) {
                case 0:
                    webUrl = "/statisticPpower";
                    fragment_device.setChecked(true);
                    break;
                case 1:
                    webUrl = "/statisticLine";
                    fragment_line.setChecked(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A tapped button moves the pager to its page; the scroll that follows re-checks the same
        // button, which changes nothing.
        if (checkedId == R.id.fragment_device) {
            webUrl = "/statisticPpower";
            viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.fragment_line) {
            webUrl = "/statisticLine";
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onClick() {
        // Opens whichever statistics path the current tab has set.
        ARouter.getInstance().build("/moduleWebView/WebViewActivity")
                .withString("url", webUrl).navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the chat view does not outlive the activity.
        chatView.destory();
    }

}
