/*
 * Shows an invoice page in a WebView from a URL passed through the arguments. The print button is
 * made visible once the page finishes loading. Tapping it sends the rendered page to the Android
 * print framework at A5 size. While the fragment is shown it is registered as the main activity's
 * back-press listener, and onComplete2 removes that registration before going back.
 */
package com.belnono.app.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnono.app.base.BaseFragment;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.Callback2;

public class InvoiceWebFragment extends BaseFragment implements Callback2 {

    private WebView webView;
    private FloatingActionButton printButton;
    /**
     * Stays empty when the fragment has no arguments.
     */
    private String invoiceUrl = "";

    public static InvoiceWebFragment newInstance(String url) {
        InvoiceWebFragment fragment = new InvoiceWebFragment();
        Bundle args = new Bundle();
        args.putString("invoice_url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears this fragment as the back-press listener before calling onBackPressed, so it does not
     * stay registered with the activity after leaving.
     */
    @Override
    public void onComplete2() {
        getMainActivity().setBackPressListener(null);
        getBaseActivity().onBackPressed();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            invoiceUrl = getArguments().getString("invoice_url");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }


    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        getActivity().closeOptionsMenu();
        getActivity().setTitle(getString(R.string.txt_invoice));
        // A back press leaves through onComplete2.
        getMainActivity().setBackPressListener(this);
        webView = (WebView) view.findViewById(R.id.web_view);

        printButton = view.findViewById(R.id.fab_print);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The print button is made visible only when a page has finished loading, so printing is
        // offered for loaded content.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                printButton.setVisibility(View.VISIBLE);
            }

        });
        // Clearing the cache (including disk files) and the history makes each visit fetch the
        // invoice again.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        Log.d("Link", "--------------------onView: " + invoiceUrl);
        // Leading and trailing whitespace in the passed URL is removed before loading.
        webView.loadUrl(invoiceUrl.trim());

        printButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                printInvoice(webView);
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    /**
     * createPrintDocumentAdapter prints whatever page the WebView is showing, with A5 as the
     * requested media size. The status checks read the job's state at the moment print returns, so
     * a toast appears only if the job has already completed or failed by then.
     */
    public void printInvoice(WebView webView) {
        PrintManager printManager = (PrintManager) getActivity()
                .getSystemService(Context.PRINT_SERVICE);

        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();

        String jobName = getString(R.string.txt_invoice) + " Document";

        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A5);

        PrintJob printJob = printManager.print(jobName, printAdapter,
                builder.build());
        if (printJob.isCompleted()) {
            Toast.makeText(getActivity(), R.string.print_complete, Toast.LENGTH_LONG)
                    .show();

        } else if (printJob.isFailed()) {
            Toast.makeText(getActivity(), R.string.print_failed, Toast.LENGTH_LONG).show();
        }
    }

}
