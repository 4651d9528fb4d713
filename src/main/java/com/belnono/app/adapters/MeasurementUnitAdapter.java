/*
 * Backs a spinner of measurement units: getView draws the closed selection and getDropDownView
 * each open entry, both showing the unit name with every "Unit" substring removed. Each layout is
 * inflated only when no view is passed in, and its holder is kept in the view tag for reuse.
 * getItem and getItemId turn out-of-range or failing lookups into null and 0 rather than throwing.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Company;
import com.belnono.app.models.MeasurementUnit;

import java.util.ArrayList;
import java.util.List;

public class MeasurementUnitAdapter extends BaseAdapter {

  private List<MeasurementUnit> items=new ArrayList<>();
  private LayoutInflater inflater;
  private Company company;

  public MeasurementUnitAdapter(Context context, List<MeasurementUnit> items, Company company) {
    this.items = items;
    this.company = company;
    this.inflater = LayoutInflater.from(context);
  }

  /**
   * Does nothing with no company or an empty colour string; otherwise Color.parseColor must accept
   * the value.
   */
  private void applyButtonBackground(View view){
    if (company!=null){
      if (company.getButtonsBackgroundColour().length() > 0){
        String color = company.getButtonsBackgroundColour();
        view.setBackgroundColor(Color.parseColor(color));
      }
    }
  }

  @Override
  public int getCount() {
    return items.size();

  }

  @Override
  public View getDropDownView(int i, View view, ViewGroup parent) {
    MeasurementViewHolder holder = null;
    if (view == null) {
      holder = new MeasurementViewHolder();
      view = inflater.inflate(R.layout.spinner_dropdown_item, null);
      holder.container = view.findViewById(R.id.ll_spinner);
      holder.label = view.findViewById(R.id.spinner_name);
      view.setTag(holder);
      // The background is set only when the row is inflated; reused rows keep it.
      applyButtonBackground(holder.container);

    } else {
      holder = (MeasurementViewHolder) view.getTag();
    }
    // Removes each "Unit" occurrence, e.g. "BoxUnit" becomes "Box".
    String unit = getItem(i).getName().toString().replace("Unit", "");
    holder.label.setText(unit);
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
    MeasurementViewHolder holder = null;
    if (view == null) {
      holder = new MeasurementViewHolder();
      view = inflater.inflate(R.layout.spinner_item, null);
      holder.label = view.findViewById(R.id.spinner_name);
      view.setTag(holder);
    } else {
      holder = (MeasurementViewHolder) view.getTag();
    }
    // A null item from getItem makes getName throw here; the exception is printed and the label
    // keeps its earlier text.
    try {
      String unit = getItem(position).getName().toString().replace("Unit", "");
      holder.label.setText(unit);
    } catch(Exception ex) {
      ex.printStackTrace();

    }

    return view;
  }

  private static class MeasurementViewHolder {

    LinearLayout container;
    TextView label;
  }

  @Override
  public MeasurementUnit getItem(int i) {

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
