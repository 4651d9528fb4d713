/*
 * Backs a spinner of vehicle types, showing each type's name in the closed view and in the
 * dropdown, each with its own layout. Rows are inflated when no view is passed in and then reused
 * through a holder stored in the view tag. getItem returns null outside 0 to size - 1, and
 * getItemId returns 0 when the lookup throws; both view methods show an empty label for a null
 * item.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.VehicleType;

import java.util.ArrayList;
import java.util.List;

public class VehicleSpinnerAdapter extends BaseAdapter {

  private List<VehicleType> items=new ArrayList<>();
  private LayoutInflater inflater;

  public VehicleSpinnerAdapter(Context context, List<VehicleType> items) {
    this.items = items;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return items.size();

  }

  @Override
  public View getDropDownView(int i, View view, ViewGroup parent) {
    VehicleViewHolder holder = null;
    if (view == null) {
      holder = new VehicleViewHolder();
      view = inflater.inflate(R.layout.spinner_dropdown_item, null);
      holder.label = view.findViewById(R.id.spinner_name);
      view.setTag(holder);
    } else {
      holder = (VehicleViewHolder) view.getTag();
    }
    // A null item, e.g. position -1, shows an empty label.
    String warehouse = getItem(i) != null? getItem(i).getName() : "";
    holder.label.setText(warehouse);
    return view;
  }

  @Override
  public long getItemId(int i) {

    try {
      // Any exception, such as an index out of range, gives id 0.
      long result = items.get(i).getId();
      return result;
    }catch (Exception ex) {
      return 0;
    }
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    VehicleViewHolder holder = null;
    if (view == null) {
      holder = new VehicleViewHolder();
      view = inflater.inflate(R.layout.spinner_item, null);
      holder.label = view.findViewById(R.id.spinner_name);
      view.setTag(holder);
    } else {
      holder = (VehicleViewHolder) view.getTag();
    }
    // Exceptions from the lookup or the label are printed and the row is still returned.
    try {
      String warehouse = getItem(position) != null? getItem(position).getName() : "";
      holder.label.setText(warehouse);
    } catch(Exception ex) {
      ex.printStackTrace();

    }

    return view;
  }

  private static class VehicleViewHolder {
    TextView label;
  }

  @Override
  public VehicleType getItem(int i) {
    try {
        // Bounds-checked, so positions such as -1 or the list size return null.
        if (i >= 0 && i < items.size()) {
            return items.get(i);
        }
    }catch (Exception ex) {
    }
    return null;
  }




}
