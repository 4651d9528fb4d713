/*
 * Lists coupon books in a RecyclerView as a header row at position 0 followed by one row per book,
 * so each book row reads index position - 1. A book row shows price after tax, name, count and
 * tax. Its delete icon reports the book and its list index to the CouponBookCallback, and clicks
 * do nothing when no callback was given.
 */
package com.belnono.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.listeners.CouponBookCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.CouponBook;

import java.util.List;

public class CouponBookAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<CouponBook> coupons;
    private final CouponBookCallback listener;

    public CouponBookAdapter2(List<CouponBook> coupons, CouponBookCallback listener) {
        this.coupons = coupons;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // There is always at least one row, so the header shows even with a null or empty list;
        // four books give a count of 5.
        if (coupons == null)
            return 1;
        else if (coupons.size() == 0)
            return 1;
        return coupons.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        if (coupons == null)
            return -1;
        if (position == 0)
            return -1;
        // Book rows use the book's own id rather than the position, so position 2 returns the id
        // of coupons.get(1).
        return coupons.get(position - 1).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only book rows take data; the header layout is static.
        if (holder instanceof BookViewHolder) {
            ((BookViewHolder) holder).coupon = coupons.get(position - 1);
            ((BookViewHolder) holder).priceView.setText(String.valueOf(coupons.get(position - 1).getPriceAfterTax()));
            ((BookViewHolder) holder).nameView.setText(String.valueOf(coupons.get(position - 1).getName()));
            ((BookViewHolder) holder).leafsView.setText(String.valueOf(coupons.get(position - 1).getCount()));
            ((BookViewHolder) holder).taxView.setText(String.valueOf(coupons.get(position - 1).getPriceTax()));
            ((BookViewHolder) holder).deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback is allowed; the click is then ignored.
                    if (listener != null)
                        listener.onCouponBookSelected(coupons.get(position - 1), position - 1);
                }
            });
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
                    .inflate(R.layout.books_item_header, parent, false);
            return new HeaderHolder(headerView);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.books_item_layout, parent, false);
        return new BookViewHolder(view);
    }

    // Row 0 is the header; book rows follow, offset by one.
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
     * Holds the text views of one book row plus the delete icon; coupon is set on each bind to the
     * book shown.
     */
    public class BookViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView leafsView;
        private final TextView priceView;
        private final TextView taxView;
        ImageView deleteIcon;
        public CouponBook coupon;

        public BookViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.bi_name);
            leafsView = view.findViewById(R.id.bi_leafs);
            priceView = view.findViewById(R.id.bi_price);
            taxView = view.findViewById(R.id.bi_tax);
            deleteIcon = view.findViewById(R.id.bi_delete);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameView.getText() + "'";
        }
    }
}
