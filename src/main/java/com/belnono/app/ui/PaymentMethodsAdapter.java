/*
 * Binds a list of PaymentMethods into rows inflated from item_payment_method. Each row shows the
 * entry's drawable as the icon background and its title in the company theme's primary text color.
 * Row clicks go to the supplied ViewClickListener with the row's layout position, which the caller
 * maps back to its own list.
 */
package com.belnono.app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.ViewClickListener;
import com.belnono.app.models.PaymentMethods;
import com.belnono.app.receipt.CompanyTheme;

import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The caller's list is held as given, so later changes show only after a notify call.
   */
  private final List<PaymentMethods> paymentMethods;
  private final ViewClickListener itemClickListener;
  int titleColor;

  public PaymentMethodsAdapter(List<PaymentMethods> paymentMethods, ViewClickListener itemClickListener) {
    this.paymentMethods = paymentMethods;
    this.itemClickListener = itemClickListener;
    // ensureInstance runs before the color is read. The color is taken once here and applied to
    // each holder as it is created.
    CompanyTheme.ensureInstance();
    titleColor = CompanyTheme.getPrimaryTextColor();

  }

  @Override
  public int getItemCount() {
    return paymentMethods.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // onCreateViewHolder only creates PaymentMethodViewHolder, so this check holds for every row.
    if (holder instanceof PaymentMethodViewHolder) {
      PaymentMethodViewHolder methodViewHolder = (PaymentMethodViewHolder) holder;
      PaymentMethods paymentMethod = paymentMethods.get(position);
      methodViewHolder.iconView.setBackgroundResource(paymentMethod.getDrawable());
      methodViewHolder.titleView.setText(paymentMethod.getTitle());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.item_payment_method, parent, false);

    return new PaymentMethodViewHolder(view);
  }

  public class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView iconView;
    public TextView titleView;

    public PaymentMethodViewHolder(View itemView) {
      super(itemView);

      iconView = (ImageView) itemView.findViewById(R.id.ivIcon);
      titleView = (TextView) itemView.findViewById(R.id.tvTitle);
      titleView.setTextColor(titleColor);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      itemClickListener.onItemClick(view, getLayoutPosition());
    }
  }
}
