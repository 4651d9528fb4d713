/*
 * Shows a home dashboard with six shortcut tiles and a bottom bar, three promotion carousels that
 * page on their own, and location tracking. Each shortcut opens another screen: ordering,
 * tracking, payment, history, pending orders or chat. onCreate picks the current company from the
 * session and keeps it in the static company field. setupViews wires the views, gives that company
 * to the pager adapters, requests promotions and applies the company theme. The promotions
 * callback fills each section and starts its slider; onDestroyView stops the sliders. Location
 * fixes start address and area lookups that report back through this class's listener methods, or
 * are saved to a log while offline.
 */
package com.belnono.app.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.model.LatLng;
import com.belnono.app.dashboard.PromotionsPagerAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.task.ApiCallback;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.base.location.DialogHelper;
import com.belnono.app.base.location.ReverseGeocodeTask;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Loadout;
import com.belnono.app.models.LocationsLog;
import com.belnono.app.models.Promotions;
import com.belnono.app.models.responces.GetPromotionsResponse;
import com.belnono.app.models.responces.GetPromotionsSection;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.receipt.NetworkMonitor;
import com.belnono.app.receipt.ProgressDialogHelper;
import com.belnono.app.receipt.PromotionComparator;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.tracking.DeliveryTrackingFragment;
import com.belnono.app.tracking.RescheduleOrdersFragment;
import com.belnono.app.ui.PaymentOptionsFragment;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives tile clicks, the result of the address lookup (setAddress) and the result of the area
 * lookup (onCityResolved). The two lookups are started with this instance as their listener.
 */
public class PromoDashboardFragment extends BaseFragment implements View.OnClickListener, ReverseGeocodeTask.AddressListener, DialogHelper.AreaLookupListener
{

    /**
     * Static, so the static getPrimaryColor can read it. loadCompany is the only code here that
     * assigns it, and it stays null when the session holds no companies. Every reader in this
     * class checks it for null first.
     */
    public static Company company;
    /**
     * Static, written by onCityResolved with the resolved city.
     */
    public static String cityName;
    /**
     * Coordinates of the last fix, as strings. onLocationChanged sets them only while online and
     * before the lookups start, so they are set by the time onCityResolved parses them.
     */
    private String latitude, longitude;

    private ImageView logoImage;

    private LinearLayout placeOrderLayout, journeyPlanLayout, payOptionLayout,
            historyLayout, pendingLayout, chatLayout;

    private LinearLayout noPromoTop, noPromoMiddle, noPromoBottom;

    private FloatingActionButton placeOrderFab, journeyPlanFab, payOptionFab, historyFab,
    pendingFab, chatFab;

    private TextView placeOrderText, journeyPlanText, payOptionText, historyText,
            pendingText, chatText, promoOneText, promoTwoText, promoThreeText;

    private ViewPager topPager,middlePager,bottomPager;

    private PromotionsPagerAdapter topPromotionsAdapter, middlePromotionsAdapter, bottomPromotionsAdapter;

    private BottomNavigationView bottomNavigation;


    /**
     * The full promotion list from the last successful response, kept as returned.
     */
    private ArrayList<Promotions> allPromotions;
    /**
     * Replaced by the server's sections in the promotions callback; the empty instance from
     * setupViews only holds the place until then.
     */
    private GetPromotionsSection promotionSections;
    /**
     * The three lists below start empty in setupViews. The callback replaces them with the sorted
     * section lists that the adapters and sliders read.
     */
    private ArrayList<Promotions> topPromotions;
    private ArrayList<Promotions> middlePromotions;
    private ArrayList<Promotions> bottomPromotions;

    /**
     * One handler and runnable per carousel. They stay null until that section's slider starts,
     * which is why onDestroyView checks them.
     */
    private Handler topHandler, middleHandler, bottomHandler;
    private Runnable topRunnable, middleRunnable, bottomRunnable;

