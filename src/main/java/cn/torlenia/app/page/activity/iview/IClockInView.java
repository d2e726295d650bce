/*
 * Declares three callbacks that an implementing class must supply, each taking a different type: a
 * ClockInData object, a single Good, or a list of ClockRecord objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.ClockInData;
import cn.torlenia.app.bean.ClockRecord;
import cn.torlenia.app.bean.Good;

import java.util.List;

public interface IClockInView {

    void onGetClockInfoSuccess(ClockInData clockInData);

    /**
     * Takes one Good rather than a list, unlike the list-based callbacks in other interfaces here.
     */
    void onGetClockInTaskSuccess(Good good);

    void onGetClockRecordSuccess(List<ClockRecord> records);

}
