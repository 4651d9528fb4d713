/*
 * RecyclerView adapter that binds each OrderStates entry to a row with a coloured mark, a name and
 * a date. Only the last position gets the highlight colour, which is the company's primary colour
 * or else the accept colour. Every other mark uses the secondary text grey. The adapter holds the
 * caller's list as given, so the caller must notify the adapter after changing that list.
 */
package com.belnono.app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Company;
import com.belnono.app.models.OrderStates;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that shows an order's status timeline: each state the order went
 * through, oldest first, with the date it was reached. The latest state is marked in the company's
 * primary colour.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.StatusViewHolder> {
    private final List<OrderStates> states;
    private final Activity activity;
    private final Company company;

    public OrderStatusAdapter(List<OrderStates> states, Activity activity, Company company) {
        this.states = states;
        this.activity = activity;
        this.company = company;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return states == null ? 0 : states.size();
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_row, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        OrderStates state = states.get(position);
        // The label is used when present, and the raw name is the fallback.
        holder.nameView.setText(state.getLabel() != null ? state.getLabel() : state.getName());
        // A state without a scan date gets an empty string, so a recycled row never keeps the
        // previous row's date.
        holder.dateView.setText(state.getScan_date() != null ? state.getScan_date().getDate() : "");
        int grey = activity.getResources().getColor(R.color.text_secondary);
        // A non-empty colour must be a form Color.parseColor accepts, such as "#RRGGBB", or
        // parseColor throws. An empty string falls back to the accept colour.
        int latest = company != null && company.getColorPrimary().length() > 0
                ? Color.parseColor(company.getColorPrimary()) : activity.getResources().getColor(R.color.accept);
        // Example: with three states, position 2 gets the highlight and positions 0 and 1 get
        // grey. Every row's colour is set on each bind because rows are recycled.
        holder.markView.setBackgroundColor(position == states.size() - 1 ? latest : grey);
    }

    /**
     * Looks up the mark, name and date views once for each inflated row.
     */
    class StatusViewHolder extends RecyclerView.ViewHolder {
        public View markView;
        public TextView nameView;
        public TextView dateView;

        public StatusViewHolder(View itemView) {
            super(itemView);
            markView = itemView.findViewById(R.id.status_mark);
            nameView = itemView.findViewById(R.id.status_name);
            dateView = itemView.findViewById(R.id.status_date);
        }
    }
}
