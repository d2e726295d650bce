/*
 * Declares one callback that an implementing class must supply, taking a list of ClockRecord
 * objects.
 */
package cn.torlenia.app.page.activity.iview;

import cn.torlenia.app.bean.ClockRecord;

import java.util.List;

public interface IClockRecordView {

    void onGetClockRecordSuccess(List<ClockRecord> records);

}
