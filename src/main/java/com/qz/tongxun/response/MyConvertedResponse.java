/*
 * Holds the gettaskorder reply: DataBean wraps a single list of claimed items, each with id,
 * title, picture, add time and two int flags. There are getters only, and the list stays null when
 * the reply leaves it out.
 */
package com.qz.tongxun.response;

import java.util.List;

/**
 * gettaskorder reply: the account's conversions (claimed items).
 */
public class MyConvertedResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String pic;
            /**
             * This is kept as the String the reply sends; it is not parsed to a date here.
             */
            private String add_time;
            private int type;
            /**
             * This is an int flag stored as received; the class attaches no meaning to its values.
             */
            private int is_send;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getAdd_time() {
                return add_time;
            }

            public int getType() {
                return type;
            }

            public int getIs_send() {
                return is_send;
            }
        }
    }
}
