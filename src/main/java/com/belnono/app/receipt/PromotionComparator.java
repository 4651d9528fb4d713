/*
 * Sorts promotions so that the highest default_promo value comes first.
 */
package com.belnono.app.receipt;

import com.belnono.app.models.Promotions;

import java.util.Comparator;

/**
 * Orders promotions by descending default_promo value.
 */
public class PromotionComparator implements Comparator<Promotions> {

    @Override
    public int compare(Promotions promotion1, Promotions promotion2) {
        int compare = 0;

        // For example, 2 against 5 returns 1, so the promotion with 5 sorts ahead. Equal values
        // return 0.
        if (promotion1.getDefault_promo() < promotion2.getDefault_promo()) {
            compare = 1;
        } else if (promotion1.getDefault_promo() > promotion2.getDefault_promo()) {
            compare = -1;
        } else if (promotion1.getDefault_promo() == promotion1.getDefault_promo() &&
                promotion2.getDefault_promo() == promotion2.getDefault_promo()) {
            compare = 0;
        }
        return compare;
    }
}
