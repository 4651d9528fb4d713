/*
 * Spinner adapter over a Product list that shows each product's name in the closed spinner and its
 * dropdown. Lookups are tolerant: getItem returns null for a position outside the list, rows with
 * no product show empty text, and getItemId returns 0 when the lookup fails.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Replaced in the constructor by the given list, which is held as passed.
     */
    private List<Product> products = new ArrayList<>();

    private static class SpinnerViewHolder {
        TextView text;
    }

    public ProductListAdapter(Context context, List<Product> productList) {
        this.products = productList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = inflater.inflate(R.layout.spinner_dropdown_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.spinner_name);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        // getItem returns null out of range, so such a row shows empty text instead of failing.
        holder.text.setText(getItem(position) != null ? getItem(position).getName() : "");

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Any exception, such as an index past the end, makes the id 0; example: position 5 in a
        // three-item list gives 0.
        try {
            return products.get(position).getId();
        } catch (Exception ex){
            return 0;
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        if (convertView == null) {
            holder = new SpinnerViewHolder();
            convertView = inflater.inflate(R.layout.spinner_item, null);
            holder.text = (TextView) convertView.findViewById(R.id.spinner_name);

            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        try {
            // An exception here is printed and the view is returned with whatever text it already
            // had.
            holder.text.setText(getItem(position) != null ? getItem(position).getName() : "");
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return convertView;
    }

    @Override
    public Product getItem(int position) {
        try {
            // Example: with three products, positions 0 to 2 return an item and -1 or 3 fall
            // through to null.
            if (position >= 0 && position < products.size())
                return products.get(position);
        } catch (Exception ex) {
        }
        return null;

    }
}
