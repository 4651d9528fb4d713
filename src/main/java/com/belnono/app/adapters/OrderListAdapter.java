/*
 * Lists orders in a RecyclerView, each row showing the customer, order number and payment totals,
 * with a nested RecyclerView of the order's items that starts collapsed. onBindViewHolder fills
 * the header fields, builds a fresh layout manager and RouteItemAdapter for the nested list, wires
 * the expand toggles and the arrow action, then calls the holder's bind to write the amounts. The
 * adapter itself serves as the OrderItemCallback for every nested list. Tapping the arrow forwards
 * the order to an optional OrderCallback and logs an Answers event tagged with the stored user's
 * id.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.OrderCallback;
import com.belnono.app.listeners.OrderItemCallback;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.User;
import com.belnono.app.receipt.ReceiptUtils;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>
        implements OrderItemCallback {

    private final List<Order> orders;
    /**
     * Replaced on every bind, so these refer only to the most recently bound row's nested list.
     */
    private RouteItemAdapter itemAdapter;
    private LinearLayoutManager layoutManager;
    private Context context;
    private OrderCallback orderActionListener;
    /**
     * Flipped by the detail header and detail text click handlers when a row's item list is
     * shown or hidden.
     */
    boolean expanded = false;

    public OrderListAdapter(Context context, List<Order> orders) {

        this.orders = orders;
        this.context = context;
    }

    /**
     * Optional; while it is null, an arrow tap only logs the analytics event.
     */
    public void setOrderActionListener(OrderCallback orderActionListener) {
        this.orderActionListener = orderActionListener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Item taps from every nested list arrive here and show a short toast.
     */
    @Override
    public void onOrderItemSelected(OrderItem item) {
        Toast.makeText(context, "OrderItemClicked",Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds one order row's views; the item list, detail header and detail text drive the expand
     * toggle.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public RecyclerView itemList;
        public TextView customerName;
        public TextView subtotal;
        public TextView subValue;
        public ImageView arrowIcon;
        public TextView paymentType;
        public TextView orderNo;
        public LinearLayout detailHeader;
        public TextView detailText;
        public TextView dueCredit;
        public TextView receivedValue;
        public TextView taxValue;

        public OrderViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            orderNo = itemView.findViewById(R.id.order_no_value);
            customerName = root.findViewById(R.id.customer_name_value);
            subtotal = root.findViewById(R.id.subtotal_amout);
            subValue = root.findViewById(R.id.sub_value);
            dueCredit = root.findViewById(R.id.due_credit_value);
            receivedValue = root.findViewById(R.id.received_value);

            itemList = root.findViewById(R.id.order_item_list);
            RelativeLayout detailLayout = root.findViewById(R.id.detail_layout);
            arrowIcon = root.findViewById(R.id.arrow_icon);
            LinearLayout llItemRecy = root.findViewById(R.id.item_recyler);
            paymentType = root.findViewById(R.id.payment_type_value);
            detailHeader = root.findViewById(R.id.ll_header_detail);
            detailText = root.findViewById(R.id.txt_detail);
            taxValue = root.findViewById(R.id.tax_value);
        }

        /**
         * Writes the money fields. Due credit is the discounted total parsed from its string minus
         * the received payment; example: "100.0" with 40.0 received shows "60.0".
         * Double.parseDouble throws NumberFormatException for a non-numeric string. A null order
         * leaves every field as it was.
         */
        public void bind(Context context, Order order) {
            if (order != null) {
                subtotal.setText(order.getOrder_total_amount_after_tax() + " AED");
                subValue.setText(""+order.getOrder_total_amount_after_tax());
                taxValue.setText(""+order.getOrder_total_amount_tax());
                dueCredit.setText(""+(Double.parseDouble(order.getOrder_total_after_discount()) - order.getReceivedPayment()));
                receivedValue.setText(""+order.getReceivedPayment());
                paymentType.setText(ReceiptUtils.getPaymentTypeName(order.getPayment_type()));
            }
        }
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.routesettlement_header_item_layout, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, int position) {
        final Order order = orders.get(position);
        // Requires a non-null customer on every order.
        holder.customerName.setText(order.getCustomer().getName());
        holder.orderNo.setText(String.valueOf(order.getIdOrMId()));
        // bind at the end of this method overwrites this text with the currency suffix appended,
        // so bind must stay the last step.
        holder.subtotal.setText(String.valueOf(order.getOrder_total_amount_after_tax()));

        layoutManager = new LinearLayoutManager(context);
        holder.itemList.setLayoutManager(layoutManager);
        // Tells the nested list that its size does not depend on changes to its content.
        holder.itemList.setHasFixedSize(true);
        holder.itemList.setItemAnimator(new DefaultItemAnimator());

        // An order with no items gets a null adapter, so a recycled row does not keep showing the
        // previous order's items.
        if (order.getOrderItems().size() > 0) {
            itemAdapter = new RouteItemAdapter(order.getOrderItems(), this);
            holder.itemList.setAdapter(itemAdapter);
        } else {
            holder.itemList.setAdapter(null);
        }

        // Every bind collapses the list, so a recycled row never stays open showing another
        // order's items.
        holder.itemList.setVisibility(View.GONE);

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The header and the detail text share the same toggle: hide when visible, show otherwise,
        // and update the shared expanded flag.
        holder.detailHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.itemList.getVisibility() == View.VISIBLE){

                    holder.itemList.setVisibility(View.GONE);
                    expanded = false;
                }else {
                    expanded = true;
                    holder.itemList.setVisibility(View.VISIBLE);
                }
            }
        });


        holder.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.itemList.getVisibility() == View.VISIBLE){

                    holder.itemList.setVisibility(View.GONE);
                    expanded = false;
                }else {
                    expanded = true;
                    holder.itemList.setVisibility(View.VISIBLE);
                }
            }
        });



        holder.arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderActionListener != null) {
                    // Passes 0 as the second argument, not the row position.
                    orderActionListener.onOrderSelected(order, 0);
                }

                // PreferencesManager.getObject must return a stored user here, since getId is
                // called on its result directly.
                Answers.getInstance().logCustom(new CustomEvent("View Details - DayEnd")
                        .putCustomAttribute("User", PreferencesManager.getObject("user_pref", User.class).getId())
                        .putCustomAttribute("OrderId", order.getId()));
            }
        });

        holder.bind(context, order);
    }


}
