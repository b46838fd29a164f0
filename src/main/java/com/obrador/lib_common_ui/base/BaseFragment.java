/*
 * Base fragment that builds its view from getContentLayout, which may return a ready View or a
 * layout id, then runs initView, initData, bindData and initListener in onViewCreated. A one-time
 * lazy load starts from setUserVisibleHint and is checked 300 ms later. The host activity captured
 * in onAttach backs finish and the startActivity helpers until onDestroy clears it.
 */
package com.obrador.lib_common_ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {
    /**
     * 设置显示的布局view
     */
    protected abstract Object getContentLayout();

    /**
     * 初始化view
     */
    protected abstract void initView(View root);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 绑定数据
     */
    protected abstract void bindData();

    /**
     * 初始化数据监听事件
     */
    protected abstract void initListener();
    /***      缓存部分       ******/
    protected View mContentView;
    protected boolean isViewInitiated;   //是否执行到oncreateview方法
    protected boolean isVisibleToUser;  //是否对用户可见
    protected boolean isDataInitiated;  //是否执行了初始化数据
    private Activity mActivity;
    private boolean mViewInflateFinished = false;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This Bundle overload runs in onCreate before any view exists, which suits prefetching;
        // the no-argument initData runs later in onViewCreated.
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = createContentView(container);

        // Read by the delayed lazy-load check; it stays true after onDestroyView.
        mViewInflateFinished = true;
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        bindData();
        initListener();
    }

    private View createContentView(@Nullable ViewGroup container) {
        Object object = getContentLayout();
        View contentView = null;
        // A View is used as-is. An Integer is inflated against the container with attachToRoot
        // false, so the parent's layout params apply while the fragment manager does the
        // attaching. Any other type leaves contentView null.
        if (object instanceof View) {
            contentView = (View) object;
        } else if (object instanceof Integer) {
            int layoutId = (int) object;
            contentView = getLayoutInflater().inflate(layoutId, container, false);
        }

        if (contentView == null) {
            new IllegalArgumentException("getContentLayout must View or LayoutId");
        }
        return contentView;
    }

    /**
     * 预读取数据
     */
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, so the check waits 300 ms on the calling
        // thread's looper. It loads only if the view is inflated by then; a hint that comes too
        // early loads nothing until the next visible hint.
        new Handler().postDelayed(() -> {
            if (isVisibleToUser && mViewInflateFinished && !isDataInitiated) {
                loadData();
            }
        }, 300);
    }
    private void loadData() {
        lazyLoad();
        // Set after lazyLoad and never reset, so lazyLoad runs at most once per fragment instance.
        isDataInitiated = true;
    }
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        unbindView(mContentView);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this, finish does nothing and getAppActivity returns null.
        mActivity = null;
        mContentView = null;
        super.onDestroy();
    }

    protected void unbindView(View contentView) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setText(@Nullable TextView textView, @Nullable CharSequence text) {
        // A null view or null text leaves the view unchanged instead of throwing.
        if (textView == null || text == null) return;
        textView.setText(text);
    }

    protected void finish() {
        if (mActivity != null) mActivity.finish();
    }

    public final void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public final void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getAppActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @MainThread
    @Nullable
    public final Activity getAppActivity() {
        return mActivity;
    }
}
