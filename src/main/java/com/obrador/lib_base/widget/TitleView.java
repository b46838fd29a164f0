/*
 * Builds a title bar by inflating the base_title layout into itself and binding its left image,
 * middle text, right text and right image. Every constructor ends in the three-argument one, which
 * inflates before reading the TitleView XML attributes, because those attributes write into the
 * bound views. Public setters and getters then change the parts. Clicks go either to listeners set
 * on each view or, through addViewClickListener, to one shared OnCustomClickListener.
 */
package com.obrador.lib_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrador.lib_base.R;

public class TitleView extends RelativeLayout implements View.OnClickListener{
    private ImageView leftImage;
    private TextView midText;
    private ImageView rightImage;
    private TextView rightText;
    private OnCustomClickListener customClickListener;

    public interface OnCustomClickListener{
        void onClickListener(View view);
    }

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniView(context);
        initOneType(context, attrs);

    }

    private void iniView( Context context) {
        // Passing this as the root with attachToRoot true adds the layout's views as children of
        // this RelativeLayout, so the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.base_title,this,true);

        leftImage = view.findViewById(R.id.back);
        midText = view.findViewById(R.id.maintitle);
        rightText = view.findViewById(R.id.subtitle);
        rightImage = view.findViewById(R.id.right_iv);
    }

    private void initOneType(Context context,AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        // getIndexCount covers only the attributes actually set, so an attribute that is left out
        // keeps what the inflated layout defines.
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.TitleView_leftImageVisiable){
                getVisible(a, leftImage, attr);
            }else if (attr == R.styleable.TitleView_midText) {
                midText.setText(a.getString(attr));
            }else if (attr == R.styleable.TitleView_midTextVisiable){
                getVisible(a, midText, attr);
            }else if (attr == R.styleable.TitleView_midTextFontSize){
                // Sizes from XML are applied in pixels. The 18sp fallback is converted with sp2px
                // before use. The color fallback below is opaque white.
                midText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr,(int) sp2px(context, 18)));
            }else if (attr == R.styleable.TitleView_midTextFontColor){
                midText.setTextColor(a.getColor(attr,0xFFFFFFFF));
            }else if (attr == R.styleable.TitleView_rightImage){
                rightImage.setImageDrawable(a.getDrawable(attr));
            }else if (attr == R.styleable.TitleView_rightImageVisible){
                getVisible(a, rightImage, attr);
            }else if (attr == R.styleable.TitleView_rightTexts){
                rightText.setText(a.getString(attr));
            }else if (attr == R.styleable.TitleView_rightTextFontSize){
                rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr,(int) sp2px(context, 16)));
            }else if (attr == R.styleable.TitleView_rightTextColors){
                rightText.setTextColor(a.getColor(attr,0xFFFFFFFF));
            }else if (attr == R.styleable.TitleView_rightTextVisible){
                getVisible(a, rightText, attr);
            }
        }

        // The TypedArray has to be recycled after the loop, and nothing may be read from it once
        // it is recycled.
        a.recycle();
    }

    /**
     * A false boolean uses GONE, so the hidden part takes no space in the bar.
     */
    private void getVisible(TypedArray a, View view, int attr) {
        if (a.getBoolean(attr,false)){
            view.setVisibility(VISIBLE);
        }else {
            view.setVisibility(GONE);
        }
    }
    private void setVisible(View view,boolean b) {
        if (b){
            view.setVisibility(VISIBLE);
        }else {
            view.setVisibility(GONE);
        }
    }

    /**
     * A null listener is ignored, so any earlier listener on the view stays in place.
     */
    public void setLeftImageOnClickListener(OnClickListener listener){
        if (listener != null){
            leftImage.setOnClickListener(listener);
        }
    }
    public void setRightImageOnClickListener(OnClickListener listener){
        if (listener != null){
            rightImage.setOnClickListener(listener);
        }
    }
    public void setRightTextOnClickListener(OnClickListener listener){
        if (listener != null){
            rightText.setOnClickListener(listener);
        }
    }
    /**
     * Makes this view the click listener of the left image, the right image and the right text,
     * and forwards each click with the clicked view so the receiver can tell them apart. Setting a
     * per-view listener afterwards replaces this forwarding for that view.
     */
    public void addViewClickListener(OnCustomClickListener listener){
        leftImage.setOnClickListener(this);
        rightImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
        customClickListener = listener;
    }
    @Override
    public void onClick(View view) {
        customClickListener.onClickListener(view);
    }

    public ImageView getLeftImageView() {
        return leftImage;
    }
    public ImageView getRightImage() {
        return rightImage;
    }
    public TextView getRightText() {
        return rightText;
    }
    public TextView getMidText(){
        return midText;
    }
    /**
     * This has the same effect as setMidText.
     */
    public void setTitleText(String title){
        if (title != null){
            midText.setText(title);
        }
    }
    public void setRightText(String text){
        if (text != null){
            rightText.setText(text);
        }
    }
    public void setMidText(String text){
        if (text != null){
            midText.setText(text);
        }
    }
    public void setMidTextColor(int color,float alpha){
        color = mixtureColor(color,alpha);
        midText.setTextColor(color);
    }
    public void setRightTextColor(int color,float alpha){
        color = mixtureColor(color,alpha);
        rightText.setTextColor(color);
    }
    public void setTitleBarBackground(int resId){
        // The argument goes straight to setBackgroundColor, so it is read as an ARGB color value.
        setBackgroundColor(resId);
    }
    public void setLeftDrawable(int resId){
        if (leftImage!=null){
            leftImage.setImageResource(resId);
        }
    }
    public void setRightDrawable(int resId){
        if (rightImage!=null){
            rightImage.setImageResource(resId);
        }
    }
    public void setRightTextSize(int size){
        if (rightText!=null){
            // Unlike the XML path, which sets pixels, this size is in sp.
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        }
    }
    public void setTitleTextSize(int size){
        if (midText!=null){
            midText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        }
    }
    public void setLeftImageVisible(boolean visiable){
        setVisible(leftImage,visiable);
    }
    public void setRightImageVisible(boolean visiable){
        setVisible(rightImage,visiable);
    }
    public void setRightTextVisible(boolean visiable){
        setVisible(rightText,visiable);
    }
    // 将sp值转换为px值
    private float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
    }
    private float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
    private float dp2px(Context context, int dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 makes a later int cast round to the nearest pixel. For example, 3dp at
        // density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8.
        return (float) (dipValue * scale + 0.5);
    }
    /**
     * Scales the color's alpha by the given factor and keeps its RGB bits. For example, 0x80FF0000
     * with 0.5 gives 128 × 0.5 = 64, so the result is 0x40FF0000. 0xFF0000 written without alpha
     * gives 255 × 0.5 = 127, so the result is 0x7FFF0000.
     */
    public int mixtureColor(int color, float alpha) {
        // 获取颜色中的Alpha值
        int alphaColor = color & 0xFF000000;
        if (alphaColor == 0x00000000) {
            // 没有Alpha值时按完全不透明处理
            alphaColor = 255;
        } else {
            // The unsigned shift brings the top byte down as 0 to 255, rather than as a negative
            // number for alphas of 0x80 and above.
            alphaColor = alphaColor >>> 24;
        }

        // The cast truncates the product. Factors from 0 to 1 keep it within one byte before it is
        // shifted back into the top eight bits.
        alphaColor = ((int) (alphaColor * alpha)) << 24;

        int colorWithoutAlpha = color & 0x00FFFFFF;

        return colorWithoutAlpha | alphaColor;
    }
}
