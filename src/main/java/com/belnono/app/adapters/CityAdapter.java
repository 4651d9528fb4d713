/*
 * Feeds a Spinner with city names from a list of ChargCities. getView builds the closed spinner
 * face and getDropDownView builds each row of the open list. Both reuse convertView through a
 * SpinnerHolder kept in the view tag, and both read items through getItem, which gives null for
 * positions outside the list so such rows show an empty name. Dropdown rows are given the
 * company's button background colour when one is set.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.ChargCities;
import com.belnono.app.models.Company;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter {

    private List<ChargCities> cities = new ArrayList<>();
    private LayoutInflater inflater;
    private Company company;

    public CityAdapter(Context context, List<ChargCities> cities, Company company) {
        this.cities = cities;
        this.company = company;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    /**
     * Caches the views of one row; container is filled only for dropdown rows, since the closed
     * spinner face is never tinted.
     */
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

            view.setTag(holder);
            // The colour is applied only when a dropdown view is first inflated; recycled views
            // keep the colour they got then.
            applyBackground(holder.container);

        } else {
            view = convertView;
            holder = (SpinnerHolder) view.getTag();
        }

        holder.nameView.setText(getItem(position) != null ? getItem(position).getCity_name() : "");
        return view;
    }

    @Override
    public long getItemId(int position) {
        // Any failure in the lookup, such as an index outside the list, gives id 0.
        try {
            return cities.get(position).getId();
        } catch (Exception ex) {
            return 0;
        }
    }

    @Override
    public ChargCities getItem(int position) {
        try {
            // The range check makes negative or too-large positions return null instead of
            // throwing.
            if (position >= 0 && position < cities.size()) {
                return cities.get(position);
            }
        } catch (Exception exception) {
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

        try {
            holder.nameView.setText(getItem(position) != null ? getItem(position).getCity_name() : "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    private void applyBackground(View container) {
        // No company or an empty colour string leaves the layout's own background; a non-empty
        // value goes to Color.parseColor, which expects a form like "#RRGGBB".
        if (company != null && company.getButtonsBackgroundColour().length() > 0) {
            container.setBackgroundColor(Color.parseColor(company.getButtonsBackgroundColour()));
        }
    }
}
