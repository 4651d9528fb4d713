/*
 * Turns card editor state into one message on the controller. Errors on a focused card number or
 * expiration field come first, then busy, then complete, then a hint for the focused field. The
 * three state callbacks and renderState all share that order, while the brand and new-state
 * callbacks fall back to the listener's default implementations. Once detach has cleared the
 * controller, every controller call is skipped.
 */
package sqip.internal.presenter;

import com.squareup.Card;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sqip.internal.CardEditorListener;
import sqip.internal.CardEditorState;
import sqip.internal.view.CardEditorController;

public final class CardEditorPresenter2 implements CardEditorListener {
  @Nullable
  private CardEditorController controller;

  /**
   * The checks run top down and stop at the first match, so a busy or complete state never reaches
   * the field hints. A state that matches nothing shows no message.
   */
  private final void dispatchState(CardEditorState s) {

    if (s.getFocusedField() == CardEditorState.Field.CARD_NUMBER
        && s.getCardNumberStatus() == CardEditorState.FieldStatus.ERROR) {
      // Copying the field to a local reads it only once, so the null check and the call see the
      // same controller.
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showCardNumberError();
      }
    } else if (s.getFocusedField() == CardEditorState.Field.EXPIRATION
        && s.getExpirationStatus() == CardEditorState.FieldStatus.ERROR) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showExpirationError();
      }
    } else if (s.isBusy()) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showBusyMessage();
      }
    } else if (s.isComplete()) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showCompleteMessage();
      }
    } else if (s.getFocusedField() == CardEditorState.Field.CARD_NUMBER) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showCardNumberHint();
      }
    } else if (s.getFocusedField() == CardEditorState.Field.EXPIRATION) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showExpirationHint();
      }
    } else if (s.getFocusedField() == CardEditorState.Field.CVV
        && s.getBrand() == Card.Brand.AMERICAN_EXPRESS) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showAmexCvvHint();
      }
    } else if (s.getFocusedField() == CardEditorState.Field.CVV) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showCvvHint();
      }
    } else if (s.getFocusedField() == CardEditorState.Field.POSTAL) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showPostalHint();
      }
    }
  }

  @Override
  public void onBrandChanged(@NotNull Card.Brand brand) {
    CardEditorListener.DefaultImpls.onBrandChanged(this, brand);
  }

  @Override
  public void onStateChanged(@NotNull CardEditorState newState) {
    dispatchState(newState);
  }

  @Override
  public void onStateUpdated(@NotNull CardEditorState newState) {
    dispatchState(newState);
  }

  public void renderState(@NotNull CardEditorState state) {
    dispatchState(state);
  }

  @Override
  public void onNewState(@NotNull CardEditorState newState) {
    CardEditorListener.DefaultImpls.onNewState(this, newState);
  }

  @Override
  public void onBusyChanged(boolean busy) {
    // Only a change to busy reaches the controller; turning busy off makes no controller call.
    if (busy) {
      CardEditorController controller = this.controller;
      if (controller != null) {
        controller.showBusyMessage();
      }
    }
  }

  public void detach() {
    this.controller = null;
  }

  /**
   * A null controller is accepted and turns every message call into a no-op.
   */
  public CardEditorPresenter2(@Nullable CardEditorController controller) {
    this.controller = controller;
  }
}
