/*
 * Combines year, month, day, hour, minute and an optional second wheel into one selector that
 * reports a date-time string. The fields start at the current moment. onItemSelected updates the
 * field for the turned wheel, rebuilds the day list when the year or month changes, and then
 * passes getDateTime to the listener. defaultChoose scrolls every wheel to the stored fields after
 * a 200 ms delayed post, and both setYearRange and setDefaultCheck end by calling it. The hour,
 * minute and second lists come from string-array resources, and the second wheel shares the minute
 * list.
 */
package cn.torlenia.app.page.widget.wheelPicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.wheelPicker.WheelPicker;
import cn.torlenia.app.utils.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDateTimePicker extends LinearLayout
        implements WheelPicker.OnItemSelectedListener{

    private WheelPicker yearPicker,monthPicker,dayPicker,hourPicker,minutePicker,secondPicker;

    private TextView secondColon;

    /**
     * Month is zero-based as in Calendar, while the other fields hold the plain values shown on
     * the wheels.
     */
    private int year,month,day,hour,minute,second;

    private Calendar calendar;

    private OnDateChangeListener onDateChangeListener;

    /**
     * initView sets these to 1000 years either side of the current year, and setYearRange can
     * replace both.
     */
    private int startYear,endYear;

    /**
     * When false, the second wheel and its colon are hidden and getDateTime drops the seconds,
     * although the second field still updates.
     */
    private boolean isNeedSecond = true;

    public WheelDateTimePicker(Context context) {
        super(context);
        initView(context,null);
    }

    public WheelDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public WheelDateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public WheelDateTimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        if(attrs != null){
            // Index 0 of the WheelTimePicker styleable is read as the seconds flag, so this picker
            // shares that attribute set with the time-only picker.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelTimePicker);
            isNeedSecond = typedArray.getBoolean(0,isNeedSecond);
            typedArray.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.view_wheel_date_time_picker,this);

        yearPicker = findViewById(R.id.year_picker);
        monthPicker = findViewById(R.id.month_picker);
        dayPicker = findViewById(R.id.day_picker);
        hourPicker = findViewById(R.id.hour_picker);
        minutePicker = findViewById(R.id.minute_picker);
        secondPicker = findViewById(R.id.second_picker);
        secondColon = findViewById(R.id.second_colon);

        if(!isNeedSecond){
            secondPicker.setVisibility(GONE);
            secondColon.setVisibility(GONE);
        }

        // The fields are seeded from now, so in 2024 the year wheel spans 1024 to 3024, which is
        // 2001 items.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        startYear = year - 1000;
        endYear = year + 1000;
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);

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

        // defaultChoose parses every hour and minute entry as an int, so each string in these
        // arrays has to be numeric.
        List<String> hours = Arrays.asList(context.getResources().getStringArray(R.array.HourArray));
        hourPicker.setData(hours);

        List<String> minutes = Arrays.asList(context.getResources().getStringArray(R.array.MinuteArray));
        minutePicker.setData(minutes);

        // The seconds wheel reuses the minute list, so both wheels offer the same values.
        secondPicker.setData(minutes);

        // The day list has to be filled before defaultChoose looks up the current day in it.
        updateDays();

        defaultChoose();

        yearPicker.setOnItemSelectedListener(this);
        monthPicker.setOnItemSelectedListener(this);
        dayPicker.setOnItemSelectedListener(this);
        hourPicker.setOnItemSelectedListener(this);
        minutePicker.setOnItemSelectedListener(this);
        secondPicker.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {

        // One listener serves all six wheels, so the turned wheel is identified by its view id.
        int id = picker.getId();
        if (id == R.id.year_picker) {

            year = Integer.parseInt(data.toString());
            // Changing the year can change the length of February, so the days are rebuilt and day
            // is re-read from the wheel's current position.
            updateDays();
            String selectDayStr = dayPicker.getData().get(dayPicker.getSelectedItemPosition()).toString();
            day = Integer.parseInt(selectDayStr);

        } else if (id == R.id.month_picker) {

            // The month wheel shows one-based values, so "12" is stored as 11.
            month = Integer.parseInt(data.toString())-1;
            updateDays();
            String selectDay = dayPicker.getData().get(dayPicker.getSelectedItemPosition()).toString();
            day = Integer.parseInt(selectDay);

        } else if (id == R.id.day_picker) {

            day = Integer.parseInt(data.toString());

        } else if (id == R.id.hour_picker) {

            // The hour, minute and second ranges do not depend on other fields, so these branches
            // only copy the value.
            hour = Integer.parseInt(data.toString());

        } else if (id == R.id.minute_picker) {

            minute = Integer.parseInt(data.toString());

        } else if (id == R.id.second_picker) {

            second = Integer.parseInt(data.toString());

        }
        // The listener receives the full string after a change on any wheel.
        if(onDateChangeListener != null){
            onDateChangeListener.onDateChange(getDateTime());
        }
    }


    /**
     * Each loop stops at its first matching item. The hour, minute and second items are cast to
     * String, so those lists must hold strings. The year, month and day items go through toString,
     * which also accepts the Integer year list from updateYears.
     */
    private void defaultChoose(){
        new Handler().postDelayed(()->{
            for (int i = 0; i < yearPicker.getData().size(); i++) {
                if(year == Integer.parseInt(yearPicker.getData().get(i).toString())){
                    yearPicker.setSelectedItemPosition(i,false);
                    break;
                }
            }
            for (int i = 0; i < monthPicker.getData().size(); i++) {
                if(month+1 == Integer.parseInt(monthPicker.getData().get(i).toString())){
                    monthPicker.setSelectedItemPosition(i,false);
                    break;
                }
            }
            for (int i = 0; i < dayPicker.getData().size(); i++) {
                if(day == Integer.parseInt(dayPicker.getData().get(i).toString())){
                    dayPicker.setSelectedItemPosition(i,false);
                    break;
                }
            }
            for (int i = 0; i < hourPicker.getData().size(); i++) {
                if(hour == Integer.parseInt((String) hourPicker.getData().get(i))){
                    hourPicker.setSelectedItemPosition(i,false);
                    break;
                }
            }
            for (int i = 0; i < minutePicker.getData().size(); i++) {
                if(minute == Integer.parseInt((String) minutePicker.getData().get(i))){
                    minutePicker.setSelectedItemPosition(i,false);
                    break;
                }
            }
            for (int i = 0; i < secondPicker.getData().size(); i++) {
                if(second == Integer.parseInt((String) secondPicker.getData().get(i))){
                    secondPicker.setSelectedItemPosition(i,false);
                    break;
                }
            }
        },200);
    }

    /**
     * Without the reset to day 1, a day of 31 combined with February would roll the lenient
     * calendar into March and give the wrong length.
     */
    private void updateDays(){
        // The day is reset to 1, then year and month are set on the shared calendar before reading
        // the month's length.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month);

        // For example, 2023 with month 1 gives 28 days and 2024 gives 29.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();

        for (int i = 0; i < maxDays; i++) {
            days.add(DateUtils.getDoubleDigit(i+1));
        }

        dayPicker.setData(days);
    }

    /**
     * The date and time parts are separated by one space. The seconds part and its colon are
     * appended only while isNeedSecond is true.
     */
    public String getDateTime(){
        return year+"-"+DateUtils.getDoubleDigit(month+1)+"-"+DateUtils.getDoubleDigit(day)+" "+DateUtils.getDoubleDigit(hour)+":"+DateUtils.getDoubleDigit(minute)+ (isNeedSecond ? ":" + DateUtils.getDoubleDigit(second) : "");
    }

    /**
     * An inverted range throws before any field changes.
     */
    public void setYearRange(int startYear,int endYear){
        if(startYear > endYear){
            throw new RuntimeException("开始年份不能大于结束年份");
        }
        this.startYear = startYear;
        this.endYear = endYear;
        updateYears();
    }

    /**
     * Unlike the layout attribute, this method can show the second wheel again. getDateTime reads
     * the flag on each call, so its format changes at once.
     */
    public void setNeedSecond(boolean isNeedSecond){
        this.isNeedSecond = isNeedSecond;
        if(isNeedSecond){
            secondPicker.setVisibility(VISIBLE);
            secondColon.setVisibility(VISIBLE);
        }else {
            secondPicker.setVisibility(GONE);
            secondColon.setVisibility(GONE);
        }
    }

    /**
     * The year wheel is rebuilt from the current range, then defaultChoose re-selects the stored
     * year if it lies inside it.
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
     * Input must match yyyy-MM-dd HH:mm:ss, and a string that fails to parse returns with every
     * field untouched. The default parser is lenient and normalizes out-of-range parts, so
     * "2023-02-30 10:00:00" becomes 2 March 2023 before any field is copied.
     */
    public void setDefaultCheck(String date){

        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        try {
            d1 = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            return;
        }
        // Both the parser and this Calendar use the default time zone, so the fields read back the
        // wall-clock values of the input.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        try {
            year = c1.get(Calendar.YEAR);
            month = c1.get(Calendar.MONTH);
            day = c1.get(Calendar.DAY_OF_MONTH);
            hour = c1.get(Calendar.HOUR_OF_DAY);
            minute = c1.get(Calendar.MINUTE);
            second = c1.get(Calendar.SECOND);
            // The day list is rebuilt for the new month before defaultChoose searches it.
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
        void onDateChange(String dateTime);
    }
}
