/*
 * Builds a year, month and day wheel selector from three WheelPicker children inflated from a
 * layout, and hides the day wheel and its separator when days are not wanted. The year, month and
 * day fields hold the selection, with month zero-based as Calendar uses it. Each wheel change goes
 * through onItemSelected, which updates a field, rebuilds the day list when the year or month
 * moved, and sends getDate to the listener. Starting values come from today or from
 * setDefaultCheck, and defaultChoose scrolls the wheels to them through a delayed handler post.
 */
package cn.torlenia.app.page.widget.wheelPicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.wheelPicker.WheelPicker;
import cn.torlenia.app.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout
        implements WheelPicker.OnItemSelectedListener{

    private WheelPicker yearPicker,monthPicker,dayPicker;

    /**
     * Month is stored zero-based to match Calendar.MONTH while the month wheel shows 1 to 12, so
     * every conversion adds or subtracts one.
     */
    private int year,month,day;

    private TextView dayLineView;

    private Calendar calendar;

    private OnDateChangeListener onDateChangeListener;

    /**
     * The default span gives the year wheel 2001 entries until setYearRange replaces it.
     */
    private int startYear = 1000;
    private int endYear = 3000;

    /**
     * When false, the day wheel is hidden and getDate returns only the year and month.
     */
    public boolean isNeedDay = true;

    public WheelDatePicker(Context context) {
        super(context);
        initView(context,null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public WheelDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public WheelDatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelDatePicker);
            // Index 0 of the styleable is read as the day flag, and the field's default is kept
            // when the attribute is absent.
            isNeedDay = typedArray.getBoolean(0,isNeedDay);
            typedArray.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.view_wheel_date_picker,this);

        yearPicker = findViewById(R.id.year_picker);
        monthPicker = findViewById(R.id.month_picker);
        dayPicker = findViewById(R.id.day_picker);
        dayLineView = findViewById(R.id.day_line);

        if(!isNeedDay){
            dayPicker.setVisibility(GONE);
            dayLineView.setVisibility(GONE);
        }

        // The selection starts at today's date, and the same calendar is reused by updateDays to
        // measure month lengths.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        List<String> yearList = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            yearList.add(String.valueOf(i));
        }
        yearPicker.setData(yearList);

        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(DateUtils.getDoubleDigit(i));
        }
        monthPicker.setData(monthList);

        // The day list has to exist before defaultChoose searches it for the current day.
        updateDays();

        defaultChoose();

        yearPicker.setOnItemSelectedListener(this);
        monthPicker.setOnItemSelectedListener(this);
        dayPicker.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {

        int id = picker.getId();
        if (id == R.id.year_picker) {

            year = Integer.parseInt(data.toString());
            // A new year can change February's length, so the day list is rebuilt and day is
            // re-read from the wheel's current position instead of being kept.
            updateDays();
            String selectDayStr = dayPicker.getData().get(dayPicker.getSelectedItemPosition()).toString();
            day = Integer.parseInt(selectDayStr);

        } else if (id == R.id.month_picker) {

            // The wheel shows one-based months, so "03" parses to 3 and is stored as 2.
            month = Integer.parseInt(data.toString())-1;
            updateDays();
            String selectDay = dayPicker.getData().get(dayPicker.getSelectedItemPosition()).toString();
            day = Integer.parseInt(selectDay);

        } else if (id == R.id.day_picker) {

            day = Integer.parseInt(data.toString());

        }
        if(onDateChangeListener != null){
            onDateChangeListener.onDateChange(getDate());
        }
    }


    /**
     * The work runs 200 ms later on a Handler tied to the calling thread's looper, so it uses the
     * field values at that moment. Items are compared through toString, so this works for string
     * years from initView and integer years from updateYears. A wheel with no matching item keeps
     * its position.
     */
    private void defaultChoose(){
        new Handler().postDelayed(()->{
            for (int i = 0; i < yearPicker.getData().size(); i++) {
                if(year == Integer.parseInt(yearPicker.getData().get(i).toString())){
                    yearPicker.setSelectedItemPosition(i,false);
                }
            }
            for (int i = 0; i < monthPicker.getData().size(); i++) {
                if(month+1 == Integer.parseInt(monthPicker.getData().get(i).toString())){
                    monthPicker.setSelectedItemPosition(i,false);
                }
            }
            for (int i = 0; i < dayPicker.getData().size(); i++) {
                if(day == Integer.parseInt(dayPicker.getData().get(i).toString())){
                    dayPicker.setSelectedItemPosition(i,false);
                }
            }
        },200);
    }

    /**
     * Calendar is lenient, so if day 31 were left in place, setting February would roll over into
     * March and getActualMaximum would report 31.
     */
    private void updateDays(){
        // The day is reset to 1 and year and month are set on the shared calendar; getActualMaximum
        // then gives the length of that month.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);

        // For example, year 2024 with month 1 gives 29, so the list holds 29 entries.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();

        for (int i = 0; i < maxDays; i++) {
            days.add(DateUtils.getDoubleDigit(i+1));
        }

        dayPicker.setData(days);
    }

    public String getDate(){
        return year+"-"+DateUtils.getDoubleDigit(month+1) + (isNeedDay ? "-" + DateUtils.getDoubleDigit(day) : "");
    }

    /**
     * An inverted range throws before any state changes, and equal years give a one-item wheel.
     */
    public void setYearRange(int startYear,int endYear){
        if(startYear > endYear){
            throw new RuntimeException("开始年份不能大于结束年份");
        }
        this.startYear = startYear;
        this.endYear = endYear;
        updateYears();
    }

    public void setNeedDay(boolean isNeedDay){
        this.isNeedDay = isNeedDay;
        if(!isNeedDay){
            dayPicker.setVisibility(GONE);
            dayLineView.setVisibility(GONE);
        }
    }

    /**
     * The year wheel is rebuilt from the current range, then the stored year is re-selected if it
     * falls inside that range.
     */
    private void updateYears(){
        List<Integer> yearList = new ArrayList<>();
        for (int i = startYear; i <= endYear; i++) {
            yearList.add(i);
        }
        yearPicker.setData(yearList);
        defaultChoose();
    }

    /**
     * Input must split on "-" into exactly three parts, and anything else returns unchanged. A
     * non-numeric part is logged, but fields assigned before it keep their values: "2024-x-05"
     * sets year to 2024 and leaves month and day as they were. A day past the month's end, such as
     * 30 in February, matches no item, so the day wheel stays put.
     */
    public void setDefaultCheck(String date){
        if(TextUtils.isEmpty(date)) return;
        String[] dateArray = date.split("-");
        if(dateArray.length != 3) return;
        try {
            year = Integer.parseInt(dateArray[0]);
            month = Integer.parseInt(dateArray[1])-1;
            day = Integer.parseInt(dateArray[2]);
            updateDays();
            defaultChoose();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }



    public interface OnDateChangeListener{
        void onDateChange(String date);
    }
}
