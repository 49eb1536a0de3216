/* Stands in for the jsc DateTimePicker (jsc.lib.datetimepicker.widget): a dialog with one wheel
 * per field the Builder asks for (year, month, day, hour, minute, second), bounded by the given
 * earliest and latest dates; OK hands the picked date to the listener. Every listener type the
 * callers name is a ResultHandler. */
package jsc.lib.datetimepicker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class DateTimePicker {

    public interface ResultHandler {
        void handle(Date date);
    }

    public interface ResultHandlerWithDate extends ResultHandler {
    }

    public interface OnDateTimeSetListener extends ResultHandler {
        void onDateTimeSet(Date date);

        @Override
        default void handle(Date date) {
            onDateTimeSet(date);
        }
    }

    public interface OnDateTimePickedListener extends ResultHandler {
        void onDateTimePicked(Date date);

        @Override
        default void handle(Date date) {
            onDateTimePicked(date);
        }
    }

    public interface OnDateTimePickListener extends ResultHandler {
        void onDateTimePicked(Date date);

        @Override
        default void handle(Date date) {
            onDateTimePicked(date);
        }
    }

    public interface OnYearMonthDayTimePickedListener extends ResultHandler {
        void onDateTimePicked(Date date);

        @Override
        default void handle(Date date) {
            onDateTimePicked(date);
        }
    }

    public interface OnDatetimePickListener extends ResultHandler {
        void onDatetimePick(Date date);

        @Override
        default void handle(Date date) {
            onDatetimePick(date);
        }
    }

    public interface ICustomListener extends ResultHandler {
        void onPicked(Date date);

        @Override
        default void handle(Date date) {
            onPicked(date);
        }
    }

    public interface IOnTimePickedListener extends ResultHandler {
        void onTimePickedListener(Date date);

        @Override
        default void handle(Date date) {
            onTimePickedListener(date);
        }
    }

    public interface DateTimePickerCallback extends ResultHandler {
        void ValueChange(Date date);

        @Override
        default void handle(Date date) {
            ValueChange(date);
        }
    }

    public interface TimePickerCallBack extends ResultHandler {
        void onTimeSet(Date date);

        @Override
        default void handle(Date date) {
            onTimeSet(date);
        }
    }

    public interface OnResultListener extends ResultHandler {
        void onResult(Date date);

        @Override
        default void handle(Date date) {
            onResult(date);
        }
    }

    /** What the dialog shows: its title, colours and which fields get a wheel. */
    public static class Builder {
        final Context context;
        String title = "";
        int cancelTextColor = Color.GRAY;
        int okTextColor = Color.BLUE;
        int titleTextColor = Color.BLACK;
        int selectedTextColor = Color.BLACK;
        boolean showYear = true;
        boolean showMonth = true;
        boolean showDay = true;
        boolean showTime = true;
        boolean showSeconds = false;
        boolean loopScroll = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder setOkTextColor(int color) {
            this.okTextColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            this.selectedTextColor = color;
            return this;
        }

        public Builder setShowYear(boolean show) {
            this.showYear = show;
            return this;
        }

        public Builder setShowMonth(boolean show) {
            this.showMonth = show;
            return this;
        }

        public Builder setShowDay(boolean show) {
            this.showDay = show;
            return this;
        }

        public Builder setShowTime(boolean show) {
            this.showTime = show;
            return this;
        }

        public Builder setShowSeconds(boolean show) {
            this.showSeconds = show;
            return this;
        }

        public Builder setLoopScroll(boolean loop) {
            this.loopScroll = loop;
            return this;
        }
    }

    private static final int YEAR_FLOOR = 1900;
    private static final int YEAR_CEILING = 2100;

    private final Context mContext;
    private final ResultHandler mHandler;
    private final Date mMinDate;
    private final Date mMaxDate;
    private final Builder mBuilder;
    private AlertDialog mDialog;
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute, mSecond;

    public DateTimePicker(Context context, ResultHandler handler, Date minDate, Date maxDate, Builder builder) {
        mContext = context;
        mHandler = handler;
        mMinDate = minDate;
        mMaxDate = maxDate;
        mBuilder = builder != null ? builder : new Builder(context);
    }

    /** Opens the dialog on the given date (now when null), held within the earliest and latest dates. */
    public void show(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(clamp(date == null ? new Date() : date));

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        int minYear = mMinDate == null ? YEAR_FLOOR : yearOf(mMinDate);
        int maxYear = mMaxDate == null ? YEAR_CEILING : yearOf(mMaxDate);
        mYear = addWheel(wheels, "year", "年", minYear, Math.max(minYear, maxYear), c.get(Calendar.YEAR), mBuilder.showYear);
        mMonth = addWheel(wheels, "month", "月", 1, 12, c.get(Calendar.MONTH) + 1, mBuilder.showMonth);
        mDay = addWheel(wheels, "day", "日", 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH),
                mBuilder.showMonth && mBuilder.showDay);
        mHour = addWheel(wheels, "hour", "时", 0, 23, c.get(Calendar.HOUR_OF_DAY), mBuilder.showTime);
        mMinute = addWheel(wheels, "minute", "分", 0, 59, c.get(Calendar.MINUTE), mBuilder.showTime);
        mSecond = addWheel(wheels, "second", "秒", 0, 59, c.get(Calendar.SECOND), mBuilder.showTime && mBuilder.showSeconds);
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> updateDayRange();
        mYear.setOnValueChangedListener(fixDays);
        mMonth.setOnValueChangedListener(fixDays);

        TextView title = new TextView(mContext);
        title.setText(mBuilder.title);
        title.setTextColor(mBuilder.titleTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        int pad = dp(12);
        title.setPadding(pad, pad, pad, pad);

        mDialog = new AlertDialog.Builder(mContext)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mHandler != null) {
                        mHandler.handle(getPickedDate());
                    }
                })
                .create();
        mDialog.show();
        tint(mDialog.getButton(DialogInterface.BUTTON_NEGATIVE), mBuilder.cancelTextColor);
        tint(mDialog.getButton(DialogInterface.BUTTON_POSITIVE), mBuilder.okTextColor);
    }

    /** The date the wheels show; fields without a wheel take their lowest value. */
    private Date getPickedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, mYear.getValue());
        if (mBuilder.showMonth) {
            c.set(Calendar.MONTH, mMonth.getValue() - 1);
            if (mBuilder.showDay) {
                c.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        if (mBuilder.showTime) {
            c.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            c.set(Calendar.MINUTE, mMinute.getValue());
            if (mBuilder.showSeconds) {
                c.set(Calendar.SECOND, mSecond.getValue());
            }
        }
        return clamp(c.getTime());
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDay.getValue() > max) {
            mDay.setValue(max);
        }
        mDay.setMaxValue(max);
    }

    private NumberPicker addWheel(LinearLayout parent, String tag, String unit, int min, int max, int value, boolean visible) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setTag(tag);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(mBuilder.loopScroll);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(mBuilder.selectedTextColor);
        }
        if (visible) {
            parent.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView label = new TextView(mContext);
            label.setText(unit);
            label.setPadding(dp(2), 0, dp(6), 0);
            parent.addView(label);
        }
        return picker;
    }

    private Date clamp(Date date) {
        if (mMinDate != null && date.before(mMinDate)) {
            return new Date(mMinDate.getTime());
        }
        if (mMaxDate != null && date.after(mMaxDate)) {
            return new Date(mMaxDate.getTime());
        }
        return date;
    }

    private static int yearOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }

    private static void tint(Button button, int color) {
        if (button != null) {
            button.setTextColor(color);
        }
    }
}
