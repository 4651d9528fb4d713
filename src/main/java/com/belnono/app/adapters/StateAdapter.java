/*
 * Feeds a Spinner with state or province names from a list of StatesProvinces. getView builds the
 * closed spinner face and getDropDownView the rows of the open list; both reuse convertView
 * through a SpinnerHolder stored in the view tag. getItem turns any failed lookup into null, which
 * the views show as an empty name. Dropdown rows always get one fixed resource colour, since there
 * is no company colour here.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.StatesProvinces;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends BaseAdapter {

    private List<StatesProvinces> states = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Kept only to read the fixed dropdown colour resource.
     */
    private Context context;

    public StateAdapter(Context context, List<StatesProvinces> states) {
        this.states = states;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return states.size();
    }

    private static class SpinnerHolder {
        TextView nameView;
        LinearLayout container;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        SpinnerHolder holder;

        if (convertView == null) {
            holder = new SpinnerHolder();
            view = inflater.inflate(R.layout.spinner_dropdown_item, null);

            holder.container = view.findViewById(R.id.ll_spinner);
            holder.nameView = view.findViewById(R.id.spinner_name);

            // The colour is set once, when a dropdown row is inflated; recycled rows already have
            // it.
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.mile_tone_1));
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (SpinnerHolder) view.getTag();
        }

        holder.nameView.setText(getItem(position) != null ? getItem(position).getName() : "");
        return view;
    }

    @Override
    public long getItemId(int position) {
        try {
            // Gives 0 for a position past the end or a null entry, and for any exception such as a
            // negative index.
            return (position < states.size()&&states.get(position)!=null) ? states.get(position).getId() : 0;
        } catch (Exception ex) {
        }
        return 0;
    }

    @Override
    public StatesProvinces getItem(int position) {
        // Catching every exception means an out-of-range position yields null instead of throwing.
        try {
            return states.get(position);
        } catch (Exception ex) {
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        SpinnerHolder holder;

        if (convertView == null) {

            holder = new SpinnerHolder();
            view = inflater.inflate(R.layout.spinner_item, null);
            holder.nameView = view.findViewById(R.id.spinner_name);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (SpinnerHolder) view.getTag();
        }

        holder.nameView.setText(getItem(position) != null ? getItem(position).getName() : "");
        return view;
    }
}
