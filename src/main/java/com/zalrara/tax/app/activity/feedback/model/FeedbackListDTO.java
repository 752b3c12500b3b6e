/*
 * Read-only response model nested three levels deep. The outer object carries the success flag and
 * message, DataBean holds the page number and the row list, and each RowsBean holds content,
 * times, a numeric status, check fields and a list of CheckImgBean entries. Only getters exist, so
 * any field nobody sets reads as false, 0 or null.
 */
package com.zalrara.tax.app.activity.feedback.model;

import java.util.List;

/**
 * The whole answer of the feedback service to a list request: one page of rows.
 */
public class FeedbackListDTO {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pageNum;
        /**
         * Can be null or empty. Callers must check before iterating.
         */
        private List<RowsBean> rows;

        public int getPageNum() {
            return pageNum;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String content;
            /**
             * Times stay as strings and are not parsed in this class.
             */
            private String createdTime;
            private int status;
            private String checkContent;
            private String checkedTime;
            /**
             * May be null when a row has no images. Each entry wraps one img string.
             */
            private List<CheckImgBean> checkImgs;

            public String getContent() {
                return content;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public int getStatus() {
                return status;
            }

            public String getCheckContent() {
                return checkContent;
            }

            public String getCheckedTime() {
                return checkedTime;
            }

            public List<CheckImgBean> getCheckImgs() {
                return checkImgs;
            }

            public static class CheckImgBean {
                private String img;

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
