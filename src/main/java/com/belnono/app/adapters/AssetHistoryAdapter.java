/*
 * Shows a RecyclerView list of asset history entries under one fixed header row. Position 0 gets
 * view type 1 and the header layout, and every later position gets view type 2 and an item row
 * bound from the history entry at that position minus one. getItemCount adds one slot for the
 * header, so a null or empty list shows the header alone and binding never reads the list.
 */
package com.belnono.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.AssetHistoryDetail;

import java.util.List;

public class AssetHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AssetHistoryDetail> history;

    public AssetHistoryAdapter(List<AssetHistoryDetail> history) {
        this.history = history;
    }

    @Override
    public int getItemCount() {
        // A null list is treated like an empty one, leaving room only for the header.
        if (history == null)
            return 1;

        if (history.size() == 0)
            return 1;

        // Example: three entries give four rows, with the header at 0 and the entries at 1 to 3.
        return history.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // With no list, every row reports -1; otherwise the header reports -1 and each entry row
        // reports its adapter position.
        if (history == null)
            return -1;

        if (position == 0)
            return -1;
        else
            return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder pHolder = (ItemViewHolder) holder;
            // position 0 is the header row
            pHolder.item = history.get(position -1);
            // The header offset is undone here: row 1 reads entry 0, row 2 reads entry 1.
            pHolder.summaryText.setText(String.valueOf(history.get(position - 1).getAssetsName()));
            pHolder.quantityText.setText(String.valueOf(history.get(position - 1).getQuantity()));
            pHolder.depositText.setText(String.valueOf(history.get(position - 1).getDepositAmount()));
        }else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder pHolder = (HeaderViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes only from position 0 in getItemViewType, so only that row gets the header
        // layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.asset_history_item_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.asset_history_item_layout, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 1;
        else
            return 2;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView summaryText;
        public final TextView quantityText;
        public final TextView depositText;
        /**
         * Keeps the entry last bound to this row, next to the text views that show it.
         */
        public AssetHistoryDetail item;

        public ItemViewHolder(View view) {
            super(view);
            summaryText = (TextView) view.findViewById(R.id.tv_summary);
            quantityText = (TextView) view.findViewById(R.id.tv_qty);
            depositText = (TextView) view.findViewById(R.id.tv_deposit);
        }
    }

    /**
     * The header layout has no fields to fill, so onBindViewHolder only casts it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View root) {
            super(root);
        }

        @Override
        public String toString() {
            return super.toString() + " 'Header'";
        }
    }
}
