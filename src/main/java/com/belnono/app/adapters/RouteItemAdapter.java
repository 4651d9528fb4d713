/*
 * Shows order line items in a RecyclerView below a single header row, with row n bound to
 * items.get(n - 1). Each detail row shows the line's id, product name, quantity, unit price,
 * discount and after-tax total, and a tap passes the row's OrderItem to the OrderItemCallback.
 * getItemCount, getItemId and getItemViewType all treat position 0 as the header.
 */
package com.belnono.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.OrderItemCallback;
import com.belnono.app.models.OrderItem;

import java.util.List;

public class RouteItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<OrderItem> items;
    private final OrderItemCallback listener;

    public RouteItemAdapter(List<OrderItem> items, OrderItemCallback callback) {
        this.items = items;
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        // Null or empty lists still return 1 for the header; otherwise size plus one, e.g. 5 items
        // give 6 rows.
        if (this.items == null){
            return 1;
        }
        if(this.items.size()==0){
            return 1;
        }
        return this.items.size()+1;
    }

    @Override
    public long getItemId(int position) {
        if (this.items == null){
            return -1;
        }
        // first element is the header
        if (position == 0){
            return -1;
        }
        // Detail rows use the OrderItem id, so ids follow items rather than positions.
        return this.items.get(position - 1).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RouteItemAdapter.RouteItemViewHolder) {
            final RouteItemAdapter.RouteItemViewHolder routeHolder = (RouteItemAdapter.RouteItemViewHolder) holder;
            // Minus one skips the header; position 1 binds the first item.
            OrderItem item = this.items.get(position-1);
            // Kept on the holder so the click handler reads the item last bound to this holder.
            routeHolder.selectedItem = item;

            routeHolder.totalValue.setText(String.valueOf(item.getAfterTax()));
            routeHolder.descValue.setText(routeHolder.selectedItem.getProduct().getName());
            routeHolder.idValue.setText(String.valueOf(routeHolder.selectedItem.getIdOrMId()));
            routeHolder.qtyValue.setText(String.valueOf(routeHolder.selectedItem.getQuantity()));
            routeHolder.discountAmountValue.setText(String.valueOf(routeHolder.selectedItem.getDiscountAmount()));
            routeHolder.unitAmountValue.setText(String.valueOf(routeHolder.selectedItem.getUnitPrice()));
            // Each bind sets a new listener in place of the old one; with a null callback taps do
            // nothing.
            routeHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOrderItemSelected(routeHolder.selectedItem);
                    }
                }
            });

        }
        else if (holder instanceof RouteItemAdapter.HeaderViewHolder) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 matches the header position from getItemViewType.
        if (viewType == 1) {
            View headerOrder = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.route_item_header, parent, false);
            return new RouteItemAdapter.HeaderViewHolder(headerOrder);
        }
        else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.route_item_layout, parent, false);
            return new RouteItemAdapter.RouteItemViewHolder(itemView);
        }
    }

    /**
     * Holds one line item's views together with the item they show.
     */
    public class RouteItemViewHolder extends RecyclerView.ViewHolder {
        public OrderItem selectedItem;
        public TextView idValue;
        public TextView descValue;
        public TextView qtyValue;
        public TextView unitAmountValue;
        public TextView discountAmountValue;
        public TextView totalValue;

        public View rootView;

        public RouteItemViewHolder(@NonNull View view) {
            super(view);
            this.rootView = view;
            this.idValue = view.findViewById(R.id.item_value);
            this.descValue = view.findViewById(R.id.des_value);
            this.qtyValue = view.findViewById(R.id.qty_value);
            this.unitAmountValue = view.findViewById(R.id.unit_amount);
            this.discountAmountValue = view.findViewById(R.id.discount_amount);
            TextView couponValue = view.findViewById(R.id.coupon_value);
            this.totalValue = view.findViewById(R.id.total_amount);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header type 1 at position 0, type 2 for every other position.
        if (position == 0) {
            return 1;
        }
        return 2;
    }
}
