/*
 * Lists pickup products in a RecyclerView. Each row shows a name, an image, the list price, a
 * promotional or customer special price, a quantity control and weight and size fields.
 * onBindViewHolder reads two static values held elsewhere: the current customer in
 * CreateOrderFragment, for special prices, and the measures in CheckoutFragment, for prefilled
 * dimensions. It also compares the row with the static selectedPosition to choose the price
 * display. Both the Add button and the quantity control check the text fields and parse them to
 * doubles, then report the product, position, quantity and dimensions through the
 * ProductPriceCallback.
 */
package com.belnono.app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.base.ui.views.QuantityView;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.order.CheckoutFragment;
import com.belnono.app.order.CreateOrderFragment;
import com.belnono.app.listeners.ProductCallback;
import com.belnono.app.listeners.ProductPriceCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.Product;
import com.belnono.app.models.SpecialPrices;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.receipt.ReceiptUtils;

import java.util.ArrayList;
import java.util.List;

public class PickupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Company company;
    /**
     * Static, so every PickupAdapter shares one selected row; setSelectedPosition writes this same
     * field.
     */
    public static int selectedPosition;

    private int textColor;

    /**
     * Promotion amount as text, where "-1" means no promotion. Any other value is shown as-is in
     * the promo line and, on the selected row with a special price, parsed with Double.valueOf, so
     * it must be numeric.
     */
    private String promoValue = "-1";

    private int primaryColor;

    /**
     * Set in onCreateViewHolder before the holder is built, because the PickupViewHolder
     * constructor applies it to its fields.
     */
    private Typeface typeface;

    private Context context;

    private List<SpecialPrices> specialPrices = new ArrayList<>();

    private List<Product> sourceProducts;

    private final List<Product> products;
    private final ProductPriceCallback pickupListener;

    public PickupAdapter(Activity activity,Context context,
                         List<Product> products, ProductCallback cartListener, ProductPriceCallback pickupCallback,Company company) {

        this.sourceProducts = products;
        this.products = products;
        this.pickupListener = pickupCallback;
        this.context = context;
        // company must be assigned before the two colour lookups below, since both read it.
        this.company = company;
        this.textColor = getPrimaryTextColor();
        this.primaryColor = getPrimaryColor();

    }

    @Override
    public int getItemCount() {
        if(this.products==null)
            return 0;
        return this.products.size();
    }

    @Override
    public long getItemId(int position) {
        if(this.products == null)
            return -1;
        else
            return this.products.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type; onCreateViewHolder ignores viewType and always inflates the pickup
        // layout.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The font is created from assets again for every new holder and stored in the shared
        // field, which the holder constructor and onBindViewHolder both read.
        typeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(), "DidactGothic-Regular.ttf");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.products_item_pickup, parent, false);
        return new PickupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof PickupViewHolder){
            final PickupViewHolder holder1 = (PickupViewHolder)holder;
            holder1.product = products.get(position);

            // The id is narrowed to int for the special-price lookup; a result of 0.0 means the
            // customer has no special price for this product.
            int item_id = (int) products.get(position).getId();
            double special_price = getSpecialPrice(item_id);
            if(this.products.get(position)!=null){

                holder1.nameText.setText(products.get(position).getName());
                holder1.nameText.setTypeface(typeface);


                // With a special price, the list price is truncated to an int, drawn struck
                // through in red, and the special price goes in the promo line. For example, price
                // 120.75 with special 99.5 shows a struck 120 and then 99.5.
                if (special_price != 0.0) {
                    String price1 = "<strike><font color='#d43127'>"+ company.getCompany_currency().getCurrencyCode()+" "  + (int) this.products.get(position).getPrice() + "</font></strike>";
                    holder1.priceText.setText(Html.fromHtml(price1));
                    holder1.priceText.setPaintFlags(holder1.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder1.promoPriceText.setText(company.getCompany_currency().getCurrencyCode() + " " + special_price);

                } else {

                    holder1.priceText.setText(company.getCompany_currency()
                            .getCurrencyCode()+ " " +(int)products.get(position).getPrice());
                    // Clears the strike-through flag, which a recycled view may still carry from a
                    // row that had a special price.
                    holder1.priceText.setPaintFlags(holder1.priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

                holder1.priceText.setTypeface(typeface);
                Log.d("PromoValue","--------------------: "+promoValue);

                // A promotion replaces the promo text set above but not its visibility, which the
                // selection branches below decide.
                if(!promoValue.equalsIgnoreCase("-1")){
                    holder1.promoPriceText.setText(company.getCompany_currency().getCurrencyCode() + " " + promoValue);
                }
                holder1.promoPriceText.setTypeface(typeface);



            }

              // A getIsDistance() value of 1 switches the weight field's hint to the distance
              // wording; any other value keeps the weight wording.
              if(this.products.get(position).getIsDistance()==1){
                  holder1.weightInput.setHint(R.string.pickup_weight_km);
              }
              else {
                  holder1.weightInput.setHint(R.string.pickup_weight_kg);
              }



            // When a special price exists, the selected row's promo line shows the smaller of the
            // promotion and the special price. With special 50.0, promo "40" shows 40.0, promo
            // "60" shows 50.0 and "-1" shows 50.0. The list price is struck through on this row
            // even when neither a promotion nor a special price applies.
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
                String price1 = "<strike><font color='#d43127'>"+ company.getCompany_currency().getCurrencyCode()+" "  + (int) this.products.get(position).getPrice() + "</font></strike>";
                holder1.priceText.setText(Html.fromHtml(price1));
                holder1.priceText.setPaintFlags(holder1.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder1.promoPriceText.setVisibility((special_price != 0 || !promoValue.equalsIgnoreCase("-1")) ? View.VISIBLE : View.GONE);

                Log.d("PromoProduct","------------------------Promotion Values :"+promoValue);

            }
            else{
                // Rows that are not selected are reset: quantity goes back to 0 and every
                // measurement field is cleared, so values typed into a recycled view do not carry
                // over to another product.
                holder1.itemView.setBackgroundResource(R.drawable.gray_rect_stroke);
                holder1.quantityReset= true;
                holder1.quantityView.setQuantity(0);

                if(special_price!=0){
                    holder1.promoPriceText.setVisibility(View.VISIBLE);
                }else{
                    holder1.promoPriceText.setVisibility(View.GONE);
                }
                holder1.weightLabel.setText("");
                holder1.weightInput.setText("");
                holder1.heightInput.setText("");
                holder1.widthInput.setText("");
                holder1.sizeInput.setText("");
            }
            // Falls back to the bundled loading drawable when the product has no image URL.
            if(products.get(position)!=null && products.get(position).getImage_url()!=null){
                ImageLoader2.loadUrlWithPlaceholder(products.get(position).getImage_url(),
                        R.drawable.default_image_loading,
                        holder1.productImage);
            }else{
                ImageLoader2.loadResource(R.drawable.default_image_loading, holder1.productImage);
            }

            // This runs after the reset above, so shared measures with a positive height refill
            // the height, width and length fields on every row, selected or not.
            if (CheckoutFragment.measures != null && CheckoutFragment.measures.getDb_height() > 0) {
                holder1.heightInput.setText(
                        ReceiptUtils.formatAmount(CheckoutFragment.measures.getDb_height()));
                holder1.widthInput.setText(
                        ReceiptUtils.formatAmount( CheckoutFragment.measures.getDb_width()));
                holder1.sizeInput.setText(
                        ReceiptUtils.formatAmount( CheckoutFragment.measures.getDb_length()));
            }

            // Listeners are attached again on every bind and capture this bind's position, which
            // is checked against the current list size before any callback.
            holder1.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String weight = holder1.weightInput.getText().toString();
                    String length = holder1.sizeInput.getText().toString();
                    String width = holder1.widthInput.getText().toString();
                    String height = holder1.heightInput.getText().toString();

                    int quantity = (int) holder1.quantityView.getQuantity();

                    // All three dimensions without a weight are rejected, while other partial
                    // combinations pass with empty fields read as 0. For example, length 10, width
                    // 5, height 2 and an empty weight show the weight toast and report nothing.
                    if(!TextUtils.isEmpty(length) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height) && TextUtils.isEmpty(weight)){
                        Toast.makeText(context,"Please add Weight.",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A quantity of 0 only shows a toast and reports nothing.
                    if(quantity==0){
                        Toast.makeText(context,"Please select Item Quantity.",Toast.LENGTH_SHORT).show();
                    }else{
                        double weightInput, lengthInput, widthInput, heightInput;
                        // Empty fields become 0, and any non-numeric text stops the whole add with
                        // a toast, so nothing partial is reported.
                        try {
                            weightInput = (TextUtils.isEmpty(weight))?0:Double.parseDouble(weight);
                            lengthInput = (TextUtils.isEmpty(length))?0:Double.parseDouble(length);
                            widthInput = (TextUtils.isEmpty(width))?0:Double.parseDouble(width);
                            heightInput = (TextUtils.isEmpty(height))?0:Double.parseDouble(height);
                        } catch (NumberFormatException e) {
                            Toast.makeText(context,"Please enter a valid number.",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(pickupListener != null && position < products.size()){
                            pickupListener.onProductPriceChanged(products.get(position),position,
                                    quantity,weightInput,lengthInput,widthInput,heightInput);

                        }
                    }
                }
            });

            holder1.quantityView.setOnChangeListener(new QuantityView.OnQuantityChangeListener() {
                @Override
                public void onQuantityChanged(double quantity) {

                    // A nonzero quantity is checked the same way as on the Add button, but a
                    // failed check also sets the control back to 0.
                    if(quantity!=0){
                        String weight = holder1.weightInput.getText().toString();
                        String length = holder1.sizeInput.getText().toString();
                        String width = holder1.widthInput.getText().toString();
                        String height = holder1.heightInput.getText().toString();

                        if(!TextUtils.isEmpty(length) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height) && TextUtils.isEmpty(weight)){
                            Toast.makeText(context,"Please add Weight.",Toast.LENGTH_SHORT).show();
                            holder1.quantityView.setQuantity(0);
                        }else{
                            double weightInput, lengthInput, widthInput, heightInput;
                            try {
                                weightInput = (TextUtils.isEmpty(weight))?0:Double.parseDouble(weight);
                                lengthInput = (TextUtils.isEmpty(length))?0:Double.parseDouble(length);
                                widthInput = (TextUtils.isEmpty(width))?0:Double.parseDouble(width);
                                heightInput = (TextUtils.isEmpty(height))?0:Double.parseDouble(height);
                            } catch (NumberFormatException e) {
                                Toast.makeText(context,"Please enter a valid number.",Toast.LENGTH_SHORT).show();
                                holder1.quantityView.setQuantity(0);
                                return;
                            }
                            // When getIsUnitMultipleByQty() is 0, only a quantity of 1 is
                            // reported. Any larger value shows a toast and sets the control back
                            // to 1 without reporting.
                            if(products.get(position).getIsUnitMultipleByQty()==0){
                                if(quantity==1){
                                    if(pickupListener != null && position < products.size()){
                                        pickupListener.onProductPriceChanged(products.get(position),position,(int)
                                                quantity,weightInput,lengthInput,widthInput,heightInput);

                                    }
                                }
                                else{
                                    Toast.makeText(context,"You can add maximum 1 item.",Toast.LENGTH_SHORT).show();
                                    holder1.quantityView.setQuantity(1);
                                }
                            }else{
                                if(pickupListener != null && position < products.size()){
                                    pickupListener.onProductPriceChanged(products.get(position),position,(int)
                                            quantity,weightInput,lengthInput,widthInput,heightInput);

                                }
                            }
                        }
                    }
                    else{
                        // Dropping to 0 skips the field checks and reports quantity -1 with every
                        // dimension set to 0.0.
                        if(pickupListener != null && position < products.size()){
                            pickupListener.onProductPriceChanged(products.get(position),position,-1,0.0,0.0,0.0,0.0);
                        }
                    }
                }
            });
        }
    }


    /**
     * An inner class, so its constructor reads the adapter's textColor, primaryColor, typeface and
     * company as they are when onCreateViewHolder runs.
     */
    public class PickupViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        private boolean quantityReset = false;
        public final ImageView productImage;
        public final TextView nameText;
        public final TextView priceText;
        public final TextView promoPriceText;
        public final TextView weightLabel;
        public final TextView addItemText;
        public final AppCompatEditText weightInput;
        public final AppCompatEditText sizeInput;
        public final AppCompatEditText widthInput;
        public final AppCompatEditText heightInput;
        public final LinearLayout bottomLayout;

        public Product product;
        private QuantityView quantityView;
        public final CardView addButton;


        public PickupViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.productImage = (ImageView) view.findViewById(R.id.iv_product_image);
            this.nameText = (TextView) view.findViewById(R.id.tv_product_name);
            this.priceText = (TextView) view.findViewById(R.id.tv_product_price);
            this.promoPriceText = (TextView) view.findViewById(R.id.tv_product_promo_price);
            this.weightLabel = (TextView) view.findViewById(R.id.tvWeight);
            this.addItemText = (TextView) view.findViewById(R.id.tvAddItem);
            this.weightInput = (AppCompatEditText) view.findViewById(R.id.edweight);
            this.sizeInput = (AppCompatEditText) view.findViewById(R.id.edsize);
            this.widthInput = (AppCompatEditText) view.findViewById(R.id.et_width);
            this.heightInput = (AppCompatEditText) view.findViewById(R.id.et_height);
            this.bottomLayout=(LinearLayout)view.findViewById(R.id.layout_bottom);
            quantityView =(QuantityView) view.findViewById(R.id.product_quantity);

            nameText.setTextColor(textColor);
            priceText.setTextColor(textColor);
            weightLabel.setTextColor(textColor);
            weightLabel.setTypeface(typeface);

            promoPriceText.setTextColor(textColor);

            weightInput.setTypeface(typeface);
            weightInput.setTextColor(textColor);
            weightInput.setTypeface(typeface);

            sizeInput.setTextColor(textColor);
            sizeInput.setTypeface(typeface);

            widthInput.setTextColor(textColor);
            widthInput.setTypeface(typeface);

            heightInput.setTextColor(textColor);
            heightInput.setTypeface(typeface);

            // One tint built from the company's primary colour is shared by the four input
            // backgrounds.
            ColorStateList widgetColor = ColorStateList.valueOf(primaryColor);
            ViewCompat.setBackgroundTintList(weightInput,widgetColor);
            ViewCompat.setBackgroundTintList(sizeInput,widgetColor);
            ViewCompat.setBackgroundTintList(heightInput,widgetColor);
            ViewCompat.setBackgroundTintList(widthInput,widgetColor);


            quantityView.setColor(primaryColor);

            CardView cardView = view.findViewById(R.id.cv);
            addButton = view.findViewById(R.id.cvAddButton);
            addButton.setCardBackgroundColor(primaryColor);
            addItemText.setTypeface(typeface);

            // The weight and size section is shown only when a company exists and
            // getIsWtVolRequired() returns 1; this is decided once per holder, not on each bind.
            if(company!=null && company.getIsWtVolRequired()==1){
                bottomLayout.setVisibility(View.VISIBLE);
            }else{
                bottomLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameText.getText() + "'";
        }

    }
    /**
     * Returns the price of the first entry whose product id matches, or 0.0 when there is no
     * customer, no list or no match. A special price of 0.0 therefore looks the same as having
     * none. Each call also stores the customer's list in specialPrices.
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
     * Writes the shared static field and does not notify the adapter, so rows show the new
     * selection only after they are bound again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
    /**
     * A non-empty company text colour replaces the fixed default. It must be a string that
     * Color.parseColor accepts, such as "#RRGGBB", or the parse throws IllegalArgumentException.
     */
    private int getPrimaryTextColor(){
        int primaryColor = Color.parseColor("#4a4a4a");

        if(company!=null)
            if(company.getPrimaryTextColour().length()>0)
                primaryColor = Color.parseColor(company.getPrimaryTextColour());

        return primaryColor;
    }
    /**
     * Follows the same scheme as getPrimaryTextColor with its own default; the result tints the
     * inputs, the quantity control and the Add button.
     */
    public int getPrimaryColor(){
        int primaryColor = Color.parseColor("#7E57C2");
        if(company!=null)
            if(company.getColorPrimary().length()>0)
                primaryColor = Color.parseColor(company.getColorPrimary());
        return primaryColor;
    }

}
