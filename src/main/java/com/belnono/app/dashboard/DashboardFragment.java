/*
 * A dashboard screen that shows a pager of promotions fetched from the server, plus two tiles that
 * open the journey plan or a new order. setupViews wires and colors the tiles, attaches an empty
 * PromotionsPagerAdapter and then calls loadPromotions. When the fetch returns, the list goes into
 * the adapter. With more than one entry, a Handler loop then moves the pager page by page, waiting
 * each promotion's own time. onDestroy removes the pending step of that loop.
 */
package com.belnono.app.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.belnono.app.activities.MainActivity;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.connectivity.RestClient;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Promotions;
import com.belnono.app.models.responces.GetPromotionsResponse;
import com.belnono.app.order.CreateOrderFragment;
import com.belnono.app.receipt.CompanyTheme;
import com.belnono.app.receipt.ProgressDialogHelper;
import com.belnono.app.tracking.JourneyPlanFragment;

import java.util.ArrayList;

public class DashboardFragment extends BaseFragment implements View.OnClickListener {

   private LinearLayout journeyPlanLayout;
    private LinearLayout createOrderLayout;
    private PromotionsPagerAdapter promotionsAdapter;
    ViewPager promotionsPager;
     ArrayList<Promotions> promotions;
    /**
     * These fields are created by startAutoScroll and are null until a rotation has started.
     */
    private Handler autoScrollHandler;
    Runnable autoScrollRunnable;
    /**
     * currentPage is the index the next run will show; pageCount is the list size captured when
     * the rotation starts.
     */
    private int currentPage = 0;
    private int pageCount = 0;

    /**
     * Shown when the journey plan tile is tapped while RestClient reports no connection.
     */
    private void showWifiSettingsDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        alertDialogBuilder
                .setMessage(getString(R.string.wifi_message))
                .setTitle(getString(R.string.discard_order_title))
                .setPositiveButton(getString(R.string.settings),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, open the
                                // Wi-Fi settings
                                startActivity(new Intent(
                                        android.provider.Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // if this button is clicked, just close
                                // the dialog box and do nothing
                                dialog.dismiss();
                            }
                        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Shows a progress dialog, fetches the promotions and hides the dialog in the callback,
     * whether or not data arrived.
     */
    private void loadPromotions() {
        ProgressDialogHelper.showProgress(getActivity(), getString(R.string.please_wait_str));
        RestClient restClient = new RestClient(getActivity());
        restClient.fetchPromotions(new ResponseCallback<GetPromotionsResponse>() {

            @Override
            public void onResult(GetPromotionsResponse response, boolean success, String errorMessage) {
                // isAdded skips the update if the fragment was detached before the response came
                // back; a null response likewise leaves the pager unchanged.
                if (response != null && isAdded()) {

                    // The cast requires the response's list to be an ArrayList; any other List
                    // type throws ClassCastException here.
                    promotions = (ArrayList<Promotions>) response.getPromotions();

                    promotionsAdapter.setPromotions(promotions);
                    // A scroll left from an earlier list stops before the new one starts.
                    if (autoScrollHandler != null) {
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                    }

                    // One promotion needs no rotation, so the loop starts only with two or more
                    // pages.
                    if (promotions.size() > 1) {
                        startAutoScroll();
                    }
                }

                ProgressDialogHelper.dismissProgress();
            }
        });
    }

    /**
     * Returns a fragment with an empty argument bundle; it takes no parameters.
     */
    public static DashboardFragment newInstance() {

        DashboardFragment myFragment = new DashboardFragment();

        Bundle args = new Bundle();


        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Restarts from page 0 with a new Handler, and the first step waits page 0's time. Example
     * with times 3000, 5000 and 4000 ms: page 0 is reselected at 3000, page 1 is shown at 6000,
     * page 2 at 11000 and page 0 again at 15000. After the first pass, each page stays up for its
     * own time.
     */
    private void startAutoScroll() {
        currentPage = 0;
        pageCount = promotions.size();
         autoScrollHandler = new Handler();

        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {

                if (currentPage == pageCount) {
                    currentPage = 0;
                }
                // The next step is posted before the pager moves, using the delay of the page
                // about to be shown.
                autoScrollHandler.postDelayed(this, promotions.get(currentPage).getTimeInMilliSeconds());
                // The post-increment shows currentPage and then advances it; once it reaches
                // pageCount, the check above wraps it to 0.
                promotionsPager.setCurrentItem(currentPage++, true);
            }
        };

        autoScrollHandler.postDelayed(autoScrollRunnable, promotions.get(currentPage).getTimeInMilliSeconds());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    protected void setupViews(View rootView, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.promotions));
        journeyPlanLayout = rootView.findViewById(R.id.journey_plan);
        journeyPlanLayout.setOnClickListener(this);
        createOrderLayout = rootView.findViewById(R.id.create_order);
        createOrderLayout.setOnClickListener(this);
        // This must follow the two findViewById calls, because it colors those layouts.
        applyPrimaryColor(rootView);
        promotionsPager = rootView.findViewById(R.id.viewpager);
        // The adapter starts with no promotions and a null company, so pages use the fixed
        // currency text and keep the layout's own background.
        promotionsAdapter = new PromotionsPagerAdapter(getActivity(), getBaseActivity(), getMainActivity(), null);
        promotionsPager.setAdapter(promotionsAdapter);
        // Runs last, because its callback uses promotionsAdapter and promotionsPager, which are
        // set above.
        loadPromotions();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.journey_plan:
                // Only this tile checks connectivity; the create order tile opens even when
                // offline.
                if (RestClient.isNetworkConnected()) {
                    MainActivity mainActivity = getMainActivity();

                    mainActivity.popBackStackTo(1);
                    getBaseActivity().showFragment(JourneyPlanFragment.newInstance(), true, true);
                } else
                    showWifiSettingsDialog();

                break;
            case R.id.create_order:
                MainActivity mainActivity = getMainActivity();
                mainActivity.popBackStackTo(1);
                getBaseActivity().showFragment(CreateOrderFragment.createEmpty(), true, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // autoScrollHandler exists only once a rotation has started; since the runnable reposts
        // itself on every run, removing it here ends the loop.
        if(autoScrollHandler!=null)
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    private void applyPrimaryColor(View rootView) {
        // getInstance is called with the activity before the static color reads below; its return
        // value is not used.
        CompanyTheme.getInstance(getActivity());
        journeyPlanLayout.setBackgroundColor(CompanyTheme.getPrimaryColor());
        createOrderLayout.setBackgroundColor(CompanyTheme.getPrimaryColor());

    }
}
