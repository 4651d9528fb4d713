/*
 * Lets the user build order items for a customer by picking a category, brand and product (or by
 * scanning or typing a barcode), entering a quantity and optionally applying a discount. Selecting
 * a category or brand refills the shared products list that both the product recycler and the
 * product spinner display. selectProductIndex then refreshes the shown stock, which is the
 * product's in-stock count minus quantities already held in the static preselectedItems list. The
 * add button validates the input, prices the item with any customer special price and the current
 * discount, and stores it in orderItems; the finish button posts that list as a sticky EventBus
 * event and goes back. Discounts come back from DiscountFragment as a sticky EventBus event, and
 * preselecting a product from arguments or a barcode runs through PreselectTask.
 */
package com.belnono.app.order;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.adapters.BrandAdapter;
import com.belnono.app.adapters.BrandSpinnerAdapter;
import com.belnono.app.adapters.CategoryAdapter;
import com.belnono.app.adapters.CategoryAdapter2;
import com.belnono.app.adapters.OrderItemAdapter;
import com.belnono.app.adapters.ProductAdapter2;
import com.belnono.app.adapters.ProductListAdapter;
import com.belnono.app.activities.BarCodeScannerActivity;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.base.utils.PermissionHelper;
import com.belnono.app.base.ui.views.QuantityView;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.BrandCallback;
import com.belnono.app.listeners.CategoryCallback;
import com.belnono.app.listeners.ProductCallback;
import com.belnono.app.receipt.NetworkMonitor;
import com.belnono.app.receipt.ReceiptUtils;
import com.belnono.app.models.Brand;
import com.belnono.app.models.Category;
import com.belnono.app.models.Company;
import com.belnono.app.models.Discount;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.Product;
import com.belnono.app.models.SpecialPrices;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProductFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, CategoryCallback, BrandCallback, ProductCallback {
    /**
     * Spinner copies of the selection lists; their adapters are built on the same category, brand
     * and product list objects as the recyclers, and the product spinner's count is checked during
     * validation.
     */
    Spinner categorySpinner, productSpinner, brandSpinner;
    private RecyclerView categoryRecycler;
    private RecyclerView brandRecycler;
    private RecyclerView productRecycler;
    private RecyclerView orderRecycler;
    /**
     * Recycler adapters report taps back through the CategoryCallback, BrandCallback and
     * ProductCallback methods below, which update the matching index field.
     */
    private CategoryAdapter categoryAdapter;
    private BrandAdapter brandAdapter;
    private ProductAdapter2 productAdapter;
    private OrderItemAdapter orderAdapter;


    private RadioGroup radioGroup;
    private RadioButton tempRadio, extraRadio, regularRadio;
    private LinearLayout numberOfDaysLayout, depositLayout, customerQtyLayout;
    private EditText depositEdit, barcodeEdit;
    private TextView addCodeText, noProductText;
    private SwitchCompat depositSwitch;

    List<Category> categories;
    List<Brand> brands;
    private List<SpecialPrices> specialPrices;
    /**
     * Filtered list for the current category and brand. The product adapter and spinner adapter
     * hold this same list object, so it is refilled in place with clear and addAll rather than
     * reassigned.
     */
    List<Product> products = new ArrayList<>();
    /**
     * Unfiltered product list used only for barcode lookup, so a barcode can match a product
     * outside the current category and brand.
     */
    List<Product> allProducts = new ArrayList<>();
    private double lineTotal;
    /**
     * Discount computed by calculateDiscount for the selected product and quantity; it is copied
     * onto the next added item and reset by clearDiscount.
     */
    private double discountAmount;
    // available main Stock
    long availableStock = 0;
    // available Asset Stock
    private int availableAssetQty;
    /**
     * Customer asset quantity taken from the arguments; updateStockDisplay restores
     * availableAssetQty from it before subtracting, so repeated refreshes do not subtract twice.
     */
    private int initialAssetQty;

    QuantityView quantityView, discountView, daysView;
    private Button addItemButton, finishButton;
    CategoryAdapter2 categorySpinnerAdapter;
    BrandSpinnerAdapter brandSpinnerAdapter;
    ProductListAdapter productSpinnerAdapter;
    private ImageView discountIcon, cameraIcon;

    private TextView quantityText, customerQtyText;

    private long customerId;
    /**
     * Product id and quantity carried into PreselectTask or across the trip to DiscountFragment,
     * since both finish later on the main thread.
     */
    private long pendingProductId;
    private long pendingQuantity;

    /**
     * Positions into categories, brands and products that identify the current selection; every
     * price, stock and discount lookup reads products at productIndex.
     */
    int categoryIndex = 0;
    int brandIndex = 0;
    int productIndex = 0;
    /**
     * Items already chosen before this screen opened, plus items added here. It is static, so it
     * is shared by all instances and replaced by each newInstance call.
     */
    static List<OrderItem> preselectedItems;

    /**
     * Items added on this screen, posted as the result when the finish button is pressed.
     */
    private List<OrderItem> orderItems = new ArrayList<>();

    /**
     * Called whenever the category, brand or product changes and after an item is added, because a
     * discount belongs to one product and one add.
     */
    private void clearDiscount() {
        discount = null;
        discountAmount = 0;
        discountView.setQuantity(0);
    }

    /**
     * Shows the empty-state text when the current category and brand have no products.
     */
    private void toggleNoProductView() {
        if (products.size() > 0) {
            noProductText.setVisibility(View.GONE);
        } else {
            noProductText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works out discountAmount for the selected product at the entered quantity, using the
     * customer's special price when one matches. The quantity is capped at the discount's maximum
     * before the policy is applied. Policy 2 takes a fixed amount off per unit: price 10, quantity
     * 5, amount 1 gives 50 - 5 = 45, so the discount is 5. Policy 1 is a percentage: amount 10 on
     * 50 gives 5. Policy 3 makes the discount one unit's price.
     */
    private void calculateDiscount() {
        Product selectedProduct = null;
        // Checking the size against productIndex prevents an out-of-range get after the list has
        // been refilled.
        if (products.size() > 0 && products.size() > productIndex) {
            selectedProduct = products.get(productIndex);
        }

        if (selectedProduct == null) {
            discountAmount = 0;
            discount = null;
            discountView.setQuantity(0);
            return;
        }
        double quantity = quantityView.getQuantity();
        double price = selectedProduct.getPrice();

        // The Product itself is passed to contains and indexOf of the special price list, so a
        // match depends on how that list's elements define equals against a product.
        if (specialPrices.contains(selectedProduct)) {
            price = specialPrices.get(specialPrices.indexOf(selectedProduct)).getPrice();
        }

        // lineTotal uses the uncapped quantity, because the cap to the maximum is applied only
        // below.
        lineTotal = price * quantity;
        double finalAmount = 0.00;
        if (quantity >= discount.getMinQuantity()) {

            // For example, with a maximum of 5 and an entered quantity of 8, the discount is
            // computed on 5 units only.
            if (quantity > discount.getMaxQuantity()) {
                quantity = discount.getMaxQuantity();
            }
            if (discount.getPolicy().getId() == 2) {
                finalAmount = (price * quantity) - (discount.getAmount() * quantity);
                discountAmount = (price * quantity) - finalAmount;
            } else if (discount.getPolicy().getId() == 1) {
                finalAmount = quantity * price;
                discountAmount = (finalAmount * discount.getAmount()) / 100;
            } else if (discount.getPolicy().getId() == 3) {
                if (quantityView.getQuantity() >= discount.getMinQuantity()) {
                    discountAmount = price;
                }
            }
        } else {
            discountAmount = 0;
        }

        // The discount view is updated half a second later, truncated to an int, so 7.5 is shown
        // as 7.
        new  Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                discountView.setQuantity((int)discountAmount);
            }
        },500);
    }

    /**
     * Refills products for the selected category and brand, resets the selection to the first
     * product, and updates the stock and layout visibility to match.
     */
    private void reloadProducts() {
        products.clear();
        products.addAll(getSession().getProducts(categories.get(categoryIndex).getId(),
                brands.get(brandIndex).getId()));
        toggleNoProductView();
        if (products.size() > 0) {
            productRecycler.setVisibility(View.VISIBLE);
            productIndex = 0;
            productAdapter.setSelectedPosition(productIndex);
            productAdapter.notifyDataSetChanged();
        } else {
            productRecycler.setVisibility(View.GONE);
        }


        // An empty list has no product to read stock from, so the shown load becomes 0.
        if (products.size() == 0) {
            availableStock = 0;
            quantityText.setText("" + availableStock);
        }
        // Categories whose name contains "Gallon", "Galon" or "Gln" show the customer asset
        // quantity. The product-name check in selectProductIndex runs right after, and for a
        // non-empty list its result decides the final visibility.
        if ( categories.get(categoryIndex).getName().contains("Gallon") || categories.get(categoryIndex).getName().contains("Galon") || categories.get(categoryIndex).getName().contains("Gln")){
            radioGroup.setVisibility(View.GONE);
            customerQtyLayout.setVisibility(View.VISIBLE);
        } else {
            numberOfDaysLayout.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            customerQtyLayout.setVisibility(View.GONE);
        }
        selectProductIndex(0);
    }


    /**
     * Available stock is the product's in-stock count minus every preselected quantity of the same
     * product id. For example, in-stock 20 with preselected items of 3 and 2 gives 15. For a
     * product whose name marks it as a gallon, the same quantities are also taken from the
     * customer asset quantity.
     */
    private void updateStockDisplay() {
        if (products.size() <= 0) {
            availableStock = 0;
            quantityText.setText("" + availableStock);
            return;
        }
        availableStock = products.get(productIndex).getInStock();
        // Starting again from the initial asset quantity keeps this method from lowering the value
        // further each time it runs.
        availableAssetQty = initialAssetQty;
        try {
            Product selectedProd = products.get(productIndex);
            long selectecProdId =  selectedProd.getId();
            int numOfGalAssets = 0;
            if (preselectedItems != null) {
                if (preselectedItems.size()>0){
                    for (int i = 0; i<preselectedItems.size(); i++){
                        if (preselectedItems.get(i).getProduct().getId() == selectecProdId ){
                            numOfGalAssets += preselectedItems.get(i).getQuantity();
                            if (selectedProd.getName().contains("Gallon") || selectedProd.getName().contains("Galon") || selectedProd.getName().contains("Gln")) {
                                availableAssetQty -= preselectedItems.get(i).getQuantity();
                            }
                        }
                    }
                    // Every preselected quantity of this product is subtracted from stock, whether
                    // or not the product is a gallon one.
                    availableStock -= numOfGalAssets;
                    // The asset text is refreshed only when preselectedItems is non-empty;
                    // otherwise it keeps its earlier value.
                    customerQtyText.setText(String.valueOf(availableAssetQty));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        quantityText.setText("" + availableStock);
        if (products.get(productIndex).getName().contains("Gallon") || products.get(productIndex).getName().contains("Galon") || products.get(productIndex).getName().contains("Gln")) {
            radioGroup.setVisibility(View.GONE);
            customerQtyLayout.setVisibility(View.VISIBLE);
        } else {
            numberOfDaysLayout.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            customerQtyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 101 is the one onActivityResult checks to recognise the scanner's answer.
     */
    private void startBarcodeScan() {
        Intent intent = new Intent(getActivity(), BarCodeScannerActivity.class);
        startActivityForResult(intent, 101);
    }

    public void scrollToSelection() {
        categoryRecycler.scrollToPosition(categoryIndex);
        brandRecycler.scrollToPosition(brandIndex);
        productRecycler.scrollToPosition(productIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan returns its text in the "scanned_data" extra, which goes through the
        // same lookup as a typed barcode.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                if (data.hasExtra("scanned_data")) {
                    addByBarCode(data.getStringExtra("scanned_data"));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_product_new;
    }

    @Override
    public void onClick(View view) {
        // The typed barcode must be non-empty before lookup; whitespace is not trimmed, so spaces
        // count as input.
        if (view.getId() == R.id.addTxt) {
            if (!barcodeEdit.getText().toString().equalsIgnoreCase("")) {
                addByBarCode(barcodeEdit.getText().toString());
            } else {
                Toast.makeText(getActivity(), "Please enter code ", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.sp_add_item) {
            // Passing true also requires a positive quantity, which the discount path does not
            // require.
            if (!validateInput(true)) {
                return;
            }

            // The item takes the product at the current index, and its unit price is the special
            // price when the customer has one.
            OrderItem item = new OrderItem((long) quantityView.getQuantity(), products.get(productIndex));
            item.setProduct(products.get(productIndex));

            double price = item.getProduct().getPrice();
            if (specialPrices.contains(item.getProduct())) {
                price = specialPrices.get(specialPrices.indexOf(item.getProduct())).getPrice();
            }
            // totalPrice is quantity times unit price. finalPrice starts the same and then has the
            // discount taken off: 5 units at 10 with a discount of 5 give total 50 and final 45.
            item.setTotalPrice(item.getQuantity() * price);
            item.setFinalPrice(item.getQuantity() * price);
            item.setUnitPrice(price);
            item.setDiscountAmount(discountAmount);
            item.setDiscount(discount);
            item.setFinalPrice(item.getFinalPrice() - discountAmount);
            // When offline, the after-tax value is computed here. Tax is a percentage of the
            // pre-discount total, rounded through ReceiptUtils.formatAmount and added to the final
            // price: 5% of 50 is 2.5, so 45 becomes 47.5. When online, afterTax is left at 0.
            if (!NetworkMonitor.getInstance().isConnected()) {
                item.setTax(products.get(productIndex).getTax());
                final double totalTax = products.get(productIndex).getTax() * item.getTotalPrice() / 100.0;
                item.setAfterTax(item.getFinalPrice() + Double.parseDouble(ReceiptUtils.formatAmount(totalTax)));
            } else {
                item.setAfterTax(0);
            }

            item.setNo_of_days((int) daysView.getQuantity());
            // Regular excludes the other two flags; otherwise temp and extra are each set from
            // their own radio button.
            if (regularRadio.isChecked()) {
                item.setIs_regular(1);
                item.setIs_temp(0);
                item.setIs_extra(0);
            } else {
                if (tempRadio.isChecked()) {
                    item.setIs_temp(1);
                } else {
                    item.setIs_temp(0);
                }
                if (extraRadio.isChecked()) {
                    item.setIs_extra(1);
                } else {
                    item.setIs_extra(0);
                }
                item.setIs_regular(0);
            }

            if (regularRadio.isChecked() || extraRadio.isChecked()) {
                if (depositSwitch.isChecked()) {
                    if (depositEdit.getText().length() != 0) {
                        // Rounds the deposit to two decimals: 12.345 becomes round(1234.5) = 1235,
                        // then 12.35.
                        item.setDepositAmount(Math.round((Double.valueOf(depositEdit.getText().toString().trim()) * 100)) / 100.0);
                    }
                }
            }
            // An item that equals an existing one per OrderItem.equals replaces it in the same
            // position. Its older copy in preselectedItems is removed before the new one is added,
            // so its quantity is not counted twice against stock.
            int index = orderItems.indexOf(item);
            if (index > -1) {
                orderItems.remove(item);
                orderItems.add(index, item);
                int preselectedIndex = preselectedItems.lastIndexOf(item);
                if (preselectedIndex > -1) {
                    preselectedItems.remove(preselectedIndex);
                }
            } else {
                orderItems.add(item);
            }

            // A new adapter built on the updated list refreshes the shown order rows.
            orderAdapter = new OrderItemAdapter(orderItems,
                    null);
            orderRecycler.setAdapter(orderAdapter);
            preselectedItems.add(item);
            clearDiscount();
        } else if (view.getId() == R.id.discount_icon) {
            // Registration is done before opening DiscountFragment so that the sticky Discount
            // event is received when it is posted. The quantity is saved because onEvent puts it
            // back after the return.
            if (validateInput(false)) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                pendingQuantity = (long) quantityView.getQuantity();
                final Product product = products.get(productIndex);
                getBaseActivity().showFragment(DiscountFragment.newInstance(product.getId()), true, true);
            }

        } else if (view.getId() == R.id.cameraImg) {
            // The scanner opens only when camera permission is already granted. The back-press
            // listener is cleared before leaving for the scanner activity.
            if (PermissionHelper.checkCameraPermission(this)) {
                getMainActivity().setBackPressListener(null);
                startBarcodeScan();
            }
        } else if (view.getId()== R.id.sp_add_final_items){
            // The list is posted as a sticky event so that the receiving screen gets it even if it
            // subscribes after this post.
            EventBus.getDefault().postSticky(orderItems);
            getBaseActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread when DiscountFragment posts a Discount. It unregisters and
     * removes the sticky event so that the same discount is not delivered again, restores the
     * saved quantity, and computes the discount amount.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Discount discount) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        this.discount = discount;
        EventBus.getDefault().removeStickyEvent(discount);
        quantityView.setQuantity((int) pendingQuantity);
        calculateDiscount();
    }

    /**
     * Sets the selected product, shows the customer asset layout for product names containing
     * "Gallon", "Galon" or "Gln" and hides it otherwise, then refreshes the stock figures.
     */
    private void selectProductIndex(int index) {
        productIndex = index;
        if (products.size() > 0 && (products.get(index).getName().contains("Gallon") || products.get(index).getName().contains("Galon") || products.get(index).getName().contains("Gln"))) {
            radioGroup.setVisibility(View.GONE);
            customerQtyLayout.setVisibility(View.VISIBLE);
        } else {
            numberOfDaysLayout.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            customerQtyLayout.setVisibility(View.GONE);
        }
        updateStockDisplay();
    }

    /**
     * Looks for a barcode match in allProducts, ignoring case. A product needs both a category and
     * a brand, because their ids decide which filtered list it is shown in.
     */
    private void addByBarCode(String barCode) {
        if (allProducts != null && allProducts.size() > 0) {
            boolean productFound = false;
            for (Product product : allProducts) {
                if (product.getBarCode().equalsIgnoreCase(barCode)) {
                    if (product.getCategory() == null) {
                        Toast.makeText(getActivity(), "Product Category not available", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (product.getBrand() == null) {
                        Toast.makeText(getActivity(), "Product Brand not available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    productFound = true;
                    long categoryId = product.getCategory().getId();
                    long brandId = product.getBrand().getId();

                    // Counts up to the position of the first category with a matching id; the
                    // brand loop below does the same for brands.
                    int categoryPosition = 0;
                    for (Category category : categories) {
                        if (categoryId == category.getId()) {
                            break;
                        }
                        categoryPosition++;
                    }
                    int brandPosition = 0;
                    for (Brand brand : brands) {
                        if (brandId == brand.getId()) {
                            break;
                        }
                        brandPosition++;
                    }
                    pendingProductId = product.getId();
                    // Products are filled with the matched product's category and brand list so
                    // that PreselectTask finds the pending product there. The quantity is reset to
                    // 0 for a scan.
                    products.clear();
                    products.addAll(getSession().getProducts(categories.get(categoryPosition).getId(),
                            brands.get(brandPosition).getId()));
                    pendingQuantity = 0;
                    new PreselectTask().execute();
                    // Only the first matching barcode is used.
                    break;
                }
            }
            if (!productFound) {
                Toast.makeText(getActivity(), "Product not available for this bar code", Toast.LENGTH_SHORT).show();
            }


        } else {
            Toast.makeText(getActivity(), "Products not available ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the given items into a new static list, so later adds and removals here do not change
     * the caller's list object. The argument keys are read back in setupViews.
     */
    public static SelectProductFragment newInstance(final long customerId, int availableQty, boolean showDiscountIcon, List<OrderItem> selectedItemsList) {
        final SelectProductFragment fragment = new SelectProductFragment();
        preselectedItems = new ArrayList<>();
        preselectedItems.addAll(selectedItemsList);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("show_discounts", showDiscountIcon);
        bundle.putLong("customer_id", customerId);
        bundle.putInt("AvlAssetCustQty", availableQty);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory but also passes a product id and quantity, which make setupViews
     * run PreselectTask instead of the default first-product selection.
     */
    public static SelectProductFragment newInstance(final long customerId, int availableQty, final long productId, final long quantity,
                                                    boolean showDiscountIcon, List<OrderItem> selectedItemsList) {
        final SelectProductFragment fragment = new SelectProductFragment();
        preselectedItems = new ArrayList<>();
        preselectedItems.addAll(selectedItemsList);
        final Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putLong("quantity", quantity);
        bundle.putBoolean("show_discounts", showDiscountIcon);
        bundle.putLong("customer_id", customerId);
        bundle.putInt("AvlAssetCustQty", availableQty);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_select_product));
        categorySpinner = (Spinner) view.findViewById(R.id.sp_categary);
        productSpinner = (Spinner) view.findViewById(R.id.sp_product);
        brandSpinner = (Spinner) view.findViewById(R.id.sp_brand);
        addItemButton = (Button) view.findViewById(R.id.sp_add_item);
        finishButton = (Button) view.findViewById(R.id.sp_add_final_items);
        quantityView = (QuantityView) view.findViewById(R.id.sp_quantity);
        discountView = (QuantityView) view.findViewById(R.id.sp_discount);
        discountIcon = (ImageView) view.findViewById(R.id.discount_icon);
        quantityText = (TextView) view.findViewById(R.id.quantityTxt);
        TextView avlLoadText = (TextView) view.findViewById(R.id.tvAvlLoad);
        daysView = (QuantityView) view.findViewById(R.id.sp_numberOfDays);
        numberOfDaysLayout = (LinearLayout) view.findViewById(R.id.numberOfDayLayout);
        radioGroup = (RadioGroup) view.findViewById(R.id.radiogroup);
        tempRadio = (RadioButton) view.findViewById(R.id.radioTemp);
        extraRadio = (RadioButton) view.findViewById(R.id.radioExtra);
        regularRadio = (RadioButton) view.findViewById(R.id.radioregular);
        depositLayout = (LinearLayout) view.findViewById(R.id.depositLayout);
        depositEdit = (EditText) view.findViewById(R.id.edtdeposit);
        depositSwitch = (SwitchCompat) view.findViewById(R.id.togglebtn);
        customerQtyText = (TextView) view.findViewById(R.id.quantityCustTxt);
        customerQtyLayout = (LinearLayout) view.findViewById(R.id.avlCustQtyll);
        cameraIcon = (ImageView) view.findViewById(R.id.cameraImg);

        barcodeEdit = (EditText) view.findViewById(R.id.edt_barcode);
        addCodeText = (TextView) view.findViewById(R.id.addTxt);
        noProductText = (TextView) view.findViewById(R.id.no_product_id);

        orderRecycler = (RecyclerView) view.findViewById(R.id.co_orders_list);
        orderRecycler.setHasFixedSize(true);
        orderRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecycler.setNestedScrollingEnabled(false);

        categoryRecycler = (RecyclerView) view.findViewById(R.id.rv_category_list);
        brandRecycler = (RecyclerView) view.findViewById(R.id.rv_brand_list);
        productRecycler = (RecyclerView) view.findViewById(R.id.rv_product_list);

        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryRecycler.setNestedScrollingEnabled(false);

        brandRecycler.setHasFixedSize(true);
        brandRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        brandRecycler.setNestedScrollingEnabled(false);

        productRecycler.setHasFixedSize(true);
        productRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        productRecycler.setNestedScrollingEnabled(false);

        addItemButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        discountIcon.setOnClickListener(this);
        cameraIcon.setOnClickListener(this);
        addCodeText.setOnClickListener(this);

        // The discount icon is shown when the flag is missing, because getBoolean defaults to
        // true.
        if (getArguments() != null && getArguments().getBoolean("show_discounts", true)) {
            discountIcon.setVisibility(View.VISIBLE);
        } else {
            discountIcon.setVisibility(View.GONE);
        }
        if (getArguments() != null && getArguments().containsKey("customer_id")) {
            customerId = getArguments().getLong("customer_id");
        }

        if (getArguments() != null && getArguments().containsKey("AvlAssetCustQty")) {
            availableAssetQty = getArguments().getInt("AvlAssetCustQty");
            initialAssetQty = availableAssetQty;
        }
        discountView.disableInput();
        specialPrices = new ArrayList<>();
        // customerId stays 0 when the argument is absent, so special prices are still loaded, for
        // customer id 0.
        if (customerId >= 0) {
            specialPrices = getSession().getSpecialPrices(customerId);
        }
        categories = getSession().getCategories();
        brands = getSession().getBrands();
        // products and allProducts are fetched separately, so refilling products later leaves
        // allProducts complete for barcode lookup.
        products = getSession().getAllProducts();

        allProducts = getSession().getAllProducts();

        categoryAdapter = new CategoryAdapter(categories, this, null);
        categoryRecycler.setAdapter(categoryAdapter);

        brandAdapter = new BrandAdapter(brands, this);
        brandRecycler.setAdapter(brandAdapter);

        // The stored company gives the product prices their currency.
        List<Company> companies = getSession().getCompanies();
        productAdapter = new ProductAdapter2(products, this, companies.isEmpty() ? null : companies.get(0));
        productRecycler.setAdapter(productAdapter);
        toggleNoProductView();
        customerQtyText.setText(String.valueOf(availableAssetQty));

        categorySpinnerAdapter = new CategoryAdapter2(getActivity(), categories);
        categorySpinner.setAdapter(categorySpinnerAdapter);

        brandSpinnerAdapter = new BrandSpinnerAdapter(getActivity(), brands);
        brandSpinner.setAdapter(brandSpinnerAdapter);

        productSpinnerAdapter = new ProductListAdapter(getActivity(), products);
        productSpinner.setAdapter(productSpinnerAdapter);

        // A preselected product skips the default reload. PreselectTask calls reloadProducts
        // itself once it knows the product's category and brand.
        if (getArguments() != null && getArguments().containsKey("product_id")) {
            pendingProductId = getArguments().getLong("product_id");
            pendingQuantity = getArguments().getLong("quantity");
            new PreselectTask().execute();
        } else {
            reloadProducts();
        }

        // Reacts only when the new quantity is within the available stock and a discount is
        // active. Quantities above the discount's maximum are clamped back to that maximum, and
        // other quantities recalculate the discount.
        quantityView.setOnChangeListener(new QuantityView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChanged(double quantity) {
                if (availableStock >= quantity) {
                    if (discount != null) {
                        if (quantity > discount.getMaxQuantity()) {
                            Toast.makeText(getActivity(), getString(R.string.error_max_quantity), Toast.LENGTH_LONG).show();
                            quantityView.setQuantity((int) discount.getMaxQuantity());
                        } else {
                            calculateDiscount();
                        }
                    }
                }
            }
        });

        // Hides the days layout for the extra and regular options and the deposit layout for the
        // temp option.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radioExtra:
                        numberOfDaysLayout.setVisibility(View.GONE);
                        break;
                    case R.id.radioTemp:
                        depositLayout.setVisibility(View.GONE);
                        break;
                    case R.id.radioregular:
                        numberOfDaysLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        // The deposit field can be edited only while the switch is on; its background colour shows
        // which state it is in.
        depositSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    depositEdit.setFocusableInTouchMode(true);
                    depositEdit.setFocusable(true);
                    depositEdit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    depositEdit.setFocusable(false);
                    depositEdit.setFocusableInTouchMode(false);
                    depositEdit.setBackgroundColor(getResources().getColor(R.color.bg_color_gray));
                }
            }
        });

        // Hides both optional layouts when the regular option is already checked at startup.
        if (regularRadio.isChecked()) {
            numberOfDaysLayout.setVisibility(View.GONE);
            depositLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the entered quantity against the selection, the allowed asset quantity and the available load.
     */
    private boolean validateInput(boolean isAddItem) {
        try {
            categorySpinner.getSelectedItemPosition();
            // Checks run in order and stop at the first failure, each showing its own toast. A
            // zero quantity fails only when adding an item.
            if (isAddItem && quantityView.getQuantity() <= 0) {
                Toast.makeText(getActivity(), getString(R.string.error_enter_quantity), Toast.LENGTH_SHORT).show();
                return false;
            } else if (products.size() == 0) {
                Toast.makeText(getActivity(), "Please select product", Toast.LENGTH_SHORT).show();
                return false;
            } else if (productSpinnerAdapter.getCount() == 0) {
                Toast.makeText(getActivity(), "Please select product", Toast.LENGTH_SHORT).show();
                return false;
            } else if (categories.get(categoryIndex).getName().contains("Gallon") || categories.get(categoryIndex).getName().contains("Galon") || categories.get(categoryIndex).getName().contains("Gln")) {
               if ((int) quantityView.getQuantity() > availableAssetQty) {
                    Toast.makeText(getActivity(), "Unsuccessful as allowed Asset Qty has exceeded", Toast.LENGTH_LONG).show();
                    return false;
                }
            } else if (regularRadio.isChecked() || extraRadio.isChecked()) {
                depositSwitch.isChecked();
            }
            // Every product is also capped by the available load: 12 entered with 10 available
            // fails. Any exception during the checks makes the method return false.
            if ((int) quantityView.getQuantity() > availableStock) {
                Toast.makeText(getActivity(), "Unsuccessful as Available Load Qty has exceeded", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onBrandSelected(Brand brand, int position) {
        brandIndex = position;
        clearDiscount();
        reloadProducts();
    }

    @Override
    public void onProductSelected(Product product, int position, int action) {
        productIndex = position;
        clearDiscount();
        selectProductIndex(position);
    }

    @Override
    public void onCategorySelected(Category category, int position) {
        categoryIndex = position;
        clearDiscount();
        reloadProducts();
    }


    /**
     * Finds the category, brand and product positions for pendingProductId in the current products
     * list. It then applies them on the main thread, highlighting and scrolling each list to the
     * selection and setting the pending quantity.
     */
    private class PreselectTask extends AsyncTask<Void, Void, Void> {

        private int productPosition;
        private int categoryPosition;
        private int brandPosition;

        @Override
        protected Void doInBackground(Void... voids) {
            // When the id is not found, all three positions stay 0, so the first category and
            // brand are selected.
            for (int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                if (product.getId() == pendingProductId) {
                    productPosition = i;
                    for (int j = 0; j < categories.size(); j++) {
                        if (categories.get(j).getId() == product.getCategory().getId()) {
                            categoryPosition = j;
                            break;
                        }
                    }
                    for (int k = 0; k < brands.size(); k++) {
                        if (brands.get(k).getId() == product.getBrand().getId()) {
                            brandPosition = k;
                            break;
                        }
                    }
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            categoryIndex = categoryPosition;
            brandIndex = brandPosition;

            // reloadProducts refills the list and resets productIndex to 0, so the product
            // position is searched again in the filtered list. Without a break, the last match
            // wins.
            reloadProducts();

            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getId() == pendingProductId) {
                    productPosition = i;
                }
            }

            productIndex = productPosition;
            quantityView.setQuantity((int) pendingQuantity);

            categoryAdapter.setSelectedPosition(categoryIndex);
            categoryAdapter.notifyDataSetChanged();

            brandAdapter.setSelectedPosition(brandIndex);
            brandAdapter.notifyDataSetChanged();

            productAdapter.setSelectedPosition(productIndex);
            productAdapter.notifyDataSetChanged();

            scrollToSelection();
            // Runs last so that the stock and asset figures match the final product index after
            // the adapters are refreshed.
            selectProductIndex(productIndex);
        }
    }
}
