/*
 * Binds each income chart item to a card with a title, a unit label and a line chart. convert sets
 * the text, then setdata configures the axes and builds one chart entry per trend point. The
 * formatters read the type given at construction: "2" formats values with delete0, any other value
 * with toIntYuan. The x-axis labels come from a list filled in the same loop as the entries, so
 * each drawn entry's x value is the index of its label.
 */
package com.obrador.business.ui.income.adapter;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.obrador.business.R;
import com.obrador.business.binding.Convert;
import com.obrador.lib_network.bean.IncomeChartBean;
import com.obrador.lib_network.bean.TrendVo;

import java.util.ArrayList;
import java.util.List;

public class IncomeChartAdapter extends BaseQuickAdapter<IncomeChartBean, BaseViewHolder> {
    /**
     * Fixed at construction and read by convert and by both value formatters; it must be non-null
     * because equals is called on it.
     */
    private String type;
    public IncomeChartAdapter(List<IncomeChartBean> data, String  type) {
        super(R.layout.item_chart, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeChartBean item) {
        holder.setText(R.id.chart_title,item.getTitle());
        // Only the exact string "2" picks the yuan unit label; every other value shows the count
        // unit.
        if (type.equals("2")){
            holder.setText(R.id.chart_unit,"单位:元");
        }else {
            holder.setText(R.id.chart_unit,"单位:笔");
        }

        LineChart mLineChar = holder.getView(R.id.mLineChar);
        // Row views are recycled, so setdata reapplies every chart setting and replaces the data
        // on each bind.
        setdata(mLineChar,item);
    }

    private void setdata(LineChart mChart, IncomeChartBean  item) {

        mChart.setDrawGridBackground(false);

        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // These later false settings override the true ones above, so the chart ends up neither
        // draggable nor scalable.
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);

        mChart.getLegend().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.enableGridDashedLine(5f, 5f, 0f);
        xAxis.setGridColor(Color.parseColor("#eeeeee"));
        //y轴设置
        YAxis leftAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);
        YAxis rightAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(5f, 5f, 0f);  //虚线的间隔和虚线的初始位移
        leftAxis.setGridColor(Color.parseColor("#eeeeee"));
        leftAxis.setXOffset(10f);
        ArrayList<Entry> values = new ArrayList<>();
        List<String> xEntrys = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        int i=0;
        for (TrendVo  beanChartItem: item.getTrendVos()) {
            // values2 takes i before the increment, so its x runs 0..n-1 and matches xEntrys
            // indices, while values takes i after it and runs 1..n. With three points, values2 has
            // x 0, 1 and 2, labelled xEntrys[0], [1] and [2].
            values2.add(new Entry(i, (float) beanChartItem.getOrdinate()));
            i++;
            xEntrys.add(""+beanChartItem.getAbscissa());
            values.add(new Entry(i, (float) beanChartItem.getOrdinate()));
        }

        // Forces exactly one x label per point; with no trend points the count is zero.
        xAxis.setLabelCount(xEntrys.size(),true);
        // This five-label setting is replaced further down when the ordinate sum falls in [0, 1).
        leftAxis.setLabelCount(5,false);

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(values, "");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Only this series goes into the chart data at the end, so its styling is what gets drawn.
        LineDataSet set2 = new LineDataSet(values2, "");

        set2.enableDashedLine(5f, 0f, 0f);
        set2.enableDashedHighlightLine(5f, 0f, 0f);

        set2.setColor(Color.parseColor("#50b1fa"));
        set2.setCircleColor(Color.parseColor("#50b1fa"));
        set2.setLineWidth(0.5f);
        set2.setCircleRadius(1.5f);
        set2.setDrawCircleHole(false);

        set2.setValueTextSize(6.5f);
        set2.setDrawFilled(false);
        set2.setFormLineWidth(1f);
        set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set2.setFormSize(10f);
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (type.equals("2")){
                    // Going through String.valueOf first turns the float into its shortest decimal
                    // text, so 0.1f reaches the formatter as 0.1 rather than 0.10000000149.
                    return  Convert.INSTANCE.delete0(Double.parseDouble(String.valueOf(value)));
                }else {
                    return  Convert.INSTANCE.toIntYuan(Double.parseDouble(String.valueOf(value)));
                }
                }
        });
        // x轴文字显示横坐标
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, and any value outside 0..size-1 gets an
                // empty label.
                int index = (int)(value+0.0f);
                if (index < 0 || index >= xEntrys.size()) {
                    return "";
                }
                return xEntrys.get(index);
            }
        });
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (type.equals("2")){
                    // The axis formatter passes the raw float straight through, unlike the
                    // point-label formatter above.
                    return  Convert.INSTANCE.delete0(value);
                }else {
                    return  Convert.INSTANCE.toIntYuan((double) value);
                }
            }
        });
        // 数据总和小于1时，Y轴从0开始，只显示两个刻度
        float s=0;
        for(TrendVo  beanChartItem: item.getTrendVos()){
            s+=beanChartItem.getOrdinate();
        }
        // For example, ordinates 0.2 and 0.3 sum to 0.5, so the axis starts at 0 with two forced
        // labels. A sum of exactly 1, or a negative sum, keeps the five-label setting.
        if (s>=0&&s<1){
            leftAxis.setLabelCount(2,true);
            leftAxis.setAxisMinimum(0f);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set2); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // set data
        mChart.setData(data);

        // animate calls invalidate()...
        mChart.animateX(1500);

        mChart.invalidate();
    }

}
