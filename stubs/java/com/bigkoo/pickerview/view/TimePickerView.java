// Stand-in for Android-PickerView: a dialog with date and time pickers and a confirm button.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Unlike Android-PickerView, which draws its own wheel views with a cancel button, this stub shows
 * the platform DatePicker, TimePicker and a seconds NumberPicker in a plain Dialog with only a
 * confirm button.
 */
public class TimePickerView {

    private final OnTimeSelectListener mListener;
    private final Dialog mDialog;
    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;
    private final NumberPicker mSecondPicker;
    private final Calendar mDate = Calendar.getInstance();
    private View mClickView;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        mListener = listener;
        mDate.set(Calendar.MILLISECOND, 0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mDatePicker = new DatePicker(context);
        mDatePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        root.addView(mDatePicker);
        mTimePicker = new TimePicker(context);
        mTimePicker.setIs24HourView(true);
        // Hour and minute share one TimePicker here, so either flag shows both, whereas the
        // library gives each its own wheel.
        mTimePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        root.addView(mTimePicker);
        mSecondPicker = new NumberPicker(context);
        mSecondPicker.setMinValue(0);
        mSecondPicker.setMaxValue(59);
        mSecondPicker.setVisibility(type[5] ? View.VISIBLE : View.GONE);
        root.addView(mSecondPicker);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        root.addView(ok);
        mDialog = new Dialog(context);
        mDialog.setContentView(root);
        setDate(mDate);
    }

    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date.getTimeInMillis());
        mDatePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        mTimePicker.setHour(mDate.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setMinute(mDate.get(Calendar.MINUTE));
        mSecondPicker.setValue(mDate.get(Calendar.SECOND));
    }

    public void returnData() {
        mDate.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                mTimePicker.getHour(), mTimePicker.getMinute(), mSecondPicker.getValue());
        if (mListener != null) {
            mListener.onTimeSelect(mDate.getTime(), mClickView);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void show(View v) {
        mClickView = v;
        show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
