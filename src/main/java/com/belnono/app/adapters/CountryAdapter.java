/*
 * Feeds a Spinner with country names from a list of Countries. getView builds the closed spinner
 * face and getDropDownView the rows of the open list; both reuse convertView through a
 * SpinnerHolder stored in the view tag. getItem turns any failed lookup into null, and the views
 * then show an empty name. Dropdown rows are coloured once, when inflated, from the company's
 * button colour or from a fixed resource colour when no company is given.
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
import com.belnono.app.models.Company;
import com.belnono.app.models.Countries;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseAdapter {

    private List<Countries> countries = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Kept only to read the fallback colour resource for dropdown rows.
     */
    private Context context;
    private Company company;

    public CountryAdapter(Context context, List<Countries> countries, Company company) {
        this.countries = countries;
        this.context = context;
        this.company = company;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return countries.size();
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


            view.setTag(holder);


            // With no company the row gets the fixed mile_tone_1 colour; with a company whose
            // colour string is empty, applyBackground does nothing and the layout's own background
            // stays.
            if (company == null) {
                holder.container.setBackgroundColor(context.getResources().getColor(R.color.mile_tone_1));
            } else {
                applyBackground(holder.container);
            }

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
            return (position < countries.size()&&countries.get(position)!=null) ? countries.get(position).getId() : 0;
        } catch (Exception ex) {
        }
        return 0;
    }

    @Override
    public Countries getItem(int position) {
        // Catching every exception means an out-of-range position yields null, which both view
        // builders treat as an empty name.
        try {
            return countries.get(position);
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

    private void applyBackground(View container) {
        // A non-empty colour string is handed to Color.parseColor, which expects a form like
        // "#RRGGBB".
        if (company != null && company.getButtonsBackgroundColour().length() > 0) {
            container.setBackgroundColor(Color.parseColor(company.getButtonsBackgroundColour()));
        }
    }
}
