/*
 * Shows order items as a table with a header row at position 0 followed by one row per item, so
 * item i sits at position i + 1. getItemViewType returns 1 for the header and 2 otherwise, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills item rows with name,
 * prices, quantity, tax and after-tax total, or sets the header's font. Tapping an item row passes
 * that OrderItem to the OrderItemCallback.
 */
package com.belnono.app.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.OrderItemCallback;
import com.belnono.app.models.OrderItem;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link OrderItem}.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read but never changed here; index i is displayed at adapter position i + 1.
     */
    private final List<OrderItem> items;
    /**
     * May be null, in which case row taps are ignored.
     */
    private final OrderItemCallback listener;

    /**
     * Reloaded on every onCreateViewHolder call and applied only to the header's column titles.
     */
    private Typeface typeface;

    public OrderItemAdapter(List<OrderItem> items, OrderItemCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The header always counts as one row, so a null or empty list gives 1 and 5 items give 6.
        if (items == null) {
            return 1;
        } else if (items.size() == 0) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // -1 marks the header and the null-list case; item rows report their OrderItem id.
        if (items == null) {
            return -1;
        } else if (position == 0) {
            return -1;
        } else {
            return items.get(position - 1).getId();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The holder type is fixed by onCreateViewHolder from getItemViewType, so position 0 never
        // reaches this branch.
        if (holder instanceof ItemViewHolder) {

            ((ItemViewHolder) holder).orderItem = items.get(position - 1);

            // When the product is null the name text is left as it is.
            if (items.get(position - 1).getProduct() != null) {
                ((ItemViewHolder) holder).productNameView.setText(items.get(position - 1).getProduct().getName());
            }
            ((ItemViewHolder) holder).totalPriceView.setText(String.valueOf(items.get(position - 1).getFinalPrice()));
            ((ItemViewHolder) holder).qtyView.setText(String.valueOf(items.get(position - 1).getQuantity()));
            ((ItemViewHolder) holder).priceView.setText(String.valueOf(items.get(position - 1).getUnitPrice()));

            // Tax and after-tax values of zero or less show "--", e.g. a tax of 0.0 shows "--" and
            // 1.5 shows "1.5".
            if(items.get(position -1 ).getTax() <= 0){
                ((ItemViewHolder) holder).taxPriceView.setText("--");
            } else {
                ((ItemViewHolder) holder).taxPriceView.setText(String.valueOf(items.get(position - 1).getTax()));
            }

            if(items.get(position -1 ).getAfterTax() <= 0){
                ((ItemViewHolder) holder).totalWithTaxView.setText("--");
            } else {
                ((ItemViewHolder) holder).totalWithTaxView.setText(String.valueOf(items.get(position - 1).getAfterTax()));
            }

            ((ItemViewHolder) holder).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up again by the captured position at click time.
                    if (null != listener) {
                        listener.onOrderItemSelected(items.get(position - 1));
                    }
                }
            });

        } else if (holder instanceof HeaderViewHolder) {

            ((HeaderViewHolder) holder).productNameView.setTypeface(typeface);
            ((HeaderViewHolder) holder).priceView.setTypeface(typeface);
            ((HeaderViewHolder) holder).qtyView.setTypeface(typeface);
            ((HeaderViewHolder) holder).taxPriceView.setTypeface(typeface);
            ((HeaderViewHolder) holder).totalPriceView.setTypeface(typeface);
            ((HeaderViewHolder) holder).totalTaxView.setTypeface(typeface);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The font is loaded before the view type check, so a header holder is always bound after
        // the font is set.
        typeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(),
                "FredokaOne-Regular.ttf");

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_order_item_header, parent, false);
            return new HeaderViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_order_item_layout, parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * Position 0 is the header type 1, and every other position is item type 2.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Header holder that only caches the column title views, whose font is set on bind.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView productNameView;
        public final TextView priceView;
        public final TextView qtyView;
        public final TextView taxPriceView;
        public final TextView totalPriceView;
        public final TextView totalTaxView;

        public HeaderViewHolder(View view) {
            super(view);

            productNameView = view.findViewById(R.id.oih_product_name);
            priceView = view.findViewById(R.id.oih_price);
            qtyView = view.findViewById(R.id.oih_qty);
            taxPriceView = view.findViewById(R.id.oih_tax_price);
            totalPriceView = view.findViewById(R.id.oih_total_price);
            totalTaxView = view.findViewById(R.id.oih_total_tax);
        }

        @Override
        public String toString() {
            return super.toString() + " 'Header'";
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root row view, kept so bind can attach the click listener to the whole row.
         */
        public final View view;
        public OrderItem orderItem;

        public final TextView productNameView;
        public final TextView priceView;
        public final TextView qtyView;
        public final TextView totalPriceView;
        public final TextView taxPriceView;
        public final TextView totalWithTaxView;

        public ItemViewHolder(View view) {
            super(view);
            this.view = view;

            productNameView = view.findViewById(R.id.oi_product_name);
            priceView = view.findViewById(R.id.oi_price);
            qtyView = view.findViewById(R.id.oi_qty);
            totalPriceView = view.findViewById(R.id.oi_total_price);
            taxPriceView = view.findViewById(R.id.oi_tax_price);
            totalWithTaxView = view.findViewById(R.id.oi_total_with_tax);
        }

        @Override
        public String toString() {
            // Uses the displayed name, so the text reflects the last bind.
            return super.toString() + " '" + productNameView.getText() + "'";
        }
    }
}
