/*
 * Shows a small floating button in its own window: the constructor inflates the help layout, adds
 * the view to the WindowManager at 10 dp, 80 dp from the top-left corner, then hides it. Touch
 * handling tells a tap from a drag by a movement threshold. A drag moves the window with the
 * finger and, on release, snaps it to the left or right screen edge, while a tap calls the
 * registered click listener. show and hide toggle visibility, and destory hides the view and
 * removes it from the window.
 */
package com.obrador.lib_common_ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrador.lib_common_ui.R;
import com.obrador.lib_common_ui.utils.DensityUtil;

public class ChatView extends LinearLayout {

    ImageView imageView;

    private WindowManager wm ;

    private WindowManager.LayoutParams wmParams;

    private float x;
    private float y;

    private boolean isScroll;

    private int screenWidth;
    private int screenHeight;

    private float rawX;
    private float rawY;
    private float mTouchStartY;
    private float mTouchStartX;

    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 3;
    private static final int BUTTOM = 4;

    public interface OnItemClickListener {
        void onClick();
    }

    private OnItemClickListener onClickListener;

    public ChatView(Activity activity) {
        super(activity.getApplicationContext());
        //加载布局
        LayoutInflater.from(activity).inflate(R.layout.help_layout, this);
        //根据id获取浮动图标对象，此步骤不可少
        imageView = (ImageView) findViewById(R.id.help);
        //取得系统窗体
        wm = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Base for the drag threshold in pixels; every density branch in dpi() maps to 30 dp, so
        // this is dp2px(30) on any screen.
        dpi = dpi(outMetrics.densityDpi);
        // Screen size in pixels, read once here and used for edge snapping and the status-bar
        // offset; it is not read again afterwards.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        //窗体的布局样式
        wmParams = new WindowManager.LayoutParams();

        wmParams.type = 2;
        wmParams.format = 1;
        wmParams.gravity = Gravity.TOP | Gravity.LEFT;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = DensityUtil.dp2px(30);
        wmParams.height = DensityUtil.dp2px(30);
        //设置悬浮窗口初始位置
        wmParams.x = DensityUtil.dp2px(10);
        wmParams.y = DensityUtil.dp2px(80);

        /*注意，flag的值可以为：
        LayoutParams.FLAG_NOT_TOUCH_MODAL 不影响后面的事件
        LayoutParams.FLAG_NOT_FOCUSABLE  不可聚焦
        LayoutParams.FLAG_NOT_TOUCHABLE 不可触摸
        */
        wm.addView(this, wmParams);
        hide();
    }

    private int dpi;
    private int dpi(int dpi){
        switch (dpi) {
            case DisplayMetrics.DENSITY_LOW://120，如QVGA屏幕
                dpi = 30;
                break;
            case DisplayMetrics.DENSITY_MEDIUM://160,如（320x480）屏幕
                dpi = 30;
                break;
            case DisplayMetrics.DENSITY_TV://213
                dpi = 30;
                break;
            case DisplayMetrics.DENSITY_HIGH://240,如（480x800）屏幕
                dpi = 30;
                break;
            case DisplayMetrics.DENSITY_XHIGH://320
                dpi = 30;
                break;
            case DisplayMetrics.DENSITY_400://屏幕宽（px）：720
                dpi = 30;
                break;
            case DisplayMetrics.DENSITY_XXHIGH://480,如（1080x1920）
                dpi = 30;
                break;
            default:
                dpi = 30;
                break;
        }
        return DensityUtil.dp2px(dpi);
    }


    /**
     * 显示
     */
    public void show() {
        if(this.isShown()){
            return;
        }
        this.setVisibility(VISIBLE);
    }

    /**
     * 隐藏
     */
    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * 销毁
     */
    public void destory() {
        hide();
        wm.removeViewImmediate(this);
    }

    /**
     * touch
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取相对屏幕的坐标，即以屏幕左上角为原点
        x = event.getRawX();
        y = event.getRawY();
        rawX = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获取相对View的坐标，即以此View左上角为原点
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScroll) {
                    updateViewPosition();
                    isScroll = true;
                }else if (Math.abs(event.getX() - mTouchStartX) > dpi / 3 || Math.abs(mTouchStartY - event.getY()) > dpi / 3) {
                    updateViewPosition();
                    isScroll = true;
                }
                break;
            // isScroll separates a drag from a tap: a drag snaps to an edge, and a release without
            // dragging counts as a click. Both the flag and the start offsets are reset for the
            // next gesture.
            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    autoView();
                } else if (onClickListener != null) {
                    onClickListener.onClick();
                }
                isScroll = false;
                mTouchStartY = mTouchStartX = 0;
                break;
        }
        // Consumes every event so that MOVE and UP keep reaching this view after DOWN.
        return true;
    }

    /**
     * 吸边
     */
    private void autoView() {
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Snaps to the nearer side by comparing the left edge with the screen centre minus half
        // the view width; with a 1080 px screen and a 90 px view, a left edge at 400 is under 495
        // and goes LEFT.
        if (location[0] < screenWidth / 2 - this.getWidth() / 2) {
            updateViewPosition(LEFT);
        }
        else {
            updateViewPosition(RIGHT);
        }
    }

    private void updateViewPosition(int line) {
        switch (line) {
            case LEFT:
                //靠左吸附
                wmParams.x = DensityUtil.dp2px(10);
                break;
            case RIGHT:
                //靠右吸附
                wmParams.x = screenWidth - DensityUtil.dp2px(40);
                break;
            case TOP:
                wmParams.y = DensityUtil.dp2px(60);
                break;
            case BUTTOM:
                wmParams.y = screenHeight - DensityUtil.dp2px(20);
                break;
        }
        // Pushes the changed coordinate to the window; only the x or y for the given side is
        // altered.
        wm.updateViewLayout(this, wmParams);
    }

    /**
     * 更新位置
     */
    private void updateViewPosition() {
        //更新浮动窗口位置参数
        wmParams.x = (int) (rawX - mTouchStartX);
        Log.e("x",wmParams.x+"");
        //减去屏幕高度的1/25作为状态栏的高度
        wmParams.y = (int) (y - mTouchStartY - screenHeight / 25);
        //刷新
        wm.updateViewLayout(this, wmParams);

    }

    /**
     * 设置onclick监听
     */
    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


}
