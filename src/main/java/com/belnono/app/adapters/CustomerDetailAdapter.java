/*
 * Shows a customer's history as one header row followed by detail rows, each built from an invoice
 * transaction, a delivered asset or a coupon code taken from a shared list of OrderItemDetail. Row
 * 0 is the header and row n shows items.get(n - 1); getItemCount, getItemId, getItemViewType and
 * onBindViewHolder all keep this one-row offset. Each detail row picks its text by the runtime
 * type of its entry, and the invoice card passes the transaction's invoice link to the
 * StringCallback. The company's primary colour, when set, tints the invoice label once for each
 * created holder.
 */
package com.belnono.app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.StringCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.local.CustomerAsset;
import com.belnono.app.models.local.CustomerCouponCode;
import com.belnono.app.models.local.InvoicesTransaction;
import com.belnono.app.models.local.OrderItemDetail;
import com.belnono.app.receipt.ReceiptUtils;

import java.util.List;

public class CustomerDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mixed entries; the concrete subtype decides how a row is filled.
     */
    private final List<OrderItemDetail> items;
    private Company company;
    private StringCallback listener;

    public CustomerDetailAdapter(List<OrderItemDetail> items, Company company, StringCallback callback) {
        this.items = items;
        this.company = company;
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields 1 so the header shows; otherwise one extra row is
        // added for the header, e.g. 3 entries give 4 rows.
        if (items == null){
            return 1;
        }
        if(items.size()==0){
            return 1;
        }
        return items.size()+1;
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
        // Detail rows use their adapter position as id, e.g. the second entry sits at position 2
        // and has id 2.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header rows carry no data, so only detail holders are filled.
        if (holder instanceof DetailViewHolder) {

            DetailViewHolder detail = (DetailViewHolder) holder;


            // Position minus one maps past the header; position 1 reads the first entry.
            if (items.get(position-1) instanceof InvoicesTransaction){
                final InvoicesTransaction transaction = (InvoicesTransaction) items.get(position-1);

                detail.createDate.setText(ReceiptUtils.formatIsoDateTime(transaction.getCreatedDate()));
                detail.invoiceId.setText(transaction.getInvoice_id()+"");

                // Type 1 is labelled as a delivered order and any other value as a received
                // payment.
                detail.description.setText(transaction.getTransactiontype()==1? "Order Delivered":"Payment Received");


                // The after-tax amount is preferred; exactly 0 falls back to the plain amount,
                // e.g. amount 100 with after-tax 0 shows 100.
                if (transaction.getAmountAfterTax() == 0) {
                    detail.amount.setText(String.valueOf(transaction.getAmount()));
                }
                else{
                    detail.amount.setText(String.valueOf(transaction.getAmountAfterTax()));
                }

                // Only type 1 entries show the card that opens the invoice link.
                if (transaction.getTransactiontype()==1) {
                    detail.invoiceCard.setVisibility(View.VISIBLE);
                }else{
                    detail.invoiceCard.setVisibility(View.GONE);
                }

                detail.invoiceCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback is checked at click time, so without one the card does
                        // nothing when tapped.
                        if (listener!=null){
                            listener.onResult2(transaction.getInvoice_link());
                        }
                    }
                });

                detail.tax.setText(String.valueOf(transaction.getAmountTax()));
                detail.balance.setText(String.valueOf(transaction.getBalance()));
            }
            else if (items.get(position-1) instanceof CustomerAsset){
                // Assets show their quantity in the amount column and the after-tax deposit in the
                // balance column, with no invoice id.
                final CustomerAsset asset = (CustomerAsset) items.get(position-1);
                detail.createDate.setText(ReceiptUtils.formatDdMmYyyyDateTime(asset.getDeliverOn().getDate()));
                detail.invoiceId.setText("");
                detail.description.setText(asset.getName().toString());
                detail.amount.setText(String.valueOf(asset.getQuantity()));
                detail.balance.setText(String.valueOf(asset.getDepositAmountAfterTax()));

            }
            else if (items.get(position-1) instanceof CustomerCouponCode){
                // Coupons show book and leaflet in the description; the amount column reads "Avl"
                // when getIsRedeamed is 0 and "Rdm" for any other value.
                final CustomerCouponCode code = (CustomerCouponCode) items.get(position-1);
                detail.createDate.setText("");
                detail.description.setText("Book:"+code.getBookName()+" Leaf# "+code.getLeafletCode());
                detail.amount.setText(code.getIsRedeamed()==0?"Avl":"Rdm");
                detail.balance.setText("");
            }


        }
        else if (holder instanceof HeaderViewHolder) {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for position 0; every other type builds a detail row.
        if (viewType == 1) {
            View headerOrder = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.customer_detail_header, parent, false);
            return new HeaderViewHolder(headerOrder);
        }
        else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.customer_detail_layout, parent, false);
            return new DetailViewHolder(itemView);
        }
    }

    /**
     * Leaves the text colour alone when there is no company or the colour string is empty;
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private void applyPrimaryColor(TextView view){
        if (company != null){
            if (company.getColorPrimary().length() > 0){
                String color = company.getColorPrimary();
                view.setTextColor(Color.parseColor(color));
            }
        }
    }

    /**
     * Holds a detail row's views, looked up once at creation and refilled on every bind.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView createDate;
        public TextView invoiceId;

        public TextView description;
        public TextView amount;
        public TextView balance;
        public TextView tax;
        public CardView invoiceCard;
        public TextView invoiceTxt;

        public DetailViewHolder(@NonNull View view) {
            super(view);
            this.createDate = view.findViewById(R.id.createDateTxt);
            this.invoiceId = view.findViewById(R.id.invoice_idtext);

            this.description = view.findViewById(R.id.descTxt);
            this.amount = view.findViewById(R.id.amountTxt);
            this.balance = view.findViewById(R.id.balanceTxt);
            this.tax = view.findViewById(R.id.taxTxt);
            this.invoiceCard = view.findViewById(R.id.cvInvoice);
            this.invoiceTxt = view.findViewById(R.id.txt_invoice);

            // The tint is applied at creation, so it stays through every rebinding of this holder.
            applyPrimaryColor(invoiceTxt);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + createDate.getText() + "'";
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public String toString() {
            return super.toString() + " 'Header'";
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header type 1; every later position is type 2.
        if (position == 0) {
            return 1;
        }
        return 2;
    }
}
