/*
 * Backs a spinner of states or provinces, showing each entry's name both in the closed view and in
 * the dropdown. Views are inflated only when none is passed in, and their holder is cached in the
 * view tag. Dropdown rows get a background from the company's button colour, or a fixed colour
 * resource when there is no company. getItem and getItemId turn failed lookups into null and 0,
 * which the view methods render as an empty label.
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
import com.belnono.app.models.EmiratesStatesProvinces;

import java.util.ArrayList;
import java.util.List;

public class StateSpinnerAdapter extends BaseAdapter {

  private List<EmiratesStatesProvinces> items=new ArrayList<>();
  private LayoutInflater inflater;
  private Company company;
  private Context context;

  public StateSpinnerAdapter(Context context, List<EmiratesStatesProvinces> items, Company company) {
    this.items = items;
    this.context = context;
    this.company = company;
    this.inflater = LayoutInflater.from(context);
  }

  /**
   * Does nothing when the colour string is empty; otherwise Color.parseColor must accept the
   * value.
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
    StateViewHolder holder = null;
    if (view == null) {
      holder = new StateViewHolder();
      view = inflater.inflate(R.layout.spinner_dropdown_item, null);
      holder.container = view.findViewById(R.id.ll_spinner);
      holder.label = view.findViewById(R.id.spinner_name);
      view.setTag(holder);

      // Without a company the fixed colour mile_tone_1 is used; with one, an empty colour string
      // leaves the layout's own background.
      if (company == null){
        holder.container.setBackgroundColor(context.getResources().getColor(R.color.mile_tone_1));
      }
      else{
        applyButtonBackground(holder.container);
      }
    } else {
      holder = (StateViewHolder) view.getTag();
    }
    // Null items, including out-of-range positions, show an empty label.
    String state = getItem(i) != null? getItem(i).getName() : "";
    holder.label.setText(state);
    return view;
  }

  @Override
  public long getItemId(int i) {
    try {
        // Only the upper bound is checked here; a negative index throws and the catch returns 0.
        if (i < items.size() && items.get(i) != null) {
            return items.get(i).getId();
        }
    }
    catch(Exception ex){
    }

    return 0;
  }

  @Override
  public View getView(int i, View view, ViewGroup parent) {
    StateViewHolder holder = null;
    if (view == null) {
      holder = new StateViewHolder();
      view = inflater.inflate(R.layout.spinner_item, null);
      holder.label = view.findViewById(R.id.spinner_name);
      view.setTag(holder);
    } else {
      holder = (StateViewHolder) view.getTag();
    }
    String state = getItem(i) != null? getItem(i).getName() : "";
    holder.label.setText(state);
    return view;
  }

  private static class StateViewHolder {
    LinearLayout container;
    TextView label;
  }

  @Override
  public EmiratesStatesProvinces getItem(int position) {
    try {
      // Any lookup failure, e.g. a position equal to the list size, returns null.
      return items.get(position);
    }catch (Exception ex) {
      return null;
    }
  }


}
