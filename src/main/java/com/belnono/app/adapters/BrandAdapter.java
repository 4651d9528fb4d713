/*
 * Shows brands as cards in a RecyclerView, each with a name, an image and an outline marking the
 * chosen row. onCreateViewHolder loads the full brand list from the local ActivityBinder and the
 * font, so those fields stay null until the first holder is created, and onBindViewHolder relies
 * on them. Image URLs come from that fetched list by position when it has entries, otherwise from
 * the brand passed in. A tap reports the brand to the BrandCallback, records its position in the
 * static selectedPosition shared by all instances, and redraws every row.
 */
package com.belnono.app.adapters;

import android.graphics.Typeface;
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
import com.belnono.app.listeners.BrandCallback;
import com.belnono.app.models.Brand;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageLoader2;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} for Brand
 */
public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so one selection is shared by every BrandAdapter instance; -1 matches no position,
     * so no row is highlighted.
     */
    public static int selectedPosition = -1;

    private final List<Brand> brands;
    private final BrandCallback listener;
    private ActivityBinder catalogHelper;
    private List<Brand> fetchedBrands;
    private Typeface typeface;
    /**
     * Theme primary color read once in the constructor and applied to each holder's bottom bar and
     * card.
     */
    int accentColor;

    public BrandAdapter(List<Brand> brands, BrandCallback listener) {
        this.brands = brands;
        this.listener = listener;
        CompanyTheme.ensureInstance();
        CompanyTheme.getPrimaryTextColor();
        CompanyTheme.ensureInstance();
        accentColor = CompanyTheme.getPrimaryColor();
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, so the list shows a single card;
        // onBindViewHolder leaves that card unbound because its position is past the end of the
        // list.
        if (brands == null)
            return 1;

        if (brands.size()==0)
            return 1;
         else
            return brands.size();
    }

    @Override
    public long getItemId(int position)
    {
        // -1 stands in as the row id when the list has no brand at this position.
        return brands == null || position >= brands.size() ? -1 : brands.get(position).getId();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only BrandViewHolder rows backed by a real brand are bound; the placeholder row of an
        // empty list keeps its inflated layout.
        if (holder instanceof BrandViewHolder && brands != null && position < brands.size()) {
            BrandViewHolder holderProduct = (BrandViewHolder) holder;

            holderProduct.brand = brands.get(position);
            if ((brands.get(position)) != null) {
                holderProduct.nameText.setText(brands.get(position).getName());
                holderProduct.nameText.setTypeface(typeface);
            }

            // Even and odd positions go through the same steps, and both fall back to the loading
            // drawable when the brand or its URL is null.
            if (position % 2 == 0) {
                if (brands.get(position) != null && brands.get(position).getImage_url() != null) {
                    // The fetched list is read at the same position as the brand, not by id, so it
                    // must be at least as long as brands. Example: at position 2 with a non-empty
                    // fetched list, the URL of fetchedBrands.get(2) is loaded even if that entry
                    // has a different id than brands.get(2).
                    ImageLoader2.loadUrlWithPlaceholder(fetchedBrands.size() != 0 ? fetchedBrands.get(position).getImage_url() : brands.get(position).getImage_url(), R.drawable.default_image_loading, holderProduct.image);
                } else {
                    ImageLoader2.loadResource(
                            R.drawable.default_image_loading,
                            holderProduct.image);
                }
            } else {
                if (brands.get(position) != null && brands.get(position).getImage_url() != null) {
                    ImageLoader2.loadUrlWithPlaceholder(fetchedBrands.size() != 0 ? fetchedBrands.get(position).getImage_url() : brands.get(position).getImage_url(), R.drawable.default_image_loading, holderProduct.image);
                } else {
                    ImageLoader2.loadResource(
                            R.drawable.default_image_loading,
                            holderProduct.image);
                }
            }


            // Rows re-read the static selection on every bind, which is why the click handler
            // calls notifyDataSetChanged: the previous highlight is cleared when its row rebinds.
            if (selectedPosition == position)
                holderProduct.itemView.setBackgroundResource(R.drawable.gray_rect_stroke_dark);
            else
                holderProduct.itemView.setBackgroundResource(R.drawable.gray_rect_stroke);

            holderProduct.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // position is captured when the row is bound, so the callback receives the
                        // index this row had at its last bind.
                        listener.onBrandSelected(brands.get(position), position);
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder creates a helper, reloads all brands and rebuilds the typeface from
        // assets; every later bind reads the result of the most recent creation.
        catalogHelper = new ActivityBinder(parent.getContext());
        fetchedBrands = catalogHelper.getAllBrands();
        typeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(), "DidactGothic-Regular.ttf");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_item_layout_new, parent, false);
        return new BrandViewHolder(view);
    }



    /**
     * Caches the card's views; its constructor tints the bottom bar and the card with the
     * enclosing adapter's accentColor.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final ImageView image;
        public final TextView nameText;
        public final RelativeLayout bottomBar;
        public Brand brand;

        public BrandViewHolder(View view) {
            super(view);
            itemView = view;
            image = (ImageView) view.findViewById(R.id.iv_product_image);
            nameText = (TextView) view.findViewById(R.id.tv_product_name);
            bottomBar = (RelativeLayout) view.findViewById(R.id.bottom_bar);
            bottomBar.setBackgroundColor(accentColor);
            CardView cv = (CardView)view.findViewById(R.id.cv);
            cv.setCardBackgroundColor(accentColor);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }
    }

    /**
     * Writes the static field, so it moves the highlight for every adapter instance; the change
     * shows only once rows rebind.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed view type, so every row is inflated from the same layout.
        return 2;
    }
}
