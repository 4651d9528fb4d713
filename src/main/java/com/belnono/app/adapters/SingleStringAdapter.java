/*
 * Spinner adapter holding exactly one string, so the spinner shows and offers only that value.
 * Position 0 is the only row, in both the closed spinner and its dropdown.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;

public class SingleStringAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The three-slot default is replaced in the constructor by a one-element array, so getCount is
     * always 1.
     */
    private String[] items = new String[3];

    private static class SpinnerViewHolder {
        TextView text;
    }

    public SingleStringAdapter(Context context, String item) {
        this.items = new String[]{item};
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // Inflates only when no view is offered for reuse; the holder stored as the tag saves the
        // lookup on reuse.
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
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the single row's id is 0.
        return position;
    }
}
