/*
 * Holds the index_activice reply for the Home tab: one recommended entry (TuijianBean, picture and
 * content) and a list of hot entries (RemenBean, picture only). is_tuijian is a String kept beside
 * tuijian. The class does not tie the two together, so read the flag and the object separately.
 */
package com.qz.tongxun.response;

import java.util.List;

/**
 * index_activice reply: the recommended activity and the hot activities of the Home tab.
 */
public class HomeActivityResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String is_tuijian;
        private TuijianBean tuijian;
        /**
         * Each hot entry holds only a picture; there is no link or title to open from it.
         */
        private List<RemenBean> remen;

        public String getIs_tuijian() {
            return is_tuijian;
        }

        public TuijianBean getTuijian() {
            return tuijian;
        }

        public List<RemenBean> getRemen() {
            return remen;
        }

        public static class TuijianBean {
            private String pic;
            private String content;

            public String getPic() {
                return pic;
            }

            public String getContent() {
                return content;
            }
        }

        public static class RemenBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
