/*
 * Holds one order's detail reply: a code and message, then data. The data has a status, an order
 * code, a phone, names, a type, a time, remarks, several money fields, an end count, text, three
 * image lists, and nested order, poll, driver and address parts. Start and end addresses share one
 * set of fields through inheritance: an id, a name, a phone, address parts and lat/lng text.
 * Callers only read these values through getters; nothing here fills, checks or converts them.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

public class MyOrderInfor {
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
        /**
         * status is an int with no meaning defined here, and it reads 0 when absent.
         */
        private int status;
        private String order_code;
        private String phone;
        private String push_user_name;
        private String car_name;
        private String type_text;
        private String time;
        private String remarks;
        private String demand_name;
        /**
         * demand_money, spot_money and money are text while pay_money is a double, so only
         * pay_money can be used in arithmetic without parsing.
         */
        private String demand_money;
        private String spot_money;
        private String money;
        /**
         * pay_money reads 0.0 when absent, so a missing amount looks the same as a sent zero.
         */
        private double pay_money;
        /**
         * end_count is its own field; nothing here keeps it equal to the size of end_address.
         */
        private int end_count;
        private String text;
        /**
         * zhuang_img is a flat list of strings, but xie_img and return_img are nested one level
         * deeper. For those two, read an outer index and then an inner one, and check each level
         * for null.
         */
        private List<String> zhuang_img;
        private List<List<String>> xie_img;
        private List<List<String>> return_img;
        /**
         * The nested objects read null when absent, so check each one before calling its getters.
         */
        private OrderInfoBean order_info;
        private PollInfoBean poll_info;
        private DriverInfoBean driver_info;
        private StartAddressBean start_address;
        /**
         * end_address holds EndAddressBean items, and each can be used wherever this file's
         * StartAddressBean is expected, since it adds no fields of its own.
         */
        private List<EndAddressBean> end_address;

        public int getStatus() {
            return status;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getPhone() {
            return phone;
        }

        public String getPush_user_name() {
            return push_user_name;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getType_text() {
            return type_text;
        }

        public String getTime() {
            return time;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getDemand_name() {
            return demand_name;
        }

        public String getDemand_money() {
            return demand_money;
        }

        public String getSpot_money() {
            return spot_money;
        }

        public String getMoney() {
            return money;
        }

        public double getPay_money() {
            return pay_money;
        }

        public int getEnd_count() {
            return end_count;
        }

        public String getText() {
            return text;
        }

        public List<String> getZhuang_img() {
            return zhuang_img;
        }

        public List<List<String>> getXie_img() {
            return xie_img;
        }

        public List<List<String>> getReturn_img() {
            return return_img;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public PollInfoBean getPoll_info() {
            return poll_info;
        }

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<EndAddressBean> getEnd_address() {
            return end_address;
        }

        public static class OrderInfoBean {
            private int id;
            /**
             * driver_id reads 0 when absent, so a 0 can't be told apart from a missing driver.
             */
            private int driver_id;
            private int is_atonce;
            /**
             * off_time and is_atonce are ints with no unit or meaning fixed here, and both read 0
             * when absent.
             */
            private int off_time;
            /**
             * This phone is stored apart from the top-level phone and the start address phone, and
             * nothing here keeps the three equal.
             */
            private String phone;
            /**
             * tip_money and total_money are text, unlike the double pay_money above.
             */
            private String tip_money;
            private String total_money;

            public int getId() {
                return id;
            }

            public int getDriver_id() {
                return driver_id;
            }

            public int getIs_atonce() {
                return is_atonce;
            }

            public int getOff_time() {
                return off_time;
            }

            public String getPhone() {
                return phone;
            }

            public String getTip_money() {
                return tip_money;
            }

            public String getTotal_money() {
                return total_money;
            }
        }

        public static class PollInfoBean {
            private String pro_name;
            private String pack_name;
            /**
             * num, product_weight and product_volume are text, so parse them before any counting
             * or sums.
             */
            private String num;
            private String product_weight;
            private String product_volume;
            private List<String> images;

            public String getPro_name() {
                return pro_name;
            }

            public String getPack_name() {
                return pack_name;
            }

            public String getNum() {
                return num;
            }

            public String getProduct_weight() {
                return product_weight;
            }

            public String getProduct_volume() {
                return product_volume;
            }

            public List<String> getImages() {
                return images;
            }
        }

        public static class DriverInfoBean {
            private String username;
            private String mobile;
            private String plate_num;
            private String avatar;
            private String car_size;
            private String count_info;

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPlate_num() {
                return plate_num;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCar_size() {
                return car_size;
            }

            public String getCount_info() {
                return count_info;
            }
        }

        /**
         * This StartAddressBean is a separate type from the same-named classes in other reply
         * holders, so values can't be passed between them.
         */
        public static class StartAddressBean {
            private int id;
            private String name;
            private String phone;
            private String province;
            private String city;
            private String area;
            private String sign;
            /**
             * detailed and details are two different fields; both are kept, and neither is filled
             * from the other.
             */
            private String detailed;
            private String details;
            /**
             * lat and lng are strings that read null when absent, so check and parse them before
             * any map or distance use.
             */
            private String lat;
            private String lng;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getSign() {
                return sign;
            }

            public String getDetailed() {
                return detailed;
            }

            public String getDetails() {
                return details;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        /** A drop point: the same fields as the start address. */
        public static class EndAddressBean extends StartAddressBean {
        }
    }
}
