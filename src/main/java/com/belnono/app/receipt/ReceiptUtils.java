/*
 * Builds fixed-width text receipts for a 32-column printer and holds small UI and formatting
 * helpers for the rest of the app. buildOrderReceipt and buildAssetReceipt both start with
 * buildCompanyHeader and buildRouteSalesmanInfo. They then append pieces made by padLabelLeft,
 * padLabelRight, padField, padLeft and padRight, most of them exactly 32 characters wide, so each
 * piece fills one printed line with no newline. The salesman details come from the User object
 * saved under the "user_pref" preferences key. The date and time picker helpers write their
 * results straight into a caller's TextView, and getCompanyId maps the running package name to a
 * numeric id read from string resources.
 */
package com.belnono.app.receipt;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Environment;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.belnono.app.core.connectivity.LocalRepository;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.AssetsSerialNo;
import com.belnono.app.models.Company;
import com.belnono.app.models.CouponBook;
import com.belnono.app.models.Customer;
import com.belnono.app.models.Order;
import com.belnono.app.models.OrderItem;
import com.belnono.app.models.Transaction;
import com.belnono.app.models.User;
import com.belnono.app.models.dto.AssetDTO;
import com.shawnlin.preferencesmanager.PreferencesManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceiptUtils {

    public static String lastMessage = "";
    public static boolean isEnabled = true;

    /**
     * Turns "dd-MM-yyyy HH:mm:ss" text into "dd MMM HH:mm", dropping the year and seconds; the
     * month abbreviation follows the device's default locale. If the input cannot be parsed, the
     * stack trace is printed and the empty outDate is returned.
     */
    public static String formatDdMmYyyyDateTime(String strDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd MMM HH:mm");
        Date date = null;
        String outDate = "";
        try {
            date = dateFormat.parse(strDate);
            outDate = dateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outDate;
    }

    /**
     * Same reshaping as formatDdMmYyyyDateTime but for year-first input ("yyyy-MM-dd HH:mm:ss");
     * on a parse failure it returns an empty string rather than throwing.
     */
    public static String formatIsoDateTime(String strDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd MMM HH:mm");
        Date date = null;
        String outDate = "";
        try {
            date = dateFormat.parse(strDate);
            outDate = dateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outDate;
    }

    /**
     * Sends a synchronous GET to a barcode lookup web service and returns the raw response body as
     * text. execute() blocks until the reply arrives, so the caller must not be the UI thread. On
     * an IOException the method returns an empty string.
     */
    public static String lookupBarcode(String barcode) {
        String output = "";
        OkHttpClient client = new OkHttpClient().newBuilder().build();

        Request.Builder builder = new Request.Builder();
        builder.url("https://api.barcodelookup.com/v2/products?barcode=" + barcode + "&formatted=y" + "&key="
                + "YOUR_BARCODE_LOOKUP_API_KEY");
        builder.method("GET", (RequestBody) null);
        Request request = builder.build();

        try {
            // The body is read once with string(), which consumes and closes it; the whole JSON
            // text is handed back for the caller to parse.
            output = client.newCall(request).execute().body().string();
            Log.d("Barcode", "-----------------------Barcode Response: " + output);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Formats with two decimals in the default locale, rounding half-up, so 3.456 gives "3.46" and
     * 2.0 gives "2.00".
     */
    public static String formatAmount(Double val) {
        return String.format("%.2f", val);
    }

    /**
     * Reads the first stored company from the local repository and lays out its names, phone, fax,
     * e-mail and VAT number; when no company is stored it returns a fixed sample header instead.
     */
    private static String buildCompanyHeader() {
        String header = "";
        LocalRepository repository = new LocalRepository();
        List<Company> companies = repository.getCompanies();
        // The repository is closed before the list is used; the code after this line reads only
        // the Company objects already fetched.
        repository.close();
        if (companies.size() > 0) {
            Company company = companies.get(0);

            header = "           " + company.getShortName() + "            ";
            header += company.getFullName();
            // Spaces are stripped from the phone number so that it takes less of the 32-column
            // line.
            header += "\n" + "Tel : " + company.getLandLine1().replace(" ", "") + "      ";
            header += "\n" + "Fax : " + company.getFax();
            header += "\n" + "E-mail: " + company.getEmail();
            header += "\nTRN VAT# " + company.getTrnId();
        } else {

            // Fallback header, each part padded to the 32-column printer width
            header = "         E X A M P L E          ";
            header += "  Example Beverage Supplies LLC ";
            header += "\n" + "      Tel : +000 0 0000000      ";
            header += "      Fax : +000 0 0000001      ";
            header += " E-mail: sales@company.example  ";
        }
        return header;
    }

    /**
     * float overload of formatAmount with the same two-decimal, default-locale output.
     */
    public static String formatAmount(float val) {
        return String.format("%.2f", val);
    }

    /**
     * Returns the customers whose name, phone, mobile, address or contact person contains the
     * search text, ignoring case. Null fields are skipped, and an empty search matches any
     * customer with at least one non-null field, because every string contains "". A null list or
     * search text throws inside the try, so the method returns an empty list.
     */
    public static List<Customer> filterCustomers(List<Customer> customerList, String strSearch) {
        List<Customer> result = new ArrayList<>();
        try {

            String criteria = strSearch.toLowerCase();
            for (int i = 0; i < customerList.size(); i++) {
                if ((customerList.get(i).getName() != null && customerList.get(i).getName().toLowerCase().contains(criteria))||
                        (customerList.get(i).getPhoneNumber() != null && customerList.get(i).getPhoneNumber().toLowerCase().contains(criteria))
                        ||  (customerList.get(i).getMobileNumber() != null && customerList.get(i).getMobileNumber().toLowerCase().contains(criteria))||
                        (customerList.get(i).getAddress() != null && customerList.get(i).getAddress().toLowerCase().contains(criteria))
                        ||  (customerList.get(i).getContactPerson() != null && customerList.get(i).getContactPerson().toLowerCase().contains(criteria)))
                    result.add(customerList.get(i));
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return result;
    }

    /**
     * Makes two 32-column lines: the route code, which is the user's mobile number, and the
     * salesman name. When no user is saved under "user_pref", both values stay empty and each line
     * is the label padded with spaces.
     */
    public static String buildRouteSalesmanInfo() {
        String salesmanId = "", salesmanName = "";
        User mUser = PreferencesManager.getObject("user_pref", User.class);
        if (mUser != null) {
            salesmanId = mUser.getMobileNumber();
            salesmanName = mUser.getSalesmanName();
        }
        // padLabelRight pads the value so that label plus value is exactly 32 characters, e.g.
        // "Route Code: " (12) plus a 5-character code plus 15 spaces.
        String salesmanInfo = "Route Code: " + padLabelRight("Route Code: ", salesmanId);
        salesmanInfo += "Salesman: " + padLabelRight("Salesman: ", salesmanName);
        return salesmanInfo;
    }

    /**
     * Scans the public Downloads directory for plain files ending in ".apk" and deletes only the
     * first one in listFiles order. A missing or unreadable directory gives a null array, so
     * nothing is deleted.
     */
    public static void deleteDownloadedApks() {
        try {
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String strPath = path.getAbsolutePath();
            File dir = new File(strPath);
            File[] files = dir.listFiles();
            List<File> myFiles = new ArrayList<>();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (!f.isDirectory() && f.getName().endsWith(".apk")) {
                        myFiles.add(f);
                    }
                }
            }
            try {
                if (myFiles.size() > 0) {
                    File file = myFiles.get(0);
                    File myFile = file.getAbsoluteFile();
                    myFile.delete();
                    Log.i("", "");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Right-aligns the value so that label and value fill a 32-column line
    private static String padLabelLeft(String label, String val) {
        // Right-aligns a value after its label so that the pair fills 32 columns; a value that is
        // too long keeps only its first (32 - label length) characters. Example: "Total: " (7)
        // with "150.0" (5) gets 20 leading spaces, making a 25-character value and a 32-character
        // line.
        int labelLength = label.length();
        int valLength = val.length();
        int total = 32 - labelLength;
        if (total == valLength) return val;
        if (total > valLength) {
            int leftSpace = total - valLength;
            for (int i = 0; i < leftSpace; i++) {
                val = " " + val;
            }
        } else if (total < valLength) {
            int diff = valLength - total;
            // valLength - diff equals total, so this keeps the first total characters. A label of
            // 32 or more characters makes total zero or negative, and substring then returns "" or
            // throws.
            val = val.substring(0, valLength - diff);
        }
        return val;
    }

    // Left-aligns the value so that label and value fill a 32-column line
    private static String padLabelRight(String label, String val) {
        // Left-aligns the value after its label and pads it with trailing spaces to 32 columns,
        // cutting it to (32 - label length) characters when longer. Example: "Salesman: " (10)
        // with "abc" gives "abc" plus 19 spaces.
        int labelLength = label.length();
        int valLength = val.length();
        int total = 32 - labelLength;
        if (total == valLength) return val;
        if (total < valLength) {
            int diff = valLength - total;
            val = val.substring(0, valLength - diff);
        } else if (total > valLength) {
            int rightSpace = total - valLength;
            for (int i = 0; i < rightSpace; i++) {
                val = val + " ";
            }
        }
        return val;
    }

    /**
     * Opens a time dialog preset to the current time in 12-hour mode. The listener still receives
     * a 0–23 hour and writes "H:mm" into the view with only the minutes zero-padded, e.g. 9 and 5
     * become "9:05" and 14 and 30 become "14:30".
     */
    public static void showTimePicker(final Activity activity, TextView view, String tag) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String strMins = selectedMinute < 10 ? "0" + selectedMinute : "" + selectedMinute;
                view.setText(selectedHour + ":" + strMins);
            }
        }, hour, minute, false);
        mTimePicker.show();
    }

    /**
     * Right-aligns data in a field of len characters by adding leading spaces, or keeps only its
     * first len characters when longer. Example: len 8 with "12.5" gives four spaces and then
     * "12.5".
     */
    private static String padLeft(int len, String data) {
        int dataLength = data.length();
        String result = "";
        if (len == dataLength) return data;
        if (len > dataLength) {
            int leftSpace = len - dataLength;
            result = data;
            for (int i = 0; i < leftSpace; i++) {
                result = " " + result;
            }
        } else if (len < dataLength) {
            int diff = dataLength - len;
            result = data.substring(0, dataLength - diff);
        }
        return result;
    }


    /**
     * Shows a date dialog starting on today that does not allow past days. The chosen date goes
     * into the TextView as text in the caller's format, and a Calendar set to that day's midnight
     * is stored as the view's tag, so later code can read the exact date without parsing the text.
     */
    public static void showDatePicker(final Activity activity, TextView textView, String format) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are 0-based, so 1 is added before the date is built as
                // unpadded year-month-day text.
                int pickedMonth = month + 1;
                try {
                    SimpleDateFormat uiFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sqlDateFormat = new SimpleDateFormat(format);
                    String userInputDate = year + "-" + pickedMonth + "-" + day;
                    // SimpleDateFormat is lenient by default, so "yyyy-MM-dd" also accepts the
                    // unpadded month and day built above.
                    Date dt = uiFormat.parse(userInputDate);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dt);
                    // Zeroing the time fields makes the tag hold the start of the chosen day, not
                    // the moment it was picked.
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    textView.setTag(cal);
                    String sqlFormattedDate = sqlDateFormat.format(dt);
                    textView.setText(sqlFormattedDate);

                } catch (ParseException ex) {
                    ex.printStackTrace();
                    // If parsing fails, the view gets the raw year-month-day text and the tag is
                    // left unchanged.
                    String userInputDate = year + "-" + pickedMonth + "-" + day;
                    textView.setText(userInputDate);
                }
            }
        };
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is set one second before now so that today itself stays selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Builds the full order receipt: header, salesman lines, customer block, an optional
     * coupon-book table, the item table, the totals and the signature footer. Any exception along
     * the way, such as a null customer, VAT id or item product, is caught and the method returns
     * "Error in data." instead of a partial receipt.
     */
    public static String buildOrderReceipt(Order order) {
        try {
            String date = "";
            date = order.getDeliverOn().getDate();
            User mUser = PreferencesManager.getObject("user_pref", User.class);
            date = order.getDeliverOn().getDate();
            // The deliver-on timestamp is in seconds; formatTimestamp multiplies it by 1000, and
            // its result replaces the date strings read above.
            long timeStamp = order.getDeliverOn().getTimestamp();
            String customer_name = order.getCustomer().getName();
            String salesmanId = "", salesmanName = "";
            if (mUser != null) {
                salesmanId = mUser.getMobileNumber();
                salesmanName = mUser.getSalesmanName();
            }
            String customer_cell = order.getCustomer().getMobileNumber();
            // The customer category id is passed as the payment type code, so categories 1–5 print
            // a name and any other value prints an empty term.
            String payment_term = getPaymentTypeName((int) order.getCustomer().getCustomerCategory().getId());
            // The phone number is used only when the mobile number is an empty string; a null
            // mobile stays null.
            if (customer_cell != null && customer_cell.equalsIgnoreCase(""))
                customer_cell = order.getCustomer().getPhoneNumber();
            String address = order.getCustomer().getAddress();
            // Line breaks in the address are collapsed to single spaces so that padField can wrap
            // it across at most two 32-column lines.
            address = address.replaceAll("(\\r|\\n|\\r\\n)+", " ");
            String invoice_id = "";
            String order_id = String.valueOf(order.getId());
            // Only the first transaction's invoice id is printed; an order with no transactions
            // prints "N/A".
            invoice_id = order.getTransactions().size() > 0 ? ((Transaction) order.getTransactions().get(0)).getInvoice_id() : "N/A";

            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy HH:mm a");
            date = formatTimestamp(timeStamp);

            List<OrderItem> orderItems = new ArrayList<>();
            List<OrderItem> dbOrderItems = order.getOrderItems();
            for (int i = 0; i < dbOrderItems.size(); i++) {
                orderItems.add(dbOrderItems.get(i));
            }
            boolean hasCouponBook = false;
            String dateText = "Date: " + padLabelRight("Date: ", date);
            String customerNameText = "Customer: " + padLabelRight("Customer: ", customer_name);
            String customerVat = "Customer VAT ID: " + padLabelRight("Customer VAT ID: ", order.getCustomer().getVatId());
            // The VAT line is removed entirely when the customer has an empty VAT id, so it takes
            // no printed line.
            customerVat = (order.getCustomer().getVatId().equalsIgnoreCase("")) ? "" : customerVat;
            String customerMobile = "Contact#: " + padLabelRight("Contact#: ", customer_cell);
            String paymentTerm = "Payment Term: " + padLabelRight("Payment Term: ", payment_term);
            // padField, not padLabelRight, is used for the address and the invoice id, so long
            // values wrap onto a second line instead of being cut at the first.
            String cusAddresss = "Address: " + padField("Address: ", address);
            String orderIdText = "Order Id: " + padLabelRight("Order Id: ", order_id);
            String invoiceIdText = "Invoice Id: " + padField("Invoice Id: ", invoice_id);
            String salesman_info = "     " + salesmanId + " | ";
            salesman_info += padLabelRight(salesman_info, salesmanName);
            String receipt = buildCompanyHeader();
            receipt += "\n\n" + buildRouteSalesmanInfo();
            receipt += "\n" + dateText + customerNameText + customerVat + customerMobile + paymentTerm + cusAddresss + "\n\n" + orderIdText + invoiceIdText + "\n";

            receipt += "                                ";
            receipt += "         TAX INVOICE            ";
            double totalPaidCoupon = 0.0;
            // The coupon table appears only when the order has coupon books; each book is printed
            // as one unit, and its after-tax price is added to totalPaidCoupon.
            if (order.getCouponBooks().size() > 0) {
                hasCouponBook = true;
                List<CouponBook> couponBooks = new ArrayList<>();
                List<CouponBook> dbCouponBooks = order.getCouponBooks();
                for (int i = 0; i < dbCouponBooks.size(); i++) {
                    couponBooks.add(dbCouponBooks.get(i));
                }
                receipt += "     Coupon Order Detail        ";
                receipt += " Book#     Price   Qty  SubTotal";
                for (CouponBook couponBook : couponBooks) {
                    if (couponBook != null) {
                        // The column widths 12 + 1 + 7 + 1 + 2 + 1 + 8 add up to 32, so each book
                        // fills exactly one printed line.
                        receipt += padRight(12, couponBook.getName());
                        receipt += " ";
                        receipt += padRight(7, String.valueOf(couponBook.getUnitPrice()));
                        receipt += " ";
                        receipt += padRight(2, "1");
                        receipt += " ";
                        totalPaidCoupon += couponBook.getPriceAfterTax();
                        receipt += padLeft(8, String.valueOf(couponBook.getPriceAfterTax()));
                    }


                }
                receipt += "--------------------------------";
                String borderRow = "Total w VAT: ";
                // String.valueOf on a double always prints at least one decimal, e.g. 100.0, with
                // no fixed two-place format.
                borderRow = borderRow + padLabelLeft("Total w VAT: ", String.valueOf(totalPaidCoupon));
                receipt = receipt + borderRow + "\n\n";
            }

            receipt += "                                ";
            receipt += "        Order Details           ";
            receipt += "Item          Prc  Qty  SubTotal";
            for (int i = 0; i < orderItems.size(); i++) {
                // The column widths 12 + 1 + 6 + 1 + 3 + 1 + 8 add up to 32; names longer than 12
                // characters are cut off.
                receipt += padRight(12, orderItems.get(i).getProduct().getName());
                receipt += " ";
                receipt += padRight(6, String.valueOf(orderItems.get(i).getUnitPrice()));
                receipt += " ";
                receipt += padRight(3, String.valueOf(orderItems.get(i).getQuantity()));
                receipt += " ";
                receipt += padLeft(8, String.valueOf(orderItems.get(i).getAfterTax()));
            }

            receipt += "\n";
            receipt += "--------------------------------";
            String subTotal = String.valueOf(order.getTotalAfterDiscount());
            String totalTax = String.valueOf(order.getTotalTax());
            String totalWithTax = String.valueOf(order.getAfterTax());
            String totalBallancePayment = String.valueOf(order.getOrder_coupon_payment_without_tax());
            String totalBallanceTaxPayment = String.valueOf(order.getOrder_coupon_payment_tax_amount());
            String totalWithBallancePayment = String.valueOf(order.getOrder_coupon_payment_with_tax());
            // When coupon books are present, the subtotal, VAT and total lines show the order's
            // coupon-payment figures instead of its ordinary totals.
            subTotal = hasCouponBook ? totalBallancePayment : subTotal;
            totalTax = hasCouponBook ? totalBallanceTaxPayment : totalTax;
            totalWithTax = hasCouponBook ? totalWithBallancePayment : totalWithTax;

            // The billed amount adds the coupon total to the order total, e.g. 52.5 after tax plus
            // 100.0 in coupons gives "152.5"; without coupons it is the order total alone.
            String billedAmount = String.valueOf(totalPaidCoupon>0? order.getAfterTax() + totalPaidCoupon : order.getAfterTax());
            String recvAmount = String.valueOf(order.getReceivedPayment());


            // Each totals line right-aligns its amount to 32 columns, and the explicit "\n" then
            // adds a blank line between totals.
            String subTotalText = "Sub Total: " + padLabelLeft("Sub Total: ", subTotal);
            String totalTaxtext = "Total VAT: " + padLabelLeft("Total VAT: ", totalTax);
            String totalWithTaxText = "Total w VAT: " + padLabelLeft("Total w VAT: ", totalWithTax);
            String billedText = "Billed Amount: " + padLabelLeft("Billed Amount: ", billedAmount);
            String recvText = "Collected Amount: " + padLabelLeft("Collected Amount: ", recvAmount);

            receipt += subTotalText + "\n" +
                    totalTaxtext + "\n" + totalWithTaxText + "\n" + billedText + "\n" + recvText + "\n";

            receipt += "           Signature            ";
            receipt += "\n\n";
            receipt += "           Thank You            ";
            receipt += "\n";
            receipt += "\n--------------------------------";

            return receipt;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "Error in data.";
    }

    /**
     * Builds a receipt for an asset movement: header, salesman and customer lines, a four-line
     * block with asset type, transaction type, count and deposit, optional serial-number tables,
     * and a total of quantity times deposit. Any exception, such as a null address or VAT id,
     * makes it return "Error in data.".
     */
    public static String buildAssetReceipt(Customer customer,AssetDTO assetDTO, ArrayList<AssetsSerialNo> salesDetail, ArrayList<AssetsSerialNo> unsalesDetail) {

        try {
            String customerName=customer.getName();
            String customerMobile = customer.getMobileNumber();
            // As in the order receipt, the phone number replaces the mobile only when the mobile
            // is an empty string.
            customerMobile = (customerMobile!=null && customerMobile.equalsIgnoreCase(""))?customer.getPhoneNumber():customerMobile;
            String address = customer.getAddress();
            address = address.replaceAll("(\\r|\\n|\\r\\n)+", " ");
            // Asset ids 1–4 map to fixed labels, and any other id prints "--"; transaction types
            // 1–4 map to Issue, Replace, Retrieve and Agreement, and any other type prints an
            // empty string.
            String assetType = (assetDTO.getAsset_id()==1)?"5 Gallon Bottle":(assetDTO.getAsset_id()==2)?"Cooler Dispenser":(assetDTO.getAsset_id()==3)?"Cup Holder":(assetDTO.getAsset_id()==4)?"Plastic Dispenser":"--";
            String transType = (assetDTO.getTransactionType()==1)?"Issue":(assetDTO.getTransactionType()==2)?"Replace":(assetDTO.getTransactionType()==3)?"Retrieve":(assetDTO.getTransactionType()==4)?"Agreement":"";
            String assetCount = String.valueOf(assetDTO.getQuantity());

            String amount = String.valueOf(assetDTO.getDeposit());
            String borderRow="" ;
            String receipt = buildCompanyHeader();
            receipt += "\n\n" + buildRouteSalesmanInfo();
            receipt += "\n\n\n";
            receipt += "Customer: "+padLabelRight("Customer: ",customerName);
            receipt += (customer.getVatId().equalsIgnoreCase(""))?"":"Customer VAT ID: "+padLabelRight("Customer VAT ID: ",customer.getVatId());
            receipt += "Contact#: "+padLabelRight("Contact#: ",customerMobile);
            receipt += "Address: "+padField("Address: ",address)+"\n";
            receipt += "         Asset Details          "+"\n";
            // Each label plus its padLeft width makes 32 columns: 12 + 20, 12 + 20, 13 + 19 and 8
            // + 24.
            borderRow = "Asset Type: ";
            borderRow += padLeft(20, assetType);
            borderRow += "Trans Type: ";
            borderRow += padLeft(20, transType);
            borderRow += "Asset Count: ";
            borderRow += padLeft(19, assetCount);
            borderRow += "Amount: ";
            borderRow += padLeft(24, amount);

            receipt +=  "\n" + borderRow+"\n\n";

            // Serial tables are printed only for asset id 2. Sale serials are printed for Issue,
            // Replace and Agreement; unsale serials for Replace and Retrieve, so a Replace can
            // print both.
            if(assetDTO.getAsset_id()==2) {

                if ((assetDTO.getTransactionType() == 1 || assetDTO.getTransactionType() == 2 || assetDTO.getTransactionType() == 4)) {
                    if (salesDetail != null && salesDetail.size() > 0) {
                        receipt += "       Sale Serials Data        ";
                        receipt += "\n\nSerial#     AssetName   Condtion";

                        for (int i = 0; i < salesDetail.size(); i++) {

                            // The column widths 10 + 1 + 11 + 1 + 9 add up to 32; the condition
                            // column prints the serial type right-aligned.
                            receipt += padRight(10, salesDetail.get(i).getSerialNo());
                            receipt += " ";
                            receipt += padRight(11, getAssetName(salesDetail.get(i).getAssetId()));
                            receipt += " ";
                            receipt += padLeft(9, String.valueOf(salesDetail.get(i).getSerialType()));
                        }

                        receipt += "\n\n";

                    }
                }
                if (assetDTO.getTransactionType() == 2 || assetDTO.getTransactionType() == 3) {
                    if (unsalesDetail != null && unsalesDetail.size() > 0) {
                        receipt += "      UnSale Serials Data       ";
                        receipt += "\n\nSerial#     AssetName   Condtion";

                        for (int i = 0; i < unsalesDetail.size(); i++) {

                            receipt += padRight(10, unsalesDetail.get(i).getSerialNo());
                            receipt += " ";
                            receipt += padRight(11, getAssetName(unsalesDetail.get(i).getAssetId()));
                            receipt += " ";
                            receipt += padLeft(9, String.valueOf(unsalesDetail.get(i).getSerialType()));
                        }

                        receipt += "\n\n";

                    }
                }
            }



            receipt += "--------------------------------";
            // The total is the product of quantity and deposit turned into text, e.g. 3 and 50.0
            // give "150.0".
            String total = (assetDTO.getQuantity() * assetDTO.getDeposit()) + "";
            receipt += "Total: " + padLabelLeft("Total: ",total) +
                    "\n" ;

            receipt += "           Signature            ";
            receipt += "\n\n";
            receipt += "\n\n";
            receipt += "           Thank You            ";

            return receipt;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "Error in data.";
    }

    /**
     * Maps an asset id to the name printed in the serial tables; ids outside 1–4 give an empty
     * string.
     */
    private static String getAssetName(int assetId){
        switch (assetId){
            case  1:
                return "Cooler Dispenser";
            case 2:
                return "Cooler Dispenser";
            case 3:
                return "Cup Holder" ;
            case 4:
                return "Plastic Dispenser";

        }
        return "";
    }

    /**
     * Left-aligns data in a field of len characters by adding trailing spaces, or keeps only its
     * first len characters when longer. Example: len 12 with "Water" gives "Water" plus 7 spaces.
     */
    private static String padRight(int len, String data) {
        int dataLength = data.length();
        String result = "";
        if (len == dataLength) return data;
        if (len < dataLength) {
            int diff = dataLength - len;
            result = data.substring(0, dataLength - diff);
        } else if (len > dataLength) {
            int leftSpace = len - dataLength;
            result = data;
            for (int i = 0; i < leftSpace; i++) {
                result = result + " ";
            }
        }
        return result;
    }

    // Pads the value after its label; a value too long for the line wraps onto an indented second line
    private static String padField(String fieldName, String fieldValue) {
        // The value can use 32 minus the label length in each line; with "Address: " that is 23
        // characters.
        int fieldNameLength = fieldName.length();
        String result = "";
        int fieldValueLength = fieldValue.length();
        int expectedLength = 32 - fieldNameLength;
        if (expectedLength == fieldValueLength) {
            return fieldValue;
        } else if (expectedLength < fieldValueLength) {
            int diff = fieldValueLength - expectedLength;
            int firstLineLength = fieldValueLength - diff;
            result = fieldValue.substring(0, firstLineLength);
            for (int i = 0; i < fieldName.length(); i++) {
                result = result + " ";
            }
            String secondLine = fieldValue.substring(firstLineLength);
            // The second line is cut to the first line's width, so anything past twice that width,
            // 46 characters for an address, is dropped.
            if(secondLine.length()>firstLineLength){
                secondLine = secondLine.substring(0, firstLineLength);
            }else if(secondLine.length()<firstLineLength){
                int spaceDiff = firstLineLength - secondLine.length();
                for (int i = 0; i < spaceDiff; i++) {
                    secondLine = secondLine + " ";
                }
            }
            result += secondLine;
        } else if (expectedLength > fieldValueLength) {
            int totalNeedSpaces = (32 - fieldNameLength) - fieldValueLength;
            for (int i = 0; i < totalNeedSpaces; i++) {
                fieldValue = fieldValue + " ";
            }
            result = fieldValue;
        }
        return result;
    }

    /**
     * Same behaviour as showDatePicker (midnight Calendar in the tag, formatted text, raw text if
     * parsing fails) but with no minimum date, so past days can be picked.
     */
    public static void showDatePickerForField(final Activity activity, TextView textView, String format) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                int pickedMonth = month + 1;
                try {
                    SimpleDateFormat uiFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sqlDateFormat = new SimpleDateFormat(format);
                    String userInputDate = year + "-" + pickedMonth + "-" + day;
                    Date dt = uiFormat.parse(userInputDate);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dt);
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    textView.setTag(cal);
                    String sqlFormattedDate = sqlDateFormat.format(dt);
                    textView.setText(sqlFormattedDate);

                } catch (ParseException ex) {
                    ex.printStackTrace();
                    String userInputDate = year + "-" + pickedMonth + "-" + day;
                    textView.setText(userInputDate);
                }
            }
        };
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Opens a 24-hour time dialog for the end of a range, preset 2 hours ahead for rangeType 1 and
     * 4 hours ahead for rangeType 2. The picked time is written to textTo only if it falls within
     * the allowed window after the reference time.
     */
    public static void showTimeRangePicker(final Activity activity, final TextView textFrom, final TextView textTo,
                                           final int rangeType) {
        Calendar c = Calendar.getInstance();
        if (rangeType == 1) {
            //2 hours ahead
            c.add(Calendar.HOUR, 2);
        }else if (rangeType == 2) {
            //4 hours ahead
            c.add(Calendar.HOUR, 4);
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {

                String strMins = selectedMinute < 10 ? "0" + selectedMinute : "" + selectedMinute;
                // The reference time is now, moved 2 hours ahead only for rangeType 2; rangeType 1
                // compares against the current time.
                Calendar c = Calendar.getInstance();
                Calendar selectedTime = Calendar.getInstance();
                if (rangeType == 2) {
                    //2 hours ahead
                    c.add(Calendar.HOUR, 2);
                }
                selectedTime.add(Calendar.HOUR, selectedHour);
                selectedTime.add(Calendar.MINUTE, selectedMinute);
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                try{
                    // Both times are formatted and parsed as "HH:mm" so that they fall on the same
                    // base day and their difference covers only the time of day.
                    Date currentTime = dateFormat.parse(dateFormat.format(c.getTime()));
                    Date userSelectedTime = dateFormat.parse(selectedHour + ":" + strMins);
                    long diffInMS = userSelectedTime.getTime() - currentTime.getTime();
                    // A negative difference means the chosen time is on the next day, so it is
                    // measured across midnight. Example: reference 22:30 and choice 01:15 give 1 h
                    // 30 min to midnight plus 1 h 15 min, i.e. 2 h 45 min.
                    if(diffInMS<0){
                        // The lenient parser reads "24:00" as the next day's 00:00, which supplies
                        // the end-of-day point.
                        Date dayEnd = dateFormat.parse("24:00");
                        Date dayStart = dateFormat.parse("00:00");
                        long diffInMSPart1 = dayEnd.getTime() - currentTime.getTime();
                        long diffInMSPart2 = userSelectedTime.getTime() - dayStart.getTime();
                        diffInMS = diffInMSPart1+diffInMSPart2;
                    }
                    // Splits the millisecond difference into whole days, hours and minutes; after
                    // the midnight step it is under one day, so dayIndex is normally 0.
                    int dayIndex = (int) (diffInMS/(24*60*60*1000));
                    diffInMS-=(dayIndex*24*60*60*1000);
                    int diffInhours = (int) (diffInMS/(60*60*1000));
                    diffInMS = (int) (diffInMS-(diffInhours*60*60*1000))/(60*1000);
                    int diffInMinutes = (int) diffInMS;
                    Log.i("DateData","Hours: "+diffInhours+", Mins: "+diffInMinutes);
                    // Differences of more than 20 hours are rejected with a toast, and the field
                    // keeps its previous text.
                    if (diffInhours>20 || diffInhours<0) {
                        Toast.makeText(activity, "Please select valid 'To' date.", Toast.LENGTH_LONG).show();
                    }else{
                        if(diffInMinutes>=0)
                            textTo.setText(selectedHour + ":" + strMins);
                    }
                }catch (ParseException ex){
                    ex.printStackTrace();
                }


            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }


    /**
     * Converts a Unix time in seconds to a local date-time text such as "Jan-05-yyy 3:07 pm"
     * shape, using the device's time zone and locale; any failure gives an empty string.
     */
    public static String formatTimestamp(long timestamp) {
        String dateTime = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp * 1000L);
            dateTime = new SimpleDateFormat("MMM-dd-yyy h:mm a").format(calendar.getTime());
        } catch (Exception ex) {
            // falls back to an empty string
        }
        return dateTime;
    }

    /**
     * Compares the app's package name, ignoring case, with a series of package-name string
     * resources. On the first match it parses that package's paired id resource as an int. It
     * returns 0 when no package matches or when the matching id text is not a number, and it logs
     * the package name and the result.
     */
    public static int getCompanyId(Activity activity) {
        int companyId = 0;
        String packageName = activity.getPackageName();
        Log.d("Package", "--------------------------: " + packageName);
        if (packageName.equalsIgnoreCase(activity.getString(R.string.package_papa_murphys))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.papa_murphys));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_penta_foods))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.penta_foods));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_cemix))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.cemix));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        }  else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_tibbs))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.tibbs));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_curry))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.curry));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_skini))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.skini));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_gulf))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.gulf));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_shoemart))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.shoemart));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        }  else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_tfc))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.tfc));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_courier))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.courier));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_beds))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.beds));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_tikka))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.tikka));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_jabel))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.jabel));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_falafel))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.falafel));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_donar))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.donar));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_albaraka))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.albaraka));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_msm))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.msm));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_pinas))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.pinas));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_spectra))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.spactra));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_cleaning))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.cleaning));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_bakery))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.emad));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_ups))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.ups));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_fanar))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.fanar));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_redstar))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.redstar));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_laas))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.laas));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_culligan))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.culligan));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_unateus))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.unateus));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_wepickup))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.wepickup));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_quickyd))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.quickyd));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_sweet))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.sweet));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_amigo))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.amigo));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_caters))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.carters));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_skills))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.skills));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_amg))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.amg));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_graby))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.graby));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_dzone))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.dzone));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_gracias))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.gracias));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        } else if (packageName.equalsIgnoreCase(activity.getString(R.string.package_justintime))) {
            try {
                companyId = Integer.parseInt(activity.getString(R.string.justintime));
            } catch (NumberFormatException nfe) {
                System.out.println("Could not parse " + nfe);
            }
        }
        Log.d("Package", "--------------------------: " + companyId);
        return companyId;

    }

    /**
     * Maps a payment type code to its display name: 1 Cash, 2 Cheque, 3 Personal Credit, 4 Company
     * Credit, 5 Coupon Book; any other code gives an empty string.
     */
    public static String getPaymentTypeName(int paymentType) {
        switch (paymentType) {
            case 1: {
                return "Cash";
            }
            case 2: {
                return "Cheque";
            }
            case 3: {
                return "Personal Credit";
            }
            case 4: {
                return "Company Credit";
            }
            case 5: {
                return "Coupon Book";
            }
        }
        return "";
    }
}
