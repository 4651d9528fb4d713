/*
 * Shows an order's items as a table in a RecyclerView, with a header row at adapter position 0 and
 * one row per item after it, so item positions are shifted by one against the list.
 * getItemViewType picks type 1 for the header and type 2 otherwise, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills whichever holder it gets. The company's courier
 * flag and showSize together decide whether the tax-price column shows the item size, and showEdit
 * decides whether the edit column appears. Both holders take their text and row colours from the
 * company's primary colour once, when they are built.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.OrderItemCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.OrderItem;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link OrderItem}.
 */
public class AlertOrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, read but never changed here; index i is shown at adapter position i + 1.
     */
    private final List<OrderItem> items;
    /**
     * Starts false and nothing in this class sets it, so the edit column of the header and of
     * every row stays hidden.
     */
    private boolean showEdit = false;
    /**
     * Has effect only for courier companies, where it toggles the item size in the tax-price
     * column of both the header and the rows.
     */
    private boolean showSize;
    /**
     * Read on every bind for the courier flag, and by the colour helpers when holders are built.
     */
    private Company company;
    private Context context;

    /**
     * Loaded once per adapter and applied to every text view on each bind.
     */
    private Typeface typeface;

    public AlertOrderItemAdapter(Context context, List<OrderItem> items, OrderItemCallback listener, boolean showSize, Company company, int type) {
        this.items = items;
        this.showSize = showSize;
        this.context = context;
        this.company = company;

        // Loading the font here lets every bind reuse one Typeface instead of reading the asset
        // file for each row.
        typeface = Typeface.createFromAsset(context.getResources().getAssets(), "Poppins-Regular.ttf");
    }

    @Override
    public int getItemCount() {
        // The header row is always counted, so a null or empty list gives 1 and a list of 3 items
        // gives 4.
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
        // The header position and the null-list case report -1, and item rows report their item's
        // id, e.g. position 1 maps to items.get(0).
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

        // The holder's class, fixed by onCreateViewHolder from the view type, decides which branch
        // fills it.
        if (holder instanceof AlertItemViewHolder) {

            ((AlertItemViewHolder) holder).productNameView.setTypeface(typeface);
            ((AlertItemViewHolder) holder).totalWithTaxView.setTypeface(typeface);
            ((AlertItemViewHolder) holder).totalPriceView.setTypeface(typeface);
            ((AlertItemViewHolder) holder).qtyView.setTypeface(typeface);
            ((AlertItemViewHolder) holder).priceView.setTypeface(typeface);

            // When the product is null the name view is left unchanged.
            if (items.get(position - 1).getProduct() != null) {
                ((AlertItemViewHolder) holder).productNameView.setText(items.get(position - 1).getProduct().getName());
            }

            ((AlertItemViewHolder) holder).totalPriceView.setText(String.valueOf(items.get(position - 1).getFinalPrice()));
            ((AlertItemViewHolder) holder).qtyView.setText(String.valueOf(items.get(position - 1).getQuantity()));
            ((AlertItemViewHolder) holder).priceView.setText(String.valueOf(items.get(position - 1).getUnitPrice()));

            // After-tax totals of zero or less show "--", e.g. 0.0 shows "--" and 12.5 shows
            // "12.5".
            if (items.get(position - 1).getAfterTax() <= 0) {
                ((AlertItemViewHolder) holder).totalWithTaxView.setText("--");
            } else {
                ((AlertItemViewHolder) holder).totalWithTaxView.setText(String.valueOf(items.get(position - 1).getAfterTax()));
            }

            // For couriers the tax-price cell holds the item size rather than a tax and is visible
            // only when showSize is true; for other companies the cell and its row are hidden and
            // given placeholder text.
            if (company.getIsCourier() == 1){
                ((AlertItemViewHolder) holder).taxPriceView.setText(String.valueOf(items.get(position - 1).getItemSize()));
                ((AlertItemViewHolder) holder).taxPriceView.setVisibility(showSize ? View.VISIBLE : View.GONE);
                ((AlertItemViewHolder) holder).taxPriceRowView.setVisibility(showSize ? View.VISIBLE : View.GONE);
            } else {
                ((AlertItemViewHolder) holder).taxPriceView.setText("-");
                ((AlertItemViewHolder) holder).taxPriceView.setVisibility(View.GONE);
                ((AlertItemViewHolder) holder).taxPriceRowView.setVisibility(View.GONE);
            }

            // Each row's edit column follows showEdit, matching the header's edit column.
            if (showEdit) {
                ((AlertItemViewHolder) holder).editLayout.setVisibility(View.VISIBLE);
            } else {
                ((AlertItemViewHolder) holder).editLayout.setVisibility(View.GONE);
            }
            ((AlertItemViewHolder) holder).editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        } else if (holder instanceof AlertHeaderViewHolder) {


            // The header's tax-price column follows the same courier and showSize rule as the
            // rows, so header and row columns stay aligned.
            if (company.getIsCourier() == 1){
                ((AlertHeaderViewHolder) holder).taxPriceView.setVisibility(showSize ? View.VISIBLE : View.GONE);
            } else {
                ((AlertHeaderViewHolder) holder).taxPriceView.setVisibility(View.GONE);
            }

            if (showEdit) {
                ((AlertHeaderViewHolder) holder).headerEditView.setVisibility(View.VISIBLE);
            } else {
                ((AlertHeaderViewHolder) holder).headerEditView.setVisibility(View.GONE);
            }

            ((AlertHeaderViewHolder) holder).productNameView.setTypeface(typeface);
            ((AlertHeaderViewHolder) holder).taxPriceView.setTypeface(typeface);
            ((AlertHeaderViewHolder) holder).totalPriceView.setTypeface(typeface);
            ((AlertHeaderViewHolder) holder).totalTaxView.setTypeface(typeface);
            ((AlertHeaderViewHolder) holder).headerEditView.setTypeface(typeface);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 1 comes from getItemViewType for position 0 only; every other type gets an
        // item row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.alert_order_item_header, parent, false);
            return new AlertHeaderViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alert_order_item_layout, parent, false);

        return new AlertItemViewHolder(view);
    }

    /**
     * Position 0 is the header (1), and every other position is an item row (2).
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    //Apply background color
    private void applyBackgroundColour(View v) {
        // A null company or an empty primary colour string leaves the layout's own background;
        // otherwise Color.parseColor reads it, and a string it cannot read throws
        // IllegalArgumentException.
        if (company != null && company.getColorPrimary().length() > 0) {
            v.setBackgroundColor(Color.parseColor(company.getColorPrimary()));
        }
    }

    //Apply text color
    private void applyTextColour(TextView tv) {
        // Same rule as the background helper, applied to text colour.
        if (company != null && company.getColorPrimary().length() > 0) {
            tv.setTextColor(Color.parseColor(company.getColorPrimary()));
        }
    }

    /**
     * Header row holder, which looks up the column titles and tints each one with the company
     * colour at creation rather than on bind.
     */
    public class AlertHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView productNameView;
        public TextView qtyView;
        public TextView taxPriceView;
        public TextView totalPriceView;
        public TextView totalTaxView;
        public TextView headerEditView;

        public AlertHeaderViewHolder(View view) {
            super(view);

            productNameView = (TextView) view.findViewById(R.id.oih_product_name);
            qtyView = (TextView) view.findViewById(R.id.oih_qty);
            taxPriceView = (TextView) view.findViewById(R.id.oih_tax_price);
            totalPriceView = (TextView) view.findViewById(R.id.oih_total_price);
            totalTaxView = (TextView) view.findViewById(R.id.oih_total_tax);
            headerEditView = (TextView) view.findViewById(R.id.header_edit);

            // Because tinting happens here, recycled holders keep their colour without it being
            // set again on bind.
            applyTextColour(productNameView);
            applyTextColour(qtyView);
            applyTextColour(taxPriceView);
            applyTextColour(totalPriceView);
            applyTextColour(totalTaxView);
            applyTextColour(headerEditView);
        }

        @Override
        public String toString() {
            return super.toString() + " 'Header'";
        }
    }

    /**
     * Item row holder that, besides the cell texts, keeps the row container views so their
     * backgrounds can be tinted and the tax-price row hidden.
     */
    public class AlertItemViewHolder extends RecyclerView.ViewHolder {

        public TextView productNameView;
        public TextView priceView;
        public TextView qtyView;
        public TextView totalPriceView;
        public TextView taxPriceView;
        public TextView totalWithTaxView;

        public View priceRowView;
        public View qtyRowView;
        public View taxPriceRowView;
        public View totalPriceRowView;
        public View totalWithTaxRowView;
        public View actionRowView;

        public LinearLayout editLayout;

        public AlertItemViewHolder(View view) {
            super(view);

            productNameView = (TextView) view.findViewById(R.id.oi_product_name);
            priceView = (TextView) view.findViewById(R.id.oi_price);
            qtyView = (TextView) view.findViewById(R.id.oi_qty);
            taxPriceView = (TextView) view.findViewById(R.id.oi_tax_price);
            totalPriceView = (TextView) view.findViewById(R.id.oi_total_price);
            totalWithTaxView = (TextView) view.findViewById(R.id.oi_total_with_tax);

            priceRowView = (View) view.findViewById(R.id.vPrice);
            qtyRowView = (View) view.findViewById(R.id.vQty);
            taxPriceRowView = (View) view.findViewById(R.id.vTaxPrice);
            totalPriceRowView = (View) view.findViewById(R.id.vTotalPrice);
            totalWithTaxRowView = (View) view.findViewById(R.id.vTotalWithTax);
            actionRowView = (View) view.findViewById(R.id.vAction);

            // Edit container whose visibility is set from showEdit on each bind.
            editLayout = (LinearLayout) view.findViewById(R.id.ll_edit);

            applyTextColour(productNameView);

            // Each row container's background and its text get the same company colour.
            applyBackgroundColour(priceRowView);
            applyTextColour(priceView);

            applyBackgroundColour(qtyRowView);
            applyTextColour(qtyView);

            applyBackgroundColour(taxPriceRowView);
            applyTextColour(taxPriceView);

            applyBackgroundColour(totalPriceRowView);
            applyTextColour(totalPriceView);

            applyBackgroundColour(totalWithTaxRowView);
            applyTextColour(totalWithTaxView);

            applyBackgroundColour(actionRowView);
        }

        @Override
        public String toString() {
            // Uses the name currently on screen, so the text reflects the last bind.
            return super.toString() + " '" + productNameView.getText() + "'";
        }
    }
}
