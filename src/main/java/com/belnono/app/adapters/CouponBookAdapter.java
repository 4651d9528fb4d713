/*
 * Spinner adapter over a CouponBook list that shows each coupon book's name, using spinner_item
 * for the closed spinner and spinner_dropdown_item for rows in the open list. getItem and
 * getItemId read the list directly, so positions must lie within it, and the id reported to the
 * spinner is the coupon book's own id rather than its position.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.CouponBook;

import java.util.ArrayList;
import java.util.List;

public class CouponBookAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty default with the list it is given, which is held as
     * passed.
     */
    private List<CouponBook> coupons = new ArrayList<>();

    private static class SpinnerViewHolder {
        TextView text;
    }

    public CouponBookAdapter(Context context, List<CouponBook> couponList) {
        this.coupons = couponList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // A new row view is inflated only when none is offered for reuse; its holder is stored as
        // the tag so reused rows skip findViewById.
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = inflater.inflate(R.layout.spinner_dropdown_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.spinner_name);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        holder.text.setText(getItem(position).getName());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Returns the model id, so a spinner's selected item id is the chosen coupon book's id,
        // not its index.
        return this.coupons.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same holder pattern as the dropdown rows, but with the closed-spinner layout.
        SpinnerViewHolder holder;
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = inflater.inflate(R.layout.spinner_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.spinner_name);

            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        holder.text.setText(getItem(position).getName());

        return convertView;
    }

    @Override
    public CouponBook getItem(int position) {
        return coupons.get(position);
    }
}
