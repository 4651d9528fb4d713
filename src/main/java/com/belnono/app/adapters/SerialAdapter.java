/*
 * RecyclerView adapter over a list owned by the caller. Each AssetsSerialNo row shows its serial
 * number and type and has a remove button. A click passes the serial and its bound position to the
 * AssetsSerialCountCallback. The adapter never changes the list itself, so both the removal and
 * the notify call are the callback's job.
 */
package com.belnono.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.AssetsSerialCountCallback;
import com.belnono.app.models.AssetsSerialNo;

import java.util.List;

/**
 * The serials added to an asset transaction. Each row shows the serial number and its condition
 * (the serial type); its remove button reports the row's position to the listener, which drops
 * that serial from the list.
 */
public class SerialAdapter extends RecyclerView.Adapter<SerialAdapter.SerialViewHolder> {

    private final List<AssetsSerialNo> serials;
    private final AssetsSerialCountCallback listener;

    public SerialAdapter(List<AssetsSerialNo> serials, AssetsSerialCountCallback listener) {
        this.serials = serials;
        this.listener = listener;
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
                .inflate(R.layout.serial_item_layout, parent, false);
        return new SerialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SerialViewHolder holder, final int position) {
        final AssetsSerialNo serial = serials.get(position);
        holder.serialNoView.setText(serial.getSerialNo());
        holder.conditionView.setText(serial.getSerialType());
        // A new click listener is attached on every bind, so it captures this binding's serial and
        // position. Because the position is fixed at bind time, rows after a removed one must be
        // rebound (for example with notifyItemRangeChanged) before the positions they report match
        // the list again.
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing. Otherwise the same position fills both
                // index arguments of onAssetsSerialCount.
                if (listener != null)
                    listener.onAssetsSerialCount(serial, position, position);
            }
        });
    }

    /**
     * Looks up the two text views and the remove image once for each inflated row.
     */
    public class SerialViewHolder extends RecyclerView.ViewHolder {
        public final TextView serialNoView;
        public final TextView conditionView;
        public final ImageView removeButton;

        public SerialViewHolder(View view) {
            super(view);
            serialNoView = view.findViewById(R.id.tv_serial_no);
            conditionView = view.findViewById(R.id.tv_condition);
            removeButton = view.findViewById(R.id.iv_remove_serial);
        }
    }
}
