/*
 * Mirrors the get_act_list reply in fields that are only read back through getters, so an instance
 * has no setters to change it. DataBean holds one outer link beside the rs list, and each RsBean
 * in rs carries its own title, info, pic, banner and link.
 */
package com.qz.tongxun.response;

import java.util.List;

/**
 * get_act_list reply: the activities of the My tab's carousel.
 */
public class GetActListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String link;
        /**
         * This field has no initializer, so it stays null unless the reply fills it; check it
         * before iterating.
         */
        private List<RsBean> rs;

        public String getLink() {
            return link;
        }

        public List<RsBean> getRs() {
            return rs;
        }

        public static class RsBean {
            private String title;
            private String info;
            private String pic;
            private String banner;
            private String link;

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }

            public String getPic() {
                return pic;
            }

            public String getBanner() {
                return banner;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
