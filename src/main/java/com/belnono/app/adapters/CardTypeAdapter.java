/*
 * Feeds card type labels from the card_type string array resource to a Spinner. getView and
 * getDropDownView inflate spinner_item and spinner_dropdown_item only when no view is recycled,
 * and reuse the label through a tag holder. getPosition maps a label back to its index so a caller
 * can preselect a stored value.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnono.app.deliveryzone.R;

import java.util.Arrays;

public class CardTypeAdapter extends BaseAdapter {

	/**
	 * The three-element array is replaced in the constructor by the resource array, so the entry
	 * count comes from the resource.
	 */
	private String[] cardTypes = new String[3];
	private LayoutInflater inflater;

	public CardTypeAdapter(Context context) {

		cardTypes = context.getResources().getStringArray(R.array.card_type);
		inflater = LayoutInflater.from(context);
	}

	public int getPosition(String cardType){
		// Exact, case-sensitive match through List.indexOf; returns -1 when no entry equals the
		// label. Example: the label at index 1 of the resource array gives 1.
		return Arrays.asList(cardTypes).indexOf(cardType);
	}

	@Override
	public int getCount() {
		return cardTypes.length;
	}


	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		CardTypeViewHolder holder;

		if (convertView == null) {
			holder = new CardTypeViewHolder();

			convertView = inflater.inflate(R.layout.spinner_dropdown_item, null);
			holder.label = (TextView) convertView.findViewById(R.id.spinner_name);

			convertView.setTag(holder);
		} else {
			holder = (CardTypeViewHolder) convertView.getTag();
		}

		holder.label.setText(getItem(position));

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, matching the indexes getPosition returns.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardTypeViewHolder holder;

		if (convertView == null) {
			holder = new CardTypeViewHolder();

			convertView = inflater.inflate(R.layout.spinner_item, null);
			holder.label = (TextView) convertView.findViewById(R.id.spinner_name);

			convertView.setTag(holder);
		} else {
			holder = (CardTypeViewHolder) convertView.getTag();
		}

		holder.label.setText(getItem(position));

		return convertView;
	}

	@Override
	public String getItem(int position) {
		return cardTypes[position];
	}

	private static class CardTypeViewHolder {
		TextView label;
	}
}
