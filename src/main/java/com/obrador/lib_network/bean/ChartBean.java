/*
 * Describes one chart: a title, the two axis units and an ordered list of points. Each point has a
 * text x label and a numeric y value.
 */
package com.obrador.lib_network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One trend chart: its title, units and points (older Java screens).
 */
public class ChartBean implements Serializable {
    private String title;
    private String ordinateUnit;
    private String abscissaUnit;
    private List<TrendVosBean> trendVos;

    public String getTitle() {
        return title;
    }

    public String getOrdinateUnit() {
        return ordinateUnit;
    }

    public String getAbscissaUnit() {
        return abscissaUnit;
    }

    public List<TrendVosBean> getTrendVos() {
        return trendVos;
    }

    public static class TrendVosBean implements Serializable {
        private String abscissa;
        /**
         * A primitive double, so a missing value reads as 0.0 rather than null and cannot be told
         * apart from a real zero.
         */
        private double ordinate;

        public String getAbscissa() {
            return abscissa;
        }

        public double getOrdinate() {
            return ordinate;
        }
    }
}
