/*
 * setupViews picks the room, builds the adapter over the fragment's own messages list and loads
 * the history, and every later server reply replaces that list wholesale through showMessages.
 * Both kinds of sending end in sendMessage: typed text at once, and an image only after
 * uploadAttachment has posted the file and got its URL back. The room field gates everything: when
 * the session has no rooms it stays null, the adapter is never built and clicks do nothing. The
 * notification request follows only a successful send.
 */
package com.belnono.app.order;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnono.app.base.BaseFragment;
import com.belnono.app.chat.ChatAdapter;
import com.belnono.app.core.callback.ResponseCallback;
import com.belnono.app.core.connectivity.ApiResponse;
import com.belnono.app.deliveryzone.R;
import com.belnono.app.models.Company;
import com.belnono.app.models.ConsumerRoom;
import com.belnono.app.models.Customer;
import com.belnono.app.models.UploadIChatResponse;
import com.belnono.app.models.chat.Chat;
import com.shawnlin.preferencesmanager.PreferencesManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * Chat with the company in the customer's room (the first room of the pre-requisites). The room's
 * messages come from the server; a text or a picked image is sent to it, and the company is then
 * notified.
 */
public class ChatFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code that ties the image picker's result in onActivityResult back to the attach
     * button; results under any other code are ignored.
     */
    private static final int PICK_ATTACHMENT = 301;

    private EditText messageText;
    private RecyclerView chatList;
    private ChatAdapter chatAdapter;
    /**
     * Handed to the adapter once and refilled in place rather than replaced, so the adapter keeps
     * seeing the same list.
     */
    private final List<Chat> messages = new ArrayList<>();
    /**
     * Stays null when the session has no rooms; onClick checks it, so no send or upload starts
     * without a room id.
     */
    private ConsumerRoom room;

    /**
     * The arguments bundle is empty; everything the fragment needs comes from the session and
     * preferences in setupViews.
     */
    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        messageText = view.findViewById(R.id.edit_message);
        chatList = view.findViewById(R.id.chat_list);
        view.findViewById(R.id.btn_send).setOnClickListener(this);
        view.findViewById(R.id.btn_attach).setOnClickListener(this);

        // Only the first room is used; with none, the toast shows and setup stops before the
        // adapter and the message load, leaving room null.
        List<ConsumerRoom> rooms = getSession().getConsumerRooms();
        if (rooms.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.chat_unavailable), Toast.LENGTH_LONG).show();
            return;
        }
        room = rooms.get(0);
        ((TextView) view.findViewById(R.id.txt_room_name)).setText(room.getRoom_name());

        // The id of the customer stored under "customer_pref", as text, is passed twice to the
        // adapter, and the first company, or null when there is none, is passed with it.
        String customerId = String.valueOf(PreferencesManager.getObject("customer_pref", Customer.class).getId());
        List<Company> companies = getSession().getCompanies();
        chatAdapter = new ChatAdapter(getActivity(), messages, customerId, customerId,
                companies.isEmpty() ? null : companies.get(0));
        chatList.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatList.setAdapter(chatAdapter);

        // History is loaded once here; a failed fetch leaves the list empty and shows no message.
        getNavigator().fetchChatMessages(room.getRoom_id(), new ResponseCallback<List<Chat>>() {
            @Override
            public void onResult(List<Chat> data, boolean success, String message) {
                if (success)
                    showMessages(data);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // No room means setup stopped early, so both buttons do nothing.
        if (room == null)
            return;
        switch (view.getId()) {
            case R.id.btn_send:
                // Trimmed, so whitespace-only input sends nothing; the field is cleared as soon as
                // the send starts, before the server answers.
                String text = messageText.getText().toString().trim();
                if (!text.isEmpty()) {
                    // A text message carries the text itself and no custom data.
                    sendMessage(new Chat("text", text, null));
                    messageText.setText("");
                }
                break;

            case R.id.btn_attach:
                // ACTION_GET_CONTENT with an image MIME filter lets the user pick an image from
                // any provider; the answer comes back in onActivityResult under PICK_ATTACHMENT.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_ATTACHMENT);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are dropped without a
        // message.
        if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
            uploadAttachment(data.getData());
    }

    /**
     * Uploads the picked image, then sends it to the room as an image message.
     */
    private void uploadAttachment(Uri uri) {
        ContentResolver resolver = getActivity().getContentResolver();
        String type = resolver.getType(uri) != null ? resolver.getType(uri) : "image/*";
        // The URI's last path segment serves as both the upload's file name and the image
        // message's text.
        final String name = uri.getLastPathSegment();
        byte[] bytes;
        // The whole file is read into memory before the upload; try-with-resources closes the
        // stream, and a read failure is logged and the upload skipped.
        try (InputStream in = resolver.openInputStream(uri)) {
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            Log.e("Chat", "cannot read " + uri, e);
            return;
        }
        MultipartBody.Part file = MultipartBody.Part.createFormData("attachment", name,
                RequestBody.create(MediaType.parse(type), bytes));
        // The file goes as the multipart field "attachment", with the room id beside it as a
        // text/plain part.
        getNavigator().uploadImage(file, RequestBody.create(MediaType.parse("text/plain"), room.getRoom_id()),
                new ResponseCallback<ApiResponse<UploadIChatResponse>>() {
                    @Override
                    public void onResult(ApiResponse<UploadIChatResponse> response, boolean success, String message) {
                        // The image message is sent only after the upload succeeds, carrying the
                        // returned attachment URL in its custom data; a failed upload shows
                        // nothing.
                        if (success) {
                            Chat.CustomData customData = new Chat.CustomData();
                            customData.url = response.getData().getAttachmentUrl();
                            sendMessage(new Chat("image", name, customData));
                        }
                    }
                });
    }

    private void sendMessage(Chat chat) {
        // The server answers a send with the room's message list, which replaces what is shown.
        getNavigator().sendChatMessage(room.getRoom_id(), chat, new ResponseCallback<List<Chat>>() {
            @Override
            public void onResult(List<Chat> data, boolean success, String message) {
                if (success) {
                    showMessages(data);
                    // Asked for only after a successful send; its result is only logged.
                    getNavigator().fetchChatNotifications(new ResponseCallback<Object>() {
                        @Override
                        public void onResult(Object data, boolean success, String message) {
                            Log.d("Chat", "notification sent: " + success + " " + data);
                        }
                    });
                }
            }
        });
    }

    private void showMessages(List<Chat> data) {
        // Clear then addAll keeps the list the adapter holds; the view then scrolls to the last
        // message.
        messages.clear();
        messages.addAll(data);
        chatAdapter.notifyDataSetChanged();
        chatList.scrollToPosition(messages.size() - 1);
    }
}
