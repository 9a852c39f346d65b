// Stand-in for XPopupExt's TimePickerPopup: a bottom popup with year/month/day pickers kept inside
// the date range; confirm hands the date to the TimePickerListener.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.R;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BottomPopupView {
    public enum Mode {
        YMD, YM, Y
    }

    private Mode mode = Mode.YMD;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date = Calendar.getInstance();
    private TimePickerListener timePickerListener;
    /**
     * These are platform NumberPickers; XPopupExt's picker uses scrolling wheel views.
     */
    private NumberPicker year, month, day;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_time_picker;
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        year = root.findViewById(R.id.year);
        month = root.findViewById(R.id.month);
        day = root.findViewById(R.id.day);
        month.setVisibility(mode == Mode.Y ? GONE : VISIBLE);
        day.setVisibility(mode == Mode.YMD ? VISIBLE : GONE);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            date.set(year.getValue(), month.getValue() - 1, 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            updatePickers();
            if (timePickerListener != null) timePickerListener.onTimeChanged(date.getTime());
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
        updatePickers();
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onCancel();
            dismiss();
        });
        root.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(date.getTime(), v);
            dismiss();
        });
    }

    /** Clamps the date into the range and sets each picker's bounds and value from it. */
    private void updatePickers() {
        if (startDate != null && date.before(startDate)) date.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && date.after(endDate)) date.setTimeInMillis(endDate.getTimeInMillis());
        int y = date.get(Calendar.YEAR);
        int m = date.get(Calendar.MONTH) + 1;
        boolean firstYear = startDate != null && y == startDate.get(Calendar.YEAR);
        boolean lastYear = endDate != null && y == endDate.get(Calendar.YEAR);
        boolean firstMonth = firstYear && m == startDate.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && m == endDate.get(Calendar.MONTH) + 1;
        setRange(year, startDate == null ? y - 100 : startDate.get(Calendar.YEAR),
                endDate == null ? y + 100 : endDate.get(Calendar.YEAR), y);
        setRange(month, firstYear ? startDate.get(Calendar.MONTH) + 1 : 1,
                lastYear ? endDate.get(Calendar.MONTH) + 1 : 12, m);
        setRange(day, firstMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? endDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH),
                date.get(Calendar.DAY_OF_MONTH));
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }
}
