/*
 * Renders a list of chat messages, using a right-hand layout for the current user's messages and a
 * left-hand one for everyone else's. getItemViewType picks the layout, and onCreateViewHolder
 * inflates it and loads the fonts the holder applies. onBindViewHolder fills in the text, an
 * optional attachment image and the bubble color taken from the company's primary color. The
 * message list is held by reference, so getItemCount reads its current size.
 */
package com.belnono.app.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.deliveryzone.R;
import com.belnono.app.receipt.ImageLoader2;
import com.belnono.app.models.Company;
import com.belnono.app.models.chat.Chat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    private List<Chat> messages;
    private String currentUserId;
    /**
     * Compared with "-1" in the card click handler; only that value enables parsing of the message
     * text.
     */
    private String viewerId;
    private Context context;

    private Typeface regularTypeface,boldTypeface;

    /**
     * May be null; getBubbleColor then keeps the default color.
     */
    private Company company;

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, timeText,messageText;
        public CardView cardMain;
        public ImageView imageSection;


        /**
         * Reads the adapter's typeface fields, so they must be loaded before a holder is built,
         * which onCreateViewHolder does. The separate time view is hidden because the time is
         * shown inside the name line.
         */
        public ChatViewHolder(View view) {
            super(view);
            cardMain=(CardView)view.findViewById(R.id.cvMain);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            nameText.setTypeface(boldTypeface);
            messageText = (TextView) view.findViewById(R.id.show_message);
            messageText.setTypeface(regularTypeface);

            imageSection=(ImageView)view.findViewById(R.id.image_section);

            timeText = (TextView) view.findViewById(R.id.txt_time);
            timeText.setVisibility(View.GONE);
        }
    }

    public ChatAdapter(Context context, List<Chat> messages, String currentUserId, String viewerId, Company company) {
        this.messages = messages;
        this.context = context;
        this.currentUserId = currentUserId;
        this.viewerId = viewerId;
        this.company = company;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the right-hand layout; messages from currentUserId and messages with no
        // user id both get it, and all others get 0.
        if(messages.get(position).getUserId()!=null)
        {
            if (messages.get(position).getUserId().equals(currentUserId)) {
                return 1;
            } else {
                return 0;
            }
        }else{
            Log.d("ChatSection","--------------------: else ");
            return 1;
        }    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, final int position) {

        final Chat chat = messages.get(position);
        holder.messageText.setText(chat.getMessage());
        Date date = new Date(chat.getTimestamp());

        // The timestamp is read as epoch milliseconds and formatted in the device locale as day,
        // short month name and 12-hour time with seconds and an AM/PM marker. The result is
        // appended to the sender name after " | ".
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM hh:mm:ss a", Locale.getDefault());
        String strDate = sdf.format(date);

        holder.timeText.setText(strDate);
        holder.nameText.setText(chat.getName()+" | "+strDate);

        // Without custom data the image view is hidden whatever the type. Location messages get
        // the address placed in front of the message text.
        if(chat.getCustomData()!=null) {
            if(chat.type.equalsIgnoreCase("text")) {

                holder.imageSection.setVisibility(View.GONE);
            }else if(chat.type.equalsIgnoreCase("image"))
            {

                holder.imageSection.setVisibility(View.VISIBLE);
                Log.d("FireChatLog","--------------------message: "+chat.getCustomData());
                ImageLoader2.loadUrlWithPlaceholder(chat.getCustomData().url, R.drawable.default_image_loading,holder.imageSection);

            }else if (chat.type.equalsIgnoreCase("file")) {

                holder.imageSection.setVisibility(View.VISIBLE);
                holder.imageSection.setImageResource(R.drawable.ic_insert_drive_file_black_24dp);

            } else if (chat.type.equalsIgnoreCase("location")) {
                holder.imageSection.setVisibility(View.VISIBLE);
                holder.imageSection.setImageResource(R.drawable.map_icon);
                holder.messageText.setText(chat.getCustomData().address + " | " + chat.getMessage());
            }
        }else{
            holder.imageSection.setVisibility(View.GONE);

            Log.d("FireChatLog","--------------------null ");
        }


        holder.cardMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewerId.equalsIgnoreCase("-1"))
                {
                    if(chat.getMessage().contains("|"))
                    {
                        String s=chat.getMessage();
                        Log.d("ChatText","-------------------: "+s);
                        // Limit -1 keeps trailing empty parts, and because the text contains "|"
                        // there are always at least two parts, so array[1] exists. Example:
                        // "Deliver box | Sam" gives "Deliver box " and " Sam", logged as "Sam"
                        // after trim.
                        String array[]=s.split("\\|", -1);
                        String taskName = array[0];
                        String userName = array[1];

                        Log.d("ChatText","-------------------: "+taskName);
                        Log.d("ChatText","-------------------: "+userName.trim());

                    }
                }
            }
        });

        holder.cardMain.setCardBackgroundColor(getBubbleColor());

    }
    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for every new holder and overwrites the shared fields before the holder's
        // constructor reads them.
        regularTypeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(), "Poppins-Regular.ttf");
        boldTypeface = Typeface.createFromAsset(parent.getContext().getResources().getAssets(), "Poppins-Bold.ttf");

        View itemView = null;

        if (viewType == 1) {
            itemView = LayoutInflater.from(context).inflate(R.layout.chat_item_right, parent, false);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.chat_item_left, parent, false);
        }



        return new ChatViewHolder(itemView);
    }

    /**
     * Uses a fixed default color when the company is absent or its primary color is empty. A
     * non-empty value must be in a form Color.parseColor accepts, or it throws
     * IllegalArgumentException.
     */
    public int getBubbleColor()
    {

        int bubleColor = Color.parseColor("#7E57C2");

        if (company != null)
        {
            if (company.getColorPrimary().length() > 0)
                bubleColor = Color.parseColor(company.getColorPrimary());
        }


        return bubleColor;
    }


}
