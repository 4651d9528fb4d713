/*
 * Lists objects found in an image, one card each, showing a label name, its confidence and a size
 * taken from the object's bounding box. Each bind reads the label and the detection result from
 * the MLObject at the bound position and scales the box's width and height, plus an optional
 * length string, into figures labelled cm. It stores the same figures in a new ObjectMeasures.
 * Tapping a card passes the label, the confidence, the formatted size text and those measures to
 * the ObjectMeasuresCallback.
 */
package com.belnono.app.adapters;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;
import com.google.firebase.ml.vision.objects.DetectedObject;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.listeners.ObjectMeasuresCallback;
import com.belnono.app.models.Company;
import com.belnono.app.models.MLObject;
import com.belnono.app.models.ObjectMeasures;
import com.belnono.app.receipt.ReceiptUtils;

import java.util.List;

public class ObjectAdapter extends RecyclerView.Adapter<ObjectAdapter.ObjectViewHolder> {

    /**
     * Holds one MLObject per card; its size sets the row count.
     */
    private List<MLObject> objects;
    /**
     * May be null, in which case card taps do nothing.
     */
    private final ObjectMeasuresCallback listener;
    private Company company;

    public ObjectAdapter(List<MLObject> objects, ObjectMeasuresCallback listener, Company company) {
        this.objects = objects;
        this.listener = listener;
        this.company = company;
    }

    @Override
    public int getItemCount() {
        // One card per object, with no header row.
        return objects.size();
    }

    @Override
    public ObjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Typeface regular = Typeface.createFromAsset(parent.getContext().getResources().getAssets(),
                "Poppins-Regular.ttf");
        Typeface medium = Typeface.createFromAsset(parent.getContext().getResources().getAssets(),
                "Poppins-Medium.ttf");
        Typeface bold = Typeface.createFromAsset(parent.getContext().getResources().getAssets(),
                "Poppins-Bold.ttf");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.object_item_layout, parent, false);
        return new ObjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ObjectViewHolder holder, final int position) {
        // Bounding box of the detection result; its width and height are scaled below into the
        // values shown.
        Rect rect;
        final MLObject object = objects.get(position);
        holder.nameText.setText(((FirebaseVisionImageLabel) object.getObject_labels().get(position)).getText());
        holder.confidenceText.setText("Conf Lvl: " + ReceiptUtils.formatAmount(((FirebaseVisionImageLabel) object.getObject_labels().get(position)).getConfidence()));
        rect = ((DetectedObject) object.getResults().get(position)).getBoundingBox();
        // Created fresh on each bind and captured by the click listener, so each card hands over
        // the measures computed for it.
        final ObjectMeasures measures = new ObjectMeasures();

        String strWdxHt;
        // Without a length string only width and height are shown and stored; with one, a third
        // value for length is added.
        if (object.getStr_length() == null) {
            // Each dimension is multiplied by 0.0264583333 before formatting, e.g. a width of 100
            // gives 2.64583333 and a height of 50 gives 1.322916665.
            holder.measuresText.setText("Wd x Ht (in cm)\n" + ReceiptUtils.formatAmount(rect.width() * 0.0264583333) + " cm" + " | " + ReceiptUtils.formatAmount(rect.height() * 0.0264583333) + " cm ");
            // The same text is kept for the callback, so the listener receives exactly what the
            // card shows.
            strWdxHt = "Wd x Ht (in cm)\n" + ReceiptUtils.formatAmount(rect.width() * 0.0264583333) + " cm" + " | " + ReceiptUtils.formatAmount(rect.height() * 0.0264583333) + " cm ";

            measures.setDb_width(rect.width() * 0.0264583333);
            measures.setDb_height(rect.height() * 0.0264583333);
        } else {
            // The length arrives as a string and is parsed with Double.parseDouble, which throws
            // NumberFormatException for non-numeric text, then scaled like width and height.
            holder.measuresText.setText("Wd x Ht x Ln (in cm)\n" + ReceiptUtils.formatAmount(rect.width() * 0.0264583333) + " cm" + " | " + ReceiptUtils.formatAmount(rect.height() * 0.0264583333) + " cm" + " | " + ReceiptUtils.formatAmount(Double.parseDouble(object.getStr_length()) * 0.0264583333) + " cm ");
            strWdxHt = "Wd x Ht x Ln (in cm)\n" + ReceiptUtils.formatAmount(rect.width() * 0.0264583333) + " cm" + " | " + ReceiptUtils.formatAmount(rect.height() * 0.0264583333) + " cm" + " | " + ReceiptUtils.formatAmount(Double.parseDouble(object.getStr_length()) * 0.0264583333) + " cm ";

            measures.setDb_width(rect.width() * 0.0264583333);
            measures.setDb_height(rect.height() * 0.0264583333);
            measures.setDb_length(Double.parseDouble(object.getStr_length()) * 0.0264583333);
        }

        // Copied to a final local so the anonymous listener can capture it.
        final String finalStrWdxHt = strWdxHt;
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and confidence are read again from the list at click time, and the
                // confidence is turned into a String by concatenation.
                if (listener != null) {
                    if (objects.size() > 0) {
                        listener.onMeasuresSelected(((FirebaseVisionImageLabel) objects.get(position).getObject_labels().get(position)).getText(),
                                ((FirebaseVisionImageLabel) objects.get(position).getObject_labels().get(position)).getConfidence() + "",
                                finalStrWdxHt, measures, 1);
                    }
                }
            }
        });
    }

    /**
     * Holder that tints its three texts with the company's button background colour once, at
     * creation.
     */
    class ObjectViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView confidenceText;
        public TextView measuresText;
        public CardView cardView;

        public ObjectViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            confidenceText = itemView.findViewById(R.id.txt_confidence_level);
            measuresText = itemView.findViewById(R.id.txt_measures);
            cardView = itemView.findViewById(R.id.cvMain);

            applyTextColour(nameText);
            applyTextColour(confidenceText);
            applyTextColour(measuresText);
        }
    }

    //Apply text color
    private void applyTextColour(TextView tv) {
        // A null company or an empty colour string leaves the layout's text colour unchanged.
        if (company != null && company.getButtonsBackgroundColour().length() > 0) {
            tv.setTextColor(Color.parseColor(company.getButtonsBackgroundColour()));
        }
    }
}
