/*
 * Holds a reply whose data has two lists of entries, each entry an id, a nickname and a boolean
 * flag, plus an info part with images and load, size and volume text. Unlike the other reply
 * holders here, these entries have setters for their flags. A caller can therefore change the
 * flags in place on the same objects the getters return.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class ZhuanInforBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CarListBean> car_list;
        private List<ThreeListBean> three_list;
        private InfoBean info;

        public List<CarListBean> getCar_list() {
            return car_list;
        }

        public List<ThreeListBean> getThree_list() {
            return three_list;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class CarListBean {
            private int id;
            private String nickname;
            /**
             * top_cate reads false until it is set. setTop_cate changes only this one entry, so if
             * only one entry should be marked at a time, the caller must clear the others.
             */
            private boolean top_cate;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean isTop_cate() {
                return top_cate;
            }

            public void setTop_cate(boolean top_cate) {
                this.top_cate = top_cate;
            }
        }

        public static class ThreeListBean {
            private int id;
            private String nickname;
            /**
             * bottom_cate works the same way for three_list entries and is independent of
             * top_cate.
             */
            private boolean bottom_cate;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public boolean isBottom_cate() {
                return bottom_cate;
            }

            public void setBottom_cate(boolean bottom_cate) {
                this.bottom_cate = bottom_cate;
            }
        }

        public static class InfoBean {
            private List<String> images;
            /**
             * load, size and volume are text, and no unit is fixed here.
             */
            private String load;
            private String size;
            private String volume;

            public List<String> getImages() {
                return images;
            }

            public String getLoad() {
                return load;
            }

            public String getSize() {
                return size;
            }

            public String getVolume() {
                return volume;
            }
        }
    }
}
