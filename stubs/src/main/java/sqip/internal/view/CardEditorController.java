/*
 * Declares callbacks that show card-entry errors, hints and status messages.
 */
package sqip.internal.view;

/**
 * Stand-in for the card editor's message controller of Square's In-App Payments card entry (not
 * served): the messages CardEditorPresenter2 asks it to show.
 */
public interface CardEditorController {
    void showCardNumberError();

    void showExpirationError();

    void showBusyMessage();

    void showCompleteMessage();

    void showCardNumberHint();

    void showExpirationHint();

    void showAmexCvvHint();

    void showCvvHint();

    void showPostalHint();
}
