/*
 * A CardView whose background is set to CompanyTheme's primary color by each of its three
 * constructors, right after the superclass setup, whether it is built in code or inflated from a
 * layout.
 */
package com.belnono.app.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.belnono.app.receipt.CompanyTheme;

public class CardViewPrimaryColor extends CardView {
    public CardViewPrimaryColor(Context context) {
        super(context);

        // The color is read only once, at construction, so a later change to the theme's primary
        // color does not repaint a card that already exists.
        setCardBackgroundColor(CompanyTheme.getPrimaryColor());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public CardViewPrimaryColor(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCardBackgroundColor(CompanyTheme.getPrimaryColor());
    }

    public CardViewPrimaryColor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setCardBackgroundColor(CompanyTheme.getPrimaryColor());
    }
}
