/*
 * A ViewPager adapter that builds one page per promotion, showing image, title, description and
 * price, and turns a tap into navigation to an order or checkout screen. setPromotions replaces
 * the whole list and tells the pager to rebuild. Pages are plain inflated views: instantiateItem
 * adds each one to the container and returns it as its key, isViewFromObject matches by identity,
 * and destroyItem removes it. The optional Company decides the currency text, the text background
 * color and which screen a tap opens.
 */
package com.belnono.app.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.belnono.app.activities.MainActivity;
import com.belnono.app.base.BaseActivity;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Company;
import com.belnono.app.models.Promotions;
import com.belnono.app.order.CheckoutFragment;
import com.belnono.app.order.CheckoutFragment2;
import com.belnono.app.order.CreateOrderFragment;
import com.belnono.app.receipt.ImageLoader2;

import java.util.ArrayList;

public class PromotionsPagerAdapter extends PagerAdapter {


    private Context context;
    /**
     * Starts empty, so getCount returns 0 until a list is set; setPromotions stores the caller's
     * list itself.
     */
    private ArrayList<Promotions> promotions = new ArrayList<>();
    private BaseActivity listener;
    private MainActivity activity;
    private Company company;

    public PromotionsPagerAdapter(Context context, BaseActivity listener, MainActivity activity, Company company) {
        this.context=context;
        this.listener=listener;
        this.activity=activity;
        this.company=company;
    }

    private void applyPrimaryColor(View rootView) {
        // The background changes only when the company is non-null and its primary color string is
        // non-empty; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if(company!=null && company.getColorPrimary().length()>0){
            rootView.setBackgroundColor(Color.parseColor(company.getColorPrimary()));
        }

    }
    public void setPromotions(ArrayList<Promotions> promotions){
        this.promotions=promotions;
        // This makes the pager ask again for the count and the pages.
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return promotions.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by the view itself, which is what instantiateItem returns.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard_promo, container, false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        ImageLoader2.loadUrl(promotions.get(position).getImage(), iv);
        TextView tvImageName = (TextView) view.findViewById(R.id.tvImageName);
        tvImageName.setText(promotions.get(position).getTitle());
        TextView tvImageDesc = (TextView) view.findViewById(R.id.tvImageDesc);
        tvImageDesc.setText(promotions.get(position).getDescription());
        TextView tvPriceTag = (TextView) view.findViewById(R.id.tvPriceTag);
        // The price text is the promotion price, a newline, then the company's currency code, or
        // the fixed AED code when the company or its currency is null; for example, a price of 25
        // gives "25\n AED".
        if(company!=null && company.getCompany_currency()!=null) {
            tvPriceTag.setText(promotions.get(position).getPromotionPrice() + "\n " + company.getCompany_currency().getCurrencyCode());
        }else {
            tvPriceTag.setText(promotions.get(position).getPromotionPrice() + "\n AED");
        }
        RelativeLayout ll_txt_bg = (RelativeLayout) view.findViewById(R.id.ll_txt_bg);
        applyPrimaryColor(ll_txt_bg);
        RelativeLayout priceLayout = (RelativeLayout) view.findViewById(R.id.price_layout);
        RelativeLayout titleLayout = (RelativeLayout) view.findViewById(R.id.title_layout);
        int is_title_enable = promotions.get(position).getIs_title_enable();
        int is_currency_enable = promotions.get(position).getIs_currency_enable();

        // Each flag shows its section only when it equals exactly 1; any other value sets GONE, so
        // the section takes no space.
        if(is_currency_enable == 1){
            priceLayout.setVisibility(View.VISIBLE);
        }else {
            priceLayout.setVisibility(View.GONE);
        }
        if(is_title_enable == 1) {
            titleLayout.setVisibility(View.VISIBLE);
        } else{
            titleLayout.setVisibility(View.GONE);
        }

        final Promotions promotion = promotions.get(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the entry this page was built from, so a list swapped after the page was
                // built does not change what a tap opens.
                long productId = promotion.getProduct().getId();
                long promoId = promotion.getId();
                String orignalPrice=promotion.getPromotionPrice();
                // The company flags pick the target: when getIsCourier is 1, getIsMLKitenable
                // equal to 1 opens CheckoutFragment and any other value opens CheckoutFragment2;
                // all other cases, including a null company, open CreateOrderFragment. Each gets
                // the product id, promotion id and price.
                activity.popBackStackTo(1);
                if (company != null && company.getIsCourier() == 1) {
                    // The shared progress is shown only on the two checkout paths.
                    BaseFragment.showSharedProgressIfHidden(listener, "Please Wait...", false);

                    if (company.getIsMLKitenable() == 1) {
                        listener.showFragment(CheckoutFragment.newInstance(productId,promoId,orignalPrice),false,true);

                    } else {
                        listener.showFragment(CheckoutFragment2.newInstance(productId,promoId,orignalPrice),false,true);

                    }
                }else {
                    listener.showFragment(CreateOrderFragment.newInstance(productId,promoId,orignalPrice),false,true);
                }
            }
        });
        // PagerAdapter leaves adding the page to the container to this method.
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem returned as its key.
        container.removeView((View)object);
    }
}
