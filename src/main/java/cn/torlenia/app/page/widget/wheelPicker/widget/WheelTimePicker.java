/*
 * Provides hour, minute and optional second wheels whose result is read on demand through getTime,
 * since nothing here notifies a listener. initView fills the wheels from string-array resources
 * and applies the seconds attribute. It then seeds the fields from the current time and schedules
 * defaultChoose to scroll the wheels 50 ms later. onItemSelected only copies each chosen value
 * into its field.
 */
package cn.torlenia.app.page.widget.wheelPicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torlenia.app.R;
import cn.torlenia.app.page.widget.wheelPicker.WheelPicker;

import java.util.Arrays;
import java.util.List;

public class WheelTimePicker extends LinearLayout
        implements WheelPicker.OnItemSelectedListener{

    private WheelPicker hourPicker,minutePicker,secondPicker;

    private TextView secondColon;

    /**
     * This flag is public and is also set by setNeedSecond, and getTime checks it on every call.
     */
    public boolean isNeedSecond = true;

    private int hour,minute,second;

    public WheelTimePicker(Context context) {
        super(context);
        initView(context,null);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public WheelTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public WheelTimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelTimePicker);
            // Index 0 of the styleable is read as the seconds flag, keeping true when the
            // attribute is absent.
            isNeedSecond = typedArray.getBoolean(0,isNeedSecond);
            typedArray.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.view_wheel_time_picker,this);

        hourPicker = findViewById(R.id.hour_picker);
        minutePicker = findViewById(R.id.minute_picker);
        secondPicker = findViewById(R.id.second_picker);
        secondColon = findViewById(R.id.second_colon);

        List<String> hours = Arrays.asList(context.getResources().getStringArray(R.array.HourArray));
        hourPicker.setData(hours);

        List<String> minutes = Arrays.asList(context.getResources().getStringArray(R.array.MinuteArray));
        minutePicker.setData(minutes);

        // The seconds wheel shares the minute list, so both wheels offer the same entries.
        secondPicker.setData(minutes);

        if(isNeedSecond){
            secondPicker.setVisibility(VISIBLE);
            secondColon.setVisibility(VISIBLE);
        }else {
            secondPicker.setVisibility(GONE);
            secondColon.setVisibility(GONE);
        }

        // Time gives the current hour on a 0 to 23 scale, plus the minute and second, in the
        // default zone.
        Time now = new Time();
        now.setToNow();
        hour = now.hour;
        minute = now.minute;
        second = now.second;

        defaultChoose();

        hourPicker.setOnItemSelectedListener(this);
        minutePicker.setOnItemSelectedListener(this);
        secondPicker.setOnItemSelectedListener(this);
    }

    /**
     * Every item is scanned without stopping, so if a value appears twice the later item wins.
     * Items are cast to String and parsed, so a non-numeric entry throws inside the posted task.
     */
    private void defaultChoose(){
        new Handler().postDelayed(()->{
            for (int i = 0; i < hourPicker.getData().size(); i++) {
                if (hour == Integer.parseInt((String) hourPicker.getData().get(i))) {
                    hourPicker.setSelectedItemPosition(i);
                }
            }
            for (int i = 0; i < minutePicker.getData().size(); i++) {
                if(minute == Integer.parseInt((String) minutePicker.getData().get(i))){
                    minutePicker.setSelectedItemPosition(i);
                }
            }
            for (int i = 0; i < secondPicker.getData().size(); i++) {
                if(second == Integer.parseInt((String) secondPicker.getData().get(i))){
                    secondPicker.setSelectedItemPosition(i);
                }
            }
        },50);
    }

    /**
     * Any wheel's value is parsed as an int into its field. Unrecognised ids change nothing.
     */
    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {

        int id = picker.getId();
        if (id == R.id.hour_picker) {

            hour = Integer.parseInt(data.toString());

        } else if (id == R.id.minute_picker) {

            minute = Integer.parseInt(data.toString());

        } else if (id == R.id.second_picker) {

            second = Integer.parseInt(data.toString());

        }
    }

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
     * Values below 10 are padded by hand: hour 9, minute 5 and second 30 give "09:05:30", or
     * "09:05" when seconds are off.
     */
    public String getTime(){
        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + (isNeedSecond ? ":" + (second < 10 ? "0" + second : second) : "");
    }
}
