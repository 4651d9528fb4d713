/*
 * Shows categories as cards in a RecyclerView, with a name, an image and an outlined selected row,
 * and reports taps to a CategoryCallback. onCreateViewHolder reads all categories from the local
 * ActivityBinder and loads the font. onBindViewHolder uses that fetched list to find each
 * category's image URL by id, falling back to the category's own URL when the fetched list is
 * empty. The selection is kept per instance: a tap stores the tapped position and redraws every
 * row, so only one row carries the dark outline.
 */
package com.belnono.app.adapters;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.base.database.ActivityBinder;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.CategoryCallback;
import com.belnono.app.models.Category;
import com.belnono.app.models.Company;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageLoader2;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Category> categories;

    private final CategoryCallback listener;

    /**
     * Per-instance selection, unlike the static field in BrandAdapter; -1 matches no position, so
     * no row is highlighted.
     */
    private int selectedPosition = -1;
    private List<Category> fetchedCategories;
    private ActivityBinder catalogHelper;
    private Typeface typeface;
    int accentColor;

    /**
     * Reads the theme's primary color once into accentColor, which each holder's constructor then
     * applies.
     */
    public CategoryAdapter(List<Category> categories, CategoryCallback listener, Company company) {
        this.categories = categories;
        this.listener = listener;
        CompanyTheme.ensureInstance();
        CompanyTheme.getPrimaryTextColor();
        CompanyTheme.ensureInstance();
        accentColor = CompanyTheme.getPrimaryColor();
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row so the list is never empty; onBindViewHolder
        // returns early for that row.
        if (categories == null)
            return 1;
        if (categories.size()==0)
            return 1;
        return categories.size();
    }

    @Override
    public long getItemId(int position) {

        // Returns -1 only when the list is null; otherwise the id is read from the category at
        // that position.
        return categories == null ? -1 : categories.get(position).getId();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder holderCategory = (CategoryViewHolder) holder;
            // Leaves the placeholder row unbound when the list is null or empty, since there is no
            // category at position 0.
            if (categories == null || categories.size() == 0)
                return;
            holderCategory.category = categories.get(position);
            if ((categories.get(position)) != null) {
                holderCategory.nameText.setText(categories.get(position).getName());
                holderCategory.nameText.setTypeface(typeface);
            }


            // Debug trace of each bound row; the fetched entry is logged only when the position
            // falls within the fetched list, which can be shorter than categories.
            Log.d("CatSection", "-----------------------------:Position "+position);
            Log.d("CatSection", "-----------------------------:Name "+categories.get(position).getName());
            Log.d("CatSection", "-----------------------------:Image "+categories.get(position).getImage_url());
            if (position < fetchedCategories.size())
                Log.d("CatSection", "-----------------------------:Images "+fetchedCategories.get(position).getImage_url());


            // Both parity branches take the same path. When the fetched list has entries, the URL
            // comes from getImageUrlById, which matches by id, not position. Example: a category
            // with id 17 at position 3 takes the URL of whichever fetched entry has id 17, even
            // one at index 0.
            if (position % 2 == 0) {
                if (categories.get(position) != null && categories.get(position).getImage_url() != null) {
                    // The long id is narrowed to int for the lookup, so only ids within int range
                    // can match a fetched entry.
                    ImageLoader2.loadUrlWithPlaceholder(fetchedCategories.size() != 0 ? getImageUrlById((int)categories.get(position).getId()) : categories.get(position).getImage_url(), R.drawable.default_image_loading, holderCategory.image);
                } else {
                    ImageLoader2.loadResource(
                            R.drawable.default_image_loading,
                            holderCategory.image);
                }
            } else {
                if (categories.get(position) != null && categories.get(position).getImage_url() != null) {
                    ImageLoader2.loadUrlWithPlaceholder(fetchedCategories.size() != 0 ? getImageUrlById((int)categories.get(position).getId()) : categories.get(position).getImage_url(), R.drawable.default_image_loading, holderCategory.image);
                } else {
                    ImageLoader2.loadResource(
                            R.drawable.default_image_loading,
                            holderCategory.image);
                }
            }



            // Rows read the selection on every bind; the click handler's notifyDataSetChanged
            // rebinds all rows so the old highlight is cleared.
            if (selectedPosition == position)
                holderCategory.itemView.setBackgroundResource(R.drawable.gray_rect_stroke_dark);
            else
                holderCategory.itemView.setBackgroundResource(R.drawable.gray_rect_stroke);

            holderCategory.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // position is the value captured when this row was last bound.
                        listener.onCategorySelected(categories.get(position), position);
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Linear scan of the fetched categories for an equal id; with no match it returns an empty
     * string rather than null, and the caller still passes that string to the image loader.
     */
    private String getImageUrlById(int id) {
        for (int i=0;i<fetchedCategories.size();i++) {
            Category category = fetchedCategories.get(i);
            if (category.getId() == id)
                return category.getImage_url();
        }
        return "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for each new holder: rebuilds the helper, reloads all categories and recreates the
        // typeface, so binds see the list loaded at the latest holder creation.
        catalogHelper = new ActivityBinder(parent.getContext());
        fetchedCategories = catalogHelper.getAllCategories();
        typeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(), "DidactGothic-Regular.ttf");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_item_layout_new, parent, false);
        return new CategoryViewHolder(view);
    }


    /**
     * Caches the card's views and tints the bottom bar and the card with the adapter's
     * accentColor.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final ImageView image;
        public final TextView nameText;
        public final RelativeLayout bottomBar;
        public Category category;

        public CategoryViewHolder(View view) {
            super(view);
            itemView = view;
            image = (ImageView) view.findViewById(R.id.iv_product_image);
            CardView cv = (CardView)view.findViewById(R.id.cv);
            nameText = (TextView) view.findViewById(R.id.tv_product_name);
            bottomBar = (RelativeLayout) view.findViewById(R.id.bottom_bar);
            bottomBar.setBackgroundColor(accentColor);
            cv.setCardBackgroundColor(accentColor);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }
    }

    /**
     * Stores the index only; rows show the change after their next rebind.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed view type for all rows.
        return 2;
    }

}
