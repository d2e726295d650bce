package cn.torlenia.app.bean;

import java.util.List;

/**
 * The seckill time slots of today.
 */
public class SeckillTimeData {
    /**
     * The field name must match the JSON key exactly for the list to fill.
     */
    private List<SeckillTime> seckillTime;

    public List<SeckillTime> getSeckillTime() {
        return seckillTime;
    }

    /**
     * A seckill time slot; pc_status 1 running, 2 not started.
     */
    public static class SeckillTime {
        private int seckill_time_id;
        private String title;
        private int start_time; // 小时
        private int end_time; // 小时
        private String state;
        private int pc_status;
        /**
         * End of the running slot in epoch seconds.
         */
        private long stop;

        public int getSeckill_time_id() {
            return seckill_time_id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Whole hour of day, e.g. 10 for a slot that starts at 10:00; no minutes are carried.
         */
        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getState() {
            return state;
        }

        public int getPc_status() {
            return pc_status;
        }

        /**
         * Epoch seconds: multiply by 1000 before comparing with System.currentTimeMillis(), e.g.
         * 3600 s is 3 600 000 ms.
         */
        public long getStop() {
            return stop;
        }
    }
}
