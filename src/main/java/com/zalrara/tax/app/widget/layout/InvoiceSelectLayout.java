/*
 * Builds a filter panel for an invoice list. Two single-choice grids pick an invoice type and a
 * status, two rows open date pickers for a start and end month, and two buttons clear or apply the
 * filter. The start and end year and month are kept twice: as integers for the range check and as
 * "yyyy.MM" text passed to the listener. Every place that changes one also changes the other.
 * Nothing is reported while no OnSureListener is set.
 */
package com.zalrara.tax.app.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.decoration.GridSpacingItemDecoration;
import com.zalrara.tax.app.widget.dialog.DatePickerDialog;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InvoiceSelectLayout extends LinearLayout {

    /**
     * Each adapter keeps its own selected position, which the confirm button reads and the clear
     * button resets.
     */
    private InvoiceTypeAdapter typeAdapter;
    private InvoiceTypeAdapter statuAdapter;

    private OnSureListener onSureListener;

    /**
     * These months are 1-based (1 to 12), unlike Calendar.MONTH. They mirror start_time_tv and
     * end_time_tv and are read only by the confirm button's range check.
     */
    private int startYearInt;
    private int startMonthInt;
    private int endYearInt;
    private int endMonthInt;

    public InvoiceSelectLayout(Context context) {
        this(context, null);
    }

    public InvoiceSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_invoice_select, this, true);

        RecyclerView type_rv = findViewById(R.id.type_rv);
        RecyclerView statu_rv = findViewById(R.id.statu_rv);
        TextView select_clear = findViewById(R.id.select_clear);
        TextView select_ok = findViewById(R.id.select_ok);
        LinearLayout start_time_ll = findViewById(R.id.start_time_ll);
        TextView start_time_tv = findViewById(R.id.start_time_tv);
        LinearLayout end_time_ll = findViewById(R.id.end_time_ll);
        TextView end_time_tv = findViewById(R.id.end_time_tv);

        Calendar oDate = Calendar.getInstance();
        int year = oDate.get(Calendar.YEAR);
        int month = oDate.get(Calendar.MONTH);
        // Calendar.MONTH is 0-based, so month + 1 is the shown number. In April, month is 3 and
        // the end text ends in ".04".
        start_time_tv.setText(setStartTime(month, year));
        end_time_tv.setText(year + "." + chageNum(month + 1));
        endYearInt = year;
        endMonthInt = month + 1;

        final List<String> typeList = new ArrayList<>();
        typeList.add("专票");
        typeList.add("普票");
        typeAdapter = new InvoiceTypeAdapter(context, typeList);
        type_rv.setLayoutManager(new GridLayoutManager(context, 2));
        type_rv.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));
        type_rv.setAdapter(typeAdapter);

        final List<String> statuList = new ArrayList<>();
        statuList.add("待提交");
        statuList.add("已提交");
        statuAdapter = new InvoiceTypeAdapter(context, statuList);
        statu_rv.setLayoutManager(new GridLayoutManager(context, 2));
        statu_rv.addItemDecoration(new GridSpacingItemDecoration(2, 12, false));
        statu_rv.setAdapter(statuAdapter);

        // Clearing resets only the two grid selections, not the dates. It does so only when a
        // listener is set, and that listener always receives two empty strings.
        select_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureListener != null) {
                    typeAdapter.clearCheck();
                    statuAdapter.clearCheck();
                    onSureListener.onClear("", "");
                }
            }
        });
        select_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Years are compared first and months only on equal years. For example, year Y
                // month 12 to Y+1 month 1 passes, while Y.03 to Y.02 shows a toast and sends
                // nothing.
                if (startYearInt <= endYearInt) {
                    if (startYearInt != endYearInt || startMonthInt <= endMonthInt) {
                        if (onSureListener != null) {
                            int typeChecked = typeAdapter.getChecked();
                            int statuChecked = statuAdapter.getChecked();
                            String invoiceTypeId = "";
                            String invoiceStatus = "";
                            // A negative position means no choice and gives "". Otherwise the
                            // label text decides: "普票" gives "1001" and any other label gives
                            // "1002".
                            if (typeChecked < 0) {
                                invoiceTypeId = "";
                            } else if (typeList.get(typeChecked).equals("普票")) {
                                invoiceTypeId = "1001";
                            } else {
                                invoiceTypeId = "1002";
                            }
                            // Status follows the same scheme: no choice gives "", "待提交" gives
                            // "1001" and any other label gives "1002".
                            if (statuChecked < 0) {
                                invoiceStatus = "";
                            } else if (statuList.get(statuChecked).equals("待提交")) {
                                invoiceStatus = "1001";
                            } else {
                                invoiceStatus = "1002";
                            }
                            String startTime = start_time_tv.getText().toString();
                            String endTime = end_time_tv.getText().toString();
                            onSureListener.onSure(invoiceTypeId, invoiceStatus, startTime, endTime);
                        }
                    } else {
                        ToastUtils.getInstance().show("开始时间不能大于结束时间");
                    }
                } else {
                    ToastUtils.getInstance().show("开始时间不能大于结束时间");
                }
            }
        });

        //开始时间 start_time_tv
        start_time_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelect(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        // The picker month is handled as 0-based, as Calendar's is, so it is
                        // stored and shown plus one.
                        startYearInt = year;
                        startMonthInt = month + 1;
                        start_time_tv.setText(year + "." + chageNum(month + 1));
                    }
                });
            }
        });
        //结束时间 end_time_tv
        end_time_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelect(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        endYearInt = year;
                        endMonthInt = month + 1;
                        end_time_tv.setText(year + "." + chageNum(month + 1));
                    }
                });
            }
        });
    }

    /**
     * Opens the project's DatePickerDialog preset to today. The chosen date reaches the caller
     * only through onDateSetListener.
     */
    public void showTimeSelect(Context context, DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar oDate = Calendar.getInstance();
        int year = oDate.get(Calendar.YEAR) - 10;
        int endYear = oDate.get(Calendar.YEAR);
        int month = oDate.get(Calendar.MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                onDateSetListener,
                oDate.get(Calendar.YEAR),
                oDate.get(Calendar.MONTH),
                oDate.get(Calendar.DAY_OF_MONTH)
        );
        // getTime takes a 0-based Calendar month. The lower bound getTime(year, 1) is therefore
        // the first of February ten years back, and the upper bound is the first day of the
        // current month.
        datePickerDialog.setMinAndMax(getTime(year, 1), getTime(endYear, month));
        datePickerDialog.show();
    }

    /**
     * Returns milliseconds for day 1 of the given year and 0-based month, keeping the current time
     * of day. All three fields are set before getTimeInMillis recomputes, so a current day such as
     * the 31st cannot roll a shorter month over.
     */
    public long getTime(int year, int month) {
        Calendar baseDate = Calendar.getInstance();
        baseDate.set(Calendar.YEAR, year);
        baseDate.set(Calendar.MONTH, month);
        baseDate.set(Calendar.DATE, 1);
        return baseDate.getTimeInMillis();
    }

    /**
     * Sets the start fields to two months before the given 0-based month and returns them as text.
     * April (month 3) gives startMonthInt 2 and "year.02". January and February both take the
     * first branch and give December of the previous year.
     */
    public String setStartTime(int month, int year) {
        String m = "";
        String y = "";
        if (month + 1 < 3) {
            y = String.valueOf(year - 1);
            startYearInt = year - 1;
            m = "12";
            startMonthInt = 12;
        } else {
            m = String.valueOf(chageNum(month - 1));
            y = String.valueOf(year);
            startYearInt = year;
            startMonthInt = month - 1;
        }
        return y + "." + m;
    }

    /**
     * Pads a one-digit number with a leading zero, so 3 becomes "03" and 11 stays "11".
     */
    private String chageNum(int num) {
        String str = String.valueOf(num);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /**
     * onClear is only ever called with empty strings. onSure receives the type code, the status
     * code and the two "yyyy.MM" texts.
     */
    public interface OnSureListener {
        void onClear(String type, String statu);

        void onSure(String type, String statu, String startTime, String endTime);
    }

    private class InvoiceTypeAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<String> list;
        /**
         * -1 means nothing is selected, and at most one item is selected at a time.
         */
        private int selectIndex = -1;

        InvoiceTypeAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        private void clearCheck() {
            selectIndex = -1;
            notifyDataSetChanged();
        }

        public int getChecked() {
            return selectIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_type, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The position is captured at bind time for the click handler. notifyDataSetChanged in
            // that handler rebinds every row, so the old choice loses its highlight and the new
            // one gains it. Clicking the selected item keeps it selected.
            final int index = myViewHolder.getAdapterPosition();

            if (selectIndex == position) {
                myViewHolder.type_tv.setBackgroundResource(R.drawable.border_invoice_type_selected);
                myViewHolder.type_tv.setTextColor(context.getResources().getColor(R.color.red_e62827));
            } else {
                myViewHolder.type_tv.setBackgroundResource(R.drawable.border_invoice_type);
                myViewHolder.type_tv.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
            myViewHolder.type_tv.setText(list.get(position));

            myViewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectIndex = index;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return list.size() > 0 ? list.size() : 0;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView type_tv;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                type_tv = itemView.findViewById(R.id.type_tv);
            }
        }

    }

}
