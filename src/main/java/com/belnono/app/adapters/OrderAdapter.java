/*
 * Shows orders as selectable cards and reports a tapped order to an OrderCallback. Each bind
 * writes an identifier chosen by the company's courier flag, and a currency-prefixed total with
 * the item count. It then colours the card by whether its position equals the static
 * selectedPosition. A tap stores the position, notifies the listener and redraws every row, so
 * only the new card shows the accept colour.
 */
package com.belnono.app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.OrderCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.Order;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Order}.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * Static, so the selection is shared by every OrderAdapter instance and survives when an
     * adapter is recreated; -1 means nothing is selected.
     */
    public static int selectedPosition = -1;
    private Activity activity;
    private List<Order> orders;
    private final OrderCallback listener;
    private Company company;

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which the RecyclerView calls only on
     * holders it has already created.
     */
    private Typeface mediumTypeface;
    private Typeface boldTypeface;

    public OrderAdapter(List<Order> orders, OrderCallback listener, Activity activity, Company company) {
        this.orders = orders;
        this.listener = listener;
        this.activity = activity;
        this.company = company;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Typeface regular = Typeface.createFromAsset(parent.getContext().getResources().getAssets(),
                "Poppins-Regular.ttf");
        mediumTypeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(),
                "Poppins-Medium.ttf");
        boldTypeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(),
                "Poppins-Bold.ttf");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_row, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        holder.order = orders.get(position);

        // Couriers see the tracking number, or the id when it is null; other companies see an "Ord
        // # " prefix, e.g. "Ord # 42".
        if (company.getIsCourier() == 1) {
            if (holder.order.getTracking_no() != null) {
                holder.orderIdView.setText("" + holder.order.getTracking_no());
            } else {
                holder.orderIdView.setText("" + holder.order.getId());
            }
        } else {
            holder.orderIdView.setText("Ord # " + holder.order.getId());
        }

        // Example: currency code "USD", total 25.0 and 3 items give "USD 25.0 ( items: 3 )".
        holder.subLocalityView.setText(company.getCompany_currency().getCurrencyCode() + " "+ holder.order.getOrder_total_amount() + " ( items: " + holder.order.getOrderItems().size() + " )");

        holder.localityView.setTypeface(mediumTypeface);
        holder.orderIdView.setTypeface(boldTypeface);
        holder.subLocalityView.setTypeface(mediumTypeface);

        // For unselected rows the default colour is restored first, so a recycled card that was
        // once selected loses the accept colour; the company colour, if set, then overrides it.
        if (selectedPosition == position) {
            holder.cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.accept));
        } else {
            holder.cardView.setCardBackgroundColor(holder.defaultCardColour);
            applyCardColour(holder.cardView);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap neither changes the selection nor redraws.
                if (null != listener) {
                    selectedPosition = position;

                    listener.onOrderSelected(holder.order, 1);
                    // A full redraw is needed because the previously selected card, at an unknown
                    // position, must also repaint.
                    notifyDataSetChanged();
                }
            }
        });
    }

    //Apply card view color
    private void applyCardColour(CardView cv) {
        // A null company or an empty button colour leaves the card colour unchanged.
        if (company != null && company.getButtonsBackgroundColour().length() > 0) {
            cv.setCardBackgroundColor(Color.parseColor(company.getButtonsBackgroundColour()));
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView localityView;
        public TextView orderIdView;
        public TextView subLocalityView;
        public CardView cardView;
        public Order order;
        public ColorStateList defaultCardColour;

        public OrderViewHolder(View itemView) {
            super(itemView);
            localityView = itemView.findViewById(R.id.txt_locality);
            orderIdView = itemView.findViewById(R.id.txt_order_id);
            subLocalityView = itemView.findViewById(R.id.txt_sub_locality);
            cardView = itemView.findViewById(R.id.cvMain);
            // Captured before applyCardColour so it holds the layout's colour, not the company
            // one, for unselected rows to fall back on.
            defaultCardColour = cardView.getCardBackgroundColor();

            applyCardColour(cardView);
        }
    }
}
