/*
 * Shows product tiles in a RecyclerView, one per name, with one tile highlighted through
 * selectedPosition. A tap reports the tile index to the IntCallback, then moves the highlight and
 * rebinds every tile; setSelectedPosition moves the highlight without the callback. The image is
 * first picked by index parity and then replaced when the name matches one of five known product
 * names, ignoring case. For three of those names the tile also shows an available count from
 * LocalRepository, and other tiles hide the count view.
 */
package com.belnono.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.IntCallback;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> names;
    private final IntCallback listener;
    /**
     * Starts at 0, so the first tile is highlighted before any tap or setSelectedPosition call.
     */
    private int selectedPosition = 0;
    private LocalRepository priceCalc;

    public ProductAdapter(List<String> names, IntCallback listener, LocalRepository priceCalc) {
        this.names = names;
        this.listener = listener;
        this.priceCalc = priceCalc;
    }

    /**
     * Moves the highlight to this tile, as a click on it does, without telling the listener.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ProductViewHolder) {
            ProductViewHolder pHolder = (ProductViewHolder) holder;
            pHolder.name = names.get(position);
            if (names.get(position) != null)
                pHolder.nameText.setText(names.get(position));
            // Parity gives a default image that the name checks below may replace; example:
            // "Stand" at index 2 first gets the bottle image, then ic_stand.
            if(position%2 == 0)
                pHolder.image.setImageResource(R.drawable.demo_5gallon_bottle_1);
            else
                pHolder.image.setImageResource(R.drawable.cooler_dispenser_1);
            // Both branches set the background, so a reused holder never keeps an earlier tile's
            // highlight.
            if(selectedPosition == position) {
                pHolder.root.setBackgroundResource(R.drawable.gray_rect_stroke_dark);
            } else
                pHolder.root.setBackgroundResource(R.drawable.gray_rect_stroke);
            if("5Gln Bottle".equalsIgnoreCase(names.get(position))) {
                pHolder.image.setImageResource(R.drawable.demo_5gallon_bottle_1);
            } else if("Cooler Dispenser".equalsIgnoreCase(names.get(position))) {
                pHolder.image.setImageResource(R.drawable.cooler_dispenser_1);
            } else if("Cup Holder".equalsIgnoreCase(names.get(position))) {
                pHolder.image.setImageResource(R.drawable.ic_cup_holder);
            } else if("Plastic Dispenser".equalsIgnoreCase(names.get(position))) {
                pHolder.image.setImageResource(R.drawable.ic_plastic_dispenser);
            } else if("Stand".equalsIgnoreCase(names.get(position))) {
                pHolder.image.setImageResource(R.drawable.ic_stand);
            }

            // Only these three names show a count; the hidden case below clears a count left by a
            // reused holder.
            if("Stand".equalsIgnoreCase(pHolder.name) || "Plastic Dispenser".equalsIgnoreCase(pHolder.name) || "Cup Holder".equalsIgnoreCase(pHolder.name)) {
                // The count is cut to an int and stored as a double, so it prints with one
                // decimal; example: 4 shows "4.0", while -1 or less shows "--".
                double assetQuantity = priceCalc.getAvailableAssetCount(pHolder.name).intValue();
                pHolder.countText.setVisibility(View.VISIBLE);

                pHolder.countText.setText((assetQuantity > -1) ? ("" + (assetQuantity)) : ("--"));
            } else {
                pHolder.countText.setVisibility(View.GONE);
            }

            // The handler captures the position it was bound with; each rebind installs a new one.
            pHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing, not even move the highlight; the
                    // callback runs before the highlight changes.
                    if (listener != null){
                        listener.onIndexSelected(position);
                        selectedPosition = position;
                        // Rebinding every tile is what removes the dark stroke from the tile
                        // selected before.
                        notifyDataSetChanged();
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_item_layout, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every holder is a ProductViewHolder and the instanceof check in
        // onBindViewHolder holds.
        return 2;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final TextView countText;
        public final ImageView image;
        public final View root;
        /**
         * Holds the bound name, which the count lookup reads.
         */
        public String name;

        public ProductViewHolder(View view) {
            super(view);
            root = view;
            image = (ImageView) view.findViewById(R.id.iv_product_image);
            nameText = (TextView) view.findViewById(R.id.tv_product_name);
            countText = (TextView) view.findViewById(R.id.txtAvailableAssetCount);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }
    }
}
