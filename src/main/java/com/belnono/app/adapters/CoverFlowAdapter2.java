/*
 * Supplies vehicle-type cards to an adapter view. Each card shows the vehicle image, a
 * name-and-volume label and a bottom bar tinted with the company's primary colour. The chosen card
 * is marked by giving its border the primary colour, and all other cards get a grey border. Which
 * card is chosen comes from the static selectedPosition, shared by every instance and set outside
 * this class, so a caller changes it and then has the view redraw.
 */
package com.belnono.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Company;
import com.belnono.app.models.VehicleType;
import com.belnono.app.receipt.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowAdapter2 extends BaseAdapter {

    /**
     * -1 matches no position, so no card is highlighted until it is set.
     */
    public static int selectedPosition = -1;
    private List<VehicleType> vehicleTypes = new ArrayList<>(0);
    private Context context;

    private Company company;

    public CoverFlowAdapter2(Context c, List<VehicleType> vehicleTypes, Company company) {
        context = c;
        this.vehicleTypes = vehicleTypes;
        this.company = company;
    }

    @Override
    public int getCount() {
        return vehicleTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return vehicleTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position; there is no stable vehicle id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cellView = convertView;
        // Views are inflated and their holder cached only when nothing is offered for reuse; a
        // recycled view brings its holder in the tag.
        if (cellView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cellView = li.inflate(R.layout.cover_flow_item_row, null);
            CoverFlowHolder holder = new CoverFlowHolder();

            holder.bottomBar = cellView.findViewById(R.id.bottom_bar);
            CardView mainCard = cellView.findViewById(R.id.cvMain);
            holder.cardBorder = cellView.findViewById(R.id.cvBorder);
            holder.nameView = cellView.findViewById(R.id.item_name);
            holder.imageView = cellView.findViewById(R.id.item_image);

            cellView.setTag(holder);
        }

        CoverFlowHolder holder = (CoverFlowHolder) cellView.getTag();
        // Only image strings containing "http" are loaded from the network, with the loading
        // drawable as placeholder; a null entry, a null image or any other string shows the
        // loading drawable alone.
        if(vehicleTypes.get(position)!=null&&vehicleTypes.get(position).getImage()!=null&&vehicleTypes.get(position).getImage().contains("http")) {
            ImageLoader2.loadUrlWithPlaceholder(vehicleTypes.get(position).getImage(), R.drawable.default_image_loading, holder.imageView);
        } else {
            ImageLoader2.loadResource(R.drawable.default_image_loading, holder.imageView);
        }
        // Both branches set the border so a recycled card drops an old highlight; with no company
        // primary colour the chosen card keeps whatever border colour it had.
        if (selectedPosition == position) {
            applyCardColour(holder.cardBorder);
        } else {
            holder.cardBorder.setCardBackgroundColor(context.getResources().getColor(R.color.bg_grey));
        }

        // Name and volume go on two lines; a type named "Van" with volume 10 shows "Van" and then
        // "Vol : 10".
        holder.nameView.setText(vehicleTypes.get(position).getName()+"\nVol : "+vehicleTypes.get(position).getVolume());
        applyLayoutColour(holder.bottomBar);
        return cellView;
    }

    static class CoverFlowHolder {
        public TextView nameView;
        public ImageView imageView;
        public RelativeLayout bottomBar;
        public CardView cardBorder;
    }

    // Tint the bottom bar with the company's primary colour
    private void applyLayoutColour(RelativeLayout layout) {
        // No company or an empty colour string leaves the layout's colour; a non-empty value goes
        // to Color.parseColor.
        if (company != null && company.getColorPrimary().length() > 0) {
            layout.setBackgroundColor(Color.parseColor(company.getColorPrimary()));
        }
    }

    private void applyCardColour(CardView cardView) {
        if (company != null && company.getColorPrimary().length() > 0) {
            cardView.setCardBackgroundColor(Color.parseColor(company.getColorPrimary()));
        }
    }

}
