/*
 * Feeds a list of Category objects to an AdapterView such as a spinner, showing each category's
 * name in one text view. The closed view and the drop-down rows use separate layouts but the same
 * holder pattern: a row keeps its CategoryViewHolder in the view tag, so when the row is recycled
 * the text view is not looked up again.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter2 extends BaseAdapter {
    private List<Category> categories = new ArrayList<>();
    private LayoutInflater inflater;

    public CategoryAdapter2(Context context, List<Category> categories){
        // Keeps the caller's list by reference, so later changes to it appear once the view is
        // refreshed; a null list makes getCount throw a NullPointerException.
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Category getItem(int position) {
        return categories.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        if(convertView == null){
            holder = new CategoryViewHolder();

            convertView = inflater.inflate(R.layout.spinner_dropdown_item,null);
            holder.nameText =(TextView)convertView.findViewById(R.id.spinner_name);
            convertView.setTag(holder);
        }
        else {
            // The tag was set either here or in getView, and both store a CategoryViewHolder, so
            // the cast holds for any recycled row.
            holder = (CategoryViewHolder)convertView.getTag();
        }
        holder.nameText.setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Reports the category's own id rather than its position, so a listener's id argument is
        // the category id.
        return categories.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        if(convertView == null){
            holder = new CategoryViewHolder();

            convertView = inflater.inflate(R.layout.spinner_item,null);
            holder.nameText =(TextView)convertView.findViewById(R.id.spinner_name);
            convertView.setTag(holder);
        }
        else {
            holder = (CategoryViewHolder)convertView.getTag();
        }

        holder.nameText.setText(getItem(position).getName());
        return convertView;
    }

    private static class CategoryViewHolder {
        TextView nameText;
    }
}
