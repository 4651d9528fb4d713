/*
 * Shows asset serial numbers in a RecyclerView as one header row followed by one checkbox row per
 * serial. getItemCount and getItemViewType keep position 0 for the header, so every serial row
 * reads its data from list index position - 1. Check states are kept in a SparseBooleanArray keyed
 * by that list index rather than in the views, so a recycled row gets the right tick back when it
 * is bound. Each toggle is stored there first and then reported to the AssetsSerialStatusCallback
 * with the serial, its index and the new state.
 */
package com.belnono.app.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.listeners.AssetsSerialStatusCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.AssetsSerialNo;

import java.util.List;

public class AssetSerialAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AssetsSerialNo> serials;
    private final AssetsSerialStatusCallback listener;
    /**
     * Selection per serial list index; keys never put read back as false, so every serial starts
     * unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public AssetSerialAdapter(List<AssetsSerialNo> serials, AssetsSerialStatusCallback listener) {
        this.serials = serials;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // There is always at least one row, so the header shows even with a null or empty list;
        // three serials give a count of 4.
        if (serials == null)
            return 1;
        else if (serials.size() == 0)
            return 1;
        return serials.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The header and the no-list case get -1; otherwise the id is the adapter position itself,
        // so the serial at list index 0 has id 1.
        if (serials == null)
            return -1;
        if (position == 0)
            return -1;
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only serial rows take data; the header layout is static and needs no binding.
        if (holder instanceof AssetSerialAdapter.SerialViewHolder) {
            ((SerialViewHolder) holder).serial = serials.get(position - 1);
            ((SerialViewHolder) holder).serialNoView.setText(String.valueOf(serials.get(position - 1).getSerialNo()));
            ((SerialViewHolder) holder).conditionView.setText(String.valueOf(serials.get(position - 1).getSerialType()));
            // The numeric asset id is turned into a fixed display name; any id other than 1 to 4
            // leaves the name empty.
            int assetId = serials.get(position-1).getAssetId();
            String assetName = "";
            switch (assetId){
                case 1:
                    assetName = "5 Gln Bottle";
                    break;
                case 2:
                    assetName = "Cooler Dispenser";
                    break;
                case 3:
                    assetName = "Cup Holder";
                    break;
                case 4:
                    assetName = "Plastic Dispenser";
                    break;
            }
            ((SerialViewHolder) holder).assetNameView.setText(assetName);
            ((SerialViewHolder) holder).selectBox.setOnCheckedChangeListener(null);
            ((SerialViewHolder) holder).selectBox.setChecked(checkedStates.get(position - 1));
            ((SerialViewHolder) holder).selectBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The state is stored before the callback so a later rebind of this row shows
                    // what the user picked.
                    checkedStates.put(position - 1, isChecked);
                    listener.onAssetsSerialStatus(serials.get(position - 1), position - 1, isChecked);
                }
            });
        } else if (holder instanceof AssetSerialAdapter.HeaderHolder) {

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is what getItemViewType returns for position 0, so only the first row gets the
        // header layout; every other type gets a serial row.
        if (viewType == 1) {
            View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.used_serial_item_header, parent, false);
            return new AssetSerialAdapter.HeaderHolder(headerView);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.used_serial_item_layout, parent, false);
        return new AssetSerialAdapter.SerialViewHolder(view);
    }

    // Row 0 is the header; serial rows follow, offset by one.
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

    public class SerialViewHolder extends RecyclerView.ViewHolder {
        public AssetsSerialNo serial;
        public final TextView serialNoView;
        public final TextView assetNameView;
        public final TextView conditionView;
        CheckBox selectBox;


        public SerialViewHolder(View view) {
            super(view);
            serialNoView = view.findViewById(R.id.tv_serial_no);
            assetNameView = view.findViewById(R.id.tv_assetname);
            conditionView = view.findViewById(R.id.tv_condition);
            selectBox = view.findViewById(R.id.cb_select);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + serialNoView.getText() + "'";
        }
    }
}
