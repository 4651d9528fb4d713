package sqip.internal;

import com.squareup.Card;

/**
 * Stand-in for the card editor's listener of Square's In-App Payments card entry (not served).
 * Every method has a default, since each sqip/ presenter overrides only its own part: a new
 * state is handed to each per-part method, a brand change to setBrand. DefaultImpls holds the
 * defaults that the Java presenter calls by name.
 */
public interface CardEditorListener {
    default void setBrand(Card.Brand brand) {
    }

    default void onFocusedFieldChanged(CardEditorState newState) {
    }

    default void onExpirationFocusChanged(CardEditorState newState) {
    }

    default void onTextChanged(CardEditorState newState) {
    }

    default void onStateChanged(CardEditorState newState) {
    }

    default void onStateUpdated(CardEditorState newState) {
    }

    default void onBusyChanged(boolean busy) {
    }

    default void onBrandChanged(Card.Brand brand) {
        DefaultImpls.onBrandChanged(this, brand);
    }

    default void onNewState(CardEditorState newState) {
        DefaultImpls.onNewState(this, newState);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onBrandChanged(CardEditorListener listener, Card.Brand brand) {
            listener.setBrand(brand);
        }

        public static void onNewState(CardEditorListener listener, CardEditorState newState) {
            listener.onFocusedFieldChanged(newState);
            listener.onExpirationFocusChanged(newState);
            listener.onTextChanged(newState);
            listener.onStateChanged(newState);
        }
    }
}