    /**
     * Index of the next page a slider will show. It wraps to 0 once it equals the matching count.
     */
    private int topIndex = 0;
    private int middleIndex = 0;
    private int bottomIndex = 0;
    /**
     * Section sizes, captured when each slider starts. They give the wrap point for the index.
     */
    private int topCount = 0;
    private int middleCount = 0;
    private int bottomCount = 0;


    /**
     * Layout that holds the tiles, the three pagers with their placeholders, the logo and the
     * bottom bar looked up in setupViews.
     */
    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_promo_dashboard;
    }


    /**
     * Dispatches by tile id. Every branch first selects tab 1 in the main activity and then shows
     * the target fragment. Journey plan and pending need RestClient to report a network; otherwise
     * the Wi-Fi dialog opens instead. For courier companies the checkout screen depends on the ML
     * Kit flag: 1 opens CheckoutFragment, and any other value opens CheckoutFragment2.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.llPlaceOrder:
                getMainActivity().selectTab(1);

                // Without a company, the plain order screen opens.
                if (company != null && company.getIsCourier() == 1)
                {
                    if (company.getIsMLKitenable() == 1)
                    {
                        getBaseActivity().showFragment(CheckoutFragment.newInstance(), false, true);
                    }
                    else
                    {
                        getBaseActivity().showFragment(CheckoutFragment2.newInstance(), false, true);
                    }
                }
                else
                    getBaseActivity().showFragment(CreateOrderFragment.createEmpty(), false, true);

                break;

            case R.id.llJourneyPlan:
                getMainActivity().selectTab(1);
                if (RestClient.isNetworkConnected())
                {
                    getBaseActivity().showFragment(DeliveryTrackingFragment.newInstance(), false, true);
                }
                else
                {
                    showWifiSettingsDialog();
                }
                break;

            case R.id.llPayOption:
                getMainActivity().selectTab(1);
                getBaseActivity().showFragment(PaymentOptionsFragment.newInstance(), false, true);
                break;

            case R.id.llHistory:
                getMainActivity().selectTab(1);
                // The customer is read from preferences under the key "customer_pref", and its id
                // selects the detail screen.
                final Customer customer = PreferencesManager.getObject("customer_pref", Customer.class);
                getBaseActivity().showFragment(CustomerDetailFragment.newInstanceForCustomer(customer.getId()), false, true);
                break;

            case R.id.llPending:
                getMainActivity().selectTab(1);
                if (RestClient.isNetworkConnected())
                {
                    getBaseActivity().showFragment(RescheduleOrdersFragment.newInstance(), false, true);
                }
                else
                {
                    showWifiSettingsDialog();
                }
                break;

            case R.id.llChat:
                getMainActivity().selectTab(1);
                // Only this branch passes true as the first flag to showFragment.
                getBaseActivity().showFragment(ChatFragment.newInstance(), true, true);
                break;
        }
    }

    /**
     * Location updates start once the base class reports the connection. onResume starts them as
     * well.
     */
    @Override
    public void onConnected(Bundle bundle)
    {
        super.onConnected(bundle);
        startLocationUpdates();

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        super.onConnectionFailed(connectionResult);
    }

    @Override
    public void onConnectionSuspended(int i)
    {
        super.onConnectionSuspended(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // loadCompany sets the static company here, before the view exists. setupViews passes
        // company to the pager adapters and applyTheme reads it.
        connectApi();
        loadCompany();
    }

    /**
     * Disconnects the API that onCreate connected, so the two calls stay paired over the
     * fragment's life.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        disconnectApi();
    }

    @Override
    public void onDestroyView()
    {
        // Each slider re-posts itself, so its callbacks must be removed with the view or they keep
        // running; setupViews starts them again when the view is recreated. The handlers are null
        // when that section had no promotions.
        super.onDestroyView();
        if (topHandler != null)
        {
            topHandler.removeCallbacks(topRunnable);
        }
        if (middleHandler != null)
        {
            middleHandler.removeCallbacks(middleRunnable);
        }
        if (bottomHandler != null)
        {
            bottomHandler.removeCallbacks(bottomRunnable);
        }
    }


    /**
     * Reads lastLocation from the base class rather than the parameter, after super has run. While
     * online it stores the coordinates and starts both lookups. While offline it saves the fix as
     * a LocationsLog through the session instead, and no lookup runs.
     */
    @Override
    public void onLocationChanged(Location location)
    {
        super.onLocationChanged(location);
        if (lastLocation != null)
        {
            if (NetworkMonitor.getInstance().isConnected())
            {
                // Set before the lookups start because onCityResolved parses these strings.
                latitude = String.valueOf(lastLocation.getLatitude());
                longitude = String.valueOf(lastLocation.getLongitude());
                fetchAddressFromLocation();
                lookupArea();
            }
            else
            {
                final LocationsLog loglocation = new LocationsLog(lastLocation.getLatitude(),
                        lastLocation.getLongitude());
                loglocation.save(getSession());
            }
        }
    }

    /**
     * Stops updates while the fragment is not in the foreground; onResume restarts them.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        stopLocationUpdates();
    }

    /**
     * The theme is applied again here, so the colors, title and chat tile follow the current
     * company each time the fragment returns.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        startLocationUpdates();
        applyTheme();
    }

    /**
     * Runs once per view creation. It binds the tiles, underlines their labels and builds three
     * empty section lists and three adapters. It then starts the loadout fetch, logo load and
     * promotions request, and finishes with applyTheme, which needs the views bound above.
     */
    @Override
    protected void setupViews(View view, Bundle savedInstanceState)
    {
        // The title shows the app name until applyTheme replaces it with the company's full name,
        // when one is set.
        getActivity().setTitle(Html.fromHtml("<medium><b> " + getResources().getString(R.string.app_name) + " </b></medium>"));
        final Customer customer = PreferencesManager.getObject("customer_pref", Customer.class);
        RelativeLayout bottomLayout = view.findViewById(R.id.ll_bottom_layout);
        bottomNavigation = view.findViewById(R.id.bottomBar);
        placeOrderLayout = view.findViewById(R.id.llPlaceOrder);
        placeOrderLayout.setOnClickListener(this);
        journeyPlanLayout = view.findViewById(R.id.llJourneyPlan);
        journeyPlanLayout.setOnClickListener(this);
        payOptionLayout = view.findViewById(R.id.llPayOption);
        payOptionLayout.setOnClickListener(this);
        historyLayout = view.findViewById(R.id.llHistory);
        historyLayout.setOnClickListener(this);
        pendingLayout = view.findViewById(R.id.llPending);
        pendingLayout.setOnClickListener(this);
        chatLayout = view.findViewById(R.id.llChat);
        chatLayout.setOnClickListener(this);

        placeOrderFab = view.findViewById(R.id.img_place_order);
        journeyPlanFab = view.findViewById(R.id.img_journey_plan);
        payOptionFab = view.findViewById(R.id.img_pay_option);
        historyFab = view.findViewById(R.id.img_history);
        pendingFab = view.findViewById(R.id.img_pending);
        chatFab = view.findViewById(R.id.img_chat);

        placeOrderText = view.findViewById(R.id.tvPlaceOrder);
        journeyPlanText = view.findViewById(R.id.tvJourneyPlan);
        payOptionText = view.findViewById(R.id.tvPayOption);
        historyText = view.findViewById(R.id.tvHistory);
        pendingText = view.findViewById(R.id.tvPending);
        chatText = view.findViewById(R.id.tvChat);
        promoOneText = view.findViewById(R.id.txt_promo_one);
        promoTwoText = view.findViewById(R.id.txt_promo_two);
        promoThreeText = view.findViewById(R.id.txt_promo_three);

        // OR-ing the underline flag keeps any paint flags the labels already had.
        placeOrderText.setPaintFlags(placeOrderText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        journeyPlanText.setPaintFlags(journeyPlanText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        payOptionText.setPaintFlags(payOptionText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        historyText.setPaintFlags(historyText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        pendingText.setPaintFlags(pendingText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        chatText.setPaintFlags(chatText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        logoImage = view.findViewById(R.id.ivLogo);

        promotionSections = new GetPromotionsSection();
        topPromotions = new ArrayList<>();
        middlePromotions = new ArrayList<>();
        bottomPromotions = new ArrayList<>();

        noPromoTop = view.findViewById(R.id.no_promo_one);
        noPromoMiddle = view.findViewById(R.id.no_promo_two);
        noPromoBottom = view.findViewById(R.id.no_promo_three);

        // The placeholders stay hidden until the promotions callback finds a section empty.
        noPromoTop.setVisibility(View.GONE);
        noPromoMiddle.setVisibility(View.GONE);
        noPromoBottom.setVisibility(View.GONE);

        topPager = view.findViewById(R.id.viewpager);
        middlePager = view.findViewById(R.id.viewpager_two);
        bottomPager = view.findViewById(R.id.viewpager_three);

        // Each adapter gets the static company as it is now, when the view is built; a later
        // change to company does not reach these adapters.
        topPromotionsAdapter = new PromotionsPagerAdapter(getActivity(), getBaseActivity(), getMainActivity(), company);
        middlePromotionsAdapter = new PromotionsPagerAdapter(getActivity(), getBaseActivity(), getMainActivity(), company);
        bottomPromotionsAdapter = new PromotionsPagerAdapter(getActivity(), getBaseActivity(), getMainActivity(), company);


        topPager.setAdapter(topPromotionsAdapter);
        middlePager.setAdapter(middlePromotionsAdapter);
        bottomPager.setAdapter(bottomPromotionsAdapter);

        // The loadout result is not used here; both callbacks have empty bodies.
        getNavigator().fetchLoadout(new ResponseCallback<Loadout>()
        {
            @Override
            public void onResult(Loadout data, boolean success, String message)
            {

            }
        }, new ApiCallback()
        {
        });
        loadLogo();
        loadPromotions();
        applyTheme();

    }

    /**
     * Takes the first stored company as the current one
     */
    private void loadCompany()
    {

        final List<Company> companies = getSession().getCompanies();
        if (companies != null && companies.size() > 0)
        {
            company = companies.get(0);
        }
    }

    /**
     * Shown when a tile needs the network and RestClient reports none. The positive button opens
     * the system Wi-Fi settings screen. Both buttons dismiss the dialog.
     */
    private void showWifiSettingsDialog()
    {
        new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog)
                .setMessage(getString(R.string.wifi_message))
                .setTitle(getString(R.string.discard_order_title))
                .setPositiveButton(getString(R.string.settings), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Resolves the address of the last known location
     */
    private void fetchAddressFromLocation()
    {
        if (NetworkMonitor.getInstance().isConnected())
        {
            new ReverseGeocodeTask(this).fetchAddress(new LatLng(lastLocation.getLatitude(),
                    lastLocation.getLongitude()));
        }
    }

    /**
     * Same guard as fetchAddressFromLocation. It uses lastLocation and this fragment as the
     * listener, so the result arrives in onCityResolved.
     */
    private void lookupArea()
    {
        if (NetworkMonitor.getInstance().isConnected())
        {
            new DialogHelper(this).lookup(new LatLng(lastLocation.getLatitude(),
                    lastLocation.getLongitude()));
        }
    }

    /**
     * Method to get primary color
     *
     * @return integer
     */
    public static int getPrimaryColor()
    {
        // Default used when there is no company or its primary color is an empty string. A company
        // value that Color.parseColor cannot parse throws IllegalArgumentException.
        int color = Color.parseColor("#7E57C2");
        if (company != null && company.getColorPrimary().length() > 0)
        {
            color = Color.parseColor(company.getColorPrimary());
        }
        return color;
    }

    /**
     * Uses the one primary color for both the tile tint and the label text. It needs every view
     * from setupViews, and both setupViews and onResume call it. The chat tile is toggled only
     * when a company exists; otherwise it keeps its layout visibility.
     */
    private void applyTheme()
    {
        int color, textColor;

        textColor = getPrimaryColor();
        color = getPrimaryColor();

        // Loaded from the app assets on each call and applied to the six tile labels and the three
        // promotion titles.
        Typeface myfont = Typeface.createFromAsset(getResources().getAssets(), "FredokaOne-Regular.ttf");


        placeOrderFab.setBackgroundTintList(ColorStateList.valueOf(color));
        journeyPlanFab.setBackgroundTintList(ColorStateList.valueOf(color));
        payOptionFab.setBackgroundTintList(ColorStateList.valueOf(color));
        historyFab.setBackgroundTintList(ColorStateList.valueOf(color));
        pendingFab.setBackgroundTintList(ColorStateList.valueOf(color));
        chatFab.setBackgroundTintList(ColorStateList.valueOf(color));

        placeOrderText.setTextColor(textColor);
        journeyPlanText.setTextColor(textColor);
        payOptionText.setTextColor(textColor);
        historyText.setTextColor(textColor);
        pendingText.setTextColor(textColor);
        chatText.setTextColor(textColor);


        placeOrderText.setTypeface(myfont);
        journeyPlanText.setTypeface(myfont);
        payOptionText.setTypeface(myfont);
        historyText.setTypeface(myfont);
        pendingText.setTypeface(myfont);
        chatText.setTypeface(myfont);
        promoOneText.setTypeface(myfont);
        promoTwoText.setTypeface(myfont);
        promoThreeText.setTypeface(myfont);

        if (company != null)
        {
            if (company.getFullName() != null
                    && company.getFullName().length() != 0)
            {
                getActivity()
                        .setTitle(
                                Html.fromHtml("<medium><b> "
                                        + company.getFullName() + " </b></medium>"));
            }
            // The chat tile is shown only when the flag is exactly 1; any other value hides it.
            if (company.getIs_chat_enabled() == 1)
            {
                chatLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                chatLayout.setVisibility(View.GONE);
            }
        }

        // The listener is set again on each call; this replaces the previous one, so repeated
        // calls do not stack listeners.
        bottomNavigation.setBackgroundColor(color);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
    }

    /**
     * Mirrors the first four tiles: item0 is place order, item1 journey plan, item2 payment
     * options and item3 history, with the same network check and checkout choice. Returning true
     * marks the item as handled. Any other id returns false, so there are no bottom bar entries
     * for pending orders or chat.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener
            navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener()
    {
        @Override
        public boolean onNavigationItemSelected(MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.item0:
                    getMainActivity().selectTab(1);

                    if (company != null && company.getIsCourier() == 1)
                    {
                        if (company.getIsMLKitenable() == 1)
                        {
                            getBaseActivity().showFragment(CheckoutFragment.newInstance(), false, true);
                        }
                        else
                        {
                            getBaseActivity().showFragment(CheckoutFragment2.newInstance(), false, true);
                        }
                    }
                    else
                        getBaseActivity().showFragment(CreateOrderFragment.createEmpty(), false, true);

                    return true;

                case R.id.item1:
                    getMainActivity().selectTab(1);
                    if (RestClient.isNetworkConnected())
                    {
                        getBaseActivity().showFragment(DeliveryTrackingFragment.newInstance(), false, true);
                    }
                    else
                    {
                        showWifiSettingsDialog();
                    }
                    return true;

                case R.id.item2:
                    getMainActivity().selectTab(1);
                    getBaseActivity().showFragment(PaymentOptionsFragment.newInstance(), false, true);
                    return true;

                case R.id.item3:
                    getMainActivity().selectTab(1);
                    final Customer customer = PreferencesManager.getObject("customer_pref", Customer.class);
                    getBaseActivity().showFragment(CustomerDetailFragment.newInstanceForCustomer(customer.getId()), false, true);
                    return true;

            }
            return false;
        }
    };

    /**
     * Needs a non-empty topPromotions, which loadPromotions ensures. Each run wraps the index,
     * schedules the next run with the delay of the page it is about to show, then shows that page
     * and advances. With delays of 3000, 5000 and 4000 ms, page 0 is reselected after 3000 ms and
     * holds for 3000. Page 1 follows and holds 5000, then page 2 holds 4000. The index then wraps
     * to page 0.
     */
    private void startTopSlider()
    {
        topCount = topPromotions.size();
        topIndex = 0;
        // The Handler is created on the thread that calls this, which here is the promotions
        // callback.
        topHandler = new Handler();
        topRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                if (topIndex == topCount)
                {
                    topIndex = 0;
                }
                topHandler.postDelayed(topRunnable, topPromotions.get(topIndex).getTimeInMilliSeconds());
                topPager.setCurrentItem(topIndex++, true);
            }
        };
        topHandler.postDelayed(topRunnable, topPromotions.get(topIndex).getTimeInMilliSeconds());
    }

    /**
     * Works like the top slider, except that the first run waits an extra 2000 ms. This offsets
     * the bottom carousel from the others. With a first delay of 3000 ms, its first run comes
     * after 5000 ms.
     */
    private void startBottomSlider()
    {
        bottomCount = bottomPromotions.size();
        bottomIndex = 0;
        bottomHandler = new Handler();
        bottomRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                if (bottomIndex == bottomCount)
                {
                    bottomIndex = 0;
                }
                bottomHandler.postDelayed(bottomRunnable, bottomPromotions.get(bottomIndex).getTimeInMilliSeconds());
                bottomPager.setCurrentItem(bottomIndex++, true);
            }
        };
        bottomHandler.postDelayed(bottomRunnable, bottomPromotions.get(bottomIndex).getTimeInMilliSeconds() + 2000L);
    }

    /**
     * Works like the top slider, except that every rescheduled run adds 1000 ms. A page with a
     * 3000 ms delay therefore holds for 4000 ms after the first cycle. The first run uses the
     * plain delay.
     */
    private void startMiddleSlider()
    {
        middleCount = middlePromotions.size();
        middleIndex = 0;
        middleHandler = new Handler();
        middleRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                if (middleIndex == middleCount)
                {
                    middleIndex = 0;
                }
                middleHandler.postDelayed(middleRunnable, middlePromotions.get(middleIndex).getTimeInMilliSeconds() + 1000L);
                middlePager.setCurrentItem(middleIndex++, true);
            }
        };
        middleHandler.postDelayed(middleRunnable, middlePromotions.get(middleIndex).getTimeInMilliSeconds());
    }

    /**
     * Takes the logo URL from CompanyTheme after initializing it with the activity. An empty URL
     * falls back to the bundled ic_logo drawable.
     */
    private void loadLogo()
    {
        CompanyTheme.getInstance(getActivity());
        String logoUrl = CompanyTheme.getLogo();
        if (logoUrl.isEmpty())
        {
            ImageLoader2.loadResource(R.drawable.ic_logo, logoImage);
        }
        else
        {
            ImageLoader2.loadUrl(logoUrl, logoImage);
        }
    }

    /**
     * Shows a progress dialog and requests promotions. A non-null response that arrives while the
     * fragment is attached makes the pagers visible and hides the logo. It then fills each
     * section, starts a slider for each non-empty one, and shows the placeholder for each empty
     * one. A null response, or one that arrives after detach, hides all three pagers and shows the
     * logo.
     */
    private void loadPromotions()
    {
        // The progress dialog is dismissed at the end of onResult on both paths, including after
        // a caught exception.
        ProgressDialogHelper.showProgress(getActivity(), getString(R.string.please_wait_str));
        RestClient client = new RestClient(getActivity());
        client.fetchPromotions(new ResponseCallback<GetPromotionsResponse>()
        {
            @Override
            public void onResult(GetPromotionsResponse promotionsResponse, boolean success, String message)
            {
                if (promotionsResponse != null && isAdded())
                {
                    try
                    {
                        topPager.setVisibility(View.VISIBLE);
                        middlePager.setVisibility(View.VISIBLE);
                        bottomPager.setVisibility(View.VISIBLE);

                        logoImage.setVisibility(View.GONE);

                        // The casts expect ArrayList instances; any other List type throws
                        // ClassCastException, which the catch below logs, leaving the pagers
                        // visible.
                        allPromotions = (ArrayList<Promotions>) promotionsResponse.getPromotions();
                        promotionSections = promotionsResponse.getPromotion_sections();
                        // When the response has no sections, the pagers stay visible with whatever
                        // their adapters already held.
                        if (promotionSections != null)
                        {

                            topPromotions.clear();
                            middlePromotions.clear();
                            bottomPromotions.clear();

                            noPromoTop.setVisibility(View.GONE);
                            noPromoMiddle.setVisibility(View.GONE);
                            noPromoBottom.setVisibility(View.GONE);

                            // The section lists replace the fields, so the adapters and sliders
                            // read the server's lists directly.
                            topPromotions = (ArrayList<Promotions>) promotionSections.getTop_promotions();
                            middlePromotions = (ArrayList<Promotions>) promotionSections.getMiddle_promotions();
                            bottomPromotions = (ArrayList<Promotions>) promotionSections.getBottom_promotions();

                            // Sorted in place with PromotionComparator, so each slider's index
                            // order is this sorted order.
                            Collections.sort(topPromotions, new PromotionComparator());
                            Collections.sort(middlePromotions, new PromotionComparator());
                            Collections.sort(bottomPromotions, new PromotionComparator());

                            // A slider starts only for a non-empty section, because the start
                            // methods read element 0 of their list.
                            if (topPromotions.size() > 0)
                            {
                                topPromotionsAdapter.setPromotions(topPromotions);
                                startTopSlider();

                            }
                            else
                            {
                                topPager.setVisibility(View.GONE);
                                noPromoTop.setVisibility(View.VISIBLE);
                            }

                            if (middlePromotions.size() > 0)
                            {
                                middlePromotionsAdapter.setPromotions(middlePromotions);
                                startMiddleSlider();

                            }
                            else
                            {
                                middlePager.setVisibility(View.GONE);
                                noPromoMiddle.setVisibility(View.VISIBLE);
                            }

                            if (bottomPromotions.size() > 0)
                            {
                                bottomPromotionsAdapter.setPromotions(bottomPromotions);
                                startBottomSlider();

                            }
                            else
                            {
                                bottomPager.setVisibility(View.GONE);
                                noPromoBottom.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        Log.d("ProValues", "-------------- Exception: "+e.getMessage());
                    }
                }
                else
                {
                    topPager.setVisibility(View.GONE);
                    middlePager.setVisibility(View.GONE);
                    bottomPager.setVisibility(View.GONE);

                    logoImage.setVisibility(View.VISIBLE);
                }
                ProgressDialogHelper.dismissProgress();
            }
        });
    }

    /**
     * Receives the area name from the address lookup. Only a name that contains a comma is split.
     */
    @Override
    public void setAddress(String areaName)
    {
        if (areaName.contains(","))
        {
            String[] vals = areaName.split(",");
            vals[0].trim();
            vals[1].trim();
        }
    }

    /**
     * Stores the city in the static cityName. The coordinate strings parsed here were set in
     * onLocationChanged before the lookup started. After any resolved city, ReceiptUtils.isEnabled
     * ends false.
     */
    @Override
    public void onCityResolved(String cityName)
    {
        this.cityName = cityName;
        Double.parseDouble(this.latitude);
        Double.parseDouble(this.longitude);

        if (ReceiptUtils.isEnabled)
        {
            ReceiptUtils.isEnabled = false;

        }
    }

    /**
     * Arguments are an empty Bundle; the fragment takes its state from the session and preferences
     * instead.
     */
    public static PromoDashboardFragment newInstance()
    {
        PromoDashboardFragment fragment = new PromoDashboardFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

}
