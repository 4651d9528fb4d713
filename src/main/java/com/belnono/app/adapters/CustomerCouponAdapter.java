/*
 * Lists a customer's coupon codes in a RecyclerView as a header row at position 0 followed by one
 * row per code, read from index position - 1. Each row shows the redemption date, order id, book
 * name, leaflet code and a short status. The list cannot be changed from this class.
 */
package com.belnono.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.local.CustomerCouponCode;

import java.util.List;

public class CustomerCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final List<CustomerCouponCode> codes;

    public CustomerCouponAdapter(List<CustomerCouponCode> codes) {
        this.codes = codes;
    }


    @Override
    public int getItemCount() {
        // There is always at least one row, so the header shows even with a null or empty list;
        // two codes give a count of 3.
        if (codes == null)
            return 1;
        else if (codes.size() == 0)
            return 1;
        return codes.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The header and the no-list case get -1; code rows use the adapter position itself as id.
        if (codes == null)
            return -1;
        if (position == 0)
            return -1;
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only code rows take data; the header layout is static.
        if (holder instanceof CouponViewHolder) {
            CustomerCouponCode item = codes.get(position - 1);
            ((CouponViewHolder) holder).dateView.setText(item.getReedeemed_on().getDateFormated());
            ((CouponViewHolder) holder).orderIdView.setText(String.valueOf(item.getOrderId()));
            ((CouponViewHolder) holder).bookView.setText(item.getBookName());
            ((CouponViewHolder) holder).leafView.setText(item.getLeafletCode());
            ((CouponViewHolder) holder).balanceView.setText(item.getIsRedeamed() == 0 ? "Avl": "Rdm");
        } else if (holder instanceof HeaderHolder) {

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from position 0 in getItemViewType, so only the first row is the
        // header.
        if (viewType == 1) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.customer_details_cc_header, parent, false);
            return new HeaderHolder(headerView);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_details_cc_layout, parent, false);
        return new CouponViewHolder(view);
    }

    // Row 0 is the header; coupon rows follow, offset by one.
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;
        else
            return 2;
    }


    public class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public String toString() {
            return super.toString() + " 'Header'";
        }
    }

    /**
     * Holds the five text views of one coupon row; it keeps no reference to the code it shows.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView,orderIdView,bookView,leafView,balanceView;

        public CouponViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.date);
            orderIdView = view.findViewById(R.id.orderIdTxt);
            bookView = view.findViewById(R.id.bookTxt);
            leafView = view.findViewById(R.id.leafTxt);
            balanceView = view.findViewById(R.id.balanceTxt);
        }

    }
}
