/*
 * Supplies customer suggestions to an autocomplete field. CustomerFilter searches the full
 * customer set loaded from the repository and swaps in a new visible list, getView renders each
 * match with name, id and contact details, and a tap hands the chosen customer to the selection
 * listener. items is the visible list and allItems is the search source; getCount and getView read
 * only items, so what is shown follows whatever the last filter run or tap left there. Publishing
 * a new result calls onCleared on the listener before the list changes, while a tap calls
 * onCustomerSelected and then empties the list.
 */
package com.belnono.app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.models.Customer;
import com.belnono.app.order.CreateOrderFragment2;
import com.belnono.app.receipt.ReceiptUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerAutoCompleteAdapter extends ArrayAdapter<Customer> implements Filterable {
    private final LayoutInflater inflater;
    /**
     * Visible suggestions; replaced by each published filter result and emptied after a pick.
     */
    private List<Customer> items;
    /**
     * Search source for the filter; never reassigned after construction.
     */
    private List<Customer> allItems;
    private final CreateOrderFragment2.CustomerSelectListener selectionListener;
    Activity activity;

    public CustomerAutoCompleteAdapter(Activity context,
                                       LocalRepository repository,
                                       CreateOrderFragment2.CustomerSelectListener selectionListener) {
        // Filtering replaces items with a new list built from allItems, and a pick clears items.
        // The two fields must therefore not be the same list instance, or the full set would be
        // emptied too.
        super(context, R.layout.auto_complete_item, repository.getCustomers());
        this.items = repository.getCustomers();
        this.allItems = repository.getCustomers();
        this.inflater = LayoutInflater.from(context);
        this.selectionListener = selectionListener;
        this.activity = context;
    }

    @Override
    public int getCount() {
        // Counts the visible list rather than the list handed to the superclass, so the dropdown
        // size tracks filtering.
        return items.size();

    }

    @Override
    public Filter getFilter() {
        return new CustomerFilter();
    }



    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call and the passed-in view is not reused, so each
        // click listener binds to this call's position.
        view = inflater.inflate(R.layout.auto_complete_item, null);
        // Guards against a position past the current list, which can happen after the list was
        // cleared or replaced; the blank inflated row is then returned.
        if (items.size() > position) {
            view.setClickable(true);

            TextView label = view.findViewById(R.id.drop_down_text);
            label.setText(items.get(position) != null ? items.get(position).getName() : "");


            TextView labelId = view.findViewById(R.id.drop_down_id);
            // String.valueOf turns the id into text; a null entry yields the empty string.
            labelId.setText(String.valueOf(items.get(position) != null? items.get(position).getId() : ""));

            TextView labelInfo = view.findViewById(R.id.drop_down_textinfo);
           labelInfo.setText(items.get(position) != null ? formatCustomerInfo(items.get(position)) : "");


           view.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Reports the tapped customer first, then clears the visible list and
                       // notifies, so the dropdown has nothing left to show.
                       selectionListener.onCustomerSelected(items.get(position));
                       items.clear();
                       notifyDataSetChanged();
                   }
               });


        }
        return view;
    }

    /**
     * Joins contact person, mobile and phone and skips null parts; e.g. contact "X", mobile "123"
     * and a null phone give "X, 123, ". A null customer yields "".
     */
    private String formatCustomerInfo(Customer customer){
        String info = "";
        if (customer != null){
            if (customer.getContactPerson() != null) {
                info += customer.getContactPerson() + ", ";
            }
            if (customer.getMobileNumber() != null) {
                info += customer.getMobileNumber() + ", ";
            }
            if (customer.getPhoneNumber() != null) {
                info += customer.getPhoneNumber();
            }
        }

        return info;
    }

    private class CustomerFilter extends android.widget.Filter {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            // Each new constraint builds a new list of suggestions; publishing it clears the
            // current selection. A null constraint or one under 3 characters leaves the list empty,
            // e.g. "ab" gives none and "abc" searches.
            List<Customer> filtered = new ArrayList<>();
            if (constraint != null) {
                if (constraint.toString().length() >= 3) {
                    filtered.addAll(ReceiptUtils.filterCustomers(allItems, constraint.toString()));
                }
            }
            final FilterResults results = new FilterResults();
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls publishResults on the UI thread, where runOnUiThread runs the block at
            // once, so the swap and notify finish before other adapter reads.
            activity.runOnUiThread(new Runnable() {
                @Override
                @SuppressWarnings("unchecked")
                public void run() {
                    // Tells the listener the earlier selection no longer holds, before the new
                    // list is installed.
                    selectionListener.onCleared();
                    items = (List<Customer>) results.values;
                    // Zero results invalidate the data set instead of refreshing it.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    }
                    else {
                        notifyDataSetInvalidated();
                    }
                }
            });

        }


    }
}
