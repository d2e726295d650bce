/*
 * A single callback that delivers the loaded list of integral records.
 */
package cn.torlenia.app.page.fragment.iview;

import cn.torlenia.app.bean.IntegralRecord;

import java.util.List;

public interface IIntegralRecordView {

    void onGetIntegralRecordSuccess(List<IntegralRecord> integralRecordList);

}
