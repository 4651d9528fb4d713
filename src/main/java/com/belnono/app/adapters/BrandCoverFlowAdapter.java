/*
 * Feeds a cover-flow widget with one card per brand in the given list, showing the brand name, a
 * brand image and company-colored parts. Each newly inflated card reloads the stored brands
 * through ActivityBinder, and when that stored list is non-empty the image URL is looked up there
 * by brand id instead of being taken from the given brand. The card whose index equals the static
 * selectedIndex gets the company primary color as its border, and the others get the grey color.
 * Company colors apply only when a company is set and its primary color string is non-empty.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.graphics.Color;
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
import com.belnono.app.models.Brand;
import com.belnono.app.models.Company;
import com.belnono.app.receipt.ImageLoader2;

import java.util.List;

public class BrandCoverFlowAdapter extends BaseAdapter {

    /**
     * Static, so one value is shared by every instance of this adapter; getView compares it with
     * each index, and -1 matches none.
     */
    public static int selectedIndex = -1;
    private Context context;
    private List<Brand> brands;
    private Company company;
    private ActivityBinder brandLoader;
    private List<Brand> loadedBrands;

    public BrandCoverFlowAdapter(Context context, List<Brand> brandsAll, Company company) {
        this.context = context;
        this.brands = brandsAll;
        this.company = company;
    }

    @Override
    public int getCount() {
        return this.brands.size();
    }

    @Override
    public Object getItem(int arg0) {
        return this.brands.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int index, View itemView, ViewGroup parent) {
        // A card is built only when the widget offers no view to reuse; the holder stored as its
        // tag lets reused views skip the findViewById lookups.
        if (itemView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.cover_flow_item_row, null);

            brandLoader = new ActivityBinder(parent.getContext());
            // loadedBrands is filled only here, so a reused view relies on the list from the most
            // recent inflation, which must run before the lookups below.
            loadedBrands = brandLoader.getAllBrands();

            final ViewHolder holder = new ViewHolder();
            holder.bottomBar = (RelativeLayout) itemView.findViewById(R.id.bottom_bar);
            CardView mainCard = (CardView) itemView.findViewById(R.id.cvMain);
            holder.borderCard = (CardView) itemView.findViewById(R.id.cvBorder);
            holder.title = (TextView) itemView.findViewById(R.id.item_name);
            holder.image = (ImageView) itemView.findViewById(R.id.item_image);
            itemView.setTag(holder);
        }


        ViewHolder holder = (ViewHolder) itemView.getTag();

        if (index%2 == 0) {
            // A brand with no image URL gets the loading drawable alone; otherwise the chosen URL
            // is loaded with that drawable as placeholder.
            if (brands.get(index) != null && brands.get(index).getImage_url() != null) {
                String imageUrl;
                // Example: if the stored list has brand id 7 with URL A and the given brand 7
                // carries URL B, A is loaded; B is used only when nothing is stored.
                if (loadedBrands.size() != 0) {
                    imageUrl = findImageUrl((int) brands.get(index).getId());
                } else {
                    imageUrl = brands.get(index).getImage_url();
                }
                ImageLoader2.loadUrlWithPlaceholder(
                        imageUrl,
                        R.drawable.default_image_loading,
                        holder.image
                );
            } else {
                ImageLoader2.loadResource(R.drawable.default_image_loading, holder.image);
            }
        } else {
            if (brands.get(index) != null && brands.get(index).getImage_url() != null) {
                String imageUrl;
                if (loadedBrands.size() != 0) {
                    imageUrl = findImageUrl((int) brands.get(index).getId());
                } else {
                    imageUrl = brands.get(index).getImage_url();
                }
                ImageLoader2.loadUrlWithPlaceholder(
                        imageUrl,
                        R.drawable.default_image_loading,
                        holder.image
                );
            } else {
                ImageLoader2.loadResource(R.drawable.default_image_loading, holder.image);
            }
        }

        // Both branches set the border color, so a reused card that was selected before loses the
        // highlight.
        if(selectedIndex == index) {
            applyCardColor(holder.borderCard);
        } else {
            holder.borderCard.setCardBackgroundColor(context.getResources().getColor(R.color.bg_grey));
        }

        holder.title.setText(brands.get(index).getName());

        // The bottom bar is recolored on every call, whether the card was just inflated or reused.
        applyBarColor(holder.bottomBar);

        return itemView;
    }

    private void applyBarColor(RelativeLayout barLayoutItem) {
        // Color.parseColor reads the string as a color such as #RRGGBB.
        if (company != null && company.getColorPrimary().length() > 0) {
            barLayoutItem.setBackgroundColor(Color.parseColor(company.getColorPrimary()));
        }
    }

    /**
     * Scans the stored brands in order and returns the URL of the first one whose id matches; with
     * no match the initial empty string goes back to the image loader.
     */
    private String findImageUrl(int brandId) {
        String imageUrl = "";
        for (int i = 0; i < loadedBrands.size(); ++i) {
            Brand brand = loadedBrands.get(i);
            if (brand.getId() == brandId) {
                imageUrl = brand.getImage_url();
                break;
            }
        }
        return imageUrl;
    }

    private void applyCardColor(CardView cardView) {
        if (company != null && company.getColorPrimary().length() > 0) {
            // Same check as applyBarColor; when it fails, the card keeps its existing color.
            cardView.setCardBackgroundColor(Color.parseColor(company.getColorPrimary()));
        }
    }

    static class ViewHolder {
        public TextView title;
        public ImageView image;
        public RelativeLayout bottomBar;
        public CardView borderCard;
    }

}
