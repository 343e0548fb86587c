// Stand-in for AndroidPicker's DatePicker (not served here; kept in the package the code imports): a bottom dialog
// with year, month and day wheels limited to the range (month 1-based); "确定" passes the date as a 4-digit year and
// 2-digit month and day. Only mode 0 (year-month-day) is used.
package datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePicker {

    public interface OnDateSelectedListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private int[] start = {1970, 1, 1};
    private int[] end = {2050, 12, 31};
    private int[] selected;
    private int accentColor = 0xff0099cc;
    private int topBackgroundColor = Color.WHITE;
    private int contentBackgroundColor = Color.WHITE;
    private int labelBackgroundColor = Color.WHITE;
    private OnDateSelectedListener listener;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;
    private int[] current;

    /**
     * The mode argument is ignored, so the year, month and day wheels are always shown, whereas
     * AndroidPicker's DatePicker uses its mode to also offer year-month and month-day layouts.
     */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setContentBackgroundColor(int color) {
        contentBackgroundColor = color;
    }

    public void setLabelBackgroundColor(int color) {
        labelBackgroundColor = color;
    }

    public void setOnDatePickListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(contentBackgroundColor);

        LinearLayout top = new LinearLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        top.addView(cancel);
        top.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        TextView ok = button("确定");
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDatePicked(String.format(Locale.US, "%04d", current[0]),
                        String.format(Locale.US, "%02d", current[1]), String.format(Locale.US, "%02d", current[2]));
            }
        });
        top.addView(ok);
        root.addView(top);

        LinearLayout wheels = new LinearLayout(activity);
        yearView = wheel(wheels, "年");
        monthView = wheel(wheels, "月");
        dayView = wheel(wheels, "日");
        root.addView(wheels);

        current = (selected != null ? clamp(selected) : start).clone();
        List<String> years = new ArrayList<>();
        for (int y = start[0]; y <= end[0]; y++) {
            years.add(String.valueOf(y));
        }
        yearView.setItems(years);
        yearView.setCurrentItem(current[0] - start[0]);
        fillMonths();
        fillDays();
        yearView.setOnItemSelectedListener(index -> {
            current[0] = start[0] + index;
            fillMonths();
            fillDays();
        });
        monthView.setOnItemSelectedListener(index -> {
            current[1] = firstMonth() + index;
            fillDays();
        });
        dayView.setOnItemSelectedListener(index -> current[2] = firstDay() + index);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(String text) {
        TextView view = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(15);
        view.setTextColor(accentColor);
        view.setText(text);
        return view;
    }

    private WheelView wheel(LinearLayout parent, String label) {
        WheelView view = new WheelView(activity);
        view.setTextColorCenter(accentColor);
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setGravity(Gravity.CENTER);
        labelView.setBackgroundColor(labelBackgroundColor);
        parent.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private int[] clamp(int[] date) {
        if (compare(date, start) < 0) {
            return start;
        }
        return compare(date, end) > 0 ? end : date;
    }

    private static int compare(int[] a, int[] b) {
        return a[0] != b[0] ? a[0] - b[0] : a[1] != b[1] ? a[1] - b[1] : a[2] - b[2];
    }

    private int firstMonth() {
        return current[0] == start[0] ? start[1] : 1;
    }

    private int firstDay() {
        return current[0] == start[0] && current[1] == start[1] ? start[2] : 1;
    }

    /** Months of the selected year inside the range; the selected month is kept where it fits. */
    private void fillMonths() {
        int first = firstMonth();
        int last = current[0] == end[0] ? end[1] : 12;
        current[1] = Math.max(first, Math.min(last, current[1]));
        monthView.setItems(numbers(first, last));
        monthView.setCurrentItem(current[1] - first);
    }

    /** Days of the selected month inside the range; the selected day is kept where it fits. */
    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(current[0], current[1] - 1, 1);
        int first = firstDay();
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (current[0] == end[0] && current[1] == end[1]) {
            last = Math.min(last, end[2]);
        }
        current[2] = Math.max(first, Math.min(last, current[2]));
        dayView.setItems(numbers(first, last));
        dayView.setCurrentItem(current[2] - first);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }
}
