/*
 * Lists discounts as cards showing name, amount, promotion code, route, van, applicability and
 * terms, with an apply button that passes the card's Discount to a DiscountCallback.
 * onCreateViewHolder inflates each card, and onBindViewHolder fills it from the list by position
 * and attaches the click handler. The list is held by reference, so the item count follows
 * whatever the caller's list holds.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.DiscountCallback;
import com.belnono.app.models.Discount;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder> {

    private final List<Discount> discounts;
    private Context context;
    /**
     * Receives the tapped discount; it is called without a null check, so a callback is expected
     * whenever the apply button can be pressed.
     */
    DiscountCallback listener ;

    public DiscountAdapter(Context context, List<Discount> discounts, DiscountCallback callback) {
        new SparseBooleanArray();
        this.discounts = discounts;
        this.context = context;
        this.listener = callback;
    }


    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        final Discount discount = discounts.get(position);
        // Marks the holder as not recyclable, so RecyclerView does not hand this card over to
        // another position.
        holder.setIsRecyclable(false);

        holder.promotionValue.setText(discount.getName());
        holder.discountValue.setText(discount.getDiscount());
        holder.promotionCodeValue.setText(discount.getPromotionCode());
        // promotionValue, itemValue and headingTxt all show the discount name.
        holder.itemValue.setText(discount.getName());
        // A discount without a route shows an empty route field.
        holder.routeValue.setText(discount.getRoute() != null? discount.getRoute().getName() : "");
        holder.vanValue.setText(discount.getVan());
        holder.applicableValue.setText(discount.getApplicable());
        holder.termsValue.setText(discount.getTermsAndConditions());
        holder.headingTxt.setText(discount.getName());

        // The listener captures the final local discount, so a tap reports the entry bound here.
        holder.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDiscountSelected(discount);
            }
        });
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the context stored at construction with the parent's context, which is then
        // used for inflating.
        context = parent.getContext();
        return new DiscountViewHolder(LayoutInflater.from(context).inflate(R.layout.discount_item_layout, parent, false));
    }


    public static class DiscountViewHolder extends RecyclerView.ViewHolder {
        public TextView promotionValue;
        public TextView discountValue;
        public TextView promotionCodeValue;
        public TextView itemValue;
        public TextView routeValue;
        public TextView vanValue;
        public TextView applicableValue;
        public TextView termsValue;
        Button applyButton;
        private final TextView headingTxt;

        /**
         * Set to the same view as the inherited itemView.
         */
        View itemView;

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            promotionValue = itemView.findViewById(R.id.promotion_value);
            discountValue = itemView.findViewById(R.id.discount_value);
            promotionCodeValue = itemView.findViewById(R.id.promotion_code_value);
            itemValue = itemView.findViewById(R.id.item_value);
            routeValue = itemView.findViewById(R.id.route_value);
            vanValue = itemView.findViewById(R.id.van_value);
            applicableValue = itemView.findViewById(R.id.applicable_value);
            termsValue = itemView.findViewById(R.id.terms_and_condition_value);
            applyButton = itemView.findViewById(R.id.btn_apply_promotion);
            headingTxt = itemView.findViewById(R.id.txt_discount_heading);
        }
    }
}
