/*
 * Models a paged bill listing in three levels. The outer object holds summary money strings and a
 * PageResultBean, which in turn holds paging strings and a list of ListBean rows. Reaching a row
 * takes getPageResult().getList().get(i), and any level can be null until set, so each step needs
 * a check.
 */
package com.obrador.lib_network.bean;

import java.util.List;

public class MyBillListBean {

    /**
     * The summary amounts are not summed from the rows; they keep whatever was set, even if they
     * disagree with the rows' own figures.
     */
    private String baseMoney;
    private String earnMoney;
    private String incomeMoney;
    private PageResultBean pageResult;
    private String refundMoney;

    public String getBaseMoney() {
        return baseMoney;
    }

    public void setBaseMoney(String baseMoney) {
        this.baseMoney = baseMoney;
    }

    public String getEarnMoney() {
        return earnMoney;
    }

    public void setEarnMoney(String earnMoney) {
        this.earnMoney = earnMoney;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public PageResultBean getPageResult() {
        return pageResult;
    }

    public void setPageResult(PageResultBean pageResult) {
        this.pageResult = pageResult;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    /**
     * Being static nested, it can be created without an outer MyBillListBean, and setPageResult is
     * what links the two.
     */
    public static class PageResultBean {

        /**
         * The paging values are stored independently. For example, total "45" with pageSize "20"
         * does not make totalPages "3" here; totalPages stays as set.
         */
        private String limit;
        private String pageIndex;
        private String pageSize;
        private String resultNumber;
        private String total;
        private String totalPages;
        /**
         * The list is null until setList runs, and callers must treat an empty list and a null
         * list as different states.
         */
        private List<ListBean> list;

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getResultNumber() {
            return resultNumber;
        }

        public void setResultNumber(String resultNumber) {
            this.resultNumber = resultNumber;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list object itself, so later changes to that list are seen through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Represents one row of the list; like PageResultBean it is static nested, so rows can be
         * built on their own.
         */
        public static class ListBean {

            /**
             * createTime and reportTime are two unparsed time strings per row, with no ordering
             * kept between them.
             */
            private String createTime;
            private String incomeMoney;
            private String refundMoney;
            private String reportTime;
            private String userBaseEarn;
            private String userEarn;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIncomeMoney() {
                return incomeMoney;
            }

            public void setIncomeMoney(String incomeMoney) {
                this.incomeMoney = incomeMoney;
            }

            public String getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(String refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String getUserBaseEarn() {
                return userBaseEarn;
            }

            public void setUserBaseEarn(String userBaseEarn) {
                this.userBaseEarn = userBaseEarn;
            }

            public String getUserEarn() {
                return userEarn;
            }

            public void setUserEarn(String userEarn) {
                this.userEarn = userEarn;
            }
        }
    }
}
