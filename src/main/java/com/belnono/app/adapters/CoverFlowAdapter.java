/*
 * Supplies category cards to a cover-flow widget through the BaseAdapter contract. getView
 * inflates a row only when no view is recycled, stores its views in a tag holder, then fills the
 * image, name and colors on every call. Image URLs are looked up by id in a category list read
 * from the local ActivityBinder, reloaded each time a row is inflated, and fall back to each
 * category's own URL when that list is empty. The company's primary color tints the bottom bar of
 * every card and the border of the card whose position equals the static selectedPosition.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belnono.app.base.database.ActivityBinder;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Category;
import com.belnono.app.models.Company;
import com.belnono.app.receipt.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowAdapter extends BaseAdapter {

    private Context context;
    private Company company;

    private List<Category> categories = new ArrayList<>(0);
    private Typeface typeface;
    /**
     * Static and only read in this class; -1 matches no position, so no border is tinted.
     */
    public static int selectedPosition = -1;
    private List<Category> fetchedCategories;
    private ActivityBinder catalogHelper;

    public CoverFlowAdapter(Context context, List<Category> categories, Company company) {
        this.context = context;
        this.categories = categories;
        this.company = company;
        // The font is loaded once per adapter here, whereas the RecyclerView adapters reload it
        // for each holder.
        typeface = Typeface.createFromAsset(context.getResources().getAssets(), "DidactGothic-Regular.ttf");
    }

    /**
     * Tints only when a company is set and its primary color string is non-empty; Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse.
     */
    private void applyCardColor(CardView card) {
        if (company != null && company.getColorPrimary().length() > 0) {
            int mainColor = Color.parseColor(this.company.getColorPrimary());
            card.setCardBackgroundColor(mainColor);
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
    }

    /**
     * Row ids are positions, not category ids.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.cover_flow_item_row, null);

            // Reloaded on each inflation, so fetchedCategories is null until the first view is
            // created, and recycled views reuse the last loaded list.
            catalogHelper = new ActivityBinder(viewGroup.getContext());
            fetchedCategories = catalogHelper.getAllCategories();

            // the whole content
            CoverFlowViewHolder holder = new CoverFlowViewHolder();

            //bottom color
            holder.bottomBar = (RelativeLayout) view.findViewById(R.id.bottom_bar);
            CardView mainCard = (CardView) view.findViewById(R.id.cvMain);

            // border
            holder.card = (CardView) view.findViewById(R.id.cvBorder);

            // category name
            holder.name = (TextView) view.findViewById(R.id.item_name);
            holder.name.setTypeface(typeface);

            // category image
            holder.image = (ImageView) view.findViewById(R.id.item_image);



            view.setTag(holder);
        }
        // Read back from the tag for both new and recycled views, so the fill steps below run the
        // same way in either case.
        CoverFlowViewHolder holder = (CoverFlowViewHolder) view.getTag();

        // Both branches take the same path: a null category or URL shows the loading drawable,
        // otherwise the URL is matched by id in the fetched list. Example: a category with id 9 at
        // position 0 takes the URL of the fetched entry with id 9.
        if (position % 2 == 0) {
            if (categories.get(position) != null && categories.get(position).getImage_url() != null) {
                ImageLoader2.loadUrlWithPlaceholder(fetchedCategories.size() != 0 ? getImageUrlById((int)categories.get(position).getId()) : categories.get(position).getImage_url(), R.drawable.default_image_loading, holder.image);
            } else {
                ImageLoader2.loadResource(
                        R.drawable.default_image_loading,
                        holder.image);
            }
        } else {
            if (categories.get(position) != null && categories.get(position).getImage_url() != null) {
                ImageLoader2.loadUrlWithPlaceholder(fetchedCategories.size() != 0 ? getImageUrlById((int)categories.get(position).getId()) : categories.get(position).getImage_url(), R.drawable.default_image_loading, holder.image);
            } else {
                ImageLoader2.loadResource(
                        R.drawable.default_image_loading,
                        holder.image);
            }
        }

        // When the company has no usable primary color, the selected card's background is left as
        // it was, which on a recycled view may still be bg_grey.
        if (selectedPosition == position) {
            applyCardColor(holder.card);
        } else {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.bg_grey));
        }

        // Unlike the image branch, the name is read without a null check, so every category in the
        // list must be non-null.
        holder.name.setText(categories.get(position).getName());

        applyLayoutColor(holder.bottomBar);
        return view;
    }

    /**
     * Linear search by id; returns an empty string when no fetched category has that id.
     */
    private String getImageUrlById(int id) {
        for (int i=0;i<fetchedCategories.size();i++) {
            Category category = fetchedCategories.get(i);
            if (category.getId() == id)
                return category.getImage_url();
        }
        return "";
    }

    /**
     * Same guard as applyCardColor, applied to the bottom bar on every getView call.
     */
    private void applyLayoutColor(RelativeLayout bottomBar) {
        if (company != null && company.getColorPrimary().length() > 0) {
            int bottomColor = Color.parseColor(this.company.getColorPrimary());
            bottomBar.setBackgroundColor(bottomColor);
        }
    }

    /**
     * Tag holder so recycled rows skip the findViewById lookups.
     */
    static class CoverFlowViewHolder {
        public RelativeLayout bottomBar;
        public CardView card;
        public TextView name;
        public ImageView image;
    }
}
