/*
 * Shows the discounts available for one product and hands the chosen one back to the previous
 * screen. setupViews reads the product id from the arguments that newInstance stores, binds an
 * adapter to the shared discounts list, and asks the navigator to fetch discounts with this
 * fragment as the callback. onResult refills that list in place. A tap on a row arrives through
 * onDiscountSelected, which posts the Discount as a sticky EventBus event and then goes back.
 */
package com.belnono.app.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.adapters.DiscountAdapter;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.DiscountCallback;
import com.belnono.app.models.Discount;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscountFragment extends BaseFragment implements ResponseCallback<List<Discount>>, DiscountCallback {
    private long productId;
    /**
     * The adapter is given this same list instance, so results must be copied into it rather than
     * assigned as a new list.
     */
    final List<Discount> discounts = new ArrayList<>();
    private DiscountAdapter adapter;

    public static DiscountFragment newInstance(long productId) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        args.putLong("product_id", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discount_fragment_layout;
    }

    @Override
    protected void setupViews(View rootView, Bundle savedInstance) {
        // Without arguments productId stays 0, and that value is sent to fetchDiscounts.
        if (getArguments() != null)
            productId = getArguments().getLong("product_id");
        getActivity().setTitle(getString(R.string.title_select_discount));
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DiscountAdapter(getActivity(), discounts, this);
        recyclerView.setAdapter(adapter);
        // The fetch starts only after the adapter exists, because onResult calls
        // adapter.notifyDataSetChanged.
        getNavigator().fetchDiscounts(productId, this);
    }

    @Override
    public void onResult(List<Discount> data, boolean success, String message) {
        // The list is replaced whatever the success flag says, and message is not shown.
        discounts.clear();
        discounts.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDiscountSelected(Discount item) {
        // A sticky post lets EventBus keep the latest Discount, so a subscriber that registers
        // after this fragment closes still receives it.
        EventBus.getDefault().postSticky(item);
        getBaseActivity().onBackPressed();
    }
}
