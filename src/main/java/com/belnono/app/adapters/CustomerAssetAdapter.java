/*
 * Shows a customer's delivered assets in a RecyclerView, one row per asset with delivery date,
 * name, quantity, deposit after tax and deposit tax. Unlike the header-offset adapters there is no
 * separate header view type. Each row layout carries its own header block, shown only on position
 * 0, so the item count equals the list size and each row's list index equals its position.
 */
package com.belnono.app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.local.CustomerAsset;
import com.belnono.app.receipt.ReceiptUtils;

import java.util.List;

public class CustomerAssetAdapter extends RecyclerView.Adapter<CustomerAssetAdapter.AssetViewHolder> {

    private final List<CustomerAsset> assets;

    public CustomerAssetAdapter(List<CustomerAsset> assets) {
        this.assets = assets;
    }


    @Override
    public void onBindViewHolder(AssetViewHolder holder, int position) {
        CustomerAsset asset = assets.get(position);
        // The delivery date is formatted by ReceiptUtils, and the same text is written to the
        // debug log.
        holder.dateView.setText(ReceiptUtils.formatDdMmYyyyDateTime(asset.getDeliverOn().getDate()));
        Log.d("Date:", ReceiptUtils.formatDdMmYyyyDateTime(asset.getDeliverOn().getDate()));
        holder.descView.setText(asset.getName().toString());
        holder.amountView.setText(String.valueOf(asset.getQuantity()));
        holder.balanceView.setText(String.valueOf(asset.getDepositAmountAfterTax()));
        holder.taxView.setText(String.valueOf(asset.getDepositAmountTax()));
        // Visibility is set both ways because rows are recycled; a row reused at another position
        // would otherwise keep the header shown.
        holder.header.setVisibility(position==0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_details_asset_layout, parent, false);
        return new AssetViewHolder(view);
    }

    public class AssetViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout header;
        public TextView dateView,descView,amountView,balanceView,taxView;

  public AssetViewHolder(View view) {
      super(view);
      header = view.findViewById(R.id.header);
      dateView = view.findViewById(R.id.createDateTxt);
      descView = view.findViewById(R.id.descTxt);
      amountView = view.findViewById(R.id.amountTxt);
      balanceView = view.findViewById(R.id.balanceTxt);
      taxView = view.findViewById(R.id.taxTxt);
  }

        @Override
        public String toString() {
            return super.toString() + " '" + dateView.getText() + "'";
        }
    }
}
