/*
 * RecyclerView adapter that lists AssetsSerialNo entries in specific_serial_item_layout rows,
 * showing each entry's serial number and type. It takes the same constructor arguments as
 * SerialAdapter but keeps only the list, and it binds no click handlers.
 */
package com.belnono.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.AssetsSerialCountCallback;
import com.belnono.app.models.AssetsSerialNo;

import java.util.List;

/**
 * The cooler serials a customer holds, read only: each row shows the serial number and its
 * condition (the serial type). The rows take no action, so the listener may be null.
 */
public class SpecificSerialAdapter extends RecyclerView.Adapter<SpecificSerialAdapter.SerialViewHolder> {

    private final List<AssetsSerialNo> serials;

    public SpecificSerialAdapter(List<AssetsSerialNo> serials, AssetsSerialCountCallback listener) {
        this.serials = serials;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return serials == null ? 0 : serials.size();
    }

    @NonNull
    @Override
    public SerialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.specific_serial_item_layout, parent, false);
        return new SerialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SerialViewHolder holder, int position) {
        // Both text views are set on every bind, so a recycled row never shows an earlier serial.
        holder.serialNoView.setText(serials.get(position).getSerialNo());
        holder.conditionView.setText(serials.get(position).getSerialType());
    }

    /**
     * Looks up the serial and condition views once for each inflated row.
     */
    public class SerialViewHolder extends RecyclerView.ViewHolder {
        public final TextView serialNoView;
        public final TextView conditionView;

        public SerialViewHolder(View view) {
            super(view);
            serialNoView = view.findViewById(R.id.tv_serial_no);
            conditionView = view.findViewById(R.id.tv_condition);
        }
    }
}
