/*
 * Feeds brand names to a Spinner: getView builds the closed selection from spinner_item and
 * getDropDownView builds each open entry from spinner_dropdown_item. Both reuse convertView when
 * one is given, keeping the label in a tag holder so the lookup runs only on inflation. Row ids
 * are the brands' own ids.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Brand;

import java.util.ArrayList;
import java.util.List;

public class  BrandSpinnerAdapter extends BaseAdapter {
	private List<Brand> brands = new ArrayList<>();
	private LayoutInflater inflater;

	public BrandSpinnerAdapter(Context context, List<Brand> bundles) {
		// The caller's list is kept by reference and replaces the empty initial list, so getCount
		// and getItem read whatever the caller's list holds at call time.
		this.brands =  bundles;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return brands.size();
	}


	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		BrandSpinnerViewHolder holder;

		if (convertView == null) {
			holder = new BrandSpinnerViewHolder();

			convertView = inflater.inflate(R.layout.spinner_dropdown_item, null);
			holder.label = (TextView) convertView.findViewById(R.id.spinner_name);

			convertView.setTag(holder);
		} else {
			holder = (BrandSpinnerViewHolder) convertView.getTag();
		}

		holder.label.setText(getItem(position).getName());

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Returns the brand id, so the Spinner's selected id is a brand id rather than an index.
		return brands.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BrandSpinnerViewHolder holder;

		if (convertView == null) {
			holder = new BrandSpinnerViewHolder();

			convertView = inflater.inflate(R.layout.spinner_item, null);
			holder.label = (TextView) convertView.findViewById(R.id.spinner_name);

			convertView.setTag(holder);
		} else {
			holder = (BrandSpinnerViewHolder) convertView.getTag();
		}

		holder.label.setText(getItem(position).getName());

		return convertView;
	}

	@Override
	public Brand getItem(int position) {
		// Throws IndexOutOfBoundsException outside 0 to getCount()-1, as List.get does.
		return brands.get(position);
	}

	private static class BrandSpinnerViewHolder {
		TextView label;
	}
}
