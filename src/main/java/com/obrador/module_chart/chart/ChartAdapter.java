/*
 * RecyclerView adapter that renders each ChartBean as a card. Each card has a title, a unit label
 * and an MPAndroidChart line chart of the bean's trend points. setdata sets up a chart that cannot
 * be dragged or scaled and builds entries from getTrendVos in list order. It labels the X axis by
 * looking up abscissa strings by index, and formats Y labels and point values through
 * MoneyConvertUtils. When the ordinates sum to a value in [0, 1), the Y axis is pinned to start at
 * zero with two labels. Only one of the two datasets it builds is put into the chart data.
 */
package com.obrador.module_chart.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.obrador.lib_common_ui.utils.MoneyConvertUtils;
import com.obrador.lib_network.bean.ChartBean;
import com.obrador.module_chart.R;

import java.util.ArrayList;
import java.util.List;

public class ChartAdapter extends BaseQuickAdapter<ChartBean, BaseViewHolder> implements LoadMoreModule {
    Context context;

    public ChartAdapter(int layoutResId, List<ChartBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartBean item) {
        helper.setText(R.id.chart_title, item.getTitle())
                .setText(R.id.chart_unit, "单位：" + item.getOrdinateUnit() + "/" + item.getAbscissaUnit());
        setdata(helper.getView(R.id.mLineChar), item);
    }

    private void setdata(LineChart mChart, ChartBean item) {
        // no description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        //禁止拖动
        mChart.setDragEnabled(false);//是否可以拖动图
        //禁止放大
        mChart.setScaleEnabled(false);//能否缩放
        mChart.setScaleXEnabled(false);//是否可以x轴缩放图
        mChart.setScaleYEnabled(false);//是否可以y轴缩放图
        //设置图例
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);//是否下放显示出图形
        //x轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 5 px dashes with 5 px gaps at phase 0, matching the dashed grid on the left axis.
        xAxis.enableGridDashedLine(5f, 5f, 0);
        xAxis.setGridColor(Color.parseColor("#eeeeee"));
        //y轴
        YAxis leftAxis = mChart.getAxis(YAxis.AxisDependency.LEFT);// axis for 表示在x轴的哪一边，y轴默认两边都有
        YAxis rightAxis = mChart.getAxis(YAxis.AxisDependency.RIGHT);// axis for 表示在x轴的哪一边，y轴默认两边都有
        // The right axis is hidden, so only the left axis draws Y labels and grid lines.
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(5f, 5f, 0);  //y线条
        leftAxis.setGridColor(Color.parseColor("#eeeeee"));
        leftAxis.setXOffset(10f);

        // Each point goes into both lists at different x positions. spareData uses id before the
        // increment and values uses it after. For three points, spareData sits at x 0,1,2, values
        // at 1,2,3, and xEntrys holds labels at indexes 0,1,2, which line up with spareData.
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList xEntrys = new ArrayList();
        ArrayList<Entry> spareData = new ArrayList<>();
        int id = 0;
        for (ChartBean.TrendVosBean data : item.getTrendVos()) {
            spareData.add(new Entry(id, (float) data.getOrdinate()));
            id++;
            xEntrys.add(data.getAbscissa() + "");//set数据
            values.add(new Entry(id, (float) data.getOrdinate()));
        }
        //x轴线
        xAxis.setLabelCount(xEntrys.size(), true);
        leftAxis.setLabelCount(5, false);//y轴线数
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineDataSet set2 = new LineDataSet(spareData, "");
        // A dash length of 5 with a gap of 0 draws as a solid line.
        set2.enableDashedLine(5f, 0f, 0f);//直线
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

                // The float is stringified before formatting. For example, 12.5f is passed as
                // "12.5".
                return MoneyConvertUtils.toString(String.valueOf(value));
            }
        });
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // The value is truncated to an int index into xEntrys; indexes outside
                // 0..size-1 get an empty label.
                int index = (int) (value + 0f);
                return index >= 0 && index < xEntrys.size() ? (String) xEntrys.get(index) : "";
            }
        });

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return MoneyConvertUtils.toString(String.valueOf(value));
            }
        });

        // The total includes negative ordinates, so mixed signs can land in range. For example,
        // points 5 and -4.5 sum to 0.5. An all-zero series sums to 0, and the Y axis then starts
        // at 0 with exactly two forced labels.
        float total = 0;
        for (ChartBean.TrendVosBean data : item.getTrendVos()) {
            total += (float) data.getOrdinate();
        }

        if (total >= 0 && total < 1) {
            leftAxis.setLabelCount(2, true);
            leftAxis.setAxisMinimum(0f);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Only set2, built from spareData, is handed to the chart, so its x positions are the ones
        // the axis labels line up with.
        dataSets.add(set2); // add the data sets
        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // set data
        mChart.setData(data);
        // convert calls setdata on every bind, so the 1.5-second X animation replays whenever a
        // card is bound again.
        mChart.animateX(1500);
        mChart.invalidate();
    }
}
