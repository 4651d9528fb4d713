/*
 * setupViews loads the customer, the first company and any promotion arguments, shows the payment
 * options the company enables, then calls the overridable setupCatalog and showProducts steps. Row
 * callbacks feed setItem, which keeps orderItems and the shown total in step. Placing an order
 * runs validateOrder, asks the server to create an order for the customer, builds the DTO from the
 * items with fillOrder adding subclass fields, saves it and, for a card, continues to payByCard;
 * every ending goes through orderPlaced. The static customer field is overwritten by each new
 * view.
 */
package com.belnono.app.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.adapters.BrandCoverFlowAdapter;
import com.belnono.app.adapters.CoverFlowAdapter;
import com.belnono.app.adapters.ProductAdapter2;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.ProductCallback;
import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.belnono.app.models.Company;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.Product;
import com.belnono.app.models.SpecialPrices;
import com.belnono.app.models.dto.OrderDTO;
import com.belnono.app.models.dto.OrderItemDTO;
import com.belnono.app.receipt.ReceiptUtils;
import com.google.gson.Gson;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import payment.sdk.core.PaystackClient;

/**
 * The customer's own order: products picked by category and brand with their quantities, the
 * total from the products' prices (a promotion's price for the promoted product), then a payment
 * method the company allows. The order is created for the logged-in customer and saved with its
 * items; offline it is kept on the device until the next sync. A card payment goes through
 * Paystack and is approved by the server.
 */
public class CreateOrderFragment extends BaseFragment implements ProductCallback, View.OnClickListener {

    /**
     * The customer the order is for; the product adapters read its special prices.
     */
    public static Customer customer;

    /**
     * The first company in the session, or null when there is none; all payment options are hidden
     * then.
     */
    protected Company company;
    /**
     * filterProducts replaces this list rather than changing it, and a new adapter is built over
     * each new list.
     */
    protected List<Product> products = new ArrayList<>();
    /**
     * One entry per product id; it survives filtering, so items stay in the order when their
     * product leaves the shown list.
     */
    protected final List<OrderItem> orderItems = new ArrayList<>();
    protected RecyclerView productList;
    protected RecyclerView.Adapter productAdapter;
    protected TextView totalText;
    protected RadioGroup paymentGroup;
    /**
     * The three promotion fields come from the arguments; a null promoPrice means no promotion and
     * turns off every promotion check.
     */
    protected long promoProductId;
    protected long promoId;
    protected String promoPrice;
    private Category category;
    private Brand brand;

    public static CreateOrderFragment createEmpty() {
        return new CreateOrderFragment();
    }

    public static CreateOrderFragment newInstance(long productId, long promoId, String originalPrice) {
        return withPromotion(new CreateOrderFragment(), productId, promoId, originalPrice);
    }

