/*
 * Shows a list of plain strings in a spinner with one row layout, using each string's position as
 * its id. BaseAdapter's default dropdown view calls getView, so the open list uses the same
 * layout. Rows are inflated once and their holder is kept in the view tag for reuse.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;

import java.util.List;

public class StringSpinnerAdapter extends BaseAdapter {


    List<String> items;
    LayoutInflater inflater;

    public StringSpinnerAdapter(Context context, List<String> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        StringViewHolder holder = null;
        // Inflates and tags a holder only for a new row; a reused row brings its holder back from
        // the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_item, null);
            holder = new StringViewHolder();
            holder.label = view.findViewById(R.id.spinner_name);
            view.setTag(holder);
        } else {
            holder = (StringViewHolder) view.getTag();
        }
        holder.label.setText(items.get(position));
        return view;
    }


    public class StringViewHolder {
        public TextView label;
    }

}
