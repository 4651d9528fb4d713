/*
 * Spinner adapter over the fixed payment_terms string array resource, showing each string as is in
 * both the closed spinner and its dropdown. findIndex maps a stored term back to its position so a
 * caller can preselect it, and item ids are plain positions.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;

import java.util.Arrays;

public class PaymentTermsAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The three-slot default is replaced in the constructor, so the count always follows the
     * resource array's length.
     */
    private String[] paymentTerms = new String[3];

    private static class SpinnerViewHolder {
        TextView text;
    }

    public PaymentTermsAdapter(Context context) {
        this.paymentTerms = context.getResources().getStringArray(R.array.payment_terms);
        inflater = LayoutInflater.from(context);
    }


    /**
     * Matches with String.equals, so case matters and absent values give -1; example: for the
     * array {A, B, C}, "B" gives 1 and "b" gives -1.
     */
    public int findIndex(String s) {
        return Arrays.asList(this.paymentTerms).indexOf(s);
    }

    @Override
    public int getCount() {
        return paymentTerms.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // Inflates only when no view is offered for reuse; the holder kept as the tag saves the
        // findViewById call on reuse.
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = inflater.inflate(R.layout.spinner_dropdown_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.spinner_name);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        holder.text.setText(getItem(position));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // Same holder reuse as the dropdown, using the closed-spinner layout.
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = inflater.inflate(R.layout.spinner_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.spinner_name);

            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        holder.text.setText(getItem(position));

        return convertView;
    }

    @Override
    public String getItem(int position) {
        return paymentTerms[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, matching the indexes findIndex returns.
        return position;
    }
}