    /**
     * Generic, so each subclass factory gets its own type back with the same argument keys that
     * setupViews reads.
     */
    protected static <T extends BaseFragment> T withPromotion(T fragment, long productId, long promoId, String originalPrice) {
        Bundle args = new Bundle();
        args.putLong("product_id", productId);
        args.putLong("promo_id", promoId);
        args.putString("original_price", originalPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_order;
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        BaseFragment.dismissSharedProgress();
        customer = PreferencesManager.getObject("customer_pref", Customer.class);
        List<Company> companies = getSession().getCompanies();
        if (companies.size() > 0)
            company = companies.get(0);
        if (getArguments() != null) {
            promoProductId = getArguments().getLong("product_id");
            promoId = getArguments().getLong("promo_id");
            promoPrice = getArguments().getString("original_price");
        }
        // Starts from all session products, unfiltered.
        products = getSession().getAllProducts();

        totalText = view.findViewById(R.id.tv_total);
        paymentGroup = view.findViewById(R.id.rg_payment);
        // Each flag must equal 1 to show its option; with no company none shows, and validateOrder
        // then refuses every order.
        view.findViewById(R.id.rb_cash).setVisibility(company != null && company.getIsCashEnable() == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.rb_cod).setVisibility(company != null && company.getIsCodEnable() == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.rb_card).setVisibility(company != null && company.getIsCreditCard() == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.btn_place_order).setOnClickListener(this);

        productList = view.findViewById(R.id.rv_product_list);
        productList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The catalog is set up first so subclass views exist before rows are built; updateTotal
        // then shows 0 for the empty order.
        setupCatalog(view);
        showProducts();
        updateTotal();
    }

    /**
     * The category and brand carousels narrow the product list.
     */
    protected void setupCatalog(View view) {
        final List<Category> categories = getSession().getCategories();
        final List<Brand> brands = getSession().getBrands();
        // Selections are static on the adapter classes and reset here, so a new screen starts with
        // none.
        CoverFlowAdapter.selectedPosition = -1;
        BrandCoverFlowAdapter.selectedIndex = -1;
        final CoverFlowAdapter categoryAdapter = new CoverFlowAdapter(getActivity(), categories, company);
        final BrandCoverFlowAdapter brandAdapter = new BrandCoverFlowAdapter(getActivity(), brands, company);
        Gallery categoryFlow = view.findViewById(R.id.cf_categories);
        Gallery brandFlow = view.findViewById(R.id.cf_brands);
        categoryFlow.setAdapter(categoryAdapter);
        brandFlow.setAdapter(brandAdapter);
        categoryFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                CoverFlowAdapter.selectedPosition = position;
                // Picking a category keeps the brand filter and the other way round, so both
                // narrow the list together.
                category = categories.get(position);
                categoryAdapter.notifyDataSetChanged();
                filterProducts();
            }
        });
        brandFlow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                BrandCoverFlowAdapter.selectedIndex = position;
                brand = brands.get(position);
                brandAdapter.notifyDataSetChanged();
                filterProducts();
            }
        });
    }

    /**
     * A null filter passes every product, and a product with no category or brand fails an active
     * filter; for example category 3 with no brand keeps every product of category 3.
     */
    private void filterProducts() {
        products = new ArrayList<>();
        for (Product product : getSession().getAllProducts()) {
            if ((category == null || (product.getCategory() != null && product.getCategory().getId() == category.getId()))
                    && (brand == null || (product.getBrand() != null && product.getBrand().getId() == brand.getId())))
                products.add(product);
        }
        // A fresh adapter is built over the filtered list, which also finds the promoted row
        // again.
        showProducts();
    }

    /**
     * Lists the products; the promoted product is the selected row and shows the promotion price.
     */
    protected void showProducts() {
        ProductAdapter2 adapter = new ProductAdapter2(products, this, company);
        adapter.setSelectedPosition(promotedPosition());
        if (promoPrice != null)
            adapter.setPromoValue(promoPrice);
        productAdapter = adapter;
        productList.setAdapter(adapter);
    }

    /**
     * The promoted product's index in the current list, or -1 when there is no promotion or the
     * product is filtered out.
     */
    protected int promotedPosition() {
        for (int i = 0; i < products.size(); i++) {
            if (promoPrice != null && products.get(i).getId() == promoProductId)
                return i;
        }
        return -1;
    }

    @Override
    public void onProductSelected(Product product, int position, int qty) {
        // Base rows carry no measures, so weight is 0 and the line total is the unit price times
        // the quantity.
        setItem(product, qty, 0, 0, 0, 0);
    }

    /**
     * Puts the product into the order with this quantity and its measures; a quantity below 1
     * takes it out.
     */
    protected void setItem(Product product, int qty, double weight, double length, double width, double height) {
        OrderItem item = null;
        // Matched by product id; setItem never adds a second entry for an id that is already
        // present.
        for (OrderItem orderItem : orderItems) {
            if (orderItem.getProduct().getId() == product.getId())
                item = orderItem;
        }
        if (qty < 1) {
            // When qty is below 1 and the product was never added, item is null and remove changes
            // nothing.
            orderItems.remove(item);
        } else {
            if (item == null) {
                item = new OrderItem(qty, product);
                orderItems.add(item);
            }
            // Quantity, measures and price are rewritten on every call, so the latest row values
            // win.
            item.setQuantity(qty);
            item.setItemWeight(weight);
            item.setItemSize(length);
            item.setItemWidth(width);
            item.setItemHeight(height);
            item.setUnitPrice(unitPrice(product));
            // The promotion id is set only on the promoted product's item.
            if (product.getId() == promoProductId && promoPrice != null)
                item.setPromoID((int) promoId);
            // A weight (or distance) is charged per unit of it.
            item.setTotalPrice(item.getUnitPrice() * (weight > 0 ? weight : 1) * qty);
        }
        // Runs on removal too, so the shown total always follows orderItems.
        updateTotal();
    }

    /**
     * The promotion's price for the promoted product, else the customer's special price, else
     * the product's price.
     */
    protected double unitPrice(Product product) {
        // The promotion price must be a numeric string here.
        if (product.getId() == promoProductId && promoPrice != null)
            return Double.parseDouble(promoPrice);
        if (customer != null && customer.getSpecialPrices() != null) {
            for (SpecialPrices specialPrice : customer.getSpecialPrices()) {
                // The first special price for this product that is not 0 wins and a 0 entry is
                // skipped; a product priced 10 with a special price of 8 gives 8.
                if (specialPrice.getProductId() == product.getId() && specialPrice.getPrice() != 0)
                    return specialPrice.getPrice();
            }
        }
        return product.getPrice();
    }

    protected double getTotal() {
        // Sums the stored line totals, each computed when its item was last updated.
        double total = 0;
        for (OrderItem item : orderItems)
            total += item.getTotalPrice();
        return total;
    }

    protected void updateTotal() {
        // The currency code goes before the formatted total; with no company or currency it is
        // empty and a leading space remains.
        String currency = company != null && company.getCompany_currency() != null ? company.getCompany_currency().getCurrencyCode() : "";
        totalText.setText(currency + " " + ReceiptUtils.formatAmount(getTotal()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_place_order)
            placeOrder();
    }

    /**
     * The order must hold items and a payment method; subclasses add their own required fields.
     */
    protected boolean validateOrder() {
        if (orderItems.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.error_no_items), Toast.LENGTH_SHORT).show();
            return false;
        }
        // -1 is RadioGroup's value for no button checked.
        if (paymentGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getActivity(), getString(R.string.error_no_payment), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Subclasses add their own details to the order.
     */
    protected void fillOrder(OrderDTO orderDTO, Order order) {
    }

    private void placeOrder() {
        if (!validateOrder())
            return;
        // Progress stays up across the create and save requests and is closed on every ending, by
        // a failure branch or by orderPlaced.
        showProgressOnce(getString(R.string.placing_order), false);
        // The server order is created first, and its id then goes into the DTO that carries the
        // items.
        getNavigator().createOrderForCustomer(true, customer, new ResponseCallback<Order>() {
            @Override
            public void onResult(Order order, boolean success, String message) {
                if (success && order != null) {
                    saveOrder(order);
                } else {
                    dismissProgress();
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void saveOrder(Order order) {
        // Read once before the asynchronous save, so the callback uses the method chosen when the
        // order was placed.
        final boolean card = paymentGroup.getCheckedRadioButtonId() == R.id.rb_card;
        OrderDTO orderDTO = new OrderDTO();
        List<OrderItemDTO> items = new ArrayList<>();
        for (OrderItem orderItem : orderItems) {
            OrderItemDTO item = new OrderItemDTO();
            item.setProductId(orderItem.getProduct().getId());
            item.setQuantity(orderItem.getQuantity());
            item.setWeight(orderItem.getItemWeight());
            item.setSize(orderItem.getItemSize());
            // The size string is length x width x height from doubles, so 2, 1 and 0.5 give
            // "2.0x1.0x0.5".
            item.setOrder_item_size(orderItem.getItemSize() + "x" + orderItem.getItemWidth() + "x" + orderItem.getItemHeight());
            item.setPromoID(orderItem.getPromoID());
            items.add(item);
            // Items are also appended to the server order's own list, so the saved order holds
            // them as well as the DTO.
            order.getOrderItems().add(orderItem);
        }
        orderDTO.setItems(items);
        // The items go both as a list and as a Gson JSON string of the same DTOs.
        orderDTO.setItemsString(new Gson().toJson(items));
        orderDTO.setOrderId(order.getId());
        orderDTO.setPromoId((int) promoId);
        orderDTO.setAddress(customer.getAddress());
        orderDTO.setLatitude(String.valueOf(customer.getLatitude()));
        orderDTO.setLongitude(String.valueOf(customer.getLongitude()));
        orderDTO.setOrder_amount(getTotal());
        orderDTO.setIsOnlinePayment(card ? "1" : "0");
        orderDTO.setPayment_currency(customer.getPayment_currency());
        order.setPayment_type(1);
        // A card maps to "paystack", the COD button to "COD", and any other checked option to
        // "Cash".
        order.setPaymentMethod(card ? "paystack" : paymentGroup.getCheckedRadioButtonId() == R.id.rb_cod ? "COD" : "Cash");
        // Subclass details go in after the common fields and before the save request.
        fillOrder(orderDTO, order);
        getNavigator().saveOrder(orderDTO, order, new ResponseCallback<Order>() {
            @Override
            public void onResult(Order saved, boolean success, String message) {
                if (!success || saved == null) {
                    dismissProgress();
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                } else if (card) {
                    payByCard(saved);
                } else {
                    // A negative id marks an order kept on the device rather than stored by the
                    // server, and the message says so.
                    orderPlaced(saved.getId() >= 0 ? getString(R.string.order_placed) : getString(R.string.order_placed_offline));
                }
            }
        });
    }

    /**
     * Paystack charges the card against the server's access code for the order; the server then
     * approves the payment with the charge's reference.
     */
    private void payByCard(final Order order) {
        getNavigator().fetchPayStackAccessCode(order.getId(), new ResponseCallback<Object>() {
            @Override
            public void onResult(Object data, boolean success, String message) {
                // Every failure on the card path still ends in orderPlaced, so progress closes and
                // the user returns to the first tab; the order itself is already saved.
                if (!success || data == null) {
                    orderPlaced(getString(R.string.payment_failed));
                    return;
                }
                // The access code comes back as a map, and its "access_code" entry is passed to
                // the charge.
                PaystackClient.chargeCard(getActivity(), (String) ((Map<?, ?>) data).get("access_code"), new PaystackClient.TransactionCallback() {
                    @Override
                    public void onSuccess(String reference) {
                        // Only after the charge succeeds is its reference sent to the server with
                        // the method "paystack".
                        getNavigator().submitOnlinePayment(order.getId(), reference, "paystack", new ResponseCallback<Object>() {
                            @Override
                            public void onResult(Object paid, boolean success, String message) {
                                orderPlaced(success ? getString(R.string.order_paid) : getString(R.string.payment_failed));
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        orderPlaced(getString(R.string.payment_failed));
                    }
                });
            }
        });
    }

    private void orderPlaced(String message) {
        dismissProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // Returns to the first tab only when the hosting main activity is present.
        if (getMainActivity() != null)
            getMainActivity().selectTab(0);
    }
}
