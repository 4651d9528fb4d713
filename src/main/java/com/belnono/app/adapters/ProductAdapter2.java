/*
 * Shows products in a RecyclerView with a name, an image, the list price and a promotional or
 * customer special price, and passes quantity changes to a ProductCallback. Binding follows the
 * same price rules as the pickup list. Special prices come from the customer held statically in
 * CreateOrderFragment, the promotion text comes from setPromoValue, and the static
 * selectedPosition picks which row gets the fuller price display. Colours are worked out once in
 * the constructor and the typeface in onCreateViewHolder; both are applied to each holder.
 */
package com.belnono.app.adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.base.ui.views.QuantityView;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.order.CreateOrderFragment;
import com.belnono.app.listeners.ProductCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.Product;
import com.belnono.app.models.SpecialPrices;
import com.belnono.app.receipt.ImageLoader2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Company company;
    /**
     * Static, so every ProductAdapter2 shares one selected row, and setSelectedPosition writes it
     * for all instances.
     */
    public static int selectedPosition;

    /**
     * "-1" means no promotion. Any other value is shown as-is and, on the selected row with a
     * special price, parsed with Double.valueOf, so it must be numeric.
     */
    private String promoValue = "-1";

    private int textColor;

    private int primaryColor;

    private Typeface typeface;

    private List<SpecialPrices> specialPrices = new ArrayList<>();

    private final List<Product> products;
    private final ProductCallback cartListener;

    public ProductAdapter2(List<Product> products, ProductCallback cartListener,Company company) {
        this.products = products;
        this.cartListener = cartListener;
        (new DisplayImageOptions.Builder())
                .showImageOnLoading(R.drawable.ic_default_image)
                .showImageForEmptyUri(R.drawable.ic_default_image)
                .showImageOnFail(R.drawable.ic_default_image).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true).build();

        // company is assigned before the colour lookups because both getters read it.
        this.company=company;
        textColor=getPrimaryTextColor();
        primaryColor=getPrimaryColor();

    }

    @Override
    public int getItemCount() {
        if(products==null)
            return 0;
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        if(products == null)
            return -1;
        else
            return products.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stored in the field that onBindViewHolder applies to the name, price and promo texts; it
        // is loaded from assets again for every new holder.
        typeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(), "DidactGothic-Regular.ttf");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_item_new, parent, false);
        return new ProductViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ProductViewHolder){
            final ProductViewHolder holder1 = (ProductViewHolder)holder;
            holder1.product = products.get(position);

            int item_id = (int) products.get(position).getId();
            // A lookup result of 0.0 stands for no special price, so the struck-through layout
            // below is used only for a nonzero value.
            double special_price = getSpecialPrice(item_id);

            if(products.get(position)!=null){
                holder1.nameText.setText(products.get(position).getName());
                holder1.nameText.setTypeface(typeface);

                if (special_price != 0.0) {
                    String price1 = "<strike><font color='#d43127'>"+ company.getCompany_currency().getCurrencyCode()+" "  + (int) products.get(position).getPrice() + "</font></strike>";
                    holder1.priceText.setText(Html.fromHtml(price1));
                    holder1.priceText.setPaintFlags(holder1.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder1.promoPriceText.setText(company.getCompany_currency().getCurrencyCode() + " " + special_price);

                } else {

                   // The list price is cast to int, so 120.75 shows as 120. The strike flag is
                   // cleared in case this view was recycled from a row that had one.
                   holder1.priceText.setText(company.getCompany_currency()
                           .getCurrencyCode()+ " " + (int)products.get(position).getPrice());
                    holder1.priceText.setPaintFlags(holder1.priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

                holder1.priceText.setTypeface(typeface);
                Log.d("PromoValue","--------------------: "+promoValue);

                // A promotion replaces the promo text but leaves its visibility to the selection
                // branches below.
                if(!promoValue.equalsIgnoreCase("-1")){
                    holder1.promoPriceText.setText(company.getCompany_currency().getCurrencyCode() + " " + promoValue);
                }
                holder1.promoPriceText.setTypeface(typeface);
            }


             // The selected row always shows the list price struck through, and the promo line
             // when there is a promotion or special price. When a special price exists, the promo
             // line shows the lower of the promotion value and the special price.
             if(selectedPosition == position){
                   if(special_price != 0){
                       double promoPriceValue= Double.valueOf(promoValue);
                       if(!promoValue.equalsIgnoreCase("-1") && promoPriceValue<special_price){
                           holder1.promoPriceText.setText(company.getCompany_currency().getCurrencyCode() + " " + promoPriceValue);
                       }else{
                           holder1.promoPriceText.setText(company.getCompany_currency().getCurrencyCode() + " " + special_price);
                       }
                   }
                   holder1.itemView.setBackgroundResource(R.drawable.gray_rect_stroke);
                   String price1 = "<strike><font color='#d43127'>"+ company.getCompany_currency().getCurrencyCode()+" "  + (int) products.get(position).getPrice() + "</font></strike>";
                   holder1.priceText.setText(Html.fromHtml(price1));
                   holder1.priceText.setPaintFlags(holder1.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                   holder1.promoPriceText.setVisibility((special_price != 0 || !promoValue.equalsIgnoreCase("-1")) ? View.VISIBLE : View.GONE);
                   Log.d("PromoProduct","------------------------Promotion Values :"+promoValue);

               }
               else{
                   // Unselected rows have their quantity reset to 0, so a recycled view starts
                   // empty. Their promo line is shown only for a special price, even when a
                   // promotion has set its text.
                   holder1.itemView.setBackgroundResource(R.drawable.gray_rect_stroke);
                   holder1.quantityReset= true;
                   holder1.quantityView.setQuantity(0);

                 if(special_price!=0){
                     holder1.promoPriceText.setVisibility(View.VISIBLE);
                   }else{
                     holder1.promoPriceText.setVisibility(View.GONE);
                   }

               }

            // Uses the bundled loading drawable when the product has no image URL.
            if(products.get(position)!=null && products.get(position).getImage_url()!=null){
                ImageLoader2.loadUrlWithPlaceholder(products.get(position).getImage_url(),
                        R.drawable.default_image_loading,
                        holder1.productImage);
            }else{
                ImageLoader2.loadResource(R.drawable.default_image_loading,
                        holder1.productImage);
            }

            // Only nonzero quantities are reported, read back from the control and truncated to
            // int; dropping to 0 sends nothing to cartListener. The listener is replaced on each
            // bind and captures this bind's position.
            holder1.quantityView.setOnChangeListener(new QuantityView.OnQuantityChangeListener() {
                @Override
                public void onQuantityChanged(double quantity) {
                    Log.d("resetValue","----------------------Before: "+holder1.quantityReset);
                    if(quantity!=0){
                        if(cartListener != null ){
                            cartListener.onProductSelected(products.get(position),position,(int) holder1.quantityView.getQuantity());
                        }
                }

                }
            });
        }
    }

    /**
     * An inner class, so its constructor uses the adapter's textColor and primaryColor; the card
     * background and the quantity control take the primary colour.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private boolean quantityReset = false;
        public Product product;
        public final View itemView;
        public final ImageView productImage;
        public final TextView nameText;
        public final TextView priceText;
        public final TextView promoPriceText;

        private QuantityView quantityView;


        public ProductViewHolder(View view) {
            super(view);
            this.itemView = view;
            productImage = (ImageView) view.findViewById(R.id.iv_product_image);
            nameText = (TextView) view.findViewById(R.id.tv_product_name);
            priceText = (TextView) view.findViewById(R.id.tv_product_price);
            promoPriceText = (TextView) view.findViewById(R.id.tv_product_promo_price);
            quantityView =view.findViewById(R.id.product_quantity);

            nameText.setTextColor(textColor);
            promoPriceText.setTextColor(textColor);
            priceText.setTextColor(textColor);


            CardView cardView=view.findViewById(R.id.cv);
            cardView.setCardBackgroundColor(primaryColor);
            quantityView.setColor(primaryColor);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }

    }
    /**
     * Returns the price of the first entry whose product id matches, or 0.0 when there is no
     * customer, no list or no match. Each call also stores the customer's list in specialPrices.
     */
    private double getSpecialPrice(int productId){
        if(CreateOrderFragment.customer == null)return 0.0;
        specialPrices = CreateOrderFragment.customer.getSpecialPrices();
        if(specialPrices == null)return 0.0;
        for(int i = 0; i < specialPrices.size(); i++){
            if(specialPrices.get(i).getProductId() == productId){
                return specialPrices.get(i).getPrice();
            }
        }
        return 0.0;
    }
    public void setPromoValue(String promoValue){
        this.promoValue=promoValue;
    }

    /**
     * Changes the shared static selection without notifying the adapter, so rows show it only
     * after they are bound again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
    /**
     * A non-empty company text colour overrides the fixed default. It must be in a format
     * Color.parseColor accepts, or the parse throws IllegalArgumentException.
     */
    private int getPrimaryTextColor(){
        int primaryColor = Color.parseColor("#4a4a4a");

        if(company!=null)
            if(company.getPrimaryTextColour().length()>0)
                primaryColor = Color.parseColor(company.getPrimaryTextColour());

        return primaryColor;
    }
    /**
     * Follows the same scheme with its own default; the result colours the card background and the
     * quantity control.
     */
    public int getPrimaryColor(){
        int primaryColor = Color.parseColor("#7E57C2");
        if(company!=null)
            if(company.getColorPrimary().length()>0)
                primaryColor = Color.parseColor(company.getColorPrimary());
        return primaryColor;
    }


}
