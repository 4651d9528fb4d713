/*
 * Builds a numeric stepper from an inflated layout that holds an up button, a down button and an
 * editable text field, all tinted with the primary colour from CompanyTheme. The int field
 * quantity mirrors the text and is re-parsed on every text change, on getQuantity and on clicks;
 * empty or non-numeric text reads as 0. Changes reach a single OnQuantityChangeListener from three
 * paths: button clicks, typing (only while the value is within maxQuantity) and setQuantity.
 * Clicks and setQuantity write the text, which also fires onTextChanged, so one action can notify
 * the listener twice. The text and focus are saved in a Bundle that wraps the base view's own
 * state.
 */
package com.belnono.app.base.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.CompanyTheme;

public class QuantityView extends LinearLayout implements View.OnClickListener ,TextWatcher {
    ImageView upButton, downButton;
    int quantity = 0;
    /**
     * Upper bound checked only for changes that pass through onTextChanged. It starts at 0, so
     * until setMaxQuantit is called, typed text is reported only when it reads as 0.
     */
    double maxQuantity = 0;
    public EditText quantityText;
    private Typeface typeface;
    private CompanyTheme theme;
    private int color;

    OnQuantityChangeListener onChangeListener;

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.qty_layout_one, this, true);
        typeface = Typeface.createFromAsset(getResources().getAssets(), "FredokaOne-Regular.ttf");
        upButton = findViewById(R.id.qty_up);
        downButton = findViewById(R.id.qty_down);
        // The text field is found by its tag, not its id, so the layout must tag it quantity_view;
        // otherwise this is null and the next line throws.
        quantityText = (EditText) findViewWithTag("quantity_view");
        quantityText.setTypeface(typeface);
        theme = CompanyTheme.ensureInstance();
        color = CompanyTheme.getPrimaryColor();
        ImageViewCompat.setImageTintList(upButton, ColorStateList.valueOf(color));
        ImageViewCompat.setImageTintList(downButton, ColorStateList.valueOf(color));
        quantityText.setTextColor(color);
        upButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        // The down button starts hidden, matching a starting quantity of 0. Only the up button
        // shows it again, and only when a listener is set.
        downButton.setVisibility(GONE);
        quantityText.addTextChangedListener(this);
    }

    public void setColor(int color) {
        ImageViewCompat.setImageTintList(upButton, ColorStateList.valueOf(color));
        ImageViewCompat.setImageTintList(downButton, ColorStateList.valueOf(color));
        quantityText.setTextColor(color);

    }

    /**
     * Both buttons and the field are disabled, but setQuantity still writes the text, so callers
     * can show a fixed value.
     */
    public void disableInput(){
        quantityText.setEnabled(false);
        quantityText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        upButton.setEnabled(false);
        downButton.setEnabled(false);
    }

    public double getMaxQuantit() {
        return maxQuantity;
    }

    public OnQuantityChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    /**
     * Returns the parsed int widened to a double and also stores it in quantity.
     */
    public double getQuantity() {
        // Empty text reads as 0. Text that is not an int also reads as 0, as in onTextChanged.
        try {
            quantity =  quantityText.getText().toString().length() > 0 ? Integer.valueOf(quantityText.getText().toString()) : 0;
        } catch (NumberFormatException e) {
            quantity = 0;
        }
        return quantity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qty_down:
                String strQty = quantityText.getText().toString();
                int val;
                try {
                    val = strQty.length() > 0 ? Integer.valueOf(strQty) : 0;
                } catch (NumberFormatException e) {
                    val = 0;
                }
                // Clamps at 0, so text 3 becomes 2, and text 0 or empty stays 0.
                if (val > 0)
                    quantity = val - 1;
                else
                    quantity = 0;
                quantityText.setText(String.valueOf(quantity));
                // The down button is hidden at 0 only when a listener is set; without a listener
                // its visibility is left unchanged.
                if (onChangeListener != null) {
                    if (quantity == 0)
                        downButton.setVisibility(GONE);
                }
                // The setText above already fired onTextChanged, which notifies the listener when
                // the new value is within maxQuantity. This call notifies again without that
                // check.
                if (onChangeListener != null)
                    onChangeListener.onQuantityChanged(quantity);
                break;
            case R.id.qty_up:
                strQty = quantityText.getText().toString();
                // With empty text nothing is written, so quantity keeps the 0 that onTextChanged
                // stored and the listener receives 0 rather than 1. With text 4, the text becomes
                // 5.
                if (strQty.length() > 0) {
                    int va;
                    try {
                        va = Integer.valueOf(strQty);
                    } catch (NumberFormatException e) {
                        va = 0;
                    }
                    quantity = va + 1;
                    quantityText.setText(String.valueOf(quantity));
                }
                if (onChangeListener != null) {
                    if (quantity >= 1)
                        downButton.setVisibility(VISIBLE);
                }
                if (onChangeListener != null)
                    onChangeListener.onQuantityChanged(quantity);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // Only a Bundle is unwrapped, as written by onSaveInstanceState; anything else, including
        // null, goes straight to the base class.
        if (state instanceof Bundle) // implicit null check
        {
            Bundle bundle = (Bundle) state;
            // Setting the restored text fires onTextChanged, so the listener may be notified with
            // the restored value.
            quantityText.setText(bundle.getString("currentEdit"));
            if (bundle.getBoolean("isFocused")) {
                quantityText.requestFocus();
            }
            // The base view's saved state is taken out of the Bundle before calling super, because
            // the base View rejects a state object it did not create.
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putString("currentEdit", quantityText.getText().toString());
        bundle.putBoolean("isFocused", quantityText.hasFocus());
        return bundle;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        try {
            quantity =  quantityText.getText().toString().length() > 0 ? Integer.valueOf(quantityText.getText().toString()) : 0;
        } catch (NumberFormatException e){
            quantity = 0;
        }

        // Values above the limit are kept in quantity and in the text but not reported. With a max
        // of 5, typing 7 sets quantity to 7 and makes no listener call.
        if (quantity <= maxQuantity){
            if (onChangeListener != null) {
                onChangeListener.onQuantityChanged(quantity);
            }
        }
    }

    public void setMaxQuantit(double maxQuantit) {
        this.maxQuantity = maxQuantit;
    }

    public void setOnChangeListener(OnQuantityChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * setText fires onTextChanged, which reports the value when it is within maxQuantity. The call
     * below reports it a second time for any nonzero value, so 0 is reported only through that
     * text change.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        quantityText.setText(String.valueOf(quantity));
        if (quantity != 0)
        if (onChangeListener != null) {
            onChangeListener.onQuantityChanged(quantity);
        }
    }

    public interface OnQuantityChangeListener {
        /**
         * Quantities are passed as double, though this view only produces whole numbers.
         */
        void onQuantityChanged(double qty);
    }
}
