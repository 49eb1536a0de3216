package com.elbetra.widgt.datepick;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.elbetra.patrolchat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择对话框. Dates are read and written as "yyyy年MM月dd日 HH:mm", the format of
 * Constants.CHDateFormat.
 */
public class DateTimePickDialogUtil {
    private final Context context;
    private final String initDateTime;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    /**
     * @param initDateTime 初始日期时间，格式如 "2024年01月02日 08:30"; unparsable text starts at now
     */
    public DateTimePickDialogUtil(Context context, String initDateTime) {
        this.context = context;
        this.initDateTime = initDateTime;
    }

    /**
     * Shows the picker; 设置 writes the picked date and time into inputDate, 取消 leaves it alone.
     */
    public AlertDialog dateTimePicKDialog(TextView inputDate) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_datetime, null);
        DatePicker datePicker = view.findViewById(R.id.datepicker);
        TimePicker timePicker = view.findViewById(R.id.timepicker);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(initDateTime));
        } catch (ParseException e) {
            // keeps the current time
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(initDateTime)
                .setView(view)
                .setPositiveButton("设置", (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    inputDate.setText(format.format(picked.getTime()));
                })
                .setNegativeButton("取消", null)
                .show();
        return dialog;
    }
}
