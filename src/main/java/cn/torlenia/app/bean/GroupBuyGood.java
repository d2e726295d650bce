/*
 * Holds one group-buy offer for a product together with the groups open on it. The outer object
 * carries the offer's counts, times, price and linked Good. groupBuying lists GroupBuying entries,
 * and each entry may carry the Initiator record of the member who started it. successUser lists
 * nickname and avatar pairs. Every member is a plain field with a getter and setter, so nothing is
 * computed or checked here. Callers read values exactly as filled in, and must handle null lists,
 * objects and strings, and zero ints, for anything never set.
 */
package cn.torlenia.app.bean;

import java.util.List;

public class GroupBuyGood {

    /**
     * One participant record in a group. It repeats the group_buying_id and product_group_id keys
     * that also appear on GroupBuying and on the outer class, which is how a record can be matched
     * to them. Nothing here checks that the copies agree.
     */
    public static class Initiator {
        private String group_buying_id;
        private String product_group_id;
        private int status;
        /**
         * is_initiator and is_del are ints, not booleans, so callers compare them to numbers; no
         * range is enforced.
         */
        private int is_initiator;
        /**
         * order_id and uid are primitive ints, so an absent value reads as 0 rather than null.
         */
        private int order_id;
        private int uid;
        private String nickname;
        private String avatar;
        private int is_del;
        /**
         * Kept as the raw String, with no parsing into a date or time type.
         */
        private String create_time;

        public String getGroup_buying_id() {
            return group_buying_id;
        }

        public void setGroup_buying_id(String group_buying_id) {
            this.group_buying_id = group_buying_id;
        }

        public String getProduct_group_id() {
            return product_group_id;
        }

        public void setProduct_group_id(String product_group_id) {
            this.product_group_id = product_group_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_initiator() {
            return is_initiator;
        }

        public void setIs_initiator(int is_initiator) {
            this.is_initiator = is_initiator;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One open group on the offer. buying_count_num and yet_buying_num are two independent counts.
     * Any difference between them, such as 5 and 3 giving 2, is the caller's own subtraction, and
     * nothing here keeps one below the other.
     */
    public static class GroupBuying {

        private String group_buying_id;
        private int status;
        private String product_group_id;
        private int buying_count_num;
        private int yet_buying_num;
        /**
         * A primitive boolean, so it reads false when never set. Its getter is named isIs_join
         * because the JavaBean boolean prefix is added to the full field name.
         */
        private boolean is_join;
        /**
         * A long here, while the outer class keeps its end_time as a String, so the two cannot be
         * compared without converting one of them.
         */
        private long end_time;

        /**
         * Null when no initiator was supplied; check it before reading its fields.
         */
        private Initiator initiator;

        public boolean isIs_join() {
            return is_join;
        }

        public void setIs_join(boolean is_join) {
            this.is_join = is_join;
        }

        public String getGroup_buying_id() {
            return group_buying_id;
        }

        public void setGroup_buying_id(String group_buying_id) {
            this.group_buying_id = group_buying_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProduct_group_id() {
            return product_group_id;
        }

        public void setProduct_group_id(String product_group_id) {
            this.product_group_id = product_group_id;
        }

        public int getBuying_count_num() {
            return buying_count_num;
        }

        public void setBuying_count_num(int buying_count_num) {
            this.buying_count_num = buying_count_num;
        }

        public int getYet_buying_num() {
            return yet_buying_num;
        }

        public void setYet_buying_num(int yet_buying_num) {
            this.yet_buying_num = yet_buying_num;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public Initiator getInitiator() {
            return initiator;
        }

        public void setInitiator(Initiator initiator) {
            this.initiator = initiator;
        }
    }


    /**
     * Holds only a nickname and an avatar per entry, with no id, so an entry cannot be matched
     * back to an Initiator record from this data alone.
     */
    public static class SuccessUser {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * The offer's own fields start here; product_group_id is the same String key that Initiator
     * and GroupBuying repeat.
     */
    private String product_group_id;
    private String product_id;
    private String start_time;
    private String end_time;
    private int time;
    /**
     * Each GroupBuying also has a buying_count_num; the copies are separate and nothing here keeps
     * them equal.
     */
    private int buying_count_num;
    private int buying_num;
    private int pay_count;
    private int once_pay_count;
    private int status;
    private String mer_id;
    private int is_show;
    private int success_num;
    private int product_status;
    /**
     * A String, so any arithmetic needs the caller to parse it, and a null or malformed value
     * fails there rather than here.
     */
    private String price;
    private int action_status;
    private String create_time;
    private int people_num;
    private int stock;
    private int sales;

    /**
     * Both lists stay null until set, so an empty list and a missing one are different cases for
     * callers to handle.
     */
    private List<SuccessUser> successUser;
    private int is_success;
    private List<GroupBuying> groupBuying;

    public String getProduct_group_id() {
        return product_group_id;
    }

    public void setProduct_group_id(String product_group_id) {
        this.product_group_id = product_group_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBuying_count_num() {
        return buying_count_num;
    }

    public void setBuying_count_num(int buying_count_num) {
        this.buying_count_num = buying_count_num;
    }

    public int getBuying_num() {
        return buying_num;
    }

    public void setBuying_num(int buying_num) {
        this.buying_num = buying_num;
    }

    public int getPay_count() {
        return pay_count;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }

    public int getOnce_pay_count() {
        return once_pay_count;
    }

    public void setOnce_pay_count(int once_pay_count) {
        this.once_pay_count = once_pay_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getSuccess_num() {
        return success_num;
    }

    public void setSuccess_num(int success_num) {
        this.success_num = success_num;
    }

    public int getProduct_status() {
        return product_status;
    }

    public void setProduct_status(int product_status) {
        this.product_status = product_status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getAction_status() {
        return action_status;
    }

    public void setAction_status(int action_status) {
        this.action_status = action_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    /**
     * Declared among the accessors rather than with the other fields. It still starts as null and
     * is the only link from the offer to its Good.
     */
    private Good product;

    public Good getProduct() {
        return product;
    }

    public void setProduct(Good product) {
        this.product = product;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public List<SuccessUser> getSuccessUser() {
        return successUser;
    }

    public void setSuccessUser(List<SuccessUser> successUser) {
        this.successUser = successUser;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public List<GroupBuying> getGroupBuying() {
        return groupBuying;
    }

    public void setGroupBuying(List<GroupBuying> groupBuying) {
        this.groupBuying = groupBuying;
    }
}
