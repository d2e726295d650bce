/*
 * Drives the sign-in screen. loadData subscribes to EventBus and requests the sign-in
 * configuration. onGetClockInfoSuccess fills the user header, the seven-column calendar, the
 * four-digit counter and the button state, then chains a request for recent records. A button tap
 * while not yet signed asks for a task good, and onGetClockInTaskSuccess opens a dialog whose
 * confirm button starts a search for that good's name. isClocked, set from each configuration
 * response, is the state shared between the response handler and the click handler.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.ClockInData;
import cn.torlenia.app.bean.ClockRecord;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.ClockInActivityBinding;
import cn.torlenia.app.databinding.ClockInTaskDialogBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IClockInView;
import cn.torlenia.app.page.adapter.ClockInCalendarAdapter;
import cn.torlenia.app.page.adapter.ClockRecordAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.ClockInPresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.DisplayUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClockInActivity extends BaseActivity<ClockInActivityBinding, ClockInPresenter> implements IClockInView {

    private ClockRecordAdapter clockRecordAdapter;
    private ClockInCalendarAdapter calendarAdapter;

    /**
     * Mirrors getIs_sign() == 1 from the latest configuration; while true, a tap on the button
     * only shows a toast and requests nothing.
     */
    private boolean isClocked = false;

    @Override
    protected void initView() {
        // Seven cells per row, one for each item of the configuration's title list.
        binding.clockDayRv.setLayoutManager(new GridLayoutManager(this, 7));
        calendarAdapter = new ClockInCalendarAdapter();
        binding.clockDayRv.setAdapter(calendarAdapter);

        binding.clockRecordRv.setLayoutManager(new LinearLayoutManager(this));
        clockRecordAdapter = new ClockRecordAdapter();
        binding.clockRecordRv.setAdapter(clockRecordAdapter);
        binding.clockRecordRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .paddingEnd((int) getResources().getDimension(R.dimen.dp_15))
                .build());

        // All three views share one listener, which dispatches on view id.
        binding.clockIn.setOnClickListener(onClick);
        binding.loadMoreView.setOnClickListener(onClick);
        binding.record.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("签到")
                .setTitleTextColor(Color.WHITE)
                .setMenuText("规则")
                .setMenuTextColor(Color.WHITE)
                .setMenuClickListener(new OnNoFastClickListener() {
                    @Override
                    public void onMyClick(View view) {
                        WebViewDictDataActivity.goIntent(mActivity, "签到规则", DictCode.SYS_SIGN);
                    }
                })
                .builder();
    }

    @Override
    protected ClockInPresenter getPresenter() {
        return new ClockInPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering here means any later REFRESH_USERINFO event reloads the configuration.
        EventBus.getDefault().register(this);
        mPresenter.selectClockConfig();
    }

    /**
     * Any other event name is ignored; REFRESH_USERINFO reruns the whole chain, first the
     * configuration and then the records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName event) {
        if (event == EventName.REFRESH_USERINFO) {
            mPresenter.selectClockConfig();
        }
    }

    @Override
    public void onGetClockInfoSuccess(ClockInData clockInData) {
        // Without a configuration the screen cannot be filled, so the loading indicator is
        // dismissed, a toast is shown and the activity closes before any view is touched.
        if (clockInData == null) {
            dismiss();
            showToast("获取配置失败");
            finish();
            return;
        }
        if (clockInData.getUserInfo() != null) {
            Glide.with(this).load(clockInData.getUserInfo().getAvatar()).placeholder(R.mipmap.ic_default_avatar).into(binding.avatar);
            binding.nickname.setText(clockInData.getUserInfo().getNickname());
            binding.integral.setText("积分：" + clockInData.getUserInfo().getIntegral());
        }
        // The calendar is rebuilt from scratch on every response, so a repeated load does not
        // duplicate cells.
        calendarAdapter.getData().clear();
        if (clockInData.getTitle() != null) {
            calendarAdapter.addData(clockInData.getTitle());
        }
        // getBit always returns four digit strings, thousands first, one for each of the four text
        // views.
        String[] clockCountBit = getBit(clockInData.getCount());
        binding.thousandBit.setText(clockCountBit[0]);
        binding.hundredBit.setText(clockCountBit[1]);
        binding.tenBit.setText(clockCountBit[2]);
        binding.bit.setText(clockCountBit[3]);

        isClocked = clockInData.getIs_sign() == 1;
        if (clockInData.getIs_sign() == 1) {
            binding.clockIn.setBackgroundResource(R.drawable.solid_bbbbbb_corner_30_selector);
            binding.clockIn.setText("已签到");
        } else {
            binding.clockIn.setBackgroundResource(R.drawable.solid_primary_corner_30_selector);
            binding.clockIn.setText("立即签到");
        }

        // Set after the cells are added; the same adapter supplies getClockIntegral, which the
        // task dialog reads later.
        calendarAdapter.setClockCount(clockInData.getSign_num());

        // Records are requested only after the configuration succeeds, so the two sections load in
        // sequence.
        mPresenter.selectClockRecord();
    }

    @Override
    public void onGetClockRecordSuccess(List<ClockRecord> list) {
        clockRecordAdapter.getData().clear();
        if (list != null) {
            clockRecordAdapter.addData(list);
        }
        clockRecordAdapter.notifyDataSetChanged();
        // The list section is hidden when empty, and the link to ClockRecordActivity appears only
        // once at least 3 records are shown.
        if (clockRecordAdapter.getData().size() > 0) {
            binding.recordListView.setVisibility(View.VISIBLE);
            if (clockRecordAdapter.getData().size() >= 3) {
                binding.loadMoreView.setVisibility(View.VISIBLE);
            } else {
                binding.loadMoreView.setVisibility(View.GONE);
            }
        } else {
            binding.recordListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetClockInTaskSuccess(Good good) {
        buildClockInTaskDialog(good);
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            int id = view.getId();
            if (id == R.id.clockIn) {
                if (isClocked) {
                    showToast("今日已签到，明天再来吧");
                    return;
                }
                mPresenter.selectClockInTask();
            } else if (id == R.id.record) {
                startActivity(IntegralRecordActivity.class);
            } else if (id == R.id.loadMoreView) {
                startActivity(ClockRecordActivity.class);
            }
        }
    };

    /**
     * Splits a count into four display digits. Zero or less gives 0,0,0,0 and 9999 or more gives
     * 9,9,9,9; anything in between is left-padded with zeros, e.g. 37 becomes "0037" and then
     * "0","0","3","7".
     */
    private String[] getBit(int clockCount) {
        String[] clockCountBit = new String[4];
        if (clockCount <= 0) {
            clockCountBit[0] = "0";
            clockCountBit[1] = "0";
            clockCountBit[2] = "0";
            clockCountBit[3] = "0";
            return clockCountBit;
        }
        if (clockCount >= 9999) {
            clockCountBit[0] = "9";
            clockCountBit[1] = "9";
            clockCountBit[2] = "9";
            clockCountBit[3] = "9";
            return clockCountBit;
        }
        String clockCountStr = String.valueOf(clockCount);
        StringBuilder sb = new StringBuilder();
        // Padding yields exactly four characters because the clamps above keep the count between 1
        // and 9998.
        if (clockCountStr.length() < 4) {
            for (int i = 0; i < 4 - clockCountStr.length(); i++) {
                sb.append("0");
            }
        }
        sb.append(clockCountStr);
        char[] bit = sb.toString().toCharArray();
        List<String> list = new ArrayList<>();
        for (char c : bit) {
            list.add(String.valueOf(c));
        }

        for (int i = 0; i < 4; i++) {
            clockCountBit[i] = list.get(i);
        }
        return clockCountBit;
    }

    /**
     * Holds the latest dialog so its own confirm button can dismiss it; each task response builds
     * and shows a new one and overwrites this field.
     */
    private ApplicationDialog mClockInTaskDialog;

    private void buildClockInTaskDialog(Good good) {
        ClockInTaskDialogBinding dialogBinding = ClockInTaskDialogBinding.inflate(getLayoutInflater());

        // The reward shown comes from the calendar adapter, which the previous configuration
        // response filled.
        dialogBinding.desc.setText("完成下方搜索商品任务即可领取" + calendarAdapter.getClockIntegral() + "积分");

        Glide.with(this).load(good.getImage())
                .placeholder(R.color.color_999999).into(dialogBinding.goodImage);
        dialogBinding.goodName.setText(good.getStore_name());
        dialogBinding.skuPrice.setText(good.getPrice());
        dialogBinding.unit.setText("/" + good.getSku_count() + good.getUnit_name());

        dialogBinding.confirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View view) {
                // The listener reads the field at click time, and by then the assignment below has
                // run.
                mClockInTaskDialog.dismiss();
                SearchActivity.goIntent(mActivity, dialogBinding.goodName.getText().toString(), true);
            }
        });

        mClockInTaskDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(DisplayUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }

}
