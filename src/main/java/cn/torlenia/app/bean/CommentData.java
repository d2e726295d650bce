/*
 * Extends the generic PageData with three more values: rate, star and a nested CommentStatistic of
 * integer counters. The type parameter passes straight through to PageData, and no method here
 * reads it.
 */
package cn.torlenia.app.bean;

public class CommentData<T> extends PageData<T> {


    /**
     * rate and star are kept as strings, so any numeric use must parse them, and their getters
     * return null while unset.
     */
    private String rate;
    private String star;
    private CommentStatistic stat;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public CommentStatistic getStat() {
        return stat;
    }

    public void setStat(CommentStatistic stat) {
        this.stat = stat;
    }

    /**
     * Plain holder of six int counters, each set on its own. Nothing here keeps count equal to the
     * sum of the others, and an unset counter reads as 0.
     */
    public static class CommentStatistic {
        private int count;
        private int best;
        private int middle;
        private int negative;
        private int mid_neg;
        private int is_pic;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getBest() {
            return best;
        }

        public void setBest(int best) {
            this.best = best;
        }

        public int getMiddle() {
            return middle;
        }

        public void setMiddle(int middle) {
            this.middle = middle;
        }

        public int getNegative() {
            return negative;
        }

        public void setNegative(int negative) {
            this.negative = negative;
        }

        public int getMid_neg() {
            return mid_neg;
        }

        public void setMid_neg(int mid_neg) {
            this.mid_neg = mid_neg;
        }

        public int getIs_pic() {
            return is_pic;
        }

        public void setIs_pic(int is_pic) {
            this.is_pic = is_pic;
        }
    }
}
